/*
 * Drives a TextView as a countdown. Each tick shows the whole seconds left and disables clicks;
 * finishing restores the text captured at construction and enables clicks again.
 */
package com.cyvevo.api.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中显示剩余秒数且不可点击，结束后恢复原文字
 */
public class MCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final CharSequence text;

    public MCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // The text is captured once here, so any change made to the view's text after construction
        // is lost at finish.
        this.text = textView.getText();
    }

    public void setClickable(boolean clickable) {
        textView.setClickable(clickable);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        setClickable(false);
        // Integer division truncates, so 59500 ms shows "59s".
        textView.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        setClickable(true);
    }
}
