// Stand-in for XUI's CountDownButton (com.xuexiang.xui, not served by a registry): after a click,
// while count-down is enabled, it stays disabled and shows the seconds left for a minute, then
// takes back its text and may be clicked again.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Locale;

public class CountDownButton extends AppCompatButton {
    private static final long COUNT_DOWN = 60_000L;
    private static final long INTERVAL = 1_000L;

    private boolean mEnableCountDown = true;
    private CountDownTimer mTimer;
    private CharSequence mNormalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableCountDown(boolean enableCountDown) {
        mEnableCountDown = enableCountDown;
    }

    @Override
    public boolean performClick() {
        // the click listener decides first (it may turn the count-down off for bad input)
        boolean handled = super.performClick();
        if (mEnableCountDown && mTimer == null) {
            startCountDown();
        }
        return handled;
    }

    private void startCountDown() {
        mNormalText = getText();
        setEnabled(false);
        showSecondsLeft(COUNT_DOWN);
        mTimer = new CountDownTimer(COUNT_DOWN, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSecondsLeft(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    private void showSecondsLeft(long millis) {
        setText(String.format(Locale.getDefault(), "%ds", (millis + 999) / 1000));
    }

    private void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mNormalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
