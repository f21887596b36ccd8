/*
 * The constructor reads each seed list once and turns the seed's class records into absolute,
 * start-sorted class times, which the handlers then read and change. register hands one handler
 * per path to BackendServer.route. Each handler that calls r.teacher() answers 401 before doing
 * anything if there is no valid token. The agent classes keep their seed form, and startOf derives
 * their times on each call. Handlers run inside the server's lock in dispatch, and the test
 * look-ups take the same lock, so the lists and maps here need no locking of their own.
 */
package com.cyvevo.stubs.server;

import com.cyvevo.stubs.server.BackendServer.Reply;
import com.cyvevo.stubs.server.BackendServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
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
 * machine's local time; so are the agent (instplus) classes, relative to the start time. Comments,
 * feedback read marks, message read marks and deleted students are kept in memory; the update files
 * named in appVersions are served at /download/<file>. See BackendServer for the reply shape and the
 * HTTP statuses.
 */
public final class HomeRoutes {
    /**
     * Milliseconds per minute; all class lengths and offsets in the seed are whole minutes.
     */
    private static final long MINUTE = 60_000;

    private record Student(String id, String teacherId, String nickname, String icon, long createdAt) { }
    private record Room(String teacherId, String roomId, String pwd) { }
    private record LiveSeed(String id, String teacherId, int week, int weekday, String start, int minutes, List<String> students) { }
    private record Live(String id, String teacherId, long startAt, long endAt, List<String> students) { }
    private record InstSeed(String id, String teacherId, String course, int startsInMinutes, int minutes, List<String> students,
                            boolean bigClass, List<Integer> lessons) { }
    /**
     * read is 1 once the teacher has seen the feedback; feedbackAfterMinutes places its creation
     * time after the class end (see evaluation).
     */
    private static final class Feedback { String id, feedback; int read; long feedbackAfterMinutes; }
    /**
     * Gson calls the no-argument constructor, so a seed entry without comment or picUrl keeps ""
     * and an empty list rather than null.
     */
    private static final class Comment { String liveId, studentId, comment = ""; List<String> picUrl = List.of(); Feedback feedback; }
    /**
     * daysAgo dates the message back from startedAt in whole days (see messageList).
     */
    private static final class Message { String id, teacherId, title, text; int pushContentType, daysAgo; boolean read; }

    private final BackendServer server;
    private final ZoneId zone = ZoneId.systemDefault();
    /**
     * Insertion order keeps the seed's order, which studentList returns as is.
     */
    private final Map<String, Student> students = new LinkedHashMap<>();
    private final List<Room> rooms;
    private final List<Live> lives = new ArrayList<>();
    /**
     * Copied into an ArrayList because submitComment appends to it.
     */
    private final List<Comment> comments;
    private final List<Message> messages;
    private final List<InstSeed> instplus;
    /**
     * Rounded down to the whole minute, e.g. 10:07:42.315 becomes 10:07:00.000, so agent class
     * times fall on minute marks.
     */
    private final long startedAt = System.currentTimeMillis() / MINUTE * MINUTE;
    /**
     * Local midnight of the day the server started; startOf never goes earlier than this.
     */
    private final long startDay = LocalDate.ofInstant(Instant.ofEpochMilli(startedAt), zone).atStartOfDay(zone).toInstant().toEpochMilli();
    private final JsonObject appVersions;

    HomeRoutes(BackendServer server) {
        this.server = server;
        List<Student> list = read("students", new TypeToken<List<Student>>() { });
        for (Student s : list) students.put(s.id(), s);
        rooms = read("rooms", new TypeToken<List<Room>>() { });
        comments = new ArrayList<>(read("comments", new TypeToken<List<Comment>>() { }));
        messages = read("messages", new TypeToken<List<Message>>() { });
        instplus = read("instplus", new TypeToken<List<InstSeed>>() { });
        appVersions = server.seed.getAsJsonObject("appVersions");
        // Monday of the current Monday-to-Sunday week; on a Sunday this goes back six days.
        LocalDate monday = LocalDate.now(zone).with(DayOfWeek.MONDAY);
        for (LiveSeed l : this.<LiveSeed>read("lives", new TypeToken<List<LiveSeed>>() { })) {
            // week counts from this week and weekday 1 is Monday. For example, week -1, weekday 3
            // and start "09:30" give last week's Wednesday at 09:30 local time, and 45 minutes add
            // 45 × 60000 ms to get endAt.
            long start = monday.plusWeeks(l.week()).plusDays(l.weekday() - 1).atTime(LocalTime.parse(l.start())).atZone(zone).toInstant().toEpochMilli();
            lives.add(new Live(l.id(), l.teacherId(), start, start + l.minutes() * MINUTE, l.students()));
        }
        // Later code relies on this order: liveRecords and monthSchedule list earliest first,
        // adding at index 0 yields latest first, and lastClassAt takes the last match as the
        // latest.
        lives.sort(Comparator.comparingLong(Live::startAt));
    }

    /**
     * A seed key that is absent gives an empty list. The TypeToken carries the element type so
     * Gson builds the records and not generic maps.
     */
    private <T> List<T> read(String name, TypeToken<List<T>> type) {
        JsonElement e = server.seed.get(name);
        return e == null ? new ArrayList<>() : BackendServer.GSON.fromJson(e, type.getType());
    }

    /**
     * Each {name} part matches one path segment. BackendServer tries the most recently added route
     * first, so a test may re-register a path to replace one of these.
     */
    void register() {
        server.route("GET", "/org/api/teacher/info", this::teacherInfo);
        server.route("GET", "/v2/api/app/getVersion", this::version);
        server.route("GET", "/org/api/v3/k12/teacher/weekMap", this::weekMap);
        server.route("GET", "/org/api/v3/k12/teacher/room", this::room);
        server.route("GET", "/org/api/v3/k12/teacher/live/time", this::liveTime);
        server.route("GET", "/org/api/v3/k12/teacher/live/records", this::liveRecords);
        server.route("GET", "/org/api/v3/k12/teacher/comment/unfilled", this::unfilledComments);
        server.route("GET", "/org/api/v3/k12/teacher/comments/{page}/{size}", this::evaluations);
        server.route("POST", "/org/api/v3/k12/teacher/comment", this::submitComment);
        server.route("PUT", "/org/api/v3/k12/teacher/feedback/read", this::readStudentFeedback);
        server.route("PUT", "/org/api/v3/k12/teacher/feedback/{id}/read", this::readFeedback);
        server.route("GET", "/org/api/v3/k12/teacher/students", this::studentList);
        server.route("DELETE", "/org/api/v3/k12/teacher/students", this::deleteStudents);
        server.route("GET", "/org/api/v3/k12/teacher/schedule", this::monthSchedule);
        server.route("GET", "/org/api/v3/k12/teacher/classCards", this::classCards);
        server.route("GET", "/org/api/v3/k12/teacher/instplus/schedule", r -> instplusDays(r, false));
        server.route("GET", "/org/api/v3/k12/teacher/instplus/bigClass", r -> instplusDays(r, true));
        server.route("GET", "/org/api/v3/k12/messages/{page}", this::messageList);
        server.route("POST", "/org/api/v3/k12/message/read", this::readMessage);
        server.route("POST", "/org/api/v3/k12/messages/read", this::readMessages);
        server.route("GET", "/download/{file}", this::download);
    }

    /** TeacherData (no password). */
    private Reply teacherInfo(Request r) {
        // Fails with 401 when there is no valid token. The password is never copied into the
        // reply.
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
        // No login is needed here. getAsJsonObject gives null for an unknown name, which becomes a
        // 200 refusal.
        JsonObject app = appVersions == null ? null : appVersions.getAsJsonObject(r.param("name"));
        if (app == null) throw refuse("没有这个应用");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("version", app.get("version").getAsString());
        d.put("url", "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/download/" + app.get("file").getAsString());
        return new Reply("获取成功", d);
    }

    /** The teaching weeks of last year and this year: each week's Monday 00:00. */
    private Reply weekMap(Request r) {
        // Called only to refuse callers who are not logged in; the teacher is not used.
        r.teacher();
        int year = LocalDate.now(zone).getYear();
        Map<String, List<Long>> weeks = new LinkedHashMap<>();
        for (int y = year - 1; y <= year; y++) {
            List<Long> starts = new ArrayList<>();
            // If 1 January is not a Monday, this steps back to the Monday of that week, so a
            // year's list can begin in the previous December. The loop stops at the first Monday
            // that falls in the next year.
            LocalDate monday = LocalDate.of(y, 1, 1).with(DayOfWeek.MONDAY);
            for (; monday.getYear() <= y; monday = monday.plusWeeks(1)) starts.add(millis(monday));
            weeks.put(String.valueOf(y), starts);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("startYear", year - 1);
        d.put("weekMap", weeks);
        return new Reply("获取成功", d);
    }

    /**
     * Only the teacher's first room counts; a teacher without one gets a 200 refusal.
     */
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
            // Classes that have not started yet are skipped; classes that have started count by
            // their start day, even if they end after midnight.
            if (!l.teacherId().equals(t.userId) || l.startAt() > now) continue;
            // Whole minutes, rounded down, up to the end or up to now. A 10:00–10:45 class seen at
            // 10:20 counts 20 minutes; at 11:00 it counts 45.
            long taught = (Math.min(now, l.endAt()) - l.startAt()) / MINUTE;
            if (l.startAt() >= dayStart) todayMinutes += taught;
            // dayStart is never before monthStart, so today's minutes are also in the month total.
            if (l.startAt() >= monthStart) monthMinutes += taught;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        // Counted from the current map, so deleted students no longer count.
        d.put("stuCount", students.values().stream().filter(s -> s.teacherId().equals(t.userId)).count());
        d.put("todayTime", todayMinutes);
        d.put("monthTime", monthMinutes);
        return new Reply("获取成功", d);
    }

    /** The teacher's classes that start in [start, end) (query, milliseconds), earliest first. */
    private Reply liveRecords(Request r) {
        Teacher t = r.teacher();
        // A missing or non-numeric value gives "" or text that parseLong rejects, and number turns
        // this into a 200 refusal.
        long start = number(r, "start"), end = number(r, "end");
        List<Map<String, Object>> d = new ArrayList<>();
        for (Live l : lives) {
            // A half-open range: a class starting exactly at end is left for the next query.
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
            // student() gives an empty nickname and icon for an id that is no longer stored, so
            // deleted students still appear in old records.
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
            // Only finished classes count: end at or before now.
            if (!l.teacherId().equals(t.userId) || l.endAt() > now) continue;
            for (String id : l.students()) {
                Comment c = comment(l.id(), id);
                // A stored comment with empty text, such as a seed entry holding only feedback,
                // still counts as unfilled. Adding at index 0 reverses the start order, so the
                // latest class comes first.
                if (c == null || c.comment.isEmpty()) d.add(0, evaluation(l, id, t));
            }
        }
        return new Reply("获取成功", d);
    }

    /** One student's finished classes with this teacher, latest first, a page of size from page 1: {set}. */
    private Reply evaluations(Request r) {
        Teacher t = r.teacher();
        int page = (int) number(r, "page"), size = (int) number(r, "size");
        if (page < 1 || size < 1) throw refuse("页码从 1 开始");
        List<Map<String, Object>> set = new ArrayList<>();
        for (Live l : lives) {
            // Without a studentId, param gives "", which no class contains, so the set is empty.
            if (l.teacherId().equals(t.userId) && l.endAt() <= System.currentTimeMillis() && l.students().contains(r.param("studentId"))) {
                set.add(0, evaluation(l, r.param("studentId"), t));
            }
        }
        // Both bounds are clipped to the list. With 5 entries and size 3, page 2 gives from 3 to 5
        // (two entries) and page 3 gives from 5, an empty page rather than an error.
        int from = Math.min(set.size(), (page - 1) * size);
        return new Reply("获取成功", Map.of("set", set.subList(from, Math.min(set.size(), from + size))));
    }

    /** Body {comment, liveRecordId, studentId}: the teacher's comment on a student in a finished class (1 to 100 characters). */
    private Reply submitComment(Request r) {
        Teacher t = r.teacher();
        // The text is trimmed before the length check, and length counts UTF-16 characters.
        String text = r.param("comment").trim(), liveId = r.param("liveRecordId"), id = r.param("studentId");
        if (text.isEmpty()) throw refuse("评语不能为空");
        if (text.length() > 100) throw refuse("评语不能超过100字");
        // The class must be this teacher's and include the student, otherwise the answer is a 200
        // refusal.
        Live l = lives.stream().filter(x -> x.id().equals(liveId) && x.teacherId().equals(t.userId) && x.students().contains(id))
                .findFirst().orElseThrow(() -> refuse("没有这节课"));
        if (l.endAt() > System.currentTimeMillis()) throw refuse("这节课还没有结束");
        // A second submit for the same class and student replaces the text; a new comment starts
        // with no pictures and no feedback.
        Comment c = comment(liveId, id);
        if (c == null) {
            comments.add(c = new Comment());
            c.liveId = liveId;
            c.studentId = id;
        }
        c.comment = text;
        return new Reply("提交成功", null);
    }

    /** Query {studentId}: all parents' feedback on this teacher's comments for the student marked read. */
    private Reply readStudentFeedback(Request r) {
        Teacher t = r.teacher();
        for (Comment c : comments) {
            // Limited to feedback on this teacher's classes; when nothing matches, it still
            // succeeds.
            if (c.feedback != null && c.studentId.equals(r.param("studentId")) && mine(t, c.liveId)) c.feedback.read = 1;
        }
        return new Reply("更新数据成功", null);
    }

    private Reply readFeedback(Request r) {
        Teacher t = r.teacher();
        // The id comes from the path; feedback on another teacher's class is refused just like an
        // unknown id.
        Comment c = comments.stream().filter(x -> x.feedback != null && x.feedback.id.equals(r.param("id")) && mine(t, x.liveId))
                .findFirst().orElseThrow(() -> refuse("没有这条反馈"));
        c.feedback.read = 1;
        return new Reply("更新数据成功", null);
    }

    /** The teacher's students: {studentId, student:{id, nickname, icon, createdAt, lastClassAt}} (times: millisecond strings). */
    private Reply studentList(Request r) {
        Teacher t = r.teacher();
        List<Map<String, Object>> d = new ArrayList<>();
        for (Student s : students.values()) {
            if (!s.teacherId().equals(t.userId)) continue;
            // student() returns a new map, so the extra fields here do not change anything stored.
            Map<String, Object> m = student(s.id());
            m.put("createdAt", String.valueOf(s.createdAt()));
            // "" when the student has no class that has started yet.
            m.put("lastClassAt", lastClassAt(s.id(), ""));
            d.add(Map.of("studentId", s.id(), "student", m));
        }
        return new Reply("获取成功", d);
    }

    /** Query {ids}: comma-separated ids of the teacher's students to remove. */
    private Reply deleteStudents(Request r) {
        Teacher t = r.teacher();
        // "a,b" gives [a, b], and a missing ids field gives [""].
        List<String> ids = List.of(r.param("ids").split(","));
        // Only this teacher's students are removed. It succeeds if at least one id matched, and
        // classes and comments keep the removed ids.
        if (!students.values().removeIf(s -> s.teacherId().equals(t.userId) && ids.contains(s.id()))) throw refuse("没有这个学生");
        return new Reply("删除成功", null);
    }

    /** The teacher's classes in the month of the query time (milliseconds): {schedule:[{id, scheduleTime, teacherNickname, studentNickname}]}. */
    private Reply monthSchedule(Request r) {
        Teacher t = r.teacher();
        // Any time within a month selects that whole month: local midnight of the 1st up to, but
        // not including, the 1st of the next month.
        LocalDate first = LocalDate.ofInstant(Instant.ofEpochMilli(number(r, "time")), zone).withDayOfMonth(1);
        List<Map<String, Object>> d = new ArrayList<>();
        for (Live l : lives) {
            if (!l.teacherId().equals(t.userId) || l.startAt() < millis(first) || l.startAt() >= millis(first.plusMonths(1))) continue;
            d.add(Map.of("id", l.id(), "scheduleTime", String.valueOf(l.startAt()), "teacherNickname", t.nickname,
                    "studentNickname", String.join("、", l.students().stream().map(id -> (String) student(id).get("nickname")).toList())));
        }
        return new Reply("获取成功", Map.of("schedule", d));
    }

    /** Agent teachers: one card per small class not yet over, with its students and whether they have unread feedback. */
    private Reply classCards(Request r) {
        Teacher t = r.teacher();
        List<Map<String, Object>> list = new ArrayList<>();
        for (InstSeed c : instplus) {
            // Big classes are left to instplusDays, and a class whose start plus length is at or
            // before now is over.
            if (!c.teacherId().equals(t.userId) || c.bigClass() || startOf(c) + c.minutes() * MINUTE <= System.currentTimeMillis()) continue;
            List<Map<String, Object>> bundles = new ArrayList<>();
            for (String id : c.students()) {
                bundles.add(Map.of("studentId", id, "unreadFeedback",
                        comments.stream().anyMatch(x -> x.studentId.equals(id) && x.feedback != null && x.feedback.read != 1)));
            }
            // Each card's scheduleList holds only its own class.
            list.add(Map.of("firstScheduleTime", String.valueOf(startOf(c)), "scheduleList", List.of(schedule(c, t)), "bundles", bundles));
        }
        return new Reply("获取成功", Map.of("list", list));
    }

    /** Agent teachers' small (or big) classes that start in [start, end), by day: {list:[{date "yyyy-MM-dd", scheduleList}]}. */
    private Reply instplusDays(Request r, boolean big) {
        Teacher t = r.teacher();
        long start = number(r, "start"), end = number(r, "end");
        Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
        // Sorting happens before grouping, and the LinkedHashMap keeps the order in which days
        // were first met, so days and their classes come out earliest first. Days are local dates
        // from LocalDate.toString (yyyy-MM-dd).
        instplus.stream().filter(c -> c.teacherId().equals(t.userId) && c.bigClass() == big && startOf(c) >= start && startOf(c) < end)
                .sorted(Comparator.comparingLong(this::startOf))
                .forEach(c -> days.computeIfAbsent(LocalDate.ofInstant(Instant.ofEpochMilli(startOf(c)), zone).toString(), k -> new ArrayList<>()).add(schedule(c, t)));
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((date, schedules) -> list.add(Map.of("date", date, "scheduleList", schedules)));
        return new Reply("获取成功", Map.of("list", list));
    }

    /** The teacher's messages, newest first (one page holds all): {id, pushContentType, status (read), title, text, commitTime}. */
    private Reply messageList(Request r) {
        Teacher t = r.teacher();
        List<Map<String, Object>> d = new ArrayList<>();
        // Ascending daysAgo is newest first. commitTime steps back whole days from startedAt, e.g.
        // daysAgo 2 gives startedAt minus 2880 minutes.
        messages.stream().filter(m -> m.teacherId.equals(t.userId)).sorted(Comparator.comparingInt(m -> m.daysAgo)).forEach(m -> d.add(Map.of(
                "id", m.id, "pushContentType", m.pushContentType, "status", m.read, "title", m.title, "text", m.text,
                "commitTime", String.valueOf(startedAt - m.daysAgo * 24 * 60 * MINUTE))));
        return new Reply("获取成功", d);
    }

    /** Body {v3, contentType, id}: one message read. */
    private Reply readMessage(Request r) {
        // An id that is unknown or belongs to another teacher is refused and nothing changes.
        message(r.teacher(), r.param("id")).read = true;
        return new Reply("更新数据成功", null);
    }

    /** Body [{contentType, id, v3}]: these messages read. */
    private Reply readMessages(Request r) {
        Teacher t = r.teacher();
        // BackendServer.readBody puts a JSON array body under "list", so an object body has no
        // list and is refused.
        if (!r.body.has("list")) throw refuse("请求体应是消息列表");
        // Each element needs an id. An unknown id refuses the request, but messages earlier in the
        // array remain marked read.
        r.body.getAsJsonArray("list").forEach(e -> message(t, e.getAsJsonObject().get("id").getAsString()).read = true);
        return new Reply("更新数据成功", null);
    }

    /** The update package of an app in appVersions, by its file name (stand-in bytes). */
    private Reply download(Request r) {
        // No login is needed. A byte[] in the reply makes dispatch send the raw bytes as
        // application/octet-stream instead of JSON.
        for (Map.Entry<String, JsonElement> app : appVersions.entrySet()) {
            JsonObject release = app.getValue().getAsJsonObject();
            if (release.get("file").getAsString().equals(r.param("file"))) {
                return new Reply("", ("stand-in update package of " + app.getKey() + " " + release.get("version").getAsString() + "\n")
                        .getBytes(StandardCharsets.UTF_8));
            }
        }
        // An unknown file name gives a 404 refusal, not a 200 one.
        throw refuse(404, "没有这个文件");
    }

    // ---- look-ups for tests ----

    /** The stored comment on a student in a class ("" if none). */
    public String storedComment(String liveId, String studentId) {
        // Takes the same lock dispatch holds while a handler runs, so a test never reads while a
        // request is changing the lists.
        synchronized (server) {
            Comment c = comment(liveId, studentId);
            return c == null ? "" : c.comment;
        }
    }

    /**
     * True only for stored feedback with that id whose read mark is 1.
     */
    public boolean feedbackRead(String id) {
        synchronized (server) {
            return comments.stream().anyMatch(c -> c.feedback != null && c.feedback.id.equals(id) && c.feedback.read == 1);
        }
    }

    public boolean messageRead(String id) {
        synchronized (server) {
            return messages.stream().anyMatch(m -> m.id.equals(id) && m.read);
        }
    }

    public boolean hasStudent(String id) {
        synchronized (server) {
            return students.containsKey(id);
        }
    }

    // ---- helpers ----

    private Comment comment(String liveId, String studentId) {
        // The first match wins; submitComment reuses an existing entry, so a submit does not add a
        // second comment for the same class and student.
        return comments.stream().filter(c -> c.liveId.equals(liveId) && c.studentId.equals(studentId)).findFirst().orElse(null);
    }

    private boolean mine(Teacher t, String liveId) {
        // True when the class with that id belongs to the teacher; it is used to keep a teacher
        // from marking feedback on other teachers' classes.
        return lives.stream().anyMatch(l -> l.id().equals(liveId) && l.teacherId().equals(t.userId));
    }

    /** One student in one class as HomeEvaluateListEntity.SetBean: the comment ("" if none) and the parent's feedback (or null). */
    private Map<String, Object> evaluation(Live l, String id, Teacher t) {
        Comment c = comment(l.id(), id);
        Map<String, Object> set = new LinkedHashMap<>();
        set.put("comment", c == null ? "" : c.comment);
        set.put("startAt", l.startAt());
        set.put("endAt", l.endAt());
        set.put("liveId", l.id());
        set.put("picUrl", c == null ? List.of() : c.picUrl);
        set.put("studentId", id);
        set.put("student", student(id));
        set.put("teacher", Map.of("id", t.userId, "nickname", t.nickname));
        // Feedback creation time is the class end plus feedbackAfterMinutes: a class ending at
        // 10:45 with 30 gives 11:15.
        set.put("feedback", c == null || c.feedback == null ? null : Map.of("id", c.feedback.id, "feedback", c.feedback.feedback,
                "createdAt", l.endAt() + c.feedback.feedbackAfterMinutes * MINUTE, "read", c.feedback.read));
        return set;
    }

    /** When the student's latest class began (millisecond string), or none. */
    private String lastClassAt(String id, String none) {
        // lives is in start order, so reduce((a, b) -> b) keeps the last match, the latest class
        // that has already started.
        return lives.stream().filter(l -> l.students().contains(id) && l.startAt() <= System.currentTimeMillis())
                .map(l -> String.valueOf(l.startAt())).reduce((a, b) -> b).orElse(none);
    }

    /** startsInMinutes from the server's start, but not before the day it starts, so a class under way stays on that day. */
    private long startOf(InstSeed c) {
        // For example, with the server started at 10:00, startsInMinutes -30 gives 09:30, but -720
        // would give 22:00 the day before and is raised to midnight today. Positive offsets are
        // kept as they are.
        return Math.max(startedAt + c.startsInMinutes() * MINUTE, startDay);
    }

    /** An agent class as the cards and the agent timetable read it (times: millisecond strings). */
    private Map<String, Object> schedule(InstSeed c, Teacher t) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : c.students()) {
            Map<String, Object> s = student(id);
            // lessons must hold at least two numbers: purchased lessons first, then remaining
            // ones. lastCourseTime is "0" when the student has no class that has started yet.
            list.add(Map.of("id", c.id() + "-" + id, "studentId", id, "studentNickname", s.get("nickname"), "studentIcon", s.get("icon"),
                    "purchaseLesson", c.lessons().get(0), "remainLesson", c.lessons().get(1), "lastCourseTime", lastClassAt(id, "0")));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id());
        m.put("teacherId", t.userId);
        m.put("teacherNickname", t.nickname);
        m.put("teacherIcon", t.icon);
        // startOf is recomputed here but gives the same value each time, so the cards and the
        // timetable agree.
        m.put("scheduleTime", String.valueOf(startOf(c)));
        m.put("courseName", c.course());
        m.put("coursePeriod", c.minutes());
        m.put("studentNum", list.size());
        m.put("studentList", list);
        return m;
    }

    private Message message(Teacher t, String id) {
        return messages.stream().filter(m -> m.id.equals(id) && m.teacherId.equals(t.userId)).findFirst().orElseThrow(() -> refuse("没有这条消息"));
    }

    /**
     * Returns a new map on each call, with empty nickname and icon for an id that is not stored.
     */
    private Map<String, Object> student(String id) {
        Student s = students.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("nickname", s == null ? "" : s.nickname());
        m.put("icon", s == null ? "" : s.icon());
        return m;
    }

    /**
     * Local midnight of that date, in the same zone as the rest of this class.
     */
    private long millis(LocalDate date) {
        return date.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    /**
     * Used for times and for page numbers alike; missing or non-numeric text becomes a 200 refusal
     * that names the field.
     */
    private static long number(Request r, String name) {
        try {
            return Long.parseLong(r.param(name));
        } catch (NumberFormatException e) {
            throw refuse(name + " 必须是毫秒时间");
        }
    }
}
