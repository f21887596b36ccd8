package com.cyvevo.home;

import static com.cyvevo.StandIns.waitFor;
import static com.cyvevo.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.StandIns;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.stubs.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * H1: from the launcher, log in as teacher1; the dashboard shows the teacher and this week's class records
 * from the backend stand-in (seed: this week's classes on Monday (2), Wednesday and Saturday; last week's on
 * Tuesday and Saturday; next week's on Tuesday), then last week's after picking it in the week picker.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private BackendServer backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    @Test
    public void loginOpensTheDashboardWithThisWeeksRecords() throws Exception {
        backend = StandIns.backend();
        HomeMainActivity home = HomeSteps.login();

        RecyclerView records = home.findViewById(R.id.home_main_record_list);
        ViewGroup days = home.findViewById(R.id.home_main_record_time_linear);
        waitFor("this week's records", () -> records.getAdapter().getItemCount() > 0 && days.getChildCount() > 0);

        assertEquals("王老师", text(home, R.id.home_main_teacher_name));
        assertEquals("示例机构", text(home, R.id.home_main_organization_name_tv));
        assertEquals("4", text(home, R.id.home_main_my_students));
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);                      // a week belongs to its Monday's year
        assertTrue(text(home, R.id.home_main_record_week_scope).matches(monday.getYear() + "年 第\\d+周"));
        assertEquals(3, days.getChildCount());
        assertEquals("周一   " + monday.getMonthValue() + "." + monday.getDayOfMonth(),
                ((TextView) days.getChildAt(0).findViewById(R.id.home_layout_record_title_tv)).getText().toString().trim());
        assertEquals("Monday's two classes", 2, records.getAdapter().getItemCount());
        View banner = home.findViewById(R.id.home_feedback_layout);
        waitFor("the pending-evaluation banner", () -> banner.getVisibility() == View.VISIBLE);
        assertTrue(text(home, R.id.home_feedback_tv).startsWith("待填写课后陪练单（"));

        home.findViewById(R.id.home_main_screen_tv).performClick();      // the week picker: last week (next in a year's first week)
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView weeks = picker.findViewById(R.id.dialog_week_pick_list);
        boolean last = weeks.getCheckedItemPosition() > 0;
        weeks.setItemChecked(weeks.getCheckedItemPosition() + (last ? -1 : 1), true);
        String label = weeks.getItemAtPosition(weeks.getCheckedItemPosition()).toString();
        picker.findViewById(R.id.dialog_week_pick_confirm_tv).performClick();
        waitFor("that week's records", () -> days.getChildCount() == (last ? 2 : 1));
        assertEquals(label.split(" ")[1], text(home, R.id.home_main_record_scope));
        LocalDate tuesday = monday.plusDays(last ? -6 : 8);
        assertEquals("周二   " + tuesday.getMonthValue() + "." + tuesday.getDayOfMonth(),
                ((TextView) days.getChildAt(0).findViewById(R.id.home_layout_record_title_tv)).getText().toString().trim());
    }
}
