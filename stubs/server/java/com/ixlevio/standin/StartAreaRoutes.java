// Part of the shop server stand-in (see ShopServer): forgotten passwords, the registration code
// check, WeChat binding and login, and the qualification (资质) upload, draft and submission of
// the register screens.
package com.ixlevio.standin;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class StartAreaRoutes {

    static final String SMS_FORGET = "forget";
    static final String SMS_WX_BIND = "wxbind";

    /** Accounts bound to a WeChat unionId / openId (account user id by WeChat id). */
    private static final Map<String, String> UNION_IDS = new ConcurrentHashMap<>();
    private static final Map<String, String> OPEN_IDS = new ConcurrentHashMap<>();
    /** Accounts whose phone passed the forgotten-password code, each allowed one reset. */
    private static final Set<String> RESETTABLE = ConcurrentHashMap.newKeySet();

    /** Each user's qualification papers, by user id. */
    private static final Map<String, Auth> AUTHS = new ConcurrentHashMap<>();

    /** What a user has filed for the qualification check. */
    private static final class Auth {
        String medicalInstitutionLicenceImage = "";
        String businessLicenceImage = "";
        String staffName = "";
        String staffPhone = "";
        int agreement;
        /** -1 未认证 0 未提交 1 待审核 2 审核通过 3 审核失败 */
        int status = 0;
        String auditReason = "";
    }

    private StartAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // 忘记密码验证码: "01" when the phone has no account (the app offers registration)
        server.route("lichidental-web/forget/forget-sms-code", call -> {
            String mobile = call.param("mobile").trim();
            if (!mobile.matches("1\\d{10}")) {
                throw new ShopServer.Refusal("02", "请输入正确的手机号");
            }
            if (store.userByMobile(mobile) == null) {
                throw new ShopServer.Refusal("01", "该手机号尚未注册");
            }
            store.sendSms(SMS_FORGET, mobile);
            return null;
        });

        // 验证忘记密码验证码: answers the account (LoginBean) whose password is then reset
        server.route("lichidental-web/forget/confirm-sms-code", call -> {
            String mobile = call.param("mobile").trim();
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                throw new ShopServer.Refusal("01", "该手机号尚未注册");
            }
            if (!store.useSms(SMS_FORGET, mobile, call.param("phoneMsg"))) {
                throw new ShopServer.Refusal("02", "验证码错误");
            }
            RESETTABLE.add(user.userId);
            return AccountRoutes.loginBody(user);
        });

        server.route("lichidental-web/forget/reset", call -> {
            Store.User user = store.users.get(call.param("userId"));
            if (user == null || !RESETTABLE.contains(user.userId)) {
                throw new ShopServer.Refusal("02", "请先验证手机号");
            }
            String password = call.param("newPwd");
            if (password.length() < 6) {
                throw new ShopServer.Refusal("02", "密码至少6位");
            }
            RESETTABLE.remove(user.userId);
            user.password = password;
            user.mustResetPassword = false;
            return null;
        });

        // 注册-验证码校验: the code stays valid for the registration that follows
        server.route("lichidental-web/user/sms-code-check", call -> {
            String mobile = call.param("mobile").trim();
            String code = call.param("phoneMsg");
            if (code.isEmpty() || !code.equals(store.lastSms(AccountRoutes.SMS_REGISTER, mobile))) {
                throw new ShopServer.Refusal("02", "验证码错误");
            }
            return null;
        });

        // 微信绑定验证码
        server.route("lichidental-web/wx-app/bind-sms-code", call -> {
            String mobile = call.param("mobile").trim();
            if (!mobile.matches("1\\d{10}")) {
                throw new ShopServer.Refusal("02", "请输入正确的手机号");
            }
            store.sendSms(SMS_WX_BIND, mobile);
            return null;
        });

        // 微信 openid 绑定手机号: the phone's account (made when there is none) is tied to the openid
        server.route("lichidental-web/wx-app/bind-openid-mobile", call -> {
            String mobile = call.param("mobile").trim();
            String openid = call.param("openid").trim();
            if (openid.isEmpty()) {
                throw new ShopServer.Refusal("02", "微信授权失败");
            }
            if (!store.useSms(SMS_WX_BIND, mobile, call.param("phoneMsg"))) {
                throw new ShopServer.Refusal("02", "验证码错误");
            }
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                user = store.register(mobile, "", "");
            }
            OPEN_IDS.put(openid, user.userId);
            return AccountRoutes.loginBody(user);
        });

        // 微信 unionId 绑定账号: the account is proven by its password (wxMobileAuth "2") or a code
        server.route("lichidental-web/user/bind-unionId", call -> {
            JsonObject sent = call.json();
            String unionId = Catalogue.str(sent, "unionId", "").trim();
            String mobile = Catalogue.str(sent, "userMobile", "").trim();
            if (unionId.isEmpty()) {
                throw new ShopServer.Refusal("02", "微信授权失败");
            }
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                throw new ShopServer.Refusal("01", "该手机号尚未注册");
            }
            if ("2".equals(Catalogue.str(sent, "wxMobileAuth", ""))) {
                if (!user.password.equals(Catalogue.str(sent, "password", ""))) {
                    throw new ShopServer.Refusal("02", "账号或密码错误");
                }
            } else if (!store.useSms(SMS_WX_BIND, mobile, Catalogue.str(sent, "smsCode", ""))) {
                throw new ShopServer.Refusal("02", "验证码错误");
            }
            UNION_IDS.put(unionId, user.userId);
            String openId = Catalogue.str(sent, "openId", "").trim();
            if (!openId.isEmpty()) {
                OPEN_IDS.put(openId, user.userId);
            }
            return unionBean(user);
        });

        // 微信 unionId 登录: "9400" while the WeChat account is bound to no account
        server.route("lichidental-web/user/unionId-login", call -> {
            String userId = UNION_IDS.get(Catalogue.str(call.json(), "unionId", "").trim());
            Store.User user = userId == null ? null : store.users.get(userId);
            if (user == null) {
                throw new ShopServer.Refusal("9400", "当前微信并未绑定任何账号");
            }
            return unionBean(user);
        });

        // 上传资质图片: the picture comes back as a data URL the app can show at once
        server.route("lichidental-web/user-medicine-auth/upload", call -> {
            call.user();
            if (call.upload == null || call.upload.length == 0) {
                throw new ShopServer.Refusal("500", "请选择图片");
            }
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(call.upload);
        });

        // 资质认证状态 (CenterUserBean with the papers filed so far)
        server.route("lichidental-web/user-medicine-auth/check-user-auth", call -> authBean(call.user()));

        // 保存草稿: keeps what the form holds; papers already submitted are not changed
        server.route("lichidental-web/user-medicine-auth/submit-draft", call -> {
            Store.User user = call.user();
            Auth auth = auth(user);
            if (auth.status == 0 || auth.status == 3) {
                fill(auth, call);
            }
            return authBean(user);
        });

        // 申请认证: both papers, the contact and the agreement are required
        server.route("lichidental-web/user-medicine-auth/submit-user-auth", call -> {
            Store.User user = call.user();
            Auth auth = auth(user);
            if (auth.status == 1 || auth.status == 2) {
                throw new ShopServer.Refusal("02", "资质已提交，请勿重复提交");
            }
            Auth sent = new Auth();
            fill(sent, call);
            if (sent.medicalInstitutionLicenceImage.isEmpty() || sent.businessLicenceImage.isEmpty()) {
                throw new ShopServer.Refusal("02", "请上传资质图片");
            }
            if (sent.staffName.isEmpty()) {
                throw new ShopServer.Refusal("02", "请输入负责人姓名");
            }
            if (!sent.staffPhone.matches("1\\d{10}")) {
                throw new ShopServer.Refusal("02", "请输入正确的手机号");
            }
            if (sent.agreement != 1) {
                throw new ShopServer.Refusal("02", "请阅读并同意协议");
            }
            fill(auth, call);
            auth.status = 1;
            auth.auditReason = "";
            return null;
        });
    }

    /** UserBindUnionIdBean: the account's token (its id) and phone. */
    private static Map<String, Object> unionBean(Store.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.userId);
        bean.put("registerArea", "SH");
        bean.put("token", user.userId);
        bean.put("userMobile", user.mobile);
        bean.put("userName", user.userName);
        return bean;
    }

    /** Marks the user's qualification as audited and passed (the audit is the server's own work). */
    static void certify(Store.User user) {
        auth(user).status = 2;
    }

    private static Auth auth(Store.User user) {
        return AUTHS.computeIfAbsent(user.userId, id -> new Auth());
    }

    private static void fill(Auth auth, Call call) {
        auth.medicalInstitutionLicenceImage = call.param("medicalInstitutionLicenceImage").trim();
        auth.businessLicenceImage = call.param("businessLicenceImage").trim();
        auth.staffName = call.param("staffName").trim();
        auth.staffPhone = call.param("staffPhone").trim();
        auth.agreement = call.intParam("agreement", 0);
    }

    private static Map<String, Object> authBean(Store.User user) {
        Auth auth = auth(user);
        Map<String, Object> bean = AccountRoutes.centerUser(user);
        bean.put("medicineAuditStatus", auth.status);
        bean.put("medicalInstitutionLicenceImage", auth.medicalInstitutionLicenceImage);
        bean.put("businessLicenceImage", auth.businessLicenceImage);
        bean.put("staffName", auth.staffName);
        bean.put("staffPhone", auth.staffPhone);
        bean.put("agreement", auth.agreement);
        bean.put("auditReason", auth.auditReason);
        bean.put("paperAuthAuditPass", auth.status == 2 ? 1 : 0);
        bean.put("hangzhouMedicineShoppingMailAuthSwitch", false);
        bean.put("hangzhouMedicineShoppingNotAuthSubmitOrder", false);
        return bean;
    }
}
