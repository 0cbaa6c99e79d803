// Part of the shop server stand-in (see ShopServer): the live courses of the find tab, on the
// third-party live host, whose answers are not in the shop's envelope: the list as {"records"},
// a course's addresses as {"data"}.
package com.ixlevio.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeJobRoutes {

    private HomeJobRoutes() {
    }

    static void register(ShopServer server) {
        JsonObject seed = server.store.seed;

        // 直播列表 (FindLiveBean): status 1 the courses on air or to come, 2 those ended (replays)
        server.rawRoute("lichidental-third/live/list", call -> {
            boolean replays = "2".equals(call.param("status"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("liveCourses")) {
                JsonObject live = e.getAsJsonObject();
                int status = Catalogue.saleStatus(live);
                if ((status == 3) != replays) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("courseId", live.get("courseId").getAsString());
                bean.put("courseName", live.get("courseName").getAsString());
                bean.put("nickname", live.get("nickname").getAsString());
                bean.put("thumb", live.get("thumb").getAsString());
                bean.put("startTime", live.get("beginTime").getAsString());
                bean.put("endTime", live.get("endTime").getAsString());
                bean.put("liveStatus", String.valueOf(status == 3 ? 3 : status == 2 ? 1 : 0));
                bean.put("status", replays ? "2" : "1");
                list.add(bean);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("records", list);
            return answer;
        });

        // 直播信息 (LiveInfoBean): type 1 the live room's address, 2 the replay's
        server.rawRoute("lichidental-third/live/info", call -> {
            String courseId = call.param("courseId");
            Map<String, Object> answer = new LinkedHashMap<>();
            Map<String, Object> bean = null;
            for (JsonElement e : seed.getAsJsonArray("liveCourses")) {
                JsonObject live = e.getAsJsonObject();
                if (live.get("courseId").getAsString().equals(courseId)) {
                    bean = new LinkedHashMap<>();
                    if ("2".equals(call.param("type"))) {
                        bean.put("playbackUrl", live.get("playbackUrl").getAsString());
                    } else {
                        bean.put("liveUrl", live.get("liveUrl").getAsString());
                    }
                }
            }
            answer.put("data", bean);
            return answer;
        });
    }
}
