package com.cyvevo.stubs.server;

import com.cyvevo.stubs.server.BackendServer.Reply;
import com.cyvevo.stubs.server.BackendServer.Request;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import static com.cyvevo.stubs.server.BackendServer.refuse;

/**
 * Live-classroom endpoints of the backend stand-in (stubs/server, for tests and local runs), paths as
 * in com.cyvevo.player.net.PlayerService. Each teacher has one classroom, seeded under "classrooms":
 * the room id (the RTC channel), the room's students with their work images, the teacher's courseware.
 * Per room it keeps the class in progress: its live id (from joinChannel to leaveChannel), the students
 * in the room and those let onto the mic. The students' app and its backend are not stood in for: a
 * student entering or leaving the room is studentEnters / studentLeaves (tests).
 * See BackendServer for the reply shape.
 */
public final class PlayerRoutes {

    /** A classroom of the seed and its class in progress. */
    static final class Classroom {
        String teacherId;
        String roomId;
        List<Student> students = new ArrayList<>();
        List<Map<String, String>> courseware = new ArrayList<>();
        transient String liveId;
        transient String courseId;
        transient Set<String> present = new LinkedHashSet<>();
        transient Set<String> onMic = new LinkedHashSet<>();
    }

    static final class Student {
        String id;
        String nickname;
        String icon;
        List<String> work = new ArrayList<>();
    }

    private static final Map<BackendServer, PlayerRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final BackendServer server;
    private final Map<String, Classroom> byTeacher = new HashMap<>();
    private int lives;

    PlayerRoutes(BackendServer server) {
        this.server = server;
        List<Classroom> rooms = BackendServer.GSON.fromJson(server.seed.get("classrooms"), new TypeToken<List<Classroom>>() { }.getType());
        for (Classroom c : rooms) byTeacher.put(c.teacherId, c);
    }

    void register() {
        BY_SERVER.put(server, this);
        server.route("GET", "/org/api/v3/k12/teacher/agora/access/token/{channel}", this::rtcToken);
        server.route("POST", "/org/api/v3/k12/teacher/joinChannel", r -> start(room(r), null));
        server.route("POST", "/org/api/v3/k12/teacher/instplusJoinChannel", this::startCourse);
        server.route("GET", "/org/api/v3/k12/teacher/getStreamKey", this::streamKey);
        server.route("GET", "/org/api/v3/k12/teacher/live/roomInfo", this::roomInfo);
        server.route("POST", "/org/api/v3/k12/teacher/agree/{studentId}/joinChannel", this::agree);
        server.route("DELETE", "/org/api/v3/k12/teacher/channel/kickOutStudent", this::kick);
        server.route("GET", "/org/api/v3/k12/getStuRecordInfo", this::work);
        server.route("GET", "/org/api/administrator/teacherGetPPTs", r -> new Reply("ok", Map.of("resources", room(r).courseware)));
        server.route("DELETE", "/org/api/v3/k12/teacher/leaveChannel", this::leave);
        server.route("POST", "/org/api/teacher/updateCourseLen/{courseLen}", this::courseLen);
    }

    /** The classroom routes of that server (for tests). */
    public static PlayerRoutes of(BackendServer server) {
        return BY_SERVER.get(server);
    }

    private Classroom room(Request r) {
        Classroom c = byTeacher.get(r.teacher().userId);
        if (c == null) throw refuse("该老师没有教室");
        return c;
    }

    private Classroom live(Request r) {
        Classroom c = room(r);
        if (c.liveId == null) throw refuse("还没有开始上课");
        return c;
    }

    private Reply rtcToken(Request r) {
        Classroom c = room(r);
        if (!c.roomId.equals(r.param("channel"))) throw refuse("这不是您的教室");
        return new Reply("ok", "rtc-" + c.roomId + "-" + UUID.randomUUID());
    }

    private Reply startCourse(Request r) {
        String courseId = r.param("scheduleContainerId");
        if (courseId.isEmpty() || courseId.equals("null")) throw refuse("缺少课程");
        return start(room(r), courseId);
    }

    /** Starts the room's class (a class already in progress continues: the teacher came back). */
    private Reply start(Classroom c, String courseId) {
        if (c.liveId == null) {
            c.liveId = "live-" + (++lives);
            c.courseId = courseId;
        }
        Teacher t = server.teacherById(c.teacherId);
        t.isLive = true;
        t.lastClassAt = System.currentTimeMillis();
        return new Reply("开始上课", Map.of("liveId", c.liveId));
    }

    private Reply streamKey(Request r) {
        Classroom c = live(r);
        return new Reply("ok", c.roomId + "_" + c.liveId);
    }

    private Reply roomInfo(Request r) {
        Classroom c = live(r);
        List<Map<String, String>> list = new ArrayList<>();
        for (String id : c.present) {
            Student s = student(c, id);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", s.id);
            m.put("nickname", s.nickname);
            m.put("icon", s.icon);
            list.add(m);
        }
        return new Reply("ok", list);
    }

    private Reply agree(Request r) {
        Classroom c = live(r);
        String id = r.param("studentId");
        if (!c.present.contains(id)) throw refuse("该学生不在教室");
        c.onMic.add(id);
        return new Reply("已同意上麦", null);
    }

    /** Query ids: one or more student ids, comma separated; all must be in the room. */
    private Reply kick(Request r) {
        Classroom c = live(r);
        List<String> ids = Arrays.asList(r.param("ids").split(","));
        for (String id : ids) if (!c.present.contains(id)) throw refuse("该学生不在教室");
        c.present.removeAll(ids);
        c.onMic.removeAll(ids);
        return new Reply("已踢出", null);
    }

    private Reply work(Request r) {
        Classroom c = live(r);
        if (!c.liveId.equals(r.param("liveId"))) throw refuse("没有这节课");
        Student s = student(c, r.param("studentId"));
        if (s == null) throw refuse("没有这名学生");
        Map<String, Object> d = new HashMap<>();
        d.put("picUrl", s.work.isEmpty() ? null : s.work); // no work yet: null, as the app reads it
        return new Reply("ok", d);
    }

    private Reply leave(Request r) {
        Classroom c = live(r);
        c.liveId = null;
        c.courseId = null;
        c.present.clear();
        c.onMic.clear();
        server.teacherById(c.teacherId).isLive = false;
        return new Reply("已下课", null);
    }

    private Reply courseLen(Request r) {
        Teacher t = r.teacher();
        int minutes;
        try {
            minutes = Integer.parseInt(r.param("courseLen"));
        } catch (NumberFormatException e) {
            minutes = -1;
        }
        if (minutes < 15 || minutes > 120 || minutes % 5 != 0) throw refuse("课时时长须为 15 到 120 分钟（5 分钟一档）");
        t.courseLen = minutes;
        t.modifiedAt = System.currentTimeMillis();
        return new Reply("课时时长已保存", null);
    }

    private static Student student(Classroom c, String id) {
        for (Student s : c.students) if (s.id.equals(id)) return s;
        return null;
    }

    private Classroom byRoom(String roomId) {
        for (Classroom c : byTeacher.values()) if (c.roomId.equals(roomId)) return c;
        throw new IllegalArgumentException("no classroom " + roomId);
    }

    // ---- the students' side and the state, for tests ----

    /** The room id of that teacher's classroom. */
    public String roomOf(String teacherId) {
        synchronized (server) {
            return byTeacher.get(teacherId).roomId;
        }
    }

    /** A student of the room enters it (the students' app does this through its own backend). */
    public void studentEnters(String roomId, String studentId) {
        synchronized (server) {
            Classroom c = byRoom(roomId);
            if (student(c, studentId) == null) throw new IllegalArgumentException(studentId + " is not a student of " + roomId);
            c.present.add(studentId);
        }
    }

    public void studentLeaves(String roomId, String studentId) {
        synchronized (server) {
            byRoom(roomId).present.remove(studentId);
            byRoom(roomId).onMic.remove(studentId);
        }
    }

    public boolean isPresent(String roomId, String studentId) {
        synchronized (server) {
            return byRoom(roomId).present.contains(studentId);
        }
    }

    public boolean isOnMic(String roomId, String studentId) {
        synchronized (server) {
            return byRoom(roomId).onMic.contains(studentId);
        }
    }

    /** The live id of the class in progress in that room, or null. */
    public String liveId(String roomId) {
        synchronized (server) {
            return byRoom(roomId).liveId;
        }
    }

    /** The course id of the class in progress (agent variant), or null. */
    public String courseId(String roomId) {
        synchronized (server) {
            return byRoom(roomId).courseId;
        }
    }
}
