/*
 * Tests the app's classroom socket from end to end. Each test starts a fresh backend and relay,
 * registers an EventBus collector, and starts the app's socket service after writing a user id and
 * token into the shared preferences. A separate socket.io client acts as the student: it sends
 * envelopes to the teacher through the relay, and the test waits until the matching event appears
 * on EventBus. Logging in goes through the real login screen, so tokens come from the backend.
 * Teardown runs in reverse order: collector, app socket, student, relay, backend.
 */
package com.cyvevo.api.net.socket;

import static com.cyvevo.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyvevo.R;
import com.cyvevo.StandIns;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.api.service.view.BaseSocketService;
import com.cyvevo.been.event.HandUpStudentEvent;
import com.cyvevo.been.event.ImgListStudentEvent;
import com.cyvevo.been.event.JoinClassStudentEvent;
import com.cyvevo.been.event.LeaveStudentEvent;
import com.cyvevo.been.event.OffLineEvent;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.stubs.relay.SocketRelay;
import com.cyvevo.stubs.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The classroom socket: the app's socket service against the relay stand-in, with a student client on the other end.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSocketTest {

    /** Collects what the socket posts on EventBus. */
    public static class Events {
        /**
         * A copy-on-write list is used because events may be added from socket threads while the
         * test thread reads the list inside waitFor.
         */
        final List<Object> received = new CopyOnWriteArrayList<>();

        /**
         * Each handler has its own event type, so only these five kinds of event are collected;
         * anything else posted on the bus is ignored.
         */
        @Subscribe
        public void on(HandUpStudentEvent e) { received.add(e); }

        @Subscribe
        public void on(JoinClassStudentEvent e) { received.add(e); }

        @Subscribe
        public void on(ImgListStudentEvent e) { received.add(e); }

        @Subscribe
        public void on(LeaveStudentEvent e) { received.add(e); }

        @Subscribe
        public void on(OffLineEvent e) { received.add(e); }

        <T> T last(Class<T> type) {
            // The search runs from the end, so the newest event of the type wins. It returns null
            // while none has arrived, which is what the waitFor conditions test for.
            for (int i = received.size() - 1; i >= 0; i--) if (type.isInstance(received.get(i))) return type.cast(received.get(i));
            return null;
        }
    }

    private BackendServer backend;
    private SocketRelay relay;
    private final Events events = new Events();
    private Socket student;

    @Before
    public void start() throws Exception {
        backend = StandIns.backend();
        relay = StandIns.relay(backend);
        // Registering before any socket starts means no event posted while connecting is missed.
        EventBus.getDefault().register(events);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(events);
        // The singleton is null when no step started the service. Disconnecting it otherwise keeps
        // one test's connection from staying open into the next test.
        if (AppSocket.getInstance() != null) AppSocket.getInstance().disConnnect();
        if (student != null) student.disconnect();
        // The relay stops before the backend, because the relay checks tokens against the backend
        // while it runs.
        relay.stop();
        backend.stop();
    }

    @Test
    public void teacherSendsHeartbeatsAndStudentMessagesArriveAsEvents() throws Exception {
        startSocketServiceAs(login());
        // A counted heartbeat for t1001 shows that the app's socket reached the relay under that
        // user id before the student connects.
        waitFor("a heartbeat at the relay", () -> relay.heartbeats("t1001") >= 1);

        // The query identifies the client. The student uses type=1, while the second teacher
        // client in the offline test uses type=2.
        student = IO.socket(socketUrl(), options("clientId=s1&type=1"));
        student.connect();
        waitFor("the student's connection", () -> relay.isConnected("s1"));

        send("joinChannel", "{\"StudentName\":\"小明\",\"AgoraId\":\"2001\"}");
        waitFor("joinChannel", () -> events.last(JoinClassStudentEvent.class) != null);
        JoinClassStudentEvent join = events.last(JoinClassStudentEvent.class);
        assertEquals("小明", join.getStudentName());
        assertEquals("2001", join.getAgoraId());
        // The student id is not part of msgContent; it can only come from the envelope's sourceId
        // that send sets.
        assertEquals("s1", join.getStudentId());

        send("raiseHand", "{\"StudentName\":\"小明\",\"AgoraId\":\"2001\"}");
        waitFor("raiseHand", () -> events.last(HandUpStudentEvent.class) != null);
        assertEquals("2001", events.last(HandUpStudentEvent.class).getAgoraId());

        send("drawCtl", "{}");
        waitFor("drawCtl", () -> events.last(ImgListStudentEvent.class) != null);
        assertEquals("s1", events.last(ImgListStudentEvent.class).getSourceId());

        // With null content, the envelope carries no msgContent key at all.
        send("leaveChannel", null);
        waitFor("leaveChannel", () -> events.last(LeaveStudentEvent.class) != null);
        assertEquals("s1", events.last(LeaveStudentEvent.class).getSourceId());
        // Checked last, so that no OffLineEvent arrived during the whole exchange.
        assertTrue("no offline event on a healthy connection", events.last(OffLineEvent.class) == null);
    }

    @Test
    public void refusedTokenAndLoginElsewhereGoOffline() throws Exception {
        // The backend has never issued this token. The relay refuses the connection, and the wait
        // expects an OffLineEvent from the app.
        startSocketServiceAs("not-a-token");
        waitFor("the refused connection", () -> events.last(OffLineEvent.class) != null);

        // Clearing drops the refusal's OffLineEvent, so the later wait only succeeds on the one
        // caused by the second login.
        events.received.clear();
        String token = login();
        startSocketServiceAs(token);
        waitFor("the teacher's connection", () -> relay.heartbeats("t1001") >= 1);
        // A second client with the same teacher id and a valid token acts as a login elsewhere.
        // The relay then tells the app's connection to go offline.
        Socket elsewhere = IO.socket(socketUrl(), options("clientId=t1001&auth=" + token + "&type=2"));
        elsewhere.connect();
        waitFor("notifyOffline from the relay", () -> events.last(OffLineEvent.class) != null);
        elsewhere.disconnect();
    }

    @Test
    public void heartbeatsCarryTheUserLoggedInNow() {
        startSocketServiceAs(login());
        waitFor("teacher1's heartbeat", () -> relay.heartbeats("t1001") >= 1);
        login("teacher2", "pass1002");
        // The service is started again without the test writing prefs. A heartbeat for t1002 shows
        // the service reads the stored login each time it starts, not the id it first ran with.
        Robolectric.buildService(BaseSocketService.class, new Intent()).create().startCommand(0, 1);
        waitFor("teacher2's heartbeat", () -> relay.heartbeats("t1002") >= 1);
    }

    private String login() {
        return login("teacher1", "pass1001");
    }

    /** Logs in on the login screen; returns the stored token. */
    private String login(String account, String password) {
        String before = prefs().getAccessToken();   // a token stored earlier in the test is not the new session
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone_num_edit)).setText(account);
        ((EditText) activity.findViewById(R.id.login_password_edit)).setText(password);
        activity.findViewById(R.id.login_bt).performClick();
        // The wait needs a non-empty token that differs from the earlier one, so the value
        // returned is the one this login stored.
        waitFor("the session", () -> !prefs().getAccessToken().isEmpty() && !prefs().getAccessToken().equals(before));
        return prefs().getAccessToken();
    }

    /** Starts the socket service as the home screen does, with this session token. */
    private void startSocketServiceAs(String token) {
        // The user id is always teacher1's here, so heartbeats count under t1001 even when the
        // token is refused or belongs to another session.
        prefs().saveUserId("t1001");
        prefs().saveAccessToken(token);
        // startCommand(0, 1) passes flags 0 and start id 1, as the system does for a first
        // startService.
        Robolectric.buildService(BaseSocketService.class, new Intent()).create().startCommand(0, 1);
    }

    private static SharePreferenceHelper prefs() {
        // Going through the app's component gives the same helper that the login screen and the
        // socket service read and write.
        return ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper();
    }

    private void send(String type, String content) throws Exception {
        // sourceId s1 and targetId t1001 route the message from the student to the teacher at the
        // relay.
        JSONObject envelope = new JSONObject().put("msgType", type).put("sourceId", "s1").put("targetId", "t1001");
        if (content != null) envelope.put("msgContent", content);
        // The envelope is emitted on AppSocket.EVENT, the event name the app's socket uses.
        student.emit(AppSocket.EVENT, envelope);
    }

    private static String socketUrl() {
        return ApiApplication.getApp().getString(R.string.socket_url);
    }

    private static IO.Options options(String query) {
        IO.Options options = new IO.Options();
        options.query = query;
        // With reconnection off, a refused or closed client does not keep retrying into later
        // steps or tests.
        options.reconnection = false;
        return options;
    }
}
