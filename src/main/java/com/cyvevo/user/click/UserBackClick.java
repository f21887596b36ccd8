/*
 * Shared click handler that, on the title back button, replaces the current fragment with the user
 * main fragment found by its route path.
 */
package com.cyvevo.user.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.user.R;
import com.cyvevo.user.contract.UserIntroducePresenter;
import com.cyvevo.user.view.activity.UserMainActivity;

public class UserBackClick extends BaseOnClick<UserIntroducePresenter> {
    /**
     * Single instance created on the first getInstance call; because the method is synchronized,
     * concurrent first calls cannot create two.
     */
    private static UserBackClick instance;

    private UserBackClick() {
        super();
    }

    public static synchronized UserBackClick getInstance() {
        if (instance == null) {
            instance = new UserBackClick();
        }
        return instance;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The view's context must be a UserMainActivity, which supplies the container id used for
        // the replace.
        if (v.getId() == R.id.base_title_back_img) {
            //返回主菜单
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init((BaseFragment) ARouter.getInstance().build("/user/iqb/fragment/main").navigation(), ((UserMainActivity) v.getContext()).initFragmentId())
                    .replace();
        }
    }
}
