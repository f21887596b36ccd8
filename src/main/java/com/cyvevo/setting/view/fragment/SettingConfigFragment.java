/*
 * System configuration page with three two-option choices: window, sound track and staff. Each
 * show method reads one int from the shared preferences and marks the first option for 0, or the
 * second for any other value. The selected option gets the select shape and white text; the other
 * gets the plain shape and black text. initView paints all three from the stored values. Clicks on
 * the six options and the back image go to the shared ConfigClick instance, which receives the
 * presenter first.
 */
package com.cyvevo.setting.view.fragment;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.setting.R;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.setting.contract.SettingConfigFrgContract;
import com.cyvevo.setting.contract.SettingConfigPresenter;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.listener.ConfigClick;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * class describe：设置 系统配置页面
 */
@Route(path = "/setting/iqb/fragment/config")
public class SettingConfigFragment extends SettingConfigFrgContract.View {

    /**
     * Set by injectConfigFragment in setSettingComponent, then passed to ConfigClick in
     * initOnClicked.
     */
    @Inject
    protected SettingConfigPresenter presenter;

    @BindView(R.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;
    @BindView(R.id.setting_config_win_split_tv)
    IQBTextView settingConfigWinSplitTv;
    @BindView(R.id.setting_config_win_independence_tv)
    IQBTextView settingConfigWinIndependenceTv;
    @BindView(R.id.setting_config_sound_mixing_tv)
    IQBTextView settingConfigSoundMixingTv;
    @BindView(R.id.setting_config_sound_independence_tv)
    IQBTextView settingConfigSoundIndependenceTv;
    @BindView(R.id.setting_config_staff_same_tv)
    IQBTextView settingConfigStaffSameTv;
    @BindView(R.id.setting_config_staff_independence_tv)
    IQBTextView settingConfigStaffIndependenceTv;


    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        settingComponent.injectConfigFragment(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_config;
    }

    /**
     * Paints the sound-track pair from getSoundModel(). Any value other than 0 selects the
     * independent option. The selected view gets the select shape and white text; the other gets
     * the plain shape and black text.
     */
    @Override
    public void showSoundTrack() {
        if(getDataManager().getSharePreferenceHelper().getSoundModel() == 0){ //混合音轨
            settingConfigSoundMixingTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config_select));
            settingConfigSoundIndependenceTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config));
            settingConfigSoundMixingTv.setTextColor(Color.WHITE);
            settingConfigSoundIndependenceTv.setTextColor(Color.BLACK);
        }else{
            settingConfigSoundMixingTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config));
            settingConfigSoundIndependenceTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config_select));
            settingConfigSoundMixingTv.setTextColor(Color.BLACK);
            settingConfigSoundIndependenceTv.setTextColor(Color.WHITE);
        }

    }

    @Override
    public void showStaffState() {
        // Example: a stored staff state of 0 selects the same option; 1, or any other value,
        // selects the independent one.
        if(getDataManager().getSharePreferenceHelper().getStaffState() == 0){
            settingConfigStaffSameTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config_select));
            settingConfigStaffIndependenceTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config));
            settingConfigStaffSameTv.setTextColor(Color.WHITE);
            settingConfigStaffIndependenceTv.setTextColor(Color.BLACK);
        }else{
            settingConfigStaffSameTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config));
            settingConfigStaffIndependenceTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config_select));
            settingConfigStaffSameTv.setTextColor(Color.BLACK);
            settingConfigStaffIndependenceTv.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void showWinState() {
        // Only 0 marks split; every other stored value marks the independent option.
        if(getDataManager().getSharePreferenceHelper().getWinState() == 0){ //0为分屏
            settingConfigWinSplitTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config_select));
            settingConfigWinIndependenceTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config));
            settingConfigWinSplitTv.setTextColor(Color.WHITE);
            settingConfigWinIndependenceTv.setTextColor(Color.BLACK);
        }else{
            settingConfigWinSplitTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config));
            settingConfigWinIndependenceTv.setBackground(getResources().getDrawable(R.drawable.shape_setting_config_select));
            settingConfigWinSplitTv.setTextColor(Color.BLACK);
            settingConfigWinIndependenceTv.setTextColor(Color.WHITE);
        }
    }


    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initOnClicked() {
        // The presenter reaches the shared listener before the listener is attached, so the first
        // click already has one.
        ConfigClick.getInstance().initPresenter(presenter);

        // All seven views share this single listener, which receives the clicked view to tell them
        // apart.
        settingConfigWinSplitTv.setOnClickListener(ConfigClick.getInstance());
        settingConfigWinIndependenceTv.setOnClickListener(ConfigClick.getInstance());
        settingConfigSoundMixingTv.setOnClickListener(ConfigClick.getInstance());
        settingConfigSoundIndependenceTv.setOnClickListener(ConfigClick.getInstance());
        settingConfigStaffSameTv.setOnClickListener(ConfigClick.getInstance());
        settingConfigStaffIndependenceTv.setOnClickListener(ConfigClick.getInstance());
        baseTitleBackImg.setOnClickListener(ConfigClick.getInstance());
    }

    @Override
    protected void initView(View view) {
        titleBarTv.setText(R.string.setting_config_tv);
        // Painting from the stored values here makes the page open with the saved choices already
        // marked.
        showWinState();
        showSoundTrack();
        showStaffState();
    }

    @Override
    protected void initData() {

    }

}
