/*
 * Shows the about-us screen with a title bar whose middle text is the about-us string and whose
 * left arrow closes the activity.
 */
package com.jalvivan.detectivepainter.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.base.BaseActivity;
import com.jalvivan.detectivepainter.utils.TitleBarUtils;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TitleBarUtils titleBar = new TitleBarUtils(this);
        titleBar.setMiddleTitleText(getResources().getString(R.string.about_us));
        titleBar.setLeftImageRes(R.mipmap.ic_arrow_left_black);
        titleBar.setLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set before finishing, so a caller waiting for a result gets
                // RESULT_CANCELED.
                finish();
            }
        });
    }
}
