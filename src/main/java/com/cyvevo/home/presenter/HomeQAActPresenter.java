/*
 * Fetches the class room details, stores the room id and password in shared preferences, and
 * encodes the whole entity as a QR code bitmap for the view to show. That bitmap is kept in a
 * field and reused by the save, WeChat share and copy actions. Those actions therefore work on the
 * image from the latest successful loadRoomInfo, and before one succeeds the field is still null.
 */
package com.cyvevo.home.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import base.util.json.GsonHelper;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.view.activity.BaseActivity;
import com.cyvevo.api.net.rx.observer.HttpRxObserver;
import com.cyvevo.api.utils.ImgUtils;
import com.cyvevo.api.utils.QATools;
import com.cyvevo.been.base.HttpResponseBean;
import com.cyvevo.been.home.HomeClassQAEntity;
import com.cyvevo.home.contract.HomeQAActContract;
import com.cyvevo.home.contract.HomeQRPresenter;
import com.cyvevo.home.remote.ClassQaApi;

import javax.inject.Inject;

public class HomeQAActPresenter extends HomeQRPresenter {

    /**
     * Assigned only in createModel, so that method must have run before loadRoomInfo uses it.
     */
    private ClassQaApi model;
    private LifecycleOwner owner;
    private HomeQAActContract.View view;
    /**
     * Replaced on each successful load and read by the save, share and copy actions.
     */
    private Bitmap bitmap;
    private BaseActivity activity;

    @Inject
    HomeQAActPresenter(HomeQAActContract.View view, LifecycleOwner owner, BaseActivity activity) {
        super(view);
        this.view = view;
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * Builds a one-key share aimed at WeChat, with the current QR bitmap as its image, and shows
     * it over the activity.
     */
    private void shareInviteToWechat() {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("@邀请加入教室");
        oks.setImageData(bitmap);
        oks.setPlatform(Wechat.NAME);
        oks.show(activity);
    }

    @Override
    public void saveQrImage() {
        ImgUtils.saveBitmap(bitmap, "IQB_QA_CAMERA_IMG", uri -> Toast.makeText(view, "下载成功", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void loadRoomInfo() {
        model.getClassQa(owner, new HttpRxObserver<HttpResponseBean<HomeClassQAEntity>>("getRoomPwd", view) {
            @Override
            protected void onSuccess(HttpResponseBean<HomeClassQAEntity> response) {
                // Returns before preferences or the bitmap are touched when the response reports
                // failure, so the earlier values stay.
                if (isHTTPFailed(response.isS(), response.getM()))
                    return;
                // The id and password are persisted here so that copyRoomInfo can read them back
                // later without the entity.
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveRoomId(response.getD().getRoomId());
                ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().saveRoomPwd(response.getD().getPwd());
                // Encodes the full entity as JSON rather than only the id and password, so a
                // scanner receives every field of the response.
                bitmap = QATools.createQRCodeBitmap(GsonHelper.getInstance().toJson(response.getD()), 400, 400, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
                view.showRoom(response.getD(), bitmap);
            }

            // A failed request leaves the stored room, the bitmap and the view unchanged.
            @Override
            protected void onFail(Exception e) {
            }
        });
    }

    @Override
    public void shareRoomInvite() {
        shareInviteToWechat();
    }

    @Override
    public void copyRoomInfo() {
        // The clipboard copy runs inside the save callback, so it happens only after the image has
        // been saved.
        ImgUtils.saveBitmap(bitmap, "IQB_QA_CAMERA_IMG", uri -> {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Reads the id and password from preferences, which hold the values stored by the last
            // successful load.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", "小班课：教室id：" + ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getRoomId()
                + "  密码：" + ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getRoomPwd()));
            Toast.makeText(view, "复制成功", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected ClassQaApi createModel() {
        model = new ClassQaApi(ApiApplication.getApp().getAppComponent().getDataManager());
        return model;
    }
}
