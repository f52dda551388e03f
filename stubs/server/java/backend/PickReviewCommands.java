package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibetra.xpxpicking.core.ConstantsApi;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 拣货(列表 1)、复核(2)、督查(3)：列表、抢单、拣货详情/逐行保存/取消/提交、搭档、复核与督查详情/提交、差错类型。
 * 出库单流转：拣货池 → 拣货员 → 复核池 → 复核员 → 督查池(扫码领取) → 完成；复核或督查判出差错时退回拣货员(异常单)。
 * 状态取自 seed.json 的 "pick"、"review"、"inspection" 三段。
 */
final class PickReviewCommands {
    /** 出库单的一行商品；id 即 delivery_goods_id(拣货)与复核/督查的行 id。 */
    static final class Line {
        String id, goods_attr_id, space_id;
        int send_number, picking_number, reason = -1;
        boolean is_pick;
        String error_type = "", reject_reason = "", punish_name = "";
    }

    /** stage：1 待拣货，2 待复核，3 待督查，0 完成；owner 为当前环节领取人 user_id，"" = 未领取。 */
    static final class Order {
        String data_id, delivery_sn, store_id, owner = "", rank_name = "", postscript = "", frame_number = "", partner_id = "";
        String pick_user_id = "", pick_user_name = "", check_user_name = "", remarks = "", rec_id = "";
        String abnormal_status = "0", abnormal_type = "", abnormal_user_name = "";
        boolean is_urge;
        int stage;
        List<Line> lines = new ArrayList<>();
    }

    private static final String[] STAGE = {"", "拣货", "复核", "督查"};
    private static final String[] RATE = {"", "3", "2", "1"}; // 每单提成(拣货/复核/督查)
    private final BackendServer server;
    private final Db db;
    private final List<Order> orders = new ArrayList<>();
    private final JsonArray pickReasons, reviewTypes, inspectTypes, partners;

    private PickReviewCommands(BackendServer s) {
        server = s;
        db = s.db;
        JsonObject pick = db.seed.getAsJsonObject("pick"), review = db.seed.getAsJsonObject("review"),
                inspection = db.seed.getAsJsonObject("inspection");
        pickReasons = pick.getAsJsonArray("abnormal_reason");
        partners = pick.getAsJsonArray("partners");
        reviewTypes = review.getAsJsonArray("error_type_list");
        inspectTypes = inspection.getAsJsonArray("error_type_list");
        JsonObject[] sections = {pick, review, inspection};
        for (int stage = 1; stage <= 3; stage++) {
            for (Order o : new Gson().fromJson(sections[stage - 1].get("orders"), Order[].class)) {
                o.stage = stage;
                for (int i = 0; i < o.lines.size(); i++) {
                    Line l = o.lines.get(i);
                    l.id = o.data_id + "-" + (i + 1);
                    if (stage > 1) { // 已拣完的单：拣货时已出库
                        l.is_pick = true;
                        l.picking_number = l.send_number;
                    }
                }
                orders.add(o);
            }
        }
    }

    static void register(BackendServer s) {
        PickReviewCommands m = new PickReviewCommands(s);
        on(s, ConstantsApi.COMMON_LIST, m::list);
        on(s, "Common/validateGrabOrder", c -> Reply.ok("确定领取单号" + m.grabbable(c).delivery_sn + "？", null));
        on(s, ConstantsApi.COMMON_GRABORDER, m::grab);
        on(s, ConstantsApi.PICK_DETAIL, c -> Reply.ok(m.cached(c, 1, m.pickJson(m.task(c, 1)), "frame_number", "partner_id", "partner_name", "selectedPartnerList")));
        on(s, ConstantsApi.PICK_SAVE_STOCK, m::saveStock);
        on(s, ConstantsApi.PICK_CANCEL_STOCK, m::cancelStock);
        on(s, ConstantsApi.PICK_SAVE, m::pickSave);
        on(s, ConstantsApi.PICK_SUBMIT_PICK, m::submitPick);
        on(s, ConstantsApi.GET_PARTNER_LIST, m::partnerList);
        on(s, ConstantsApi.CHECK_DETAIL, c -> Reply.ok(m.cached(c, 2, m.checkJson(m.task(c, 2), m.reviewTypes))));
        on(s, ConstantsApi.CHECK_SAVE, c -> m.checkSave(c, 2, m.reviewTypes));
        on(s, ConstantsApi.INSPECTION_DETAIL, c -> Reply.ok(m.cached(c, 3, m.checkJson(m.task(c, 3), m.inspectTypes))));
        on(s, ConstantsApi.INSPECTION_SAVE, c -> m.checkSave(c, 3, m.inspectTypes));
        on(s, ConstantsApi.REVIEW_SUPERVISE_ERROR_TYPE, m::errorTypes);
        on(s, ConstantsApi.SUBMIT_REVIEW_SUPERVISE_ERROR_TYPE, m::errorTypesSave);
        for (int t = 1; t <= 3; t++) {
            final int type = t;
            s.countOpen(t, u -> m.open(u, type).size());
        }
    }

    private static void on(BackendServer s, String cmd, Command c) {
        s.on(cmd, true, c);
    }

    // ---------- 列表与抢单 ----------

    /** 该用户在当前库房、该环节已领取的未完成单。 */
    private List<Order> open(Db.User u, int stage) {
        List<Order> r = new ArrayList<>();
        for (Order o : orders) if (o.stage == stage && o.owner.equals(u.user_id) && o.store_id.equals(u.store_id)) r.add(o);
        return r;
    }

    private Reply list(Call c) {
        JsonArray a = new JsonArray();
        for (Order o : open(c.user, c.num("list_type_id"))) {
            a.add(obj("series_number", o.delivery_sn, "data_id", o.data_id, "status", "0".equals(o.abnormal_status) ? "" : "异常",
                    "frame_number", o.frame_number, "rank_name", o.rank_name, "is_urge", o.is_urge, "inventory_step", ""));
        }
        return Reply.ok(a);
    }

    /** 按单号(delivery_sn)找当前库房里、该环节可领取的单。 */
    private Order grabbable(Call c) {
        int t = c.num("list_type_id");
        String sn = c.str("delivery_sn").trim();
        for (Order o : orders) {
            if (!o.delivery_sn.equals(sn) || !o.store_id.equals(c.user.store_id)) continue;
            if (o.stage != t || t < 1 || t > 3) throw new Fail("单号" + sn + "当前不在" + (t >= 1 && t <= 3 ? STAGE[t] : "该") + "环节");
            if (o.owner.equals(c.user.user_id)) throw new Fail("单号" + sn + "已在您的任务列表中");
            if (!o.owner.isEmpty()) throw new Fail("单号" + sn + "已被" + db.user(o.owner).user_name + "领取");
            return o;
        }
        throw new Fail("单号" + sn + "不存在");
    }

    /** delivery_sn 为空：领取下一张未领取的单(加急优先，其次最早)。 */
    private Reply grab(Call c) {
        Order o = null;
        if (c.str("delivery_sn").trim().isEmpty()) {
            int t = c.num("list_type_id");
            for (Order x : orders) {
                if (x.stage == t && x.owner.isEmpty() && x.store_id.equals(c.user.store_id) && (o == null || x.is_urge && !o.is_urge)) o = x;
            }
            if (o == null) throw new Fail("暂无可领取的订单");
        } else {
            o = grabbable(c);
        }
        o.owner = c.user.user_id;
        return Reply.ok("领取成功：" + o.delivery_sn, null);
    }

    /** 调用者在当前库房已领取、处于该环节的单(data_id)。 */
    private Order task(Call c, int stage) {
        for (Order o : orders) {
            if (o.data_id.equals(c.str("data_id")) && o.stage == stage && o.owner.equals(c.user.user_id) && o.store_id.equals(c.user.store_id)) return o;
        }
        throw new Fail("该单不在您的" + STAGE[stage] + "任务中");
    }

    private Line line(Order o, String id) {
        for (Line l : o.lines) if (l.id.equals(id)) return l;
        throw new Fail("商品行不存在");
    }

    // ---------- 拣货 ----------

    private boolean large(Line l) {
        return db.goods(l.goods_attr_id).get("is_large_goods").getAsBoolean();
    }

    /** 拣货与复核共用的商品行字段。 */
    private JsonObject goodsJson(Order o, Line l, int sendNumber) {
        JsonObject g = db.goods(l.goods_attr_id), sp = db.space(o.store_id, l.space_id);
        return obj("goods_name", g.get("goods_name"), "goods_attr", g.get("goods_attr"), "goods_attr_id", l.goods_attr_id,
                "goods_attr_unit", g.get("goods_attr_unit"), "material_sn", g.get("material_sn"), "space_id", l.space_id,
                "space_sn", sp.get("space_sn"), "shelves_type", sp.get("shelves_type"), "is_large_goods", large(l),
                "send_number", String.valueOf(sendNumber), "order_goods_number", String.valueOf(l.send_number), "cut_type", "", "cut_str", "");
    }

    private JsonObject pickLine(Order o, Line l) {
        JsonObject j = goodsJson(o, l, l.send_number);
        for (Map.Entry<String, JsonElement> e : obj("delivery_goods_id", l.id, "is_pick", l.is_pick, "picking_number", String.valueOf(l.picking_number),
                "selected_result_index", l.reason, "error_type", l.error_type, "reject_reason", l.reject_reason, "punish_name", l.punish_name, "abnormal_reason", pickReasons).entrySet()) {
            j.add(e.getKey(), e.getValue());
        }
        return j;
    }

    private JsonObject pickJson(Order o) {
        JsonArray goods = new JsonArray(), selected = new JsonArray();
        List<String> names = new ArrayList<>();
        for (Line l : o.lines) goods.add(pickLine(o, l));
        for (String id : o.partner_id.split(",")) {
            JsonObject p = person(id);
            if (p != null) {
                selected.add(partnerItem(p, "1"));
                names.add(p.get("user_name").getAsString());
            }
        }
        return obj("id", o.data_id, "delivery_id", o.data_id, "order_id", o.data_id, "delivery_sn", o.delivery_sn, "frame_number", o.frame_number,
                "postscript", o.postscript, "rank_name", o.rank_name, "abnormal_status", o.abnormal_status, "abnormal_type", o.abnormal_type,
                "abnormal_user_name", o.abnormal_user_name, "is_lack_abnormal", false, "partner_id", o.partner_id,
                "partner_name", String.join("、", names), "selectedPartnerList", selected, "goods_info", goods);
    }

    /**
     * 保存一行：数量等于发货数量，或少于发货数量并选了缺货原因(abnormal_reason 的下标)；从该仓位扣库存。
     * 该仓位库存不够时改到有货的仓位并回 "600"(带新的 space_id/space_sn)。
     * 没有仓位够数时按存货最多的仓位少拣(shortPick)。
     */
    private Reply saveStock(Call c) {
        Order o = task(c, 1);
        Line l = line(o, c.str("delivery_goods_id"));
        int qty = c.num("picking_number"), idx = c.num("selected_result_index");
        if (qty < 0 || qty > l.send_number) throw new Fail("拣货数量不能大于发货数量,请检查！");
        if (qty < l.send_number && (idx < 0 || idx >= pickReasons.size())) throw new Fail("请选择异常原因");
        if (l.is_pick) throw new Fail("该商品已拣货，请先取消");
        if (db.stock(o.store_id, l.space_id, l.goods_attr_id) < qty) {
            String to = null;
            for (Map.Entry<String, Integer> e : db.stockOfGoods(o.store_id, l.goods_attr_id).entrySet()) if (to == null && e.getValue() >= qty) to = e.getKey();
            if (to == null) throw shortPick(o, l, idx);
            l.space_id = to;
        }
        if (!l.space_id.equals(c.str("space_id"))) {
            throw new Fail("600", "该仓位商品不足，请到仓位" + db.space(o.store_id, l.space_id).get("space_sn").getAsString() + "拣货", pickLine(o, l));
        }
        db.addStock(o.store_id, l.space_id, l.goods_attr_id, -qty);
        l.is_pick = true;
        l.picking_number = qty;
        l.reason = qty < l.send_number ? idx : -1;
        return Reply.ok(pickLine(o, l));
    }

    /**
     * 库存不够：该行按存货最多的仓位(没有存货则原仓位)拣走全部存货，记为已拣、拣货数量少于发货数量，回 "600" 改到该仓位。
     * 重新进入本单时，详情按 is_pick + picking_number 把该行显示为少拣(拣货中)；拣货员取消该行、选缺货原因、再按少拣数量保存，即可提交。
     */
    private Fail shortPick(Order o, Line l, int idx) {
        int have = 0;
        for (Map.Entry<String, Integer> e : db.stockOfGoods(o.store_id, l.goods_attr_id).entrySet()) {
            if (e.getValue() > have) {
                have = e.getValue();
                l.space_id = e.getKey();
            }
        }
        db.addStock(o.store_id, l.space_id, l.goods_attr_id, -have);
        l.is_pick = true;
        l.picking_number = have;
        l.reason = idx >= 0 && idx < pickReasons.size() ? idx : -1;
        return new Fail("600", "商品库存不足，已拣" + have + "件，请重新进入本单选择异常原因", pickLine(o, l));
    }

    /** 取消一行：退回库存，该行回到未拣。 */
    private Reply cancelStock(Call c) {
        Order o = task(c, 1);
        Line l = line(o, c.str("delivery_goods_id"));
        if (!l.is_pick) throw new Fail("该商品尚未拣货");
        db.addStock(o.store_id, l.space_id, l.goods_attr_id, l.picking_number);
        l.is_pick = false;
        l.picking_number = 0;
        l.reason = -1;
        return Reply.ok(pickLine(o, l));
    }

    /** 标准版提交：每行(大件除外)都已拣；缺货行须在 lack_goods_list 里带原因。 */
    private Reply pickSave(Call c) {
        Order o = task(c, 1);
        JsonElement lack = c.json("lack_goods_list");
        for (Line l : o.lines) {
            if (large(l)) continue;
            if (!l.is_pick) throw new Fail("还有商品未拣货，请检查");
            if (l.picking_number == l.send_number) continue;
            String reason = null;
            if (lack != null && lack.isJsonArray()) {
                for (JsonElement e : lack.getAsJsonArray()) {
                    JsonObject j = e.getAsJsonObject();
                    if (l.goods_attr_id.equals(str(j, "goods_attr_id")) && l.space_id.equals(str(j, "space_id"))) reason = str(j, "reason_id");
                }
            }
            if (reason == null || reason.isEmpty()) throw new Fail("请检查拣货中的sku是否选择了异常原因！");
        }
        return finishPick(c, o);
    }

    /** 流畅版提交：整单按发货数量拣完。 */
    private Reply submitPick(Call c) {
        return finishPick(c, task(c, 1));
    }

    /** 未拣的行(标准版只剩大件)按发货数量出库；记下框号、搭档、拣货员，单子进入复核池。 */
    private Reply finishPick(Call c, Order o) {
        if ("0".equals(o.abnormal_status)) {
            if (c.str("frame_number").trim().isEmpty()) throw new Fail("请输入框号!");
            o.frame_number = c.str("frame_number").trim();
            o.partner_id = c.str("partner_id");
        }
        for (Line l : o.lines) {
            if (!l.is_pick) {
                db.addStock(o.store_id, l.space_id, l.goods_attr_id, -l.send_number);
                l.is_pick = true;
                l.picking_number = l.send_number;
            }
        }
        JsonObject bean = pickJson(o);
        o.pick_user_id = c.user.user_id;
        o.pick_user_name = c.user.user_name + (bean.get("partner_name").getAsString().isEmpty() ? "" : "、" + bean.get("partner_name").getAsString());
        return moveOn(c, o, 1, 2, 0, "提交成功，已转入复核");
    }

    /** 单子进入下一环节(未领取；退回时回到拣货员)，清掉本环节的操作缓存，给提交人记一条提成。 */
    private Reply moveOn(Call c, Order o, int from, int to, int errors, String message) {
        o.stage = to;
        o.owner = to == 1 ? o.pick_user_id : "";
        AccountCommands.clearCached(server, from, o.data_id);
        JsonArray goods = new JsonArray(), images = new JsonArray();
        for (Line l : o.lines) {
            JsonObject g = db.goods(l.goods_attr_id);
            goods.add(obj("goods_name", g.get("goods_name"), "goods_attr", g.get("goods_attr"), "goods_attr_unit", g.get("goods_attr_unit"),
                    "send_number", String.valueOf(l.picking_number), "is_large_goods", large(l), "supervise_punish_name", l.error_type));
        }
        for (String id : o.rec_id.split(",")) if (from > 1 && !id.trim().isEmpty()) images.add(obj("images_url", AccountCommands.uploadUrl(server, Integer.parseInt(id.trim()))));
        AccountCommands.addPercentage(server, obj("id", o.data_id + "-" + from, "user_id", c.user.user_id, "list_type_id", from,
                "submit_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "delivery_sn", o.delivery_sn, "frame_number", o.frame_number,
                "error_count", String.valueOf(errors), "single_percentage", RATE[from], "reward", "0.00", "amerce", "0.00", "goods_info", goods, "img_info", images));
        return Reply.ok(message, null);
    }

    // ---------- 搭档 ----------

    /** 同库房的其他账号，加上 pick.partners 里的仓库人员。 */
    private List<JsonObject> people(Db.User me) {
        List<JsonObject> r = new ArrayList<>();
        for (Db.User u : db.users) {
            if (!u.user_id.equals(me.user_id) && u.store_ids.contains(me.store_id)) r.add(obj("user_id", u.user_id, "user_name", u.user_name, "mobile_phone", u.mobile_phone));
        }
        for (JsonElement e : partners) r.add(e.getAsJsonObject());
        return r;
    }

    private JsonObject person(String id) {
        Db.User u = db.user(id);
        if (u != null) return obj("user_id", u.user_id, "user_name", u.user_name, "mobile_phone", u.mobile_phone);
        for (JsonElement e : partners) if (str(e.getAsJsonObject(), "user_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject partnerItem(JsonObject p, String selected) {
        return obj("user_id", p.get("user_id"), "user_name", p.get("user_name"), "mobile_phone", p.get("mobile_phone"), "isSelected", selected);
    }

    private Reply partnerList(Call c) {
        String key = c.str("keywords").trim();
        List<String> used = Arrays.asList(c.str("used_partner_id").split(","));
        int size = c.num("size") > 0 ? c.num("size") : 10, from = (Math.max(c.num("page"), 1) - 1) * size;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : people(c.user)) {
            if (str(p, "user_name").contains(key) || str(p, "mobile_phone").contains(key)) hits.add(p);
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) {
            list.add(partnerItem(hits.get(i), used.contains(str(hits.get(i), "user_id")) ? "1" : "0"));
        }
        return Reply.ok(obj("list", list));
    }

    // ---------- 复核 / 督查 ----------

    private JsonObject checkJson(Order o, JsonArray types) {
        JsonArray goods = new JsonArray();
        for (Line l : o.lines) {
            JsonObject j = goodsJson(o, l, l.picking_number);
            j.addProperty("id", l.id);
            j.add("error_type_list", types);
            goods.add(j);
        }
        return obj("id", o.data_id, "delivery_id", o.data_id, "order_id", o.data_id, "delivery_sn", o.delivery_sn,
                "abnormal_type", "0".equals(o.abnormal_status) ? "0" : "1", "rank_name", o.rank_name, "all_pick_user_name", o.pick_user_name,
                "check_user_name", o.check_user_name, "frame_number", o.frame_number, "postscript", o.postscript, "goods_info", goods);
    }

    /** check_json 里每行都要有一个有效选项，且至少一张照片；返回各行所选选项(与 lines 同序)。 */
    private List<JsonObject> results(Call c, Order o, JsonArray types, String what) {
        JsonElement json = c.json("check_json");
        List<JsonObject> r = new ArrayList<>();
        for (Line l : o.lines) {
            JsonObject chosen = null;
            if (json != null && json.isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray()) {
                    if (!l.id.equals(str(e.getAsJsonObject(), "id"))) continue;
                    for (JsonElement t : types) if (str(t.getAsJsonObject(), "dispose_id").equals(str(e.getAsJsonObject(), "dispose_id"))) chosen = t.getAsJsonObject();
                }
            }
            if (chosen == null) throw new Fail("还有商品未" + what + "，请检查");
            r.add(chosen);
        }
        if (c.str("rec_id").replace(",", "").trim().isEmpty()) throw new Fail("请上传图片");
        return r;
    }

    /** 复核/督查提交：全部合格则复核 → 督查池、督查 → 完成；否则作为异常单退回拣货员。 */
    private Reply checkSave(Call c, int stage, JsonArray types) {
        Order o = task(c, stage);
        List<JsonObject> r = results(c, o, types, STAGE[stage]);
        String pass = str(types.get(0).getAsJsonObject(), "dispose_id");
        int errors = 0;
        for (int i = 0; i < o.lines.size(); i++) {
            boolean linePass = pass.equals(str(r.get(i), "dispose_id"));
            o.lines.get(i).error_type = linePass ? "" : str(r.get(i), "error_type");
            o.lines.get(i).reject_reason = linePass ? "" : c.str("remarks");
            errors += linePass ? 0 : 1;
        }
        o.remarks = c.str("remarks");
        o.rec_id = c.str("rec_id");
        if (errors > 0) {
            o.abnormal_status = "1";
            o.abnormal_type = stage == 2 ? "2" : "1";
            o.abnormal_user_name = c.user.user_name;
            return moveOn(c, o, stage, 1, errors, "提交成功，差错已退回拣货员");
        }
        if (stage == 2) o.check_user_name = c.user.user_name;
        return moveOn(c, o, stage, stage == 2 ? 3 : 0, 0, stage == 2 ? "提交成功，已转入督查" : "提交成功");
    }

    /** 差错类型：pc_id 为当前库房里的出库单 data_id。 */
    private Order record(Call c) {
        for (Order o : orders) if (o.data_id.equals(c.str("pc_id")) && o.store_id.equals(c.user.store_id)) return o;
        throw new Fail("记录不存在");
    }

    private Reply errorTypes(Call c) {
        Order o = record(c);
        JsonArray goods = new JsonArray();
        for (Line l : o.lines) {
            JsonObject g = db.goods(l.goods_attr_id);
            goods.add(obj("id", l.id, "goods_name", g.get("goods_name"), "goods_attr", g.get("goods_attr"), "goods_attr_id", l.goods_attr_id,
                    "send_number", String.valueOf(l.picking_number), "order_goods_number", String.valueOf(l.send_number), "store_id", o.store_id,
                    "stock_code", db.space(o.store_id, l.space_id).get("space_sn"), "punishment_config", inspectTypes));
        }
        return Reply.ok(obj("pick_info", obj("delivery_sn", o.delivery_sn, "pick_user_name", o.pick_user_name, "check_user_name", o.check_user_name,
                "frame_number", o.frame_number, "postscript", o.postscript), "goods_info", goods));
    }

    private Reply errorTypesSave(Call c) {
        Order o = record(c);
        List<JsonObject> r = results(c, o, inspectTypes, "选择差错类型");
        for (int i = 0; i < o.lines.size(); i++) {
            String type = str(r.get(i), "error_type");
            o.lines.get(i).punish_name = type.contains("无误") ? "" : type;
        }
        o.remarks = c.str("remarks");
        return Reply.ok("提交成功", null);
    }

    // ---------- 工具 ----------

    /** 详情带回 SAVE_OPERATE_CATCH 存下的进度：以缓存为底，盖上服务端字段(keep 中的键保留缓存值)，行按 id 合并。 */
    private JsonObject cached(Call c, int listType, JsonObject fresh, String... keep) {
        String text = AccountCommands.cached(server, c.user, listType, fresh.get("id").getAsString());
        JsonElement saved = text == null || text.isEmpty() ? null : new JsonParser().parse(text);
        if (saved == null || !saved.isJsonObject()) return fresh;
        JsonObject r = saved.getAsJsonObject().deepCopy();
        String lineKey = listType == 1 ? "delivery_goods_id" : "id";
        for (Map.Entry<String, JsonElement> e : fresh.entrySet()) {
            if (!Arrays.asList(keep).contains(e.getKey()) || !r.has(e.getKey())) r.add(e.getKey(), e.getValue());
        }
        JsonArray lines = new JsonArray();
        for (JsonElement f : fresh.getAsJsonArray("goods_info")) {
            JsonObject line = f.getAsJsonObject();
            JsonArray old = saved.getAsJsonObject().has("goods_info") && saved.getAsJsonObject().get("goods_info").isJsonArray()
                    ? saved.getAsJsonObject().getAsJsonArray("goods_info") : new JsonArray();
            for (JsonElement s : old) {
                if (str(s.getAsJsonObject(), lineKey).equals(str(line, lineKey))) {
                    JsonObject m = s.getAsJsonObject().deepCopy();
                    for (Map.Entry<String, JsonElement> e : line.entrySet()) m.add(e.getKey(), e.getValue());
                    line = m;
                }
            }
            lines.add(line);
        }
        r.add("goods_info", lines);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** obj("k1", v1, "k2", v2, ...)；值可为 String/Number/Boolean/JsonElement。 */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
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
