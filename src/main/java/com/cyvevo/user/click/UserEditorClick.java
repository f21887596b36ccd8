/*
 * Shared click handler for the profile editor screen. It routes to the introduction page, opens
 * pop-ups and dialogs for avatar, sex, birthday and nickname, and returns to the main fragment on
 * the title back button. Choices made in those pop-ups and dialogs are passed to the
 * UserEditorPresenter returned by getPresenter. The birthday picker stores the picked date in a
 * field that the confirm button reads later.
 */
package com.cyvevo.user.click;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.src.widget.dialog.EditorDialog;
import com.cyvevo.src.widget.dialog.ListPickDialog;
import com.cyvevo.src.widget.pop.BottomItemPop;
import com.cyvevo.user.R;
import com.cyvevo.user.contract.UserEditorPresenter;
import com.cyvevo.user.view.activity.UserMainActivity;

public class UserEditorClick extends BaseOnClick<UserEditorPresenter> {
    private static UserEditorClick instance;

    private UserEditorClick() {
        super();
    }

    public static synchronized UserEditorClick getInstance() {
        if (instance == null) {
            instance = new UserEditorClick();
        }
        return instance;
    }

    /**
     * Lives on the shared instance between the date-selected callback and the confirm click, so it
     * holds the last date picked in any birthday dialog.
     */
    private String birthday;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Branches are matched by view id, and ids not listed here fall through with no action.
        if (v.getId() == R.id.user_editor_introduce_tv) {
            //跳转到个人介绍页
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) ARouter.getInstance().build("/user/iqb/fragment/introduce").navigation(), ((UserMainActivity) v.getContext()).initFragmentId())
                    .replace();

        } else if (v.getId() == R.id.user_editor_icon_img) {
            //设置头像
            BottomItemPop mIconPop = new BottomItemPop(v.getContext());
            // The top item takes a new photo and the bottom item picks an existing one.
            mIconPop.setOnTopItemClickListener(() -> getPresenter().takePhoto());
            mIconPop.setOnDownItemClickListener(() -> getPresenter().pickPhoto());
            // Shown at the bottom centre of the window that contains the clicked view.
            mIconPop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } else if (v.getId() == R.id.user_editor_sex_tv) {
            //选择性别
            BottomItemPop mSexPop = new BottomItemPop(v.getContext());
            mSexPop.setPopTopItemTv(v.getContext().getString(R.string.user_editor_sex_man_tv));
            mSexPop.setPopDownItemTv(v.getContext().getString(R.string.user_editor_sex_women_tv));
            // Pre-selects the item that matches the sex the presenter currently reports.
            mSexPop.setSelect(getPresenter().getSexSelection());
            mSexPop.setOnTopItemClickListener(() -> getPresenter().selectMaleSex());
            mSexPop.setOnDownItemClickListener(() -> getPresenter().selectFemaleSex());

            mSexPop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (v.getId() == R.id.user_editor_birthday_tv) {
            //选择生日
            new ListPickDialog.Builder<ListPickDialog>(v.getContext())
                    .initTitle("")
                    .onDateSelectedListener((year, month, day) -> {
                        // Plain concatenation without zero padding, so 2001, 3, 7 gives
                        // "2001-3-7"; the month is used exactly as the picker reports it.
                        birthday = year + "-" + month + "-" + day;
                    })
                    .initCancelClick(button -> {
                    })
                    .initCountersignClick(button -> getPresenter().saveBirthday(birthday))
                    .create()
                    .show();

        } else if (v.getId() == R.id.user_editor_name_tv) {
            //设置昵称
            new EditorDialog.Builder<EditorDialog>(v.getContext())
                    .initTitle("")
                    .initCountersignClick(nikeName -> getPresenter().saveNickName(nikeName))
                    .create()
                    .show();

        } else
            //点击返回键
            if (v.getId() == R.id.base_title_back_img) {
                //返回主菜单
                new FragmentBridgeImpl((FragmentActivity) v.getContext())
                        .init((BaseFragment) ARouter.getInstance().build("/user/iqb/fragment/main").navigation(), ((UserMainActivity) v.getContext()).initFragmentId())
                        .replace();

            }
    }
}
