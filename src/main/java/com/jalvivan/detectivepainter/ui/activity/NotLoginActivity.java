/*
 * Tells the user they are not logged in. A back arrow closes the screen, and tapping the text
 * opens LoginActivity. The screen finishes right after starting login, so going back from login
 * does not return here.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseActivity;
import com.jalvivan.detectivepainter.ui.activity.account.LoginActivity;
import com.jalvivan.detectivepainter.utils.TitleBarUtils;

public class NotLoginActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_login);
        TextView textView = findViewById(R.id.tv_context);
        final TitleBarUtils titleBarUtils = new TitleBarUtils(this);
        titleBarUtils.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBarUtils.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        // The whole text view acts as the login link.
        textView.setText("未登录请先登录");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NotLoginActivity.this, LoginActivity.class);
                startActivity(intent);

                finish();

            }
        });
    }



}
