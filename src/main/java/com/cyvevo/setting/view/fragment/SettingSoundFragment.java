/*
 * Shows the sound-mode screen: a radio group that chooses overdub or independent, preset from the
 * stored sound model. The presenter arrives through setSettingComponent. initOnClicked passes it
 * to SoundClick.getInstance(), which is then registered for the back image's clicks and the radio
 * group's check changes.
 */
package com.cyvevo.setting.view.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvevo.setting.R;
import com.cyvevo.setting.R2;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.contract.SettingSoundFrgContract;
import com.cyvevo.setting.contract.SettingSoundPresenter;
import com.cyvevo.setting.listener.SoundClick;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

@Route(path = "/setting/iqb/fragment/sound")
public class SettingSoundFragment extends SettingSoundFrgContract.View {
    @BindView(R2.id.base_title_back_img)
    IQBImageView baseTitleBackImg;
    @BindView(R2.id.setting_sound_independent_bt)
    RadioButton settingSoundIndependentBt;
    @BindView(R2.id.setting_sound_overdub_bt)
    RadioButton settingSoundOverdubBt;
    @BindView(R2.id.setting_sound_select_group)
    RadioGroup settingSoundSelectGroup;
    @BindView(R2.id.title_bar_tv)
    IQBTextView titleBarTv;
    @BindView(R2.id.title_bar_submit_tv)
    IQBTextView titleBarSubmitTv;
    /**
     * Null until setSettingComponent has run the component's injection; getPresenter returns it
     * and SoundClick is handed it.
     */
    @Inject
    protected SettingSoundPresenter presenter;

    @Override
    public void setSettingComponent(SettingComponent component) {
        component.injectSoundFragment(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_sound;
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initOnClicked() {
        // The presenter is given to SoundClick before the listener is attached, so the first click
        // or check change already has one to work with.
        SoundClick.getInstance().initPresenter(presenter);
        baseTitleBackImg.setOnClickListener(SoundClick.getInstance());
        settingSoundSelectGroup.setOnCheckedChangeListener(SoundClick.getInstance());
    }

    /**
     * Nothing is loaded here; the saved sound model is read in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        titleBarTv.setText(R.string.setting_sound_tv);
        // The starting radio choice follows the stored sound model: 0 (mixed track) checks
        // overdub, 1 checks independent.
        if (getDataManager().getSharePreferenceHelper().getSoundModel() == 0) {
            // Checking a button inside a RadioGroup fires the group's check-change listener if one
            // is already attached, so whether SoundClick sees this initial choice depends on
            // whether initOnClicked ran earlier.
            settingSoundOverdubBt.setChecked(true);
        } else {
            settingSoundIndependentBt.setChecked(true);
        }
    }
}
