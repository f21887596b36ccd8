/*
 * Turns a received socket message into an event posted on the default EventBus, so subscribers
 * react instead of the caller. Most message types parse data as a SocketIdEntity, and joinChannel
 * and raiseHand then parse its msgContent again as the event. drawCtl copies only the source and
 * target ids, and leaveChannel parses the whole data.
 */
package com.cyvevo.api.factory.socket.specific;

import base.util.json.GsonHelper;

import com.cyvevo.api.factory.socket.product.IBaseProduct;
import com.cyvevo.been.event.HandUpStudentEvent;
import com.cyvevo.been.event.ImgListStudentEvent;
import com.cyvevo.been.event.JoinClassStudentEvent;
import com.cyvevo.been.event.LeaveStudentEvent;
import com.cyvevo.been.event.OffLineEvent;
import com.cyvevo.been.socket.SocketIdEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 解析收到的socket消息并通过EventBus分发对应事件
 */
public class TeacherReceiveFactory implements ITeacherReceiveFactory {


    @Override
    public IBaseProduct receiveMsg(String msgType,String data) {
        // A null msgType makes a String switch throw a NullPointerException, and any unknown type
        // posts nothing.
        switch (msgType) {
            case "joinChannel":
                SocketIdEntity socketIdEntity = GsonHelper.getInstance().fromJson(data,SocketIdEntity.class);
                // msgContent is turned into a string and parsed a second time, and the sender's
                // sourceId is then stored as the student id.
                JoinClassStudentEvent event = GsonHelper.getInstance().fromJson(socketIdEntity.getMsgContent().toString(), JoinClassStudentEvent.class);
                event.setStudentId(socketIdEntity.getSourceId());
                EventBus.getDefault().post(event);
                break;
            case "raiseHand":
                SocketIdEntity raiseHand = GsonHelper.getInstance().fromJson(data,SocketIdEntity.class);
                EventBus.getDefault().post(GsonHelper.getInstance().fromJson(raiseHand.getMsgContent().toString(),HandUpStudentEvent.class));
                break;
            case "drawCtl":
                SocketIdEntity drawCtl = GsonHelper.getInstance().fromJson(data,SocketIdEntity.class);
                ImgListStudentEvent mgListStudentEvent = new ImgListStudentEvent();
                mgListStudentEvent.setSourceId(drawCtl.getSourceId());
                mgListStudentEvent.setTargetId(drawCtl.getTargetId());
                EventBus.getDefault().post(mgListStudentEvent);
                break;
            case "leaveChannel":
                EventBus.getDefault().post(GsonHelper.getInstance().fromJson(data,LeaveStudentEvent.class));
                break;
            // All three connection-loss types post the same OffLineEvent with no payload.
            case "notifyOffline":
            case "error":
            case "disconnect":
                EventBus.getDefault().post(new OffLineEvent());

                break;
        }
        // Callers always get null, because results travel only as posted events.
        return null;
    }
}
