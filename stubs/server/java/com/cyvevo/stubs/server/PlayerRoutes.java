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
 * in com.cyvevo.player.net.PlayerService. Seed data: each teacher's room ("rooms", its id is the RTC
 * channel) and students ("students"), the work images the students hand in ("studentWork") and each
 * teacher's courseware ("courseware"). Per room it keeps the class in progress: its live id (from
 * joinChannel to leaveChannel), the students in the room and those let onto the mic. The students'
 * app and its backend are not stood in for: a student entering or leaving the room is studentEnters /
 * studentLeaves (tests). See BackendServer for the reply shape.
 */
public final class PlayerRoutes {

    private record Room(String teacherId, String roomId) { }

    private record Student(String id, String teacherId, String nickname, String icon) { }

    private record Work(String studentId, List<String> picUrl) { }

    private record Courseware(String teacherId, String resName, String coverUrl, String displayUrl) { }

    /** A room's class in progress. */
    private static final class Classroom {
        final Room room;
        String liveId;
        String courseId;
        final Set<String> present = new LinkedHashSet<>();
        final Set<String> onMic = new LinkedHashSet<>();

        Classroom(Room room) {
            this.room = room;
        }
    }

    private static final Map<BackendServer, PlayerRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    private final BackendServer server;
    private final Map<String, Classroom> byTeacher = new HashMap<>();
    private final Map<String, Student> students = new LinkedHashMap<>();
    private final Map<String, List<String>> work = new HashMap<>();
    private final List<Courseware> courseware;
    private int lives;

    PlayerRoutes(BackendServer server) {
        this.server = server;
        for (Room r : read(server, "rooms", new TypeToken<List<Room>>() { })) byTeacher.put(r.teacherId(), new Classroom(r));
        for (Student s : read(server, "students", new TypeToken<List<Student>>() { })) students.put(s.id(), s);
        for (Work w : read(server, "studentWork", new TypeToken<List<Work>>() { })) work.put(w.studentId(), w.picUrl());
        courseware = read(server, "courseware", new TypeToken<List<Courseware>>() { });
    }

    private static <T> T read(BackendServer server, String key, TypeToken<T> type) {
        return BackendServer.GSON.fromJson(server.seed.get(key), type.getType());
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
        server.route("GET", "/org/api/administrator/teacherGetPPTs", this::courseware);
        server.route("DELETE", "/org/api/v3/k12/teacher/leaveChannel", this::leave);
    }

    /** The classroom routes of that server (for tests). */
    public static PlayerRoutes of(BackendServer server) {
        return BY_SERVER.get(server);
    }

    private Classroom room(Request r) {
        Classroom c = byTeacher.get(r.teacher().userId);
        if (c == null) throw refuse("还没有教室");
        return c;
    }

    private Classroom live(Request r) {
        Classroom c = room(r);
        if (c.liveId == null) throw refuse("还没有开始上课");
        return c;
    }

    private Reply rtcToken(Request r) {
        Classroom c = room(r);
        if (!c.room.roomId().equals(r.param("channel"))) throw refuse("这不是您的教室");
        return new Reply("ok", "rtc-" + c.room.roomId() + "-" + UUID.randomUUID());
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
        Teacher t = server.teacherById(c.room.teacherId());
        t.isLive = true;
        t.lastClassAt = System.currentTimeMillis();
        return new Reply("开始上课", Map.of("liveId", c.liveId));
    }

    private Reply streamKey(Request r) {
        Classroom c = live(r);
        return new Reply("ok", c.room.roomId() + "_" + c.liveId);
    }

    private Reply roomInfo(Request r) {
        Classroom c = live(r);
        List<Map<String, String>> list = new ArrayList<>();
        for (String id : c.present) {
            Student s = students.get(id);
            list.add(Map.of("id", s.id(), "nickname", s.nickname(), "icon", s.icon()));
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
        if (student(c, r.param("studentId")) == null) throw refuse("没有这名学生");
        Map<String, Object> d = new HashMap<>();
        d.put("picUrl", work.get(r.param("studentId"))); // null while the student has handed in nothing
        return new Reply("ok", d);
    }

    private Reply courseware(Request r) {
        String teacherId = room(r).room.teacherId();
        List<Map<String, String>> resources = new ArrayList<>();
        for (Courseware w : courseware) {
            if (w.teacherId().equals(teacherId)) resources.add(Map.of("resName", w.resName(), "coverUrl", w.coverUrl(), "displayUrl", w.displayUrl()));
        }
        return new Reply("ok", Map.of("resources", resources));
    }

    private Reply leave(Request r) {
        Classroom c = live(r);
        c.liveId = null;
        c.courseId = null;
        c.present.clear();
        c.onMic.clear();
        server.teacherById(c.room.teacherId()).isLive = false;
        return new Reply("已下课", null);
    }

    /** The student of that id if he or she is one of the room's (its teacher's) students, else null. */
    private Student student(Classroom c, String id) {
        Student s = students.get(id);
        return s != null && s.teacherId().equals(c.room.teacherId()) ? s : null;
    }

    private Classroom byRoom(String roomId) {
        for (Classroom c : byTeacher.values()) if (c.room.roomId().equals(roomId)) return c;
        throw new IllegalArgumentException("no room " + roomId);
    }

    // ---- the students' side and the state, for tests ----

    /** The room id of that teacher's classroom. */
    public String roomOf(String teacherId) {
        synchronized (server) {
            return byTeacher.get(teacherId).room.roomId();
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
