// Part of the shop server stand-in (see ShopServer): the goods area's own calls: the brand index
// of the goods a search or a category holds (全部品牌), the out-of-stock registration (图片上传,
// 登记) kept per user, the goods behind a home component's "更多", and the sub-type groups of a
// category's filter drawer.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GoodsAreaRoutes {

    /** Registrations by user id, each the JSON the app sent plus its time. */
    private static final Map<String, List<JsonObject>> REGISTRATIONS = new ConcurrentHashMap<>();
    /** Uploaded registration pictures by the path handed back. */
    private static final Map<String, byte[]> PICTURES = new ConcurrentHashMap<>();

    private GoodsAreaRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;

        // 品牌列表 (BrandBean): the brands of the goods on sale that match the search text and lie
        // in the category, grouped by index letter (A..Z, _a1.._a9 for digits, _aaa for the rest)
        server.route("lichidental-web/brand/list", call -> {
            String text = call.param("searchInfo").trim().toLowerCase(Locale.ROOT);
            String typeNo = call.param("typeNo").trim();
            Map<String, JsonObject> found = new LinkedHashMap<>();
            for (List<Catalogue.Sku> skus : catalogue.products.values()) {
                for (Catalogue.Sku sku : skus) {
                    if (!sku.onSale() || !typeNo.isEmpty() && !sku.type().within(typeNo)) {
                        continue;
                    }
                    if (!text.isEmpty() && !(sku.name() + " " + sku.model() + " " + sku.code() + " " + sku.brandName())
                            .toLowerCase(Locale.ROOT).contains(text)) {
                        continue;
                    }
                    found.put(sku.product.get("brand").getAsString(), sku.brand());
                }
            }
            List<JsonObject> brands = new ArrayList<>(found.values());
            brands.sort(Comparator.comparing(TypeRoutes::indexName));
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (JsonObject brand : brands) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("brandNo", brand.get("brandNo").getAsString());
                bean.put("brandName", brand.get("brandName").getAsString());
                bean.put("isCheck", false);
                groups.computeIfAbsent(TypeRoutes.indexField(brand), k -> new ArrayList<>()).add(bean);
            }
            return groups;
        });

        // 缺货登记上传图片 (RegistrationAddBean): keeps the picture, answers its path and size
        server.route("lichidental-web/product/shortage/registration/upload/pic", call -> {
            Store.User user = call.user();
            if (call.upload == null || call.upload.length == 0) {
                throw new ShopServer.Refusal("500", "请选择图片");
            }
            String path = "shortage/" + user.userId + "/" + System.nanoTime() + ".png";
            PICTURES.put(path, call.upload);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("filePath", path);
            bean.put("fileSize", String.valueOf(call.upload.length));
            return bean;
        });

        // 缺货登记: the wanted goods' name (required), brand, model and uploaded pictures
        server.route("lichidental-web/product/shortage/registration/add", call -> {
            Store.User user = call.user();
            JsonObject sent = call.json();
            if (Catalogue.str(sent, "productName", "").trim().isEmpty()) {
                throw new ShopServer.Refusal("500", "请输入商品名称");
            }
            if (sent.has("picList")) {
                for (JsonElement pic : sent.getAsJsonArray("picList")) {
                    if (!PICTURES.containsKey(Catalogue.str(pic.getAsJsonObject(), "picPath", ""))) {
                        throw new ShopServer.Refusal("500", "图片已失效，请重新上传");
                    }
                }
            }
            JsonObject registration = sent.deepCopy();
            registration.addProperty("createTime", System.currentTimeMillis());
            REGISTRATIONS.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(registration);
            return "";
        });

        // 整宽组件 "更多" 商品 (List<SkuComponentBean>): the goods of the home component with that detailId
        server.route("lichidental-web/home/mid/component/detail/sku-list/sixteen-seven", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonObject("midComponents").getAsJsonArray("list")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("goods") && c.get("detailId").getAsString().equals(call.param("detailId"))) {
                    for (Catalogue.Sku sku : catalogue.select(c.getAsJsonObject("goods"))) {
                        list.add(catalogue.componentSku(sku));
                    }
                }
            }
            return list;
        });

        // 二级分类 (ProductBean): below the category asked for (typeNo, or its name), one group per
        // child type holding that child's own sub-types (a child without any is its own group member)
        server.route("lichidental-web/product-type/list", call -> {
            Catalogue.Type root = catalogue.types.get(call.param("typeNo"));
            String name = call.firstParam("name", "typeName", "typeInfo");
            if (root == null && !name.isEmpty()) {
                for (Catalogue.Type type : catalogue.types.values()) {
                    if (type.typeName.equals(name)) {
                        root = type;
                        break;
                    }
                }
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            if (root != null) {
                for (Catalogue.Type child : root.children) {
                    List<Map<String, Object>> members = new ArrayList<>();
                    for (Catalogue.Type leaf : child.children.isEmpty() ? List.of(child) : child.children) {
                        Map<String, Object> type = new LinkedHashMap<>();
                        type.put("typeName", leaf.typeName);
                        type.put("isCheck", false);
                        members.add(type);
                    }
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("typeName", child.typeName);
                    group.put("productTypeList", members);
                    group.put("isShowType", false);
                    groups.add(group);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("productTypeList", groups);
            return bean;
        });
    }

    /** The name a brand is indexed by: its pinyin when the name is not in Latin letters. */
}
