// Stand-in for the pre-AndroidX support library class that jiaozivideoplayer 6.2.12 names (see
// android.support.v7.app.AppCompatActivity).
package android.support.v7.view;

import android.content.Context;

public class ContextThemeWrapper extends android.content.ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
