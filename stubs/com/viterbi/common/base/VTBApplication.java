// Stand-in for the maker's base framework (not served by any registry): the application base class.
package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /** The only third-party SDK is the ad service, whose stand-in (CoreManager) needs no start. */
    public void initThirdSdk() {
    }

    /** Finishes every open activity; the process keeps running (AppUtils.exitApp() would end it). */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
