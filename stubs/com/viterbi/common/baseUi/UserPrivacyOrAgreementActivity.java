// Stand-in for the maker's base framework (not served by any registry): the privacy policy / terms screen.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the document named by the "app_privacy" or "app_terms" extra under a title. An asset
 * document (file:///android_asset/...) is read as text and its "{company}" and "{app}"
 * placeholders are replaced by the "replayCompanyName" and "replayAppName" extras; any other
 * address is loaded as it is.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    private static final String ASSET = "file:///android_asset/";

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(in.getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        String url = in.getStringExtra(privacy ? "app_privacy" : "app_terms");
        setTitle(title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(32, 32, 32, 32);
        root.addView(titleView);
        WebView webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        if (url == null) return;
        if (!url.startsWith(ASSET)) {
            webView.loadUrl(url);
            return;
        }
        try (InputStream is = getAssets().open(url.substring(ASSET.length()));
             Scanner sc = new Scanner(is, "UTF-8").useDelimiter("\\A")) {
            String html = sc.hasNext() ? sc.next() : "";
            html = html.replace("{company}", in.getStringExtra("replayCompanyName"))
                    .replace("{app}", in.getStringExtra("replayAppName"));
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } catch (Exception e) {
            webView.loadUrl(url);
        }
    }
}
