/*
 * Drives the live classroom screen through the helpers inherited from ClassroomTest: login,
 * openClassroom, enterClassroom, student, letIn, click, waitFor, and the backend, rooms and relay
 * fixtures. Each test opens the room, makes Student objects send socket events or join the video
 * channel, and presses the teacher's controls. It then checks three things: the screen, through
 * the private readers at the end; what each Student received, through await; and the room, RTC and
 * relay records. The static VariableConfig.CURRENT_ID map and CURRENT_STU_ID carry the classroom's
 * state and are asserted directly. The uid 1001 is the teacher's own video, so the readers skip
 * it.
 */
package com.cyvevo.player;

import static com.cyvevo.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.R;
import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.utils.ConvertUtils;
import com.cyvevo.constants.VariableConfig;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.player.adapter.LiveContentMsgAdapter;
import com.cyvevo.player.tools.TimeTools;
import com.cyvevo.src.widget.dialog.ClassLeaveChannelDialog;
import com.cyvevo.src.widget.dialog.PlayerSelectDialog;
import com.cyvevo.src.widget.dialog.SetClassTimeDialog;
import com.cyvevo.stubs.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.agora.rtc.RtcEngine;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * P1-P11, P13, P14: the live classroom from its route, against the stand-ins (see ClassroomTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest extends ClassroomTest {

    @Test
    public void p1_withoutLessonLengthItIsSetFirst() {
        login("teacher1", "pass1001");
        // No course length is saved for teacher1 here, so the length dialog appears before any
        // join takes place.
        openClassroom(null);
        SetClassTimeDialog set = waitForDialog(SetClassTimeDialog.class);
        // One press of the add control, then confirm, is expected to store 45 both in the local
        // prefs and on the backend teacher record.
        click(set.findViewById(R.id.add_time_dialog_tv));
        click(set.findViewById(R.id.time_dialog_bt));
        waitFor("the saved length", () -> "45".equals(prefs().getCourseLen()));
        assertEquals(45, backend.teacherByUname("teacher1").courseLen);
        // The notice text is two string resources with the number between them, e.g. prefix + 45 +
        // minutes suffix; dismissing the notice lets the join go on.
        ClassLeaveChannelDialog saved = waitForDialog(ClassLeaveChannelDialog.class);
        assertEquals(activity.getString(R.string.live_reset_time_content_tv) + 45 + activity.getString(R.string.setting_main_min_tv),
                ((TextView) saved.findViewById(R.id.dialog_class_leave_content_tv)).getText().toString());
        click(saved.findViewById(R.id.dialog_class_leave_read_tv));
        assertEquals("45", TimeTools.getInstance().getCourseLen());
        waitForJoin();
    }

    @Test
    public void p2_joinTakesTokenChannelAndHeartbeat() {
        enterClassroom();
        // A room that has gone live gets a live id with the "live-" prefix; p13 later expects that
        // id to be cleared.
        assertTrue(rooms.liveId(room).startsWith("live-"));
        assertTrue(RtcEngine.usersIn(room).contains(1001));
        // Polls until the relay has counted at least one heartbeat from the teacher's client.
        waitFor("a heartbeat", () -> relay.heartbeats(TEACHER) >= 1);
    }

    @Test
    public void p3_studentVideosAppearAndLeave() {
        enterClassroom();
        student("s2001", "小明", 2001).joinVideo();
        // The most recent student with video takes the big window. Trace: 2001 joins → big 2001;
        // 2002 joins → big 2002, strip [2001]; 2002 leaves → big 2001, strip empty.
        waitFor("小明 in the big window", () -> Integer.valueOf(2001).equals(bigWindow()));
        Student s2 = student("s2002", "小红", 2002);
        s2.joinVideo();
        waitFor("小红 big, 小明 in the strip", () -> Integer.valueOf(2002).equals(bigWindow()) && strip().contains(2001));
        s2.engine.leaveChannel();
        waitFor("小明 back in the big window", () -> Integer.valueOf(2001).equals(bigWindow()) && strip().isEmpty());
    }

    @Test
    public void p3_splitLayoutFillsItsSlots() {
        // Saved before entering, because the layout is chosen when the screen starts.
        prefs().saveWinState(VariableConfig.PLAYER_STATE_SPLIT); // the classroom config (S11), kept locally
        enterClassroom();
        // In split layout the teacher's own view sits in the "mine" slot, tagged with uid 1001.
        assertEquals(1001, activity.findViewById(R.id.live_win_item_mine_layout).getTag());
        Student s1 = student("s2001", "小明", 2001);
        s1.joinVideo();
        student("s2002", "小红", 2002).joinVideo();
        View one = activity.findViewById(R.id.live_win_item_one_layout);
        // Students fill the slots in join order: 2001 goes to slot one and 2002 to slot two.
        waitFor("two students in two slots", () -> Integer.valueOf(2001).equals(one.getTag())
                && Integer.valueOf(2002).equals(activity.findViewById(R.id.live_win_item_two_layout).getTag()));
        s1.engine.leaveChannel();
        // A student's slot is freed by removing its child view, so an empty ViewGroup means the
        // slot is free.
        waitFor("小明's slot freed", () -> ((android.view.ViewGroup) one).getChildCount() == 0);
    }

    @Test
    public void p4_studentAsksToJoinAndIsLetIn() {
        enterClassroom();
        letIn("s2001", "小明", 2001);
        // Letting a student in maps the Agora id, as a string, to the student id, and makes that
        // student current.
        assertEquals("s2001", VariableConfig.CURRENT_ID.get("2001"));
        assertEquals("s2001", VariableConfig.CURRENT_STU_ID);
        assertEquals("同意小明请求加入教室", lastMessage());
    }

    @Test
    public void p5_handUpCallsOnTheStudent() {
        enterClassroom();
        Student s1 = letIn("s2001", "小明", 2001);
        s1.joinVideo();
        letIn("s2002", "小红", 2002).joinVideo();
        waitFor("小红 in the big window", () -> Integer.valueOf(2002).equals(bigWindow()));
        // The payload is the JSON the student client sends: display name plus Agora id as a
        // string.
        s1.send("raiseHand", "{\"StudentName\":\"小明\",\"AgoraId\":\"2001\"}");
        // Pressing the hand-up row in the message list is what calls on the student.
        click(waitForText("小明举手"));
        // Confirms that the student received a raiseHand reply; any content is accepted.
        s1.await("raiseHand", c -> true);
        assertEquals(Integer.valueOf(2001), bigWindow());
        assertEquals("s2001", VariableConfig.CURRENT_STU_ID);
    }

    @Test
    public void p5_handUpOfAStudentWithoutVideoKeepsTheBigWindow() {
        enterClassroom();
        Student s1 = letIn("s2001", "小明", 2001);
        letIn("s2002", "小红", 2002).joinVideo();
        waitFor("小红 in the big window", () -> Integer.valueOf(2002).equals(bigWindow()));
        s1.send("raiseHand", "{\"StudentName\":\"小明\",\"AgoraId\":\"2001\"}");
        click(waitForText("小明举手"));
        // 小明 never joined video, so answering his hand keeps 小红 in the big window, and nothing
        // moves into the strip.
        assertEquals(Integer.valueOf(2002), bigWindow());
        assertTrue(strip().isEmpty());
    }

    @Test
    public void p6_loudspeakerMicrophoneAndVoiceControl() {
        // Sound model 1 must be saved before entering. The test then expects the most recent
        // joiner to get voiceCtl "on" and the earlier one "off".
        prefs().saveSoundModel(1); // the voice switch (S12): one student speaks at a time
        enterClassroom();
        Student s1 = letIn("s2001", "小明", 2001);
        s1.joinVideo();
        Student s2 = letIn("s2002", "小红", 2002);
        s2.joinVideo();
        s2.await("commonCtl", c -> "on".equals(c.optString("voiceCtl")));
        s1.await("commonCtl", c -> "off".equals(c.optString("voiceCtl")));

        RtcEngine engine = RtcEngine.appEngine();
        // The loudspeaker toggle mutes every student except the one speaking (2002), and a second
        // press unmutes them.
        click(R.id.loudspeaker_img);
        assertTrue(engine.isRemoteAudioMuted(2001));
        assertFalse(engine.isRemoteAudioMuted(2002));
        click(R.id.loudspeaker_img);
        assertFalse(engine.isRemoteAudioMuted(2001));
        click(R.id.microphone_img);
        // The microphone toggle sets the recording volume to 0, and a second press sets it back to
        // 100.
        assertEquals(0, engine.getRecordingSignalVolume());
        click(R.id.microphone_img);
        assertEquals(100, engine.getRecordingSignalVolume());
    }

    @Test
    public void p6_splitLoudspeakerReachesAStudentLetInDuringTheBigView() {
        prefs().saveWinState(VariableConfig.PLAYER_STATE_SPLIT);
        enterClassroom();
        // Three students, uids 2001 to 2003, fill the three split slots.
        for (int i = 1; i <= 3; i++) letIn("s200" + i, "学生" + i, 2000 + i).joinVideo();
        waitFor("three slots filled", () -> ((android.view.ViewGroup) activity.findViewById(R.id.live_win_item_three_layout)).getChildCount() > 0);
        click(R.id.live_win_item_one_layout); // big view
        // 学生4 is let in while the big view is open and all slots are taken, so the student has no
        // slot.
        letIn("s2004", "学生4", 2004); // no slot left for 学生4
        click(R.id.return_split_win);
        click(R.id.live_win_item_one_layout);
        click(R.id.loudspeaker_img);
        // The loudspeaker must still reach 2004 even though that student never held a slot.
        assertTrue(RtcEngine.appEngine().isRemoteAudioMuted(2004));
    }

    @Test
    public void p7_kickStudentOffTheMic() {
        enterClassroom();
        letIn("s2001", "小明", 2001).joinVideo();
        waitFor("小明 in the big window", () -> Integer.valueOf(2001).equals(bigWindow()));
        click(R.id.kill_stu_img);
        // Kicks the first entry in the selection dialog, which is the only student present.
        pick(waitForDialog(PlayerSelectDialog.class), 0);
        waitFor("小明 kicked", () -> !rooms.isPresent(room, "s2001") && bigWindow() == null);
        // A kick also drops the student's entry from the id map, not only the video.
        assertFalse(VariableConfig.CURRENT_ID.containsKey("2001"));
    }

    @Test
    public void p8_studentWhoLeavesIsRemoved() {
        enterClassroom();
        Student s1 = letIn("s2001", "小明", 2001);
        s1.joinVideo();
        waitFor("小明 in the big window", () -> Integer.valueOf(2001).equals(bigWindow()));
        // A leaveChannel event with no payload is enough to remove the sender.
        s1.send("leaveChannel", null);
        waitFor("小明 removed", () -> bigWindow() == null && !VariableConfig.CURRENT_ID.containsKey("2001"));
        // Removing the current student resets CURRENT_STU_ID to the empty string, not null.
        assertEquals("", VariableConfig.CURRENT_STU_ID);
    }

    @Test
    public void p9_studentWorkOnTheMarkingBoard() {
        enterClassroom();
        Student s1 = letIn("s2001", "小明", 2001);
        s1.joinVideo();
        View work = activity.findViewById(R.id.class_stu_img);
        // The work thumbnail appears once a student whose seeded work list has entries joins
        // video.
        waitFor("小明's work", work::isShown);
        click(work);
        // Opening the work sends drawCtlImageOpen to the student before the board is shown.
        s1.await("drawCtl", c -> "drawCtlImageOpen".equals(c.optString("drawCtlType")));
        ImageView board = activity.findViewById(R.id.class_plugin_draw_view);
        assertTrue(board.isShown());
        // The work image loads into the board asynchronously, so the test polls for a drawable.
        waitFor("小明's work under the strokes", () -> board.getDrawable() != null);

        // Down, move, up maps to Begin, Move, End. Begin carries the first work image, erase off,
        // and Move carries the x of 30.
        touch(board, MotionEvent.ACTION_DOWN, 10, 20);
        touch(board, MotionEvent.ACTION_MOVE, 30, 40);
        touch(board, MotionEvent.ACTION_UP, 30, 40);
        s1.await("drawCtl", c -> "drawCtlTypeBegin".equals(c.optString("drawCtlType"))
                && "work/s2001-1.png".equals(c.optString("scoreImageURL")) && !c.optBoolean("drawCtlErase"));
        s1.await("drawCtl", c -> "drawCtlTypeMove".equals(c.optString("drawCtlType")) && c.optDouble("drawCtlPointX") == 30);
        s1.await("drawCtl", c -> "drawCtlTypeEnd".equals(c.optString("drawCtlType")));
        // With the eraser selected, the next stroke's Begin has drawCtlErase true.
        click(R.id.draw_tools_eraser_img);
        touch(board, MotionEvent.ACTION_DOWN, 30, 40);
        s1.await("drawCtl", c -> "drawCtlTypeBegin".equals(c.optString("drawCtlType")) && c.optBoolean("drawCtlErase"));
        click(R.id.draw_tools_clear_img);
        s1.await("drawCtl", c -> "drawCtlTypeClear".equals(c.optString("drawCtlType")));

        click(R.id.draw_tools_open_img);
        // Item 1 of the prepared list is the second work image, so drawCtlImageChange carries
        // s2001-2.png.
        click(((android.view.ViewGroup) activity.findViewById(R.id.class_prepare_list)).getChildAt(1));
        s1.await("drawCtl", c -> "drawCtlImageChange".equals(c.optString("drawCtlType"))
                && "work/s2001-2.png".equals(c.optString("scoreImageURL")));
        click(R.id.draw_tools_back_img);
        // Going back sends drawCtlImageClose and hides the board.
        s1.await("drawCtl", c -> "drawCtlImageClose".equals(c.optString("drawCtlType")));
        assertFalse(board.isShown());
    }

    @Test
    public void p9_studentWhoseWorkListIsEmptyHasNoThumbnail() {
        View work = classWithWorkShown();
        // The thumbnail is expected to follow the latest student, so 乐乐 joining with no work hides
        // 小明's thumbnail.
        letIn("s2003", "乐乐", 2003).joinVideo(); // 乐乐's work list is empty (seed)
        waitFor("小明's work gone", () -> !work.isShown());
    }

    @Test
    public void p9_workListEmptiedOnTheSocketHidesTheThumbnail() {
        View work = classWithWorkShown();
        // A drawCtl event with no payload from a student is treated as an emptied work list and
        // hides the thumbnail as well.
        letIn("s2003", "乐乐", 2003).send("drawCtl", null);
        waitFor("小明's work gone", () -> !work.isShown());
    }

    /**
     * Enters the room, lets in 小明 with video and waits until his work thumbnail shows, then
     * returns that view.
     */
    private View classWithWorkShown() {
        enterClassroom();
        letIn("s2001", "小明", 2001).joinVideo();
        View work = activity.findViewById(R.id.class_stu_img);
        waitFor("小明's work", work::isShown);
        return work;
    }

    @Test
    public void p10_coursewareDeck() {
        enterClassroom();
        Student s1 = letIn("s2001", "小明", 2001);
        click(R.id.course_ware_img);
        // Picks the first courseware deck. The student must get its url with pptShowHide "yes",
        // and the web view must have loaded the same address.
        pick(waitForDialog(PlayerSelectDialog.class), 0);
        String deck = "http://www.courseware.example:80/ppt/1/index.html";
        s1.await("commonCtl", c -> deck.equals(c.optString("url")) && "yes".equals(c.optString("pptShowHide")));
        assertEquals(deck, shadowOf((WebView) activity.findViewById(R.id.class_plugin_web)).getLastLoadedUrl());
        // Each tool button sends its own flag set to "yes" in a commonCtl message.
        click(R.id.ppt_tools_pre_ppt_img);
        s1.await("commonCtl", c -> "yes".equals(c.optString("pptPrev")));
        click(R.id.ppt_tools_play_ppt_img);
        s1.await("commonCtl", c -> "yes".equals(c.optString("pptPlay")));
        click(R.id.ppt_tools_next_ppt_img);
        s1.await("commonCtl", c -> "yes".equals(c.optString("pptNext")));
        click(R.id.ppt_tools_sync_ppt_img);
        s1.await("commonCtl", c -> "yes".equals(c.optString("pptSync")));
        click(R.id.ppt_tools_back_ppt_img);
        // Back sends pptShowHide "no" and hides the web view.
        s1.await("commonCtl", c -> "no".equals(c.optString("pptShowHide")));
        assertFalse(activity.findViewById(R.id.class_plugin_web).isShown());
    }

    @Test
    public void p10_coverAddressWithAQueryIsLoadedWhole() {
        enterClassroom();
        String cover = "http://www.courseware.example:80/ppt/1/cover.png?size=big";
        // Replaces the courseware reply after entering and before the click, because the list is
        // expected to be fetched when the button is pressed.
        backend.route("GET", "/org/api/administrator/teacherGetPPTs", r -> new BackendServer.Reply("ok", Map.of("resources",
                List.of(Map.of("resName", "第一课 问候", "coverUrl", cover, "displayUrl", "http://www.courseware.example:80/ppt/1/index.html")))));
        click(R.id.course_ware_img);
        View icon = waitForDialog(PlayerSelectDialog.class).findViewById(R.id.dialog_player_select_icon);
        // Glide keeps its request on the view under this tag. The request's text includes
        // "[model=<url>,", so matching the whole address proves the query string was kept.
        Object load = icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(load), String.valueOf(load).contains("[model=" + cover + ","));
    }

    @Test
    public void p11_inClassMessageList() {
        enterClassroom();
        // A joinChannel event from a student who has not been let in posts a join request to the
        // message list.
        student("s2001", "小明", 2001).send("joinChannel", "{\"StudentName\":\"小明\",\"AgoraId\":\"2001\"}");
        waitForText("小明请求加入教室");
        assertEquals("小明请求加入教室", lastMessage());
        // The same request is expected elsewhere on screen with today's date in brackets,
        // formatted yyyy-MM-dd.
        waitForText("[" + ConvertUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd") + "]小明请求加入教室");
        View content = activity.findViewById(R.id.class_content_layout);
        click(R.id.class_content_img);
        // The content button switches the message panel's height between the y300 and y60
        // dimensions.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.y300), content.getLayoutParams().height);
        click(R.id.class_content_img);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.y60), content.getLayoutParams().height);
    }

    @Test
    public void p13_endClass() {
        enterClassroom();
        Student s1 = student("s2001", "小明", 2001);
        s1.joinVideo();
        click(R.id.leave_channel_img);
        // Confirming in the leave dialog finishes the screen and clears the room's live id.
        click(waitForDialog(ClassLeaveChannelDialog.class).findViewById(R.id.dialog_class_leave_read_tv));
        waitFor("the screen to close", activity::isFinishing);
        assertNull(rooms.liveId(room));
        // The student's engine must record the teacher's uid 1001 as offline.
        waitFor("the teacher off the channel", () -> s1.offline.contains(1001));
    }

    @Test
    public void p13_backPressedTwiceEndsClass() {
        enterClassroom();
        activity.onBackPressed();
        // The first back press only warns; the second ends the class.
        assertEquals("再按一次退出教室", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        waitFor("the screen to close", activity::isFinishing);
        assertNull(rooms.liveId(room));
    }

    @Test
    public void p14_forcedOfflineGoesBackToLogin() throws Exception {
        enterClassroom();
        IO.Options options = new IO.Options();
        // Connects as the same teacher with the saved token, using type 2. Reconnection is off so
        // the socket does not retry after it is dropped.
        options.query = "clientId=" + TEACHER + "&auth=" + prefs().getAccessToken() + "&type=2";
        options.reconnection = false;
        Socket elsewhere = IO.socket(activity.getString(R.string.socket_url), options);
        elsewhere.connect(); // the same account logs in elsewhere
        waitFor("the login screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        waitFor("the class to end", () -> activity.isFinishing() && rooms.liveId(room) == null);
        // Disconnected at the end so this socket does not carry over into other tests.
        elsewhere.disconnect();
    }

    // ---- what the screen shows ----

    /** The student shown in the default layout's big window, or null. */
    private Integer bigWindow() {
        // The big window is the only visible SurfaceView without an id under the player frame, and
        // its tag holds the uid.
        View big = find(activity.findViewById(R.id.player_activity_frame),
                v -> v instanceof SurfaceView && v.getId() == View.NO_ID && v.isShown());
        return big == null ? null : (Integer) big.getTag();
    }

    /** The students in the default layout's strip of small windows. */
    private List<Integer> strip() {
        List<Integer> uids = new ArrayList<>();
        // The predicate always returns false, so find walks every view and collects each strip
        // item's uid tag except the teacher's 1001.
        find(activity.findViewById(R.id.player_activity_frame), v -> {
            if (v.getId() == R.id.students_live_item && !Integer.valueOf(1001).equals(v.getTag())) uids.add((Integer) v.getTag());
            return false;
        });
        return uids;
    }

    private String lastMessage() {
        // Reads the adapter's data list, not the views; an empty list throws
        // IndexOutOfBoundsException.
        List<String> lines = ((LiveContentMsgAdapter) ((RecyclerView) activity.findViewById(R.id.class_content_list)).getAdapter()).getData();
        return lines.get(lines.size() - 1);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are the same instant; the event is recycled once it has
        // been dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }
}
