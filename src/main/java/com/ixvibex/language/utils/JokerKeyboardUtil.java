/*
 * Controls whether an EditText raises the soft keyboard. One method stops the keyboard from
 * appearing on focus, and the other asks the input method service to show it right away.
 * Suppression uses a reflective call whose method name depends on the platform level, and it falls
 * back to a null input type.
 */
package com.ixvibex.language.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 取消EditText或TextView获取焦点时弹出系统键盘
 * 或者是控制EditText或TextView获取焦点时弹出或不弹出系统键盘
 */
public class JokerKeyboardUtil {

    /**
     * 获取焦点时不弹出软键盘
     */
    public static void hideSoftInput(EditText etEditText) {
        String methodName = null;
        // At JELLY_BEAN or above the newer method name is used, and at ICE_CREAM_SANDWICH the
        // older one. Below that, methodName stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            // With TYPE_NULL the field requests no keyboard. It is used both on old platforms and
            // when the reflective call fails.
            etEditText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false turns off keyboard display on focus for this field only.
                setShowSoftInputOnFocus.invoke(etEditText, false);
            } catch (Exception e) {
                etEditText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText etEditText) {
        InputMethodManager imm = (InputMethodManager) etEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 makes a plain show request with no extra options.
        imm.showSoftInput(etEditText,0);
    }
}
