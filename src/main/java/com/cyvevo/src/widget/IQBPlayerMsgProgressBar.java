/*
 * Counts a horizontal bar up to 100, one step per tick from its current progress, then notifies
 * the ProEndCallBack.
 */
package com.cyvevo.src.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 消息倒计时条：show() 后在 DURATION 毫秒内走满，走满时回调 ProEndCallBack（如申请消息过期）
 */
public class IQBPlayerMsgProgressBar extends ProgressBar {

    private static final long DURATION = 30_000;
    /**
     * Each step is 300 ms, so 100 steps fill the bar in 30 seconds.
     */
    private static final long STEP = DURATION / 100;

    private ProEndCallBack proEndCallBack;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setProgress(getProgress() + 1);
            if (getProgress() < getMax()) {
                postDelayed(this, STEP);
            } else if (proEndCallBack != null) {
                proEndCallBack.proEnd(IQBPlayerMsgProgressBar.this);
            }
        }
    };

    public IQBPlayerMsgProgressBar(Context context) {
        this(context, null);
    }

    public IQBPlayerMsgProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void show() {
        setVisibility(VISIBLE);
        // Pending ticks are removed first, so a repeated show keeps a single tick chain. Progress
        // is not reset, so counting resumes from its current value.
        removeCallbacks(tick);
        postDelayed(tick, STEP);
    }

    public void setProEndCallBack(ProEndCallBack proEndCallBack) {
        this.proEndCallBack = proEndCallBack;
    }

    public interface ProEndCallBack {
        void proEnd(IQBPlayerMsgProgressBar bar);
    }
}
