package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibetra.xpxpicking.core.ConstantsApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * 补货(列表 4)、上架(5)、调仓(6)、库存盘点(7)：列表(全部/我的)、筛选、领取、详情、逐行保存/撤销、提交，以及调仓单的创建与查看。
 * 单据属于一个库房；owner 为领取人 user_id，"" = 未领取(全部)；提交后 done，不再出现。
 * 库存经 Db.addStock 变动：补货提交时 转出仓位 → 转入仓位；上架逐行保存时入仓位(撤销时退回)；
 * 调仓提交时 调整前仓位 → 调整后仓位；盘点提交时库存改为实盘数量。
 * 状态取自 seed.json 的 "replenishment"、"tally"、"adjust"、"inventory" 四段(含各自的筛选项 filter)。
 */
final class StoreCommands {
    /** 各类单据的共同部分。 */
    abstract static class Doc {
        String store_id, owner = "", status = "";
        boolean is_urge, done;

        abstract long id();

        abstract String sn();

        /** 各行涉及的仓位与商品 id(关键字搜索用)。 */
        Set<String> codes() {
            return Collections.emptySet();
        }

        /** 筛选项的取值(每类单据只有一组筛选，故不看 param)。 */
        Set<String> attr() {
            return Collections.emptySet();
        }
    }

    /** 补货单。 */
    static final class Repl extends Doc {
        int replenishment_id;
        String replenishment_sn, frame_number = "";
        List<ReplRow> rows = new ArrayList<>();

        long id() {
            return replenishment_id;
        }

        String sn() {
            return replenishment_sn;
        }

        Set<String> codes() {
            Set<String> s = new HashSet<>();
            for (ReplRow r : rows) Collections.addAll(s, r.goods_attr_id, r.space_out_id, r.space_in_id);
            return s;
        }

        Set<String> attr() {
            return Collections.singleton(is_urge ? "1" : "2");
        }
    }

    /** 补货行；picked = 已保存的取货数量，-1 = 未保存。 */
    static final class ReplRow {
        String uuid, goods_attr_id, space_out_id, space_in_id;
        int change_number, picked = -1;
    }

    /** 上架单。 */
    static final class Tally extends Doc {
        long arrangement_id;
        String inout_sn, rec_id = "", frame_number = "";
        int inout_type = 1;
        List<TallyLine> lines = new ArrayList<>();

        long id() {
            return arrangement_id;
        }

        String sn() {
            return inout_sn;
        }

        Set<String> codes() {
            Set<String> s = new HashSet<>();
            for (TallyLine l : lines) {
                s.add(l.goods_attr_id);
                s.addAll(l.bound);
            }
            return s;
        }

        Set<String> attr() {
            return Collections.singleton(String.valueOf(inout_type));
        }
    }

    /** 上架行；status 3 = 已上架(finish：仓位 → 数量)；bound = 扫码绑定的仓位。 */
    static final class TallyLine {
        String uuid, goods_attr_id;
        int arrangement_number, status = 1;
        List<String> bound = new ArrayList<>();
        Map<String, Integer> finish = new LinkedHashMap<>();
    }

    /** 调仓单；由调仓申请生成的单与申请同 id。 */
    static final class Adjust extends Doc {
        String data_id, series_number;
        List<AdjustRow> rows = new ArrayList<>();

        long id() {
            return Long.parseLong(data_id);
        }

        String sn() {
            return series_number;
        }

        Set<String> codes() {
            Set<String> s = new HashSet<>();
            for (AdjustRow r : rows) Collections.addAll(s, r.goods_attr_id, r.before_space_id, r.after_space_id);
            return s;
        }

        Set<String> attr() {
            Set<String> s = new HashSet<>();
            for (AdjustRow r : rows) s.add(String.valueOf(r.change_all));
            return s;
        }
    }

    /** change_all：1 整仓(数量 = 调整前仓位的当前库存)，2 部分，3 空仓。 */
    static final class AdjustRow {
        String uuid, goods_attr_id, before_space_id, after_space_id;
        int change_all, change_number;
    }

    /** 盘点单；inventory_mode 2 = 实盘(显示系统库存)，其余为盲盘。 */
    static final class Count extends Doc {
        String inventory_id, inventory_sn, district = "", road_way = "", storage_rack = "", floor = "", space_sn = "";
        int inventory_basic = 2, inventory_mode = 1;
        List<CountLine> lines = new ArrayList<>();

        long id() {
            return Long.parseLong(inventory_id);
        }

        String sn() {
            return inventory_sn;
        }
    }

    /** item_status：1 待盘点，2 待复盘，3 已盘(inventory_num 为实盘数量)。 */
    static final class CountLine {
        String inventory_order_info_id, space_id, goods_attr_id, inventory_num = "";
        int item_status = 1;
    }

    private static final String[] CHANGE_ALL = {"", "整仓调整", "部分调整", "空仓调整"};
    private final BackendServer server;
    private final Db db;
    private final List<Repl> repls = new ArrayList<>();
    private final List<Tally> tallies = new ArrayList<>();
    private final List<Adjust> adjusts = new ArrayList<>();
    private final List<Count> counts = new ArrayList<>();
    /** 调仓申请(MY_CREATE_ADJUST_ORDER 的行，另带 user_id)。 */
    private final List<JsonObject> applies = new ArrayList<>();
    private final JsonArray replFilter, tallyFilter, adjustFilter;

    private StoreCommands(BackendServer s) {
        server = s;
        db = s.db;
        Gson g = new Gson();
        JsonObject repl = db.seed.getAsJsonObject("replenishment"), tally = db.seed.getAsJsonObject("tally"),
                adjust = db.seed.getAsJsonObject("adjust"), inventory = db.seed.getAsJsonObject("inventory");
        repls.addAll(Arrays.asList(g.fromJson(repl.get("orders"), Repl[].class)));
        tallies.addAll(Arrays.asList(g.fromJson(tally.get("orders"), Tally[].class)));
        adjusts.addAll(Arrays.asList(g.fromJson(adjust.get("orders"), Adjust[].class)));
        counts.addAll(Arrays.asList(g.fromJson(inventory.get("orders"), Count[].class)));
        for (JsonElement e : adjust.getAsJsonArray("applies")) applies.add(e.getAsJsonObject());
        replFilter = repl.getAsJsonArray("filter");
        tallyFilter = tally.getAsJsonArray("filter");
        adjustFilter = adjust.getAsJsonArray("filter");
    }

    static void register(BackendServer s) {
        StoreCommands m = new StoreCommands(s);
        // 补货(列表、筛选、领取不带 token)
        on(s, ConstantsApi.REPLENISHMENT_SCREENING, false, c -> Reply.ok(m.replFilter));
        on(s, ConstantsApi.REPLENISHMENT_LIST, false, m::replList);
        on(s, ConstantsApi.RECEIVE_REPLENISHMENT, false, c -> m.receive(c, m.repls, c.str("replenishment_id"), "补货单"));
        on(s, ConstantsApi.REPLENISHMENT_DETAIL, true, m::replDetail);
        on(s, ConstantsApi.REPLENISHMENT_SAVE, true, m::replSave);
        on(s, ConstantsApi.REPLENISHMENT_CANCEL, true, c -> {
            m.replRow(m.mine(m.repls, c, c.str("data_id")), c.str("uuid")).picked = -1;
            return Reply.ok("撤销成功", new JsonObject());
        });
        on(s, ConstantsApi.REPLENISHMENT_SUBMIT, true, m::replSubmit);
        // 上架(列表、筛选、领取不带 token)
        on(s, ConstantsApi.TALLY_ORDER_SCREENING, false, c -> Reply.ok(m.tallyFilter));
        on(s, ConstantsApi.TALLY_ORDER_LIST, false, m::tallyList);
        on(s, ConstantsApi.RECEIVE_TALLY_ORDER, false, c -> m.receive(c, m.tallies, c.str("id"), "上架单"));
        on(s, ConstantsApi.ARRANGEGEMENT_DETAIL, true, m::tallyDetail);
        on(s, ConstantsApi.ARRANGEGEMENT_GETSTORE, true, m::tallyGetStore);
        on(s, ConstantsApi.ARRANGEMENT_SAVESTORE, true, m::tallySaveStore);
        on(s, ConstantsApi.CANCEL_ARRANGEMENT_GOODS, true, m::tallyCancel);
        on(s, ConstantsApi.ARRANGEMENT_SAVE, true, c -> {
            Tally d = m.mine(m.tallies, c, c.str("data_id"));
            for (TallyLine l : d.lines) if (l.status != 3) throw new Fail("还有商品未上架，不能提交");
            d.done = true;
            return Reply.ok("上架完成", new JsonObject());
        });
        // 调仓
        on(s, ConstantsApi.ADJUST_TYPE_FILTER, true, c -> Reply.ok(m.adjustFilter));
        on(s, ConstantsApi.ADJUST_ORDER_LIST, true, m::adjustList);
        on(s, ConstantsApi.ADJUST_ORDER_RECEIVE, true, c -> m.receive(c, m.adjusts, c.str("data_id"), "调仓单"));
        on(s, ConstantsApi.ADJUSTMENT_DETAIL, true, m::adjustDetail);
        on(s, ConstantsApi.ADJUSTMENT_SAVE, true, m::adjustSave);
        on(s, ConstantsApi.CHECK_SPACE_AND_GOODSATTR_ENABLE, true, m::checkEnable);
        on(s, ConstantsApi.ADJUST_ORDER_STOCK_NUMBER, true, m::stockNumber);
        on(s, ConstantsApi.ADJUST_ORDER_CHECK_CAN, true, c -> {
            m.checkCan(c);
            return Reply.ok("校验通过", new JsonObject());
        });
        on(s, ConstantsApi.ADJUST_ORDER_CREATE, true, m::adjustCreate);
        on(s, ConstantsApi.MY_CREATE_ADJUST_ORDER, true, c -> {
            JsonArray a = new JsonArray();
            for (JsonObject ap : m.applies)
                if (str(ap, "user_id").equals(c.user.user_id) && str(ap, "store_id").equals(c.user.store_id)) a.add(ap);
            return Reply.ok(a);
        });
        on(s, ConstantsApi.ADJUST_ORDER_CANCEL, true, m::adjustCancel);
        // 库存盘点
        on(s, ConstantsApi.INVENTORY_GET_LIST, true, m::countList);
        on(s, ConstantsApi.INVENTORY_CLICK_RECEIVE, true, c -> {
            try {
                return m.receive(c, m.counts, c.str("inventory_id"), "盘点单");
            } catch (Fail f) {
                return Reply.fail("501", f.getMessage());
            }
        });
        on(s, ConstantsApi.INVENTORY_DETAIL, true, m::countDetail);
        on(s, ConstantsApi.INVENTORY_STORE_NUM, true, c -> {
            int sum = 0;
            for (int n : m.db.stockOfSpace(c.user.store_id, c.str("space_id")).values()) sum += n;
            return Reply.ok(obj("item_status", 0, "true_store_num", String.valueOf(sum)));
        });
        on(s, ConstantsApi.INVENTORY_GSAVE_ONE, true, m::countSaveOne);
        on(s, ConstantsApi.INVENTORY_SAVE, true, c -> {
            Count d = m.mine(m.counts, c, c.str("data_id"));
            for (CountLine l : d.lines) if (l.item_status != 3) throw new Fail("还有商品未盘点，不能提交");
            for (CountLine l : d.lines)
                m.db.addStock(d.store_id, l.space_id, l.goods_attr_id,
                        Integer.parseInt(l.inventory_num) - m.db.stock(d.store_id, l.space_id, l.goods_attr_id));
            d.done = true;
            return Reply.ok("盘点完成", new JsonObject());
        });
    }

    private static void on(BackendServer s, String cmd, boolean needsToken, Command c) {
        s.on(cmd, needsToken, c);
    }

    // ---------- 通用：列表、领取、取单 ----------

    /** 调用者；不带 token 的接口取最近登录的用户。 */
    private static Db.User who(Call c) {
        if (c.user == null) throw new Fail("1000", "登录已失效，请重新登录", null);
        return c.user;
    }

    /** 当前库房里未完成、未领取(全部)或我领取(我的)的单：id 大于游标 after，按关键字与筛选过滤，至多 limit 条。 */
    private <T extends Doc> List<T> page(List<T> docs, Call c, boolean mine, String after, int limit, JsonElement filter, String kw) {
        Db.User u = who(c);
        long from = after.isEmpty() ? 0 : Long.parseLong(after);
        JsonObject space = db.space(u.store_id, kw), goods = db.goods(kw);
        List<T> r = new ArrayList<>();
        for (T d : docs) {
            if (d.done || !d.store_id.equals(u.store_id) || !d.owner.equals(mine ? u.user_id : "") || d.id() <= from) continue;
            if (!kw.isEmpty() && !d.sn().contains(kw) && !d.codes().contains(space == null ? kw : str(space, "space_id"))
                    && (goods == null || !d.codes().contains(str(goods, "goods_attr_id")))) continue;
            if (filter != null && !matches(d, filter.getAsJsonObject())) continue;
            r.add(d);
            if (r.size() == (limit > 0 ? limit : 10)) break;
        }
        return r;
    }

    /** 筛选 JSON {"param":"1,3"}：每组都须有一个选中值与单据取值相同。 */
    private static boolean matches(Doc d, JsonObject filter) {
        for (Map.Entry<String, JsonElement> e : filter.entrySet())
            if (Collections.disjoint(d.attr(), Arrays.asList(e.getValue().getAsString().split(",")))) return false;
        return true;
    }

    private Reply receive(Call c, List<? extends Doc> docs, String id, String what) {
        Db.User u = who(c);
        Doc d = find(docs, u, id);
        if (!d.owner.isEmpty()) throw new Fail("该" + what + "已被领取");
        d.owner = u.user_id;
        return Reply.ok("领取成功", new JsonObject());
    }

    private static <T extends Doc> T find(List<T> docs, Db.User u, String id) {
        for (T d : docs) if (!d.done && d.store_id.equals(u.store_id) && String.valueOf(d.id()).equals(id)) return d;
        throw new Fail("单据不存在或已完成");
    }

    /** 我领取的未完成单。 */
    private <T extends Doc> T mine(List<T> docs, Call c, String id) {
        T d = find(docs, c.user, id);
        if (!d.owner.equals(c.user.user_id)) throw new Fail("该单据未由您领取");
        return d;
    }

    // ---------- 补货 ----------

    private Reply replList(Call c) {
        JsonArray list = new JsonArray();
        for (Repl d : page(repls, c, c.num("only_user") == 1, c.str("last_id"), c.num("limit"), c.json("param"), c.str("keyword")))
            list.add(obj("replenishment_sn", d.replenishment_sn, "replenishment_id", d.replenishment_id, "is_urge", d.is_urge,
                    "status", d.status, "frame_number", d.frame_number));
        return Reply.ok(obj("list", list));
    }

    private Reply replDetail(Call c) {
        Repl d = mine(repls, c, c.str("data_id"));
        JsonArray a = new JsonArray();
        for (ReplRow r : d.rows) {
            JsonObject out = db.space(d.store_id, r.space_out_id), in = db.space(d.store_id, r.space_in_id);
            a.add(put(goods(r.goods_attr_id), "uuid", r.uuid, "store_id", d.store_id, "change_number", r.change_number,
                    "space_out_id", r.space_out_id, "space_out_sn", str(out, "space_sn"), "space_out_shelves_type", out.get("shelves_type"),
                    "space_in_id", r.space_in_id, "space_in_sn", str(in, "space_sn"), "space_in_shelves_type", in.get("shelves_type"),
                    "record_last_change_number", String.valueOf(r.picked), "apply_status", r.picked >= 0 ? 2 : 1));
        }
        return Reply.ok(a);
    }

    private ReplRow replRow(Repl d, String uuid) {
        for (ReplRow r : d.rows) if (r.uuid.equals(uuid)) return r;
        throw new Fail("补货商品不存在");
    }

    /** 取货数量须在 1 到转出仓位库存之间，否则 201 + 系统参考值。 */
    private Reply replSave(Call c) {
        Repl d = mine(repls, c, c.str("data_id"));
        JsonObject g = c.json("goods_list").getAsJsonArray().get(0).getAsJsonObject();
        ReplRow r = replRow(d, str(g, "uuid"));
        int qty = number(str(g, "record_last_change_number")), stock = db.stock(d.store_id, r.space_out_id, r.goods_attr_id);
        if (qty < 1 || qty > stock) {
            int ref = Math.min(r.change_number, stock);
            return Reply.fail("201", "取货数量不可用(转出仓位库存 " + stock + ")，已按系统参考值 " + ref + " 更新", obj("reference_value", ref));
        }
        r.picked = qty;
        return Reply.ok("保存成功", new JsonObject());
    }

    private Reply replSubmit(Call c) {
        Repl d = mine(repls, c, c.str("data_id"));
        for (ReplRow r : d.rows) if (r.picked < 0) throw new Fail("还有商品未补货，不能提交");
        for (ReplRow r : d.rows) {
            db.addStock(d.store_id, r.space_out_id, r.goods_attr_id, -r.picked);
            db.addStock(d.store_id, r.space_in_id, r.goods_attr_id, r.picked);
        }
        d.done = true;
        return Reply.ok("补货完成", new JsonObject());
    }

    // ---------- 上架 ----------

    private Reply tallyList(Call c) {
        JsonArray list = new JsonArray();
        for (Tally d : page(tallies, c, c.num("only_user") == 1, c.str("last_id"), c.num("limit"), c.json("param"), c.str("keyword")))
            list.add(obj("inout_sn", d.inout_sn, "arrangement_id", d.arrangement_id, "rec_id", d.rec_id));
        return Reply.ok(obj("list", list));
    }

    private Reply tallyDetail(Call c) {
        Tally d = mine(tallies, c, c.str("data_id"));
        JsonArray a = new JsonArray();
        for (TallyLine l : d.lines) {
            JsonArray finish = new JsonArray();
            l.finish.forEach((space, n) -> finish.add(put(tallySpace(d, space, l), "store_number", n)));
            a.add(put(goods(l.goods_attr_id), "uuid", l.uuid, "store_id", d.store_id, "status", l.status,
                    "arrangement_number", String.valueOf(l.arrangement_number), "handle_space_data", handle(d, l), "finish_space_data", finish));
        }
        return Reply.ok(obj("frame_number", d.frame_number, "list", a));
    }

    private TallyLine tallyLine(Tally d, String goodsAttrId) {
        for (TallyLine l : d.lines) if (l.goods_attr_id.equals(goodsAttrId)) return l;
        throw new Fail("上架商品不存在");
    }

    /** 推荐仓位：已存放该商品的仓位，加上扫码绑定的仓位。 */
    private JsonArray handle(Tally d, TallyLine l) {
        Set<String> ids = new LinkedHashSet<>(db.stockOfGoods(d.store_id, l.goods_attr_id).keySet());
        ids.addAll(l.bound);
        JsonArray a = new JsonArray();
        for (String id : ids) a.add(tallySpace(d, id, l));
        return a;
    }

    private JsonObject tallySpace(Tally d, String spaceId, TallyLine l) {
        JsonObject sp = db.space(d.store_id, spaceId);
        return obj("space_id", spaceId, "space_sn", str(sp, "space_sn"), "store_id", d.store_id, "shelves_type", sp.get("shelves_type"),
                "left_number", db.stock(d.store_id, spaceId, l.goods_attr_id), "store_number", 0);
    }

    /** 绑定扫到的仓位(space_sn 为仓位码或仓位 id)。 */
    private Reply tallyGetStore(Call c) {
        Tally d = mine(tallies, c, c.str("data_id"));
        TallyLine l = tallyLine(d, c.str("goods_attr_id"));
        String code = c.str("space_sn").isEmpty() ? c.str("space_id") : c.str("space_sn");
        JsonObject sp = db.space(d.store_id, code);
        if (sp == null) throw new Fail("仓位" + code + "不存在");
        if (!l.bound.contains(str(sp, "space_id"))) l.bound.add(str(sp, "space_id"));
        return Reply.ok("仓位绑定成功", tallySpace(d, str(sp, "space_id"), l));
    }

    /** 一行上架：仓位不重复、每个数量 > 0、合计等于待上架数量；库存入仓位。 */
    private Reply tallySaveStore(Call c) {
        Tally d = mine(tallies, c, c.str("data_id"));
        JsonObject g = c.json("store_list").getAsJsonArray().get(0).getAsJsonObject();
        TallyLine l = tallyLine(d, str(g, "goods_attr_id"));
        if (l.status == 3) throw new Fail("该商品已上架");
        Map<String, Integer> alloc = new LinkedHashMap<>();
        int sum = 0;
        for (JsonElement e : g.getAsJsonArray("space_list")) {
            String space = str(e.getAsJsonObject(), "space_id");
            int n = e.getAsJsonObject().get("store_number").getAsInt();
            if (db.space(d.store_id, space) == null) throw new Fail("请选择上架仓位");
            if (n <= 0) throw new Fail("上架数量须大于0");
            if (alloc.put(space, n) != null) throw new Fail("选择的仓位不可重复，请核对！");
            sum += n;
        }
        if (sum != l.arrangement_number) throw new Fail("上架数量合计须为" + l.arrangement_number);
        alloc.forEach((space, n) -> db.addStock(d.store_id, space, l.goods_attr_id, n));
        l.finish = alloc;
        l.status = 3;
        return Reply.ok("上架成功", new JsonObject());
    }

    private Reply tallyCancel(Call c) {
        Tally d = mine(tallies, c, c.str("data_id"));
        TallyLine l = tallyLine(d, c.str("goods_attr_id"));
        if (l.status == 3) l.finish.forEach((space, n) -> db.addStock(d.store_id, space, l.goods_attr_id, -n));
        l.finish = new LinkedHashMap<>();
        l.status = 2;
        return Reply.ok("撤销成功", handle(d, l));
    }

    // ---------- 调仓 ----------

    private Reply adjustList(Call c) {
        JsonArray list = new JsonArray();
        for (Adjust d : page(adjusts, c, c.num("operateType") == 2, c.str("data_id"), 10, c.json("type"), c.str("searchParam")))
            list.add(obj("series_number", d.series_number, "data_id", d.data_id, "status", d.status, "frame_number", "",
                    "is_urge", d.is_urge, "rank_name", "", "inventory_step", ""));
        return Reply.ok(obj("list", list));
    }

    /** 待调整数量：整仓调整取调整前仓位的当前库存。 */
    private int quantity(Adjust d, AdjustRow r) {
        return r.change_all == 1 ? db.stock(d.store_id, r.before_space_id, r.goods_attr_id) : r.change_number;
    }

    /** 有 SAVE_OPERATE_CATCH 缓存且该行数量未变时，带回已调整数量与操作状态。 */
    private Reply adjustDetail(Call c) {
        Adjust d = mine(adjusts, c, c.str("data_id"));
        Map<String, JsonObject> cache = new HashMap<>();
        String cached = AccountCommands.cached(server, c.user, ConstantsApi.WAREHOUSE_ACTION, d.data_id);
        if (cached != null)
            for (JsonElement e : new JsonParser().parse(cached).getAsJsonArray()) cache.put(str(e.getAsJsonObject(), "uuid"), e.getAsJsonObject());
        JsonArray a = new JsonArray();
        for (AdjustRow r : d.rows) {
            JsonObject before = db.space(d.store_id, r.before_space_id), after = db.space(d.store_id, r.after_space_id), k = cache.get(r.uuid);
            JsonObject o = put(goods(r.goods_attr_id), "uuid", r.uuid, "before_space_id", r.before_space_id, "before_space_sn", str(before, "space_sn"),
                    "before_shelves_type", before.get("shelves_type"), "after_space_id", r.after_space_id, "after_space_sn", str(after, "space_sn"),
                    "after_shelves_type", after.get("shelves_type"), "change_number", quantity(d, r), "change_all", r.change_all,
                    "change_all_text", CHANGE_ALL[r.change_all]);
            if (k != null && k.has("change_number") && k.get("change_number").getAsInt() == quantity(d, r))
                put(o, "already_change_number", k.get("already_change_number"), "warehouse_state", k.get("warehouse_state"));
            a.add(o);
        }
        return Reply.ok(a);
    }

    /** 每行提交的数量须等于当前待调整数量，否则 50001(app 重新取详情)；通过后移库存。 */
    private Reply adjustSave(Call c) {
        Adjust d = mine(adjusts, c, c.str("data_id"));
        Map<String, Integer> sent = new HashMap<>();
        for (JsonElement e : c.json("adjustment_json").getAsJsonArray())
            sent.put(str(e.getAsJsonObject(), "uuid"), e.getAsJsonObject().get("change_number").getAsInt());
        int[] qty = new int[d.rows.size()];
        for (int i = 0; i < qty.length; i++) {
            qty[i] = quantity(d, d.rows.get(i));
            if (!Objects.equals(sent.get(d.rows.get(i).uuid), qty[i])) throw new Fail("50001", "待调整数量发生变化，请重新核对", null);
        }
        for (int i = 0; i < qty.length; i++) {
            AdjustRow r = d.rows.get(i);
            db.addStock(d.store_id, r.before_space_id, r.goods_attr_id, -qty[i]);
            db.addStock(d.store_id, r.after_space_id, r.goods_attr_id, qty[i]);
        }
        d.done = true;
        AccountCommands.clearCached(server, ConstantsApi.WAREHOUSE_ACTION, d.data_id);
        return Reply.ok("调仓完成", new JsonObject());
    }

    /** param_type 1 仓位(type 0 调整前须有库存)，2 物料(id 回传 goods_attr_id)。 */
    private Reply checkEnable(Call c) {
        String code = c.str("check_param");
        if (c.str("param_type").equals("1")) {
            JsonObject sp = db.space(c.user.store_id, code);
            if (sp == null) throw new Fail("仓位" + code + "不存在");
            if (c.str("type").equals("0") && db.stockOfSpace(c.user.store_id, str(sp, "space_id")).isEmpty())
                throw new Fail("仓位" + code + "没有库存");
            return Reply.ok(obj("id", str(sp, "space_id"), "shelves_type", str(sp, "shelves_type")));
        }
        JsonObject g = db.goods(code);
        if (g == null) throw new Fail("物料" + code + "不存在");
        return Reply.ok(obj("id", str(g, "goods_attr_id"), "shelves_type", ""));
    }

    private Reply stockNumber(Call c) {
        JsonObject sp = db.space(c.user.store_id, c.str("space_sn")), g = db.goods(c.str("goods_attr_id"));
        if (sp == null || g == null) throw new Fail(sp == null ? "仓位不存在" : "物料不存在");
        return Reply.ok(obj("space_id", str(sp, "space_id"), "goods_attr_id", str(g, "goods_attr_id"),
                "number", String.valueOf(db.stock(c.user.store_id, str(sp, "space_id"), str(g, "goods_attr_id")))));
    }

    /** 创建前校验，返回调整数量：整仓须等于库存，部分/空仓在 1 到库存之间，空仓的调整后仓位须为空。 */
    private int checkCan(Call c) {
        String store = c.user.store_id, type = c.str("change_all");
        JsonObject before = db.space(store, c.str("space_before_sn")), after = db.space(store, c.str("space_after_sn")),
                g = db.goods(c.str("before_goods_attr_id"));
        if (before == null || after == null) throw new Fail((before == null ? "调整前" : "调整后") + "仓位不存在");
        if (before == after) throw new Fail("调整前后仓位不能相同");
        if (g == null) throw new Fail("调整前物料不存在");
        if (!type.equals("3") && db.goods(c.str("after_goods_attr_id")) == null) throw new Fail("调整后物料不存在");
        if (type.equals("3") && !db.stockOfSpace(store, str(after, "space_id")).isEmpty()) throw new Fail("调整后仓位不是空仓");
        int stock = db.stock(store, str(before, "space_id"), str(g, "goods_attr_id")), n = number(c.str("change_number"));
        if (type.equals("1") ? n != stock : n < 1 || n > stock)
            throw new Fail(type.equals("1") ? "整仓调整数量须等于仓位库存" + stock : "调整数量须在1到" + stock + "之间");
        return n;
    }

    /** 记下调仓申请，并生成同 id 的调仓单放入待领取。 */
    private Reply adjustCreate(Call c) {
        int n = checkCan(c);
        String store = c.user.store_id, id = String.valueOf(adjusts.stream().mapToLong(Adjust::id).max().orElse(600) + 1);
        JsonObject before = db.space(store, c.str("space_before_sn")), after = db.space(store, c.str("space_after_sn")),
                g = db.goods(c.str("before_goods_attr_id")), ag = db.goods(c.str("after_goods_attr_id"));
        AdjustRow r = new AdjustRow();
        r.uuid = id + "-1";
        r.goods_attr_id = str(g, "goods_attr_id");
        r.before_space_id = str(before, "space_id");
        r.after_space_id = str(after, "space_id");
        r.change_all = number(c.str("change_all"));
        r.change_number = n;
        Adjust d = new Adjust();
        d.data_id = id;
        d.series_number = "TC" + id;
        d.store_id = store;
        d.rows.add(r);
        adjusts.add(d);
        applies.add(obj("apply_id", id, "user_id", c.user.user_id, "store_name", str(db.store(store), "store_name"), "store_id", store,
                "storeroom_id", str(before, "district"), "storeroom_name", str(before, "district") + "区", "goods_attr_id", r.goods_attr_id,
                "before_space_id", r.before_space_id, "after_space_id", r.after_space_id, "before_space_sn", str(before, "space_sn"),
                "after_space_sn", str(after, "space_sn"), "change_all", c.str("change_all"), "change_number", String.valueOf(n),
                "before_goods_attr_id", r.goods_attr_id, "after_goods_attr_id", ag == null ? "" : str(ag, "goods_attr_id"), "select", false));
        return Reply.ok("创建调仓单成功", new JsonObject());
    }

    /** 撤销自己的调仓申请；其调仓单已被领取或完成时不可撤销。 */
    private Reply adjustCancel(Call c) {
        String id = c.str("data_ids");
        JsonObject ap = applies.stream().filter(a -> str(a, "apply_id").equals(id) && str(a, "user_id").equals(c.user.user_id))
                .findFirst().orElseThrow(() -> new Fail("调仓申请不存在"));
        Adjust d = adjusts.stream().filter(x -> x.data_id.equals(id)).findFirst().orElse(null);
        if (d != null && (d.done || !d.owner.isEmpty())) throw new Fail("调仓单已被领取，不能取消");
        applies.remove(ap);
        adjusts.remove(d);
        return Reply.ok("取消成功", new JsonObject());
    }

    // ---------- 库存盘点 ----------

    /** type 1 未领取(可按区域/巷道筛选，condition 为筛选项)，2 我的；按 page/page_size 分页。 */
    private Reply countList(Call c) {
        boolean mine = c.num("type") == 2;
        String district = c.str("district"), road = c.str("road_way");
        Set<String> districts = new TreeSet<>(), roads = new TreeSet<>();
        List<Count> all = new ArrayList<>();
        for (Count d : counts) {
            if (d.done || !d.store_id.equals(c.user.store_id) || !d.owner.equals(mine ? c.user.user_id : "")) continue;
            if (!d.district.isEmpty()) districts.add(d.district);
            if (!d.road_way.isEmpty()) roads.add(d.road_way);
            if ((district.isEmpty() || district.equals(d.district)) && (road.isEmpty() || road.equals(d.road_way))) all.add(d);
        }
        int size = Math.max(1, c.num("page_size")), from = (Math.max(1, c.num("page")) - 1) * size;
        JsonArray list = new JsonArray();
        for (Count d : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())))
            list.add(obj("inventory_id", d.inventory_id, "inventory_sn", d.inventory_sn, "inventory_status", d.owner.isEmpty() ? 1 : 3,
                    "inventory_basic", d.inventory_basic, "district", d.district, "road_way", d.road_way, "storage_rack", d.storage_rack,
                    "floor", d.floor, "space_sn", d.space_sn));
        JsonArray condition = new JsonArray();
        condition.add(condition("district_condition", "区域", districts));
        condition.add(condition("road_way_condition", "巷道", roads));
        return Reply.ok(obj("total_page", Math.max(1, (all.size() + size - 1) / size), "total_num", all.size(), "list", list, "condition", condition));
    }

    private static JsonObject condition(String item, String name, Set<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(obj("name", v, "selected", false));
        return obj("item", item, "item_name", name, "selectedIndex", -1, "list", a);
    }

    /** 分页：last_info_id 非空时取其后的行，否则按 page；inventory_num = 已盘行数。 */
    private Reply countDetail(Call c) {
        Count d = mine(counts, c, c.str("inventory_id"));
        int size = Math.max(1, c.num("page_size")), from = (Math.max(1, c.num("page")) - 1) * size, done = 0;
        String last = c.str("last_info_id");
        for (int i = 0; i < d.lines.size(); i++) {
            if (!last.isEmpty() && d.lines.get(i).inventory_order_info_id.equals(last)) from = i + 1;
            if (d.lines.get(i).item_status == 3) done++;
        }
        JsonArray list = new JsonArray();
        for (CountLine l : d.lines.subList(Math.min(from, d.lines.size()), Math.min(from + size, d.lines.size()))) {
            JsonObject sp = db.space(d.store_id, l.space_id), g = goods(l.goods_attr_id);
            list.add(put(g, "inventory_order_info_id", l.inventory_order_info_id, "storeroom_id", str(sp, "district"), "district", str(sp, "district"),
                    "road_way", str(sp, "road_way"), "goods_attr_value", str(g, "attr_value"), "space_id", l.space_id, "space_sn", str(sp, "space_sn"),
                    "shelves_type", sp.get("shelves_type"), "inventory_sn", d.inventory_sn, "inventory_num", l.inventory_num,
                    "inventory_mode", d.inventory_mode, "item_status", l.item_status, "true_store_num", systemNum(d, l)));
        }
        return Reply.ok(obj("total_page", Math.max(1, (d.lines.size() + size - 1) / size), "total_num", d.lines.size(), "inventory_num", done, "list", list));
    }

    /** 系统库存：只有实盘模式给出。 */
    private String systemNum(Count d, CountLine l) {
        return d.inventory_mode == 2 ? String.valueOf(db.stock(d.store_id, l.space_id, l.goods_attr_id)) : "";
    }

    /** 实盘模式、数量与系统库存相符或已是复盘时记为已盘(3)，否则待复盘(2)。 */
    private Reply countSaveOne(Call c) {
        String id = c.str("inventory_order_info_id");
        for (Count d : counts) {
            if (d.done || !d.owner.equals(c.user.user_id)) continue;
            for (CountLine l : d.lines) {
                if (!l.inventory_order_info_id.equals(id)) continue;
                int n = number(c.str("submit_num"));
                boolean ok = d.inventory_mode == 2 || l.item_status >= 2 || n == db.stock(d.store_id, l.space_id, l.goods_attr_id);
                l.item_status = ok ? 3 : 2;
                l.inventory_num = ok ? String.valueOf(n) : "";
                return Reply.ok(ok ? "保存成功" : "盘点数量与系统不符，请复盘", obj("item_status", l.item_status, "true_store_num", systemNum(d, l)));
            }
        }
        throw new Fail("盘点商品不存在");
    }

    // ---------- 工具 ----------

    /** 商品行的共同字段。 */
    private JsonObject goods(String goodsAttrId) {
        JsonObject g = db.goods(goodsAttrId);
        return obj("goods_attr_id", goodsAttrId, "goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "attr_value", str(g, "goods_attr"),
                "goods_attr_unit", str(g, "goods_attr_unit"), "material_sn", str(g, "material_sn"), "is_large_goods", g.get("is_large_goods"));
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("数量有误：" + s);
        }
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], (String) v);
        }
        return o;
    }
}
