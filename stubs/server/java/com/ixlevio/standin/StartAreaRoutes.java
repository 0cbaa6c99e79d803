// Part of the shop server stand-in (see ShopServer): forgotten passwords, the registration code
// check, and the qualification (资质) upload, draft and submission of the register screens.
package com.ixlevio.standin;

import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class StartAreaRoutes {

    static final String SMS_FORGET = "forget";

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
            return AccountRoutes.loginBody(user);
        });

        server.route("lichidental-web/forget/reset", call -> {
            Store.User user = store.users.get(call.param("userId"));
            if (user == null) {
                throw new ShopServer.Refusal("02", "请先验证手机号");
            }
            String password = call.param("newPwd");
            if (password.length() < 6) {
                throw new ShopServer.Refusal("02", "密码至少6位");
            }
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
            fill(auth, call);
            if (auth.medicalInstitutionLicenceImage.isEmpty() || auth.businessLicenceImage.isEmpty()) {
                throw new ShopServer.Refusal("02", "请上传资质图片");
            }
            if (auth.staffName.isEmpty()) {
                throw new ShopServer.Refusal("02", "请输入负责人姓名");
            }
            if (!auth.staffPhone.matches("1\\d{10}")) {
                throw new ShopServer.Refusal("02", "请输入正确的手机号");
            }
            if (auth.agreement != 1) {
                throw new ShopServer.Refusal("02", "请阅读并同意协议");
            }
            auth.status = 1;
            auth.auditReason = "";
            return null;
        });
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
        return bean;
    }
}
