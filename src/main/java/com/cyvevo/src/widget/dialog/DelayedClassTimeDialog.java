/*
 * Shows a full-screen dialog where the user adjusts a class delay in 5-minute steps between 5 and
 * 120 minutes, then either confirms it or keeps the original time. The choice is reported through
 * IDelayedTimeCallBack. Each show starts a Timer whose task counts quarter-seconds in the shared
 * time field and pings handler, which redraws a 30-second countdown; onStop cancels that Timer.
 */
package com.cyvevo.src.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cyvevo.src.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 延时上课时长选择Dialog
 */
public class DelayedClassTimeDialog extends Dialog {

    private final TextView seClassContentTopDialogTv;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Quarter-second ticks since the last show; the Timer thread writes it and handler reads it.
     */
    private int time = 0;
    private IDelayedTimeCallBack mIDelayedTimeCallBack;

    @SuppressLint("SetTextI18n")
    public DelayedClassTimeDialog(@NonNull Context context) {
        super(context, R.style.ProgressDialogStyle);

        setContentView(R.layout.dialog_delayed_class_time);
        TextView subtractTimeTv = findViewById(R.id.subtract_time_dialog_tv);
        TextView timeTv = findViewById(R.id.time_dialog_tv);
        seClassContentTopDialogTv = findViewById(R.id.set_class_content_top_dialog_tv);
        TextView addTimeTv = findViewById(R.id.add_time_dialog_tv);
        TextView delayedTv = findViewById(R.id.dialog_delayed_tv);
        TextView punctualityTv = findViewById(R.id.dialog_punctuality_tv);

        subtractTimeTv.setOnClickListener(v -> {
            // The value is read back from the label text by taking the number before the space. At
            // 10 the result 5 passes; at 5 the result 0 is rejected with a toast.
            if (Integer.parseInt(timeTv.getText().toString().split(" ")[0]) - 5 < 5) {
                Toast.makeText(context, "最低设置时长不小于5分钟", Toast.LENGTH_SHORT).show();
                return;
            }

            timeTv.setText((Integer.parseInt(timeTv.getText().toString().split(" ")[0]) - 5) + " 分钟");
        });
        addTimeTv.setOnClickListener(v -> {
            // With the same parsing, 115 may step to 120, but 120 would give 125 and is refused.
            if (Integer.parseInt(timeTv.getText().toString().split(" ")[0]) + 5 > 120) {
                Toast.makeText(context, "最大设置时长应不大于120分钟", Toast.LENGTH_SHORT).show();
                return;
            }

            timeTv.setText((Integer.parseInt(timeTv.getText().toString().split(" ")[0]) + 5) + " 分钟");
        });
        delayedTv.setOnClickListener(v -> {
            hide();
            dismiss();
            // The callback gets only the digits, e.g. "25" from "25 分钟", after the dialog is
            // dismissed.
            if (mIDelayedTimeCallBack != null)
                mIDelayedTimeCallBack.delayedTime(timeTv.getText().toString().split(" ")[0]);
        });
        punctualityTv.setOnClickListener(v -> {
            hide();
            dismiss();
            if (mIDelayedTimeCallBack != null)
                mIDelayedTimeCallBack.cancelDelayed();
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //计时器每250毫秒触发一次，4次为1秒
            // The countdown stops at 00:00.
            int second = Math.max(30 - time / 4, 0);
            if (seClassContentTopDialogTv != null)
                seClassContentTopDialogTv.setText("00:" + (second>=10?second:("0"+second)));
        }
    };

    private void initTimer() {
        // Each showing counts down from 30 again.
        time = 0;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                time += 1;
                handler.sendEmptyMessage(0);
            }
        };
        timer.scheduleAtFixedRate(timerTask, 250, 250);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ticks that initTimer started in show and drops both objects, so the next show
        // creates a fresh Timer.
        timerTask.cancel();
        timer.cancel();
        timer = null;
        timerTask = null;
    }

    public void setDelayedTimeCallBack(IDelayedTimeCallBack mIDelayedTimeCallBack) {
        this.mIDelayedTimeCallBack = mIDelayedTimeCallBack;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window == null) {
            // With no window this returns before initTimer, so no countdown starts.
            return;
        }
        //设置动画
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置位置，这里是居中
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        //点击外部不可消失
        setCanceledOnTouchOutside(false);

        initTimer();
    }

    public interface IDelayedTimeCallBack {
        void delayedTime(String time);

        void cancelDelayed();
    }
}
