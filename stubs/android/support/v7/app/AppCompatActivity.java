// Stand-in for the pre-AndroidX support library class that jiaozivideoplayer 6.2.12 names (the build puts
// its classes.jar on the class path as it comes, not jetified). The app's screens are androidx ones, so
// JZUtils.getAppCompActivity finds none and the player falls back to the plain Activity.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
    public ActionBar getSupportActionBar() {
        return null;
    }
}
