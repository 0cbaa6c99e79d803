// Part of the shop server stand-in (see ShopServer): the mine area's own screens (personal data,
// password, addresses, after-sales, invoice documents), answering for the calling user.
package com.ixlevio.standin;

final class MineAreaRoutes {

    private MineAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // 修改个人资料: any of userName, clinicName, mobile, email that was sent replaces the old value
        server.route("lichidental-web/center/update-user", call -> {
            Store.User user = call.user();
            if (call.params().containsKey("userName")) {
                String name = call.param("userName").trim();
                if (name.isEmpty()) {
                    throw new ShopServer.Refusal("02", "用户名不能为空");
                }
                user.userName = name;
            }
            if (call.params().containsKey("clinicName")) {
                String clinic = call.param("clinicName").trim();
                if (clinic.isEmpty()) {
                    throw new ShopServer.Refusal("02", "诊所名称不能为空");
                }
                user.clinicName = clinic;
            }
            if (call.params().containsKey("mobile")) {
                String mobile = call.param("mobile").trim();
                if (!mobile.matches("1\\d{10}")) {
                    throw new ShopServer.Refusal("02", "请输入正确的手机号");
                }
                Store.User owner = store.userByMobile(mobile);
                if (owner != null && owner != user) {
                    throw new ShopServer.Refusal("02", "该手机号已被使用");
                }
                user.mobile = mobile;
            }
            if (call.params().containsKey("email")) {
                String email = call.param("email").trim();
                if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new ShopServer.Refusal("02", "请输入正确的邮箱");
                }
                user.email = email;
            }
            return null;
        });

        // 修改密码: the old password must match; the new one needs at least six characters
        server.route("lichidental-web/password/reset", call -> {
            Store.User user = call.user();
            if (!user.password.equals(call.param("pwd"))) {
                throw new ShopServer.Refusal("02", "原始密码错误");
            }
            String newPwd = call.param("newPwd");
            if (newPwd.trim().length() < 6) {
                throw new ShopServer.Refusal("02", "新密码长度不能小于6位");
            }
            user.password = newPwd;
            user.mustResetPassword = false;
            return null;
        });
    }
}
