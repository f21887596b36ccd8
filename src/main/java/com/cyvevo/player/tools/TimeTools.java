/*
 * Counts elapsed class time in quarter-second ticks on a Timer thread and turns it into text for a
 * TextView. The text is the elapsed mm:ss, a red countdown in the last three minutes, or a
 * five-minute notice; the last two appear only for classes of 15 minutes or more. The class length
 * in minutes is a string set through setClassTime and parsed on every tick, so a non-numeric value
 * throws NumberFormatException there. Each tick hands the text to the UI through one Handler,
 * while a second Handler and ITimeOutCallBack signal when to show the time view, the near end and
 * the end. cancel stops the timer and flags the singleton so that getInstance builds a fresh one.
 */
package com.cyvevo.player.tools;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TimeTools {

    private int time = 0;
    private Timer timer;
    private TimerTask timerTask;
    private String courseLen = "0";
    private String timeText;

    private ITimeOutCallBack iTimeOutCallBack;

    public void setITimeOutCallBack(ITimeOutCallBack iTimeOutCallBack) {
        this.iTimeOutCallBack = iTimeOutCallBack;
    }

    public void setClassTime(String courseLen) {
        this.courseLen = courseLen;
    }

    public String getCourseLen() {
        return courseLen;
    }

    public interface ITimeOutCallBack{
        void timeOutCallBack();//时间到回调接口
        void showTimeTv();
        void setDelayCallBack();//结束前30秒回调
    }

    private TextView timeTv;

    /**
     * When a view is attached after the clock has started and at most five whole minutes remain,
     * showTimeTv is requested at once through viewHandler. Example: courseLen "45" and time 10000
     * ticks give 45 - 41 = 4, so it fires.
     */
    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
        if(time==0)return;
        if (Integer.parseInt(courseLen) - time / 4 / 60<=5){
            viewHandler.sendEmptyMessageDelayed(3,0);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private static TimeTools mTimeTools;
    private static boolean isNull = true;

    /**
     * A new instance, and with it a new running Timer, is built when none exists or after cancel
     * has set isNull. Otherwise the running instance is returned.
     */
    public static synchronized TimeTools getInstance() {
        if (mTimeTools == null || isNull) {
            mTimeTools = new TimeTools();
        }
        return mTimeTools;
    }

    /**
     * Building the instance starts the clock. The task first runs after 250 ms and then every 250
     * ms, so time counts quarter seconds and time / 4 is whole seconds. Both Handler fields are
     * initialised before this body runs, so they exist by the first tick.
     */
    private TimeTools() {
        isNull = false;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                time = time + 1;
                handler.sendEmptyMessage(0);
                // Example: 2440 ticks are 610 seconds, giving min 10 and sec 10, shown as 10:10.
                int min = time / 4/60;
                int sec = time / 4%60;
                StringBuilder classTimeBuilder =new StringBuilder();
                classTimeBuilder.append("上课时长：")
                        .append((min>=10)?min:("0"+min))
                        .append(":")
                        .append((sec>=10)?sec:("0"+sec))
                ;
                if (Integer.parseInt(courseLen)>=15){//15分钟以上才需要显示倒计时
                    // Countdown example: courseLen "45" and 10080 ticks give 2520 seconds and min
                    // 42. Since 45 - 42 = 3, dsTime is 2700 - 2520 = 180, shown as 03:00.
                    if (Integer.parseInt(courseLen)-min<=3){
                        int dsTime = Integer.parseInt(courseLen)*60-time/4;
                        timeText =new StringBuilder()
                                .append("倒计时：<font color=\"#DE2323\">")
                                .append((dsTime/60>=10)?dsTime/60:("0"+dsTime/60))
                                .append(":")
                                .append((dsTime%60>=10)?dsTime%60:("0"+dsTime%60))
                                .append("</font>")
                        .toString();
                    }else if (Integer.parseInt(courseLen)-min<=5&&(Integer.parseInt(courseLen)*60-time/4)>=(5*60-5)){
                        // The notice appears only while at least 295 seconds remain in the minute
                        // where five remain. For a 45-minute class that is seconds 2400 to 2405;
                        // after that the elapsed time shows again.
                        timeText = "距离本节课结束还有<font color=\"#DE2323\"> 5 </font>分钟";
                    }else {
                        timeText = classTimeBuilder.toString();
                    }
                    // Each mark holds for a whole minute. isPastMinClickDelay resets its shared
                    // clock on every call, so only the first tick of that stretch passes.
                    if (Integer.parseInt(courseLen) - min==3||Integer.parseInt(courseLen) - min==5){
                        if (isPastMinClickDelay()){
                            handler.sendEmptyMessage(0);
                            viewHandler.sendEmptyMessageDelayed(3,0);
                        }
                    }
                    // Remaining seconds equal 30 for four ticks, one second in all. On the first
                    // of these that passes the gate, the view is shown and setDelayCallBack fires;
                    // for a 45-minute class that is second 2670.
                    if (Integer.parseInt(courseLen)*60-time/4==30){
                        if (isPastMinClickDelay()) {
                            viewHandler.sendEmptyMessageDelayed(3, 0);
                            if (iTimeOutCallBack != null) {
                                iTimeOutCallBack.setDelayCallBack();
                            }
                        }
                    }
                }else {
                    timeText = classTimeBuilder.toString();
                }
                // The class ends at its length, however short.
                if (Integer.parseInt(courseLen)==min&&iTimeOutCallBack!=null){
                    // Through the same gate, timeOutCallBack fires once at the start of the minute
                    // where min equals courseLen, e.g. seconds 2700 to 2759 for a 45-minute class.
                    if (isPastMinClickDelay()){
                        iTimeOutCallBack.timeOutCallBack();
                    }
                }

            }
        };
        timer.scheduleAtFixedRate(timerTask, 250, 250);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (timeTv!=null&&!TextUtils.isEmpty(timeText)){
                timeTv.setText(Html.fromHtml(timeText));
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler viewHandler = new Handler() {
        @Override
        @SuppressLint("ResourceAsColor")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            iTimeOutCallBack.showTimeTv();
        }
    };

    /**
     * Sets isNull so that the next getInstance builds a new instance with a fresh Timer. This
     * instance cannot restart, because its timer is cancelled and cleared.
     */
    public void cancel() {
        if (timerTask != null) timerTask.cancel();
        if (timer != null) timer.cancel();
        timerTask = null;
        timer = null;
        isNull = true;
        time = 0;
    }

    /**
     * Restarts the count from zero while the timer keeps running.
     */
    public void resetTime(){
        time = 0;
    }

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 3000;

    /**
     * Static, so every check and every instance shares one 3000 ms window. Example: calls at 0,
     * 2000 and 4000 ms return true, false, false, because each call moves the mark; a call at 7000
     * then returns true.
     */
    private static boolean isPastMinClickDelay() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME){
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


}
