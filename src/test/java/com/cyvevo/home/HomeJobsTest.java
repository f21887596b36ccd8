/*
 * Walks the teacher's home screens against a fresh in-process backend for each test: startup
 * checks, the student list, course cards, evaluations, messages, the room QR code and both
 * timetables. Each test clicks real views and calls the HomeSteps helpers. It waits on the main
 * looper with waitFor until asynchronous answers land. The checks cover both sides: what the
 * screens show, and what the backend recorded, such as removed students, feedback or messages
 * marked read, and stored comments. Because the backend is started before and stopped after every
 * test, changes made in one test do not carry into another.
 */
package com.cyvevo.home;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.cyvevo.StandIns.waitFor;
import static com.cyvevo.home.HomeSteps.agentSession;
import static com.cyvevo.home.HomeSteps.allowRequestedPermissions;
import static com.cyvevo.home.HomeSteps.app;
import static com.cyvevo.home.HomeSteps.classroomOpened;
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.StandIns;
import com.cyvevo.api.service.view.BaseDownLoadAPKService;
import com.cyvevo.api.service.view.BaseSocketService;
import com.cyvevo.been.home.HomeMsgEntity;
import com.cyvevo.home.adapter.HomeMsgListAdapter;
import com.cyvevo.home.adapter.HomeTimetableDefaultAdapter;
import com.cyvevo.home.view.activity.HomeClassListActivity;
import com.cyvevo.home.view.activity.HomeEvaluateActivity;
import com.cyvevo.home.view.activity.HomeEvaluateListActivity;
import com.cyvevo.home.view.activity.HomeMainActivity;
import com.cyvevo.home.view.activity.HomeMsgActivity;
import com.cyvevo.home.view.activity.HomeQRActivity;
import com.cyvevo.home.view.activity.HomeTimetableDefaultActivity;
import com.cyvevo.home.view.activity.HomeTimetableSenateActivity;
import com.cyvevo.src.widget.calendar.Utils;
import com.cyvevo.stubs.server.BackendServer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * H2-H10: from the launcher, logged in as teacher1, through the home screens against the backend stand-in
 * (seed: stubs/server/data/backend-seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Kept as a field so tests can check server-side effects through backend.home and
     * backend.served().
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Seed data is loaded fresh each time, so the row counts and ids asserted below hold in
        // every test regardless of order.
        backend = StandIns.backend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void h2_startUpChecksCacheTheRoomStartTheSocketAndDownloadTheNewerVersion() throws Exception {
        // Storage permissions are granted before login, so the startup path runs with them already
        // allowed.
        shadowOf(app()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        login();
        // The socket service is expected to be the first service started. getNextStartedService
        // removes it from the queue, so the next call returns the download service.
        assertEquals(BaseSocketService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // The room id and password come back asynchronously and are cached in prefs. The wait keys
        // on the password, and the id is checked once it has arrived.
        waitFor("the room", () -> prefs().getRoomPwd().equals("4821"));
        assertEquals("100101", prefs().getRoomId());

        updateOffer().findViewById(R.id.dialog_login_affirm_tv).performClick();             // server v1.1.04, app 1.1.03
        Intent download = shadowOf(app()).getNextStartedService();
        assertTrue(download.getStringExtra("service.intent.download_url").endsWith("/download/teacherAM-1.1.04.apk"));
        // Robolectric records started services without running them, so the download service is
        // built and started by hand with the recorded intent.
        Robolectric.buildService(BaseDownLoadAPKService.class, download).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent it took, because
        // getNextStartedActivity removes it from the queue and a second call would not return it.
        waitFor("the installer", () -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The file is found through the save name that the intent carried, under the app-specific
        // external folder.
        File apk = new File(app().getExternalFilesDir("IQB_DOWNLOAD"), download.getStringExtra("service.intent.save_name"));
        // Comparing the whole content shows that the bytes served by the backend's download
        // endpoint reached the file unchanged.
        assertEquals("stand-in update package of teacherAM v1.1.04\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void h3_myStudentsDeleteOpenOneAndStartClass() {
        login().findViewById(R.id.home_main_attend_class_linear).performClick();
        HomeClassListActivity classes = next(HomeClassListActivity.class);
        RecyclerView students = list(classes, R.id.home_class_list_recycler, 4);
        assertEquals("安安", text(row(students, 3).findViewById(R.id.home_class_item_name_tv)));
        // The delete, confirmed in the prompt dialog, must also remove s2004 on the server, not
        // only the row on screen.
        row(students, 3).findViewById(R.id.home_class_item_delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_prompt_consent_tv).performClick();
        // The list dropping from four rows to three shows the screen reloaded after the delete.
        list(classes, R.id.home_class_list_recycler, 3);
        assertFalse(backend.home.hasStudent("s2004"));

        row(students, 0).performClick();
        // The tap only records an activity start, so the test reads the intent's extras instead of
        // opening the evaluation list.
        Intent evaluations = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeEvaluateListActivity.class.getName(), evaluations.getComponent().getClassName());
        assertEquals("s2001", evaluations.getStringExtra("recordsStudentId"));
        assertEquals("小明", evaluations.getStringExtra("recordsStudentName"));

        classes.findViewById(R.id.home_class_list_bt).performClick();
        // The class button asks for camera and microphone before the classroom opens.
        allowRequestedPermissions(classes, CAMERA, RECORD_AUDIO);
        classroomOpened();
    }

    @Test
    public void h4_classCardsOpenTheStudentsAndGoLiveWithThatCourse() {
        HomeMainActivity home = login();
        agentSession();
        // After agentSession, the same entry shows course cards, using the senate item views,
        // instead of the student rows seen in h3.
        home.findViewById(R.id.home_main_attend_class_linear).performClick();
        HomeClassListActivity classes = next(HomeClassListActivity.class);
        RecyclerView cards = list(classes, R.id.home_class_list_recycler, 2);
        assertEquals("英语口语 L2", text(row(cards, 0).findViewById(R.id.home_senate_class_item_title_tv)));
        // Just under two days away shows as one day, so the remaining time is counted in whole
        // days rounded down.
        assertEquals("距离上课还有1天", text(row(cards, 1).findViewById(R.id.home_senate_class_item_go_tv)));  // starts in just under 2 days
        View go = row(cards, 0).findViewById(R.id.home_senate_class_item_go_tv);
        assertEquals("去上课", text(go));                                               // under way, 55 of its 60 minutes left

        go.performClick();
        RecyclerView students = list(classes, R.id.home_senate_student_list_layout, 2);
        assertEquals("英语口语 L2", text(classes, R.id.home_senate_student_title_tv));
        assertEquals("小明", text(row(students, 0).findViewById(R.id.home_senate_student_name_tv)));
        assertEquals("有新的家长反馈", text(row(students, 0).findViewById(R.id.home_senate_student_evaluate_tv)));
        assertEquals("20/12", text(row(students, 1).findViewById(R.id.home_senate_student_hour_tv)));
        // The first tap only triggers the permission request. After the permissions are granted,
        // the second tap opens the classroom, which carries course id c6001.
        classes.findViewById(R.id.home_senate_go_live_tv).performClick();
        allowRequestedPermissions(classes, CAMERA, RECORD_AUDIO);
        classes.findViewById(R.id.home_senate_go_live_tv).performClick();
        assertEquals("c6001", classroomOpened().getStringExtra("intent_course_id_key"));
    }

    @Test
    public void h5_oneStudentsEvaluationsUnreadFilterMarkReadAndLoadMore() {
        HomeEvaluateListActivity evaluations = firstStudentsEvaluations();
        RecyclerView records = evaluations.findViewById(R.id.home_evaluate_list_recycler);
        // The count is taken after the first page arrived; the seed gives this student at least
        // two evaluations.
        int count = records.getAdapter().getItemCount();
        assertTrue(count >= 2);
        assertEquals("小明", text(evaluations, R.id.home_evaluate_particulars_name_tv));
        assertEquals("王老师的小班课教学", text(evaluations, R.id.home_evaluate_particulars_name_card_tv));
        assertEquals("发音清楚，能完整复述课文。", text(row(records, count - 1).findViewById(R.id.home_evaluate_tv)));
        // Reaching the end of the list asks for page 2. Waiting also for the loading dialog to
        // close makes sure the empty answer was handled, so the unchanged count checked next is
        // meaningful.
        waitFor("the next page (empty with the seed) asked for at the list's end and answered", () -> backend.served()
                .contains("GET /org/api/v3/k12/teacher/comments/2/100") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(count, records.getAdapter().getItemCount());

        evaluations.findViewById(R.id.title_bar_submit_tv).performClick();             // 未读留言
        // Filtering to unread leaves one row, and the read button is expected on that row.
        list(evaluations, R.id.home_evaluate_list_recycler, 1);
        View read = row(records, 0).findViewById(R.id.home_is_read_bt);
        assertEquals("未读", text(read));
        assertTrue(text(row(records, 0).findViewById(R.id.home_return_tv)).endsWith("回家后还在说英语，进步明显。"));
        read.performClick();
        // Whether the feedback was marked read is checked on the server by its id, not on screen.
        waitFor("the feedback marked read", () -> backend.home.feedbackRead("f4002"));

        // With nothing unread, the title button reads as mark-all-read. Tapping it empties the
        // filtered list and shows a toast saying there are no unread messages.
        assertEquals("全部已读", text(evaluations, R.id.title_bar_submit_tv));
        evaluations.findViewById(R.id.title_bar_submit_tv).performClick();
        list(evaluations, R.id.home_evaluate_list_recycler, 0);
        assertEquals("暂无未读留言！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void h6_evaluateAClassPreviousNextAndSubmit() {
        HomeMainActivity home = login();
        waitFor("the pending-evaluation banner", () -> home.findViewById(R.id.home_feedback_layout).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.home_feedback_layout).performClick();
        HomeEvaluateActivity evaluate = next(HomeEvaluateActivity.class);
        // Joining the live id and the student id identifies the class and student shown. Next must
        // change the pair, and previous must restore exactly the same one.
        String first = evaluate.getLiveId() + evaluate.getStudentId();               // class and student shown
        evaluate.findViewById(R.id.home_next_bt).performClick();
        assertNotEquals(first, evaluate.getLiveId() + evaluate.getStudentId());
        evaluate.findViewById(R.id.home_previous_bt).performClick();
        assertEquals(first, evaluate.getLiveId() + evaluate.getStudentId());

        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.return_msg_content).getVisibility());
        ((EditText) evaluate.findViewById(R.id.return_msg_content)).setText("能跟读全部句子，语调自然。");
        // The counter is characters typed out of 100. The sentence has 13: seven characters, a
        // comma, four characters and a full stop, each counting as one.
        assertEquals("13/100", text(evaluate, R.id.return_msg_content_num_tv));
        evaluate.findViewById(R.id.title_bar_submit_tv).performClick();
        // The activity finishing is the sign that the save succeeded. The comment is then looked
        // up on the server under the same live id and student id.
        waitFor("the evaluation saved", evaluate::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("能跟读全部句子，语调自然。", backend.home.storedComment(evaluate.getLiveId(), evaluate.getStudentId()));
    }

    @Test
    public void h7_messagesOpenOneAndMarkAllRead() {
        login().findViewById(R.id.home_main_msg_img).performClick();
        HomeMsgActivity messages = next(HomeMsgActivity.class);
        RecyclerView rows = list(messages, R.id.home_msg_list_recycler, 3);
        HomeMsgListAdapter adapter = (HomeMsgListAdapter) rows.getAdapter();
        assertEquals("排课通知", text(row(rows, 0).findViewById(R.id.home_msg_item_name_tv)));
        // The first message starts unread. Opening it must flip its status in the adapter and on
        // the server for that message only, which is why m5003 is still unread afterwards.
        assertFalse(adapter.getData(0).isStatus());

        row(rows, 0).performClick();
        waitFor("the message shown read", () -> adapter.getData(0).isStatus());
        assertTrue(backend.home.messageRead("m5001"));
        assertFalse(backend.home.messageRead("m5003"));

        messages.findViewById(R.id.title_bar_submit_tv).performClick();                // 全部已读
        // The adapter is fetched anew on every check instead of reusing the earlier reference, so
        // the condition still works if the list gets a new adapter after mark-all-read.
        waitFor("all messages shown read", () -> ((HomeMsgListAdapter) rows.getAdapter()).getData().stream().allMatch(HomeMsgEntity::isStatus));
        assertTrue(backend.home.messageRead("m5003"));
    }

    @Test
    public void h8_roomQrShareCopyAndSave() throws Exception {
        login().findViewById(R.id.home_main_attend_class_linear).performClick();
        HomeClassListActivity classes = next(HomeClassListActivity.class);
        classes.findViewById(R.id.title_bar_submit_tv).performClick();
        HomeQRActivity qr = next(HomeQRActivity.class);
        // The room details load asynchronously, so the id label is awaited before anything else on
        // the screen is checked.
        waitFor("the room", () -> text(qr, R.id.home_qa_class_id_tv).equals("教室ID：100101"));
        assertEquals("密码：4821", text(qr, R.id.home_qa_password_tv));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.home_qa_img)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The shown image is decoded as a QR code from its pixels, which checks what it encodes
        // rather than how it looks.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The decoded text is the failure message, so a mismatch shows what the code actually
        // holds.
        assertTrue(content, content.contains("100101") && content.contains("4821"));

        qr.findViewById(R.id.home_qa_we_chat_tv).performClick();
        // The newest entry in OnekeyShare.sent() is the share this tap just made.
        OnekeyShare.Share shared = OnekeyShare.sent().get(OnekeyShare.sent().size() - 1);
        assertEquals("Wechat", shared.platform);
        assertEquals("@邀请加入教室", shared.title);
        // assertSame requires the very Bitmap object shown on screen to be shared, not a copy or a
        // new render.
        assertSame(code, shared.image);

        qr.findViewById(R.id.home_link_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("小班课：教室id：100101  密码：4821", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleting the file first means the length check below can only pass if this tap wrote it.
        new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IQB_QA_CAMERA_IMG.png").delete();
        qr.findViewById(R.id.home_download_tv).performClick();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IQB_QA_CAMERA_IMG.png").length() > 0);
    }

    @Test
    public void h9_timetablePickADayShowsItsClasses() {
        login().findViewById(R.id.home_main_timetable_img).performClick();
        HomeTimetableDefaultActivity timetable = next(HomeTimetableDefaultActivity.class);
        RecyclerView classes = timetable.findViewById(R.id.custom_list);
        // The month label is the bare month number, with no leading zero and no year.
        assertEquals(String.valueOf(LocalDate.now().getMonthValue()), text(timetable, R.id.show_month_view));

        tapDay(timetable, LocalDate.now().with(DayOfWeek.MONDAY));                      // this Monday: 18:30 and 20:00
        // The adapter type is part of the condition, so the count is only read once the list holds
        // the timetable adapter.
        waitFor("Monday's classes", () -> classes.getAdapter() instanceof HomeTimetableDefaultAdapter && classes.getAdapter().getItemCount() == 2);
        assertEquals("18:30", text(row(classes, 0).findViewById(R.id.timetable_list_item_time_tv)));
        assertEquals("小明、小红、乐乐", text(row(classes, 0).findViewById(R.id.student_name_tv)));
        assertEquals("安安", text(row(classes, 1).findViewById(R.id.student_name_tv)));
        assertEquals("王老师", text(row(classes, 1).findViewById(R.id.timetable_list_item_title_tv)));
    }

    @Test
    public void h10_agentTimetableMarksPickADayGoToClassAndBigClassNotice() {
        HomeMainActivity home = login();
        agentSession();
        home.findViewById(R.id.home_main_timetable_img).performClick();
        HomeTimetableSenateActivity timetable = next(HomeTimetableSenateActivity.class);
        // On the agent timetable, today's list shows one class, which is still running, so its
        // button offers to go to class.
        RecyclerView classes = list(timetable, R.id.custom_list, 1);                  // today: 英语口语 L2, under way
        assertEquals("小班课", text(row(classes, 0).findViewById(R.id.home_timetable_students_type_tv)));
        View go = row(classes, 0).findViewById(R.id.home_timetable_students_live_tv);
        assertEquals("去上课", text(go));
        go.performClick();
        // Going to class from the timetable opens the class list activity rather than the
        // classroom directly.
        next(HomeClassListActivity.class);

        LocalDate in2Days = LocalDate.now().plusDays(2);
        tapDay(timetable, in2Days);                                                      // 自然拼读 and a big class
        list(timetable, R.id.custom_list, 2);
        assertEquals("距离上课还有1天", text(row(classes, 0).findViewById(R.id.home_timetable_students_live_tv)));
        // Mark keys are year-month-day without zero padding; month 3, day 2 gives a key ending in
        // -3-2. The value stored for that day is 2, the same as the two classes listed.
        assertEquals("2", Utils.loadMarkData().get(in2Days.getYear() + "-" + in2Days.getMonthValue() + "-" + in2Days.getDayOfMonth()));
        LocalDate in3Days = LocalDate.now().plusDays(3);
        // The following day must also carry a mark; only the key is checked, not its value.
        assertTrue(Utils.loadMarkData().containsKey(in3Days.getYear() + "-" + in3Days.getMonthValue() + "-" + in3Days.getDayOfMonth()));
        assertEquals("大班课", text(row(classes, 1).findViewById(R.id.home_timetable_students_type_tv)));
        row(classes, 1).findViewById(R.id.home_timetable_students_live_tv).performClick();
        // Tapping go on a big class opens a notice dialog instead of a classroom, since the phone
        // does not support teaching big classes.
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_class_leave_content_tv)).startsWith("手机暂不支持大班课的教学"));
    }
}
