/*
 * Abstract presenter bound to the room View contract; it loads the room info and shares, copies or
 * saves it, and none of these calls takes a parameter.
 */
package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActPresenter;

public abstract class HomeQRPresenter extends BaseHomeActPresenter<HomeQAActContract.View> {

    protected HomeQRPresenter(HomeQAActContract.View view) {
        super(view);
    }

    /** 教室号和密码，生成二维码 */
    public abstract void loadRoomInfo();

    /** 分享到微信 */
    public abstract void shareRoomInvite();

    /** 复制邀请文字 */
    public abstract void copyRoomInfo();

    /** 保存二维码图片 */
    public abstract void saveQrImage();
}
