// Stand-in for the pre-AndroidX support library class that jiaozivideoplayer 6.2.12 names (see AppCompatActivity).
package android.support.v7.app;

public abstract class ActionBar {
    public abstract void show();

    public abstract void hide();

    public abstract void setShowHideAnimationEnabled(boolean enabled);
}
