/*
 * Sends classroom control messages over the app's socket connection. Each public method builds one
 * payload object, wraps it in a SocketIdEntity envelope and emits that on the "client_report"
 * event. The envelope always carries the signed-in user from SPHelper as its source. Except in
 * setVoiceCtl, the target is whatever student id VariableConfig.CURRENT_STU_ID holds at call time,
 * so callers set that field before sending. Marking on an image travels as "drawCtl" messages,
 * slideshow and voice control as "commonCtl", and a raised hand as "raiseHand" with no content.
 */
package com.cyvevo.player.tools;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.been.socket.SocketChangeImgEntity;
import com.cyvevo.been.socket.SocketClosePPTEntity;
import com.cyvevo.been.socket.SocketDrawBeginEntity;
import com.cyvevo.been.socket.SocketDrawClearEntity;
import com.cyvevo.been.socket.SocketDrawDndEntity;
import com.cyvevo.been.socket.SocketDrawMoveEntity;
import com.cyvevo.been.socket.SocketDrawPPTEndEntity;
import com.cyvevo.been.socket.SocketDrawPPTMoveEntity;
import com.cyvevo.been.socket.SocketIdEntity;
import com.cyvevo.been.socket.SocketIsOpenImgEntity;
import com.cyvevo.been.socket.SocketNextPPTEntity;
import com.cyvevo.been.socket.SocketPlayPPTEntity;
import com.cyvevo.been.socket.SocketPrePPTEntity;
import com.cyvevo.been.socket.SocketShowPPTEntity;
import com.cyvevo.been.socket.SocketSyncPPTEntity;
import com.cyvevo.been.socket.SocketVoiceCtlEntity;
import com.cyvevo.constants.VariableConfig;

import java.util.Objects;

/**
 * Keeps no per-call state, so every send reads the sender id, the target id and the socket afresh
 * at the moment it runs.
 */
public class SocketSendTools {

    private static SocketSendTools socketSendTools;

    /**
     * Lazily creates the single instance; being synchronized, two threads calling it at once
     * cannot each build their own.
     */
    public static synchronized SocketSendTools getInstance() {
        if (socketSendTools == null) {
            socketSendTools = new SocketSendTools();
        }
        return socketSendTools;
    }

    //切换批改图片
    @SuppressLint("NewApi")
    public void changePreImg(String url) {
        // Tells the target to switch the image being marked to url. The url is sent exactly as
        // given, whereas imgDrawEvent strips a fixed host prefix first.
        SocketChangeImgEntity entity = new SocketChangeImgEntity();
        entity.setDrawCtlType("drawCtlImageChange");
        entity.setScoreImageURL(url);

        SocketIdEntity socketIdEntity = new SocketIdEntity();
        socketIdEntity.setMsgType("drawCtl");
        socketIdEntity.setMsgContent(entity);
        socketIdEntity.setSourceId(SPHelper.getUserId());
        socketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

        // Whatever emit returns is ignored here, so this method gives the caller no sign of
        // whether the message went out.
        AppSocket.getInstance().emit("client_report", socketIdEntity);
    }

    //清除批改
    @SuppressLint("NewApi")
    public void drawClear(String url) {

        // Asks the target to wipe the marks on the image at url, using the "drawCtlTypeClear" type
        // on the same "drawCtl" channel as the stroke messages.
        SocketDrawClearEntity entity = new SocketDrawClearEntity();
        entity.setScoreImageURL(url);
        entity.setDrawCtlType("drawCtlTypeClear");

        SocketIdEntity socketIdEntity = new SocketIdEntity();
        socketIdEntity.setMsgType("drawCtl");
        socketIdEntity.setMsgContent(entity);
        socketIdEntity.setSourceId(SPHelper.getUserId());
        socketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

        AppSocket.getInstance().emit("client_report", socketIdEntity);
    }

    //发送图片批改事件
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void imgDrawEvent(float x, float y, String url, String type, boolean isChecked) {
        // A fixed host prefix is removed before any case runs, so url must not be null even for
        // the slideshow types that never send it. A url without that prefix passes through
        // unchanged.
        String newUrl = url.replace("http://www.courseware.example:80/", "");
        // type picks both the payload shape and the channel. The three image-stroke phases go out
        // as "drawCtl" and the slideshow stroke phases as "commonCtl". Any other value sends
        // nothing.
        switch (type) {
            case "drawCtlTypeMove"://draw

                // A move point carries x, y, the erase flag taken from isChecked and the stripped
                // url.
                SocketDrawMoveEntity moveEntity = new SocketDrawMoveEntity();
                moveEntity.setDrawCtlType(type);
                moveEntity.setDrawCtlErase(isChecked);
                moveEntity.setDrawCtlPointX(x);
                moveEntity.setDrawCtlPointY(y);
                moveEntity.setScoreImageURL(newUrl);

                SocketIdEntity movesocketIdEntity = new SocketIdEntity();
                movesocketIdEntity.setMsgType("drawCtl");
                movesocketIdEntity.setMsgContent(moveEntity);
                movesocketIdEntity.setSourceId(SPHelper.getUserId());
                movesocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

                AppSocket.getInstance().emit("client_report", movesocketIdEntity);
                break;
            case "drawCtlTypeBegin"://start
                SocketDrawBeginEntity beginEntity = new SocketDrawBeginEntity();
                beginEntity.setDrawCtlType(type);
                beginEntity.setDrawCtlErase(isChecked);
                beginEntity.setDrawCtlPointX(x);
                beginEntity.setDrawCtlPointY(y);
                beginEntity.setScoreImageURL(newUrl);
                // Only the begin phase sets a draw mode, and it is always 0.
                beginEntity.setDrawCtlMode(0);

                SocketIdEntity startsocketIdEntity = new SocketIdEntity();
                startsocketIdEntity.setMsgType("drawCtl");
                startsocketIdEntity.setMsgContent(beginEntity);
                startsocketIdEntity.setSourceId(SPHelper.getUserId());
                startsocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

                AppSocket.getInstance().emit("client_report", startsocketIdEntity);

                break;
            case "drawCtlTypeEnd"://dnd
                // The end phase sends only the type and the url, so x, y and isChecked are ignored
                // for it.
                SocketDrawDndEntity dndEntity = new SocketDrawDndEntity();
                dndEntity.setDrawCtlType(type);
                dndEntity.setScoreImageURL(newUrl);

                SocketIdEntity dndsocketIdEntity = new SocketIdEntity();
                dndsocketIdEntity.setMsgType("drawCtl");
                dndsocketIdEntity.setMsgContent(dndEntity);
                dndsocketIdEntity.setSourceId(SPHelper.getUserId());
                dndsocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

                AppSocket.getInstance().emit("client_report", dndsocketIdEntity);
                break;
            case "pptDrawCtlTypeBegin"://ppt start
            case "pptDrawCtlTypeMove"://ppt move
                // Slideshow begin and move share one payload shape, and the phase is told apart
                // only by the type string copied into pptDraw. Neither the url nor isChecked is
                // sent.
                SocketDrawPPTMoveEntity pptMoveEntity = new SocketDrawPPTMoveEntity();
                pptMoveEntity.setX(x);
                pptMoveEntity.setY(y);
                pptMoveEntity.setPptDraw(type);
                SocketIdEntity pptMovesocketIdEntity = new SocketIdEntity();
                pptMovesocketIdEntity.setMsgType("commonCtl");
                pptMovesocketIdEntity.setMsgContent(pptMoveEntity);
                pptMovesocketIdEntity.setSourceId(SPHelper.getUserId());
                pptMovesocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

                AppSocket.getInstance().emit("client_report", pptMovesocketIdEntity);
                break;
            case "pptDrawCtlTypeEnd"://ppt end
                // The slideshow end phase carries just the type string, so x and y are dropped.
                SocketDrawPPTEndEntity pptEndEntity = new SocketDrawPPTEndEntity();
                pptEndEntity.setPptDraw(type);
                SocketIdEntity pptEndsocketIdEntity = new SocketIdEntity();
                pptEndsocketIdEntity.setMsgType("commonCtl");
                pptEndsocketIdEntity.setMsgContent(pptEndEntity);
                pptEndsocketIdEntity.setSourceId(SPHelper.getUserId());
                pptEndsocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

                AppSocket.getInstance().emit("client_report", pptEndsocketIdEntity);
                break;
            default:
                break;
        }
    }

    //下一页PPT
    @SuppressLint("NewApi")
    public void nextPPT() {
        // Page turns are a "yes" flag in a field of their own. nextPPT, prePPT and playPPT differ
        // only in the payload class and the field they set.
        SocketNextPPTEntity nextPPTEntity = new SocketNextPPTEntity();
        nextPPTEntity.setPptNext("yes");

        SocketIdEntity nextPPTsocketIdEntity = new SocketIdEntity();
        nextPPTsocketIdEntity.setMsgType("commonCtl");
        nextPPTsocketIdEntity.setMsgContent(nextPPTEntity);
        nextPPTsocketIdEntity.setSourceId(SPHelper.getUserId());
        nextPPTsocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
        AppSocket.getInstance().emit("client_report", nextPPTsocketIdEntity);
    }

    //打开批改
    @SuppressLint("NewApi")
    public void openPreImg() {
        // Opening the marking view and closing it (returnVideo) share SocketIsOpenImgEntity and
        // differ only in the drawCtlType string.
        SocketIdEntity socketIdEntity = new SocketIdEntity();
        socketIdEntity.setMsgType("drawCtl");
        SocketIsOpenImgEntity contentsocketIdEntity = new SocketIsOpenImgEntity();
        contentsocketIdEntity.setDrawCtlType("drawCtlImageOpen");
        socketIdEntity.setMsgContent(contentsocketIdEntity);
        socketIdEntity.setSourceId(SPHelper.getUserId());
        socketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

        AppSocket.getInstance().emit("client_report", socketIdEntity);
    }

    //播放PPT
    @SuppressLint("NewApi")
    public void playPPT() {
        SocketPlayPPTEntity playPPTEntity = new SocketPlayPPTEntity();
        playPPTEntity.setPptPlay("yes");

        SocketIdEntity playPPTsocketIdEntity = new SocketIdEntity();
        playPPTsocketIdEntity.setMsgType("commonCtl");
        playPPTsocketIdEntity.setMsgContent(playPPTEntity);
        playPPTsocketIdEntity.setSourceId(SPHelper.getUserId());
        playPPTsocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
        AppSocket.getInstance().emit("client_report", playPPTsocketIdEntity);
    }

    //上一页PPT
    @SuppressLint("NewApi")
    public void prePPT() {
        SocketPrePPTEntity prePPTEntity = new SocketPrePPTEntity();
        prePPTEntity.setPptPrev("yes");
        SocketIdEntity prePPTsocketIdEntity = new SocketIdEntity();
        prePPTsocketIdEntity.setMsgType("commonCtl");
        prePPTsocketIdEntity.setMsgContent(prePPTEntity);
        prePPTsocketIdEntity.setSourceId(SPHelper.getUserId());
        prePPTsocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
        AppSocket.getInstance().emit("client_report", prePPTsocketIdEntity);
    }

    //举手
    @SuppressLint("NewApi")
    public void raiseHand() {
        // A raised hand has no content object; the message type alone carries the meaning.
        SocketIdEntity socketIdEntity = new SocketIdEntity();
        socketIdEntity.setMsgType("raiseHand");
        socketIdEntity.setMsgContent(null);
        socketIdEntity.setSourceId(SPHelper.getUserId());
        socketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);

        AppSocket.getInstance().emit("client_report", socketIdEntity);
    }

    //关闭批改
    @SuppressLint("NewApi")
    public void returnVideo() {
        SocketIdEntity socketIdEntity = new SocketIdEntity();
        socketIdEntity.setMsgType("drawCtl");
        SocketIsOpenImgEntity contentsocketIdEntity = new SocketIsOpenImgEntity();
        contentsocketIdEntity.setDrawCtlType("drawCtlImageClose");
        socketIdEntity.setMsgContent(contentsocketIdEntity);
        socketIdEntity.setSourceId(SPHelper.getUserId());
        socketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
        AppSocket.getInstance().emit("client_report", socketIdEntity);
    }

    //关闭PPT
    @SuppressLint("NewApi")
    public void returnVideoPPT() {
        // Closing the slideshow uses the same show/hide field that showPPT sets to "yes", here set
        // to "no".
        SocketClosePPTEntity closePPTEntity = new SocketClosePPTEntity();
        closePPTEntity.setPptShowHide("no");

        SocketIdEntity closePPTsocketIdEntity = new SocketIdEntity();
        closePPTsocketIdEntity.setMsgType("commonCtl");
        closePPTsocketIdEntity.setMsgContent(closePPTEntity);
        closePPTsocketIdEntity.setSourceId(SPHelper.getUserId());
        closePPTsocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
        AppSocket.getInstance().emit("client_report", closePPTsocketIdEntity);
    }

    //设置当前说话人
    @SuppressLint("NewApi")
    void setVoiceCtl(String targetId) {
        // Voice control is sent only while VariableConfig reports a live session, the player in
        // its default state and a non-empty current student id. Otherwise the call sends nothing.
        if (VariableConfig.LIVE_STATE && VariableConfig.PLAYER_STATE == VariableConfig.PLAYER_STATE_DEFAULT && !TextUtils.isEmpty(VariableConfig.CURRENT_STU_ID)) {
            // One envelope and one payload are created before the loop and reused. Each pass sets
            // the target and the on/off value on these same two objects before emitting them.
            SocketIdEntity idEntity = new SocketIdEntity();
            idEntity.setMsgType("commonCtl");
            SocketVoiceCtlEntity ctlEntity = new SocketVoiceCtlEntity();
            // Every entry of CURRENT_ID gets its own message. The entry whose value equals
            // targetId is switched "on" and all others "off". For example, with values s1 and s2
            // and targetId s2, s1 gets "off" and s2 gets "on". If no value matches, every entry
            // gets "off".
            for (String key : VariableConfig.CURRENT_ID.keySet()) {
                if (Objects.equals(VariableConfig.CURRENT_ID.get(key), targetId)) {
                    idEntity.setSourceId(SPHelper.getUserId());
                    idEntity.setTargetId(targetId);
                    ctlEntity.setVoiceCtl("on");
                } else {
                    idEntity.setSourceId(SPHelper.getUserId());
                    idEntity.setTargetId(VariableConfig.CURRENT_ID.get(key));
                    ctlEntity.setVoiceCtl("off");
                }
                idEntity.setMsgContent(ctlEntity);
                AppSocket.getInstance().emit("client_report", idEntity);
            }
        }
    }

    //展示PPT
    @SuppressLint("NewApi")
    public void showPPT(String url) {
        // Shows the slide deck at url on the target and sets the show/hide flag to "yes". The
        // target is set before the content here, which does not change the message.
        SocketShowPPTEntity pptEntity = new SocketShowPPTEntity();
        pptEntity.setUrl(url);
        pptEntity.setPptShowHide("yes");

        SocketIdEntity idEntity = new SocketIdEntity();
        idEntity.setMsgType("commonCtl");
        idEntity.setSourceId(SPHelper.getUserId());
        idEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
        idEntity.setMsgContent(pptEntity);
        AppSocket.getInstance().emit("client_report", idEntity);
    }

    //同步PPT
    @SuppressLint("NewApi")
    public void syncPPT() {
        // A sync request leaves key and value blank and sets pptSync to "yes".
        SocketSyncPPTEntity pptEntity = new SocketSyncPPTEntity();
        pptEntity.setKey("");
        pptEntity.setValue("");
        pptEntity.setPptSync("yes");

        SocketIdEntity idEntity = new SocketIdEntity();
        idEntity.setMsgType("commonCtl");
        idEntity.setMsgContent(pptEntity);
        idEntity.setSourceId(SPHelper.getUserId());
        idEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
        AppSocket.getInstance().emit("client_report", idEntity);
    }

}
