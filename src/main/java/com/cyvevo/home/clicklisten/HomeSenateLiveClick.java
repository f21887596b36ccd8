/*
 * Handles the senate student list: going live, returning home and opening a student's evaluation
 * list. Going live needs checkPermissions to return true, and it passes the presenter's schedule
 * id to the player. The evaluation branch splits the view's String tag on "-=-" and sends parts 0
 * to 3 as the student id, name, icon and last time. A tag such as "id-=-name-=-icon-=-time" must
 * therefore have at least four parts.
 */
package com.cyvevo.home.clicklisten;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeStudentListSenateFrgPresenter;

public class HomeSenateLiveClick extends BaseOnClick<HomeStudentListSenateFrgPresenter>
        implements BaseRecycleAdapter.OnItemClickListener {

    // 单例
    private static HomeSenateLiveClick instance;

    private HomeSenateLiveClick() {
    }

    public static synchronized HomeSenateLiveClick getInstance() {
        if (null == instance) {
            instance = new HomeSenateLiveClick();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // 开始直播
        if (v.getId() == R.id.home_senate_go_live_tv) {

            // The player opens only when checkPermissions returns true. It receives
            // getScheduleId under "intent_course_id_key".
            if (getPresenter().checkPermissions()) {
                // The course id key is a literal, and the player screen must read it under the
                // same name.
                ARouter.getInstance()
                        .build("/player/iqb/activity/main")
                        .withString("intent_course_id_key",
                                getPresenter().getScheduleId())
                        .navigation();
            }
        } else if (v.getId() == R.id.base_title_back_img) { // 后退
            // Back opens the home main screen by path instead of finishing this one.
            ARouter.getInstance()
                    .build("/home/iqb/activity/main")
                    .navigation();
        } else if (v.getId() == R.id.home_senate_student_evaluate_tv) {
            // 跳转评价
            ARouter.getInstance()
                    .build("/home/iqb/activity/evaluate_list")
                    .withString("recordsStudentId", ((String) v.getTag()).split("-=-")[0])
                    .withString("recordsStudentName", ((String) v.getTag()).split("-=-")[1])
                    .withString("recordsStudentIcon", ((String) v.getTag()).split("-=-")[2])
                    .withString("recordsStudentLastTime", ((String) v.getTag()).split("-=-")[3])
                    .navigation();
        }
    }

    /**
     * Item taps do nothing here.
     */
    @Override
    public void onItemClick(int position) {

    }

}
