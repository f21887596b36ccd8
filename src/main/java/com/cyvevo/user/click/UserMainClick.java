/*
 * Shared click handler for the user main fragment. The edit icon replaces the current fragment
 * with the editor fragment, while the title back button finishes the hosting activity instead of
 * switching fragments.
 */
package com.cyvevo.user.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.user.R;
import com.cyvevo.user.contract.UserMainFrgPresenter;
import com.cyvevo.user.view.activity.UserMainActivity;

public class UserMainClick extends BaseOnClick<UserMainFrgPresenter> {
    /**
     * Lazily created singleton shared by every caller of getInstance.
     */
    private static UserMainClick instance;

    private UserMainClick() {
        super();
    }

    public static synchronized UserMainClick getInstance() {
        if (instance == null) {
            instance = new UserMainClick();
        }
        return instance;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // For the edit icon the context must be a UserMainActivity, since it supplies the
        // container id. For the back button any FragmentActivity context works, because
        // ActivityHelper finishes that activity.
        if (v.getId() == R.id.user_main_edit_img) {
            //跳转到设置页
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) ARouter.getInstance().build("/user/iqb/fragment/editor").navigation(), ((UserMainActivity) v.getContext()).initFragmentId())
                    .replace();

        } else if (v.getId() == R.id.base_title_back_img) {
            //返回主菜单
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());

        }
    }
}
