/*
 * Tests the replenishment list reached through home tile 4, and its detail screen. openList()
 * stores the list activity in a field, and tab() reads that field, so openList() must run first.
 * Receiving an order in 全部 moves it to 我的, and a filter kind or a scanned space narrows both tabs.
 * Lines are filled by scan or by typed codes, saved by ENTER or the check mark, then submitted;
 * the detail's result is handed back to the list by hand. lineRules opens a detail screen directly
 * and checks the refusals, the undo and the over-quantity answer.
 */
package com.mibetra.xpxpicking.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.replenishment.ReplenishmentActivity;
import com.mibetra.xpxpicking.activity.replenishment.ReplenishmentDelActivity;
import com.mibetra.xpxpicking.adapter.replenishment.ReplenishmentPageAdapter;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Replenishment (补货) list, filter popup, detail screen. */
public class ReplenishmentTest extends StoreTestBase {

    /**
     * Null until openList(); tab() and titles() throw if called before it.
     */
    private ReplenishmentActivity list;

    /**
     * Returns only once both tabs have at least one row.
     */
    private ReplenishmentActivity openList() {
        MainActivityJava home = loginAs("picker");
        openTile(home, 4);
        list = next(home, ReplenishmentActivity.class);
        waitUntil(() -> tab(0).getAdapter().getItemCount() > 0 && tab(1).getAdapter().getItemCount() > 0);
        return list;
    }

    /** The list of tab 0 (全部) or 1 (我的). */
    private RecyclerView tab(int i) {
        // Casts the activity's adapter to ReplenishmentPageAdapter and takes the rv view of
        // fragment i.
        return ((ReplenishmentPageAdapter) list.adapter).getFragmentList().get(i).getView().findViewById(R.id.rv);
    }

    /**
     * Joins the order names of every row, for example "BH20240402 BH20240403".
     */
    private String titles(int tab) {
        return column(tab(tab), R.id.txt_order_name);
    }

    private static void type(RecyclerView rv, int position, String qty) {
        ((EditText) row(rv, position).findViewById(R.id.item_replenishment_pick_num)).setText(qty);
    }

    /**
     * Reads the line's state text: 转出仓位, then 转入仓位, then 已调整 once saved.
     */
    private static String state(RecyclerView rv, int position) {
        return text(row(rv, position), R.id.good_item_type);
    }

    @Test
    public void receiveInAllMovesOrderToMine() {
        openList();
        assertEquals("BH20240402 BH20240403", titles(0));
        assertEquals("BH20240401", titles(1));
        // Row 0 of 全部 is BH20240402, which then shows up in 我的.
        tap(row(tab(0), 0).findViewById(R.id.rl_item_1));
        answer(R.id.common_confirm);
        waitUntil(() -> tab(1).getAdapter().getItemCount() == 2);
        // Receiving also switches the screen to tab 1, 我的.
        assertEquals(1, list.bind.tabView.getCurrentTab());
        assertEquals("BH20240403", titles(0));
        assertEquals("BH20240401 BH20240402", titles(1));
        // loading more asks for the orders after the last one: none, so loading more stops
        SmartRefreshLayout refresh = list.adapter.getItem(0).getView().findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> !refresh.isLoading());
        assertEquals("BH20240403", titles(0));
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void filterAndScannedSearchNarrowBothTabs() {
        openList();
        // The popup exists only after the lists load, so the test waits for it before tapping.
        waitUntil(() -> list.getSearchAllFilterPopupWindow() != null);
        tap(list.bind.ivTitleRight);
        PopupWindow popup = list.getSearchAllFilterPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView kinds = row(popup.getContentView().findViewById(R.id.recyclerView), 0).findViewById(R.id.rvItem);
        tap(row(kinds, 0)); // 加急
        tap(popup.getContentView().findViewById(R.id.stvSure));
        // The 加急 filter empties 全部, while 我的 still shows BH20240401.
        waitUntil(() -> tab(0).getAdapter().getItemCount() == 0);
        assertEquals("BH20240401", titles(1));

        tap(list.bind.ivTitleRight);
        // Read again after the popup reopens instead of reusing the earlier rows.
        kinds = row(popup.getContentView().findViewById(R.id.recyclerView), 0).findViewById(R.id.rvItem);
        tap(row(kinds, 0)); // 加急 off again
        EditText search = popup.getContentView().findViewById(R.id.etSearch);
        pdaScan(spaceQr("S2", "A-01-1-1-02"));
        // A PDA scan while the popup is open puts the space's first part, "S2", into the search
        // field, not its label.
        assertEquals("S2", search.getText().toString());
        tap(popup.getContentView().findViewById(R.id.stvSure));
        // Searching S2 leaves only BH20240402 in 全部 and empties 我的.
        waitUntil(() -> tab(0).getAdapter().getItemCount() == 1 && tab(1).getAdapter().getItemCount() == 0);
        assertEquals("BH20240402", titles(0));
    }

    @Test
    public void replenishEveryLineThenSubmitReloadsMine() {
        openList();
        tap(row(tab(1), 0).findViewById(R.id.rl_item_1));
        // Read before next() takes the started intent, so its request code can be used for the
        // result below.
        ShadowActivity.IntentForResult request = shadowOf(list).peekNextStartedActivityForResult();
        ReplenishmentDelActivity detail = next(list, ReplenishmentDelActivity.class);
        RecyclerView rv = detail.findViewById(R.id.replenishment_recycle);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // No line is saved yet, so the button opens the scanner.
        assertEquals("扫一扫", text(detail.getWindow().getDecorView(), R.id.txt_submit));
        // line 1 by the PDA: out space, quantity, in space, ENTER
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        assertEquals("转出仓位", state(rv, 0));
        type(rv, 0, "10");
        pdaScan(spaceQr("S1", "A-01-1-1-01"));
        assertEquals("转入仓位", state(rv, 0));
        pdaEnter(detail);
        waitUntil(() -> "已调整".equals(state(rv, 0)));
        // line 2 by typed codes and a tap
        EventBus.getDefault().post(new ScanBean("5", "2", "", "B-01-1-1-01"));
        type(rv, 1, "30");
        EventBus.getDefault().post(new ScanBean("5", "2", "", "A-01-1-2-01"));
        assertEquals("转入仓位", state(rv, 1));
        tap(row(rv, 1).findViewById(R.id.item_replenishment_check));
        waitUntil(() -> "已调整".equals(state(rv, 1)));
        // Both lines are saved, so the button now submits.
        assertEquals("提交", text(detail.getWindow().getDecorView(), R.id.txt_submit));
        click(detail, R.id.txt_submit);
        answer(R.id.yes);
        waitUntil(detail::isFinishing);
        assertEquals("补货完成", lastToast());
        // The detail's result code is handed to the list by hand; that call makes 我的 reload to
        // empty.
        shadowOf(list).callOnActivityResult(request.requestCode, shadowOf(detail).getResultCode(), null);
        waitUntil(() -> tab(1).getAdapter().getItemCount() == 0);
    }

    @Test
    public void lineRules() {
        loginAs("picker");
        ReplenishmentDelActivity detail = openDetail(ReplenishmentDelActivity.class, "401", "BH20240401");
        RecyclerView rv = detail.findViewById(R.id.replenishment_recycle);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        pdaScan(spaceQr("S1", "A-01-1-1-01"));
        // S1 as the first scan is refused as not found; the out space S4 is accepted next.
        assertEquals("未找到匹配的仓位码，请检查！", lastToast());
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        pdaScan(spaceQr("S1", "A-01-1-1-01"));
        // The in space is refused while no quantity is typed.
        assertEquals("请输入当前操作商品的取货数量！", lastToast());
        type(rv, 0, "10");
        pdaScan(spaceQr("S1", "A-01-1-1-01"));
        pdaEnter(detail);
        waitUntil(() -> "已调整".equals(state(rv, 0)));
        // a saved line is cancelled by its check mark, and saved again by ENTER
        tap(row(rv, 0).findViewById(R.id.item_replenishment_check));
        waitForToast("撤销成功");
        assertEquals("转入仓位", state(rv, 0));
        pdaEnter(detail);
        waitUntil(() -> "已调整".equals(state(rv, 0)));
        // more than the out space holds: 201, the line takes the reference value and stays open
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        type(rv, 1, "40");
        pdaScan(spaceQr("S3", "A-01-1-2-01"));
        pdaEnter(detail);
        // After the 40-piece answer, row 1 shows 30/个 and stays 转入仓位; typing 30 then saves it.
        waitUntil(() -> "30/个".equals(text(row(rv, 1), R.id.item_replenishment_adjust_num)));
        assertEquals("转入仓位", state(rv, 1));
        type(rv, 1, "30");
        pdaEnter(detail);
        waitUntil(() -> "已调整".equals(state(rv, 1)));
    }
}
