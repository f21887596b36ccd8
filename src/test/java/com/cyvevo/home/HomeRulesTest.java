/*
 * Robolectric tests that drive the home screens through the HomeSteps helpers, against a
 * BackendServer started fresh for each test. Each test checks both sides: toasts, visibility and
 * list counts on screen, and what the server stored or logged through backend.home and
 * backend.served(). Some tests replace a server route before logging in, so the failure is already
 * in place when start-up calls that route.
 */
package com.cyvevo.home;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.cyvevo.StandIns.waitFor;
import static com.cyvevo.home.HomeSteps.agentSession;
import static com.cyvevo.home.HomeSteps.app;
import static com.cyvevo.home.HomeSteps.firstStudentsEvaluations;
import static com.cyvevo.home.HomeSteps.list;
import static com.cyvevo.home.HomeSteps.login;
import static com.cyvevo.home.HomeSteps.next;
import static com.cyvevo.home.HomeSteps.prefs;
import static com.cyvevo.home.HomeSteps.row;
import static com.cyvevo.home.HomeSteps.tapDay;
import static com.cyvevo.home.HomeSteps.text;
import static com.cyvevo.home.HomeSteps.updateOffer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.StandIns;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.home.adapter.HomeTimetableDefaultNullAdapter;
import com.cyvevo.home.view.activity.HomeClassListActivity;
import com.cyvevo.home.view.activity.HomeEvaluateActivity;
import com.cyvevo.home.view.activity.HomeEvaluateListActivity;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.home.view.activity.HomeTimetableDefaultActivity;
import com.cyvevo.home.view.activity.HomeTimetableSenateActivity;
import com.cyvevo.src.widget.dialog.UpAppDialog;
import com.cyvevo.stubs.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

/**
 * The home screens' rules and refusals, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandIns.backend();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The static update flag outlives a test in the same JVM, so setting it back keeps one
        // test's value from reaching the next test's start-up.
        VariableConfig.IS_UP_DATA = true;
    }

    @Test
    public void commentsOver100CharactersOrEmptyAreRefused() {
        HomeMainActivity home = login();
        // The banner shows only once the dashboard's data has loaded, so the test polls for it
        // before the click.
        waitFor("the pending-evaluation banner", () -> home.findViewById(R.id.home_feedback_layout).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.home_feedback_layout).performClick();
        HomeEvaluateActivity evaluate = next(HomeEvaluateActivity.class);
        EditText comment = evaluate.findViewById(R.id.return_msg_content);
        // This is one character over the limit, and the counter reads count/limit, hence 101/100.
        comment.setText("好".repeat(101));
        assertEquals("101/100", text(evaluate, R.id.return_msg_content_num_tv));
        evaluate.findViewById(R.id.title_bar_submit_tv).performClick();
        // Asserted without waiting because the limit is checked on the device, so the toast is
        // already there right after the click.
        assertEquals("只能提交100字以内。", ShadowToast.getTextOfLatestToast());

        // A single space is within the limit, so this submit reaches the server, and the test
        // waits for the server's refusal.
        comment.setText(" ");
        evaluate.findViewById(R.id.title_bar_submit_tv).performClick();
        waitFor("the server's refusal", () -> "评语不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(evaluate.isFinishing());
        // Neither submit changed the stored comment, which is still empty.
        assertEquals("", backend.home.storedComment(evaluate.getLiveId(), evaluate.getStudentId()));
    }

    @Test
    public void markAllReadEmptiesTheUnreadFilterAndAWrittenCommentOpensReadOnly() {
        HomeEvaluateListActivity evaluations = firstStudentsEvaluations();
        RecyclerView records = evaluations.findViewById(R.id.home_evaluate_list_recycler);
        int written = records.getAdapter().getItemCount() - 1;                          // the oldest: l3001
        // row scrolls first, because the RecyclerView only holds view holders for rows it has laid
        // out.
        row(records, written).performClick();
        HomeEvaluateActivity evaluate = next(HomeEvaluateActivity.class);
        assertEquals("发音清楚，能完整复述课文。", text(evaluate, R.id.return_msg_content_tv));
        // A written comment shows as plain text, with the edit box and the submit button both
        // hidden.
        assertEquals(View.GONE, evaluate.findViewById(R.id.return_msg_content).getVisibility());
        assertEquals(View.GONE, evaluate.findViewById(R.id.title_bar_submit_tv).getVisibility());

        evaluations.findViewById(R.id.title_bar_submit_tv).performClick();            // 未读留言
        list(evaluations, R.id.home_evaluate_list_recycler, 1);
        evaluations.findViewById(R.id.title_bar_submit_tv).performClick();            // 全部已读
        list(evaluations, R.id.home_evaluate_list_recycler, 0);
        // The server recorded the read flag as well as the screen.
        assertTrue(backend.home.feedbackRead("f4002"));
        assertEquals("暂无未读留言！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteCancelledKeepsTheStudentAndStartClassWithoutPermissionsIsRefused() {
        login().findViewById(R.id.home_main_attend_class_linear).performClick();
        HomeClassListActivity classes = next(HomeClassListActivity.class);
        RecyclerView students = list(classes, R.id.home_class_list_recycler, 4);
        row(students, 0).findViewById(R.id.home_class_item_delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_prompt_disagree_tv).performClick();
        assertTrue(backend.home.hasStudent("s2001"));

        classes.findViewById(R.id.home_class_list_bt).performClick();
        // Robolectric logs the permission request as a started activity; taking it off the queue
        // here leaves the final check to see only activities started after the denial.
        shadowOf(app()).getNextStartedActivity();                                       // the system's permission dialog: deny
        PermissionsRequest asked = shadowOf(classes).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        // The test builds one denied result per requested permission, in request order, as the
        // system delivers them.
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        classes.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("此功能需要麦克风、相机等权限"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aClassCardStartsOnlyFromHalfAnHourBeforeItsStart() {
        HomeMainActivity home = login();
        // This call comes after login, so the teacher-data save during login does not overwrite
        // the stored agent type.
        agentSession();
        home.findViewById(R.id.home_main_attend_class_linear).performClick();
        HomeClassListActivity classes = next(HomeClassListActivity.class);
        row(list(classes, R.id.home_class_list_recycler, 2), 1).findViewById(R.id.home_senate_class_item_go_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The student list of a started class never appears on this screen, so tapping that card
        // did not start the class.
        assertNull(classes.findViewById(R.id.home_senate_student_list_layout));
    }

    @Test
    public void aDeclinedUpdateIsNotOfferedAgain() {
        // The permissions are granted before login, so no storage permission prompt stands between
        // start-up and the update offer.
        shadowOf(app()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        login();
        // This takes the service started at login off the queue, so the null check below sees only
        // what declining starts.
        shadowOf(app()).getNextStartedService();                                        // the socket service
        updateOffer().findViewById(R.id.dialog_login_cancel_tv).performClick();
        assertFalse(prefs().getIsUpData());
        assertNull(shadowOf(app()).getNextStartedService());

        // Clearing the record of shown dialogs means the final check sees only the dialogs from
        // the second login.
        ShadowDialog.reset();
        login();
        waitFor("the room of the second start", () -> backend.served().stream().filter(s -> s.endsWith("/teacher/room")).count() == 2);
        // Only the first login asked for the version; the second login skipped that request.
        assertEquals(1, backend.served().stream().filter(s -> s.contains("getVersion")).count());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof UpAppDialog));
    }

    @Test
    public void aFailedUpdateCheckIsIgnoredAndAShorterNewerVersionIsOffered() {
        shadowOf(app()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        backend.route("GET", "/v2/api/app/getVersion", r -> { throw BackendServer.refuse(500, "服务器错误"); });
        login();
        // login has already returned with the dashboard filled, so the failed check did not hold
        // up start-up; this line only confirms the request was made.
        waitFor("the failed version check", () -> backend.served().contains("GET /v2/api/app/getVersion"));

        backend.route("GET", "/v2/api/app/getVersion", r -> new BackendServer.Reply("获取成功", Map.of("version", "v1.2", "url", "")));
        login();
        updateOffer();                                                                  // v1.2 is newer than 1.1.03
    }

    @Test
    public void agentTimetableShowsTheSmallClassesWhenTheBigClassesFail() {
        // The big-class route fails from before login, so every call to it in this test gets a
        // 500.
        backend.route("GET", "/org/api/v3/k12/teacher/instplus/bigClass", r -> { throw BackendServer.refuse(500, "服务器错误"); });
        HomeMainActivity home = login();
        agentSession();
        home.findViewById(R.id.home_main_timetable_img).performClick();
        list(next(HomeTimetableSenateActivity.class), R.id.custom_list, 1);             // today: 英语口语 L2
    }

    @Test
    public void aDayWithoutClassesShowsThePlaceholder() {
        login().findViewById(R.id.home_main_timetable_img).performClick();
        HomeTimetableDefaultActivity timetable = next(HomeTimetableDefaultActivity.class);
        // with(DayOfWeek.SUNDAY) stays in the Monday-to-Sunday week, so a Wednesday gives the
        // Sunday four days later; if that Sunday falls in the next month, tapDay swipes the
        // calendar there first.
        tapDay(timetable, LocalDate.now().with(DayOfWeek.SUNDAY));
        // An empty day is shown by swapping in the placeholder adapter, not by an empty list.
        waitFor("the placeholder", () -> ((RecyclerView) timetable.findViewById(R.id.custom_list)).getAdapter() instanceof HomeTimetableDefaultNullAdapter);
    }
}
