/*
 * Two helpers for screens. One hides the soft keyboard from the view that holds focus in an
 * activity. The other builds a map from permission names to explanation texts for the user.
 */
package com.ixvibex.language.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    /**
     * 让软键盘收起
     */
    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, or the cast throws. If no view has focus, nothing is
        // hidden.
        if (imm != null && ((Activity) mContext).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取权限提示语
     */
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // Builds a new map on each call. The two storage permissions share the same text.
        Map<String, String> desc = new HashMap<>();
        desc.put("android.permission.MANAGE_EXTERNAL_STORAGE",
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        desc.put("android.permission.READ_EXTERNAL_STORAGE",
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        desc.put("android.permission.ACCESS_FINE_LOCATION",
                "定位权限--\n  用于获取定位\n\n\n");
        desc.put("android.permission.CAMERA",
                "相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        return desc;
    }
}
