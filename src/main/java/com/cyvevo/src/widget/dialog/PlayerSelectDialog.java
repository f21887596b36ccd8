/*
 * Builds a single-choice picker dialog. initConfig turns each input entry into a row showing a
 * name and an image loaded through Glide. Tapping a row marks it as the only selected one, and the
 * confirm button reports that row's position through IReadCallBack. The selection lives in
 * currentView and arrayListView, which initConfig resets, so positions always refer to the latest
 * list. setImgRound has to run before initConfig because size is read only while rows are being
 * built.
 */
package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cyvevo.src.R;
import com.cyvevo.src.widget.IQBLinearLayout;
import com.cyvevo.src.widget.IQBRoundImageView;
import com.cyvevo.src.widget.IQBTextView;

import java.util.ArrayList;

public class PlayerSelectDialog extends Dialog {

    private final TextView playerSelectTitleTv;
    private final IQBLinearLayout iqbLinearLayout;
    /**
     * Set only by show(IReadCallBack); a plain show() keeps whatever callback was stored before,
     * or none.
     */
    private IReadCallBack iReadCallBack;

    //整个View数组，用于辨别选中与取消
    private ArrayList<View> arrayListView;
    //记录当前选中的View用于最终判断当前选中的哪个
    private View currentView;
    //用于增加不同时刻的图片大小
    private int size=20;

    public PlayerSelectDialog(Context context) {
        super(context, R.style.ProgressDialogStyle);
        setContentView(R.layout.dialog_player_select);
        currentView = null;
        playerSelectTitleTv = findViewById(R.id.player_select_title_tv);
        TextView disagreeTv = findViewById(R.id.dialog_first_open_disagree_tv);
        TextView consentTv = findViewById(R.id.dialog_first_open_consent_tv);
        iqbLinearLayout = findViewById(R.id.player_select_list);
        // Cancel closes the dialog without calling the callback.
        disagreeTv.setOnClickListener(view -> {
            hide();
            dismiss();
        });

        consentTv.setOnClickListener(view -> {

            // Before initConfig has run or before any row is tapped, currentView is null, so
            // confirm only shows a prompt and leaves the dialog open; the wording depends on
            // whether the title holds "课件".
            if (currentView==null){
                if (playerSelectTitleTv.getText().toString().contains("课件")){
                    Toast.makeText(context,"请选择课件",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context,"请选择要踢出去的学生",Toast.LENGTH_SHORT).show();
                }
            }else{
                if (null != iReadCallBack) {
                    //通过indexOf方法得到当前选中的view的位置
                    iReadCallBack.readNext(arrayListView.indexOf(currentView));
                }
                // The dialog closes after a selection even when no callback is set.
                hide();
                dismiss();
            }

        });
    }

    /**
     * 初始化控件配置信息
     */
    public void initConfig(ArrayList arrayList){

        // Every call starts a new view list, so positions count from 0 within the latest input;
        // the earlier entries and their selection go.
        arrayListView=new ArrayList<View>();
        iqbLinearLayout.removeAllViews();
        currentView=null;

        for (Object entry:arrayList ) {

            // Each entry is read through toString, so any object type works as long as its text
            // has the name=url form.
            String item = entry.toString();

            /*
            * 将字符串按照第一个=分割，得到用户名与图片url地址
            * */
            String[] split = item.split("=", 2);
            // The row is inflated with no parent and attached to the list further down with
            // addView.
            View viewListView = getLayoutInflater().inflate(R.layout.dialog_player_select_item, null);
            ((IQBTextView)viewListView.findViewById(R.id.dialog_player_select_title)).setText(split[0]);
            IQBRoundImageView imageView=viewListView.findViewById(R.id.dialog_player_select_icon);
            // size is used as the corner radius of the icon, 20 unless setImgRound changed it.
            imageView.setmBorderRadius(size);
            //当传入500的时候进行图像大小设置
            if (size==500){
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.x100), getContext().getResources().getDimensionPixelSize(R.dimen.x100));
                layoutParams.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.x48),0,getContext().getResources().getDimensionPixelSize(R.dimen.x48),0);
                imageView.setLayoutParams(layoutParams);
            }
            // split[1] is everything after the first '=', because the limit of 2 stops further
            // splitting; for example "Ann=a=b" gives the name "Ann" and the URL "a=b".
            Glide.with(getContext()).load(split[1]).into((IQBRoundImageView)viewListView.findViewById(R.id.dialog_player_select_icon));

            /*
             *  我们在该循环中得到了循环中每一个的View的对象，我们把他保存在集合中便于之后的操作。
             * */
            arrayListView.add(viewListView);

            /*
            *  每一个循环中我们都直接把当前生成的挂载到列表中
            */
            iqbLinearLayout.addView(viewListView);
            //初始化背景
            viewListView.findViewById(R.id.dialog_player_select_sign).setBackgroundResource(R.drawable.base_shape_gray_hollow_round);

            // Tapping a row makes it the selection and redraws the sign of every row, so exactly
            // one row shows the checked icon; tapping the same row again keeps it selected.
            viewListView.setOnClickListener(view -> {

                currentView=viewListView;
                for (View listView:arrayListView){

                    //更改图标UI时候，currentView是当前选中的，所以判断的时候判断它所以于它的唯一对象
                    if (currentView.equals(listView)){
                        listView.findViewById(R.id.dialog_player_select_sign).setBackgroundResource(R.mipmap.base_select_dialog_icon);
                    }else{
                        listView.findViewById(R.id.dialog_player_select_sign).setBackgroundResource(R.drawable.base_shape_gray_hollow_round);
                    }
                }

            });
        }
    }

    /**
     * 设置要增加的图片圆角
     */
    public void setImgRound(int size){
        // Only affects rows built by a later initConfig call.
        this.size=size;
    }

    /**
     * 设置标题
     */
    public void setTitleTv(String string){

        if (playerSelectTitleTv!=null){
            playerSelectTitleTv.setText(string);
        }

    }

    /**
     * Stores the callback before showing, so the confirm button can reach it.
     */
    public void show(IReadCallBack iReadCallBack) {
        this.iReadCallBack = iReadCallBack;
        show();
    }

    public interface IReadCallBack {
        /**
         * 确认选择，回传选中的位置
         */
        void readNext(int position);
    }


    @Override
    public void show() {
        super.show();

        Window window = this.getWindow();
        // getWindow can return null; in that case only the base show runs.
        if (window == null) return;

        window.setWindowAnimations(R.style.BottomDialogAnimation);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Taps outside the dialog do not close it, so only the two buttons can.
        this.setCanceledOnTouchOutside(false);

    }
}
