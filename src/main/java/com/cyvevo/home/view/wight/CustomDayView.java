/*
 * Renders one calendar day cell, driven by the DayView base calling refreshContent. That method
 * sets the date text and today background, then the selected background and text colour from the
 * day's State, then the mark icons, and only then calls super.refreshContent. Marks are looked up
 * in Utils.loadMarkData() by CalendarDate.toString(). Users whose getAgentInstPlusTyp() is 1 get a
 * three-way mark scheme, and all other users get a two-way one. The constructor resolves every
 * child view by findViewById right after super(context, id), so the layout given by id must
 * contain all seven ids.
 */
package com.cyvevo.home.view.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.home.R;
import com.cyvevo.src.widget.calendar.Utils;
import com.cyvevo.src.widget.calendar.component.State;
import com.cyvevo.src.widget.calendar.interf.IDayRenderer;
import com.cyvevo.src.widget.calendar.model.CalendarDate;
import com.cyvevo.src.widget.calendar.view.DayView;

@SuppressLint("ViewConstructor")
public class CustomDayView extends DayView {
    //下面是自定义内容
    private final CalendarDate today = new CalendarDate();
    private TextView dateText;
    private ImageView makerView;
    private ImageView makerGreenView;
    private ImageView makerRedView;

    private final RelativeLayout makerRedGreenLayout;
    private View selectedBackground;
    private View todayBackground;
    //自定义设置的View

    public CustomDayView(Context context, int id) {
        super(context, id);
        dateText = findViewById(R.id.date);
        makerView = findViewById(R.id.maker);
        makerGreenView = findViewById(R.id.maker_green);
        makerRedView = findViewById(R.id.maker_red);
        makerRedGreenLayout = findViewById(R.id.maker_red_green);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }//构造方法必须存在

    /**
     * Two-way scheme: a date in the mark map that is neither selected nor equal to today shows
     * makerView, enabled when its value is "0" and disabled for any other value. Selected dates,
     * today and unmarked dates hide it. This path never touches makerRedGreenLayout.
     */
    private void refreshMark(CalendarDate date, State state){
        boolean isIn = Utils.loadMarkData().containsKey(date.toString());
        if (isIn){
            if (state != State.SELECT && !date.toString().equals(today.toString())){
                makerView.setVisibility(View.VISIBLE);
                if (Utils.loadMarkData().get(date.toString()).equals("0")){
                    makerView.setEnabled(true);
                }else {
                    makerView.setEnabled(false);
                }
                //普课1平台 非选中 非当前状态
            }else {
                makerView.setVisibility(View.GONE);
                //普课2平台 选中 当前状态
            }
        }else {
            makerView.setVisibility(View.GONE);
            //普课3平台
        }
    }

    //判断是否为代理机构
    private void refreshMarks(CalendarDate date, State state){
        // The agent type is read from shared preferences on every refresh, so a change to it takes
        // effect the next time the cell is redrawn.
        if (ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper().getAgentInstPlusTyp() == 1){
            //判断代理机构不同type
            refreshAgentMark(date, state);
        }else {
            refreshMark(date,state);
        }
    }

    /**
     * Three-way scheme for agents: value "0" gives makerView the active mark background, "1" the
     * big-class mark background, and any other value hides makerView and shows the red/green pair
     * with red visible. Each hiding branch also hides makerRedGreenLayout, so a cell that showed
     * the pair on an earlier refresh does not keep it.
     */
    private void refreshAgentMark(CalendarDate date, State state){
        boolean isIn = Utils.loadMarkData().containsKey(date.toString());
        if (isIn){
            if (state != State.SELECT && !date.toString().equals(today.toString())){
                makerView.setVisibility(View.VISIBLE);
                // The pair is hidden first and only re-shown in the other-value branch below.
                makerRedGreenLayout.setVisibility(View.GONE);
                if (Utils.loadMarkData().get(date.toString()).equals("0")){
                    makerView.setBackgroundResource(R.drawable.shape_view_syllabus_active_mark);
                    makerView.setEnabled(true);
                }else {
                    if (Utils.loadMarkData().get(date.toString()).equals("1")){
                        makerView.setBackgroundResource(R.drawable.shape_view_syllabus_active_big_class_mark);
                        makerView.setEnabled(true);
                    }else {
                        makerView.setVisibility(View.GONE);
                        makerRedGreenLayout.setVisibility(View.VISIBLE);
                        makerRedView.setVisibility(View.VISIBLE);
                        makerRedView.setEnabled(true);
                        makerGreenView.setEnabled(true);
                    }
                }
                //代理机构1平台 非选中 非当前状态
            }else {
                makerView.setVisibility(View.GONE);
                makerRedGreenLayout.setVisibility(View.GONE);
                //代理机构2平台 选中 当前状态
            }
        }else {
            makerView.setVisibility(View.GONE);
            makerRedGreenLayout.setVisibility(View.GONE);
            //代理机构3平台
        }
    }

    /**
     * Lets the calendar stamp out many cells from one prototype, each with the same layout
     * resource.
     */
    @Override
    public IDayRenderer copy() {
        //以同样的布局创建新的日期视图
        return new CustomDayView(context, layoutResource);
    }

    /**
     * The order matters only in that the cell's own views are set before super.refreshContent
     * runs.
     */
    @Override
    public void refreshContent() {
        refreshDateText(day.getDate());
        refreshStateColor(day.getState());
        refreshMarks(day.getDate(), day.getState());
        super.refreshContent();
    }

    /**
     * SELECT shows the selected background with amber text, and neighbouring-month days get a
     * paler text with no background. Every other state falls to white text, and the background is
     * explicitly hidden there so a previously selected cell is cleared.
     */
    private void refreshStateColor(State state) {
        if (state == State.SELECT) {
            selectedBackground.setVisibility(View.VISIBLE);
            dateText.setTextColor(Color.parseColor("#FFBA15"));
        } else if (state == State.NEXT_MONTH || state == State.PAST_MONTH) {
            selectedBackground.setVisibility(View.GONE);
            dateText.setTextColor(Color.parseColor("#FFDB8A"));
        } else {
            selectedBackground.setVisibility(View.GONE);
            dateText.setTextColor(Color.WHITE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshDateText(CalendarDate date) {
        // A null date leaves both the text and the today background as they were.
        if (date != null) {
            // Today's cell shows the character 今 instead of its number, together with the today
            // background.
            if (date.equals(today)) {
                dateText.setText("今");
                todayBackground.setVisibility(View.VISIBLE);
            } else {
                dateText.setText(date.day + "");
                todayBackground.setVisibility(View.GONE);
            }
        }
    }
}
