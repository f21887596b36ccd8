/*
 * Drives the live plugin's view for courseware slides and drawing, turning toolbar actions into
 * view calls, some of which also reach SocketSendTools or the controller. Slide paging works by
 * running JavaScript in a web view that dispatches touchstart then touchend on the page's own
 * next, prev or play button. initControllerView must precede returnVideo, and
 * initControllerCallBack must precede openPPT, since both methods use those fields without a null
 * check. No model is bound.
 */
package com.cyvevo.player.mvp.plugin.presenter;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.cyvevo.player.mvp.base.IBaseModel;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;
import com.cyvevo.player.mvp.plugin.contract.IQBLivePluginContract;
import com.cyvevo.player.mvp.plugin.view.LivePluginView;
import com.cyvevo.player.tools.SocketSendTools;
import com.cyvevo.src.widget.IQBWebView;

public class LivePluginPresenter extends IQBLivePluginContract.IQBLivePluginContractPresenter<LivePluginView> {
    /**
     * Set by initControllerCallBack; openPPT asks it to query the courseware.
     */
    private ControllerCallBack controllerCallBack;
    /**
     * Set by initControllerView; returnVideo switches back to video through it.
     */
    private IQBLiveControllerView mIQBLiveController;

    @Override
    public void visiblePreImgList(boolean isVisible) {
        getView().visiblePreImgList(isVisible);
    }

    @Override
    public void setDrawType(boolean isPen) {
        getView().setIsPen(isPen);
    }

    @Override
    public void setDrawClear() {
        getView().drawCtlTypeClear();
        SocketSendTools.getInstance().drawClear(getView().getPreImg().replace("http://www.media.example:80/",""));
    }

    @Override
    public void initIsPen() {

    }

    @Override
    public void loadImg(String preImg) {
    }


    @Override
    public void initControllerView(IQBLiveControllerView mIQBLiveController) {
        this.mIQBLiveController = mIQBLiveController;
    }

    @Override
    public void returnVideo() {
        mIQBLiveController.returnVideo();
    }

    @Override
    public void initControllerCallBack(ControllerCallBack controllerCallBack) {
        this.controllerCallBack = controllerCallBack;
    }


    /**
     * 打开PPT
     */
    @Override
    public void openPPT() {
        controllerCallBack.queryCourseWare();
    }
    /**
     * 上一页
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void prePPT() {
        // Paging is delegated to the view; the matching socket event is sent by the click
        // listener, not here.
        getView().prevAction();
    }
    /**
     * 下一页
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void nextPPT() {
        getView().nextAction();

    }

    /**
     * 播放
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void playPPT() {
        getView().playAction();
    }


    /**
     * 同步
     */
    @Override
    public void syncPPT() {
        getView().pptSync();
    }

    @Override
    public void changePreImg(String preImg) {
        // The image is shown first, the choice is broadcast second, and the view's pen state is
        // reset last.
        getView().loadImg(preImg);
        SocketSendTools.getInstance().changePreImg(preImg);
        getView().resetIsPen();
    }

    @Override
    protected IBaseModel bindModel() {
        // No model backs this presenter.
        return null;
    }

    @Override
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void nextAction(IQBWebView wv) {
        // Takes the first element with class next and fires touchstart then touchend on it,
        // non-bubbling but cancelable, as a tap would. If no such element exists, buttons[0] is
        // undefined and the script throws. Either way, the result handed to the empty callback is
        // ignored.
        wv.evaluateJavascript("javascript:" +
                        "var buttons = document.getElementsByClassName(\"next\");" +
                        "    {" +
                        "var event = document.createEvent(\"Event\");" +
                        "    event.initEvent(\"touchstart\", false, true);" +
                        "    buttons[0].dispatchEvent(event);" +
                        "    event.initEvent(\"touchend\", false, true);" +
                        "    buttons[0].dispatchEvent(event);" +
                        "}"
                , new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
    }

    @Override
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void playAction(IQBWebView wv) {
        // Same tap sequence as nextAction, aimed at the first element with class play.
        wv.evaluateJavascript("javascript:" +
                        "var buttons = document.getElementsByClassName(\"play\");" +
                        "    {" +
                        "var event = document.createEvent(\"Event\");" +
                        "    event.initEvent(\"touchstart\", false, true);" +
                        "    buttons[0].dispatchEvent(event);" +
                        "    event.initEvent(\"touchend\", false, true);" +
                        "    buttons[0].dispatchEvent(event);" +
                        "}"
                , new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
    }

    @Override
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void prevAction(IQBWebView wv) {
        // Same tap sequence as nextAction, aimed at the first element with class prev.
        wv.evaluateJavascript("javascript:" +
                        "var buttons = document.getElementsByClassName(\"prev\");" +
                        "    {" +
                        "var event = document.createEvent(\"Event\");" +
                        "    event.initEvent(\"touchstart\", false, true);" +
                        "    buttons[0].dispatchEvent(event);" +
                        "    event.initEvent(\"touchend\", false, true);" +
                        "    buttons[0].dispatchEvent(event);" +
                        "}"
                , new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
    }

    /**
     * 关闭弹窗并隐藏顶部和底部面板
     */
    @Override
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void evaluateJavascript(WebView wv) {
        // Taps the first btn_no element only when one exists. It then hides the first top_panel
        // and bottom_panel through visibility, which keeps their layout space. Unlike the btn_no
        // lookup, these two lookups assume the page contains the elements.
        wv.evaluateJavascript("javascript:" +
                        "var msgbutt = document.getElementsByClassName(\"btn_no\");" +
                        "    if(msgbutt.length > 0) {" +
                        "        var event = document.createEvent(\"Event\");" +
                        "        event.initEvent(\"touchstart\", false, true);" +
                        "        msgbutt[0].dispatchEvent(event);" +
                        "        event.initEvent(\"touchend\", false, true);" +
                        "        msgbutt[0].dispatchEvent(event);" +
                        "    }" +
                        "    var tops = document.getElementsByClassName(\"top_panel\");" +
                        "    tops[0].style.visibility = \"hidden\";" +
                        "    var bott = document.getElementsByClassName(\"bottom_panel\");" +
                        "    bott[0].style.visibility = \"hidden\";"
                , new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
    }


}
