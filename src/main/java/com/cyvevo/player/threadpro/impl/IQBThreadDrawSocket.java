/*
 * Worker thread that turns one drawing or slide gesture into a socket message. run maps the
 * gesture type string to a case number, fills the matching entity with coordinates, eraser flag
 * and image path, wraps it in a SocketIdEntity and emits it on the client_report event. The
 * constructor only stores values, and nothing is sent until start() runs the thread, so each
 * gesture needs a new instance. Sender and target ids are read when run executes, not when the
 * thread is built.
 */
package com.cyvevo.player.threadpro.impl;

import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.been.socket.SocketDrawBeginEntity;
import com.cyvevo.been.socket.SocketDrawDndEntity;
import com.cyvevo.been.socket.SocketDrawMoveEntity;
import com.cyvevo.been.socket.SocketDrawPPTEndEntity;
import com.cyvevo.been.socket.SocketDrawPPTMoveEntity;
import com.cyvevo.been.socket.SocketIdEntity;
import com.cyvevo.constants.VariableConfig;

public class IQBThreadDrawSocket extends Thread{
    String url;              // 图片地址
    float  x;                // 坐标x
    float  y;                // 坐标y
    String type;             // 绘制状态
    boolean erase;           // 是否橡皮擦

    /**
     * Captures one gesture snapshot; url and type must be non-null, since run calls replace on url
     * and switches on type, and either throws NullPointerException on null.
     */
    public IQBThreadDrawSocket(float x, float y, String url, String type, boolean erase) {

        this.x = x;
        this.y = y;
        this.url = url;
        this.type = type;
        this.erase = erase;
    }



    @Override
    public void run() {
        // The thread was built without a Runnable, so this call does nothing and all the work is
        // below.
        super.run();

        // 画板图片地址带有服务器前缀
        // 这里需要做处理 进行替换
        url = url.replace("http://www.app-host.example:80/", "");

        // 区分绘制状态    0:移动画笔 1: 画线 2: 拖动
        int switchKey = -1;
        // Any type not listed leaves switchKey at -1, which matches no case below, so nothing is
        // emitted; the mapping is drawCtlTypeMove 0, drawCtlTypeBegin 1, drawCtlTypeEnd 2, and the
        // three ppt types 3 to 5.
        switch (type) {
            case "drawCtlTypeMove":
                switchKey = 0;
                break;
            case "drawCtlTypeBegin":
                switchKey = 1;
                break;
            case "drawCtlTypeEnd":
                switchKey = 2;
                break;
            case "pptDrawCtlTypeBegin":
                switchKey = 3;
                break;
            case "pptDrawCtlTypeMove":
                switchKey = 4;
                break;
            case "pptDrawCtlTypeEnd":
                switchKey = 5;
                break;
        }

        switch (switchKey) {
            case 0:

                // 发送线信息  移动画笔
                SocketDrawMoveEntity drawMoveEntity = new SocketDrawMoveEntity();
                drawMoveEntity.setDrawCtlType(type);                            // 1、 绘制状态
                drawMoveEntity.setDrawCtlErase(erase);              // 3、 是否橡皮擦
                drawMoveEntity.setDrawCtlPointX(x);                             // 4、 x坐标
                drawMoveEntity.setDrawCtlPointY(y);                             // 5、 y坐标
                drawMoveEntity.setScoreImageURL(url);    // 6、 图片地址

                SocketIdEntity drawMoveSocket = new SocketIdEntity();
                drawMoveSocket.setMsgType("drawCtl");
                drawMoveSocket.setMsgContent(drawMoveEntity);
                drawMoveSocket.setSourceId(SPHelper.getUserId());
                drawMoveSocket.setTargetId(VariableConfig.CURRENT_STU_ID);
                // Every case uses the same envelope, with the stored user id as source and the
                // current student id as target; only the message type and content differ.
                AppSocket.getInstance().emit("client_report", drawMoveSocket);

                break;
            case 1:
                // 发送 socket    画线
                SocketDrawBeginEntity drawBeginEntity = new SocketDrawBeginEntity();
                drawBeginEntity.setDrawCtlType(type);                            // 1、 绘制状态
                drawBeginEntity.setDrawCtlErase(erase);              // 3、 是否橡皮擦
                drawBeginEntity.setDrawCtlPointX(x);                             // 4、 x坐标
                drawBeginEntity.setDrawCtlPointY(y);                             // 5、 y坐标
                drawBeginEntity.setScoreImageURL(url);    // 6、 图片地址
                // Only the begin message sets a draw mode; the move and end messages leave it
                // unset.
                drawBeginEntity.setDrawCtlMode(0);
                SocketIdEntity drawBeginSocketIdEntity = new SocketIdEntity();
                drawBeginSocketIdEntity.setMsgType("drawCtl");
                drawBeginSocketIdEntity.setMsgContent(drawBeginEntity);
                drawBeginSocketIdEntity.setSourceId(SPHelper.getUserId());
                drawBeginSocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
                AppSocket.getInstance().emit("client_report", drawBeginSocketIdEntity);

                break;
            case 2:

                // 切换图片  拖动
                SocketDrawDndEntity drawDndEntity = new SocketDrawDndEntity();
                // The end message carries only the type and image path; x, y and erase are not
                // sent.
                drawDndEntity.setDrawCtlType(type);
                drawDndEntity.setScoreImageURL(url);

                SocketIdEntity socketIdEntity = new SocketIdEntity();
                socketIdEntity.setMsgType("drawCtl");
                socketIdEntity.setMsgContent(drawDndEntity);
                socketIdEntity.setSourceId(SPHelper.getUserId());
                socketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
                AppSocket.getInstance().emit("client_report", socketIdEntity);

                break;
            // Begin and move on a slide share one path, and pptDraw keeps the original type
            // string, so the two stay distinguishable in the message.
            case 3:
            case 4:

                // ppt  双指 条件
                SocketDrawPPTMoveEntity entity = new SocketDrawPPTMoveEntity();
                entity.setX(x);
                entity.setY(y);
                entity.setPptDraw(type);
                SocketIdEntity pptMoveSocketIdEntity = new SocketIdEntity();
                // Slide gestures go out as commonCtl rather than drawCtl.
                pptMoveSocketIdEntity.setMsgType("commonCtl");
                pptMoveSocketIdEntity.setMsgContent(entity);
                pptMoveSocketIdEntity.setSourceId(SPHelper.getUserId());
                pptMoveSocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
                AppSocket.getInstance().emit("client_report", pptMoveSocketIdEntity);

                break;
            case  5:
                // 双指松开
                SocketDrawPPTEndEntity pptEndEntity = new SocketDrawPPTEndEntity();
                // Release sends no coordinates, only the type.
                pptEndEntity.setPptDraw(type);
                SocketIdEntity pptEndSocketIdEntity = new SocketIdEntity();
                pptEndSocketIdEntity.setMsgType("commonCtl");
                pptEndSocketIdEntity.setMsgContent(pptEndEntity);
                pptEndSocketIdEntity.setSourceId(SPHelper.getUserId());
                pptEndSocketIdEntity.setTargetId(VariableConfig.CURRENT_STU_ID);
                AppSocket.getInstance().emit("client_report", pptEndSocketIdEntity);
                break;
        }
    }
}
