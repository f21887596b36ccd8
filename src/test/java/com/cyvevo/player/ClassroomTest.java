package com.cyvevo.player;

import static com.cyvevo.StandIns.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvevo.R;
import com.cyvevo.StandIns;
import com.cyvevo.api.base.app.ApiApplication;
import com.cyvevo.api.dagger.helper.SharePreferenceHelper;
import com.cyvevo.api.net.socket.AppSocket;
import com.cyvevo.api.service.view.BaseSocketService;
import com.cyvevo.login.view.activity.LoginActivity;
import com.cyvevo.player.view.activity.PlayerActivity;
import com.cyvevo.src.widget.dialog.PlayerSelectDialog;
import com.cyvevo.stubs.relay.SocketRelay;
import com.cyvevo.stubs.server.BackendServer;
import com.cyvevo.stubs.server.PlayerRoutes;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

/**
 * The classroom against the stand-ins: the backend, the socket relay and the RTC channel registry.
 * A test logs in on the real login screen and opens the classroom by its route, as home's "start
 * class" does once its permissions are granted (home's own tests cover home; the classroom was built
 * beside it). Students are simulated by a Socket.IO client on the relay and a second engine of the
 * RTC stand-in in the same channel.
 */
abstract class ClassroomTest {

    static final String TEACHER = "t1001";

    BackendServer backend;
    SocketRelay relay;
    PlayerRoutes rooms;
    String room;
    ActivityController<PlayerActivity> controller;
    PlayerActivity activity;
    private final List<Student> students = new ArrayList<>();

    @Before
    public void startStandIns() throws Exception {
        backend = StandIns.backend();
        relay = StandIns.relay(backend);
        rooms = PlayerRoutes.of(backend);
        room = rooms.roomOf(TEACHER);
    }

    @After
    public void stopAll() {
        if (controller != null) controller.destroy();
        for (Student s : students) s.gone();
        if (AppSocket.getInstance() != null) AppSocket.getInstance().disConnnect();
        RtcEngine.destroy();
        relay.stop();
        backend.stop();
    }

    static SharePreferenceHelper prefs() {
        return ApiApplication.getApp().getAppComponent().getDataManager().getSharePreferenceHelper();
    }

    /** Logs in on the login screen. */
    void login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_num_edit)).setText(account);
        ((EditText) login.findViewById(R.id.login_password_edit)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        waitFor("the session", () -> !prefs().getAccessToken().isEmpty());
    }

    /** teacher1 logs in, home stores the room id and the lesson length, and the class starts. */
    void enterClassroom() {
        login("teacher1", "pass1001");
        prefs().saveCourseLen("40");
        openClassroom(null);
        waitForJoin();
    }

    /**
     * Opens the classroom by its route, as home's start class does after home's start-up (which
     * caches the room id and starts the socket service). Each service the app asks for is started
     * as the system would.
     */
    void openClassroom(String courseId) {
        room = rooms.roomOf(prefs().getUserID());
        prefs().saveRoomId(room);
        startSocketService(new Intent(ApiApplication.getApp(), BaseSocketService.class));
        waitFor("home's socket connection", () -> relay.isConnected(prefs().getUserID()));
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // forget what the login screen started
        }
        Postcard postcard = ARouter.getInstance().build("/player/iqb/activity/main");
        if (courseId != null) postcard.withString("intent_course_id_key", courseId);
        postcard.navigation();
        controller = Robolectric.buildActivity(PlayerActivity.class, shadowOf(app).getNextStartedActivity()).create();
        activity = controller.get();
        startSocketService(shadowOf(app).getNextStartedService());
        controller.start().postCreate(null).resume().visible();
        idle();
    }

    private static void startSocketService(Intent intent) {
        Robolectric.buildService(BaseSocketService.class, intent).create().startCommand(0, 1);
    }

    void waitForJoin() {
        waitFor("the class to start", () -> rooms.liveId(room) != null && RtcEngine.usersIn(room).contains(prefs().getAgoraUid()));
    }

    /** A student who has entered the room (socket connected); not yet asked to join or on video. */
    Student student(String id, String name, int agoraUid) {
        Student s = new Student(id, name, agoraUid);
        students.add(s);
        return s;
    }

    /** A student let in: asks to join and the teacher taps the request. */
    Student letIn(String id, String name, int agoraUid) {
        Student s = student(id, name, agoraUid);
        s.send("joinChannel", "{\"StudentName\":\"" + name + "\",\"AgoraId\":\"" + agoraUid + "\"}");
        click(waitForText(name + "请求加入教室"));
        waitFor("the teacher's consent", () -> rooms.isOnMic(room, id));
        return s;
    }

    final class Student {
        final String id;
        final String name;
        final int uid;
        final Socket socket;
        final List<JSONObject> received = new CopyOnWriteArrayList<>();
        final List<Integer> offline = new CopyOnWriteArrayList<>();
        RtcEngine engine;

        Student(String id, String name, int uid) {
            this.id = id;
            this.name = name;
            this.uid = uid;
            try {
                IO.Options options = new IO.Options();
                options.query = "clientId=" + id + "&type=1";
                options.reconnection = false;
                options.transports = new String[]{WebSocket.NAME};
                socket = IO.socket(ApiApplication.getApp().getString(R.string.socket_url), options);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            socket.on(AppSocket.EVENT, args -> received.add((JSONObject) args[0]));
            socket.connect();
            waitFor(id + "'s connection", () -> socket.connected() && relay.isConnected(id));
            rooms.studentEnters(room, id);
        }

        void send(String type, String content) {
            try {
                JSONObject envelope = new JSONObject().put("msgType", type).put("sourceId", id).put("targetId", TEACHER);
                if (content != null) envelope.put("msgContent", content);
                socket.emit(AppSocket.EVENT, envelope);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        /** Joins the room's RTC channel with the camera on. */
        void joinVideo() {
            engine = RtcEngine.createPeer(new IRtcEngineEventHandler() {
                @Override
                public void onUserOffline(int uid, int reason) {
                    offline.add(uid);
                }
            });
            engine.enableVideo();
            engine.joinChannel("student-token", room, "", uid);
        }

        /** Waits for the next message from the teacher that passes test, and returns its content. */
        JSONObject await(String msgType, Predicate<JSONObject> test) {
            JSONObject[] found = new JSONObject[1];
            waitFor(name + " receiving " + msgType, () -> {
                for (JSONObject m : received) {
                    JSONObject content = m.optJSONObject("msgContent");
                    if (msgType.equals(m.optString("msgType")) && test.test(content == null ? new JSONObject() : content)) {
                        received.remove(m);
                        found[0] = content;
                        return true;
                    }
                }
                return false;
            });
            return found[0];
        }

        void gone() {
            if (engine != null) engine.leaveChannel();
            socket.disconnect();
        }
    }

    // ---- the screen ----

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        click(activity.findViewById(id));
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /** Waits for a visible text view showing exactly text. */
    View waitForText(String text) {
        View[] found = new View[1];
        waitFor("\"" + text + "\" on screen", () -> (found[0] = find(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()))) != null);
        return found[0];
    }

    static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits for a dialog of that type to show. */
    static <T extends Dialog> T waitForDialog(Class<T> type) {
        List<T> found = new ArrayList<>();
        waitFor(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found.add(type.cast(d));
            return !found.isEmpty();
        });
        return found.get(found.size() - 1);
    }

    /** Taps the choice at index in the picker, then confirms. */
    static void pick(PlayerSelectDialog picker, int index) {
        click(((ViewGroup) picker.findViewById(R.id.player_select_list)).getChildAt(index));
        click(picker.findViewById(R.id.dialog_first_open_consent_tv));
    }
}
