// Part of the shop server stand-in (see ShopServer): accounts, SMS codes and login.
package com.ixlevio.standin;

import java.util.LinkedHashMap;
import java.util.Map;

final class AccountRoutes {

    static final String SMS_REGISTER = "register";
    static final String SMS_LOGIN = "login";

    private AccountRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // 注册验证码: "01" when the phone already has an account
        server.route("lichidental-web/user/regist-sms-code", call -> {
            String mobile = mobile(call, "mobile");
            if (store.userByMobile(mobile) != null) {
                throw new ShopServer.Refusal("01", "该手机已注册，可直接登录");
            }
            store.sendSms(SMS_REGISTER, mobile);
            return null;
        });

        server.route("lichidental-web/user/regist", call -> {
            String mobile = mobile(call, "account");
            if (store.userByMobile(mobile) != null) {
                throw new ShopServer.Refusal("01", "该手机已注册，可直接登录");
            }
            if (!"true".equals(call.param("agree"))) {
                throw new ShopServer.Refusal("02", "请阅读并同意用户协议和隐私政策");
            }
            if (call.param("pwd").length() < 6) {
                throw new ShopServer.Refusal("02", "密码至少6位");
            }
            if (!store.useSms(SMS_REGISTER, mobile, call.param("phoneMsg"))) {
                throw new ShopServer.Refusal("02", "验证码错误");
            }
            Store.User user = store.register(mobile, call.param("pwd"), call.param("clinicName"));
            return loginBody(user);
        });

        // 登录验证码: "01" when the phone has no account yet (the app offers registration)
        server.route("lichidental-web/user/login-sms-code", call -> {
            String mobile = mobile(call, "mobile");
            if (store.userByMobile(mobile) == null) {
                throw new ShopServer.Refusal("01", "该手机号尚未注册");
            }
            store.sendSms(SMS_LOGIN, mobile);
            return null;
        });

        server.route("lichidental-web/user/sms-login", call -> {
            String mobile = mobile(call, "mobile");
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                throw new ShopServer.Refusal("02", "用户名未注册");
            }
            if (!store.useSms(SMS_LOGIN, mobile, call.param("phoneMsg"))) {
                throw new ShopServer.Refusal("03", "验证码错误");
            }
            return loginBody(user);
        });

        server.route("lichidental-web/user/login", call -> {
            Store.User user = store.userByMobile(call.param("account").trim());
            if (user == null || !user.password.equals(call.param("password"))) {
                throw new ShopServer.Refusal("02", "账号或密码错误");
            }
            if (user.mustResetPassword) {
                throw new ShopServer.Refusal("9999", "请重置密码", resetTip());
            }
            return loginBody(user);
        });

        // 是否需要重置密码: "9999" while the account's password must be replaced
        server.route("lichidental-web/search/reset/check", call -> {
            if (call.user().mustResetPassword) {
                throw new ShopServer.Refusal("9999", "请重置密码", resetTip());
            }
            return null;
        });

        server.route("lichidental-web/center/get-user", call -> centerUser(call.user()));
    }

    static Map<String, Object> centerUser(Store.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("account", user.mobile);
        bean.put("mobile", user.mobile);
        bean.put("userName", user.userName);
        bean.put("clinicName", user.clinicName);
        bean.put("email", user.email);
        bean.put("showUserNameAudit", false);
        bean.put("showClinicNameAudit", false);
        bean.put("switchSubAccount", false);
        bean.put("subAccountLogin", false);
        bean.put("auditStatus", 0);
        bean.put("medicineAuditStatus", 0);
        return bean;
    }

    private static Map<String, Object> resetTip() {
        Map<String, Object> tip = new LinkedHashMap<>();
        tip.put("tipTitle", "密码安全提示");
        tip.put("tipContent", "为了您的账户安全，请重置登录密码后再使用");
        return tip;
    }

    private static String mobile(Call call, String name) throws ShopServer.Refusal {
        String mobile = call.param(name).trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.Refusal("02", "请输入正确的手机号");
        }
        return mobile;
    }

    /** What login and registration answer: the account's id (the app's token) and phone. */
    static Map<String, Object> loginBody(Store.User user) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userId", user.userId);
        body.put("mobile", user.mobile);
        body.put("href", user.href);
        return body;
    }
}
