/*
 * Pauses playback while a finger presses or drags a seek bar, then on release seeks to the bar's
 * progress and resumes. bindMediaController must run before any touch arrives, because onTouch
 * calls the controller without a null check.
 */
package com.cyvevo.player.mvp.mediacontroller.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.cyvevo.player.mvp.mediacontroller.view.IQBVideoControllerView;

public class IQBMediaProOnTouchListener implements View.OnTouchListener {
    private IQBVideoControllerView mIIQBMediaController;
    public IQBMediaProOnTouchListener bindMediaController(IQBVideoControllerView mIIQBMediaController) {
        this.mIIQBMediaController = mIIQBMediaController;
        return this;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This listener must be set on a SeekBar; on any other view the cast throws
        // ClassCastException.
        SeekBar seekBar = (SeekBar) v;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIIQBMediaController.pause();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The seek uses the progress at the moment of release (or cancel), then playback
                // resumes.
                mIIQBMediaController.seekTo(seekBar.getProgress());
                mIIQBMediaController.resume();
                break;
            case MotionEvent.ACTION_MOVE:
                mIIQBMediaController.pause();
                break;
        }
        // Returning false leaves the event unconsumed, so the SeekBar still moves its thumb, and
        // that progress is what release reads.
        return false;
    }
}
