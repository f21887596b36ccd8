package com.cyvevo.home;

import static com.cyvevo.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.home.view.activity.HomeClassListActivity;
import com.cyvevo.home.view.activity.HomeEvaluateListActivity;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.src.widget.calendar.view.MonthPager;
import com.cyvevo.src.widget.dialog.UpAppDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Arrays;

/**
 * Steps of the home tests, as a person takes them: log in on the real login screen, follow the app to
 * the screens it opens, tap rows and calendar days, answer the permission request.
 */
final class HomeSteps {

    private HomeSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharePreferenceHelper prefs() {
        return ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper();
    }

    /** From the launcher: log in as teacher1 and wait on the dashboard until the teacher data is stored. */
    static HomeMainActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_num_edit)).setText("teacher1");
        ((EditText) login.findViewById(R.id.login_password_edit)).setText("pass1001");
        login.findViewById(R.id.login_bt).performClick();
        HomeMainActivity home = next(HomeMainActivity.class);
        waitFor("the teacher data", () -> text(home, R.id.home_main_organization_name_tv).length() > 0);
        return home;
    }

    /**
     * An agent (institution) teacher's session: the app stores agentInstPlusTyp = 0 on every teacher-data save
     * (TeacherApi.saveTeacherInfo, as written), so no login reaches the agent screens; this stores 1 after the
     * dashboard has saved the teacher data, as such a session would hold it.
     */
    static void agentSession() {
        prefs().saveAgentInstPlusTyp(1);
    }

    /** From the dashboard to the first student's (小明's) evaluations, once two rows show. */
    static HomeEvaluateListActivity firstStudentsEvaluations() {
        login().findViewById(R.id.home_main_attend_class_linear).performClick();
        HomeClassListActivity classes = next(HomeClassListActivity.class);
        row(list(classes, R.id.home_class_list_recycler, 4), 0).performClick();
        HomeEvaluateListActivity evaluations = next(HomeEvaluateListActivity.class);
        waitFor("the evaluations", () -> ((RecyclerView) evaluations.findViewById(R.id.home_evaluate_list_recycler)).getChildCount() >= 2);
        return evaluations;
    }

    /** The screen the app started last, created and shown. */
    static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The list, once it holds count rows. */
    static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(count + " rows", () -> (list[0] = activity.findViewById(id)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }

    /** A row of the list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a day on the month calendar's current page. */
    static void tapDay(Activity activity, LocalDate day) {
        MonthPager pager = activity.findViewById(R.id.calendar_view);
        LocalDate first = LocalDate.now().plusMonths(pager.getCurrentItem() - MonthPager.CURRENT_DAY_INDEX).withDayOfMonth(1);
        int months = (int) ChronoUnit.MONTHS.between(first, day.withDayOfMonth(1));
        if (months != 0) {                                                               // swipe to the day's month first
            pager.selectOtherMonth(months);
            shadowOf(Looper.getMainLooper()).idle();
            first = first.plusMonths(months);
        }
        View page = pager.findViewWithTag(pager.getCurrentItem());
        int cell = (int) ChronoUnit.DAYS.between(first.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), day);
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7, y = (cell / 7 + 0.5f) * page.getHeight() / 6;
        page.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The update offer the app shows, once shown. */
    static UpAppDialog updateOffer() {
        Dialog[] offer = new Dialog[1];
        waitFor("the update offer", () -> (offer[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof UpAppDialog && d.isShowing()).findFirst().orElse(null)) != null);
        return (UpAppDialog) offer[0];
    }

    /** The permission request the screen made, answered with "allow". */
    static void allowRequestedPermissions(Activity activity, String... expected) {
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app()).getNextStartedActivity().getAction());
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(expected)));
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /**
     * The classroom was opened: its intent.
     */
    static Intent classroomOpened() {
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.cyvevo.player.view.activity.PlayerActivity", opened.getComponent().getClassName());
        return opened;
    }
}
