// Part of the shop server stand-in (see ShopServer): the province / city / county lists the
// address pickers load level by level (AddressBean: provinceId, cityId or countyId, and name),
// from the seed's "regionTree".
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves region lists from the seed's "regionTree" through three routes: every province, the
 * cities of the province whose id equals provinceId, and the counties of the city matching cityId
 * across all provinces, each mapped by region() to its id under a per-level key plus name.
 */
final class RegionRoutes {

    private RegionRoutes() {
    }

    static void register(ShopServer server) {
        JsonObject seed = server.store.seed;

        // 省列表
        server.route("lichidental-web/region/province", call -> {
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (JsonElement province : seed.getAsJsonArray("regionTree")) {
                provinces.add(region("provinceId", province.getAsJsonObject()));
            }
            return provinces;
        });

        // 省下的城市: an unknown provinceId has no cities
        server.route("lichidental-web/region/province/city", call -> {
            String provinceId = call.param("provinceId");
            List<Map<String, Object>> cities = new ArrayList<>();
            for (JsonElement province : seed.getAsJsonArray("regionTree")) {
                if (province.getAsJsonObject().get("id").getAsString().equals(provinceId)) {
                    for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                        cities.add(region("cityId", city.getAsJsonObject()));
                    }
                }
            }
            return cities;
        });

        // 城市下的区县: an unknown cityId has no counties
        server.route("lichidental-web/region/province/city/county", call -> {
            String cityId = call.param("cityId");
            List<Map<String, Object>> counties = new ArrayList<>();
            for (JsonElement province : seed.getAsJsonArray("regionTree")) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                    if (city.getAsJsonObject().get("id").getAsString().equals(cityId)) {
                        for (JsonElement county : city.getAsJsonObject().getAsJsonArray("counties")) {
                            counties.add(region("countyId", county.getAsJsonObject()));
                        }
                    }
                }
            }
            return counties;
        });
    }

    private static Map<String, Object> region(String idName, JsonObject region) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put(idName, region.get("id").getAsString());
        bean.put("name", region.get("name").getAsString());
        return bean;
    }
}
