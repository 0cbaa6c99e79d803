// Part of the shop server stand-in (see ShopServer): the category tab (level-1 types, the menu
// tree, the show switch, labels), the paged goods search every goods list uses, and the brand
// lists (grouped by index letter, or in the shop's order).
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class TypeRoutes {

    private static final int SEARCH_PAGE_SIZE = 20;

    private TypeRoutes() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        Catalogue catalogue = store.catalogue;

        // 一级分类 (List<MainTypeBean>)
        server.route("lichidental-web/product-type/level1", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Catalogue.Type type : catalogue.level1) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("typeNo", type.typeNo);
                bean.put("typeName", type.typeName);
                list.add(bean);
            }
            return list;
        });

        // 分类菜单树: "menu:<level-1 typeNo>" -> its level-2 types (MenuTreeData) with their sub types
        server.route("lichidental-web/home/menu-tree", call -> {
            Map<String, Object> tree = new LinkedHashMap<>();
            for (Catalogue.Type level1 : catalogue.level1) {
                List<Map<String, Object>> menus = new ArrayList<>();
                for (Catalogue.Type level2 : level1.children) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("typeName", level2.typeName);
                    info.put("typeNo", level2.typeNo);
                    List<Map<String, Object>> subTypes = new ArrayList<>();
                    for (Catalogue.Type level3 : level2.children) {
                        Map<String, Object> sub = new LinkedHashMap<>();
                        sub.put("typeName", level3.typeName);
                        sub.put("typeNo", level3.typeNo);
                        sub.put("imgPath", level3.imgPath);
                        subTypes.add(sub);
                    }
                    Map<String, Object> menu = new LinkedHashMap<>();
                    menu.put("typeInfo", info);
                    menu.put("subTypes", subTypes);
                    menus.add(menu);
                }
                tree.put("menu:" + level1.typeNo, menus);
            }
            return tree;
        });

        // 分类显示开关: the category page is shown unless the app version is listed as hidden
        server.route("lichidental-web/home/classify-show-switch", call -> {
            String version = call.param("version");
            boolean hidden = false;
            for (JsonElement e : store.seed.getAsJsonArray("classifyHiddenVersions")) {
                hidden |= e.getAsString().equals(version);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("version", version);
            bean.put("show", !hidden);
            return bean;
        });

        // 首页标签: the labels the goods on sale carry
        server.route("lichidental-web/home/tag", call -> {
            Set<String> tags = new LinkedHashSet<>();
            for (Catalogue.Sku sku : catalogue.productsOnSale()) {
                if (sku.label() != null) {
                    tags.add(sku.label());
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("tags", tags);
            return bean;
        });

        // 商品搜索 (SearchPageGoodsBean)
        server.route("lichidental-web/search/page", call -> search(store, call));

        // 品牌列表: sortType 2 as one list in the shop's order, otherwise grouped by index letter
        server.route("lichidental-web/brand/list/v2", call -> {
            List<JsonObject> brands = new ArrayList<>(catalogue.brands.values());
            if ("2".equals(call.param("sortType"))) {
                brands.sort(Comparator.comparingInt(b -> b.get("sortNum").getAsInt()));
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject brand : brands) {
                    list.add(brandData(brand));
                }
                return list;
            }
            brands.sort(Comparator.comparing(TypeRoutes::indexName));
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (JsonObject brand : brands) {
                groups.computeIfAbsent(indexField(brand), k -> new ArrayList<>()).add(brandData(brand));
            }
            return groups;
        });
    }

    /** The name a brand is indexed by: its pinyin when the name is not in Latin letters. */
    static String indexName(JsonObject brand) {
        return Catalogue.str(brand, "pinyin", brand.get("brandName").getAsString()).toUpperCase(Locale.ROOT);
    }

    /** The BrandBean field of the brand's index: A..Z, _a1.._a9 for digits, _aaa for anything else. */
    static String indexField(JsonObject brand) {
        char first = indexName(brand).charAt(0);
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        if (first >= '1' && first <= '9') {
            return "_a" + first;
        }
        return "_aaa";
    }

    private static Map<String, Object> brandData(JsonObject brand) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("brandNo", brand.get("brandNo").getAsString());
        bean.put("brandName", brand.get("brandName").getAsString());
        bean.put("destProvince", Catalogue.str(brand, "destProvince", null));
        bean.put("destCity", Catalogue.str(brand, "destCity", null));
        bean.put("destDistrict", Catalogue.str(brand, "destDistrict", null));
        bean.put("addressDetail", Catalogue.str(brand, "addressDetail", null));
        bean.put("isCheck", false);
        return bean;
    }

    /**
     * One page (from 0) of the goods matching the query: category (typeNo, or typeName / name /
     * typeInfo by name), brands (brandInfo, names separated by commas), text (searchInfo in names,
     * brands, codes and types; searchModel in models), onlyStock, sortNo. fold "0" lists every
     * SKU, otherwise one row per product. Brands and types of all matches come along for the filter
     * drawer.
     */
    static Map<String, Object> search(Store store, Call call) {
        Catalogue catalogue = store.catalogue;
        Store.User user = call.userOrNull();
        boolean folded = !"0".equals(call.param("fold"));
        String typeNo = call.param("typeNo");
        String typeName = call.firstParam("typeInfo", "typeName", "name");
        Set<String> brandNames = new HashSet<>();
        for (String name : call.param("brandInfo").split(",")) {
            if (!name.trim().isEmpty()) {
                brandNames.add(name.trim());
            }
        }
        String text = call.param("searchInfo").trim().toLowerCase(Locale.ROOT);
        String model = call.param("searchModel").trim().toLowerCase(Locale.ROOT);
        Set<String> skuCodes = new HashSet<>();
        for (String code : call.firstParam("skus", "skuList", "productSkus").split(",")) {
            if (!code.trim().isEmpty()) {
                skuCodes.add(code.trim());
            }
        }
        boolean onlyStock = "true".equals(call.param("onlyStock"));

        List<Catalogue.Sku> candidates = new ArrayList<>();
        for (List<Catalogue.Sku> skus : catalogue.products.values()) {
            if (folded) {
                candidates.add(catalogue.representative(skus.get(0).pdCode()));
            } else {
                candidates.addAll(skus);
            }
        }
        List<Catalogue.Sku> matches = new ArrayList<>();
        for (Catalogue.Sku sku : candidates) {
            if (!sku.onSale()) {
                continue;
            }
            if (!typeNo.isEmpty() ? !sku.type().within(typeNo) : !typeName.isEmpty() && !sku.type().withinName(typeName)) {
                continue;
            }
            if (!brandNames.isEmpty() && !brandNames.contains(sku.brandName())) {
                continue;
            }
            if (!skuCodes.isEmpty() && !skuCodes.contains(sku.code())) {
                continue;
            }
            if (!text.isEmpty() && !matchesText(catalogue, sku, text, folded)) {
                continue;
            }
            if (!model.isEmpty() && !matchesModel(catalogue, sku, model, folded)) {
                continue;
            }
            if (onlyStock && !(folded ? catalogue.inStock(sku.pdCode()) : sku.stock() > 0)) {
                continue;
            }
            matches.add(sku);
        }
        Catalogue.sort(matches, call.param("sortNo"));

        Set<String> brands = new LinkedHashSet<>();
        Set<String> types = new LinkedHashSet<>();
        for (Catalogue.Sku sku : matches) {
            brands.add(sku.brandName());
            types.add(sku.type().typeName);
        }
        int page = call.intParam("page", 0);
        int pageSize = call.intParam("pageSize", SEARCH_PAGE_SIZE);
        List<Map<String, Object>> products = new ArrayList<>();
        int index = Math.max(page, 0) * pageSize;
        for (Catalogue.Sku sku : Catalogue.page(matches, page, pageSize)) {
            products.add(catalogue.searchProduct(store, sku, user, folded, page, index++));
        }
        List<Map<String, Object>> productBrands = new ArrayList<>();
        for (String brand : brands) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("proBrand", brand);
            bean.put("isCheck", brandNames.contains(brand));
            productBrands.add(bean);
        }
        List<Map<String, Object>> productTypes = new ArrayList<>();
        for (String type : types) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("typeName", type);
            bean.put("isCheck", type.equals(typeName));
            productTypes.add(bean);
        }
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("recordCount", matches.size());
        Map<String, Object> noResultTip = null;
        String asked = !call.param("searchInfo").trim().isEmpty() ? call.param("searchInfo").trim() : call.param("searchModel").trim();
        if (matches.isEmpty() && !asked.isEmpty()) {
            noResultTip = new LinkedHashMap<>();
            noResultTip.put("tip", "没有找到与“" + asked + "”相关的商品，换个词试试");
            noResultTip.put("highLightKey", asked);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("pager", pager);
        bean.put("recordCount", matches.size());
        bean.put("searchCount", matches.size());
        bean.put("products", products);
        bean.put("productBrands", productBrands);
        bean.put("productTypes", productTypes);
        bean.put("noResultTip", noResultTip);
        return bean;
    }

    private static boolean matchesText(Catalogue catalogue, Catalogue.Sku sku, String text, boolean folded) {
        List<Catalogue.Sku> skus = folded ? catalogue.products.get(sku.pdCode()) : Arrays.asList(sku);
        for (Catalogue.Sku s : skus) {
            for (String field : new String[]{s.name(), s.brandName(), s.pdCode(), s.code(), s.model()}) {
                if (field.toLowerCase(Locale.ROOT).contains(text)) {
                    return true;
                }
            }
        }
        for (Catalogue.Type t = sku.type(); t != null; t = t.parent) {
            if (t.typeName.toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesModel(Catalogue catalogue, Catalogue.Sku sku, String model, boolean folded) {
        List<Catalogue.Sku> skus = folded ? catalogue.products.get(sku.pdCode()) : Arrays.asList(sku);
        for (Catalogue.Sku s : skus) {
            if (s.model().toLowerCase(Locale.ROOT).contains(model)) {
                return true;
            }
        }
        return false;
    }
}
