// Stand-in for the maker's ad service (not served by any registry): a plain CoreManager that shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnPrepareListener {
        void onPrepared();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to prepare: reports ready at once. */
    public void prepare(Activity activity, String channel, OnPrepareListener listener) {
        listener.onPrepared();
    }

    /** No start-screen ad: reports it finished at once. */
    public void showStartScreen(Activity activity, ViewGroup container, OnFinishListener listener) {
        listener.onFinish();
    }

    public boolean shouldInterceptTouch() {
        return false;
    }

    // The placements below show nothing.
    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showNative(Activity activity, ViewGroup container) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showSecondaryInContainer(Activity activity, ViewGroup container) {
    }

    public void register(Activity activity) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }

    /** The user's personalised-recommendation choice, on unless turned off. */
    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("vtb_core", Context.MODE_PRIVATE).edit().putBoolean("personalized", enabled).commit();
    }
}
