/*
 * Shows class cards in the same class-list layout as the default fragment, with the start button
 * hidden and only the back image and list rows clickable. The presenter's loadClassCards runs from
 * initData and again on each onResume, and its results come back through showClassCards to refill
 * the adapter. Clicks go to the HomeSenateClassClick singleton, which receives the presenter
 * before any listener is attached.
 */
package com.cyvevo.home.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.R2;
import com.cyvevo.home.adapter.HomeClassSenateListAdapter;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeSenateClassClick;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.contract.HomeClassListSenateFrgContract;
import com.cyvevo.home.contract.HomeClassListSenateFrgPresenter;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBButton;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ARouter path through which other modules open this card-style list.
 */
@Route(path = "/home/iqb/fragment/class_list_card")
public class HomeClassListSenateFragment extends HomeClassListSenateFrgContract.View {

    @Inject
    HomeClassListSenateFrgPresenter presenter;

    @BindView(R2.id.home_class_list_recycler)
    IQBRecyclerView homeClassListRecycler;
    @BindView(R2.id.home_class_list_bt)
    IQBButton beginLive;
    @BindView(R2.id.base_title_back_img)
    IQBImageView baseTitleBackImg;

    @BindView(R2.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R2.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;

    /**
     * Created in initData; initOnClicked and initView both use it, so initData must have run
     * before them.
     */
    private HomeClassSenateListAdapter adapter;

    @Override
    public void setHomeComponent(HomeComponent homeComponent) {
        homeComponent.injectHomeClassListSenateFragment(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.home_fragment_class_list;
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initData() {
        presenter.loadClassCards();
        // The host activity must be a BaseHomeIQBActivity, or this cast throws ClassCastException.
        adapter = new HomeClassSenateListAdapter(new ArrayList<>(), (BaseHomeIQBActivity) getActivity());
    }

    @Override
    protected void initOnClicked() {
        // The presenter is handed to the shared handler before it is registered on the rows and
        // the back image.
        HomeSenateClassClick.getInstance().initPresenter(presenter);
        adapter.setItemClickListener(HomeSenateClassClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeSenateClassClick.getInstance());
    }

    @Override
    protected void initView(View view) {
        titleBarTv.setText(R.string.home_class_list_title_tv);
        // GONE hides the shared layout's start button and also removes the space it would take.
        beginLive.setVisibility(View.GONE);
        homeClassListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeClassListRecycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cards on every resume, in addition to the load started in initData.
        presenter.loadClassCards();
    }

    @Override
    public void showClassCards(List<HomeClassListCardEntity.ListBean> listBeanList) {
        // Replaces the adapter's card rows with the given list.
        adapter.refresh(listBeanList);
    }


}
