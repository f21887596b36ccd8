package com.cyvevo.stubs.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * SMS codes of the backend stand-in (stubs/server, for tests and local runs): the SMS gateway's
 * stand-in prints each code it "sends". A code lives 5 minutes and is used once; a verified
 * mobile stays verified 10 minutes, for one change (password reset, activation ...).
 */
final class SmsCodes {
    static final long CODE_MILLIS = 5 * 60_000, VERIFIED_MILLIS = 10 * 60_000;

    private record Sent(String code, long expiresAt) { }

    private final SecureRandom random;
    private final Map<String, Sent> sent = new HashMap<>();
    private final Map<String, Long> verifiedUntil = new HashMap<>();

    SmsCodes(SecureRandom random) { this.random = random; }

    synchronized String send(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sent.put(mobile, new Sent(code, System.currentTimeMillis() + CODE_MILLIS));
        System.out.println("[sms] code for " + mobile + ": " + code);
        return code;
    }

    /** Null if the code is right (the mobile is then verified), else the reason. */
    synchronized String verify(String mobile, String code) {
        Sent s = sent.get(mobile);
        if (s == null || s.expiresAt() < System.currentTimeMillis()) return "验证码已失效，请重新获取";
        if (!s.code().equals(code)) return "验证码错误";
        sent.remove(mobile);
        verifiedUntil.put(mobile, System.currentTimeMillis() + VERIFIED_MILLIS);
        return null;
    }

    /** True once per verification, if the mobile was verified recently. */
    synchronized boolean takeVerification(String mobile) {
        Long until = verifiedUntil.remove(mobile);
        return until != null && until >= System.currentTimeMillis();
    }

    synchronized String lastCode(String mobile) {
        Sent s = sent.get(mobile);
        return s == null ? null : s.code();
    }
}
