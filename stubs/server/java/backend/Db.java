package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Shared state: users, stores, spaces, goods and stock, built from seed.json. */
public final class Db {
    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    /** The user of the latest call that carried a valid token (login included). */
    public User lastUser;
    private final Map<String, Integer> stock = new LinkedHashMap<>();

    public static final class User {
        public String user_id, user_name, mobile_phone, password, icon, token, store_id;
        /** 0 = not chosen: the current store's pda_version applies. */
        public int pda_version;
        public List<String> store_ids = new ArrayList<>();
    }

    Db(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.user_id = o.get("user_id").getAsString();
            u.user_name = o.get("user_name").getAsString();
            u.mobile_phone = o.get("mobile_phone").getAsString();
            u.password = o.get("password").getAsString().toLowerCase();
            u.icon = o.has("icon") ? o.get("icon").getAsString() : "";
            u.pda_version = o.has("pda_version") ? o.get("pda_version").getAsInt() : 0;
            for (JsonElement s : o.getAsJsonArray("store_ids")) u.store_ids.add(s.getAsString());
            users.add(u);
        }
        for (JsonElement e : seed.getAsJsonArray("stock")) {
            JsonObject o = e.getAsJsonObject();
            addStock(o.get("store_id").getAsString(), o.get("space_id").getAsString(),
                    o.get("goods_attr_id").getAsString(), o.get("qty").getAsInt());
        }
    }

    public User user(String userId) {
        for (User u : users) if (u.user_id.equals(userId)) return u;
        return null;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    public JsonObject store(String storeId) {
        return find("stores", "store_id", storeId);
    }

    /** A space of that store by space_id or space_sn (any store when storeId is null). */
    public JsonObject space(String storeId, String idOrSn) {
        for (JsonElement e : seed.getAsJsonArray("spaces")) {
            JsonObject o = e.getAsJsonObject();
            if ((storeId == null || storeId.equals(o.get("store_id").getAsString()))
                    && (o.get("space_id").getAsString().equals(idOrSn) || o.get("space_sn").getAsString().equals(idOrSn))) return o;
        }
        return null;
    }

    public JsonObject goods(String key) {
        for (JsonObject o : allGoods()) {
            if (o.get("goods_attr_id").getAsString().equals(key) || o.get("material_sn").getAsString().equals(key)
                    || o.get("goods_sn").getAsString().equals(key)) return o;
        }
        return null;
    }

    public List<JsonObject> allGoods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("goods")) list.add(e.getAsJsonObject());
        return list;
    }

    public synchronized int stock(String storeId, String spaceId, String goodsAttrId) {
        return stock.getOrDefault(storeId + "|" + spaceId + "|" + goodsAttrId, 0);
    }

    public synchronized void addStock(String storeId, String spaceId, String goodsAttrId, int delta) {
        stock.merge(storeId + "|" + spaceId + "|" + goodsAttrId, delta, Integer::sum);
    }

    /** space_id → qty (qty > 0), in seed order. */
    public synchronized Map<String, Integer> stockOfGoods(String storeId, String goodsAttrId) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : stock.entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[0].equals(storeId) && k[2].equals(goodsAttrId) && e.getValue() > 0) m.put(k[1], e.getValue());
        }
        return m;
    }

    /** goods_attr_id → qty (qty > 0), in seed order. */
    public synchronized Map<String, Integer> stockOfSpace(String storeId, String spaceId) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : stock.entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[0].equals(storeId) && k[1].equals(spaceId) && e.getValue() > 0) m.put(k[2], e.getValue());
        }
        return m;
    }

    private JsonObject find(String section, String key, String value) {
        JsonArray arr = seed.getAsJsonArray(section);
        for (JsonElement e : arr) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }
}
