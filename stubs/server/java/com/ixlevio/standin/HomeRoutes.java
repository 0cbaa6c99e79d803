// Part of the shop server stand-in (see ShopServer): what the home tab asks for when it loads
// (banners, zones and their goods, layout icons, notices, search words, sale blocks, girdle
// banners, mid components, the goods feeds and leader boards, the home pop-ups, automatically
// obtained coupons and the update check). Visitors get the same page as users; only the parts that
// belong to a user (cart counts, coupons) differ.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    /** Home feeds page size when the app sends none. */
    private static final int FEED_PAGE_SIZE = 10;
    /** Goods shown under a bottom home zone. */
    private static final int ZONE_GOODS = 6;

    private HomeRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        JsonObject seed = store.seed;
        Catalogue catalogue = store.catalogue;

        // 首页轮播图 (GlobalDataBean)
        server.route("lichidental-web/home/wx-mini-banner", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("wxMiniBanners", seed.get("banners"));
            return bean;
        });

        // 首页专区 (HomeZoneBean): position 1 menu row, 2 middle row, 3 goods zones
        server.route("lichidental-web/home/home-zone/v2", call -> {
            List<Map<String, Object>> zones = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("homeZones")) {
                JsonObject zone = e.getAsJsonObject();
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", zone.get("id").getAsString());
                bean.put("type", zone.get("type").getAsString());
                bean.put("position", zone.get("position").getAsInt());
                bean.put("tagName", zone.get("tagName").getAsString());
                bean.put("tagRemark", Catalogue.str(zone, "tagRemark", null));
                bean.put("tagUrl", Catalogue.str(zone, "tagUrl", null));
                bean.put("bannerUrl", Catalogue.str(zone, "bannerUrl", ""));
                bean.put("corner", Catalogue.str(zone, "corner", null));
                bean.put("showFlag", zone.has("showFlag") ? zone.get("showFlag").getAsInt() : 0);
                bean.put("skuList", null);
                zones.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("homeZone", zones);
            return bean;
        });

        // 首页专区商品 (List<HomeZoneGoodsBean>): the goods each zone's selection names
        server.route("lichidental-web/promotion/home/list", call -> {
            String only = call.firstParam("homeZoneId", "id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("homeZones")) {
                JsonObject zone = e.getAsJsonObject();
                if (!zone.has("goods") || (!only.isEmpty() && !only.equals(zone.get("id").getAsString()))) {
                    continue;
                }
                List<Map<String, Object>> skus = new ArrayList<>();
                for (Catalogue.Sku sku : catalogue.select(zone.getAsJsonObject("goods"))) {
                    if (skus.size() < ZONE_GOODS) {
                        skus.add(catalogue.zoneSku(sku));
                    }
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("homeZoneId", zone.get("id").getAsString());
                bean.put("skuList", skus);
                list.add(bean);
            }
            return list;
        });

        // 首页布局图标 (List<HomeLayoutIconBean>): the valid ones by sort number
        server.route("lichidental-web/home/layout-icon", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("layoutIcons")) {
                if ("1".equals(e.getAsJsonObject().get("valid").getAsString())) {
                    list.add(e.getAsJsonObject());
                }
            }
            list.sort(Comparator.comparingInt(icon -> Integer.parseInt(icon.get("sortNo").getAsString())));
            return list;
        });

        // 公告列表 (List<NoticeBean>): newest first, read as the user has read them
        server.route("lichidental-web/notice/list", call -> {
            Store.User user = call.userOrNull();
            String kind = call.firstParam("noticeType", "type");
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("notices")) {
                if (kind.isEmpty() || kind.equals(e.getAsJsonObject().get("noticeType").getAsString())) {
                    notices.add(e.getAsJsonObject());
                }
            }
            notices.sort(Comparator.comparing((JsonObject n) -> n.get("releaseDate").getAsString()).reversed());
            int size = call.intParam("pageSize", notices.size());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject notice : Catalogue.page(notices, 0, size)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", notice.get("id").getAsInt());
                bean.put("read", user != null && user.readNotices.contains(notice.get("id").getAsString()));
                bean.put("releaseDate", notice.get("releaseDate").getAsString());
                bean.put("title", notice.get("title").getAsString());
                list.add(bean);
            }
            return list;
        });

        // 搜索框滚动词
        server.route("lichidental-web/home/search-scroll", call -> seed.get("searchScrollWords"));

        // 搜索栏下的入口 (List<HomeSearchComponentBea>)
        server.route("lichidental-web/home/search-component/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("homeSearchComponents")) {
                JsonObject entry = e.getAsJsonObject();
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("showType", entry.get("showType").getAsString());
                bean.put("content", entry.get("content").getAsString());
                bean.put("imgWidth", entry.has("imgWidth") ? entry.get("imgWidth").getAsInt() : 0);
                bean.put("imgHeight", entry.has("imgHeight") ? entry.get("imgHeight").getAsInt() : 0);
                bean.put("skipPage", Catalogue.str(entry, "skipPage", null));
                bean.put("skipParam", Catalogue.str(entry, "skipParam", null));
                list.add(bean);
            }
            return list;
        });

        // 限时秒杀 blocks above and below the menus (List<HomeSaleBean>)
        server.route("lichidental-web/home/web-home-middle-tag-up", call -> saleBlocks(store, "top"));
        server.route("lichidental-web/home/web-home-middle-tag-below", call -> saleBlocks(store, "bottom"));

        // 腰封广告 (List<HomeGirdleBean>) of one position (4, 5 on the home page)
        server.route("lichidental-web/home/girdle", call -> girdles(store, call.firstParam("type", "position", "location", "girdleType")));

        // 中部组件 (HomeMidComponentDetailBean)
        server.route("lichidental-web/home/mid/component/detail/list", call -> midComponents(store, call.userOrNull()));

        // 首页商品流 (HomeGoodsBean): recommended, newest, best selling; pages count from 0
        server.route("lichidental-web/home/tj-pro-list", call -> {
            String exclude = call.param("pdCode");
            List<Catalogue.Sku> list = new ArrayList<>();
            for (Catalogue.Sku sku : catalogue.productsOnSale()) {
                if (sku.product.has("recommend") && sku.product.get("recommend").getAsBoolean() && !sku.pdCode().equals(exclude)) {
                    list.add(sku);
                }
            }
            return feed(store, call, list);
        });
        server.route("lichidental-web/home/xp-pro-list", call -> {
            List<Catalogue.Sku> list = catalogue.productsOnSale();
            Catalogue.sort(list, "sort_new_desc");
            return feed(store, call, list);
        });
        server.route("lichidental-web/home/rm-pro-list", call -> {
            List<Catalogue.Sku> list = catalogue.productsOnSale();
            Catalogue.sort(list, "sort_sales_desc");
            return feed(store, call, list);
        });

        // 排行榜 (List<LeaderBoardBean>) mixed into the recommended feed at positionSeat
        server.route("lichidental-web/home/leader-board", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("leaderBoards")) {
                JsonObject board = e.getAsJsonObject();
                List<Map<String, Object>> details = new ArrayList<>();
                for (Catalogue.Sku sku : catalogue.ranking(board)) {
                    details.add(catalogue.boardSku(sku));
                }
                if (details.isEmpty()) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", board.get("id").getAsString());
                bean.put("title", board.get("title").getAsString());
                bean.put("positionSeat", board.get("positionSeat").getAsInt());
                bean.put("details", details);
                bean.put("itemType", 1);
                list.add(bean);
            }
            return list;
        });

        // 首页弹窗 (HomePopBean): the ad, coupons obtained now, the newcomer offer, warehouse,
        // region navigation and the coupons the user may still receive
        server.route("lichidental-web/home/popup", call -> {
            Store.User user = call.userOrNull();
            List<Map<String, Object>> notClaimed = new ArrayList<>();
            boolean hasNewReceive = false;
            List<Map<String, Object>> newcomer = new ArrayList<>();
            for (JsonObject coupon : catalogue.coupons()) {
                if (catalogue.claimable(store, coupon, user)) {
                    hasNewReceive = true;
                    notClaimed.add(catalogue.couponBean(store, coupon, user));
                }
                if ("NEWCOMER".equals(coupon.get("mode").getAsString()) && Catalogue.valid(coupon)) {
                    newcomer.add(catalogue.couponBean(store, coupon, user));
                }
            }
            Map<String, Object> index = new LinkedHashMap<>();
            index.put("hasNewReceive", hasNewReceive);
            index.put("newcomer", user == null ? newcomer : new ArrayList<>());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("newAds", seed.get("mainPopup"));
            bean.put("autoObtainList", user == null ? null : autoObtain(store, user));
            bean.put("couponActivityIndex", index);
            bean.put("areaWarehouse", user == null ? null : StartRoutes.areaWarehouse(store, user));
            bean.put("navigationConfig", seed.get("navigationConfig"));
            bean.put("notClaimedCoupone", user == null ? null : notClaimed);
            return bean;
        });

        // 自动领取的优惠券 (ArrayList<NewCouponBean>): given to the user now, once each
        server.route("lichidental-web/couponActivity/autoObtainList", call -> autoObtain(store, call.user()));

        // 半宽组件 "更多" 商品 (List<HomeMidSku>): the goods of the component with that detailId
        server.route("lichidental-web/home/mid/component/detail/sku-list/eight-four", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonObject("midComponents").getAsJsonArray("list")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("goods") && c.get("detailId").getAsString().equals(call.param("detailId"))) {
                    for (Catalogue.Sku sku : store.catalogue.select(c.getAsJsonObject("goods"))) {
                        list.add(store.catalogue.midSku(sku));
                    }
                }
            }
            return list;
        });

        // 是否显示代理入口 (Boolean): for a user who has a sales contact
        server.route("lichidental-web/home/is/show/agent-entrance", call -> {
            Store.User user = call.userOrNull();
            return user != null && user.href != null;
        });

        // 直播状态 (LiveBean): 1 while a seeded live session is on air, else 0
        server.route("lichidental-third/live/status", call -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            int status = 0;
            for (JsonElement e : seed.getAsJsonArray("lives")) {
                if (Catalogue.saleStatus(e.getAsJsonObject()) == 2) {
                    status = 1;
                }
            }
            bean.put("liveStatus", status);
            return bean;
        });

        // 设置里检查更新 (UpdateBean): the latest release
        server.route("lichidental-web/app-update/check-update/latest-version", call -> seed.getAsJsonObject("appRelease"));

        // 版本更新审核 (UpdateBean): the latest release, none when the app already runs it
        server.route("lichidental-web/app-update/examine", call -> {
            JsonObject release = seed.getAsJsonObject("appRelease");
            String running = Catalogue.str(call.json(), "version",
                    Catalogue.str(call.json(), "versionName", Catalogue.str(call.json(), "appVersion", call.firstParam("version", "versionName"))));
            if (running != null && running.equals(release.get("updateVersion").getAsString())) {
                return null;
            }
            return release;
        });
    }

    private static List<Map<String, Object>> saleBlocks(Store store, String position) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("handPriceSales")) {
            JsonObject sale = e.getAsJsonObject();
            if (!position.equals(sale.get("position").getAsString())) {
                continue;
            }
            List<Map<String, Object>> details = new ArrayList<>();
            for (JsonElement i : sale.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                Catalogue.Sku sku = store.catalogue.skus.get(item.get("productSku").getAsString());
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("imgPath", sku.image());
                detail.put("handPrice", Catalogue.moneyText(item.get("handPrice").getAsDouble()));
                details.add(detail);
            }
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("id", sale.get("id").getAsString());
            activity.put("slogan", sale.get("slogan").getAsString());
            activity.put("status", Catalogue.saleStatus(sale));
            activity.put("beginTime", sale.get("beginTime").getAsString());
            activity.put("endTime", sale.get("endTime").getAsString());
            activity.put("systemTime", Catalogue.nowText());
            activity.put("details", details);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("handPriceActivity", activity);
            list.add(bean);
        }
        return list;
    }

    /** The girdle banners of the position; without a position, those of the home page. */
    static List<Map<String, Object>> girdles(Store store, String position) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("girdles")) {
            JsonObject girdle = e.getAsJsonObject();
            String at = girdle.get("position").getAsString();
            if (position.isEmpty() ? at.matches("\\d+") : position.equals(at)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", girdle.get("id").getAsString());
                bean.put("appBanner", girdle.get("appBanner").getAsString());
                bean.put("appBannerImageParam", girdle.get("appBannerImageParam").getAsString());
                bean.put("skipPage", girdle.get("skipPage").getAsString());
                bean.put("skipParam", girdle.get("skipParam").getAsString());
                list.add(bean);
            }
        }
        return list;
    }

    private static Map<String, Object> midComponents(Store store, Store.User user) {
        Catalogue catalogue = store.catalogue;
        JsonObject mid = store.seed.getAsJsonObject("midComponents");
        List<Map<String, Object>> details = new ArrayList<>();
        int maxHeight = 0;
        for (JsonElement e : mid.getAsJsonArray("list")) {
            JsonObject c = e.getAsJsonObject();
            String detailId = c.get("detailId").getAsString();
            String mainId = c.get("mainId").getAsString();
            List<Catalogue.Sku> goods = catalogue.select(c.getAsJsonObject("goods"));
            List<Map<String, Object>> skuList = null;
            List<Map<String, Object>> skuComponentList = null;
            if (c.has("goods")) {
                skuList = new ArrayList<>();
                skuComponentList = new ArrayList<>();
                for (Catalogue.Sku sku : goods) {
                    skuList.add(catalogue.midSku(sku));
                    skuComponentList.add(catalogue.componentSku(sku));
                }
            }
            List<Map<String, Object>> imgList = null;
            if (c.has("imgList")) {
                imgList = new ArrayList<>();
                for (JsonElement i : c.getAsJsonArray("imgList")) {
                    JsonObject img = i.getAsJsonObject();
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("detailId", detailId);
                    bean.put("imgHeight", img.get("imgHeight").getAsDouble());
                    bean.put("imgUrl", img.get("imgUrl").getAsString());
                    bean.put("imgWidth", img.get("imgWidth").getAsDouble());
                    bean.put("mainId", mainId);
                    bean.put("skipPage", img.get("skipPage").getAsString());
                    bean.put("skipParam", img.get("skipParam").getAsString());
                    bean.put("timeLimit", img.get("timeLimit").getAsString());
                    imgList.add(bean);
                }
            }
            List<Map<String, Object>> carouselList = null;
            if (c.has("carouselList")) {
                carouselList = new ArrayList<>();
                for (JsonElement i : c.getAsJsonArray("carouselList")) {
                    JsonObject img = i.getAsJsonObject();
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("detailId", detailId);
                    bean.put("imgHeight", img.get("imgHeight").getAsString());
                    bean.put("imgUrl", img.get("imgUrl").getAsString());
                    bean.put("imgWidth", img.get("imgWidth").getAsString());
                    bean.put("mainId", mainId);
                    bean.put("skipPage", img.get("skipPage").getAsString());
                    bean.put("skipParam", img.get("skipParam").getAsString());
                    bean.put("sortNum", img.get("sortNum").getAsString());
                    carouselList.add(bean);
                }
            }
            int showCoupon = c.has("showCoupon") ? c.get("showCoupon").getAsInt() : 0;
            List<Map<String, Object>> couponList = null;
            if (showCoupon == 1) {
                couponList = new ArrayList<>();
                for (JsonObject coupon : catalogue.coupons()) {
                    if (catalogue.claimable(store, coupon, user)) {
                        couponList.add(catalogue.couponBean(store, coupon, user));
                    }
                }
            }
            String sizeType = c.get("sizeType").getAsString();
            int posY = c.get("posY").getAsInt();
            maxHeight = Math.max(maxHeight, posY + Integer.parseInt(sizeType.split("_")[1]));

            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("carouselList", carouselList);
            bean.put("componentKey", c.get("componentKey").getAsString());
            bean.put("detailId", detailId);
            bean.put("imgList", imgList);
            bean.put("mainId", mainId);
            bean.put("name", c.get("name").getAsString());
            bean.put("nameColorHex", Catalogue.str(c, "nameColorHex", null));
            bean.put("posStatus", "1");
            bean.put("posX", c.get("posX").getAsInt());
            bean.put("posY", posY);
            bean.put("showMore", c.get("showMore").getAsString());
            bean.put("showMoreSkip", c.get("showMoreSkip").getAsString());
            bean.put("showType", c.get("showType").getAsInt());
            bean.put("sizeType", sizeType);
            bean.put("skipPage", c.get("skipPage").getAsString());
            bean.put("skipParam", c.get("skipParam").getAsString());
            bean.put("skuBgpUrl", c.get("skuBgpUrl").getAsString());
            bean.put("skuList", skuList);
            bean.put("skuComponentList", skuComponentList);
            bean.put("sortNum", c.get("sortNum").getAsString());
            bean.put("showCoupon", showCoupon);
            bean.put("couponList", couponList);
            details.add(bean);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("detailList", details);
        bean.put("maxHeight", maxHeight);
        bean.put("version", mid.get("version").getAsString());
        return bean;
    }

    private static Map<String, Object> feed(Store store, Call call, List<Catalogue.Sku> list) {
        Store.User user = call.userOrNull();
        int size = call.intParam("pageSize", call.intParam("size", FEED_PAGE_SIZE));
        List<Map<String, Object>> products = new ArrayList<>();
        for (Catalogue.Sku sku : Catalogue.page(list, call.intParam("page", 0), size)) {
            products.add(store.catalogue.homeProduct(store, sku, user));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("products", products);
        return bean;
    }

    /** Gives the user the automatically issued coupons not yet received; answers those given now. */
    static List<Map<String, Object>> autoObtain(Store store, Store.User user) {
        List<Map<String, Object>> given = new ArrayList<>();
        for (JsonObject coupon : store.catalogue.coupons()) {
            String id = coupon.get("id").getAsString();
            if ("AUTO".equals(coupon.get("mode").getAsString()) && Catalogue.valid(coupon)
                    && Catalogue.received(user, id) < coupon.get("perUser").getAsInt()) {
                user.coupons.add(new Store.OwnedCoupon(id, System.currentTimeMillis()));
                given.add(store.catalogue.couponBean(store, coupon, user));
            }
        }
        return given;
    }
}
