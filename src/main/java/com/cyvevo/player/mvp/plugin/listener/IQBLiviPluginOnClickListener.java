/*
 * Routes taps on the plugin's PPT and drawing toolbars to the bound LivePluginPresenter. For
 * actions the other side must mirror, it also sends a matching event through SocketSendTools. A
 * single shared instance comes from getInstance. bindController must be called before any click
 * arrives, because every handled branch of onClick dereferences the presenter. It also receives
 * pen and eraser strokes from IQBPlayerPictureDrawView and forwards each point over the socket.
 */
package com.cyvevo.player.mvp.plugin.listener;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.cyvevo.player.R;
import com.cyvevo.player.mvp.plugin.presenter.LivePluginPresenter;
import com.cyvevo.player.tools.SocketSendTools;
import com.cyvevo.src.widget.IQBPlayerPictureDrawView;

public class IQBLiviPluginOnClickListener implements View.OnClickListener,IQBPlayerPictureDrawView.IDrawCallBack {

    /**
     * Lazily created singleton kept in a static field, so the same listener and its bound
     * presenter are reused by every view that registers it.
     */
    @SuppressLint("StaticFieldLeak")
    private static IQBLiviPluginOnClickListener mIQBLiviPluginOnClickListener;
    private LivePluginPresenter livePluginPresenter;
    private IQBLiviPluginOnClickListener(){}

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static IQBLiviPluginOnClickListener getInstance(){
        if(mIQBLiviPluginOnClickListener == null){
            mIQBLiviPluginOnClickListener = new IQBLiviPluginOnClickListener();
        }
        return mIQBLiviPluginOnClickListener;
    }
    /**
     * Replaces any earlier presenter, so later clicks act on the most recently bound one.
     */
    public void bindController(LivePluginPresenter livePluginPresenter) {
        this.livePluginPresenter = livePluginPresenter;
    }


    /**
     * 画笔
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void drawPenCallBack(float x,float y,String preImg,String drawType) {
        // The final false marks the point as pen input; the eraser callback sends the same data
        // with true.
        SocketSendTools.getInstance().imgDrawEvent(x,y,preImg,drawType,false);
    }

    /**
     * 橡皮
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void drawEraserCallBack(float x,float y,String preImg,String drawType) {
        SocketSendTools.getInstance().imgDrawEvent(x,y,preImg,drawType,true);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // View ids not matched by any branch below are ignored.
        int id = v.getId();
        // The tapped item's tag, taken as a string, is the prepared image to show and broadcast.
        if(id == R.id.class_prepare_item_img){
            livePluginPresenter.changePreImg(v.getTag().toString());

        }else if(id == R.id.ppt_tools_open_ppt_img){
            livePluginPresenter.openPPT();

        }else if(id == R.id.ppt_tools_pre_ppt_img){
            // Each page action updates the local view first and then sends the same action over
            // the socket.
            livePluginPresenter.prePPT();
            SocketSendTools.getInstance().prePPT();

        }else if(id == R.id.ppt_tools_play_ppt_img){
            livePluginPresenter.playPPT();
            SocketSendTools.getInstance().playPPT();

        }else if(id == R.id.ppt_tools_next_ppt_img){
            livePluginPresenter.nextPPT();
            SocketSendTools.getInstance().nextPPT();

        }else if(id == R.id.ppt_tools_sync_ppt_img){
            livePluginPresenter.syncPPT();
            SocketSendTools.getInstance().syncPPT();

        }else if(id == R.id.ppt_tools_back_ppt_img){
            // Leaving PPT mode sends returnVideoPPT, while leaving the drawing tools sends
            // returnVideo instead.
            livePluginPresenter.returnVideo();
            SocketSendTools.getInstance().returnVideoPPT();

        }else if(id == R.id.draw_tools_open_img){
            livePluginPresenter.visiblePreImgList(true);

        }else if(id == R.id.draw_tools_pen_img){
            livePluginPresenter.setDrawType(true);

        }else if(id == R.id.draw_tools_eraser_img){
            livePluginPresenter.setDrawType(false);

        }else if(id == R.id.draw_tools_clear_img){
            livePluginPresenter.setDrawClear();

        }else if(id == R.id.draw_tools_back_img){
            livePluginPresenter.returnVideo();
            SocketSendTools.getInstance().returnVideo();

        }else if(id == R.id.down_up_img){
            // The tag must already hold a Boolean or the cast fails; it is flipped, this arrow is
            // hidden and the image list is closed.
            v.setTag(!(Boolean)v.getTag());
            v.setVisibility(View.GONE);

            livePluginPresenter.visiblePreImgList(false);

        }
    }
}
