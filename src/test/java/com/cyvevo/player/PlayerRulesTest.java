/*
 * Tests the classroom's refusals, the agent join and the class timer on the same fixtures as the
 * job tests. The timer tests call clockAt to jump the private tick counter of the TimeTools
 * singleton and to reset its static lastClickTime. Each jump lets the next tick cross a minute
 * mark without real waiting, and waitFor then polls for the notice, dialog or end that should
 * follow.
 */
package com.cyvevo.player;

import static com.cyvevo.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.cyvevo.R;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.player.tools.TimeTools;
import com.cyvevo.src.widget.dialog.DelayedClassTimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The classroom's rules and refusals, and the class timer (P12), against the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest extends ClassroomTest {

    @Test
    public void agentVariantJoinsWithTheCourseId() {
        login("teacher1", "pass1001");
        prefs().saveCourseLen("40");
        // Saved before openClassroom, so the join sends the given course id, which the room then
        // records.
        prefs().saveAgentInstPlusTyp(1); // the agent flag (class cards, H4), which goes live with a course id
        openClassroom("c-77");
        waitForJoin();
        assertEquals("c-77", rooms.courseId(room));
    }

    @Test
    public void emptyRoomIsRefusedForKick() {
        enterClassroom();
        click(R.id.kill_stu_img);
        // Kicking with no students shows the no-student toast and opens no dialog.
        waitFor("the refusal", () -> activity.getString(R.string.live_no_kill_student_tv).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void studentWhoLeftIsRefusedForHandUpCall() {
        enterClassroom();
        Student s1 = letIn("s2001", "小明", 2001);
        s1.send("raiseHand", "{\"StudentName\":\"小明\",\"AgoraId\":\"2001\"}");
        View row = waitForText("小明举手");
        s1.send("leaveChannel", null);
        waitFor("小明 gone", () -> !VariableConfig.CURRENT_ID.containsKey("2001"));
        // The hand-up row stays in the list after the student leaves, and pressing it then gives a
        // refusal toast.
        click(row);
        assertEquals("该学生已退出教室！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCoursewareIsRefused() {
        // teacher2 is marked activated so that login goes straight through; teacher2 has no
        // courseware, so the button is refused.
        backend.teacherByUname("teacher2").activated = 1; // teacher2 bound a phone first (L3)
        login("teacher2", "pass1002");
        prefs().saveCourseLen("40");
        openClassroom(null);
        waitForJoin();
        click(R.id.course_ware_img);
        waitFor("the refusal", () -> activity.getString(R.string.live_no_course_tv).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void p12_classTimerNoticesDelayAndTimeOut() throws Exception {
        login("teacher1", "pass1001");
        prefs().saveCourseLen("15");
        openClassroom(null);
        waitForJoin();
        TextView time = activity.findViewById(R.id.class_time_tv);
        // For a 15-minute class, 10 minutes in leaves 5 minutes and shows the notice, 12 minutes
        // starts the countdown, and 14:30 opens the delay dialog.
        clockAt(10 * 60);
        waitFor("the five-minute notice", () -> time.isShown() && "距离本节课结束还有 5 分钟".equals(time.getText().toString()));
        clockAt(12 * 60);
        waitFor("the countdown", () -> time.getText().toString().startsWith("倒计时：0"));
        clockAt(14 * 60 + 30);
        click(waitForDialog(DelayedClassTimeDialog.class).findViewById(R.id.dialog_delayed_tv)); // 5 more minutes
        // Choosing the delay adds 5 minutes, so 15 becomes 20, and the class ends at 20 minutes.
        assertEquals("20", TimeTools.getInstance().getCourseLen());
        clockAt(20 * 60);
        waitFor("the class to end at its time", activity::isFinishing);
        assertNull(rooms.liveId(room));
    }

    @Test
    public void classShorterThan15MinutesEndsAtItsTime() throws Exception {
        login("teacher1", "pass1001");
        prefs().saveCourseLen("10");
        openClassroom(null);
        waitForJoin();
        clockAt(10 * 60);
        waitFor("the class to end at its time", activity::isFinishing);
        assertNull(rooms.liveId(room));
    }

    @Test
    public void delayDialogCountsDownFrom30ToZeroEachTimeItShows() throws Exception {
        login("teacher1", "pass1001");
        prefs().saveCourseLen("15");
        openClassroom(null);
        waitForJoin();
        clockAt(14 * 60 + 30);
        DelayedClassTimeDialog dialog = waitForDialog(DelayedClassTimeDialog.class);
        TextView countdown = dialog.findViewById(R.id.set_class_content_top_dialog_tv);
        Field shownFor = DelayedClassTimeDialog.class.getDeclaredField("time");
        shownFor.setAccessible(true);
        // 40 × 4 = 160 ticks is past the dialog's 30-second limit, so its countdown reaches 00:00.
        shownFor.setInt(dialog, 40 * 4);   // the dialog has been open for 40 s
        waitFor("the countdown's end", () -> "00:00".contentEquals(countdown.getText()));
        dialog.onBackPressed();   // closed without a choice
        idle();
        // Reaching the same mark again reopens the same dialog with a fresh 00:30 countdown.
        clockAt(14 * 60 + 30);
        waitFor("a new countdown from 30", () -> dialog.isShowing() && "00:30".contentEquals(countdown.getText()));
    }

    /**
     * Moves the class clock (it ticks every 250 ms from the screen's start) to one tick before
     * seconds, and lets its once-per-3-s notices fire again.
     */
    private static void clockAt(int seconds) throws Exception {
        Field time = TimeTools.class.getDeclaredField("time");
        time.setAccessible(true);
        // At 4 ticks per second, e.g. clockAt(600) stores 2399, so the next tick lands on 2400,
        // which is 600 s.
        time.setInt(TimeTools.getInstance(), seconds * 4 - 1);
        Field last = TimeTools.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static, so it is cleared on the class itself (null target) to let the
        // next notice through.
        last.setLong(null, 0);
    }
}
