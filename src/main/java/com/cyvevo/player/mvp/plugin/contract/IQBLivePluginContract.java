/*
 * Declares the presenter operations behind the classroom plugin layer: board drawing mode and
 * clearing, homework image loading and switching, courseware page actions, and wiring to the
 * controller view and its callback.
 */
package com.cyvevo.player.mvp.plugin.contract;

import android.webkit.WebView;

import com.cyvevo.player.mvp.base.BaseLiveView;
import com.cyvevo.player.mvp.base.IBaseContract;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;
import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;
import com.cyvevo.src.widget.IQBWebView;

/**
 * 课堂插件（作业批改画板与课件）
 */
public interface IQBLivePluginContract {

    abstract class IQBLivePluginContractPresenter<V extends BaseLiveView> extends IBaseContract.BaseLivePresenter<V> {

        public abstract void visiblePreImgList(boolean isVisible);

        public abstract void setDrawType(boolean isPen);

        public abstract void setDrawClear();

        public abstract void initIsPen();

        public abstract void loadImg(String preImg);

        /**
         * WidgetLiveCombination calls this after the controller view has been bound to the plugin.
         */
        public abstract void initControllerView(IQBLiveControllerView controllerView);

        public abstract void returnVideo();

        public abstract void initControllerCallBack(ControllerCallBack controllerCallBack);

        public abstract void openPPT();

        public abstract void prePPT();

        public abstract void nextPPT();

        public abstract void playPPT();

        public abstract void syncPPT();

        public abstract void changePreImg(String preImg);

        public abstract void nextAction(IQBWebView webView);

        public abstract void playAction(IQBWebView webView);

        public abstract void prevAction(IQBWebView webView);

        /**
         * The page actions take the app's IQBWebView, while this takes a plain WebView because
         * LivePluginView calls it from WebViewClient.onPageFinished with the loaded page's view.
         */
        public abstract void evaluateJavascript(WebView webView);
    }
}
