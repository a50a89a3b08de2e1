// Stand-in for the accounts and SMS side of the SDK maker's platform server (part of PlatformServer):
// registration by username, by mobile with an issued SMS code, visitors, random usernames, login by username
// or mobile, reset and change password, bind / verify / unbind phone, user info with the LeCoin balance.
// Accounts live in memory; SMS codes are logged to stdout and readable through PlatformServer.lastSmsCode.
package com.jalvaza.standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import static com.jalvaza.standin.PlatformServer.fail;
import static com.jalvaza.standin.PlatformServer.ok;
import static com.jalvaza.standin.PlatformServer.route;

final class Accounts {

    static final class Account {
        final String uid;
        final String shortUid;
        final String username;
        String password;
        String mobile = "";
        String email = "";
        BigDecimal balance = BigDecimal.ZERO;
        /** Set by changeBindAuthenticate; lets bind replace an already bound phone once. */
        boolean phoneVerified;

        Account(int n, String username, String password) {
            this.shortUid = String.valueOf(100000 + n);
            this.uid = "u" + shortUid;
            this.username = username;
            this.password = password;
        }
    }

    private final Map<String, Account> byUsername = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    /** mobile|type -> the code waiting to be used */
    private final Map<String, String> pending = new HashMap<>();
    /** mobile|type -> the last code issued */
    private final Map<String, String> issued = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    void addRoutes() {
        route("/nativeapp/member/register", this::register);
        route("/nativeapp/member/randomUsername", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("username", newName());
            return ok("ok", d);
        });
        route("/nativeapp/member/autoRegister", this::autoRegister);
        route("/nativeapp/member/getSmsCode", this::getSmsCode);
        route("/nativeapp/member/mobileRegister", this::mobileRegister);
        route("/nativeapp/member/login", this::login);
        route("/nativeapp/member/resetPassword", this::resetPassword);
        route("/nativeapp/member/userinfo", this::userinfo);
        route("/nativeapp/member/passwordEdit", signedIn(this::passwordEdit));
        route("/nativeapp/member/bind", signedIn(this::bind));
        route("/nativeapp/member/unbind", signedIn(this::unbind));
        route("/nativeapp/member/changeBindAuthenticate", signedIn(this::changeBindAuthenticate));
    }

    // ---------------------------------------------------------------------------------------------
    // Lookups used by the other parts

    /** The account the request's token belongs to, or null. */
    Account user(PlatformServer.Req r) {
        String token = r.get("token");
        return token.isEmpty() ? null : byToken.get(token);
    }

    /** The answer for a call that needs a login: -2 without a token, 10 with one this server did not issue. */
    static JsonObject needLogin(PlatformServer.Req r) {
        return r.get("token").isEmpty() ? fail(-2, "请先登录") : fail(10, "登录已过期，请重新登录");
    }

    /** A route for a logged-in player: the answer gets the token's account; without one the call gets needLogin. */
    Function<PlatformServer.Req, Object> signedIn(BiFunction<PlatformServer.Req, Account, Object> answer) {
        return r -> {
            Account a = user(r);
            return a == null ? needLogin(r) : answer.apply(r, a);
        };
    }

    /** The account whose username or bound mobile is this name. */
    Account byLogin(String name) {
        Account a = byUsername.get(name);
        if (a == null && !name.isEmpty()) {
            for (Account b : byUsername.values()) {
                if (name.equals(b.mobile)) {
                    return b;
                }
            }
        }
        return a;
    }

    /** The account this mobile is bound to, or null. */
    private Account boundTo(String mobile) {
        for (Account b : byUsername.values()) {
            if (!mobile.isEmpty() && mobile.equals(b.mobile)) {
                return b;
            }
        }
        return null;
    }

    private Account find(String who) {
        Account a = byLogin(who);
        if (a == null) {
            for (Account b : byUsername.values()) {
                if (b.uid.equals(who) || b.shortUid.equals(who)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("no account " + who);
        }
        return a;
    }

    /** Issues a 6-digit code for this mobile and type, logs it, and returns it. */
    String issue(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        pending.put(mobile + "|" + type, code);
        issued.put(mobile + "|" + type, code);
        PlatformServer.log("SMS code " + code + " for " + mobile + " type " + type);
        return code;
    }

    /** True, and the code is used up, when it is the one issued for this mobile and type. */
    boolean takeCode(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (!code.isEmpty() && code.equals(pending.get(key))) {
            pending.remove(key);
            return true;
        }
        return false;
    }

    JsonObject userInfo(Account a, String token, boolean withPassword) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.uid);
        o.addProperty("short_uid", a.shortUid);
        o.addProperty("username", a.username);
        o.addProperty("mobile", a.mobile);
        o.addProperty("email", a.email);
        o.addProperty("avatar_url", "");
        o.addProperty("amount", a.balance);
        o.addProperty("token", token);
        if (withPassword) {
            o.addProperty("password", a.password);
        }
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Test calls

    String lastSmsCode(String mobile, String type) {
        return issued.get(mobile + "|" + type);
    }

    Account add(String username, String password, String mobile) {
        if (username == null || username.isEmpty() || taken(username)) {
            throw new IllegalArgumentException("username empty or taken: " + username);
        }
        Account a = new Account(byUsername.size() + 1, username, password);
        if (mobile != null) {
            a.mobile = mobile;
        }
        byUsername.put(username, a);
        return a;
    }

    double addBalance(String who, double amount) {
        Account a = find(who);
        a.balance = a.balance.add(BigDecimal.valueOf(amount));
        return a.balance.doubleValue();
    }

    double balance(String who) {
        return find(who).balance.doubleValue();
    }

    // ---------------------------------------------------------------------------------------------
    // Endpoints

    private boolean taken(String name) {
        return byLogin(name) != null;
    }

    private String login(Account a) {
        StringBuilder t = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            t.append(String.format("%02x", random.nextInt(256)));
        }
        byToken.put(t.toString(), a);
        return t.toString();
    }

    private String newName() {
        String name;
        do {
            name = "lw" + String.format("%08d", random.nextInt(100000000));
        } while (taken(name));
        return name;
    }

    /** The error answer when the account has no bound phone or another one than mobile, else null. */
    private static Object notBoundTo(Account a, String mobile) {
        if (a == null || a.mobile.isEmpty()) {
            return fail(1007, "该账号未绑定手机");
        }
        if (!mobile.equals(a.mobile)) {
            return fail(1006, "手机号与绑定的手机号不一致");
        }
        return null;
    }

    private static boolean isMobile(String s) {
        return s.matches("1\\d{10}");
    }

    private Object register(PlatformServer.Req r) {
        String username = r.get("username");
        String password = r.get("password");
        if (username.isEmpty() || password.isEmpty()) {
            return fail(1, "用户名和密码不能为空");
        }
        if (taken(username)) {
            return fail(1001, "该用户名已被注册");
        }
        Account a = add(username, password, "");
        return ok("注册成功", userInfo(a, login(a), false));
    }

    private Object autoRegister(PlatformServer.Req r) {
        StringBuilder pw = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            pw.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        }
        Account a = add(newName(), pw.toString(), "");
        return ok("注册成功", userInfo(a, login(a), true));
    }

    private Object login(PlatformServer.Req r) {
        String name = r.get("username");
        if (name.isEmpty() || r.get("password").isEmpty()) {
            return fail(1, "账号和密码不能为空");
        }
        Account a = byLogin(name);
        if (a == null) {
            return fail(1004, "账号不存在");
        }
        if (!a.password.equals(r.params.get("password"))) {
            return fail(1003, "密码错误");
        }
        return ok("登录成功", userInfo(a, login(a), false));
    }

    private Object getSmsCode(PlatformServer.Req r) {
        String type = r.get("type");
        String mobile = r.get("mobile");
        if (mobile.isEmpty()) {
            return fail(1, "手机号不能为空");
        }
        switch (type) {
            case "1":
                if (!isMobile(mobile)) {
                    return fail(1, "手机号格式不正确");
                }
                if (taken(mobile)) {
                    return fail(1002, "该手机号已注册");
                }
                break;
            case "2": {
                if (!isMobile(mobile)) {
                    return fail(1, "手机号格式不正确");
                }
                if (boundTo(mobile) != null) {
                    return fail(1002, "该手机号已被绑定");
                }
                break;
            }
            case "3": {
                if (boundTo(mobile) == null) {
                    return fail(1006, "该手机号未绑定账号");
                }
                break;
            }
            case "4": {
                // The user types the account's phone (or name); the code goes to the bound phone.
                Account a = byLogin(mobile);
                if (a == null) {
                    return fail(1004, "账号不存在");
                }
                if (a.mobile.isEmpty()) {
                    return fail(1007, "该账号未绑定手机");
                }
                break;
            }
            case "6": {
                Account a = user(r);
                if (!r.get("token").isEmpty() && a == null) {
                    return needLogin(r);
                }
                if (a == null) {
                    a = byLogin(mobile);
                }
                Object error = notBoundTo(a, mobile);
                if (error != null) {
                    return error;
                }
                break;
            }
            default:
                return fail(1, "短信类型错误");
        }
        issue(mobile, type);
        return ok("验证码已发送", null);
    }

    private Object mobileRegister(PlatformServer.Req r) {
        String mobile = r.get("mobile");
        String password = r.get("password");
        if (!isMobile(mobile)) {
            return fail(1, "手机号格式不正确");
        }
        if (password.isEmpty()) {
            return fail(1, "密码不能为空");
        }
        if (taken(mobile)) {
            return fail(1002, "该手机号已注册");
        }
        if (!takeCode(mobile, "1", r.get("code"))) {
            return fail(1005, "验证码错误");
        }
        Account a = add(mobile, password, mobile);
        return ok("注册成功", userInfo(a, login(a), false));
    }

    private Object resetPassword(PlatformServer.Req r) {
        String mobile = r.get("mobile");
        String password = r.get("new_password");
        Account a = byLogin(mobile);
        if (a == null) {
            return fail(1004, "账号不存在");
        }
        if (password.isEmpty()) {
            return fail(1, "新密码不能为空");
        }
        if (!takeCode(mobile, "4", r.get("code"))) {
            return fail(1005, "验证码错误");
        }
        a.password = password;
        return ok("密码重置成功", userInfo(a, login(a), false));
    }

    private Object userinfo(PlatformServer.Req r) {
        Account a = user(r);
        return a == null ? needLogin(r) : ok("ok", userInfo(a, r.get("token"), false));
    }

    private Object passwordEdit(PlatformServer.Req r, Account a) {
        if (!a.password.equals(r.params.get("old_password"))) {
            return fail(1003, "原密码错误");
        }
        if (r.get("new_password").isEmpty()) {
            return fail(1, "新密码不能为空");
        }
        a.password = r.params.get("new_password");
        return ok("密码修改成功", userInfo(a, r.get("token"), true));
    }

    private Object bind(PlatformServer.Req r, Account a) {
        String mobile = r.get("mobile");
        if (!isMobile(mobile)) {
            return fail(1, "手机号格式不正确");
        }
        Account owner = boundTo(mobile);
        Account named = byUsername.get(mobile);
        if ((owner != null && owner != a) || (named != null && named != a)) {
            return fail(1002, "该手机号已被绑定");
        }
        if (!a.mobile.isEmpty() && !a.mobile.equals(mobile) && !a.phoneVerified) {
            return fail(1008, "请先验证原绑定手机");
        }
        if (!takeCode(mobile, "2", r.get("code"))) {
            return fail(1005, "验证码错误");
        }
        a.mobile = mobile;
        a.phoneVerified = false;
        if (!r.get("email").isEmpty()) {
            a.email = r.get("email");
        }
        return ok("绑定成功", userInfo(a, r.get("token"), false));
    }

    private Object unbind(PlatformServer.Req r, Account a) {
        String mobile = r.get("mobile");
        Object error = notBoundTo(a, mobile);
        if (error != null) {
            return error;
        }
        // The dialog sends an empty code (the token is the proof); the Activity sends the type-3 SMS code.
        if (!r.get("code").isEmpty() && !takeCode(mobile, "3", r.get("code"))) {
            return fail(1005, "验证码错误");
        }
        a.mobile = "";
        return ok("解绑成功", userInfo(a, r.get("token"), false));
    }

    private Object changeBindAuthenticate(PlatformServer.Req r, Account a) {
        String mobile = r.get("mobile");
        Object error = notBoundTo(a, mobile);
        if (error != null) {
            return error;
        }
        if (!takeCode(mobile, "6", r.get("code"))) {
            return fail(1005, "验证码错误");
        }
        a.phoneVerified = true;
        return ok("验证成功", userInfo(a, r.get("token"), false));
    }
}
