/*
 * FrameLayout that, once enabled, asks its parent not to intercept touches from the first down
 * event of each gesture, so its children receive the whole gesture.
 */
package com.ixvibex.language.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager2Container extends FrameLayout {
    /**
     * False until setInterceptEnabled(true), so by default the parent may intercept as usual.
     */
    private boolean interceptEnabled;

    public ViewPager2Container(Context context) {
        super(context);
    }

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptEnabled(boolean enabled) {
        interceptEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only on ACTION_DOWN: the parent clears this flag whenever a gesture ends or a new one
        // starts, so one request per gesture is enough.
        if (interceptEnabled && ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
