// Part of the shop server stand-in (see ShopServer): the order area. Placing an order (coupon and
// points pick, submit, paying with coins or by an outside payment), the user's orders (details,
// receipt, invoice change, invoice files, counts), coupons an order amount entitles to, invoice
// titles (add, edit, delete, company search) and the repair reference picture.
//
// An order is kept in Store.User.orders as one JSON object in the shape of the app's order list
// row (OrderData) plus what its details need; "state" is the app's status code: 0 待确认,
// 6 待支付, 1 待发货, 2 待收货, 4 已完成, 5 已取消.
package com.ixlevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class OrderAreaRoutes {

    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    /** Status-page names for the status codes (the mine tab's order counts). */
    private static final String[][] COUNTED = {{"WAIT_PAYMENT", "6"}, {"WAIT_CONFIRM", "0"}, {"WAIT_SEND", "1"},
            {"WAIT_RECEIVE", "2"}, {"HAVE_FINISHED", "4"}};

    private OrderAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;
        for (Store.User user : store.users.values()) {
            stores.put(user, store);
        }
        JsonObject rules = store.seed.has("orderRules") ? store.seed.getAsJsonObject("orderRules") : new JsonObject();

        // Seeded orders (seed key "orders"): items name SKUs and quantities, the rest is derived
        if (store.seed.has("orders")) {
            for (JsonElement element : store.seed.getAsJsonArray("orders")) {
                JsonObject seed = element.getAsJsonObject();
                Store.User owner = store.userByMobile(seed.get("mobile").getAsString());
                if (owner == null) {
                    continue;
                }
                List<Line> lines = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    lines.add(new Line(catalogue.skus.get(item.get("productSku").getAsString()), item.get("quantity").getAsInt()));
                }
                JsonObject order = newOrder(catalogue, owner, lines, rules, seed.get("orderId").getAsString(),
                        LocalDateTime.parse(seed.get("createTime").getAsString(), Catalogue.TIME), Catalogue.str(seed, "payType", "1"));
                order.addProperty("state", seed.get("state").getAsString());
                if (!"6".equals(order.get("state").getAsString()) && !"0".equals(order.get("state").getAsString())) {
                    order.addProperty("payStatus", "1");
                    order.addProperty("payTime", Catalogue.str(seed, "createTime", ""));
                }
                if (seed.has("mailNo")) {
                    order.addProperty("mailName", Catalogue.str(seed, "mailName", "顺丰速运"));
                    order.addProperty("mailNo", seed.get("mailNo").getAsString());
                }
                if ("4".equals(order.get("state").getAsString())) {
                    order.addProperty("electronicInvoiceStatus", "4");
                }
                for (JsonObject address : owner.addresses) {
                    if (Catalogue.str(address, "isDefault", "0").equals("1")) {
                        order.addProperty("recName", Catalogue.str(address, "recPerson", ""));
                        order.addProperty("recTel", Catalogue.str(address, "telephone", ""));
                        order.addProperty("recAddr", Catalogue.str(address, "recAddr", Catalogue.str(address, "province", "")
                                + Catalogue.str(address, "city", "") + Catalogue.str(address, "county", "") + Catalogue.str(address, "addr", "")));
                    }
                }
                refresh(order);
                owner.orders.add(order);
            }
        }

        // ------------------------------------------------------------------ invoice titles

        // 新增发票抬头 (UserInvoiceBean): name and tax number are required
        server.route("lichidental-web/user-invoice/add", call -> {
            Store.User user = call.user();
            JsonObject title = new JsonObject();
            title.addProperty("id", "INV" + UUID.randomUUID().toString().substring(0, 8));
            fillTitle(title, call, true);
            title.addProperty("authInvoice", 0);
            user.invoiceTitles.add(title);
            return title;
        });

        // 修改发票抬头 (UserInvoiceBean): a title checked by the shop keeps its name and tax number
        server.route("lichidental-web/user-invoice/modify", call -> {
            JsonObject title = invoiceTitle(call.user(), call.param("id"));
            fillTitle(title, call, title.get("authInvoice").getAsInt() != 1);
            return title;
        });

        // 删除发票抬头
        server.route("lichidental-web/user-invoice/remove", call -> {
            Store.User user = call.user();
            user.invoiceTitles.remove(invoiceTitle(user, call.param("id")));
            return null;
        });

        // 单位名称联想 (List<UserInvoiceSearchListBean>): registered companies and the user's own
        // titles whose name holds the keyword
        server.route("lichidental-web/user-invoice/search", call -> {
            Store.User user = call.user();
            String keyword = Catalogue.str(call.json(), "keyword", Catalogue.str(call.json(), "companyName", "")).trim();
            List<Map<String, Object>> found = new ArrayList<>();
            if (keyword.isEmpty()) {
                return found;
            }
            List<JsonObject> companies = new ArrayList<>(user.invoiceTitles);
            if (store.seed.has("invoiceCompanies")) {
                for (JsonElement e : store.seed.getAsJsonArray("invoiceCompanies")) {
                    companies.add(e.getAsJsonObject());
                }
            }
            for (JsonObject company : companies) {
                String name = Catalogue.str(company, "companyName", "");
                if (!name.contains(keyword) || found.stream().anyMatch(f -> name.equals(f.get("invoiceTitle")))) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("invoiceTitle", name);
                bean.put("taxNumber", Catalogue.str(company, "taxNumber", ""));
                bean.put("address", Catalogue.str(company, "address", ""));
                bean.put("phone", Catalogue.str(company, "phone", ""));
                bean.put("bankName", Catalogue.str(company, "openingBank", ""));
                bean.put("bankAccount", Catalogue.str(company, "bankAccount", ""));
                found.add(bean);
            }
            return found;
        });

        // 默认发票类型 (DefaultInvoiceBean): the type of the user's last order, else the shop's default
        server.route("lichidental-web/user-invoice/getDefaultInvoiceType", call -> {
            Store.User user = call.user();
            String type = Catalogue.str(rules, "defaultInvoiceType", "ELECTRONIC_INVOICE");
            String id = "SHOP_DEFAULT";
            JsonObject last = null;
            for (JsonObject order : user.orders) {
                if (last == null || Catalogue.str(order, "createTime", "").compareTo(Catalogue.str(last, "createTime", "")) > 0) {
                    last = order;
                }
            }
            if (last != null && !Catalogue.str(last, "invoiceType", "").isEmpty()) {
                type = last.get("invoiceType").getAsString();
                id = last.get("orderId").getAsString();
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", id);
            bean.put("value", type);
            return bean;
        });

        // ------------------------------------------------------------------ coupons for an order

        // 可领取的优惠券 (SaveCouponBean): coupons the user may still receive whose threshold the amount reaches
        server.route("lichidental-web/coupon/can-receive", call -> {
            Store.User user = call.user();
            return couponEnvelope(couponRecords(catalogue, receivable(store, catalogue, user, amount(call.param("money")))));
        });

        // 自动领券 (AutoCouponBean): receives every coupon the amount entitles to; body null when none
        server.route("lichidental-web/coupon/auto-receive", call -> {
            Store.User user = call.user();
            List<JsonObject> coupons = receivable(store, catalogue, user, amount(Catalogue.str(call.json(), "money", "")));
            for (JsonObject coupon : coupons) {
                user.coupons.add(new Store.OwnedCoupon(coupon.get("id").getAsString(), System.currentTimeMillis()));
            }
            return couponEnvelope(coupons.isEmpty() ? null : couponRecords(catalogue, coupons));
        });

        // 下单页的全部通用券 (List<NewCouponBean>): the user's unused coupons; status 1 when the amount reaches the threshold
        server.route("lichidental-web/couponActivity/getAllCurrencyCouponActivity", call -> {
            Store.User user = call.user();
            Double amount = amount(call.param("money"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject coupon : catalogue.usableCoupons(user)) {
                Map<String, Object> bean = catalogue.couponBean(store, coupon, user);
                boolean reached = amount == null || amount >= coupon.get("fullAmount").getAsDouble();
                bean.put("status", reached ? 1 : 0);
                list.add(bean);
            }
            return list;
        });

        // 下单后自动发券: receives the coupons the paid amount entitles to, and says what was received
        server.route("lichidental-web/couponActivity/submitOrderAutoCoupon", call -> {
            Store.User user = call.user();
            List<JsonObject> coupons = receivable(store, catalogue, user, amount(call.param("amount")));
            List<String> titles = new ArrayList<>();
            for (JsonObject coupon : coupons) {
                user.coupons.add(new Store.OwnedCoupon(coupon.get("id").getAsString(), System.currentTimeMillis()));
                titles.add(coupon.get("title").getAsString());
            }
            return titles.isEmpty() ? "" : "恭喜获得优惠券：" + String.join("、", titles);
        });

        // 限购名单 (ArrayList<String>): the SKUs sent that the user may not buy
        server.route("lichidental-web/couponActivity/valildateBlack", call -> {
            Store.User user = call.user();
            List<String> blocked = new ArrayList<>();
            JsonElement body = call.body();
            if (body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) {
                    if (!e.isJsonNull() && blackListed(rules, user, e.getAsString())) {
                        blocked.add(e.getAsString());
                    }
                }
            }
            return blocked;
        });

        // 选券与积分后的订单金额 (CouponPickBean)
        server.route("lichidental-web/coupon/pick", call -> {
            Store.User user = call.user();
            JsonObject query = call.json();
            double goods = 0;
            for (JsonElement e : array(query, "detailList")) {
                goods += amountOr(Catalogue.str(e.getAsJsonObject(), "price", ""), 0);
            }
            if (goods == 0) {
                goods = amountOr(Catalogue.str(query, "money", ""), 0);
            }
            Price price = price(catalogue, user, rules, goods, array(query, "couponList"),
                    (int) amountOr(Catalogue.str(query, "useIntegral", "0"), 0));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("total", price.payable);
            order.put("fullDiscounted", price.coupon);
            order.put("integralDiscounted", price.integral);
            order.put("expressFee", price.express);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("couponOrder", order);
            return bean;
        });

        // ------------------------------------------------------------------ placing and paying

        // 立即购买的一行 (MainCartBean): the SKU and quantity as a cart line, without putting it in the cart
        server.route("lichidental-web/shop-cart/sku", call -> {
            Store.User user = call.user();
            String code = call.param("productSku");
            Catalogue.Sku sku = catalogue.skus.get(code);
            if (sku == null) {
                throw new ShopServer.Refusal("02", code);
            }
            Store.CartLine line = new Store.CartLine("BUY" + code, code, Math.max(1, call.intParam("quantity", 1)),
                    System.currentTimeMillis());
            return CartRoutes.cartBean(store, user, line);
        });

        // 是否月结客户: only month customers may choose pay-later
        server.route("lichidental-web/center/validateMonthCustomer", call -> {
            Store.User user = call.user();
            for (JsonElement e : array(rules, "monthCustomers")) {
                if (e.getAsString().equals(user.mobile)) {
                    return true;
                }
            }
            return false;
        });

        // 下单 (body {orderId}): checks every SKU (02 gone, 03 stock, 04 limit), takes the stock,
        // the coupons and points, and removes the bought lines from the cart
        server.route("lichidental-web/order/submit", call -> {
            Store.User user = call.user();
            JsonObject input = call.json();
            List<Line> lines = new ArrayList<>();
            List<String> gone = new ArrayList<>();
            List<String> shortStock = new ArrayList<>();
            List<String> overLimit = new ArrayList<>();
            for (JsonElement e : array(input, "detailList")) {
                JsonObject detail = e.getAsJsonObject();
                String code = Catalogue.str(detail, "productSku", "");
                int count = detail.has("count") ? detail.get("count").getAsInt() : 0;
                Catalogue.Sku sku = catalogue.skus.get(code);
                if (sku == null || !sku.onSale()) {
                    gone.add(code);
                } else if (count > sku.stock()) {
                    shortStock.add(code);
                } else if (sku.limitQuantity() > 0 && count > sku.limitQuantity()) {
                    overLimit.add(code);
                } else if (count > 0) {
                    lines.add(new Line(sku, count));
                }
            }
            if (!gone.isEmpty()) {
                throw new ShopServer.Refusal("02", String.join(",", gone));
            }
            if (!shortStock.isEmpty()) {
                throw new ShopServer.Refusal("03", String.join(",", shortStock));
            }
            if (!overLimit.isEmpty()) {
                throw new ShopServer.Refusal("04", String.join(",", overLimit));
            }
            if (lines.isEmpty()) {
                throw new ShopServer.Refusal("01", "订单中没有商品");
            }
            if (Catalogue.str(input, "recName", "").isEmpty() || Catalogue.str(input, "recAddr", "").isEmpty()) {
                throw new ShopServer.Refusal("06", "请选择收货地址");
            }
            String payType = Catalogue.str(input, "payType", "1");
            JsonObject order = newOrder(catalogue, user, lines, rules, "DD" + LocalDateTime.now().format(ORDER_NO)
                    + String.format(Locale.ROOT, "%03d", user.orders.size() + 1), LocalDateTime.now(), payType);
            order.addProperty("recName", Catalogue.str(input, "recName", ""));
            order.addProperty("recTel", Catalogue.str(input, "recTel", ""));
            order.addProperty("recAddr", Catalogue.str(input, "recAddr", ""));
            order.addProperty("remark", Catalogue.str(input, "remark", ""));
            order.addProperty("agentPayTag", Catalogue.str(input, "agentPayTag", "0"));
            order.addProperty("channel", Catalogue.str(input, "channel", "app"));
            String invoiceType = Catalogue.str(input, "invoiceType", "");
            order.addProperty("invoiceType", invoiceType);
            String invoiceId = Catalogue.str(input, "invoiceId", "");
            if (!invoiceId.isEmpty()) {
                setInvoice(order, invoiceTitle(user, invoiceId), invoiceType);
            }
            // the goods priced as the order screen's promotion answer priced them (sales, the goods
            // coupon each line names, the add-ons chosen); the order's coupons and points then come
            // off that as coupon/pick takes them
            JsonArray promotionLines = new JsonArray();
            for (JsonElement e : array(input, "detailList")) {
                JsonObject detail = e.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.addProperty("productSku", Catalogue.str(detail, "productSku", ""));
                line.add("quantity", detail.get("count"));
                line.addProperty("couponCode", Catalogue.str(detail, "couponId", ""));
                promotionLines.add(line);
            }
            for (JsonElement e : array(input, "activityDetailList")) {
                JsonObject activity = e.getAsJsonObject();
                for (JsonElement p : array(activity, "purchaseDetailList")) {
                    JsonObject purchase = p.getAsJsonObject();
                    String id = Catalogue.str(purchase, "id", "");
                    JsonObject line = new JsonObject();
                    line.addProperty("productSku", id.substring(id.indexOf(':') + 1));
                    line.add("quantity", purchase.get("quantity"));
                    line.addProperty("type", 2);
                    line.addProperty("activityId", Catalogue.str(activity, "activityId", ""));
                    promotionLines.add(line);
                }
            }
            JsonObject promotionQuery = new JsonObject();
            promotionQuery.add("detailList", promotionLines);
            promotionQuery.addProperty("useMaxCoupon", false);
            Map<String, Object> priced = CartAreaRoutes.promotion(store, user, promotionQuery);
            double goods = Double.parseDouble((String) priced.get("orderTotal"));
            double goodsCoupon = Double.parseDouble((String) priced.get("productCouponPrice"));
            order.addProperty("total", Catalogue.money(goods + goodsCoupon));
            int points = (int) amountOr(Catalogue.str(input, "useIntegral", "0"), 0);
            Price price = price(catalogue, user, rules, goods, array(input, "couponList"), points);
            for (Object o : (List<?>) priced.get("skuCoupon")) {
                JsonElement id = new JsonPrimitive((String) ((Map<?, ?>) o).get("couponId"));
                if (!price.couponIds.contains(id)) {
                    price.couponIds.add(id);
                }
            }
            order.addProperty("couponMoney", Catalogue.moneyText(goodsCoupon + price.coupon));
            order.addProperty("integralMoney", Catalogue.moneyText(price.integral));
            order.addProperty("orderIntegral", String.valueOf(price.points));
            order.addProperty("expressFee", Catalogue.moneyText(price.express));
            order.addProperty("amount", Catalogue.moneyText(price.payable));
            order.addProperty("subtotal", Catalogue.moneyText(price.payable));
            order.add("couponIds", price.couponIds);
            for (Line line : lines) {
                line.sku.sku.addProperty("stock", line.sku.stock() - line.quantity);
                user.cart.remove(line.sku.code());
            }
            for (JsonElement id : price.couponIds) {
                for (Store.OwnedCoupon owned : user.coupons) {
                    if (owned.status == 1 && owned.couponId.equals(id.getAsString())) {
                        owned.status = 2;
                        break;
                    }
                }
            }
            user.integral -= price.points;
            refresh(order);
            user.orders.add(order);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("orderId", order.get("orderId").getAsString());
            return bean;
        });

        // 储值余额支付: takes the amount from the user's coins
        server.route("lichidental-web/payment/pay-currency", call -> {
            Store.User user = call.user();
            JsonObject order = unpaid(user, call.firstParam("orderId"));
            double amount = order.get("amount").getAsDouble();
            if (user.currency < amount) {
                throw new ShopServer.Refusal("01", "励齿币余额不足");
            }
            user.currency = Catalogue.money(user.currency - amount);
            paid(order, "5");
            return null;
        });

        // 支付宝 App 支付 (AliPayBean): the order string the Alipay SDK is started with
        server.route("lichidental-web/payment/pay-alipay", call -> {
            JsonObject order = unpaid(call.user(), call.firstParam("orderId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            // This Alipay order string has no sign or sign_type parameter, and biz_content is left
            // as raw JSON. An order string for the Alipay app-pay SDK carries a signature made
            // with the merchant's private key, which this one lacks.
            bean.put("body", "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + order.get("orderId").getAsString() + "\",\"total_amount\":\""
                    + order.get("amount").getAsString() + "\",\"subject\":\"订单" + order.get("orderId").getAsString() + "\"}");
            return bean;
        });

        // 微信 App 支付 (AppWechat): the pre-pay request the WeChat SDK is started with
        server.route("lichidental-web/payment/pay", call -> {
            JsonObject order = unpaid(call.user(), call.firstParam("orderId"));
            return weChatPrepay(order.get("orderId").getAsString());
        });

        // paid as the payment provider reports (ShopServer.providerPaid): a shop order awaiting payment,
        // or a recharge, whose coins (with its package's gift) and points are the user's then
        server.payee((number, payType) -> {
            for (Store.User user : store.users.values()) {
                for (JsonObject order : user.orders) {
                    if (number.equals(order.get("orderId").getAsString()) && "6".equals(order.get("state").getAsString())) {
                        paid(order, String.valueOf(payType));
                        return true;
                    }
                }
                for (JsonObject special : specials(user)) {
                    if (number.equals(special.get("orderId").getAsString()) && "0".equals(special.get("payStatus").getAsString())) {
                        special.addProperty("payStatus", "1");
                        special.addProperty("payType", payType);
                        special.addProperty("payTime", LocalDateTime.now().format(Catalogue.TIME));
                        user.currency = Catalogue.money(user.currency + special.get("amount").getAsDouble() + special.get("gift").getAsDouble());
                        user.integral += special.get("points").getAsInt();
                        return true;
                    }
                }
            }
            return false;
        });

        // 小程序支付链接 (String): a URL scheme opening the mini-program's pay page for the order
        server.route("lichidental-web/wx-mini/get-scheme", call -> {
            String path = call.firstParam("path");
            String query = call.firstParam("query");
            if (path.isEmpty() && call.json().has("path")) {
                path = call.json().get("path").getAsString();
                query = Catalogue.str(call.json(), "query", "");
            }
            return "weixin://dl/business/?path=" + path + "&query=" + query.replace("&", "%26").replace("=", "%3D");
        });

        // 收钱吧支付宝收银台 (ZfbSchemeBean)
        server.route("lichidental-web/sqb/payment/alipay", call -> {
            String orderId = call.firstParam("orderId");
            if (orderId.isEmpty()) {
                orderId = Catalogue.str(call.json(), "orderId", "");
            }
            JsonObject order = unpaid(call.user(), orderId);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("cashierUrl", server.url() + "cashier?orderId=" + order.get("orderId").getAsString()
                    + "&amount=" + order.get("amount").getAsString());
            return bean;
        });

        // ------------------------------------------------------------------ the user's orders

        // 订单详情 (OrderDetailsBean)
        server.route("lichidental-web/order/detail", call -> details(catalogue, store.seed.getAsJsonObject("homeConfig"), order(call.user(), call.param("orderId"))));

        // 确认收货: only an order on its way (2) can be received
        server.route("lichidental-web/order/receive", call -> {
            JsonObject order = order(call.user(), call.param("orderId"));
            if (!"2".equals(order.get("state").getAsString())) {
                throw new ShopServer.Refusal("01", "该订单当前不能确认收货");
            }
            order.addProperty("state", "4");
            order.addProperty("updateTime", LocalDateTime.now().format(Catalogue.TIME));
            refresh(order);
            return null;
        });

        // 修改订单发票 (JSON {userId, orderId, invoiceType, invoiceId}): not once the invoice is issued
        server.route("lichidental-web/order/modifyOrderInvoice", call -> {
            Store.User user = call.user();
            JsonObject input = call.json();
            JsonObject order = order(user, Catalogue.str(input, "orderId", ""));
            if ("4".equals(Catalogue.str(order, "electronicInvoiceStatus", "0"))) {
                throw new ShopServer.Refusal("01", "发票已开具，不能修改");
            }
            String invoiceId = Catalogue.str(input, "invoiceId", "");
            setInvoice(order, invoiceId.isEmpty() ? null : invoiceTitle(user, invoiceId), Catalogue.str(input, "invoiceType", ""));
            return null;
        });

        // 订单发票 (ArrayList<OrderInvoiceBean>): the issued invoice files of the order
        server.route("lichidental-web/order/invoice/list", call -> {
            JsonObject order = order(call.user(), call.param("orderId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if ("4".equals(Catalogue.str(order, "electronicInvoiceStatus", "0"))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("orderId", order.get("orderId").getAsString());
                bean.put("invoiceFile", server.url() + "img/invoice_" + order.get("orderId").getAsString() + ".pdf");
                server.issuedInvoices.add(order.get("orderId").getAsString());
                list.add(bean);
            }
            return list;
        });

        // 订单数量统计 (StatusPage)
        server.route("lichidental-web/order/count", call -> counts(call.user()));

        // 待认证的医疗器械: SKUs in the user's cart that need a qualification the user has not passed
        server.route("lichidental-web/user-medicine-auth/unverified", call -> {
            Store.User user = call.user();
            List<String> unverified = new ArrayList<>();
            for (JsonElement e : array(rules, "medicineSkus")) {
                if (user.cart.containsKey(e.getAsString()) && !"1".equals(Catalogue.str(rules, "authPassed:" + user.mobile, ""))) {
                    unverified.add(e.getAsString());
                }
            }
            return unverified;
        });

        // 订单列表 (OrderBean): status codes, search word and the list
        // filter (amount, dates, payment, invoice, warehouse); statusPage counts by status
        server.route("lichidental-web/order/list", call -> {
            Store.User user = viewed(store, call.user(), call.param("subUserId"));
            String state = call.firstParam("orderStatus", "state", "status");
            String keyword = call.param("keyword").trim();
            Double min = amount(call.param("minAmount"));
            Double max = amount(call.param("maxAmount"));
            String from = call.param("createTimeStart");
            String to = call.param("createTimeEnd");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : MineRoutes.newestFirst(user)) {
                refresh(order);
                String created = order.get("createTime").getAsString().substring(0, 10);
                double amount = order.get("amount").getAsDouble();
                if ((state.isEmpty() || state.equals(order.get("state").getAsString()))
                        && (keyword.isEmpty() || matches(order, keyword))
                        && (min == null || amount >= min) && (max == null || amount <= max)
                        && (from.isEmpty() || created.compareTo(from) >= 0) && (to.isEmpty() || created.compareTo(to) <= 0)
                        && (call.param("payType").isEmpty() || call.param("payType").equals(Catalogue.str(order, "payType", "")))
                        && (call.param("electronicInvoiceStatus").isEmpty()
                            || call.param("electronicInvoiceStatus").equals(Catalogue.str(order, "electronicInvoiceStatus", "0")))
                        && (call.param("submitOrderWarehouse").isEmpty()
                            || call.param("submitOrderWarehouse").equals(Catalogue.str(order, "warehouse", "")))) {
                    orders.add(order);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("recordCount", orders.size());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("statusPage", counts(user));
            bean.put("orders", Catalogue.page(orders, call.intParam("page", 0), call.intParam("pageSize", 10)));
            bean.put("page", page);
            return bean;
        });

        // 最后一个待付款订单 (MyLastOrderBean): the newest order waiting for payment, none when nothing waits
        server.route("lichidental-web/order/my/last-order", call -> {
            for (JsonObject order : MineRoutes.newestFirst(call.user())) {
                refresh(order);
                if ("6".equals(order.get("state").getAsString()) && order.get("remainPayExpireTimeMillis").getAsLong() > 0) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    for (String field : new String[]{"expireTime", "invoiceType", "orderId", "orderItems", "recAddr",
                            "recName", "remainPayExpireTimeMillis", "updateTime"}) {
                        bean.put(field, order.get(field));
                    }
                    bean.put("showCountDownTime", true);
                    return bean;
                }
            }
            return null;
        });

        // 取消订单: before payment or confirmation; stock, coupons and points go back
        server.route("lichidental-web/order/cancel", call -> {
            Store.User user = call.user();
            JsonObject order = order(user, call.param("orderId"));
            String state = order.get("state").getAsString();
            if (!"6".equals(state) && !"0".equals(state)) {
                throw new ShopServer.Refusal("01", "该订单当前不能取消");
            }
            for (JsonElement e : array(order, "orderItems")) {
                JsonObject item = e.getAsJsonObject();
                Catalogue.Sku sku = catalogue.skus.get(item.get("productSku").getAsString());
                if (sku != null) {
                    sku.sku.addProperty("stock", sku.stock() + item.get("quantity").getAsInt());
                }
            }
            for (JsonElement id : array(order, "couponIds")) {
                for (Store.OwnedCoupon owned : user.coupons) {
                    if (owned.status == 2 && owned.couponId.equals(id.getAsString())) {
                        owned.status = 1;
                        break;
                    }
                }
            }
            user.integral += Integer.parseInt(Catalogue.str(order, "orderIntegral", "0"));
            order.addProperty("state", "5");
            order.addProperty("updateTime", LocalDateTime.now().format(Catalogue.TIME));
            refresh(order);
            return null;
        });

        // 删除订单: only a cancelled order
        server.route("lichidental-web/order/remove", call -> {
            Store.User user = call.user();
            JsonObject order = order(user, call.param("orderId"));
            if (!"5".equals(order.get("state").getAsString())) {
                throw new ShopServer.Refusal("01", "只能删除已取消的订单");
            }
            user.orders.remove(order);
            return null;
        });

        // 再次购买 (ArrayList<ShopCartProduct>): the order's goods still on sale
        server.route("lichidental-web/order/again/buy", call -> {
            JsonObject order = order(call.user(), call.param("orderId"));
            List<Map<String, Object>> products = new ArrayList<>();
            for (JsonElement e : array(order, "orderItems")) {
                JsonObject item = e.getAsJsonObject();
                Catalogue.Sku sku = catalogue.skus.get(item.get("productSku").getAsString());
                if (sku != null && sku.onSale() && sku.stock() > 0) {
                    Map<String, Object> product = new LinkedHashMap<>();
                    product.put("quantity", Math.min(item.get("quantity").getAsInt(), sku.stock()));
                    product.put("productSku", sku.code());
                    products.add(product);
                }
            }
            if (products.isEmpty()) {
                throw new ShopServer.Refusal("01", "订单中的商品均已下架或无库存");
            }
            return products;
        });

        // 售后校验: a received or finished order without an after-sale in progress
        server.route("lichidental-web/aftersale/check-order-after", call -> {
            Store.User user = call.user();
            JsonObject order = order(user, call.param("orderId"));
            String state = order.get("state").getAsString();
            if (!"2".equals(state) && !"4".equals(state)) {
                throw new ShopServer.Refusal("01", "该订单暂不能申请售后");
            }
            for (JsonObject afterSale : user.afterSales) {
                if (order.get("orderId").getAsString().equals(Catalogue.str(afterSale, "orderId", ""))
                        && "0".equals(Catalogue.str(afterSale, "status", ""))) {
                    throw new ShopServer.Refusal("02", "该订单有售后正在处理中");
                }
            }
            return null;
        });

        // 物流轨迹 (QueryRouteBean): collected at payment, in transit, out for delivery, signed
        // on receipt; null before the order is shipped
        server.route("lichidental-web/order/query-route", call -> {
            JsonObject order = order(call.user(), call.param("orderId"));
            if (!order.has("mailNo")) {
                return null;
            }
            LocalDateTime shipped = LocalDateTime.parse(Catalogue.str(order, "payTime", order.get("createTime").getAsString()), Catalogue.TIME).plusHours(4);
            JsonArray routes = new JsonArray();
            routes.add(route(shipped, 50, "已揽件", "上海", "快件已由【上海徐汇营业点】揽收"));
            routes.add(route(shipped.plusHours(6), 30, "运输中", "上海", "快件已到达【上海转运中心】"));
            routes.add(route(shipped.plusHours(18), 204, "派件中", "上海", "快件正在派送中，派件员 13800000000"));
            if ("4".equals(order.get("state").getAsString())) {
                routes.add(route(shipped.plusHours(22), 80, "已签收", "上海", "快件已签收，签收人：" + Catalogue.str(order, "recName", "本人")));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("mailName", Catalogue.str(order, "mailName", "顺丰速运"));
            bean.put("mailno", order.get("mailNo").getAsString());
            bean.put("routes", routes);
            return bean;
        });

        // 订单证件 (List<OrderCertificateBean>): each SKU's registration certificate and the maker's
        // qualification, once the order is shipped
        server.route("lichidental-web/order/certificate/list", call -> {
            JsonObject order = order(call.user(), call.param("orderId"));
            List<Map<String, Object>> list = new ArrayList<>();
            String state = order.get("state").getAsString();
            if (!"2".equals(state) && !"4".equals(state)) {
                return list;
            }
            for (JsonElement e : array(order, "orderItems")) {
                JsonObject item = e.getAsJsonObject();
                String sku = item.get("productSku").getAsString();
                String[][] files = {{"1", "注册证"}, {"2", "厂家资质"}};
                for (String[] file : files) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("productSku", sku);
                    bean.put("type", Integer.parseInt(file[0]));
                    bean.put("showName", item.get("productName").getAsString() + " " + file[1]);
                    bean.put("fileUrl", item.get("productImgPath").getAsString());
                    list.add(bean);
                }
            }
            return list;
        });

        // 修改收货地址 / 订单备注 (JSON): only before the order is shipped
        server.route("lichidental-web/order/modifyOrderAddr", call -> {
            JsonObject input = call.json();
            JsonObject order = notShipped(order(call.user(), Catalogue.str(input, "orderId", "")));
            for (String field : new String[]{"recName", "recTel", "recAddr"}) {
                if (input.has(field)) {
                    order.addProperty(field, input.get(field).getAsString());
                }
            }
            return null;
        });
        server.route("lichidental-web/order/modifyOrderRemark", call -> {
            JsonObject input = call.json();
            JsonObject order = notShipped(order(call.user(), Catalogue.str(input, "orderId", "")));
            order.addProperty("remark", Catalogue.str(input, "remark", ""));
            return null;
        });

        // ------------------------------------------------------------------ coin recharge

        // 充值档位 (CurrencyPayBean)
        server.route("lichidental-web/currency-pay/list", call -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonElement e : array(store.seed, "currencyPays")) {
                records.add(e.getAsJsonObject());
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("records", records);
            return bean;
        });

        // 充值单 (OrderSubmitSpecialBean): a package by id, or a whole-yuan amount
        server.route("lichidental-web/order/submit-special", call -> {
            Store.User user = call.user();
            JsonObject input = call.json();
            double amount;
            double gift = 0;
            String currencyPayId = Catalogue.str(input, "currencyPayId", "");
            if (!currencyPayId.isEmpty()) {
                JsonObject pack = null;
                for (JsonElement e : array(store.seed, "currencyPays")) {
                    if (currencyPayId.equals(Catalogue.str(e.getAsJsonObject(), "id", ""))) {
                        pack = e.getAsJsonObject();
                    }
                }
                if (pack == null) {
                    throw new ShopServer.Refusal("01", "充值档位不存在");
                }
                amount = pack.get("payValue").getAsDouble();
                gift = pack.has("gift") ? pack.get("gift").getAsDouble() : 0;
            } else {
                amount = amountOr(Catalogue.str(input, "amount", ""), 0);
            }
            if (amount <= 0) {
                throw new ShopServer.Refusal("01", "请输入充值金额");
            }
            JsonObject special = new JsonObject();
            LocalDateTime now = LocalDateTime.now();
            special.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            special.addProperty("orderId", "CZ" + now.format(ORDER_NO) + String.format(Locale.ROOT, "%03d", specials(user).size() + 1));
            special.addProperty("orderType", Catalogue.str(input, "orderType", "PAY"));
            special.addProperty("amount", Catalogue.moneyText(amount));
            special.addProperty("gift", gift);
            int points = CartRoutes.points(store, user, amount);
            special.addProperty("points", points);
            special.addProperty("giftInfo", points > 0 ? String.valueOf(points) : "");
            special.addProperty("orderInfo", Catalogue.amountText(amount + gift));
            special.addProperty("createTime", now.format(Catalogue.TIME));
            special.addProperty("expireTime", now.plusMinutes(30).format(Catalogue.TIME));
            special.addProperty("state", "6");
            special.addProperty("payStatus", "0");
            special.addProperty("payTime", "");
            specials(user).add(special);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("amount", special.get("amount").getAsString());
            bean.put("orderId", special.get("orderId").getAsString());
            bean.put("orderStatus", "0");
            return bean;
        });

        // 充值单详情 (OrderSpecialDetailBean)
        server.route("lichidental-web/order/submit-special/detail", call -> {
            Store.User user = call.user();
            JsonObject special = special(user, call.param("orderId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("amount", special.get("amount").getAsString());
            bean.put("createTime", special.get("createTime").getAsString());
            bean.put("expireTime", special.get("expireTime").getAsString());
            bean.put("giftInfo", special.get("giftInfo").getAsString());
            bean.put("id", special.get("id").getAsString());
            bean.put("orderId", special.get("orderId").getAsString());
            bean.put("orderInfo", special.get("orderInfo").getAsString());
            bean.put("orderStatus", "1".equals(special.get("payStatus").getAsString()) ? "1" : "0");
            bean.put("orderType", special.get("orderType").getAsString());
            bean.put("payStatus", special.get("payStatus").getAsString());
            bean.put("payTime", millis(special.get("payTime").getAsString()));
            bean.put("payType", special.has("payType") ? special.get("payType").getAsInt() : 0);
            bean.put("successTime", special.get("payTime").getAsString());
            bean.put("userId", user.userId);
            bean.put("userName", user.userName);
            return bean;
        });

        // 维修工单 (MaintenanceOrderBean): the user's seeded work orders (seed key "maintainWorkOrders")
        server.route("lichidental-web/maintain/workorder", call -> {
            Store.User user = call.user();
            String no = call.firstParam("workOrderNo", "orderId");
            List<JsonObject> works = new ArrayList<>(WORK_ORDERS.getOrDefault(user, new ArrayList<>()));
            for (JsonElement e : array(store.seed, "maintainWorkOrders")) {
                works.add(e.getAsJsonObject());
            }
            for (JsonObject work : works) {
                if (user.mobile.equals(Catalogue.str(work, "mobile", "")) && no.equals(Catalogue.str(work, "workOrderNo", ""))) {
                    Map<String, Object> workOrder = new LinkedHashMap<>();
                    workOrder.put("amount", Catalogue.str(work, "amount", "0"));
                    workOrder.put("payTime", Catalogue.str(work, "payTime", ""));
                    workOrder.put("payType", work.has("payType") ? work.get("payType").getAsInt() : null);
                    workOrder.put("payment", !Catalogue.str(work, "payTime", "").isEmpty());
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("workOrder", workOrder);
                    bean.put("orderDetails", work.get("details"));
                    return bean;
                }
            }
            throw new ShopServer.Refusal("01", "维修工单不存在");
        });

        // ------------------------------------------------------------------ repairs

        // 维修品牌 (BrandBean): the repairable brands (seed key "maintainBrands") grouped by the
        // initial of their name, "_aaa" for names not starting with a letter
        server.route("lichidental-web/maintain/product-search/brand/letters", call -> {
            Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
            for (JsonElement e : array(store.seed, "maintainBrands")) {
                JsonObject brand = e.getAsJsonObject();
                String name = brand.get("brandName").getAsString();
                char first = Character.toUpperCase(name.isEmpty() ? '#' : name.charAt(0));
                Map<String, Object> bean = new LinkedHashMap<>();
                for (String field : new String[]{"brandNo", "brandName", "destProvince", "destCity", "destDistrict", "addressDetail"}) {
                    bean.put(field, Catalogue.str(brand, field, ""));
                }
                bean.put("isCheck", false);
                groups.computeIfAbsent(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "_aaa", k -> new ArrayList<>()).add(bean);
            }
            return groups;
        });

        // 品牌下可维修的设备 (MaintenanceProductBean)
        server.route("lichidental-web/maintain/product-search/brand/type/products", call -> {
            List<Map<String, Object>> records = new ArrayList<>();
            JsonObject brand = maintainBrand(store, call.param("brandNo"));
            if (brand != null) {
                for (JsonElement e : array(brand, "products")) {
                    Map<String, Object> product = new LinkedHashMap<>();
                    product.put("productSku", Catalogue.str(e.getAsJsonObject(), "productSku", ""));
                    product.put("productName", Catalogue.str(e.getAsJsonObject(), "productName", ""));
                    records.add(product);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("records", records);
            return bean;
        });

        // 故障图片上传 (String): keeps the picture, answers its path
        server.route("lichidental-web/maintain/workorder/upload", call -> {
            Store.User user = call.user();
            if (call.upload == null || call.upload.length == 0) {
                throw new ShopServer.Refusal("01", "请选择图片");
            }
            String path = "maintain/" + user.userId + "/" + System.nanoTime() + ".png";
            REPAIR_PICTURES.put(path, call.upload);
            return path;
        });

        // 提交维修工单 (MaintenanceInputSuccessBean): checks the form, keeps the work order (unpaid
        // until the repair is quoted) and answers where to send the device
        server.route("lichidental-web/maintain-module/submit-order", call -> {
            Store.User user = call.user();
            JsonObject input = call.json();
            for (String[] required : new String[][]{{"userName", "请填写寄件人"}, {"mobile", "请填写手机号"},
                    {"addressDetail", "请填写详细地址"}, {"productSku", "请选择设备型号"}, {"snNo", "请填写SN号"}}) {
                if (Catalogue.str(input, required[0], "").trim().isEmpty()) {
                    throw new ShopServer.Refusal("01", required[1]);
                }
            }
            for (JsonElement image : array(input, "images")) {
                if (!REPAIR_PICTURES.containsKey(image.getAsString())) {
                    throw new ShopServer.Refusal("01", "图片已失效，请重新上传");
                }
            }
            JsonObject brand = maintainBrand(store, Catalogue.str(input, "brandNo", ""));
            if (brand == null) {
                throw new ShopServer.Refusal("01", "请选择设备品牌");
            }
            JsonObject work = input.deepCopy();
            String no = "WX" + LocalDateTime.now().format(ORDER_NO);
            work.addProperty("mobile", user.mobile);
            work.addProperty("workOrderNo", no);
            work.addProperty("amount", "0.00");
            JsonArray details = new JsonArray();
            JsonObject detail = new JsonObject();
            detail.addProperty("quantity", (int) amountOr(Catalogue.str(input, "quantity", "1"), 1));
            details.add(detail);
            work.add("details", details);
            WORK_ORDERS.computeIfAbsent(user, u -> new ArrayList<>()).add(work);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("orderId", no);
            bean.put("consigneeName", Catalogue.str(brand, "consigneeName", brand.get("brandName").getAsString() + "维修中心"));
            bean.put("consigneeMobile", Catalogue.str(brand, "consigneeMobile", ""));
            return bean;
        });

        // 维修参考图 (MaintenancePreViewBean)
        server.route("lichidental-web/maintain/reference/pic", call -> {
            JsonObject pic = store.seed.has("maintainReferencePic") ? store.seed.getAsJsonObject("maintainReferencePic") : new JsonObject();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("appPic", Catalogue.str(pic, "appPic", "").replace("{server}", server.url()));
            bean.put("pcPic", Catalogue.str(pic, "pcPic", "").replace("{server}", server.url()));
            return bean;
        });
    }

    /** WeChat's pre-pay (AppWechat) for an order or work order number: prepayId "wx" + the number, signed with a fresh nonce. */
    static Map<String, Object> weChatPrepay(String no) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appId", "wx-standin");
        bean.put("mchId", "standin-mch");
        // The prepay id is made from the order number here, whereas WeChat Pay's own prepay id
        // comes back from its unified-order API.
        bean.put("prepayId", "wx" + no);
        bean.put("nonceStr", nonce);
        bean.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The signature is only the hex hash code of the number plus the nonce. WeChat Pay instead
        // requires the app's pay parameters to be signed with the merchant's key, so this value
        // would not pass a real WeChat check.
        bean.put("paySign", Integer.toHexString((no + nonce).hashCode()));
        return bean;
    }

    private static final Map<Store.User, List<JsonObject>> SPECIALS = new java.util.WeakHashMap<>();
    /** The store each user belongs to (a server per test, each with its own users). */
    private static final Map<Store.User, Store> stores = new java.util.WeakHashMap<>();
    private static final Map<Store.User, List<JsonObject>> WORK_ORDERS = new java.util.WeakHashMap<>();
    static final Map<String, byte[]> REPAIR_PICTURES = new java.util.concurrent.ConcurrentHashMap<>();

    private static JsonObject maintainBrand(Store store, String brandNo) {
        for (JsonElement e : array(store.seed, "maintainBrands")) {
            if (brandNo.equals(Catalogue.str(e.getAsJsonObject(), "brandNo", ""))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's recharge orders (special orders). */
    private static List<JsonObject> specials(Store.User user) {
        return SPECIALS.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private static JsonObject special(Store.User user, String orderId) throws ShopServer.Refusal {
        for (JsonObject special : specials(user)) {
            if (special.get("orderId").getAsString().equals(orderId)) {
                return special;
            }
        }
        throw new ShopServer.Refusal("01", "订单不存在");
    }

    private static Map<String, Integer> counts(Store.User user) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String[] state : COUNTED) {
            counts.put(state[0], 0);
        }
        for (JsonObject order : user.orders) {
            for (String[] state : COUNTED) {
                if (state[1].equals(Catalogue.str(order, "state", ""))) {
                    counts.merge(state[0], 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    /** Whether the order number or one of its goods (name, model, SKU) holds the word. */
    private static boolean matches(JsonObject order, String keyword) {
        if (order.get("orderId").getAsString().contains(keyword)) {
            return true;
        }
        for (JsonElement e : array(order, "orderItems")) {
            JsonObject item = e.getAsJsonObject();
            for (String field : new String[]{"productName", "pdModel", "productSku"}) {
                if (Catalogue.str(item, field, "").contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject notShipped(JsonObject order) throws ShopServer.Refusal {
        String state = order.get("state").getAsString();
        if (!"6".equals(state) && !"0".equals(state) && !"1".equals(state)) {
            throw new ShopServer.Refusal("01", "订单已发货，不能修改");
        }
        return order;
    }

    private static JsonObject route(LocalDateTime time, int opCode, String title, String where, String remark) {
        JsonObject route = new JsonObject();
        route.addProperty("acceptAddress", where);
        route.addProperty("acceptTime", time.format(Catalogue.TIME));
        route.addProperty("opCode", opCode);
        route.addProperty("opeTitle", title);
        route.addProperty("remark", remark);
        return route;
    }

    /** The account whose orders are listed: a sub-account of the caller when one is asked for, else the caller. */
    private static Store.User viewed(Store store, Store.User caller, String subUserId) throws ShopServer.Refusal {
        if (subUserId == null || subUserId.isEmpty() || subUserId.equals(caller.userId)) {
            return caller;
        }
        for (JsonElement e : array(store.seed, "subAccounts")) {
            JsonObject link = e.getAsJsonObject();
            Store.User child = store.userByMobile(Catalogue.str(link, "mobile", ""));
            if (child != null && child.userId.equals(subUserId) && caller.mobile.equals(Catalogue.str(link, "parent", ""))) {
                return child;
            }
        }
        throw new ShopServer.Refusal("01", "无权查看该账号的订单");
    }

    /** One ordered SKU. */
    private static final class Line {
        final Catalogue.Sku sku;
        final int quantity;

        Line(Catalogue.Sku sku, int quantity) {
            this.sku = sku;
            this.quantity = quantity;
        }
    }

    /** What an order costs after its coupons, points and carriage. */
    private static final class Price {
        double coupon;
        double integral;
        int points;
        double express;
        double payable;
        final JsonArray couponIds = new JsonArray();
    }

    private static Price price(Catalogue catalogue, Store.User user, JsonObject rules, double goods,
                               JsonArray coupons, int points) {
        Price price = new Price();
        List<JsonObject> usable = catalogue.usableCoupons(user);
        for (JsonElement e : coupons) {
            String id = e.isJsonObject() ? Catalogue.str(e.getAsJsonObject(), "couponId", "") : e.getAsString();
            for (JsonObject coupon : usable) {
                if (coupon.get("id").getAsString().equals(id) && goods >= coupon.get("fullAmount").getAsDouble()) {
                    price.coupon += coupon.get("money").getAsDouble();
                    price.couponIds.add(id);
                    usable.remove(coupon);
                    break;
                }
            }
        }
        price.coupon = Math.min(price.coupon, goods);
        int perYuan = rules.has("pointsPerYuan") ? rules.get("pointsPerYuan").getAsInt() : 100;
        price.points = Math.max(0, Math.min(points, user.integral));
        price.integral = Math.min(Catalogue.money((double) price.points / perYuan), goods - price.coupon);
        price.points = (int) Math.round(price.integral * perYuan);
        double free = rules.has("freeExpressAmount") ? rules.get("freeExpressAmount").getAsDouble() : 99;
        double fee = rules.has("expressFee") ? rules.get("expressFee").getAsDouble() : 10;
        price.express = goods >= free ? 0 : fee;
        price.payable = Catalogue.money(goods - price.coupon - price.integral + price.express);
        return price;
    }

    /** A new order of the lines, not yet paid: online payment waits for payment (6), a transfer for the shop (0). */
    private static JsonObject newOrder(Catalogue catalogue, Store.User user, List<Line> lines, JsonObject rules, String orderId,
                                       LocalDateTime created, String payType) {
        JsonObject order = new JsonObject();
        JsonArray items = new JsonArray();
        double total = 0;
        for (Line line : lines) {
            double price = line.sku.currentPrice();
            JsonObject item = new JsonObject();
            item.addProperty("pdCode", line.sku.pdCode());
            item.addProperty("productSku", line.sku.code());
            item.addProperty("productName", line.sku.name());
            item.addProperty("pdModel", line.sku.model());
            item.addProperty("productImgPath", line.sku.image());
            item.addProperty("quantity", line.quantity);
            item.addProperty("price", price);
            item.addProperty("paymentPrice", Catalogue.money(price * line.quantity));
            item.addProperty("type", 0);
            item.addProperty("enqFlag", line.sku.enquiry() ? 1 : 0);
            item.addProperty("sourceComposeQuantity", 0);
            JsonObject sale = catalogue.sale(line.sku);
            if (sale != null && price < line.sku.price()) {
                item.addProperty("handPriceActivityId", sale.get("id").getAsString());
            }
            items.add(item);
            total += price * line.quantity;
        }
        int expireMinutes = rules.has("payExpireMinutes") ? rules.get("payExpireMinutes").getAsInt() : 30;
        order.addProperty("orderId", orderId);
        order.addProperty("batchNum", orderId);
        order.addProperty("clinicName", user.clinicName);
        order.addProperty("userName", user.userName);
        order.addProperty("createTime", created.format(Catalogue.TIME));
        order.addProperty("updateTime", created.format(Catalogue.TIME));
        order.addProperty("expireTime", created.plusMinutes(expireMinutes).format(Catalogue.TIME));
        // online (1) and coin (5) orders wait for payment; a transfer waits for the shop's confirmation
        order.addProperty("state", "1".equals(payType) || "5".equals(payType) ? "6" : "0");
        order.addProperty("payType", payType);
        order.addProperty("paymentType", payType);
        order.addProperty("payStatus", "0");
        order.addProperty("payTime", "");
        order.addProperty("electronicInvoiceStatus", "0");
        order.addProperty("enqFlag", "0");
        order.addProperty("groupOrderInfo", "");
        order.addProperty("invoiceType", "");
        order.addProperty("invoiceId", "");
        order.addProperty("invoiceTitle", "");
        order.addProperty("taxNumber", "");
        order.addProperty("recName", user.userName);
        order.addProperty("recTel", user.mobile);
        order.addProperty("recAddr", "");
        order.addProperty("remark", "");
        order.addProperty("total", Catalogue.money(total));
        order.addProperty("amount", Catalogue.moneyText(total));
        order.addProperty("subtotal", Catalogue.moneyText(total));
        order.addProperty("couponMoney", "0");
        order.addProperty("integralMoney", "0");
        order.addProperty("orderIntegral", "0");
        order.addProperty("expressFee", "0");
        order.add("orderItems", items);
        order.add("items", items);
        return order;
    }

    /** Brings the fields that follow from the state up to date: the actions, the pay count-down. */
    private static void refresh(JsonObject order) {
        String state = order.get("state").getAsString();
        JsonArray regular = new JsonArray();
        JsonArray more = new JsonArray();
        switch (state) {
            case "6":
                action(regular, "OFF_ORDER", "取消订单");
                action(regular, "ON_PAY", "去支付");
                break;
            case "0":
                action(regular, "OFF_ORDER", "取消订单");
                break;
            case "1":
                action(regular, "BUY_AGAIN", "再次购买");
                break;
            case "2":
                action(regular, "VIEW_CERTIEICATE", "查看证件");
                action(regular, "CONFIRM_GOODS", "确认收货");
                action(more, "BUY_AGAIN", "再次购买");
                break;
            case "4":
                action(regular, "AFTER_SALES", "申请售后");
                action(regular, "BUY_AGAIN", "再次购买");
                action(more, "VIEW_CERTIEICATE", "查看证件");
                if ("4".equals(Catalogue.str(order, "electronicInvoiceStatus", "0"))) {
                    action(more, "VIEW_INVOICE", "查看发票");
                }
                break;
            default:
                action(regular, "BUY_AGAIN", "再次购买");
                action(regular, "DELETE_ORDER", "删除订单");
                break;
        }
        order.add("regularList", regular);
        order.add("moreList", more);
        boolean waiting = "6".equals(state);
        long remain = waiting ? Math.max(0, millis(Catalogue.str(order, "expireTime", "")) - System.currentTimeMillis()) : 0;
        order.addProperty("remainPayExpireTimeMillis", remain);
        order.addProperty("showCountDownTime", waiting ? "true" : "false");
    }

    private static void action(JsonArray list, String key, String name) {
        JsonObject action = new JsonObject();
        action.addProperty("key", key);
        action.addProperty("name", name);
        action.addProperty("isCheck", false);
        list.add(action);
    }

    private static void paid(JsonObject order, String payType) {
        order.addProperty("state", "1");
        order.addProperty("payStatus", "1");
        order.addProperty("paymentType", payType);
        order.addProperty("payTime", LocalDateTime.now().format(Catalogue.TIME));
        order.addProperty("updateTime", LocalDateTime.now().format(Catalogue.TIME));
        refresh(order);
    }

    /** The order in the shape of OrderDetailsBean (the shop's bank account from the config). */
    private static Map<String, Object> details(Catalogue catalogue, JsonObject config, JsonObject order) {
        refresh(order);
        Map<String, Object> main = new LinkedHashMap<>();
        String state = order.get("state").getAsString();
        double goods = order.get("total").getAsDouble();
        double coupon = amountOr(Catalogue.str(order, "couponMoney", "0"), 0);
        double integral = amountOr(Catalogue.str(order, "integralMoney", "0"), 0);
        main.put("id", order.get("orderId").getAsString());
        main.put("orderId", order.get("orderId").getAsString());
        main.put("amount", order.get("amount").getAsString());
        main.put("total", Catalogue.moneyText(goods));
        main.put("remark", Catalogue.str(order, "remark", ""));
        main.put("invoiceName", Catalogue.str(order, "invoiceTitle", ""));
        main.put("invoiceTitle", Catalogue.str(order, "invoiceTitle", ""));
        main.put("invoiceType", Catalogue.str(order, "invoiceType", ""));
        String invoiceId = Catalogue.str(order, "invoiceId", "");
        main.put("invoiceId", invoiceId.replaceAll("\\D", "").isEmpty() ? 0 : Integer.parseInt(invoiceId.replaceAll("\\D", "")));
        main.put("taxNumber", Catalogue.str(order, "taxNumber", ""));
        main.put("electronicInvoiceStatus", Integer.parseInt(Catalogue.str(order, "electronicInvoiceStatus", "0")));
        main.put("submitOrderWarehouseName", "上海仓");
        main.put("sendOutWarehouseName", "上海仓");
        main.put("channel", Catalogue.str(order, "channel", "app"));
        main.put("createTime", millis(order.get("createTime").getAsString()));
        main.put("updateTime", millis(order.get("updateTime").getAsString()));
        // only orders paid online have a pay deadline; one paid by transfer (confirmed by the shop) has none
        String payType = Catalogue.str(order, "payType", "1");
        main.put("expireTime", "1".equals(payType) || "5".equals(payType) ? millis(order.get("expireTime").getAsString()) : 0L);
        main.put("payTime", millis(Catalogue.str(order, "payTime", "")));
        main.put("cancelTime", "5".equals(state) ? millis(order.get("updateTime").getAsString()) : 0L);
        main.put("remainPayExpireTimeMillis", order.get("remainPayExpireTimeMillis").getAsLong());
        main.put("enqFlag", 0);
        main.put("expressFee", Catalogue.str(order, "expressFee", "0"));
        main.put("discountAmount", Catalogue.moneyText(coupon + integral));
        main.put("mayCancel", "6".equals(state) || "0".equals(state));
        main.put("orderStatus", state);
        main.put("payStatus", Catalogue.str(order, "payStatus", "0"));
        main.put("payType", Catalogue.str(order, "payType", "1"));
        main.put("agentPayTag", Catalogue.str(order, "agentPayTag", "0"));
        main.put("bankAccountName", config.get("PAY_TYPE_COMPANY_ACCOUNT_NAME").getAsString());
        main.put("bankAccountNo", config.get("PAY_TYPE_COMPANY_ACCOUNT").getAsString());
        main.put("bankName", config.get("PAY_TYPE_COMPANY_BANK_NAME").getAsString());
        main.put("bankNo", config.get("PAY_TYPE_COMPANY_BANK_NO").getAsString());
        main.put("recAddr", Catalogue.str(order, "recAddr", ""));
        main.put("recName", Catalogue.str(order, "recName", ""));
        main.put("recTel", Catalogue.str(order, "recTel", ""));
        main.put("userId", "");
        main.put("userName", Catalogue.str(order, "userName", ""));
        main.put("regularList", order.get("regularList"));
        main.put("moreList", order.get("moreList"));
        List<Map<String, Object>> couponInfo = new ArrayList<>();
        for (JsonElement id : array(order, "couponIds")) {
            JsonObject c = catalogue.coupon(id.getAsString());
            if (c != null) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("title", c.get("title").getAsString());
                info.put("reductionAmount", Catalogue.moneyText(c.get("money").getAsDouble()));
                info.put("useRange", Catalogue.appRange(c));
                couponInfo.add(info);
            }
        }
        List<Map<String, Object>> certificates = new ArrayList<>();
        for (JsonElement e : array(order, "orderItems")) {
            JsonObject item = e.getAsJsonObject();
            Map<String, Object> certificate = new LinkedHashMap<>();
            certificate.put("productSku", item.get("productSku").getAsString());
            certificate.put("regNo", "沪械注准" + item.get("pdCode").getAsString().replaceAll("\\D", "") + "2024");
            certificate.put("regUrl", "");
            certificates.add(certificate);
        }
        Map<String, Object> userInvoice = new LinkedHashMap<>();
        userInvoice.put("id", invoiceId);
        userInvoice.put("companyName", Catalogue.str(order, "invoiceTitle", ""));
        userInvoice.put("taxNumber", Catalogue.str(order, "taxNumber", ""));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("couponInfo", couponInfo);
        bean.put("orderItems", order.get("orderItems"));
        bean.put("orderMain", main);
        bean.put("sysPromotion", null);
        bean.put("promotionMoney", "0");
        bean.put("couponMoney", Catalogue.str(order, "couponMoney", "0"));
        bean.put("integralMoney", Catalogue.str(order, "integralMoney", "0"));
        bean.put("orderIntegral", Catalogue.str(order, "orderIntegral", "0"));
        bean.put("orderPromotion", new ArrayList<>());
        bean.put("total", Catalogue.moneyText(goods));
        bean.put("predictIntegral", String.valueOf((int) Math.floor(order.get("amount").getAsDouble())));
        bean.put("showCountDownTime", "6".equals(state));
        bean.put("separateOrder", false);
        bean.put("parentOrderTotalAmount", Catalogue.moneyText(goods));
        bean.put("userInvoice", userInvoice);
        bean.put("groupInfo", null);
        bean.put("certificateList", certificates);
        return bean;
    }

    /** The order of the user, or of one of the user's sub-accounts. */
    private static JsonObject order(Store.User user, String orderId) throws ShopServer.Refusal {
        List<Store.User> owners = new ArrayList<>();
        owners.add(user);
        Store store = stores.get(user);
        if (store != null) {
            for (JsonElement e : array(store.seed, "subAccounts")) {
                Store.User child = store.userByMobile(Catalogue.str(e.getAsJsonObject(), "mobile", ""));
                if (child != null && user.mobile.equals(Catalogue.str(e.getAsJsonObject(), "parent", ""))) {
                    owners.add(child);
                }
            }
        }
        for (Store.User owner : owners) {
            for (JsonObject order : owner.orders) {
                if (order.get("orderId").getAsString().equals(orderId)) {
                    return order;
                }
            }
        }
        throw new ShopServer.Refusal("01", "订单不存在");
    }

    private static JsonObject unpaid(Store.User user, String orderId) throws ShopServer.Refusal {
        for (JsonObject special : specials(user)) {
            if (special.get("orderId").getAsString().equals(orderId)) {
                if (!"0".equals(special.get("payStatus").getAsString())) {
                    throw new ShopServer.Refusal("01", "该订单无需支付");
                }
                return special;
            }
        }
        JsonObject order = order(user, orderId);
        refresh(order);
        if (!"6".equals(order.get("state").getAsString())) {
            throw new ShopServer.Refusal("01", "该订单无需支付");
        }
        if (order.get("remainPayExpireTimeMillis").getAsLong() <= 0) {
            throw new ShopServer.Refusal("01", "订单已超时");
        }
        return order;
    }

    private static JsonObject invoiceTitle(Store.User user, String id) throws ShopServer.Refusal {
        for (JsonObject title : user.invoiceTitles) {
            if (Catalogue.str(title, "id", "").equals(id)) {
                return title;
            }
        }
        throw new ShopServer.Refusal("01", "发票抬头不存在");
    }

    private static void fillTitle(JsonObject title, Call call, boolean nameAndNumber) throws ShopServer.Refusal {
        if (nameAndNumber) {
            String name = call.param("companyName").trim();
            String number = call.param("taxNumber").trim();
            if (name.isEmpty() || number.isEmpty()) {
                throw new ShopServer.Refusal("01", "请填写单位名称和纳税人识别码");
            }
            title.addProperty("companyName", name);
            title.addProperty("taxNumber", number);
        }
        for (String field : new String[]{"address", "phone", "openingBank", "bankAccount"}) {
            title.addProperty(field, call.param(field).trim());
        }
    }

    private static void setInvoice(JsonObject order, JsonObject title, String invoiceType) {
        order.addProperty("invoiceType", invoiceType);
        order.addProperty("invoiceId", title == null ? "" : Catalogue.str(title, "id", ""));
        order.addProperty("invoiceTitle", title == null ? "" : Catalogue.str(title, "companyName", ""));
        order.addProperty("taxNumber", title == null ? "" : Catalogue.str(title, "taxNumber", ""));
    }

    /** Coupons the user may still receive whose threshold the amount reaches (any threshold when no amount). */
    private static List<JsonObject> receivable(Store store, Catalogue catalogue, Store.User user, Double amount) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject coupon : catalogue.coupons()) {
            if (catalogue.claimable(store, coupon, user)
                    && (amount == null || amount >= coupon.get("fullAmount").getAsDouble())) {
                list.add(coupon);
            }
        }
        return list;
    }

    /** Coupons in the shape of CouponRecord. */
    private static List<Map<String, Object>> couponRecords(Catalogue catalogue, List<JsonObject> coupons) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject coupon : coupons) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", coupon.get("id").getAsString());
            record.put("title", coupon.get("title").getAsString());
            record.put("reductionAmount", coupon.get("money").getAsDouble());
            record.put("fullAmount", coupon.get("fullAmount").getAsDouble());
            record.put("beginTime", coupon.get("startTime").getAsString());
            record.put("endTime", coupon.get("endTime").getAsString());
            record.put("couponType", coupon.has("couponType") ? coupon.get("couponType").getAsInt() : 1);
            record.put("canUse", 1);
            record.put("isCheck", false);
            records.add(record);
        }
        return records;
    }

    /** The coupon service's envelope: {date: {body, code, msg, success}}. */
    private static Map<String, Object> couponEnvelope(Object body) {
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("body", body);
        date.put("code", "00");
        date.put("msg", "");
        date.put("success", true);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("date", date);
        return bean;
    }

    private static boolean blackListed(JsonObject rules, Store.User user, String sku) {
        for (JsonElement e : array(rules, "blackList")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("mobile").getAsString().equals(user.mobile)) {
                for (JsonElement s : entry.getAsJsonArray("skus")) {
                    if (s.getAsString().equals(sku)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonArray array(JsonObject json, String name) {
        return json.has(name) && json.get(name).isJsonArray() ? json.getAsJsonArray(name) : new JsonArray();
    }

    private static Double amount(String text) {
        text = text == null ? "" : text.trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double amountOr(String text, double fallback) {
        Double value = amount(text);
        return value == null ? fallback : value;
    }

    private static long millis(String time) {
        if (time == null || time.isEmpty()) {
            return 0L;
        }
        return Catalogue.millis(time);
    }
}
