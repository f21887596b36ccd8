package com.cyvevo.home.clicklisten;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeClassListDefaultFrgPresenter;
import com.cyvevo.src.widget.dialog.PromptDialog;

/**
 * Handles the class list screen: deleting a student, the classroom QR, starting the live class
 * and going back.
 */
public class HomeClassListClick extends BaseOnClick<HomeClassListDefaultFrgPresenter>
        implements BaseRecycleAdapter.OnItemClickListener {

    // 单例
    private static HomeClassListClick instance;

    private HomeClassListClick() {
    }

    public static synchronized HomeClassListClick getInstance() {
        if (null == instance) {
            instance = new HomeClassListClick();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // 删除学生
        if (v.getId() == R.id.home_class_item_delete_tv) {
            PromptDialog dialog = new PromptDialog(v.getContext());
            dialog.setTitle(v.getContext().getString(R.string.home_delete_student_title_tv));
            dialog.setContent(v.getContext().getString(R.string.home_delete_student_content_tv));
            // The action runs only when the dialog is confirmed. It passes the delete view's tag,
            // as text, to deleteStudent.
            dialog.show(() -> getPresenter().deleteStudent(v.getTag().toString()));
        } else if (v.getId() == R.id.title_bar_submit_tv) { // 教室二维码
            ARouter.getInstance()
                    .build("/home/iqb/activity/qa")
                    .navigation();
        } else if (v.getId() == R.id.home_class_list_bt) { // 开播
            // The player opens only when checkPermissions returns true.
            if (getPresenter().checkPermissions()) {
                ARouter.getInstance()
                        .build("/player/iqb/activity/main")
                        .navigation();
            }
        } else if (v.getId() == R.id.base_title_back_img) {
            // Back opens the home main route instead of finishing this activity.
            ARouter.getInstance()
                    .build("/home/iqb/activity/main")
                    .navigation();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Tapping a row selects the student at that position.
        getPresenter().selectStudent(position);
    }

}
