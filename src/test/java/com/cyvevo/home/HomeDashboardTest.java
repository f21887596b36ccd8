package com.cyvevo.home;

import static com.cyvevo.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.StandIns;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.stubs.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_num_edit)).setText("teacher1");
        ((EditText) login.findViewById(R.id.login_password_edit)).setText("pass1001");
        login.findViewById(R.id.login_bt).performClick();

        Intent[] started = new Intent[1];
        waitFor("the home screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HomeMainActivity.class.getName(), started[0].getComponent().getClassName());
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, started[0]).setup().get();

        RecyclerView records = home.findViewById(R.id.home_main_record_list);
        ViewGroup days = home.findViewById(R.id.home_main_record_time_linear);
        waitFor("this week's records", () -> records.getAdapter().getItemCount() > 0 && days.getChildCount() > 0);
        waitFor("the organisation", () -> text(home, R.id.home_main_organization_name_tv).length() > 0);

        assertEquals("王老师", text(home, R.id.home_main_teacher_name));
        assertEquals("示例机构", text(home, R.id.home_main_organization_name_tv));
        assertEquals("4", text(home, R.id.home_main_my_students));
        assertTrue(text(home, R.id.home_main_record_week_scope).matches(LocalDate.now().getYear() + "年 第\\d+周"));
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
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

    private static String text(HomeMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
