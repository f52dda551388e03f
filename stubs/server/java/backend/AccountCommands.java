package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibetra.xpxpicking.core.ConstantsApi;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Login, stores, home, sign-out, SMS, passwords, versions, goods search, space info, commission,
 * upload and operate cache. Hooks for the other modules and tests:
 * {@link #smsCode}, {@link #cached}, {@link #clearCached}, {@link #addPercentage}, {@link #uploadUrl};
 * home counters come from {@link BackendServer#countOpen}.
 */
public final class AccountCommands {
    private static final String[] LIST_NAMES = {"", "拣货", "复核", "督查", "补货", "上架", "调仓", "盘点"};
    private static final Map<BackendServer, State> STATES = new WeakHashMap<>();

    private static final class State {
        final Map<String, String> sms = new HashMap<>();            // phone → last code sent
        final Map<String, String> cache = new HashMap<>();          // user_id|list_type_id|data_id → content
        final List<JsonObject> percentage = new ArrayList<>();      // commission records
        int lastRecId;
    }

    private static synchronized State state(BackendServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** The SMS code last sent to that phone (null if none); the server also prints it to stdout. */
    public static String smsCode(BackendServer s, String phone) {
        return state(s).sms.get(phone);
    }

    /** The content saved by SAVE_OPERATE_CATCH for this user, list type and data_id, or null. */
    public static String cached(BackendServer s, Db.User u, int listType, String dataId) {
        return state(s).cache.get(u.user_id + "|" + listType + "|" + dataId);
    }

    /** Drops the saved progress of every user for that order (call it on submit). */
    public static void clearCached(BackendServer s, int listType, String dataId) {
        state(s).cache.keySet().removeIf(k -> k.endsWith("|" + listType + "|" + dataId));
    }

    /**
     * Adds a commission record: {user_id, list_type_id (int), submit_time "yyyy-MM-dd HH:mm", delivery_sn,
     * frame_number, error_count, single_percentage, reward, amerce, id, goods_info[], img_info[]}
     * (the AllDateBean keys of PercentageBean).
     */
    public static void addPercentage(BackendServer s, JsonObject record) {
        state(s).percentage.add(record);
    }

    /** Absolute URL of an uploaded photo, served by GET. */
    public static String uploadUrl(BackendServer s, int recId) {
        return s.baseUrl() + "/uploads/" + recId + ".jpg";
    }

    static void register(BackendServer s) {
        Db db = s.db;
        State st = state(s);
        String month = YearMonth.now().toString();
        for (JsonElement e : db.seed.getAsJsonArray("percentage")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            // "THIS_MONTH" in a seed submit_time stands for the current yyyy-MM
            r.addProperty("submit_time", r.get("submit_time").getAsString().replace("THIS_MONTH", month));
            st.percentage.add(r);
        }

        s.on(ConstantsApi.LOGIN, false, c -> {
            String uid = c.str("uid");
            Db.User u = null;
            for (Db.User x : db.users) if (uid.equals(x.user_name) || uid.equals(x.mobile_phone)) u = x;
            if (u == null) return Reply.fail("400", "用户不存在");
            if (!u.password.equalsIgnoreCase(c.str("pwd"))) return Reply.fail("400", "密码错误");
            u.token = UUID.randomUUID().toString().replace("-", "");
            db.lastUser = u;
            JsonObject o = new JsonObject();
            o.addProperty("token", u.token);
            o.addProperty("user_id", u.user_id);
            o.addProperty("user_name", u.user_name);
            o.addProperty("email", "");
            o.addProperty("password", u.password);
            o.addProperty("mobile_phone", u.mobile_phone);
            o.addProperty("icon", u.icon);
            JsonObject store = u.store_id == null ? null : db.store(u.store_id);
            o.addProperty("scan_code", store == null ? "" : store.get("scan_code").getAsString());
            o.addProperty("city_no", "");
            o.addProperty("region_name", "");
            o.addProperty("pda_version", version(db, u));
            return Reply.ok("登录成功", o);
        });

        s.on(ConstantsApi.LOGIN_SELECT_STOREHOUSE, true, c -> {
            JsonArray list = new JsonArray();
            for (String id : c.user.store_ids) {
                JsonObject store = db.store(id), o = new JsonObject();
                o.addProperty("store_id", id);
                o.addProperty("store_name", store.get("store_name").getAsString());
                JsonArray versions = new JsonArray();
                versions.add(store.get("pda_version").getAsString());
                o.add("version_list", versions);
                o.addProperty("select", false);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("store", list);
            return Reply.ok(data);
        });

        s.on(ConstantsApi.LOGIN_UPDATE_CURRENT_STORE_CONFIG, true, c -> {
            if (!c.user.store_ids.contains(c.str("store_id"))) return Reply.fail("400", "您没有该仓库的权限");
            c.user.store_id = c.str("store_id");
            JsonObject o = new JsonObject();
            o.addProperty("pda_version", version(db, c.user));
            o.addProperty("scan_code", db.store(c.user.store_id).get("scan_code").getAsString());
            return Reply.ok(o);
        });

        s.on(ConstantsApi.HOME_LIST, true, c -> {
            JsonObject store = c.user.store_id == null ? null : db.store(c.user.store_id);
            JsonArray main = new JsonArray();
            List<Integer> types = new ArrayList<>();
            if (store != null) for (JsonElement e : store.getAsJsonArray("list_types")) types.add(e.getAsInt());
            for (int t : types) {
                JsonObject o = new JsonObject();
                o.addProperty("icon_name", LIST_NAMES[t]);
                o.addProperty("icon", "");
                o.addProperty("list_type_id", t);
                main.add(o);
            }
            int pick = s.openCount(1, c.user), review = s.openCount(2, c.user), check = s.openCount(3, c.user);
            JsonObject counts = new JsonObject(), column = new JsonObject(), data = new JsonObject();
            counts.addProperty("total_number", pick + review + check);
            counts.addProperty("fuhe_number", review);
            counts.addProperty("jianhuo_number", pick);
            counts.addProperty("ducha_numer", check);
            column.addProperty("jianhuo", types.contains(1));
            column.addProperty("fuhe", types.contains(2));
            column.addProperty("ducha", types.contains(3));
            data.add("main", main);
            data.add("data", counts);
            data.add("column", column);
            return Reply.ok(data);
        });

        s.on(ConstantsApi.SIGNOUT, true, c -> {
            c.user.token = null;
            db.lastUser = null;
            return Reply.ok("退出成功", null);
        });

        s.on("User/sendSms", false, c -> {
            String phone = c.str("phone");
            JsonObject row = null;
            for (JsonElement e : db.seed.getAsJsonArray("users"))
                if (phone.equals(e.getAsJsonObject().get("mobile_phone").getAsString())) row = e.getAsJsonObject();
            if (row == null) return Reply.fail("400", "该手机号未注册");
            // Unlike a real SMS service, no text message goes out: the zero-padded four-digit code
            // (0000 to 9999) exists only in this server's memory, so the tests read it back
            // through smsCode.
            String code = String.format("%04d", new Random().nextInt(10000));
            st.sms.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return Reply.ok("验证码已发送", null);
        });

        s.on("User/updatePassword", false, c -> {
            Db.User u = null;
            for (Db.User x : db.users) if (x.mobile_phone.equals(c.str("tel"))) u = x;
            if (u == null) return Reply.fail("400", "该手机号未注册");
            if (!c.str("code").equals(st.sms.get(u.mobile_phone))) return Reply.fail("400", "验证码错误");
            if (c.str("pwd").isEmpty() || !c.str("pwd").equals(c.str("rpwd"))) return Reply.fail("400", "两次输入的密码不一致");
            u.password = c.str("pwd").toLowerCase();
            u.token = null;
            st.sms.remove(u.mobile_phone);
            return Reply.ok("密码修改成功", null);
        });

        s.on("User/changePassword", true, c -> {
            if (!c.user.password.equalsIgnoreCase(c.str("old_pwd"))) return Reply.fail("400", "原密码错误");
            if (c.str("new_pwd").isEmpty() || !c.str("new_pwd").equals(c.str("rpwd"))) return Reply.fail("400", "两次输入的新密码不一致");
            c.user.password = c.str("new_pwd").toLowerCase();
            // the token stays: the app signs itself out with it (SIGNOUT) right after
            return Reply.ok("密码修改成功，请重新登录", null);
        });

        s.on(ConstantsApi.COMMON_GET_VERSION_LIST, true, c -> {
            int current = c.num("version_type") != 0 ? c.num("version_type") : version(db, c.user);
            JsonArray list = new JsonArray();
            list.add(versionRow(2, "流畅版", "无需逐行扫描，整单勾选后提交", current));
            list.add(versionRow(3, "标准版", "逐行扫描货位、保存后提交", current));
            return Reply.ok(list);
        });

        // no token is sent: the caller is the token's user or the latest active one
        s.on(ConstantsApi.COMMON_CHANGE_VERSION, false, c -> {
            int v = c.num("change_version_type");
            if (v != 2 && v != 3) return Reply.fail("400", "版本不存在");
            if (c.user != null) c.user.pda_version = v;
            return Reply.ok("切换成功", null);
        });

        s.on(ConstantsApi.GET_GOODS_NAME_LIST, true, c -> {
            String key = c.str("keyword").trim();
            JsonArray list = new JsonArray();
            for (JsonObject g : db.allGoods()) {
                String name = g.get("goods_name").getAsString() + " " + g.get("goods_attr").getAsString();
                String field = c.num("type") == 2 ? g.get("material_sn").getAsString() : name;
                if (key.isEmpty() || !field.contains(key)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("goods_name", name);
                o.addProperty("goods_id", g.get("goods_id").getAsString());
                o.addProperty("goods_attr_id", g.get("goods_attr_id").getAsString());
                list.add(o);
            }
            return Reply.ok(list);
        });

        s.on(ConstantsApi.GET_GOODS_STOCK_INFO, true, c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : db.allGoods()) {
                if (!c.str("material_sn").isEmpty() ? g.get("material_sn").getAsString().equals(c.str("material_sn"))
                        : !c.str("goods_attr_id").isEmpty() ? g.get("goods_attr_id").getAsString().equals(c.str("goods_attr_id"))
                        : g.get("goods_id").getAsString().equals(c.str("goods_id"))) found.add(g);
            }
            if (found.isEmpty()) return Reply.fail("400", "未找到该商品");
            JsonArray list = new JsonArray();
            for (JsonObject g : found) {
                String attrId = g.get("goods_attr_id").getAsString();
                int total = 0, pickable = 0;
                JsonArray spaces = new JsonArray();
                for (Map.Entry<String, Integer> e : db.stockOfGoods(c.user.store_id, attrId).entrySet()) {
                    JsonObject sp = db.space(c.user.store_id, e.getKey()), o = new JsonObject();
                    for (String k : new String[]{"district", "road_way", "floor", "position", "storage_rack", "space_sn", "space_id", "shelves_type_name"})
                        o.add(k, sp.get(k));
                    o.addProperty("space_store_number", String.valueOf(e.getValue()));
                    o.addProperty("goods_attr_id", attrId);
                    spaces.add(o);
                    total += e.getValue();
                    if (sp.get("shelves_type").getAsInt() == 1) pickable += e.getValue();
                }
                JsonObject o = new JsonObject();
                o.add("goods_name", g.get("goods_name"));
                o.add("attr_value", g.get("goods_attr"));
                o.addProperty("goods_attr_id", attrId);
                o.add("goods_attr_unit", g.get("goods_attr_unit"));
                o.addProperty("space_real_number", String.valueOf(total));
                o.addProperty("space_store_number", pickable);
                o.add("space_info", spaces);
                list.add(o);
            }
            return Reply.ok(list);
        });

        s.on(ConstantsApi.SPACE_GET_SPACEINFO, true, c -> {
            String code = c.str("space_id").trim();
            if (code.startsWith("{")) {
                JsonObject q = new JsonParser().parse(code).getAsJsonObject();
                code = q.has("space_id") ? q.get("space_id").getAsString() : q.get("space_sn").getAsString();
            }
            JsonObject sp = db.space(c.user.store_id, code);
            if (sp == null) return Reply.fail("400", "货位不存在");
            JsonObject data = new JsonObject(), space = new JsonObject();
            space.add("space_sn", sp.get("space_sn"));
            space.add("space_volume", sp.get("space_volume"));
            space.add("space_type_name", sp.get("space_type_name"));
            data.add("space_info", space);
            for (Map.Entry<String, Integer> e : db.stockOfSpace(c.user.store_id, sp.get("space_id").getAsString()).entrySet()) {
                JsonObject g = db.goods(e.getKey()), o = new JsonObject();
                o.add("goods_sn", g.get("goods_sn"));
                o.add("goods_name", g.get("goods_name"));
                o.add("attr_value", g.get("goods_attr"));
                o.add("material_number", g.get("material_sn"));
                o.add("goods_volume", g.get("goods_volume"));
                o.addProperty("real_stock", String.valueOf(e.getValue()));
                data.add("goods_info", o);
                break; // the bean holds one goods: the first one stocked there
            }
            return Reply.ok(data);
        });

        s.on("Common/percentageList", true, c -> {
            String prefix = String.format("%04d-%02d", c.num("year"), c.num("month"));
            List<JsonObject> mine = new ArrayList<>();
            BigDecimal pct = BigDecimal.ZERO, reward = BigDecimal.ZERO, amerce = BigDecimal.ZERO;
            for (JsonObject r : st.percentage) {
                if (!r.get("user_id").getAsString().equals(c.user.user_id) || r.get("list_type_id").getAsInt() != c.num("list_type_id")
                        || !r.get("submit_time").getAsString().startsWith(prefix)) continue;
                mine.add(r);
                pct = pct.add(new BigDecimal(r.get("single_percentage").getAsString()));
                reward = reward.add(new BigDecimal(r.get("reward").getAsString()));
                amerce = amerce.add(new BigDecimal(r.get("amerce").getAsString()));
            }
            mine.sort((a, b) -> b.get("submit_time").getAsString().compareTo(a.get("submit_time").getAsString()));
            JsonObject money = new JsonObject();
            money.addProperty("count_number", String.valueOf(mine.size()));
            money.addProperty("whole_percentage", pct.toPlainString());
            money.addProperty("whole_reward", reward.toPlainString());
            money.addProperty("whole_amerce", amerce.toPlainString());
            int size = c.num("size") > 0 ? c.num("size") : 10, from = (Math.max(c.num("page"), 1) - 1) * size;
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject r : mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())))
                days.computeIfAbsent(r.get("submit_time").getAsString().substring(0, 10), k -> new JsonArray()).add(r);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : days.entrySet()) {
                JsonObject day = new JsonObject();
                day.addProperty("time", e.getKey());
                day.add("all_date", e.getValue());
                list.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("money", money);
            data.add("list", list);
            return Reply.ok(data);
        });

        s.on("Common/uploadFile", true, c -> {
            byte[] bytes = c.file("img_file");
            if (bytes == null || bytes.length == 0) return Reply.fail("400", "上传文件为空");
            int recId;
            synchronized (st) {
                recId = ++st.lastRecId;
            }
            s.files.put("/uploads/" + recId + ".jpg", bytes);
            JsonObject o = new JsonObject();
            o.addProperty("image_url", uploadUrl(s, recId));
            o.addProperty("rec_id", recId);
            return Reply.ok("上传成功", o);
        });

        s.on(ConstantsApi.SAVE_OPERATE_CATCH, true, c -> {
            st.cache.put(c.user.user_id + "|" + c.num("list_type_id") + "|" + c.str("data_id"), c.str("content"));
            return Reply.ok("保存成功", null);
        });
    }

    /** The user's chosen edition, else the current store's, else standard (3). */
    private static int version(Db db, Db.User u) {
        if (u != null && u.pda_version != 0) return u.pda_version;
        JsonObject store = u == null || u.store_id == null ? null : db.store(u.store_id);
        return store == null ? 3 : store.get("pda_version").getAsInt();
    }

    private static JsonObject versionRow(int id, String name, String desc, int current) {
        JsonObject o = new JsonObject();
        o.addProperty("version_id", id);
        o.addProperty("version_name", name);
        o.addProperty("version_desc", desc);
        o.addProperty("is_select", id == current);
        return o;
    }
}
