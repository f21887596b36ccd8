package com.cyvevo.player.tools;

import com.cyvevo.constants.VariableConfig;

import java.util.Timer;
import java.util.TimerTask;

public class SendSoundTools {

    private static SendSoundTools  sendSoundTools;
    private Timer timer;
    private TimerTask timerTask;

    private boolean  isRun=false;

    private SendSoundTools(){

    }

    public synchronized static SendSoundTools getInstance(){

        if (sendSoundTools==null){
            sendSoundTools=new SendSoundTools();
        }

        return sendSoundTools;
    }

    public SendSoundTools initConfig(){
        // 创建一个定时器
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    isRun=true;
                    SocketSendTools.getInstance().setVoiceCtl(VariableConfig.CURRENT_STU_ID);
                }
            };
        }

        return this;
    }

    public void startSend(){

        // 未运行时开启定时发送
        if (!isRun){
            // Marked running when scheduled (not only at the first tick, a second later), since
            // scheduling the same task twice throws. After stopSend, initConfig must run first,
            // or timer is null.
            isRun=true;
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    public void stopSend(){

        // 取消定时器
        if (timerTask != null) {
            isRun=false;
            timerTask.cancel();
            timer.cancel();
            // A cancelled Timer cannot be reused; clearing both lets initConfig build fresh ones.
            timerTask = null;
            timer = null;
        }
    }

}
