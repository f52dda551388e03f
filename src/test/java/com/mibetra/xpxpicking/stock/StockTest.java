/*
 * Drives the stock-count screens against the test backend under Robolectric, starting from the
 * list that covers home tile 7 after logging in as "picker". The helpers find each tab's list by
 * its fragment's "type" argument. Each test waits on adapter counts and refresh state before
 * acting, then acts through clicks, PDA scans, a released ENTER key and EventBus posts. One test
 * claims a blind count order, counts its three lines and submits it. Another re-seeds the backend
 * with ten extra orders to check paging, filtering and orders another user has taken. The last
 * checks scan mismatches, an empty count and a push that closes the detail screen.
 */
package com.mibetra.xpxpicking.stock;

import static com.mibetra.xpxpicking.adjust.AdjustTest.cover;
import static com.mibetra.xpxpicking.adjust.AdjustTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.activity.stock.StockDelActivity;
import com.mibetra.xpxpicking.activity.stock.StockListActivity;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.Db;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Stock count (库存盘点) — list, filter, receive, count each line, submit. */
public class StockTest extends AppTestBase {

    /**
     * Runs before every test here, the same pdaDevice() set-up that StoreTestBase gives the store
     * tests.
     */
    @Before
    public void k7Scanner() {
        pdaDevice();
    }

    /**
     * Every test starts here, so each list load begins from the same logged-in home screen.
     */
    private static StockListActivity stockList() {
        MainActivityJava home = loginAs("picker");
        openTile(home, 7);
        return cover(home, StockListActivity.class);
    }

    /** The list of the tab of that type (1 全部, 2 我的). */
    private static RecyclerView tab(StockListActivity a, int type) {
        // Fragments with null arguments are skipped, and the first match in manager order wins;
        // get() throws NoSuchElementException if no attached fragment has that type.
        return a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("type") == type)
                .findFirst().get().getView().findViewById(R.id.recyclerView);
    }

    private static boolean atRest(RecyclerView list) {
        // Casts the list's parent to SmartRefreshLayout, which throws if the layout ever nests the
        // list differently; RefreshState.None means neither a refresh nor a load-more is running.
        return ((SmartRefreshLayout) list.getParent()).getState() == RefreshState.None;
    }

    /** Types the counted number into a line, as the user does once its material is scanned. */
    private static void count(RecyclerView lines, int i, String n) {
        ((EditText) laidOut(lines).getChildAt(i).findViewById(R.id.txt_good_number)).setText(n);
    }

    /** The PDA's scan/ENTER key. */
    private static void enter(Activity a) {
        // Only the key release is sent. The last argument is the scan code, set to
        // ConstantsApi.CODE_ENTITY_ENTER, and the device id, meta state and times are 0. Unlike
        // pdaEnter in the store tests it does not idle the main looper, so callers wait
        // afterwards.
        a.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0, 0, ConstantsApi.CODE_ENTITY_ENTER));
    }

    /** Another user of store 1 ("multi") claims a count order over HTTP. */
    private static void claimedByAnother(String inventoryId) throws Exception {
        // Changes the backend's seeded user "2" in place, so the request below carries a token
        // that now belongs to a user of the same store.
        Db.User multi = server.db.user("2");
        multi.token = "multi-token";
        multi.store_id = "1";
        // Posts straight to the backend, outside the app. execute() is synchronous, so the claim
        // is done before this returns. The response is closed without reading its body.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/jianhuo/index.php")
                .post(new FormBody.Builder().add("cmd", ConstantsApi.INVENTORY_CLICK_RECEIVE).add("token", multi.token)
                        .add("inventory_id", inventoryId).build()).build()).execute().close();
    }

    @Test
    public void receiveAndCountFromHome() {
        StockListActivity list = stockList();
        RecyclerView all = tab(list, 1), mine = tab(list, 2);
        // as a person does, the lists have settled (a refresh still closing ignores the next one)
        waitUntil(() -> all.getAdapter().getItemCount() == 2 && mine.getAdapter().getItemCount() == 1 && atRest(all) && atRest(mine));
        assertEquals("区位：A  巷道：01", text(laidOut(all).getChildAt(0), R.id.item_stock_type));
        // Row 0 of 全部 is PD20240701, as the confirm message below shows.
        all.getChildAt(0).findViewById(R.id.item_stock_layout).performClick();
        CommitDialog confirm = dialog(CommitDialog.class);
        assertEquals("确定领取PD20240701盘点单？", text(confirm.getWindow().getDecorView(), R.id.message));
        confirm.findViewById(R.id.yes).performClick();
        waitForToast("领取成功");
        StockDelActivity del = cover(list, StockDelActivity.class);
        // The claimed order leaves 全部 and joins 我的, so the counts go from 2/1 to 1/2.
        waitUntil(() -> all.getAdapter().getItemCount() == 1 && mine.getAdapter().getItemCount() == 2);

        // PD20240701(盲盘)：S1 的 G1 20 件、G2 15 件，S2 的 G3 10 件
        RecyclerView lines = del.findViewById(R.id.stock_recycle);
        waitUntil(() -> lines.getAdapter().getItemCount() == 3);
        assertEquals("总盘点数：3", text(del, R.id.stock_total_num));
        assertEquals("已盘点数：0", text(del, R.id.stock_already_num));
        assertEquals("扫一扫", text(del, R.id.txt_submit));
        // PDA 扫仓位、物料；数量与系统不符要复盘，输入清空
        pdaScan(spaceQr("S1", "A-01-1-1-01"));
        pdaScan("M1001");
        // After a space and a material scan, row 0 shows the 物料码 state.
        assertEquals("物料码", text(laidOut(lines).getChildAt(0), R.id.good_item_type));
        // The system holds 20 of G1, so 19 is sent back and the field is emptied.
        count(lines, 0, "19");
        enter(del);
        waitForToast("盘点数量与系统不符，请复盘");
        assertEquals("", text(laidOut(lines).getChildAt(0), R.id.txt_good_number));
        count(lines, 0, "20");
        enter(del);
        waitUntil(() -> text(del, R.id.stock_already_num).equals("已盘点数：1"));
        // 已盘的行移到末尾；手输物料号，点勾保存
        EventBus.getDefault().post(new ScanBean("10", "2", "", "M1002"));
        count(lines, 0, "15");
        // Saves with the row's check mark instead of ENTER.
        lines.getChildAt(0).findViewById(R.id.item_stock_check).performClick();
        waitUntil(() -> text(del, R.id.stock_already_num).equals("已盘点数：2"));
        pdaScan(spaceQr("S2", "A-01-1-1-02"));
        pdaScan("M1003");
        // The order is now G3, G1, G2, because G1 and G2 moved to the end, so G3 is again row 0.
        count(lines, 0, "10");
        enter(del);
        waitUntil(() -> text(del, R.id.stock_already_num).equals("已盘点数：3"));
        // Moving G3 to the end gives G1, G2, G3, so position 2 is the line just counted.
        assertEquals("已盘点", text(laidOut(lines).getChildAt(2), R.id.good_item_type));

        // With every line counted, the button now submits behind a confirm dialog instead of
        // opening the scanner.
        click(del, R.id.txt_submit);
        dialog(CommitDialog.class).findViewById(R.id.yes).performClick();
        waitForToast("盘点完成");
        assertTrue(del.isFinishing());
        // The finished order leaves 我的, which drops from 2 back to 1.
        waitUntil(() -> mine.getAdapter().getItemCount() == 1);
    }

    @Test
    public void listFilterPagingAndTakenOrders() throws Exception {
        // 再放 10 张 A 区的待盘点单：全部 共 12 张，一页 10 张
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Copies order 0 ten times with ids 710 to 719 and numbers PD20240710 to PD20240719, so
        // the copies share its region.
        JsonArray orders = seed.getAsJsonObject("inventory").getAsJsonArray("orders");
        for (int i = 0; i < 10; i++) {
            JsonObject o = orders.get(0).getAsJsonObject().deepCopy();
            o.addProperty("inventory_id", String.valueOf(710 + i));
            o.addProperty("inventory_sn", "PD2024071" + i);
            orders.add(o);
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only across startBackend(). Clearing it in finally keeps the altered
        // seed from reaching later tests, even if the start fails.
        System.setProperty("backend.seed", file.toString());
        try {
            startBackend();
        } finally {
            System.clearProperty("backend.seed");
        }

        StockListActivity list = stockList();
        RecyclerView all = tab(list, 1);
        // The first page holds 10 of the 12 orders.
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = ((View) all.getParent()).findViewById(R.id.refreshLayout);
        // Loading more brings the last 2, and the wait also lets the load finish before the filter
        // reloads.
        refresh.autoLoadMore();
        waitUntil(() -> all.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);

        // 筛选：区域 B 只剩 PD20240703；重置后回到全部
        tap(list.findViewById(R.id.toolbar_right));
        // Takes the latest popup the application has shown, which is the filter opened by the tap
        // above.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View panel = filter.getContentView();
        RecyclerView groups = laidOut(panel.findViewById(R.id.filter_recycle));
        assertEquals("区域", text(groups.getChildAt(0), R.id.item_filter_type));
        // Row 0 of the groups is the region group; its row 1 is district "B".
        RecyclerView districts = laidOut(groups.getChildAt(0).findViewById(R.id.item_filter_recycle));
        assertEquals("B", text(districts.getChildAt(1), R.id.item_filter_text));
        tap(districts.getChildAt(1).findViewById(R.id.item_filter_layout));
        tap(panel.findViewById(R.id.filter_sure));
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
        assertEquals("PD20240703", text(laidOut(all).getChildAt(0), R.id.item_stock_sn));
        tap(list.findViewById(R.id.toolbar_right));
        // The panel read before is reused, which relies on the same popup instance being shown
        // again.
        tap(panel.findViewById(R.id.filter_reset));
        tap(panel.findViewById(R.id.filter_sure));
        // Back to 10, not 12: the reload after the reset shows one page again.
        waitUntil(() -> all.getAdapter().getItemCount() == 10);

        // 别人先领了 PD20240703：501，全部 列表刷新，不进详情
        assertEquals("PD20240703", text(laidOut(all).getChildAt(1), R.id.item_stock_sn));
        // PD20240703 is claimed behind the app's back, so the list still shows it as free.
        claimedByAnother("703");
        all.getChildAt(1).findViewById(R.id.item_stock_layout).performClick();
        dialog(CommitDialog.class).findViewById(R.id.yes).performClick();
        waitForToast("该盘点单已被领取");
        waitUntil(() -> !text(laidOut(all).getChildAt(1), R.id.item_stock_sn).equals("PD20240703")
                && refresh.getState() == RefreshState.None);
        // No activity was started, so the detail screen never opened for the taken order.
        assertNull(shadowOf(list).getNextStartedActivity());

        // 推送 16(盘点单有变)：全部 列表刷新
        claimedByAnother("701");
        UMsgBean msg = new UMsgBean();
        msg.setOperate_code("16");
        msg.setData_id("701");
        EventBus.getDefault().post(msg);
        waitUntil(() -> !text(laidOut(all).getChildAt(0), R.id.item_stock_sn).equals("PD20240701"));
    }

    @Test
    public void countRulesAndPush() {
        StockListActivity list = stockList();
        RecyclerView mine = tab(list, 2);
        waitUntil(() -> mine.getAdapter().getItemCount() == 1);
        // 我的 的单直接打开：PD20240702(实盘)，B-01-1-1-01 的 G1、G5
        laidOut(mine).getChildAt(0).findViewById(R.id.item_stock_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StockDelActivity del = cover(list, StockDelActivity.class);
        RecyclerView lines = del.findViewById(R.id.stock_recycle);
        waitUntil(() -> lines.getAdapter().getItemCount() == 2);

        click(del, R.id.txt_submit);
        // With nothing counted, the button still opens QRActivity.
        assertEquals(QRActivity.class.getName(), shadowOf(del).getNextStartedActivity().getComponent().getClassName());
        // A material scanned before any space is refused.
        pdaScan("M1001");
        assertEquals("扫描码与当前操作的商品仓位码或物料码不匹配，请检查！", lastToast());
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        // After space S4, material M1005 is refused with the material-only message.
        pdaScan("M1005");
        assertEquals("扫描码与当前操作的商品物料码不匹配，请检查！", lastToast());
        pdaScan("M1001");
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        // Scanning the space again after G1's material asks to submit G1 first.
        assertEquals("请单条提交物料号为G1的盘点信息", lastToast());
        enter(del);
        assertEquals("请填写盘点数量！", lastToast());
        // In this real count 99 is accepted, while in the blind order the first test used, 19
        // against 20 was sent back.
        count(lines, 0, "99");
        enter(del);
        waitUntil(() -> text(del, R.id.stock_already_num).equals("已盘点数：1"));
        // Only one of two lines is counted, so the button is not yet 提交.
        assertNotEquals("提交", text(del, R.id.txt_submit));

        // 推送 16：这张盘点单有变，弹窗后关闭
        UMsgBean msg = new UMsgBean();
        msg.setOperate_code("16");
        // The data id matches the open order 702, which is why a dialog appears.
        msg.setData_id("702");
        msg.setText("盘点单PD20240702已作废");
        EventBus.getDefault().post(msg);
        CommitDialog push = dialog(CommitDialog.class);
        assertEquals("盘点单PD20240702已作废", text(push.getWindow().getDecorView(), R.id.message));
        push.findViewById(R.id.yes).performClick();
        // Confirming the push dialog finishes the detail screen.
        assertTrue(del.isFinishing());
    }
}
