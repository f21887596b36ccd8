/*
 * Shows a row of year labels from data's keys and, below it, a single-choice list of that year's
 * weeks; each value is a list of week start times in milliseconds. On opening, the last key is
 * shown. showYear sets the shared year field, highlights the matching label and rebuilds the list
 * with the current week checked. Confirm reads year and the checked position, then passes the
 * year, that week's start and its label to the callback. The Builder's type parameter T is only
 * carried through its chained setters.
 */
package com.cyvevo.src.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvevo.src.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 选一周：上面选学年，下面列出该学年各周（"第n周 MM.dd-MM.dd"）；确定时回调学年、周一 0 点的毫秒和周的文字
 */
public class ListWeekPickDialog extends Dialog {

    private final LinkedHashMap<String, List<Long>> data;
    private final OnCountersignClick countersignClick;
    private final LinearLayout yearLayout;
    private final ListView weekList;
    /**
     * This stays null until showYear runs, so with empty data confirm does nothing.
     */
    private String year;

    private ListWeekPickDialog(Builder<?> builder) {
        super(builder.context, R.style.ProgressDialogStyle);
        setContentView(R.layout.dialog_week_pick);
        data = builder.data;
        countersignClick = builder.countersignClick;
        ((TextView) findViewById(R.id.dialog_week_pick_title_tv)).setText(builder.title);
        yearLayout = findViewById(R.id.dialog_week_pick_year_layout);
        weekList = findViewById(R.id.dialog_week_pick_list);
        // Single choice mode is what lets confirm read getCheckedItemPosition.
        weekList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        findViewById(R.id.dialog_week_pick_cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_week_pick_confirm_tv).setOnClickListener(v -> confirm());
        for (String semester : data.keySet()) {
            TextView tv = new TextView(getContext());
            tv.setText(semester);
            // These paddings are raw pixels, not dp.
            tv.setPadding(24, 12, 24, 12);
            tv.setOnClickListener(v -> showYear(semester));
            yearLayout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // LinkedHashMap keeps insertion order, so the last key inserted is shown first.
        if (!data.isEmpty()) showYear(new ArrayList<>(data.keySet()).get(data.size() - 1));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 列出一学年的周，选中当前所在的周
     */
    private void showYear(String semester) {
        year = semester;
        for (int i = 0; i < yearLayout.getChildCount(); i++) {
            TextView tv = (TextView) yearLayout.getChildAt(i);
            // Labels are matched by their text, and each text is a distinct map key.
            boolean on = tv.getText().toString().equals(semester);
            tv.setTextColor(getContext().getResources().getColor(on ? R.color.white_color : R.color.text_color));
            tv.setBackgroundResource(on ? R.color.yellow_color : R.color.transparent_color);
        }
        List<Long> starts = data.get(semester);
        List<String> labels = new ArrayList<>();
        // This starts at the last week, which stays the choice when every start is already past.
        int current = starts.size() - 1;
        for (int i = 0; i < starts.size(); i++) {
            labels.add(label(i, starts.get(i)));
            // The first start later than now picks the week before it, or week 0 if the first week
            // is still ahead. The test on current keeps later starts from changing that choice.
            // For example, with starts [w1, w2, w3] and now between w2 and w3, i=2 is the first
            // future start, so current=1.
            if (starts.get(i) > System.currentTimeMillis() && current == starts.size() - 1) current = Math.max(0, i - 1);
        }
        weekList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.dialog_week_pick_item, labels));
        weekList.setItemChecked(current, true);
        weekList.setSelection(current);
    }

    private static String label(int index, long start) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.CHINA);
        // The end date is start plus 7 days, which is the next week's start day. For example, a
        // start on 03.02 gives "第1周 03.02-03.09" for index 0.
        return "第" + (index + 1) + "周 " + format.format(new Date(start)) + "-" + format.format(new Date(start + TimeUnit.DAYS.toMillis(7)));
    }

    private void confirm() {
        int at = weekList.getCheckedItemPosition();
        // A position below 0 means no week is checked, and the dialog stays open.
        if (year == null || at < 0) return;
        dismiss();
        // The label is rebuilt by label(), so it matches the text shown in the list.
        if (countersignClick != null) countersignClick.onCountersign(year, data.get(year).get(at), label(at, data.get(year).get(at)));
    }

    public interface OnCountersignClick {
        /**
         * @param semester  学年
         * @param week      该周周一 0 点（毫秒）
         * @param dateOfWeek 周的文字，如 "第3周 03.02-03.09"
         */
        void onCountersign(String semester, long week, String dateOfWeek);
    }

    public static class Builder<T> {
        private final Context context;
        private final LinkedHashMap<String, List<Long>> data;
        private String title = "";
        private OnCountersignClick countersignClick;

        public Builder(Context context, LinkedHashMap<String, List<Long>> data) {
            this.context = context;
            this.data = data;
        }

        public Builder<T> initTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder<T> initCountersignClick(OnCountersignClick click) {
            this.countersignClick = click;
            return this;
        }

        public ListWeekPickDialog create() {
            return new ListWeekPickDialog(this);
        }
    }
}
