#!/usr/bin/env bash
# Run by the Maven build (generate-sources). Unpacks each AAR and puts its classes.jar on the class path
# (target/classes; androidx.test:monitor's on the test class path), then compiles src/main/res with
# every AAR's res against Debian's framework-res.apk: R for com.kktk.kouyuwdx and each AAR's package,
# and the resource apk that Robolectric reads. The AARs in classes-only/ give just their classes.
# Arguments: AAR folder, framework-res.apk, build folder.
set -euo pipefail
aars=$1 framework=$2 out=$3
res=(-S src/main/res) pkgs=com.kwad.sdk
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"
for aar in "$aars"/*.aar "$aars"/classes-only/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "$aar")
  classes="$out/classes"
  [ "${dir##*/}" = monitor ] && classes="$out/test-classes"
  (cd "$classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
  [ -d "$dir/res" ] && [ "${dir%/*}" = "$aars" ] || continue
  # this aapt rejects <id name=.../> in values: write those as <item type="id" .../>
  find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  res+=(-S "$dir/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$framework" -J "$out/generated-sources/r" --extra-packages "$pkgs" -F "$out/resources.ap_"
