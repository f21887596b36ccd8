package com.cyvevo.stubs.server;

import com.cyvevo.stubs.server.BackendServer.Reply;
import com.cyvevo.stubs.server.BackendServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cyvevo.stubs.server.BackendServer.refuse;

/**
 * Home endpoints of the backend stand-in (stubs/server, for tests and local runs), paths as in
 * com.cyvevo.home.api.HomeApi. The seed's class records ("lives") are placed relative to the current
 * week when the server starts, so that the dashboard always has this week's classes; times are the
 * machine's local time. See BackendServer for the reply shape and the HTTP statuses.
 */
final class HomeRoutes {
    private static final long MINUTE = 60_000;

    private record Student(String id, String teacherId, String nickname, String icon, long createdAt) { }
    private record Room(String teacherId, String roomId, String pwd) { }
    private record LiveSeed(String id, String teacherId, int week, int weekday, String start, int minutes, List<String> students) { }
    private record Live(String id, String teacherId, long startAt, long endAt, List<String> students) { }
    private record Feedback(String id, String feedback, int read, long feedbackAfterMinutes) { }
    private record Comment(String liveId, String studentId, String comment, List<String> picUrl, Feedback feedback) { }

    private final BackendServer server;
    private final ZoneId zone = ZoneId.systemDefault();
    private final Map<String, Student> students = new LinkedHashMap<>();
    private final List<Room> rooms;
    private final List<Live> lives = new ArrayList<>();
    private final List<Comment> comments;
    private final JsonObject appVersions;

    HomeRoutes(BackendServer server) {
        this.server = server;
        List<Student> list = read("students", new TypeToken<List<Student>>() { });
        for (Student s : list) students.put(s.id(), s);
        rooms = read("rooms", new TypeToken<List<Room>>() { });
        comments = new ArrayList<>(read("comments", new TypeToken<List<Comment>>() { }));
        appVersions = server.seed.getAsJsonObject("appVersions");
        LocalDate monday = LocalDate.now(zone).with(DayOfWeek.MONDAY);
        for (LiveSeed l : this.<LiveSeed>read("lives", new TypeToken<List<LiveSeed>>() { })) {
            long start = monday.plusWeeks(l.week()).plusDays(l.weekday() - 1).atTime(LocalTime.parse(l.start())).atZone(zone).toInstant().toEpochMilli();
            lives.add(new Live(l.id(), l.teacherId(), start, start + l.minutes() * MINUTE, l.students()));
        }
        lives.sort(Comparator.comparingLong(Live::startAt));
    }

    private <T> List<T> read(String name, TypeToken<List<T>> type) {
        JsonElement e = server.seed.get(name);
        return e == null ? new ArrayList<>() : BackendServer.GSON.fromJson(e, type.getType());
    }

    void register() {
        server.route("GET", "/org/api/teacher/info", this::teacherInfo);
        server.route("GET", "/v2/api/app/getVersion", this::version);
        server.route("GET", "/org/api/v3/k12/teacher/weekMap", this::weekMap);
        server.route("GET", "/org/api/v3/k12/teacher/room", this::room);
        server.route("GET", "/org/api/v3/k12/teacher/live/time", this::liveTime);
        server.route("GET", "/org/api/v3/k12/teacher/live/records", this::liveRecords);
        server.route("GET", "/org/api/v3/k12/teacher/comment/unfilled", this::unfilledComments);
    }

    /** TeacherData (no password). */
    private Reply teacherInfo(Request r) {
        Teacher t = r.teacher();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", t.userId);
        d.put("nickname", t.nickname);
        d.put("icon", t.icon);
        d.put("sex", t.sex);
        d.put("mobile", t.mobile);
        d.put("birthday", t.birthday);
        d.put("intro", t.intro);
        d.put("courseLen", t.courseLen);
        d.put("agentId", t.agentId);
        d.put("agentName", t.agentName);
        d.put("role", t.role);
        d.put("createdAt", t.createdAt);
        d.put("modifiedAt", t.modifiedAt);
        d.put("lastActivityAt", t.lastActivityAt);
        d.put("lastClassAt", t.lastClassAt);
        d.put("blockedAt", t.blockedAt);
        return new Reply("获取成功", d);
    }

    /** The latest version of the app named by "name", and where to download it. */
    private Reply version(Request r) {
        JsonObject app = appVersions == null ? null : appVersions.getAsJsonObject(r.param("name"));
        if (app == null) throw refuse("没有这个应用");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("version", app.get("version").getAsString());
        d.put("url", "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/download/" + app.get("file").getAsString());
        return new Reply("获取成功", d);
    }

    /** The teaching weeks of last year and this year: each week's Monday 00:00. */
    private Reply weekMap(Request r) {
        r.teacher();
        int year = LocalDate.now(zone).getYear();
        Map<String, List<Long>> weeks = new LinkedHashMap<>();
        for (int y = year - 1; y <= year; y++) {
            List<Long> starts = new ArrayList<>();
            LocalDate monday = LocalDate.of(y, 1, 1).with(DayOfWeek.MONDAY);
            for (; monday.getYear() <= y; monday = monday.plusWeeks(1)) starts.add(millis(monday));
            weeks.put(String.valueOf(y), starts);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("startYear", year - 1);
        d.put("weekMap", weeks);
        return new Reply("获取成功", d);
    }

    private Reply room(Request r) {
        Teacher t = r.teacher();
        Room room = rooms.stream().filter(x -> x.teacherId().equals(t.userId)).findFirst().orElseThrow(() -> refuse("还没有教室"));
        return new Reply("获取成功", Map.of("roomId", room.roomId(), "pwd", room.pwd()));
    }

    /** Students, and minutes taught today and this month (classes under way count up to now). */
    private Reply liveTime(Request r) {
        Teacher t = r.teacher();
        long now = System.currentTimeMillis();
        ZonedDateTime today = LocalDate.now(zone).atStartOfDay(zone);
        long dayStart = today.toInstant().toEpochMilli(), monthStart = today.withDayOfMonth(1).toInstant().toEpochMilli();
        long todayMinutes = 0, monthMinutes = 0;
        for (Live l : lives) {
            if (!l.teacherId().equals(t.userId) || l.startAt() > now) continue;
            long taught = (Math.min(now, l.endAt()) - l.startAt()) / MINUTE;
            if (l.startAt() >= dayStart) todayMinutes += taught;
            if (l.startAt() >= monthStart) monthMinutes += taught;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("stuCount", students.values().stream().filter(s -> s.teacherId().equals(t.userId)).count());
        d.put("todayTime", todayMinutes);
        d.put("monthTime", monthMinutes);
        return new Reply("获取成功", d);
    }

    /** The teacher's classes that start in [start, end) (query, milliseconds), earliest first. */
    private Reply liveRecords(Request r) {
        Teacher t = r.teacher();
        long start = number(r, "start"), end = number(r, "end");
        List<Map<String, Object>> d = new ArrayList<>();
        for (Live l : lives) {
            if (!l.teacherId().equals(t.userId) || l.startAt() < start || l.startAt() >= end) continue;
            LocalDate date = LocalDate.ofInstant(java.time.Instant.ofEpochMilli(l.startAt()), zone);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", l.id());
            record.put("year", date.getYear());
            record.put("month", date.getMonthValue());
            record.put("day", date.getDayOfMonth());
            record.put("startAt", l.startAt());
            record.put("endAt", l.endAt());
            List<Map<String, Object>> slist = new ArrayList<>();
            for (String id : l.students()) slist.add(Map.of("studentId", id, "student", student(id)));
            record.put("slist", slist);
            d.add(record);
        }
        return new Reply("获取成功", d);
    }

    /** One entry per student of each finished class that has no comment yet, latest class first. */
    private Reply unfilledComments(Request r) {
        Teacher t = r.teacher();
        long now = System.currentTimeMillis();
        List<Map<String, Object>> d = new ArrayList<>();
        for (Live l : lives) {
            if (!l.teacherId().equals(t.userId) || l.endAt() > now) continue;
            for (String id : l.students()) {
                if (comments.stream().anyMatch(c -> c.liveId().equals(l.id()) && c.studentId().equals(id) && !c.comment().isEmpty())) continue;
                Map<String, Object> set = new LinkedHashMap<>();
                set.put("comment", "");
                set.put("startAt", l.startAt());
                set.put("endAt", l.endAt());
                set.put("liveId", l.id());
                set.put("picUrl", List.of());
                set.put("studentId", id);
                set.put("student", student(id));
                set.put("teacher", Map.of("id", t.userId, "nickname", t.nickname));
                set.put("feedback", null);
                d.add(0, set);
            }
        }
        return new Reply("获取成功", d);
    }

    private Map<String, Object> student(String id) {
        Student s = students.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("nickname", s == null ? "" : s.nickname());
        m.put("icon", s == null ? "" : s.icon());
        return m;
    }

    private long millis(LocalDate date) {
        return date.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    private static long number(Request r, String name) {
        try {
            return Long.parseLong(r.param(name));
        } catch (NumberFormatException e) {
            throw refuse(name + " 必须是毫秒时间");
        }
    }
}
