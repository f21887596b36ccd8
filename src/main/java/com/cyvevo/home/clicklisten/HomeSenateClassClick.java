/*
 * Handles the senate class list: the go button on a class card swaps in the class list fragment
 * for that card's schedule, and back closes the current activity. The fragment comes from an
 * ARouter fragment path. It receives the tag's schedule bean in a Bundle under a string-resource
 * key, and it replaces the fragment in the container that the host HomeClassListActivity names.
 */
package com.cyvevo.home.clicklisten;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.api.frgbridge.FragmentBridgeImpl;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeClassListSenateFrgPresenter;
import com.cyvevo.home.view.activity.HomeClassListActivity;

public class HomeSenateClassClick extends BaseOnClick<HomeClassListSenateFrgPresenter>
        implements BaseRecycleAdapter.OnItemClickListener {

    // 单例
    private static HomeSenateClassClick instance;

    private HomeSenateClassClick() {
    }

    public static synchronized HomeSenateClassClick getInstance() {
        if (null == instance) {
            instance = new HomeSenateClassClick();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // 跳转
        if (v.getId() == R.id.home_senate_class_item_go_tv) {
            // 没有值无效
            if (TextUtils.isEmpty(v.getTag().toString())) {
                // A tag whose text is empty opens nothing.
                return;
            }

            // Navigating to a fragment path returns the fragment instance instead of starting a
            // screen, and that instance must be a BaseFragment.
            BaseFragment fragment = (BaseFragment) ARouter.getInstance()
                    .build("/home/iqb/fragment/class_list")
                    .navigation();
            // 传参
            Bundle bundle = new Bundle();
            // The tag must be a ScheduleListBean for this cast. The receiving fragment must read
            // it under the same resource key.
            bundle.putSerializable(
                    v.getContext().getString(R.string.home_intent_senate_class_data_key),
                    (HomeClassListCardEntity.ListBean.ScheduleListBean) v.getTag());
            fragment.setArguments(bundle);

            // The context must be a HomeClassListActivity, whose initFragmentId gives the
            // container to replace.
            new FragmentBridgeImpl((FragmentActivity) v.getContext())
                    .init(fragment, ((HomeClassListActivity) v.getContext()).initFragmentId())
                    .replace();
        } else if (v.getId() == R.id.base_title_back_img) { // 后退
            // Called with no activity argument, unlike the back handlers in the other listeners.
            ActivityHelper.getInstance().finishActivity();
        }
    }

    @Override
    public void onItemClick(int position) {

    }

}
