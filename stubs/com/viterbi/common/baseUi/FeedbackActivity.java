// Stand-in for the maker's base framework (not served by any registry): the feedback screen. The maker's
// feedback server can't be had, so submitting only thanks the user and closes.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText edit = new EditText(this);
        edit.setHint("请输入反馈内容");
        root.addView(edit);
        Button submit = new Button(this);
        submit.setText("提交");
        root.addView(submit);
        setContentView(root);
        submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
