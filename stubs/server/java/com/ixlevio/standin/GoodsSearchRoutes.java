// Part of the shop server stand-in (see ShopServer): the search page's calls: the recommended
// keywords, the hot-search boards, the suggestions for the text typed so far and the direct
// lookup of a SKU code.
package com.ixlevio.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class GoodsSearchRoutes {

    /** At most this many suggestions come back for one input. */
    private static final int TAG_LIMIT = 10;

    private GoodsSearchRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;
        JsonObject seed = store.seed;

        // 推荐搜索词 (ArrayList<String>)
        server.route("lichidental-web/home/search-keywords", call -> seed.getAsJsonArray("searchKeywords"));

        // 热搜榜 (ArrayList<SearchHotBean>): each board's entries in seed order; a goods entry
        // names a SKU that is still on sale, others keep their jump target
        server.route("lichidental-web/search-component/search-hot/list", call -> {
            List<Map<String, Object>> boards = new ArrayList<>();
            for (var b : seed.getAsJsonArray("searchHotBoards")) {
                JsonObject board = b.getAsJsonObject();
                List<JsonObject> details = new ArrayList<>();
                for (var d : board.getAsJsonArray("detailList")) {
                    JsonObject detail = d.getAsJsonObject();
                    if ("PRO_DETAIL".equals(detail.has("skipPage") ? detail.get("skipPage").getAsString() : "")) {
                        String code = com.google.gson.JsonParser.parseString(detail.get("skipParam").getAsString())
                                .getAsJsonObject().get("sku").getAsString();
                        Catalogue.Sku sku = catalogue.skus.get(code);
                        if (sku == null || !sku.onSale()) {
                            continue;
                        }
                    }
                    details.add(detail);
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("title", board.get("title").getAsString());
                bean.put("detailList", details);
                boards.add(bean);
            }
            return boards;
        });

        // 搜索联想词 (List<SearchTagBean>): names of goods on sale whose name, model, code or
        // brand holds the text, each once (pdSales, the "买过" mark, stays 0: no sales are kept)
        server.route("lichidental-web/search/tag-list", call -> {
            String text = call.param("tagName").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> tags = new ArrayList<>();
            if (text.isEmpty()) {
                return tags;
            }
            Set<String> names = new LinkedHashSet<>();
            for (List<Catalogue.Sku> skus : catalogue.products.values()) {
                for (Catalogue.Sku sku : skus) {
                    if (sku.onSale() && (sku.name() + " " + sku.model() + " " + sku.code() + " " + sku.brandName())
                            .toLowerCase(Locale.ROOT).contains(text)) {
                        names.add(sku.name());
                    }
                }
            }
            for (String name : names) {
                if (tags.size() == TAG_LIMIT) {
                    break;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("pro_name", name);
                bean.put("pdSales", 0);
                tags.add(bean);
            }
            return tags;
        });

        // SKU 直达 (SearchSkuBean): the exact code, any case, of a SKU on sale; otherwise refused
        server.route("lichidental-web/search/sku-search", call -> {
            String code = call.param("sku").trim().toUpperCase(Locale.ROOT);
            Catalogue.Sku sku = catalogue.skus.get(code);
            if (sku == null || !sku.onSale()) {
                throw new ShopServer.Refusal("01", "未找到该商品");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("pdCode", sku.pdCode());
            bean.put("sku", sku.code());
            return bean;
        });
    }
}
