/*
 * Keeps one shared stack of timed notification rows, built by hand inside a LinearLayout within a
 * scroll view. initConfig must run first: it inflates the list into a parent and resets all state.
 * Each addData then stores the raw '-'-separated message, inflates a row and keys it by its first
 * field plus its index. A row goes away when its progress bar ends or when its text is tapped, and
 * a tap also hands the message fields to the TvMsgCallBack. Once the newest row has ended, a
 * handler message wipes every row and all state.
 */
package com.cyvevo.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevo.player.R;
import com.cyvevo.src.widget.IQBPlayerMaxHeightScrollView;
import com.cyvevo.src.widget.IQBPlayerMsgProgressBar;
import com.cyvevo.src.widget.IQBPlayerScrollTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LiveProLinearAdapter {
    /**
     * Maps a key made of the first field plus the index to its row; for example 'A' at index 2
     * gives 'A2'. Both the tap lookup and the progress-end lookup use it.
     */
    private LinkedHashMap<String,View> linkedHashMap = new LinkedHashMap<>();
    /**
     * Holds every row in add order. Rows removed from the layout stay here as GONE until the next
     * reset, so isVisible and the newest-row check still see them.
     */
    private ArrayList<View> viewArrayList = new ArrayList<>();
    private Context context;
    /**
     * Index of the next row. It equals that row's position in sourceData, because addData adds the
     * message before addView runs and increments the index afterwards.
     */
    private int index = 0;
    private LinearLayout linearLayout;
    @SuppressLint("StaticFieldLeak")
    private static LiveProLinearAdapter liveProLinearAdapter;
    private IQBPlayerMaxHeightScrollView classProScroll;
    private ArrayList<String> sourceData = new ArrayList<>();
    /**
     * Message 0 clears the layout and all lists and resets index. addView removes any pending
     * message 0, so a new row is not wiped by an earlier clear.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            index = 0;
            linearLayout.removeAllViews();
            sourceData.clear();
            linkedHashMap.clear();
            viewArrayList.clear();
        }
    };

    private TvMsgCallBack tvMsgCallBack;

    private LiveProLinearAdapter(){

    }

    private void  addView(String msg){
        handler.removeMessages(0);
        View itemView = LayoutInflater.from(context).inflate(R.layout.class_live_pro_item,null);
        itemView.setTag(msg);

        linearLayout.addView(itemView);
        // Only the first field is shown. The tap handler later reads fields 0 to 2, so a tappable
        // message needs at least three '-'-separated fields or the tap throws.
        String[] msgs = msg.split("-");
        linkedHashMap.put(msgs[0] + String.valueOf(index),itemView);
        viewArrayList.add(itemView);
        ImageView proIcon  = itemView.findViewById(R.id.live_msg_pro_icon);
        IQBPlayerScrollTextView msgTv = itemView.findViewById(R.id.live_msg_pro_tv);
        IQBPlayerMsgProgressBar msgPro = itemView.findViewById(R.id.live_msg_pro);
        // The progress bar carries the same key as the map entry, so its end callback can find its
        // own row.
        msgPro.setTag(msgs[0] + String.valueOf(index));
        msgPro.setProgress(0);
        msgPro.show();

        // Picks the icon by whether the label contains the fixed keyword; any other label gets
        // live_join_class_msg_pro.
        if(msgs[0].contains("举手")){
            proIcon.setBackgroundResource(R.drawable.live_hand_up_pro_icon);
        }else{
            proIcon.setBackgroundResource(R.drawable.live_join_class_msg_pro);
        }
        msgTv.setText(msgs[0]);
        // The tag holds the index, so a tap can fetch the full raw message from sourceData.
        msgTv.setTag(index);
        msgTv.setSpeed(-2);
        // The two branches differ only in which callback gets the fields. In both, shown text plus
        // tag rebuilds the map key, and the row found is hidden and removed from the layout.
        msgTv.setOnClickListener(v->{
            TextView msgView = (TextView) v;
            if(msgView.getText().toString().contains("请求加入教室")){
                String[] text = sourceData.get((Integer) v.getTag()).split("-");
                tvMsgCallBack.setTvMsgCallBackJoinClass(text[0],text[1],text[2]);
                View view = linkedHashMap.get(msgView.getText().toString()+ v.getTag().toString());
                if(view == null){
                    return;
                }
                view.setVisibility(View.GONE);
                linearLayout.removeView(view);
            }else{
                String[] text = sourceData.get((Integer) v.getTag()).split("-");
                tvMsgCallBack.setTvMsgCallBackHandUp(text[0],text[1],text[2]);
                View view;
                view = linkedHashMap.get(msgView.getText().toString()+ v.getTag().toString());
                if(view == null){
                    return;
                }
                view.setVisibility(View.GONE);
                linearLayout.removeView(view);
            }
        });

        // Hides the finished row. Only when the newest row is already GONE is this row removed and
        // a full clear sent, so earlier rows that finish just stay hidden until then.
        msgPro.setProEndCallBack(msgIQBPlayerMsgProgressBar -> {
            View view = linkedHashMap.get(msgIQBPlayerMsgProgressBar.getTag().toString());
            if(view == null){
                return;
            }
            view.setVisibility(View.GONE);
            if(viewArrayList.size() >= 0){
                if(viewArrayList.get(viewArrayList.size() - 1).getVisibility() == View.GONE){
                    linearLayout.removeView(view);
                    handler.removeMessages(0);
                    handler.sendEmptyMessage(0);
                }

            }
        });
        scrollToBottom(linearLayout);
    }

    public static LiveProLinearAdapter getInstance() {
        if(liveProLinearAdapter == null){
            liveProLinearAdapter = new LiveProLinearAdapter();
        }
        return liveProLinearAdapter;
    }

    private void scrollToBottom(final View inner) {
        // Posting to the main looper defers the scroll until the new row has been laid out, so the
        // measured height includes it.
        Handler handler = new Handler();
        handler.post(() -> {
            if (classProScroll == null || inner == null) {
                return;
            }

            // 内层高度超过外层
            int offset = inner.getMeasuredHeight() - classProScroll.getHeight();
            // Content shorter than the viewport gives a negative offset, which is clamped to 0.
            // For example, 500 px of content in a 300 px view scrolls to 200.
            if (offset < 0) {
                offset = 0;
            }
            classProScroll.scrollTo(0,offset);
        });
    }

    public void addData(String message){
        sourceData.add(message);
        addView(message);
        index ++;
    }


    /**
     * Must run before addData or resetSize, because they use the context, layout and scroll view
     * set here. Each call inflates and adds one more list to the given parent.
     */
    @SuppressLint("InflateParams")
    public LiveProLinearAdapter initConfig( ViewGroup viewGroup){
        handler.removeMessages(0);
            index = 0;
            sourceData.clear();
            viewArrayList.clear();
            linkedHashMap.clear();
        this.context = viewGroup.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.class_live_pro_list,null);
        viewGroup.addView(rootView);
        linearLayout = rootView.findViewById(R.id.class_pro_list);
        classProScroll = rootView.findViewById(R.id.class_pro_scroll);
        return this;
    }

    /**
     * Compares the whole raw message stored as each row's tag. Returns true if any matching row is
     * still VISIBLE; rows hidden by a tap or by a finished progress bar do not count.
     */
    public boolean isVisible(String type){
        boolean isVisible = false;
        for(View view : viewArrayList){
            if(view.getTag().equals(type)){
                if(view.getVisibility() == View.VISIBLE){
                    isVisible = true;
                }
            }
        }
        return isVisible;
    }

    /**
     * Passes the height on to the scroll view's setMaxHeight, so initConfig must have run first.
     */
    public void resetSize(int itemHeight){
        classProScroll.setMaxHeight(itemHeight);
    }

    public void setTvMsgCallBack(TvMsgCallBack tvMsgCallBack) {
        this.tvMsgCallBack = tvMsgCallBack;
    }

    /**
     * Receives the first three '-'-separated fields of a tapped message. The join-class method
     * runs when the shown text contains the fixed phrase in the tap handler; otherwise the hand-up
     * method runs.
     */
    public interface TvMsgCallBack{
        void setTvMsgCallBackJoinClass(String stuName, String stuId, String stuAgoraId);

        void setTvMsgCallBackHandUp(String handsUpMsg, String handsUpImg, String stuAgoraId);
    }

}
