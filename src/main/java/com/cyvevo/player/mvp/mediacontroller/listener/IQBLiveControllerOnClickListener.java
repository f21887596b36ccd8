/*
 * Routes each click by view id, either to a presenter action (courseware, kick, leave) or to a
 * view change made through presenter.getView(). The shared instance is set on every view that
 * ConstituteLiveView builds, so bindController must run before the first click. If it has not,
 * onClick throws on the null presenter, and rebinding switches all of those views to the new
 * presenter at once.
 */
package com.cyvevo.player.mvp.mediacontroller.listener;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.api.utils.SPHelper;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.R;
import com.cyvevo.player.mvp.mediacontroller.presenter.IQBLiveControllerPresenter;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;
import com.cyvevo.player.tools.SocketSendTools;

/**
 * 课堂控制层的点击（单例，绑定当前的控制层 presenter）。可切换的按钮以 Boolean 标签记录开关；
 * 画面与作业缩略图以标签记录学生的 agora id。也作为消息列表的滚动监听
 */
public class IQBLiveControllerOnClickListener extends RecyclerView.OnScrollListener implements View.OnClickListener {

    @SuppressLint("StaticFieldLeak")
    private static IQBLiveControllerOnClickListener instance;
    private IQBLiveControllerPresenter presenter;

    private IQBLiveControllerOnClickListener() {
    }

    public static synchronized IQBLiveControllerOnClickListener getInstance() {
        if (instance == null) {
            instance = new IQBLiveControllerOnClickListener();
        }
        return instance;
    }

    /**
     * Replaces the presenter for every view already using the shared instance.
     */
    public void bindController(IQBLiveControllerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // This is fetched before the id is checked, so even the presenter-only branches need
        // presenter to be set.
        IQBLiveControllerView view = presenter.getView();
        int id = v.getId();
        if (id == R.id.course_ware_img) {
            presenter.openPPT();
        } else if (id == R.id.kill_stu_img) {
            presenter.killStu();
        } else if (id == R.id.leave_channel_img) {
            presenter.leaveChannel();
        } else if (id == R.id.microphone_img) {
            view.openCloseMicrophone(flip(v));
        } else if (id == R.id.loudspeaker_img) {
            view.openCloseLoudspeaker(flip(v));
        } else if (id == R.id.class_time_img) {
            // A flip that turns the tag to true shows the time text; one that turns it to false
            // hides the time.
            if (flip(v)) view.showTimeTv(); else view.setVisibleTime(false);
        } else if (id == R.id.class_content_img) {
            // 展开时消息区为 y300，收起时为 y60
            view.resetMsgToolsHeight(!flip(v));
        } else if (id == R.id.class_stu_img || id == R.id.class_stu_two_img || id == R.id.class_stu_three_img) {
            // 打开批改：显示作业画板并告诉当前学生
            view.checkScore();
            SocketSendTools.getInstance().openPreImg();
        } else if (id == R.id.return_split_win) {
            view.resetToolsInit();
            view.resetLive();
        } else if (isStudent(v.getTag())) {
            if (id == R.id.students_live_item) {
                // 默认模式：点小窗口的学生，换到大窗口并成为当前学生
                view.visibleBigWin(v.getTag());
                // Only a student with an entry in CURRENT_ID, keyed by the uid's text form, gets
                // an image list bound.
                if (VariableConfig.CURRENT_ID.containsKey(v.getTag().toString())) presenter.bindImgList(v.getTag());
            } else {
                // 分屏模式：点格子里的学生，放大
                view.setBigLive((Integer) v.getTag());
                view.resetTools();
            }
        }
    }

    /**
     * 学生的画面（不是老师自己，也不是空格子）
     */
    private static boolean isStudent(Object tag) {
        // A null or Boolean tag fails instanceof; an Integer tag is unboxed, so values are
        // compared, and the local uid is read from SPHelper on every call.
        return tag instanceof Integer && (Integer) tag > 0 && (Integer) tag != SPHelper.getAgoraUid();
    }

    /**
     * Any tag other than TRUE counts as off, so a false or null tag becomes true; the new state is
     * stored on the view and returned.
     */
    private static boolean flip(View v) {
        boolean on = !Boolean.TRUE.equals(v.getTag());
        v.setTag(on);
        return on;
    }
}
