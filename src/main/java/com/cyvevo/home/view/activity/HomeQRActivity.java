/*
 * Shows a class card: a profile icon and nickname title, a code image with room id and password,
 * and three text views for the we-chat, link and download actions. initView fills the header from
 * preferences held by the data manager. initData asks the presenter for the room, and showRoom
 * fills the image and text once the result arrives. Clicks on the three action views and the back
 * image go through the shared HomeQrLinkClick instance, which receives this activity's presenter
 * first.
 */
package com.cyvevo.home.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyvevo.api.base.view.fragment.BaseFragment;
import com.cyvevo.been.home.HomeClassQAEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.clicklisten.HomeQrLinkClick;
import com.cyvevo.home.contract.HomeQAActContract;
import com.cyvevo.home.contract.HomeQRPresenter;
import com.cyvevo.home.component.HomeComponent;
import com.cyvevo.home.presenter.HomePresenter;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * 描    述：二维码
 */

@Route(path = "/home/iqb/activity/qa")
public class HomeQRActivity extends HomeQAActContract.View {

    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;
    /**
     * Injected through setHomeComponent. Both initOnClicked and initData use it, so injection must
     * come first.
     */
    @Inject
    protected HomeQRPresenter presenter;

    @Override
    public void setHomeComponent(HomeComponent component) {
        component.injectHomeQRActivity(this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.home_acyivity_qa;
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
     * initPresenter runs before the listeners are attached, so the first click already sees this
     * presenter. All four views share one listener instance.
     */
    @Override
    protected void initOnClicked() {
        HomeQrLinkClick.getInstance().initPresenter(presenter);
        homeQaWeChatTv.setOnClickListener(HomeQrLinkClick.getInstance());
        homeLinkTv.setOnClickListener(HomeQrLinkClick.getInstance());
        homeDownloadTv.setOnClickListener(HomeQrLinkClick.getInstance());
        baseTitleBackImg.setOnClickListener(HomeQrLinkClick.getInstance());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The back image gets the white icon on the yellow background with x10 padding on every
        // side, the same styling as the evaluate list screen.
        baseTitleBackImg.setImageResource(R.mipmap.base_back_white_icon);
        baseTitleBackImg.setBackgroundColor(getResources().getColor(R.color.yellow_color));
        baseTitleBackImg.setPadding(getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10),
                getResources().getDimensionPixelSize(R.dimen.x10));

        // The stored icon path is appended to a fixed address prefix and loaded with Glide. The
        // title is the stored nickname followed by the class string.
        Glide.with(getActivity()).load("http://www.host.example:80/" + getDataManager().getSharePreferenceHelper().getUserIcon()).into(homeQaIconImg);
        homeQaTitleTv.setText(getDataManager().getSharePreferenceHelper().getNickName() + getString(R.string.home_qa_class_tv));
    }

    /**
     * These views are bound like the others even though they are declared after initView; the
     * order of fields in the class does not matter to binding.
     */
    @BindView(R.id.home_qa_icon_img)
    IQBRoundImageView homeQaIconImg;
    @BindView(R.id.home_qa_title_tv)
    IQBTextView homeQaTitleTv;
    @BindView(R.id.home_qa_img)
    IQBImageView homeQaImg;
    @BindView(R.id.home_qa_class_id_tv)
    IQBTextView homeQaClassIdTv;
    @BindView(R.id.home_qa_password_tv)
    IQBTextView homeQaPasswordTv;
    @BindView(R.id.home_qa_we_chat_tv)
    IQBTextView homeQaWeChatTv;
    @BindView(R.id.home_link_tv)
    IQBTextView homeLinkTv;
    @BindView(R.id.home_download_tv)
    IQBTextView homeDownloadTv;

    @Override
    protected void initData() {
        // The code image, room id and password arrive later through showRoom.
        presenter.loadRoomInfo();
    }

    @Override
    public HomePresenter getPresenter() {
        return presenter;
    }

    /**
     * The bitmap is shown as is in the code image view. The room id and password are appended to
     * their label strings, so a null id or password shows as the text null.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showRoom(HomeClassQAEntity object, Bitmap bitmap) {
        homeQaImg.setImageBitmap(bitmap);
        homeQaClassIdTv.setText(getString(R.string.home_qa_class_id_tv) + object.getRoomId());
        homeQaPasswordTv.setText(getString(R.string.home_qa_password_tv) + object.getPwd());
    }
}
