/*
 * Matches each click on the home screen by view id, and most ids route to another screen by
 * ARouter path. The timetable id picks its path from a stored setting. The screen button builds a
 * year-to-weeks map from the presenter's JSON week data and opens a week picker, whose choice goes
 * back to the presenter as a seven-day range. List item taps are accepted but do nothing, and one
 * instance from getInstance serves every caller.
 */
package com.cyvevo.home.clicklisten;

import android.view.View;

import base.util.json.GsonHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.api.adapter.BaseRecycleAdapter;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.base.clicklisten.BaseOnClick;
import com.cyvevo.been.home.HomeTimetableWeekEntity;
import com.cyvevo.home.R;
import com.cyvevo.home.contract.HomeMainFrgPresenter;
import com.cyvevo.src.widget.dialog.ListWeekPickDialog;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Handles the home screen. It routes to other screens, opens the week picker and shows a day's classes.
 */
public class HomeMainClick extends BaseOnClick<HomeMainFrgPresenter>
        implements BaseRecycleAdapter.OnItemClickListener {

    // 单例
    private static HomeMainClick instance;

    private HomeMainClick() {
    }

    /**
     * Creates the single instance lazily. The method is synchronized, so concurrent callers share
     * one object.
     */
    public static synchronized HomeMainClick getInstance() {
        if (null == instance) {
            instance = new HomeMainClick();
        }
        return instance;
    }

    /**
     * Item taps on this screen trigger no action.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.home_main_timetable_img) {
            // A stored value of 1 opens the senate timetable, and any other value opens the
            // default one.
            if (ApiApplication.getApp().getAppComponent()
                    .getDataManager()
                    .getSharePreferenceHelper()
                    .getAgentInstPlusTyp() == 1) {
                ARouter.getInstance().build("/home/iqb/activity/timetable_senate").navigation();
            } else {
                ARouter.getInstance().build("/home/iqb/activity/timetable_default").navigation();
            }
        } else if (v.getId() == R.id.home_main_screen_tv) {
            // The picker's title is the begin-time string resource.
            showWeekPicker(v, v.getContext().getString(R.string.home_main_begin_time_tv));
        } else if (v.getId() == R.id.home_layout_record_title_tv) {
            // The tag must be a String, or the cast throws. It is handed to showDay unchanged.
            getPresenter().showDay((String) v.getTag());
        } else if (v.getId() == R.id.home_main_setting_img) {
            ARouter.getInstance().build("/setting/iqb/activity/main").navigation();
        } else if (v.getId() == R.id.home_main_teacher_icon) {
            ARouter.getInstance().build("/user/iqb/activity/main").navigation();
        } else if (v.getId() == R.id.home_main_attend_class_linear) {
            ARouter.getInstance().build("/home/iqb/activity/class_list").navigation();
        } else if (v.getId() == R.id.home_main_msg_img) {
            ARouter.getInstance().build("/home/iqb/activity/msg").navigation();
        } else if (v.getId() == R.id.home_feedback_layout) {
            // The evaluate screen starts at position 0. Its list is the result of getEvaluateList
            // serialized to JSON, under keys taken from string resources that the receiver must
            // read the same way.
            ARouter.getInstance()
                    .build("/home/iqb/activity/evaluate")
                    .withInt(v.getContext().getString(R.string.home_evaluate_intent_data_position)
                            , 0)
                    .withString(v.getContext().getString(R.string.home_evaluate_intent_data_list)
                            , GsonHelper.getInstance().toJson(getPresenter().getEvaluateList()))
                    .navigation();
        }
    }

    /**
     * 选择时间
     */
    private void showWeekPicker(View v, String title) {
        // LinkedHashMap keeps insertion order, so the picker lists years in ascending order from
        // 2019 to 2037. A year the week map lacks is skipped: a map holding only 2020 and 2021
        // yields exactly those two keys, in that order.
        LinkedHashMap data = new LinkedHashMap<>();
        // The text from getWeekTime is parsed as HomeTimetableWeekEntity JSON. It must contain
        // a week map, because every year check below reads from it.
        HomeTimetableWeekEntity.WeekMapBean map =
                GsonHelper.getInstance().fromJson(getPresenter().getWeekTime(),
                        HomeTimetableWeekEntity.class).getWeekMap();
        // 2019年
        if (map.get_$2019() != null) {
            // Keys are the year as text, and values are that year's week data, passed to the
            // dialog unchanged.
            data.put("2019", map.get_$2019());
        }
        // 2020年
        if (map.get_$2020() != null) {
            data.put("2020", map.get_$2020());
        }
        // 2021年
        if (map.get_$2021() != null) {
            data.put("2021", map.get_$2021());
        }
        // 2022年
        if (map.get_$2022() != null) {
            data.put("2022", map.get_$2022());
        }
        // 2023年
        if (map.get_$2023() != null) {
            data.put("2023", map.get_$2023());
        }
        // 2024年
        if (map.get_$2024() != null) {
            data.put("2024", map.get_$2024());
        }
        // 2025年
        if (map.get_$2025() != null) {
            data.put("2025", map.get_$2025());
        }
        // 2026年
        if (map.get_$2026() != null) {
            data.put("2026", map.get_$2026());
        }
        // 2027年
        if (map.get_$2027() != null) {
            data.put("2027", map.get_$2027());
        }
        // 2028年
        if (map.get_$2028() != null) {
            data.put("2028", map.get_$2028());
        }
        // 2029年
        if (map.get_$2029() != null) {
            data.put("2029", map.get_$2029());
        }
        // 2030年
        if (map.get_$2030() != null) {
            data.put("2030", map.get_$2030());
        }
        // 2031年
        if (map.get_$2031() != null) {
            data.put("2031", map.get_$2031());
        }
        // 2032年
        if (map.get_$2032() != null) {
            data.put("2032", map.get_$2032());
        }
        // 2033年
        if (map.get_$2033() != null) {
            data.put("2033", map.get_$2033());
        }
        // 2034年
        if (map.get_$2034() != null) {
            data.put("2034", map.get_$2034());
        }
        // 2035年
        if (map.get_$2035() != null) {
            data.put("2035", map.get_$2035());
        }
        // 2036年
        if (map.get_$2036() != null) {
            data.put("2036", map.get_$2036());
        }
        // 2037年
        if (map.get_$2037() != null) {
            data.put("2037", map.get_$2037());
        }
        // The confirm callback receives semester, week and dateOfWeek, and only week and
        // dateOfWeek are passed on. week is treated as a millisecond time, and the range end is
        // week + TimeUnit.DAYS.toMillis(7), which is week + 604800000.
        new ListWeekPickDialog.Builder<>(v.getContext(), data)
                .initTitle(title)
                .initCountersignClick((semester, week, dateOfWeek) ->
                        getPresenter().loadWeek(week, week + TimeUnit.DAYS.toMillis(7), dateOfWeek))
                .create().show();
    }
}
