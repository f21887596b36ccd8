/*
 * Handles clicks on the video controller's pause and full-screen buttons by view id and hands them
 * to the bound controller. Both branches use the static PlayerStatus flags, which the rest of the
 * player shares.
 */
package com.cyvevo.player.mvp.mediacontroller.listener;

import android.app.Activity;
import android.view.View;

import com.cyvevo.player.R;
import com.cyvevo.player.mvp.mediacontroller.view.IQBVideoControllerView;
import com.cyvevo.player.playerstatus.PlayerStatus;
import com.cyvevo.player.playerstatus.PlayerValue;

/**
 *    视频资源播放器点击处理
 */
public class IQBVideoControllerOnClickListener implements View.OnClickListener {
    private IQBVideoControllerView mIIQBMediaController;
    public View.OnClickListener bindController(IQBVideoControllerView mIIQBMediaController) {
        this.mIIQBMediaController =mIIQBMediaController;
        return this;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // One button toggles: it pauses only while the global status is PLAY_PLAYYING and resumes
        // in every other state.
        if (id == R.id.player_pause) {
            if (PlayerStatus.PLAY_STATUS == PlayerValue.PLAY_PLAYYING) {
                mIIQBMediaController.pause();
            } else {
                mIIQBMediaController.resume();
            }
        } else if (id == R.id.player_full) {
            // The flag flips before playerFull runs, so the controller sees the new mode; the
            // view's context must be an Activity or the cast throws.
            PlayerStatus.PLAYER_IS_FULL = !PlayerStatus.PLAYER_IS_FULL;
            mIIQBMediaController.playerFull((Activity) v.getContext());
        }
    }
}
