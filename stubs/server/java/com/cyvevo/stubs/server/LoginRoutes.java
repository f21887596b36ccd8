package com.cyvevo.stubs.server;

import com.cyvevo.stubs.server.BackendServer.Reply;
import com.cyvevo.stubs.server.BackendServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.cyvevo.stubs.server.BackendServer.refuse;

/**
 * Login endpoints of the backend stand-in (stubs/server, for tests and local runs), paths as in
 * com.cyvevo.login.api.LoginApi. See BackendServer for the reply shape and the HTTP statuses.
 */
final class LoginRoutes {
    private final BackendServer server;

    LoginRoutes(BackendServer server) { this.server = server; }

    void register() {
        server.route("PATCH", "/org/api/token/teacher", this::login);
        server.route("GET", "/org/api/sms/code", this::sendCode);
        server.route("GET", "/org/api/sms/verify", this::verifyCode);
        server.route("POST", "/org/api/teacher/pwd/forgot", this::forgotPassword);
        server.route("POST", "/org/api/teacher/activation", this::activate);
    }

    /** Body {auto, platform, pwd, type, uname, v3}; the account is the uname or the bound mobile. */
    private Reply login(Request r) {
        String account = r.param("uname");
        Teacher t = server.teacherByUname(account);
        if (t == null) t = server.teacherByMobile(account);
        if (t == null) throw refuse(401, "账号不存在");
        if (!t.pwd.equals(r.param("pwd"))) throw refuse(401, "密码错误");
        t.lastActivityAt = System.currentTimeMillis();
        Map<String, Object> d = new LinkedHashMap<>();   // LoginEntity
        d.put("agoraUid", t.agoraUid);
        d.put("uname", t.uname);
        d.put("nickname", t.nickname);
        d.put("icon", t.icon);
        d.put("userId", t.userId);
        d.put("auth", server.newSession(t));
        d.put("isLive", t.isLive);
        d.put("activated", t.activated);
        return new Reply("登录成功", d);
    }

    private Reply sendCode(Request r) {
        String mobile = r.param("mobile").trim();
        if (mobile.isEmpty()) throw refuse("手机号不能为空");
        server.sms.send(mobile);
        return new Reply("验证码已发送", null);
    }

    private Reply verifyCode(Request r) {
        String mobile = r.param("mobile").trim(), code = r.param("code").trim();
        if (mobile.isEmpty() || code.isEmpty()) throw refuse("手机号和验证码不能为空");
        String problem = server.sms.verify(mobile, code);
        if (problem != null) throw refuse(problem);
        return new Reply("验证成功", null);
    }

    /** Body {mobile, modifiedAt, pwd}; the mobile must have passed sms/verify just before. */
    private Reply forgotPassword(Request r) {
        String mobile = r.param("mobile").trim(), pwd = r.param("pwd");
        if (pwd.isEmpty()) throw refuse("密码不能为空");
        Teacher t = server.teacherByMobile(mobile);
        if (t == null) throw refuse("该手机号未绑定账号");
        if (!server.sms.takeVerification(mobile)) throw refuse("请先验证手机号");
        t.pwd = pwd;
        t.modifiedAt = System.currentTimeMillis();
        return new Reply("密码已重置", null);
    }

    /** Body {pwd, mobile}, token in the Authorization header; the mobile must be verified. */
    private Reply activate(Request r) {
        Teacher t = r.teacher();
        String mobile = r.param("mobile").trim(), pwd = r.param("pwd");
        if (mobile.isEmpty() || pwd.isEmpty()) throw refuse("手机号和密码不能为空");
        Teacher owner = server.teacherByMobile(mobile);
        if (owner != null && owner != t) throw refuse("该手机号已绑定其他账号");
        if (!server.sms.takeVerification(mobile)) throw refuse("请先验证手机号");
        t.mobile = mobile;
        t.pwd = pwd;
        t.activated = 1;
        t.modifiedAt = System.currentTimeMillis();
        return new Reply("绑定成功", null);
    }
}
