package com.zenreria.zdzq.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown that shows the time left as mm:ss in a bound view: 25 minutes shows 25:00, then
 * 24:59, and so on. onFinish() is left to the caller.
 */
public abstract class TomatoTimer extends CountDownTimer {

    private TextView textView;

    public TomatoTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void bindTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            // Whole seconds rounded up, so the first tick still shows the full length.
            long seconds = (millisUntilFinished + 999) / 1000;
            textView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
