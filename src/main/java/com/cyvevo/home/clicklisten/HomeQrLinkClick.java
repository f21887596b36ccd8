package com.cyvevo.home.clicklisten;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.api.utils.ActivityHelper;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeQRPresenter;

/**
 * Handles the QR and link screen. Each view maps to one presenter action: share to WeChat, copy the
 * room info, or save the QR image.
 */
public class HomeQrLinkClick extends BaseOnClick<HomeQRPresenter> {

    // 单例
    private static HomeQrLinkClick instance;

    private HomeQrLinkClick() {
    }

    public static synchronized HomeQrLinkClick getInstance() {
        if (null == instance) {
            instance = new HomeQrLinkClick();
        }
        return instance;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.home_qa_we_chat_tv) {
            getPresenter().shareRoomInvite();
        } else if (v.getId() == R.id.home_link_tv) {
            getPresenter().copyRoomInfo();
        } else if (v.getId() == R.id.home_download_tv) {
            getPresenter().saveQrImage();
        } else if (v.getId() == R.id.base_title_back_img) {
            // The view's context is cast to FragmentActivity.
            ActivityHelper.getInstance().finishActivity((FragmentActivity) v.getContext());
        }
    }
}
