/*
 * Settings home page with rows for account, network, feedback, protocol, privacy, exit, version,
 * score, course time and configuration. Every row and the back image use the shared MainClick
 * listener, which first receives the injected presenter. initView sets the title, the version
 * label and the course-length text. showCourseLen sets that same course-length text again whenever
 * it is called.
 */
package com.cyvevo.setting.view.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.BuildConfig;
import com.cyvevo.setting.R;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.setting.contract.SettingMainFrgContract;
import com.cyvevo.setting.contract.SettingMainPresenter;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.listener.MainClick;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * class describe：设置 主页
 */
@Route(path = "/setting/iqb/fragment/main")
public class SettingMainFragment extends SettingMainFrgContract.View {
    /**
     * Set by injectMainFragment in setSettingComponent and null until then. initOnClicked passes
     * it to MainClick.
     */
    @Inject
    protected SettingMainPresenter presenter;

    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R.id.setting_main_account_tv)
    IQBTextView settingMainAccountTv;
    @BindView(R.id.setting_main_net_tv)
    IQBTextView settingMainNetTv;
    @BindView(R.id.setting_main_feedback_tv)
    IQBTextView settingMainFeedbackTv;
    @BindView(R.id.setting_main_protocol_tv)
    IQBTextView settingMainProtocolTv;
    @BindView(R.id.setting_main_privacy_tv)
    IQBTextView settingMainPrivacyTv;
    @BindView(R.id.setting_main_exit_tv)
    IQBTextView settingMainExitTv;
    @BindView(R.id.setting_main_ver_tv)
    IQBTextView settingMainVerTv;
    @BindView(R.id.setting_main_score_tv)
    IQBTextView settingMainScoreTv;
    @BindView(R.id.setting_main_time_tv)
    IQBTextView settingMainTimeTv;
    /**
     * Both the time label and its value get MainClick, so tapping either reaches the same
     * listener.
     */
    @BindView(R.id.setting_main_time_content_tv)
    IQBTextView settingMainTimeContentTv;
    @BindView(R.id.setting_main_config_tv)
    IQBTextView settingMainConfigTv;

    /**
     * If this has not run when initOnClicked does, MainClick receives a null presenter.
     */
    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        settingComponent.injectMainFragment(this);
    }


    @Override
    public void showCourseLen() {
        // The same text as initView: the base_null_tv placeholder when the course length is empty.
        settingMainTimeContentTv.setText(TextUtils.isEmpty(getDataManager().getSharePreferenceHelper().getCourseLen())?getString( R.string.base_null_tv) : getDataManager().getSharePreferenceHelper().getCourseLen() + getString( R.string.setting_main_min_tv));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_main;
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initOnClicked() {
        // MainClick is a single shared instance. The presenter is set before the twelve listeners
        // are attached, so the most recent caller's presenter handles the clicks.
        MainClick.getInstance().initPresenter(presenter);
        settingMainAccountTv.setOnClickListener(MainClick.getInstance());
        settingMainNetTv.setOnClickListener(MainClick.getInstance());
        settingMainFeedbackTv.setOnClickListener(MainClick.getInstance());
        settingMainProtocolTv.setOnClickListener(MainClick.getInstance());
        settingMainPrivacyTv.setOnClickListener(MainClick.getInstance());
        baseTitleBackImg.setOnClickListener(MainClick.getInstance());
        settingMainExitTv.setOnClickListener(MainClick.getInstance());
        settingMainTimeTv.setOnClickListener(MainClick.getInstance());
        settingMainTimeContentTv.setOnClickListener(MainClick.getInstance());
        settingMainConfigTv.setOnClickListener(MainClick.getInstance());
        settingMainScoreTv.setOnClickListener(MainClick.getInstance());
        settingMainVerTv.setOnClickListener(MainClick.getInstance()); // the version row checks for updates (MainClick)

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view) {
        // The version shown is the build's version name appended to the label.
        settingMainVerTv.setText(getString(R.string.navigation_versions_tv)+ BuildConfig.VERSION_NAME);
        titleBarTv.setText(R.string.setting_main_title_tv);

        // Example: a stored course length of "45" shows "45" followed by the setting_main_min_tv
        // string. A null or "" value shows base_null_tv, because TextUtils.isEmpty treats both as
        // empty. When the value is not empty, the preference is read twice.
        settingMainTimeContentTv.setText(TextUtils.isEmpty(getDataManager().getSharePreferenceHelper().getCourseLen())?getString( R.string.base_null_tv) : getDataManager().getSharePreferenceHelper().getCourseLen() + getString( R.string.setting_main_min_tv));
    }

    @Override
    protected void initData() {

    }

}
