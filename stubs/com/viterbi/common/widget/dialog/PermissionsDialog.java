// Stand-in for the maker's base framework (not served by any registry): the first-launch consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a non-cancelable consent dialog in code: the two document links call onYinsi or onXieyi,
 * and each button dismisses the dialog before calling onYes or onNo.
 */
public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onYinsi();

        void onXieyi();

        void onYes();

        void onNo();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        setTitle("温馨提示");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView text = new TextView(context);
        text.setText("感谢您使用本应用！使用前请仔细阅读《隐私政策》和《用户协议》，点击“同意”即表示您已阅读并同意全部条款。");
        root.addView(text);
        TextView yinsi = new TextView(context);
        yinsi.setText("《隐私政策》");
        yinsi.setOnClickListener(v -> callback.onYinsi());
        root.addView(yinsi);
        TextView xieyi = new TextView(context);
        xieyi.setText("《用户协议》");
        xieyi.setOnClickListener(v -> callback.onXieyi());
        root.addView(xieyi);
        Button yes = new Button(context);
        yes.setText("同意");
        yes.setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        root.addView(yes);
        Button no = new Button(context);
        no.setText("不同意");
        no.setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        root.addView(no);
        setContentView(root);
    }
}
