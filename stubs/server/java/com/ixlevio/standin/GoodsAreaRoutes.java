// Part of the shop server stand-in (see ShopServer): the goods area's own calls: the brand index
// of the goods a search or a category holds (全部品牌), and the out-of-stock registration (图片上传,
// 登记), kept per user.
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
            brands.sort(Comparator.comparing(GoodsAreaRoutes::indexName));
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (JsonObject brand : brands) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("brandNo", brand.get("brandNo").getAsString());
                bean.put("brandName", brand.get("brandName").getAsString());
                bean.put("isCheck", false);
                groups.computeIfAbsent(indexField(brand), k -> new ArrayList<>()).add(bean);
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
    }

    /** The name a brand is indexed by: its pinyin when the name is not in Latin letters. */
    private static String indexName(JsonObject brand) {
        return Catalogue.str(brand, "pinyin", brand.get("brandName").getAsString()).toUpperCase(Locale.ROOT);
    }

    private static String indexField(JsonObject brand) {
        char first = indexName(brand).charAt(0);
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        if (first >= '1' && first <= '9') {
            return "_a" + first;
        }
        return "_aaa";
    }
}
