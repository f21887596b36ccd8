/*
 * View contract for the room screen; a single call hands over the room data together with its QR
 * bitmap.
 */
package com.cyvevo.home.contract;

import android.graphics.Bitmap;

import com.cyvevo.been.home.HomeClassQAEntity;
import com.cyvevo.home.base.contract.BaseHomeActContract;

public interface HomeQAActContract {

    abstract class View extends BaseHomeActContract.View {

        /** 教室号、密码和它们的二维码 */
        public abstract void showRoom(HomeClassQAEntity room, Bitmap qrCode);
    }
}
