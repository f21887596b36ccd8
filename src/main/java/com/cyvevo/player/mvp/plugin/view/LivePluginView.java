/*
 * Holds the classroom plugin layer, which switches between a drawing board over a student's
 * homework image and a courseware web page, each with its own tool row. Tool clicks, drawing
 * events and homework thumbnails all go to the IQBLiviPluginOnClickListener from getInstance(),
 * which is bound here to this view's LivePluginPresenter. Page actions pass the web view to the
 * presenter, and each finished page load triggers the presenter's evaluateJavascript. Per-student
 * image lists are kept in a map keyed by agora id. Only the current student's list is shown as
 * thumbnails, and its first image is loaded when the board shows none of them.
 */
package com.cyvevo.player.mvp.plugin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.R;
import com.cyvevo.player.mvp.base.IBaseFrameLayoutLiveView;
import com.cyvevo.player.mvp.mediacontroller.ControllerCallBack;
import com.cyvevo.player.mvp.plugin.listener.IQBLiviPluginOnClickListener;
import com.cyvevo.player.mvp.plugin.presenter.LivePluginPresenter;
import com.cyvevo.src.widget.IQBPlayerPictureDrawView;
import com.cyvevo.src.widget.IQBWebView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * 课堂插件层（放在 FrameLayout 里）：作业批改画板（学生的作业图片、画笔、橡皮、清除）或课件网页
 * （上一页、播放、下一页、同步）。每名学生（agora id）的作业图片各有一份列表，当前学生的显示在画板下方
 */
public class LivePluginView extends IBaseFrameLayoutLiveView<LivePluginPresenter> {

    /**
     * Prefix joined to every relative image path before Glide loads it, for both the board and the
     * thumbnails.
     */
    private static final String IMG_HOST = "http://img.classroom.example:80/";
    /**
     * Each view ID in this array gets the shared click listener in the constructor; a tool left
     * out of it gets no click listener here.
     */
    private static final int[] TOOLS = {R.id.draw_tools_open_img, R.id.draw_tools_pen_img, R.id.draw_tools_eraser_img,
            R.id.draw_tools_clear_img, R.id.draw_tools_back_img, R.id.down_up_img, R.id.ppt_tools_open_ppt_img,
            R.id.ppt_tools_pre_ppt_img, R.id.ppt_tools_play_ppt_img, R.id.ppt_tools_next_ppt_img,
            R.id.ppt_tools_sync_ppt_img, R.id.ppt_tools_back_ppt_img};

    /**
     * Maps an agora id to that student's image paths; LinkedHashSet keeps the comma order and
     * drops repeated paths.
     */
    private final Map<Integer, LinkedHashSet<String>> imgLists = new HashMap<>();
    private final IQBPlayerPictureDrawView drawView;
    private final IQBWebView webView;
    private final View drawTools;
    private final View pptTools;
    private final View imgListLayout;
    private final View downUpImg;
    private final LinearLayout prepareList;

    @SuppressLint("SetJavaScriptEnabled")
    public LivePluginView(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.class_live_plugin, this, true);
        drawView = root.findViewById(R.id.class_plugin_draw_view);
        webView = root.findViewById(R.id.class_plugin_web);
        drawTools = root.findViewById(R.id.class_plugin_draw_tools);
        pptTools = root.findViewById(R.id.class_plugin_ppt_tools);
        imgListLayout = root.findViewById(R.id.class_plugin_img_list);
        prepareList = root.findViewById(R.id.class_prepare_list);
        downUpImg = root.findViewById(R.id.down_up_img);
        downUpImg.setTag(true);
        IQBLiviPluginOnClickListener listener = IQBLiviPluginOnClickListener.getInstance();
        // Binding happens before the listener is attached to any button or to the draw view.
        listener.bindController(getPresenter());
        for (int id : TOOLS) root.findViewById(id).setOnClickListener(listener);
        drawView.setDrawCallBack(listener);
        webView.getSettings().setJavaScriptEnabled(true);
        // The presenter runs its script once a page has finished loading, so it acts on the loaded
        // page rather than during loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                getPresenter().evaluateJavascript(view);
            }
        });
    }

    @Override
    protected LivePluginPresenter bindPresenter() {
        return new LivePluginPresenter();
    }

    public void initControllerCallBack(ControllerCallBack controllerCallBack) {
        getPresenter().initControllerCallBack(controllerCallBack);
    }

    /**
     * true：作业批改画板；false：课件
     */
    public void setImgVisible(boolean isImg) {
        drawView.setVisibility(isImg ? VISIBLE : GONE);
        drawTools.setVisibility(isImg ? VISIBLE : GONE);
        webView.setVisibility(isImg ? GONE : VISIBLE);
        pptTools.setVisibility(isImg ? GONE : VISIBLE);
        // Switching to courseware also hides the homework image list and its toggle.
        if (!isImg) visiblePreImgList(false);
    }

    public void visiblePreImgList(boolean isVisible) {
        imgListLayout.setVisibility(isVisible ? VISIBLE : GONE);
        downUpImg.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setIsPen(boolean isPen) {
        drawView.setPen(isPen);
    }

    public void resetIsPen() {
        drawView.setPen(true);
    }

    public void drawCtlTypeClear() {
        drawView.clear();
    }

    public String getPreImg() {
        return drawView.getPreImg();
    }

    /**
     * 在画板上换一张作业图片（相对路径），原来的笔迹清除
     */
    public void loadImg(String preImg) {
        // The path is stored before clearing and loading, so getPreImg() already returns the new
        // image while Glide loads it asynchronously.
        drawView.setPreImg(preImg);
        drawView.clear();
        Glide.with(getContext()).load(IMG_HOST + preImg).into(drawView);
    }

    public void loadPpt(String url) {
        setImgVisible(false);
        webView.loadUrl(url);
    }

    public void prevAction() {
        getPresenter().prevAction(webView);
    }

    public void nextAction() {
        getPresenter().nextAction(webView);
    }

    public void playAction() {
        getPresenter().playAction(webView);
    }

    /**
     * 同步只发给学生（见 SocketSendTools.syncPPT），本地课件不变
     */
    public void pptSync() {
    }

    /**
     * Null when the id has no list; the set returned is the stored one itself.
     */
    public LinkedHashSet getImaList(int agoraId) {
        return imgLists.get(agoraId);
    }

    /**
     * 当前学生的作业图片（逗号分隔）
     */
    public void bindImgList(String imgList) {
        resetImgList(imgList, VariableConfig.CURRENT_STU_AGORA_ID + "");
    }

    public void resetImgList(String imgList, String agoraId) {
        // A non-numeric agora id throws NumberFormatException before the map changes.
        int uid = Integer.parseInt(agoraId);
        // A null or empty string removes the student's entry instead of storing an empty set.
        if (TextUtils.isEmpty(imgList)) {
            imgLists.remove(uid);
        } else {
            // For example, "a.png,b.png,a.png" for id 12 stores {a.png, b.png} in that order.
            imgLists.put(uid, new LinkedHashSet<>(Arrays.asList(imgList.split(","))));
        }
        // Only a change for the current student rebuilds the thumbnails; other students' lists are
        // just stored.
        if (uid == VariableConfig.CURRENT_STU_AGORA_ID) loadImgForId();
    }

    public void removeImgList(int agoraId) {
        imgLists.remove(agoraId);
    }

    /**
     * 列出当前学生的作业图片；画板上不是他的图片时换成第一张
     */
    public void loadImgForId() {
        // Old thumbnails are removed first, so a student without a list ends with an empty row.
        prepareList.removeAllViews();
        LinkedHashSet<String> list = imgLists.get(VariableConfig.CURRENT_STU_AGORA_ID);
        if (list == null) return;
        for (String img : list) {
            ImageView item = new ImageView(getContext());
            item.setId(R.id.class_prepare_item_img);
            // Every thumbnail gets the same ID and carries its own image path as its tag.
            item.setTag(img);
            item.setOnClickListener(IQBLiviPluginOnClickListener.getInstance());
            int size = getResources().getDimensionPixelSize(R.dimen.y100);
            prepareList.addView(item, new LinearLayout.LayoutParams(size, size));
            Glide.with(getContext()).load(IMG_HOST + img).into(item);
        }
        // If the board shows c.png and the list is {a.png, b.png}, a.png is loaded and the strokes
        // are cleared; if it shows b.png, the board is left as it is.
        if (!list.contains(getPreImg())) loadImg(list.iterator().next());
    }
}
