package com.cyvevo.stubs.server;

import com.cyvevo.stubs.server.BackendServer.Reply;
import com.cyvevo.stubs.server.BackendServer.Request;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.cyvevo.stubs.server.BackendServer.refuse;

/**
 * Settings endpoints of the backend stand-in (stubs/server, for tests and local runs), paths as in
 * com.cyvevo.setting.api.SettingApi (the SMS code endpoints are LoginRoutes', the version check and the
 * update download HomeRoutes'), and the speed-test file.
 */
public final class SettingRoutes {

    /** The speed-test file (the app's settings.xml speed_test_url points here). */
    static final String SPEED_TEST_PATH = "/files/speedtest.zip";
    static final int SPEED_TEST_BYTES = 4 * 1024 * 1024;   // several of DownloadTask's speed samples (one per 512 KiB)
    static final int FEEDBACK_MAX = 100;

    /** One piece of feedback as stored. */
    public record Feedback(String teacherId, String type, String content, long createdAt) { }

    /** All feedback received, oldest first. */
    public final List<Feedback> feedback = new CopyOnWriteArrayList<>();

    private final BackendServer server;
    private final List<String> feedbackTypes = new ArrayList<>();

    SettingRoutes(BackendServer server) { this.server = server; }

    void register() {
        for (JsonElement t : server.seed.getAsJsonArray("feedbackTypes")) feedbackTypes.add(t.getAsString());
        byte[] speedTest = new byte[SPEED_TEST_BYTES];
        for (int i = 0; i < speedTest.length; i++) speedTest[i] = (byte) (i * 31);
        server.route("GET", SPEED_TEST_PATH, r -> new Reply("", speedTest));
        server.route("POST", "/org/api/teacher/{pwd}/reset", this::resetPassword);
        server.route("POST", "/org/api/teacher/mobile/{mobile}/reset", this::changeMobile);
        server.route("POST", "/org/api/teacher/v2/suggest", this::suggest);
        server.route("POST", "/org/api/teacher/updateCourseLen/{courseLen}", this::courseLen);
    }

    /** New password in the path; the teacher's own mobile must have passed sms/verify just before. */
    private Reply resetPassword(Request r) {
        Teacher t = r.teacher();
        String pwd = r.param("pwd");
        if (pwd.isBlank()) throw refuse("密码不能为空");
        if (!server.sms.takeVerification(t.mobile)) throw refuse("请先用本账号绑定的手机号验证");
        t.pwd = pwd;
        t.modifiedAt = System.currentTimeMillis();
        return new Reply("密码已修改", null);
    }

    /** New mobile in the path; it must be free and have passed sms/verify just before. */
    private Reply changeMobile(Request r) {
        Teacher t = r.teacher();
        String mobile = r.param("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw refuse("手机号格式不正确");
        Teacher owner = server.teacherByMobile(mobile);
        if (owner != null && owner != t) throw refuse("该手机号已绑定其他账号");
        if (!server.sms.takeVerification(mobile)) throw refuse("请先验证手机号");
        t.mobile = mobile;
        t.modifiedAt = System.currentTimeMillis();
        return new Reply("手机号已更换", null);
    }

    /** Body {content, type}; type is one of the seed's feedbackTypes. */
    private Reply suggest(Request r) {
        Teacher t = r.teacher();
        String type = r.param("type"), content = r.param("content").trim();
        if (!feedbackTypes.contains(type)) throw refuse("请选择反馈类型");
        if (content.isEmpty()) throw refuse("请填写反馈内容");
        if (content.codePointCount(0, content.length()) > FEEDBACK_MAX) throw refuse("反馈内容不能超过" + FEEDBACK_MAX + "字");
        feedback.add(new Feedback(t.userId, type, content, System.currentTimeMillis()));
        return new Reply("感谢您的反馈", null);
    }

    /** Lesson length in minutes: 15 to 120 in steps of 5. */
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
}
