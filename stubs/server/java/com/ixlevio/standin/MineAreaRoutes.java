// Part of the shop server stand-in (see ShopServer): the mine area's own screens (personal data,
// password, addresses, after-sales, invoice documents), answering for the calling user.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineAreaRoutes {

    private MineAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;

        // Seeded after-sale applications (seed key "afterSales"), each kept by its user, newest last
        if (store.seed.has("afterSales")) {
            for (JsonElement element : store.seed.getAsJsonArray("afterSales")) {
                JsonObject sale = element.getAsJsonObject();
                Store.User owner = store.userByMobile(sale.get("mobile").getAsString());
                if (owner != null) {
                    owner.afterSales.add(sale.deepCopy());
                }
            }
        }

        // Seeded delivery addresses (seed key "addresses")
        if (store.seed.has("addresses")) {
            for (JsonElement element : store.seed.getAsJsonArray("addresses")) {
                JsonObject seeded = element.getAsJsonObject();
                Store.User owner = store.userByMobile(seeded.get("mobile").getAsString());
                if (owner != null) {
                    JsonObject address = new JsonObject();
                    for (String key : new String[]{"recPerson", "telephone", "province", "city", "county", "addr"}) {
                        address.addProperty(key, seeded.get(key).getAsString());
                    }
                    address.addProperty("isDefault", seeded.has("isDefault") ? seeded.get("isDefault").getAsInt() : 0);
                    address.addProperty("licenseAddr", seeded.has("licenseAddr") ? seeded.get("licenseAddr").getAsInt() : 0);
                    saveAddress(owner, address);
                }
            }
        }

        // 收货地址 (ArrayList<AddressListBean>): the user's addresses, the default one first
        server.route("lichidental-web/address/list", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject address : user.addresses) {
                Map<String, Object> bean = addressBean(user, address);
                if (address.get("isDefault").getAsInt() == 1) {
                    list.add(0, bean);
                } else {
                    list.add(bean);
                }
            }
            return list;
        });

        // 新增 / 编辑地址: with an id the address is replaced, without one it is added; the first
        // address, and one marked isDefault=1, becomes the only default
        server.route("lichidental-web/address/add", call -> {
            Store.User user = call.user();
            JsonObject address = new JsonObject();
            for (String key : new String[]{"recPerson", "telephone", "province", "city", "county", "addr"}) {
                String value = call.param(key).trim();
                if (value.isEmpty()) {
                    throw new ShopServer.Refusal("02", "请完善收货地址信息");
                }
                address.addProperty(key, value);
            }
            if (!call.param("telephone").trim().matches("1\\d{10}")) {
                throw new ShopServer.Refusal("02", "请输入正确的手机号");
            }
            address.addProperty("isDefault", call.intParam("isDefault", 0) == 1 ? 1 : 0);
            String id = call.param("id");
            if (!id.isEmpty()) {
                JsonObject old = findAddress(user, id);
                if (old == null) {
                    throw new ShopServer.Refusal("02", "地址不存在");
                }
                address.addProperty("id", id);
                address.addProperty("licenseAddr", old.get("licenseAddr").getAsInt());
                address.addProperty("createTime", old.get("createTime").getAsLong());
            } else {
                address.addProperty("licenseAddr", 0);
            }
            saveAddress(user, address);
            return null;
        });

        // 删除地址: when the default goes, the first address left becomes the default
        server.route("lichidental-web/address/delete", call -> {
            Store.User user = call.user();
            JsonObject address = findAddress(user, call.firstParam("addrId", "id"));
            if (address == null) {
                throw new ShopServer.Refusal("02", "地址不存在");
            }
            user.addresses.remove(address);
            if (address.get("isDefault").getAsInt() == 1 && !user.addresses.isEmpty()) {
                user.addresses.get(0).addProperty("isDefault", 1);
            }
            return null;
        });

        // Seeded invoice titles (seed key "invoiceTitles")
        if (store.seed.has("invoiceTitles")) {
            int next = 1;
            for (JsonElement element : store.seed.getAsJsonArray("invoiceTitles")) {
                JsonObject title = element.getAsJsonObject().deepCopy();
                Store.User owner = store.userByMobile(title.remove("mobile").getAsString());
                if (owner != null) {
                    title.addProperty("id", "INV" + (next++));
                    owner.invoiceTitles.add(title);
                }
            }
        }

        // 用户发票抬头 (ArrayList<UserInvoiceBean>): the titles the user keeps, in the order added
        server.route("lichidental-web/user-invoice/list", call -> new ArrayList<>(call.user().invoiceTitles));

        // Seeded footprints (seed key "footprints"), kept oldest first
        if (store.seed.has("footprints")) {
            for (JsonElement element : store.seed.getAsJsonArray("footprints")) {
                JsonObject seeded = element.getAsJsonObject();
                Store.User owner = store.userByMobile(seeded.get("mobile").getAsString());
                if (owner != null) {
                    addFootprint(owner, seeded.get("productSku").getAsString(), Catalogue.millis(seeded.get("time").getAsString()));
                }
            }
        }

        // 添加足迹: a product the user opened; an earlier visit of the same SKU moves to the end
        server.route("lichidental-web/user-footprint/add", call -> {
            Store.User user = call.user();
            String productSku = call.param("productSku");
            if (!catalogue.skus.containsKey(productSku)) {
                if (!catalogue.products.containsKey(call.param("pdCode"))) {
                    throw new ShopServer.Refusal("02", "商品不存在");
                }
                productSku = catalogue.representative(call.param("pdCode")).code();
            }
            addFootprint(user, productSku, System.currentTimeMillis());
            return null;
        });

        // 我的足迹 (ArrayList<FootPrintBean>): newest first, count at a time, after the record lastId
        server.route("lichidental-web/user-footprint/page", call -> {
            Store.User user = call.user();
            int count = Math.max(call.intParam("count", 10), 1);
            String lastId = call.param("lastId");
            List<JsonObject> newestFirst = new ArrayList<>(user.footprints);
            java.util.Collections.reverse(newestFirst);
            int start = 0;
            if (!lastId.isEmpty()) {
                for (int i = 0; i < newestFirst.size(); i++) {
                    if (newestFirst.get(i).get("id").getAsString().equals(lastId)) {
                        start = i + 1;
                        break;
                    }
                }
            }
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = start; i < Math.min(newestFirst.size(), start + count); i++) {
                JsonObject footprint = newestFirst.get(i);
                Catalogue.Sku sku = catalogue.skus.get(footprint.get("productSku").getAsString());
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", footprint.get("id").getAsString());
                bean.put("pdCode", sku.pdCode());
                bean.put("productSku", sku.code());
                bean.put("imgPath", sku.image());
                bean.put("saleFlag", sku.onSale() ? 1 : 0);
                page.add(bean);
            }
            return page;
        });

        // 删除足迹: the records named in ids (comma separated)
        server.route("lichidental-web/user-footprint/remove", call -> {
            Store.User user = call.user();
            java.util.Set<String> ids = new java.util.HashSet<>(java.util.Arrays.asList(call.param("ids").split(",")));
            user.footprints.removeIf(footprint -> ids.contains(footprint.get("id").getAsString()));
            return null;
        });

        // 收藏列表 (ArrayList<MainCartBean>): each favourite priced like a cart line of one; a SKU taken
        // off sale comes back unusable (useStatus 1)
        server.route("lichidental-web/favorite/list", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject favourite : user.favourites) {
                String productSku = favourite.get("productSku").getAsString();
                Catalogue.Sku sku = catalogue.skus.get(productSku);
                if (sku == null) {
                    continue;
                }
                Store.CartLine line = new Store.CartLine(favourite.get("id").getAsString(), productSku, 1,
                        favourite.get("addTime").getAsLong());
                Map<String, Object> bean = CartRoutes.cartBean(store, user, line);
                bean.put("favoriteId", favourite.get("id").getAsString());
                list.add(bean);
            }
            return list;
        });

        // 删除收藏: the favourites named (one id, or several comma separated)
        server.route("lichidental-web/favorite/remove", call -> {
            Store.User user = call.user();
            java.util.Set<String> ids = new java.util.HashSet<>(java.util.Arrays.asList(
                    call.firstParam("ids", "favoriteIds", "favoriteId", "id").split(",")));
            if (!user.favourites.removeIf(favourite -> ids.contains(favourite.get("id").getAsString()))) {
                throw new ShopServer.Refusal("02", "收藏不存在");
            }
            return null;
        });

        // 商品证件 / 订单发票 by e-mail: per user, for each kind, the address, the automatic sending
        // switch and the sends that failed (seed key "sendFailRecords" holds failed sends)
        Map<String, SendRecords> sendRecords = new HashMap<>();
        if (store.seed.has("sendFailRecords")) {
            for (JsonElement element : store.seed.getAsJsonArray("sendFailRecords")) {
                JsonObject seeded = element.getAsJsonObject();
                Store.User owner = store.userByMobile(seeded.get("mobile").getAsString());
                if (owner != null) {
                    records(sendRecords, owner, seeded.get("kind").getAsString())
                            .fail(seeded.get("orderId").getAsString(), seeded.get("failedReason").getAsString());
                }
            }
        }
        for (String kind : new String[]{"certificate", "invoice"}) {
            String base = "lichidental-web/order-" + kind + "-send-record/";
            // 获取发送记录 (SendRecordGetInfoBean)
            server.route(base + "get-info", call -> info(sendRecords, call.user(), kind));
            // 修改自动发送: switches the automatic sending of this kind over
            server.route(base + "update-auto-send", call -> {
                SendRecords records = records(sendRecords, call.user(), kind);
                records.autoSend = !records.autoSend;
                return info(sendRecords, call.user(), kind);
            });
            // 修改接收邮箱
            server.route(base + "update-email", call -> {
                String email = call.firstParam(kind.equals("invoice") ? "invoiceDataEmail" : "dataEmail", "email").trim();
                if (!email.isEmpty() && !validEmail(email)) {
                    throw new ShopServer.Refusal("02", "请输入正确的邮箱");
                }
                records(sendRecords, call.user(), kind).email = email;
                return null;
            });
            // 重寄: a failed send goes again to the current address and leaves the failed list
            server.route(base + "resend", call -> {
                SendRecords records = records(sendRecords, call.user(), kind);
                String id = call.param("id");
                Map<String, Object> failed = records.find(id);
                if (failed == null) {
                    throw new ShopServer.Refusal("02", "发送记录不存在");
                }
                if (!validEmail(records.email)) {
                    throw new ShopServer.Refusal("02", "请输入邮箱地址后重试");
                }
                records.failed.remove(failed);
                return null;
            });
            // 下载凭证 / 下载发票: the order's documents go to the address given (kept as the default
            // when defaultEmail is 1); a send to an unusable address is kept as failed
            server.route(base + (kind.equals("invoice") ? "download-invoice" : "download-certificate"), call -> {
                SendRecords records = records(sendRecords, call.user(), kind);
                String email = call.firstParam("dataEmail", "email").trim();
                if ("1".equals(call.param("defaultEmail"))) {
                    records.email = email;
                }
                String auto = call.param(kind.equals("invoice") ? "autoSendOrderInvoice" : "autoSendOrderCertificate");
                if (!auto.isEmpty()) {
                    records.autoSend = "1".equals(auto);
                }
                if (!validEmail(email)) {
                    records.fail(call.param("orderId"), "邮箱地址无效");
                    throw new ShopServer.Refusal("02", "请输入正确的邮箱");
                }
                return null;
            });
        }

        // 售后订单列表 (ArrayList<AfterSaleOrderBean>): the user's applications, newest first, paged from 0
        server.route("lichidental-web/aftersale/detail-order-list", call -> {
            Store.User user = call.user();
            int page = Math.max(call.intParam("page", 0), 0);
            int size = Math.max(call.intParam("pageSize", 10), 1);
            List<JsonObject> sales = new ArrayList<>(user.afterSales);
            java.util.Collections.reverse(sales);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = page * size; i < Math.min(sales.size(), (page + 1) * size); i++) {
                JsonObject sale = sales.get(i);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", sale.get("no").getAsString());
                bean.put("no", sale.get("no").getAsString());
                bean.put("orderId", sale.get("orderId").getAsString());
                bean.put("refundAmount", Catalogue.moneyText(refundAmount(catalogue, sale)));
                bean.put("refundStatus", sale.get("refundStatus").getAsInt());
                bean.put("refundType", Catalogue.str(sale, "refundType", ""));
                List<Map<String, Object>> details = new ArrayList<>();
                for (JsonElement e : sale.getAsJsonArray("items")) {
                    Catalogue.Sku sku = catalogue.skus.get(e.getAsJsonObject().get("productSku").getAsString());
                    details.add(product(sku));
                }
                bean.put("saleDetails", details);
                bean.put("status", sale.get("status").getAsInt());
                bean.put("type", sale.get("type").getAsString());
                list.add(bean);
            }
            return list;
        });

        // 售后详情 (AfterSaleOrderDetailsBean): one of the user's applications by its number
        server.route("lichidental-web/aftersale/detail", call -> {
            Store.User user = call.user();
            String no = call.firstParam("no", "aftersaleOrderId");
            for (JsonObject sale : user.afterSales) {
                if (!sale.get("no").getAsString().equals(no)) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("no", no);
                bean.put("status", sale.get("status").getAsInt());
                bean.put("type", sale.get("type").getAsString());
                bean.put("rejectReason", Catalogue.str(sale, "rejectReason", ""));
                List<Map<String, Object>> details = new ArrayList<>();
                for (JsonElement e : sale.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    Catalogue.Sku sku = catalogue.skus.get(item.get("productSku").getAsString());
                    Map<String, Object> detail = product(sku);
                    detail.put("quantity", item.get("quantity").getAsInt());
                    detail.put("productPrice", Catalogue.moneyText(sku.price()));
                    details.add(detail);
                }
                bean.put("detailList", details);
                return bean;
            }
            throw new ShopServer.Refusal("02", "售后单不存在");
        });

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

        // 注销账号: the account and everything it keeps are gone; its token no longer signs in
        server.route("lichidental-web/center/cancel-account", call -> {
            Store.User user = call.user();
            store.users.remove(user.userId);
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

    /** What an application refunds: the price of each returned SKU times its quantity. */
    private static double refundAmount(Catalogue catalogue, JsonObject sale) {
        double amount = 0;
        for (JsonElement e : sale.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            amount += catalogue.skus.get(item.get("productSku").getAsString()).price() * item.get("quantity").getAsInt();
        }
        return Catalogue.money(amount);
    }

    /** A returned product's picture, name and model. */
    private static Map<String, Object> product(Catalogue.Sku sku) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("productImgPath", sku.image());
        detail.put("productName", sku.name());
        detail.put("productModel", sku.model());
        return detail;
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static SendRecords records(Map<String, SendRecords> all, Store.User user, String kind) {
        return all.computeIfAbsent(user.userId + ":" + kind, key -> new SendRecords(kind.equals("invoice") ? "FP" : "PZ"));
    }

    /** SendRecordGetInfoBean: both kinds' settings, and the failed sends of the kind asked about. */
    private static Map<String, Object> info(Map<String, SendRecords> all, Store.User user, String kind) {
        SendRecords certificate = records(all, user, "certificate");
        SendRecords invoice = records(all, user, "invoice");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("autoSendOrderCertificate", certificate.autoSend ? 1 : 0);
        bean.put("autoSendOrderInvoice", invoice.autoSend ? 1 : 0);
        bean.put("dataEmail", certificate.email);
        bean.put("invoiceDataEmail", invoice.email);
        bean.put("failRecords", new ArrayList<>(records(all, user, kind).failed));
        return bean;
    }

    /** One user's sending of one kind of document. */
    private static final class SendRecords {
        final String prefix;
        String email = "";
        boolean autoSend;
        final List<Map<String, Object>> failed = new ArrayList<>();
        int next = 1;

        SendRecords(String prefix) {
            this.prefix = prefix;
        }

        void fail(String orderId, String reason) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", prefix + (next++));
            record.put("orderId", orderId);
            record.put("failedReason", reason);
            failed.add(record);
        }

        Map<String, Object> find(String id) {
            for (Map<String, Object> record : failed) {
                if (record.get("id").equals(id)) {
                    return record;
                }
            }
            return null;
        }
    }

    private static JsonObject findAddress(Store.User user, String id) {
        for (JsonObject address : user.addresses) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** Adds the address (or replaces the one with its id), keeping a single default. */
    private static void saveAddress(Store.User user, JsonObject address) {
        long now = System.currentTimeMillis();
        if (!address.has("id")) {
            address.addProperty("id", java.util.UUID.randomUUID().toString().replace("-", ""));
            address.addProperty("createTime", now);
        }
        address.addProperty("updateTime", now);
        JsonObject old = findAddress(user, address.get("id").getAsString());
        boolean wasDefault = old != null && old.get("isDefault").getAsInt() == 1;
        if (user.addresses.isEmpty() || (old != null && user.addresses.size() == 1) || wasDefault) {
            address.addProperty("isDefault", 1);
        }
        if (address.get("isDefault").getAsInt() == 1) {
            for (JsonObject other : user.addresses) {
                other.addProperty("isDefault", 0);
            }
        }
        if (old != null) {
            user.addresses.set(user.addresses.indexOf(old), address);
        } else {
            user.addresses.add(address);
        }
    }

    /** AddressListBean of one stored address. */
    private static Map<String, Object> addressBean(Store.User user, JsonObject address) {
        Map<String, Object> region = new LinkedHashMap<>();
        region.put("province", address.get("province").getAsString());
        region.put("city", address.get("city").getAsString());
        region.put("county", address.get("county").getAsString());
        String area = address.get("province").getAsString() + address.get("city").getAsString() + address.get("county").getAsString();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", address.get("id").getAsString());
        bean.put("userId", user.userId);
        bean.put("recPerson", address.get("recPerson").getAsString());
        bean.put("telephone", address.get("telephone").getAsString());
        bean.put("mobile", address.get("telephone").getAsString());
        bean.put("address", region);
        bean.put("area", area);
        bean.put("addr", address.get("addr").getAsString());
        bean.put("recAddr", area + address.get("addr").getAsString());
        bean.put("isDefault", address.get("isDefault").getAsInt());
        bean.put("licenseAddr", address.get("licenseAddr").getAsInt());
        bean.put("delFlag", 0);
        bean.put("createTime", address.get("createTime").getAsLong());
        bean.put("updateTime", address.get("updateTime").getAsLong());
        return bean;
    }

    private static void addFootprint(Store.User user, String productSku, long time) {
        user.footprints.removeIf(footprint -> footprint.get("productSku").getAsString().equals(productSku));
        JsonObject footprint = new JsonObject();
        footprint.addProperty("id", java.util.UUID.randomUUID().toString().replace("-", ""));
        footprint.addProperty("productSku", productSku);
        footprint.addProperty("time", time);
        user.footprints.add(footprint);
    }
}
