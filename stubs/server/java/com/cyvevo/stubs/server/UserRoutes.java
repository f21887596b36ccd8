package com.cyvevo.stubs.server;

import com.cyvevo.stubs.server.BackendServer.Reply;
import com.cyvevo.stubs.server.BackendServer.Request;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.cyvevo.stubs.server.BackendServer.refuse;

/**
 * Profile endpoints of the backend stand-in (stubs/server, for tests and local runs), paths as in
 * com.cyvevo.user.api.TeacherApi (the profile itself, /org/api/teacher/info, is HomeRoutes'): the
 * profile's changes, and avatar uploads (stored and served under /files/icon/).
 */
final class UserRoutes {
    static final int NICKNAME_MAX = 20, INTRO_MAX = 200, ICON_MAX_BYTES = 2 * 1024 * 1024;

    private final BackendServer server;
    final Map<String, byte[]> icons = new ConcurrentHashMap<>();   // by path

    UserRoutes(BackendServer server) { this.server = server; }

    void register() {
        server.route("POST", "/org/api/teacher/info/update", this::update);
        server.route("POST", "/org/api/teacher/upload/ico", this::uploadIcon);
        server.route("GET", "/files/icon/{name}", this::icon);
    }

    /**
     * The whole profile as the app sends it; only nickname, sex, birthday ("--" = unknown), intro and
     * icon (the current one or an upload of this teacher) are taken, the rest stays the server's.
     */
    private Reply update(Request r) {
        Teacher t = r.teacher();
        String id = r.param("id"), nickname = r.param("nickname").trim(), sex = r.param("sex"),
                birthday = r.param("birthday"), intro = r.param("intro"), icon = r.param("icon");
        if (!id.isEmpty() && !id.equals(t.userId)) throw refuse("资料不属于当前账号");
        if (nickname.isEmpty()) throw refuse("昵称不能为空");
        if (nickname.codePointCount(0, nickname.length()) > NICKNAME_MAX) throw refuse("昵称不能超过" + NICKNAME_MAX + "个字");
        if (!sex.isEmpty() && !sex.equals("男") && !sex.equals("女")) throw refuse("性别只能是男或女");
        long born = t.birthday;
        if (!birthday.isEmpty() && !birthday.equals("--")) {
            try {
                born = Long.parseLong(birthday);
            } catch (NumberFormatException e) {
                throw refuse("生日不正确");
            }
            if (born > System.currentTimeMillis()) throw refuse("生日不正确");
        }
        if (intro.codePointCount(0, intro.length()) > INTRO_MAX) throw refuse("个人介绍不能超过" + INTRO_MAX + "字");
        if (!icon.isEmpty() && !icon.equals(t.icon) && (!icon.startsWith("/files/icon/" + t.userId + "-") || !icons.containsKey(icon))) {
            throw refuse("头像不存在，请重新上传");
        }
        t.nickname = nickname;
        t.sex = sex;
        t.birthday = born;
        t.intro = intro;
        if (!icon.isEmpty()) t.icon = icon;
        t.modifiedAt = System.currentTimeMillis();
        return new Reply("资料已更新", null);
    }

    /** Multipart part "file", a PNG or JPEG picture; d is the path it is served at. */
    private Reply uploadIcon(Request r) {
        Teacher t = r.teacher();
        byte[] picture = filePart(r);
        if (picture == null || picture.length == 0) throw refuse("请选择图片");
        if (picture.length > ICON_MAX_BYTES) throw refuse("图片不能超过 2MB");
        String ext = startsWith(picture, 0x89, 'P', 'N', 'G') ? "png" : startsWith(picture, 0xFF, 0xD8, 0xFF) ? "jpg" : null;
        if (ext == null) throw refuse("只能上传 PNG 或 JPEG 图片");
        String path = "/files/icon/" + t.userId + "-" + (icons.size() + 1) + "." + ext;
        icons.put(path, picture);
        return new Reply("上传成功", path);
    }

    /** An uploaded picture, as stored. */
    private Reply icon(Request r) {
        byte[] picture = icons.get("/files/icon/" + r.param("name"));
        if (picture == null) throw refuse(404, "没有这张图片");
        return new Reply("", picture);
    }

    /** The bytes of the form part named "file", or null. */
    private static byte[] filePart(Request r) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(r.exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) throw refuse(400, "请求不是 multipart");
        String body;
        try {
            body = new String(r.exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);   // one char per byte
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static boolean startsWith(byte[] bytes, int... head) {
        if (bytes.length < head.length) return false;
        for (int i = 0; i < head.length; i++) if ((bytes[i] & 0xFF) != head[i]) return false;
        return true;
    }
}
