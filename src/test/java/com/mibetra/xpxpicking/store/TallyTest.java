/*
 * Tests the put-away list reached through home tile 5, and its detail screen; openList() sets the
 * list field that tab() reads. Filtering by kind, resetting the search and a typed search narrow
 * the tabs. Receiving an order moves it to 我的, where one line gets its space and quantity before
 * submitting and handing the result back to the list. spaceRules opens detail 501 directly. It
 * checks a scan before choosing a line, a typed known space, a second space row, a duplicate
 * space, binding an unknown space through the server and undoing a saved line.
 */
package com.mibetra.xpxpicking.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.tally.TallyOrderActivity;
import com.mibetra.xpxpicking.activity.tally.TallyOrderDelActivity;
import com.mibetra.xpxpicking.adapter.tally.TallyOrderPageAdapter;
import com.mibetra.xpxpicking.bean.scan.ScanBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Put-away (上架) list, filter popup, detail screen. */
public class TallyTest extends StoreTestBase {

    /**
     * Null until openList(); tab() and titles() need it set.
     */
    private TallyOrderActivity list;

    private void openList() {
        MainActivityJava home = loginAs("picker");
        openTile(home, 5);
        list = next(home, TallyOrderActivity.class);
        waitUntil(() -> tab(0).getAdapter().getItemCount() > 0 && tab(1).getAdapter().getItemCount() > 0);
    }

    private RecyclerView tab(int i) {
        // Casts the activity's adapter to TallyOrderPageAdapter and takes the rv view of fragment
        // i.
        return ((TallyOrderPageAdapter) list.adapter).getFragmentList().get(i).getView().findViewById(R.id.rv);
    }

    private String titles(int tab) {
        return column(tab(tab), R.id.txt_order_name);
    }

    /**
     * Reads the line state: 待扫仓位码, then 仓位码 once its space is scanned, then 已上架 once saved.
     */
    private static String state(RecyclerView rv, int line) {
        return text(row(rv, line), R.id.item_tally_type);
    }

    /** One space row of a line. */
    private static View space(RecyclerView rv, int line, int i) {
        // Each line holds its own list of space rows, so this takes row i of the nested list.
        return row(row(rv, line).findViewById(R.id.item_tally_recycle), i);
    }

    private static void type(RecyclerView rv, int line, int i, String qty) {
        ((EditText) space(rv, line, i).findViewById(R.id.item_tally_shelves_num)).setText(qty);
    }

    @Test
    public void filterAndTypedSearch() {
        openList();
        waitUntil(() -> list.getSearchAllFilterPopupWindow() != null);
        tap(list.bind.ivTitleRight);
        PopupWindow popup = list.getSearchAllFilterPopupWindow();
        RecyclerView kinds = row(popup.getContentView().findViewById(R.id.recyclerView), 0).findViewById(R.id.rvItem);
        tap(row(kinds, 1)); // 退货入库
        tap(popup.getContentView().findViewById(R.id.stvSure));
        // 退货入库 leaves only RK20240502 in 全部 and empties 我的.
        waitUntil(() -> tab(0).getAdapter().getItemCount() == 1 && tab(1).getAdapter().getItemCount() == 0);
        assertEquals("RK20240502", titles(0));

        tap(list.bind.ivTitleRight);
        ((EditText) popup.getContentView().findViewById(R.id.etSearch)).setText("RK20240503");
        tap(popup.getContentView().findViewById(R.id.stvReset));
        // Reset clears the typed search text.
        assertEquals("", ((EditText) popup.getContentView().findViewById(R.id.etSearch)).getText().toString());
        ((EditText) popup.getContentView().findViewById(R.id.etSearch)).setText("RK20240503");
        tap(popup.getContentView().findViewById(R.id.stvSure));
        waitUntil(() -> tab(0).getAdapter().getItemCount() == 1 && titles(0).equals("RK20240503"));
    }

    @Test
    public void receiveThenPutAwayAndSubmitReloadsMine() {
        openList();
        assertEquals("RK20240502 RK20240503", titles(0));
        // Row 0 of 全部 is RK20240502; after receiving it, 我的 lists RK20240501 and RK20240502.
        tap(row(tab(0), 0).findViewById(R.id.rl_item_1));
        answer(R.id.common_confirm);
        waitUntil(() -> tab(1).getAdapter().getItemCount() == 2);
        assertEquals(1, list.bind.tabView.getCurrentTab());
        assertEquals("RK20240503", titles(0));
        assertEquals("RK20240501 RK20240502", titles(1));

        // Row 1 of 我的 is the order just received, RK20240502, with a single line.
        tap(row(tab(1), 1).findViewById(R.id.rl_item_1));
        ShadowActivity.IntentForResult request = shadowOf(list).peekNextStartedActivityForResult();
        TallyOrderDelActivity detail = next(list, TallyOrderDelActivity.class);
        RecyclerView rv = detail.findViewById(R.id.tally_recycle);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Tapping the line selects it; its first space row already shows A-01-1-1-02.
        tap(row(rv, 0).findViewById(R.id.rl_all_item));
        assertEquals("待扫仓位码", state(rv, 0));
        assertEquals("A-01-1-1-02", text(space(rv, 0, 0), R.id.item_tally_position));
        // Scanning that same space moves the line to the 仓位码 state.
        pdaScan(spaceQr("S2", "A-01-1-1-02"));
        assertEquals("仓位码", state(rv, 0));
        type(rv, 0, 0, "4");
        tap(row(rv, 0).findViewById(R.id.item_tally_check));
        waitUntil(() -> "已上架".equals(state(rv, 0)));
        assertEquals("上架成功", lastToast());
        click(detail, R.id.txt_submit);
        answer(R.id.yes);
        waitUntil(detail::isFinishing);
        assertEquals("上架完成", lastToast());
        // Handing the detail's result to the list reloads 我的 down to RK20240501.
        shadowOf(list).callOnActivityResult(request.requestCode, shadowOf(detail).getResultCode(), null);
        waitUntil(() -> tab(1).getAdapter().getItemCount() == 1);
        assertEquals("RK20240501", titles(1));
    }

    @Test
    public void spaceRules() {
        loginAs("picker");
        TallyOrderDelActivity detail = openDetail(TallyOrderDelActivity.class, "501", "RK20240501");
        RecyclerView rv = detail.findViewById(R.id.tally_recycle);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        // A scan before any line is selected is refused.
        assertEquals("请先选择商品", lastToast());
        tap(row(rv, 0).findViewById(R.id.rl_all_item)); // 12 pieces; S1 and S4 already hold them
        // a typed known space is taken locally
        EventBus.getDefault().post(new ScanBean("6", "2", "", "B-01-1-1-01"));
        assertEquals("仓位码", state(rv, 0));
        assertEquals("B-01-1-1-01", text(space(rv, 0, 0), R.id.item_tally_position));
        type(rv, 0, 0, "6");
        // Adding a space row asks for confirmation, and yes adds row 1.
        tap(space(rv, 0, 0).findViewById(R.id.item_tally_add));
        answer(R.id.yes);
        // Row 1 now also gets S4; the two rows of 6 make 12, but the same space twice is refused
        // when saving.
        pdaScan(spaceQr("S4", "B-01-1-1-01"));
        type(rv, 0, 1, "6");
        tap(row(rv, 0).findViewById(R.id.item_tally_check));
        assertEquals("选择的仓位不可重复，请核对！", lastToast());
        // an unknown space is bound through the server
        pdaScan(spaceQr("S2", "A-01-1-1-02"));
        // S2 is not one of the line's spaces, so yes binds it through the server and it replaces
        // row 1.
        answer(R.id.yes);
        waitForToast("仓位绑定成功");
        assertEquals("A-01-1-1-02", text(space(rv, 0, 1), R.id.item_tally_position));
        tap(row(rv, 0).findViewById(R.id.item_tally_check));
        waitUntil(() -> "已上架".equals(state(rv, 0)));
        // the check mark of a saved line cancels it
        tap(row(rv, 0).findViewById(R.id.item_tally_check));
        // Undoing returns the line to 仓位码, and the detail screen stays open.
        waitUntil(() -> "仓位码".equals(state(rv, 0)));
        assertTrue(!detail.isFinishing());
    }
}
