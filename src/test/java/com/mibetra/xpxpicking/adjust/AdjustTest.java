/*
 * Drives the adjust-order (调仓) screens end to end, with a K7 PDA scanner simulated by broadcasts.
 * The tests create an order through the create page and hit its refusals, receive orders from the
 * list's first tab into the second, and carry one out row by row while checking stock in the
 * server's db. They also keep progress across leaving and reopening. Helpers open screens in the
 * app's order: home tile 6, then the chooser, then the create or list screen. The screen left
 * behind is paused by cover, as on a device.
 */
package com.mibetra.xpxpicking.adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseActivity;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseCreateActivity;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseListActivity;
import com.mibetra.xpxpicking.activity.warehouse.WarehouseDelActivity;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.fragment.warehouse.WareHouseCreateFragment;
import com.mibetra.xpxpicking.imp.WareHouseActionImp;
import com.mibetra.xpxpicking.widget.CommonDialog;
import com.mibetra.xpxpicking.widget.CommitDialog;
import com.mibetra.xpxpicking.widget.CreateWareHouseItemView;
import com.mibetra.xpxpicking.widget.SelectWareHouseTypeDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import kotlin.Unit;


import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Create an adjust order; receive one and do it (调仓). */
public class AdjustTest extends AppTestBase {

    @Before
    public void k7Scanner() {
        pdaDevice();
    }

    /** The screen `from` opened, in front: `from` is paused as the system pauses a covered screen. */
    public static <T extends Activity> T cover(Activity from, Class<T> type) {
        // Pausing before building the next screen runs the covered screen's pause logic in device
        // order; next then consumes the latest started intent from it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        return next(from, type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T dialog(Class<T> type) {
        // A one-element array lets the lambda hand out the match, since locals it captures must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scans from the newest shown dialog back, so the latest match wins; isShowing skips
            // earlier dialogs of the test that stay listed after being dismissed.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--)
                if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) found[0] = shown.get(i);
            return found[0] != null;
        });
        // The cast holds because only an isInstance match is stored.
        return (T) found[0];
    }

    /** Fills a create-page field as the PDA does: the field has focus, then the scan arrives. */
    private static void scanInto(CreateWareHouseItemView field, String code, String okToast) {
        field.findViewById(R.id.edtValue).requestFocus();
        // The scan's check answers through the server; waitForToast polls up to 30 s for the exact
        // toast and otherwise fails, naming the last toast.
        pdaScan(code);
        waitForToast(okToast);
    }

    private static String rowState(RecyclerView rows, int i) {
        // laidOut first so the row views exist; i indexes the attached children.
        return ((TextView) laidOut(rows).getChildAt(i).findViewById(R.id.good_item_type)).getText().toString();
    }

    private static WareHouseListActivity adjustList() {
        return adjustList(loginAs("picker"));
    }

    private static WareHouseListActivity adjustList(MainActivityJava home) {
        // Tile 6 leads to the adjust chooser; getImg there opens the order list, while createImg
        // opens the create screen.
        openTile(home, 6);
        WareHouseActivity choose = cover(home, WareHouseActivity.class);
        click(choose, R.id.getImg);
        return cover(choose, WareHouseListActivity.class);
    }

    private static RecyclerView tabRows(WareHouseListActivity list, int tab) {
        // Picks the fragment whose operateType argument equals tab: 0 lists orders to receive, 1
        // the user's own. get() throws NoSuchElementException if none matches.
        return list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("operateType", -1) == tab)
                .findFirst().get().getView().findViewById(R.id.rv);
    }

    @Test
    public void createOrderFromHome() {
        MainActivityJava home = loginAs("picker");
        openTile(home, 6);
        WareHouseActivity choose = cover(home, WareHouseActivity.class);
        click(choose, R.id.createImg);
        WareHouseCreateActivity create = cover(choose, WareHouseCreateActivity.class);
        // Page 0 of the create screen's pager holds the form; page 1 holds the user's orders.
        WareHouseCreateFragment page = (WareHouseCreateFragment) create.getPageListenerList().get(0);

        scanInto(page.bind.beforePositionContainer, spaceQr("S1", "A-01-1-1-01"), "校验仓位号正确");
        scanInto(page.bind.beforeLogisticsContainer, "M1002", "校验物料号正确");
        // Once both before-fields pass their checks, the before space's stock of that material
        // loads: 15 here, and 0 at the end space.
        waitUntil(() -> page.bind.beforePositionContainer.getLogisticsNum().equals("15"));
        // The scanned material code M1002 shows as goods G2.
        assertEquals("G2", page.bind.beforeLogisticsContainer.getEditValue());
        scanInto(page.bind.endPositionContainer, spaceQr("S2", "A-01-1-1-02"), "校验仓位号正确");
        scanInto(page.bind.endLogisticsContainer, "M1002", "校验物料号正确");
        waitUntil(() -> page.bind.endPositionContainer.getLogisticsNum().equals("0"));

        page.bind.adjustTypeContainer.findViewById(R.id.imgEnter).performClick();
        SelectWareHouseTypeDialog types = dialog(SelectWareHouseTypeDialog.class);
        // Row 1 of the type dialog is 部分调仓 (partial), so a quantity must follow; 5 is within 1 to
        // 15.
        laidOut(types.findViewById(R.id.rv)).getChildAt(1).performClick();
        types.findViewById(R.id.common_confirm).performClick();
        assertEquals("部分调仓", ((EditText) page.bind.adjustTypeContainer.findViewById(R.id.edtValue)).getText().toString());
        page.bind.adjustNumberContainer.setEditValue("5");

        click(create, R.id.tvCommit);
        // The first dialog confirms the commit; a second, checked below, asks whether to create
        // another.
        dialog(CommonDialog.class).findViewById(R.id.common_confirm).performClick();
        waitForToast("创建调仓单成功");
        CommonDialog again = dialog(CommonDialog.class);
        assertEquals("提交成功！是否继续创建新的调仓单？", ((TextView) again.findViewById(R.id.common_title)).getText().toString());
        again.findViewById(R.id.common_cancel).performClick();

        // Declining moves the pager to the order list, which expects two rows: the one already
        // owned and the new one. The form is cleared.
        assertEquals(1, create.bind.viewPager.getCurrentItem());
        RecyclerView mine = create.findViewById(R.id.rvOrder);
        waitUntil(() -> mine.getAdapter().getItemCount() == 2);
        assertEquals("", page.bind.beforeLogisticsContainer.getEditValue());
    }

    @Test
    public void createRefusals() {
        MainActivityJava home = loginAs("picker");
        openTile(home, 6);
        WareHouseActivity choose = cover(home, WareHouseActivity.class);
        click(choose, R.id.createImg);
        WareHouseCreateActivity create = cover(choose, WareHouseCreateActivity.class);
        WareHouseCreateFragment page = (WareHouseCreateFragment) create.getPageListenerList().get(0);

        click(create, R.id.tvCommit);
        // An empty form is refused on the device with the before-material message, without a
        // request.
        assertEquals("调整前物料号不可为空", lastToast());
        // 无效仓位：服务器的提示，输入被清空
        page.bind.beforePositionContainer.findViewById(R.id.edtValue).requestFocus();
        // A space the server rejects brings its message as a toast and clears the field.
        pdaScan(spaceQr("S99", "Z-99"));
        waitForToast("仓位Z-99不存在");
        assertEquals("", page.bind.beforePositionContainer.getEditValue());
        // 整仓调仓须先取得调整前库存
        page.bind.adjustTypeContainer.findViewById(R.id.imgEnter).performClick();
        SelectWareHouseTypeDialog types = dialog(SelectWareHouseTypeDialog.class);
        // Row 0 is 整仓 (whole space), which is refused until the before stock is loaded.
        laidOut(types.findViewById(R.id.rv)).getChildAt(0).performClick();
        types.findViewById(R.id.common_confirm).performClick();
        assertEquals("请先获取调整前仓位库存", lastToast());

        scanInto(page.bind.beforePositionContainer, spaceQr("S1", "A-01-1-1-01"), "校验仓位号正确");
        scanInto(page.bind.beforeLogisticsContainer, "M1002", "校验物料号正确");
        waitUntil(() -> page.bind.beforePositionContainer.getLogisticsNum().equals("15"));
        scanInto(page.bind.endPositionContainer, spaceQr("S2", "A-01-1-1-02"), "校验仓位号正确");
        scanInto(page.bind.endLogisticsContainer, "M1002", "校验物料号正确");
        page.bind.adjustTypeContainer.findViewById(R.id.imgEnter).performClick();
        types = dialog(SelectWareHouseTypeDialog.class);
        laidOut(types.findViewById(R.id.rv)).getChildAt(1).performClick();
        types.findViewById(R.id.common_confirm).performClick();
        // 16 is one over the 15 in stock, so the server refuses with the range and the pager stays
        // on the form.
        page.bind.adjustNumberContainer.setEditValue("16");
        click(create, R.id.tvCommit);
        dialog(CommonDialog.class).findViewById(R.id.common_confirm).performClick();
        waitForToast("调整数量须在1到15之间");
        assertEquals(0, create.bind.viewPager.getCurrentItem());
    }

    @Test
    public void receiveAndAdjustFromHome() {
        WareHouseListActivity list = adjustList();
        RecyclerView all = tabRows(list, 0);
        // One order waits to be received.
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
        // 按调整类型筛选：TC20240602 是部分调仓，选整仓后全部为空；重置后复原
        waitUntil(() -> list.getSearchAllFilterPopupWindow() != null);
        tap(list.bind.ivTitleRight);
        View filter = list.getSearchAllFilterPopupWindow().getContentView();
        RecyclerView kinds = laidOut(filter.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.rvItem);
        tap(laidOut(kinds).getChildAt(0)); // 整仓
        tap(filter.findViewById(R.id.stvSure));
        // The only waiting order is partial, so filtering on whole space leaves none; reset then
        // sure brings it back.
        waitUntil(() -> all.getAdapter().getItemCount() == 0);
        tap(list.bind.ivTitleRight);
        tap(filter.findViewById(R.id.stvReset));
        tap(filter.findViewById(R.id.stvSure));
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
        laidOut(all).getChildAt(0).findViewById(R.id.rl_item_1).performClick();
        dialog(CommonDialog.class).findViewById(R.id.common_confirm).performClick();
        waitForToast("领取调仓单成功");
        // After the toast the received row is already gone from tab 0 and the pager is on tab 1,
        // which now holds two rows.
        assertEquals(0, all.getAdapter().getItemCount());
        assertEquals(1, list.bind.viewPager.getCurrentItem());
        RecyclerView mine = tabRows(list, 1);
        waitUntil(() -> mine.getAdapter().getItemCount() == 2);

        // TC20240602：B-01-1-1-01 的 G1 调 10 件到 A-01-1-2-01
        laidOut(mine).getChildAt(1).findViewById(R.id.rl_item_1).performClick();
        // peek leaves the intent in place for cover to consume; the kept copy is needed for
        // receiveResult below.
        Intent opened = shadowOf(list).peekNextStartedActivity();
        WarehouseDelActivity del = cover(list, WarehouseDelActivity.class);
        RecyclerView rows = del.findViewById(R.id.warehouse_recycle);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // Scan order is before space, before material, after space, after material; the row label
        // names the last step reached, here 调整后物料.
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        pdaScan("M1001");
        pdaScan(spaceQr("S3", "A-01-1-2-01"));
        pdaScan("M1001");
        assertEquals("调整后物料", rowState(rows, 0));
        ((EditText) rows.getChildAt(0).findViewById(R.id.txt_good_number)).setText("10");
        // Applies the typed 10 to the row, so its label moves to 已调整.
        del.dealShipmentNum(); // 软键盘收起
        assertEquals("已调整", rowState(rows, 0));

        click(del, R.id.txt_submit);
        dialog(CommitDialog.class).findViewById(R.id.yes).performClick();
        waitForToast("调仓完成");
        assertTrue(del.isFinishing());
        // After the move of 10, S4 holds 90 and S3 holds 10 of G1.
        assertEquals(90, server.db.stock("1", "S4", "G1"));
        assertEquals(10, server.db.stock("1", "S3", "G1"));
        // Hands the detail's result code back to the list as the system would; the list then
        // reloads and the finished order leaves tab 1.
        shadowOf(list).receiveResult(opened, shadowOf(del).getResultCode(), null);
        waitUntil(() -> mine.getAdapter().getItemCount() == 1);
    }

    @Test
    public void receivingInTurnDropsTheTappedRows() {
        MainActivityJava home = loginAs("picker");
        // The array counts creations from the callback; the lambda cannot change a local.
        int[] made = {0};
        for (int i = 0; i < 3; i++) // TC604 到 TC606：G2 从 A-01-1-1-01 调 5 件到 A-01-1-1-02
            WareHouseActionImp.INSTANCE.adjustOrderCreate(home.getLifecycle(), "A-01-1-1-01", "A-01-1-1-02", "2", "G2", "G2", "5",
                    null, () -> { made[0]++; return Unit.INSTANCE; });
        // All three creations must answer before the list opens, so tab 0 shows them plus the one
        // already waiting: 4.
        waitUntil(() -> made[0] == 3);
        WareHouseListActivity list = adjustList(home);
        RecyclerView all = tabRows(list, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 4);
        // TC20240602, then TC604 and TC606 from rows bound before the first went
        for (int row : new int[]{0, 0, 1}) {
            // Receiving switches the pager to tab 1, so each round returns to tab 0 first.
            list.bind.viewPager.setCurrentItem(0);
            // Each round expects the same toast text; resetting makes waitForToast wait for this
            // round's toast, not the previous one.
            ShadowToast.reset();
            tap(laidOut(all).getChildAt(row).findViewById(R.id.rl_item_1));
            dialog(CommonDialog.class).findViewById(R.id.common_confirm).performClick();
            waitForToast("领取调仓单成功");
        }
        // Three of four rows went, leaving TC605, and its point_bottom view is expected GONE.
        assertEquals(1, laidOut(all).getChildCount());
        assertEquals("TC605", text(all.getChildAt(0), R.id.txt_order_name));
        assertEquals(View.GONE, all.getChildAt(0).findViewById(R.id.point_bottom).getVisibility());
    }

    @Test
    public void adjustRules() {
        WareHouseListActivity list = adjustList();
        // Tab 1 holds the user's own order, so no receiving is needed.
        list.bind.tabView.setCurrentTab(1);
        RecyclerView mine = tabRows(list, 1);
        waitUntil(() -> mine.getAdapter().getItemCount() == 1);
        // TC20240601：G2 部分调 5 件 S1→S2；G4 整仓(S3 全部 8 件)→S2
        laidOut(mine).getChildAt(0).findViewById(R.id.rl_item_1).performClick();
        WarehouseDelActivity del = cover(list, WarehouseDelActivity.class);
        RecyclerView rows = del.findViewById(R.id.warehouse_recycle);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        // A space not on the order is refused with a toast; so is a wrong material after the right
        // before space.
        pdaScan(spaceQr("S9", "A-01-1-2-02"));
        assertEquals("扫描码与当前操作的商品仓位码或物料码不匹配，请检查！", lastToast());
        pdaScan(spaceQr("S1", "A-01-1-1-01"));
        pdaScan("M1003");
        assertEquals("扫描码与当前操作的商品调整前物料不匹配，请检查！", lastToast());
        // 手输物料号：整行一次调整完
        EventBus.getDefault().post(new ScanBean("7", "2", "", "M1002"));
        // These posts on the default bus enter codes without a broadcast; the asserts that follow
        // expect both rows at 已调整.
        EventBus.getDefault().post(new ScanBean("7", "2", "", "G4"));
        assertEquals("已调整", rowState(rows, 0));
        assertEquals("已调整", rowState(rows, 1));

        // 提交前 S3 的库存变了：50001，重新取详情，整仓一行要重新核对
        server.db.addStock("1", "S3", "G4", 2);
        click(del, R.id.txt_submit);
        dialog(CommitDialog.class).findViewById(R.id.yes).performClick();
        waitForToast("待调整数量发生变化,请重新核对已调整数量");
        assertEquals("调整后物料", rowState(rows, 1));
        assertEquals("扫一扫", ((TextView) del.findViewById(R.id.txt_submit)).getText().toString());
        assertFalse(del.isFinishing());
        assertEquals(10, server.db.stock("1", "S3", "G4"));
    }

    @Test
    public void leavingKeepsProgressAndPushCloses() {
        WareHouseListActivity list = adjustList();
        list.bind.tabView.setCurrentTab(1);
        RecyclerView mine = tabRows(list, 1);
        waitUntil(() -> mine.getAdapter().getItemCount() == 1);
        laidOut(mine).getChildAt(0).findViewById(R.id.rl_item_1).performClick();
        // Taking the intent lets the test rebuild the detail screen several times from it.
        Intent detail = shadowOf(list).getNextStartedActivity();
        // Pauses the list as cover would, but keeps the intent for reuse.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);

        // The controller is kept so the screen can be paused, stopped and destroyed by hand.
        ActivityController<WarehouseDelActivity> first = Robolectric.buildActivity(WarehouseDelActivity.class, detail).setup();
        RecyclerView rows = first.get().findViewById(R.id.warehouse_recycle);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        pdaScan(spaceQr("S1", "A-01-1-1-01"));
        pdaScan("M1002");
        // Home 键：先存进度，页面留着
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Waits until no dialog owned by this screen is showing before tearing it down.
        waitUntil(() -> !dialogShowing(first.get()));
        first.pause().stop().destroy();

        WarehouseDelActivity second = reopen(detail);
        // A screen rebuilt from the same intent shows the progress saved on the home key: 调整前物料.
        assertEquals("调整前物料", rowState(second.findViewById(R.id.warehouse_recycle), 0));
        pdaScan(spaceQr("S2", "A-01-1-1-02"));
        // 返回：确认退出后存进度再关
        second.onBackPressed();
        // Back asks first; yes finishes the screen, and the reopened one shows 调整后仓位 from the
        // extra scan.
        CommitDialog quit = dialog(CommitDialog.class);
        assertEquals("调仓未结束，确定退出调仓？", ((TextView) quit.findViewById(R.id.message)).getText().toString());
        quit.findViewById(R.id.yes).performClick();
        waitUntil(second::isFinishing);

        WarehouseDelActivity third = reopen(detail);
        assertEquals("调整后仓位", rowState(third.findViewById(R.id.warehouse_recycle), 0));
        // 推送：这张调仓单有变，弹窗后返回列表
        UMsgBean other = new UMsgBean();
        // A push with data ids 602 brings no dialog, while one with ids 600,601 shows its text;
        // yes finishes the screen with result code 1.
        other.setOperate_code("13");
        other.setData_id("602");
        EventBus.getDefault().post(other);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogShowing(third));
        UMsgBean msg = new UMsgBean();
        msg.setOperate_code("13");
        msg.setData_id("600,601");
        msg.setText("调仓单TC20240601已被取消");
        EventBus.getDefault().post(msg);
        CommitDialog push = dialog(CommitDialog.class);
        assertEquals("调仓单TC20240601已被取消", ((TextView) push.findViewById(R.id.message)).getText().toString());
        push.findViewById(R.id.yes).performClick();
        assertTrue(third.isFinishing());
        assertEquals(1, shadowOf(third).getResultCode());
    }

    private static boolean dialogShowing(Activity a) {
        // Dialogs from other screens stay listed, so the owner must match too.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.getOwnerActivity() == a) return true;
        return false;
    }

    private static WarehouseDelActivity reopen(Intent detail) {
        // Each reopen builds a new screen from the same intent and waits for its two rows to load.
        WarehouseDelActivity a = Robolectric.buildActivity(WarehouseDelActivity.class, detail).setup().get();
        RecyclerView rows = a.findViewById(R.id.warehouse_recycle);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        return a;
    }
}
