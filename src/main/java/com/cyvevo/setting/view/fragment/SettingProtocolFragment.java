/*
 * Shows the protocol page in a settings screen. It has the same layout as the privacy screen but
 * its own route, layout, title and address resources. The presenter comes from the
 * SettingComponent. The back image is wired to the shared SimpleBackClick listener after that
 * listener receives the presenter. The web view runs with JavaScript enabled and loads the address
 * from a string resource when the view is set up.
 */
package com.cyvevo.setting.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cyvevo.setting.R;
import com.cyvevo.setting.presenter.SettingPresenter;
import com.cyvevo.setting.contract.SettingProtocolFrgContract;
import com.cyvevo.setting.contract.SettingProtocolPresenter;
import com.cyvevo.setting.component.SettingComponent;
import com.cyvevo.setting.listener.SimpleBackClick;
import com.cyvevo.src.widget.IQBImageView;
import com.cyvevo.src.widget.IQBTextView;

import javax.inject.Inject;

/**
 * Routes using this exact string open this class, so the path must match wherever it is
 * referenced.
 */
@Route(path = "/setting/iqb/fragment/protocol")
public class SettingProtocolFragment extends SettingProtocolFrgContract.View {
    /**
     * Set by injectProtocolFragment and null until setSettingComponent has been called.
     */
    @Inject protected SettingProtocolPresenter presenter;
    /**
     * Assigned by SettingProtocolFragment_ViewBinding and nulled by its unbind, so these views are
     * only valid between those calls.
     */
    @BindView(R.id.base_title_back_img) IQBImageView baseTitleBackImg;
    @BindView(R.id.title_bar_tv) IQBTextView titleBarTv;
    @BindView(R.id.title_bar_submit_tv) IQBTextView titleBarSubmitTv;
    @BindView(R.id.setting_web) BridgeWebView settingWeb;

    @Override
    public void setSettingComponent(SettingComponent settingComponent) {
        settingComponent.injectProtocolFragment(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.setting_fragment_protocol;
    }

    @Override
    public SettingPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initOnClicked() {
        // SimpleBackClick is a single shared object. It keeps whichever presenter was given last,
        // so the presenter has to be passed before the listener is attached.
        SimpleBackClick.getInstance().initPresenter(presenter);
        baseTitleBackImg.setOnClickListener(SimpleBackClick.getInstance());
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView(View view) {
        titleBarTv.setText(R.string.setting_protocol_title_tv);
        settingWeb.getSettings().setJavaScriptEnabled(true);
        // Reads the address from resources now, so the string resource must exist in this module.
        settingWeb.loadUrl(getString(R.string.setting_protocol_url));
    }

    @Override
    protected void initData() {

    }
}
