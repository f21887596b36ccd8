/*
 * Declares the view and presenter pair for the classroom player screen. The presenter loads
 * course-ware, joins and leaves channels, opens the socket and runs countdowns. It reports results
 * back through the view's abstract callbacks. Both classes extend the base player contract, and a
 * presenter is tied to its view when it is constructed.
 */
package com.cyvevo.player.contract;

import com.cyvevo.player.base.contract.BasePlayerActContract;

/**
 * 播放器
 */
public interface PlayerActContract extends BasePlayerActContract {

    /**
     * The screen implements these methods, and each one receives a result the presenter has
     * produced, such as a URL, a token or student details.
     */
    abstract class View extends BasePlayerActContract.View {
        /**
         * 打开PPT
         */
        public abstract void openPPT(String url);

        /**
         * 有图片进入
         *
         * @param imgList
         */
        public abstract void imgList(String imgList);

        /**
         * 课程id
         *
         * @return
         */
        public abstract String getCourseId();

        /**
         * 加入课堂
         *
         * @param token
         */
        public abstract void joinClass(String token);

        /**
         * 离开课堂
         */
        public abstract void leaveChannel(String studentId);

        /**
         * 学生进入房间api
         *
         * @param studentId
         */
        public abstract void agreeJoinChannel(String studentName, String studentId, String agoraId);

        /**
         * 销毁播放器
         */
        public abstract void destroyPlayer();

        /**
         * 重置播放器倒计时
         */
        public abstract void resetPlayerTimeOut();

        /**
         * 跟新学生是否在线的图片标识
         */
        public abstract void raiseHand(String studentName, String agoraId);

        /**
         * Takes the student's image list together with the student id.
         */
        public abstract void imgListForSocket(String imgList, String studentId);

        public abstract void setDelayedClassTime(int delayed);
    }

    /**
     * Parameterising the base presenter with this contract's View gives subclasses typed access to
     * the screen callbacks above.
     */
    abstract class Presenter extends BasePlayerActContract.Presenter<View> {

        /**
         * The view goes straight to the base presenter constructor, so a presenter cannot exist
         * without the screen it drives.
         */
        protected Presenter(View view) {
            super(view);
        }

        /**
         * 获取课件信息
         */
        public abstract void queryCourseWare();

        /**
         * 学生，老师点击，结束课堂（分频道业务）
         */
        public abstract void leaveChannel();

        /**
         * 收到老师或学生超时之后，离开课堂
         */
        public abstract void timeOutLeaveChannel();

        /**
         * 本地化倒计时
         */
        public abstract void setDelayCallBack();

        /**
         * 同意加入课程
         *
         * @param studentId
         */
        public abstract void agreeJoinChannel(String studentId);


        /**
         * 获取学生进入直播间图片
         *
         * @param studentId
         */
        public abstract void getStuRecordInfo(String studentId);

        /**
         * 显示课程预计时间
         */
        public abstract void showClassTimeDialog();

        /**
         * 建立scoket连接。
         */
        public abstract void connectSocket();


        public abstract void getAccessToken();

        /**
         * 离开频道，http请求
         */
        public abstract void leaveChannelHttp();

        /**
         * PlayerActClick.killStu reaches the presenter through this method.
         */
        public abstract void getRoomInfo();


    }


}
