/*
 * Shows a list of messages and marks single ones as read. initData asks the presenter for messages
 * and creates an empty adapter. initView attaches the adapter to the recycler under the message
 * title strings. initOnClicked routes row, submit and back clicks through the shared
 * HomeCommentClick instance. Results come back through showMessages, which replaces all rows, and
 * showMessageRead, which flags one row.
 */
package com.cyvevo.home.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.adapter.HomeMsgListAdapter;
import com.cyvevo.home.base.view.BaseHomeIQBActivity;
import com.cyvevo.home.clicklisten.HomeCommentClick;
import com.cyvevo.home.contract.HomeMsgActContract;
import com.cyvevo.home.contract.HomeMsgActPresenter;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRecyclerView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描    述：消息
 */
@Route(path = "/home/iqb/activity/msg")
public class HomeMsgActivity extends HomeMsgActContract.View {

    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;

    @Inject
    protected HomeMsgActPresenter presenter;

    private HomeMsgListAdapter adapter;

    @Override
    public void setHomeComponent(HomeComponent component) {
        component.injectHomeMsgActivity(this);
    }

    @Override
    protected int setLayoutResourceID() {
        // This activity reuses a fragment layout, so that layout must contain the ids of all four
        // bound views.
        return R.layout.home_fragment_msg_list;
    }

    @Override
    protected BaseFragment initFragment() {
        return null;
    }

    @Override
    protected int initFragmentId() {
        return 0;
    }

    /**
     * adapter is assigned only in initData, so initData must run before this. initPresenter is
     * called before the listener is attached so that clicks reach this activity's presenter.
     */
    @Override
    protected void initOnClicked() {
        HomeCommentClick.getInstance().initPresenter(presenter);
        adapter.setItemClickListener(HomeCommentClick.getInstance());
        titleBarSubmitTv.setOnClickListener(HomeCommentClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeCommentClick.getInstance());
    }

    @Override
    protected void initView() {
        titleBarTv.setText(getString(R.string.home_msg_title_tv));
        titleBarSubmitTv.setText(getString(R.string.home_msg_submit_tv));

        homeMsgListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeMsgListRecycler.setAdapter(adapter);
    }

    @BindView(R.id.home_msg_list_recycler)
    IQBRecyclerView homeMsgListRecycler;

    @Override
    protected void initData() {
        // loadMessages is called before the adapter is created. The adapter starts empty and
        // is filled only by showMessages.
        presenter.loadMessages();
        // getActivity() is cast to BaseHomeIQBActivity, so it must return an instance of that
        // class or the cast throws ClassCastException.
        adapter = new HomeMsgListAdapter(new ArrayList<>(), (BaseHomeIQBActivity) getActivity());
    }

    @Override
    public HomePresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Returns the adapter's own list, the same list that showMessageRead edits.
     */
    @Override
    public List<HomeMsgEntity> getMessages() {
        return adapter.getData();
    }

    @Override
    public void showMessages(List<HomeMsgEntity> homeMsgEntities) {
        adapter.refresh(homeMsgEntities);//adapter刷新
    }

    /**
     * position must lie within the adapter's data, or get throws IndexOutOfBoundsException. Only
     * that row is rebound; for example, position 2 changes and redraws the third row alone.
     */
    @Override
    public void showMessageRead(int position) {
        adapter.getData().get(position).setStatus(true);
        adapter.notifyItemChanged(position);
    }

}
