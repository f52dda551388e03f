/*
 * Drives the picking flow end to end under Robolectric: logging in, opening the pick list from
 * home, grabbing orders by button, by scan or by a typed number, saving each goods line on the
 * detail screen, and submitting. The private helpers wrap the repeated steps: counting rows,
 * reading a line's status label, finding and confirming a dialog by its message, and taking the
 * intent a screen started. Each test builds the next screen from that intent, then waits for its
 * rows before acting on it. Because the test builds every activity itself, it hands results back
 * with receiveResult. Stock cuts through server.db.addStock set up the shortage cases.
 */
package com.mibetra.xpxpicking.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.login.LoginActivity;
import com.mibetra.xpxpicking.activity.other.InputOrderNumberActivity;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.activity.pick.ListActivity;
import com.mibetra.xpxpicking.activity.pick.OrderDelActivity;
import com.mibetra.xpxpicking.activity.pick.PickingPartnerActivity;
import com.mibetra.xpxpicking.activity.pick.SmoothPickDelActivity;
import com.mibetra.xpxpicking.bean.scan.ScanBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Pick list → grab → pick the goods of an order → submit (standard and smooth editions). */
public class PickTest extends AppTestBase {

    /**
     * Counts adapter items, not attached child views, so the number does not depend on how many
     * rows are laid out.
     */
    private static int rows(Activity a, int rvId) {
        return ((RecyclerView) a.findViewById(rvId)).getAdapter().getItemCount();
    }

    /** The status label of a goods row on the pick detail screen. */
    private static String state(Activity del, int i) {
        // Tests compare this label with "仓位码" for a line that is scanned but not saved and "已拣货"
        // for a saved line.
        return text(row(del.findViewById(R.id.recyclerView_goods), i), R.id.good_item_type);
    }

    /** The showing confirm dialog (CommitDialog) with this message, or null. */
    private static Dialog dialog(String message) {
        // getShownDialogs also holds dialogs that were dismissed later, so the isShowing check is
        // what limits the match to a visible one; the first match in recorded order wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs with another layout may have no view with this id; the null check skips
            // them.
            TextView m = d.findViewById(R.id.message);
            if (d.isShowing() && m != null && message.equals(m.getText().toString())) {
                return d;
            }
        }
        return null;
    }

    private static void yes(String message) {
        waitUntil(() -> dialog(message) != null);
        dialog(message).findViewById(R.id.yes).performClick();
        // Idling the main looper runs the work the click posted, so callers can assert on its
        // effects straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Home's pick tile (list type 1) opens the pick list; waits for its rows. */
    private static ListActivity pickList(MainActivityJava home, int expectedRows) {
        // Tile 1 is the pick list type, as the method comment says.
        openTile(home, 1);
        ListActivity list = next(home, ListActivity.class);
        assertEquals("拣货区", text(list, R.id.toolbar_title));
        // Callers pass the number of orders the account already holds; for the picker account
        // every caller passes 2.
        waitUntil(() -> rows(list, R.id.picking_recyclerView) == expectedRows);
        return list;
    }

    /** Taps a list row and builds the detail screen it starts; waits for the details. */
    private static <T extends Activity> ActivityController<T> openRow(ListActivity list, int i, Class<T> type) {
        tap(row(list.findViewById(R.id.picking_recyclerView), i).findViewById(R.id.rl_item_1));
        // setup runs create through resume; building from the intent the list started gives the
        // detail screen the same extras a real launch would.
        ActivityController<T> c = Robolectric.buildActivity(type, started(list, type)).setup();
        // At least one goods row means the detail request has answered.
        waitUntil(() -> rows(c.get(), R.id.recyclerView_goods) > 0);
        return c;
    }

    /** Opens the standard pick detail of this order the way a list row does. */
    private static ActivityController<OrderDelActivity> reopen(Intent rowIntent) {
        // Each call makes a new activity from the same intent, which is how tests leave an order
        // and come back to it.
        ActivityController<OrderDelActivity> c = Robolectric.buildActivity(OrderDelActivity.class, rowIntent).setup();
        waitUntil(() -> rows(c.get(), R.id.recyclerView_goods) > 0);
        return c;
    }

    /** The cache call (SAVE_OPERATE_CATCH) has answered: its waiting dialog is gone. */
    private static boolean cacheSaved(OrderDelActivity del) {
        try {
            Field f = OrderDelActivity.class.getDeclaredField("dataStoreDialog");
            f.setAccessible(true);
            return !((Dialog) f.get(del)).isShowing();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void grabByButton() {
        // The picker account starts with 2 orders; the grab button asks for confirmation with the
        // picking button text as the message.
        ListActivity list = pickList(loginAs("picker"), 2);
        click(list, R.id.txt_btn_sys);
        yes(list.getString(R.string.picking_btn_text));
        // 3 rows means the 2 held orders plus the one just grabbed, and the toast names that
        // order.
        waitUntil(() -> rows(list, R.id.picking_recyclerView) == 3);
        assertEquals("领取成功：DO1005", lastToast());
    }

    @Test
    public void grabByOrderNumber() {
        MainActivityJava home = loginAs("picker");
        pdaDevice();
        ListActivity list = pickList(home, 2);

        // A scanned JSON with a delivery_order key is taken as an order number, and the confirm
        // dialog names it.
        pdaScan("{\"delivery_order\":\"DO1004\"}");
        yes("确定领取单号DO1004？");
        waitUntil(() -> rows(list, R.id.picking_recyclerView) == 3);

        // Typed by hand: camera screen → manual entry → the number comes back on EventBus.
        click(list, R.id.toolbar_right);
        // The toolbar's right button starts the camera screen; linear2 on it leads to manual
        // entry.
        QRActivity qr = Robolectric.buildActivity(QRActivity.class, started(list, QRActivity.class)).setup().get();
        click(qr, R.id.linear2);
        InputOrderNumberActivity input = next(qr, InputOrderNumberActivity.class);
        type(input, R.id.edt_order_number, "DO1005");
        click(input, R.id.txt_sure_order);
        yes("确定领取单号DO1005？");
        // The typed number grabs a second order: 2 + 2 = 4 rows.
        waitUntil(() -> rows(list, R.id.picking_recyclerView) == 4);

        // Refusals: not an order code, an order someone else holds.
        pdaScan("{\"space_id\":\"S1\"}");
        // A space code is refused without a server round trip, so the toast is checked without
        // waiting.
        assertEquals(list.getString(R.string.is_not_delivery_code), lastToast());
        pdaScan("{\"delivery_order\":\"DO1003\"}");
        // This refusal comes from the server's reply, so the test waits for the toast, and the row
        // count stays at 4.
        waitForToast("单号DO1003已被multi领取");
        assertEquals(4, rows(list, R.id.picking_recyclerView));
    }

    @Test
    public void pickSaveEachLineAndSubmit() {
        MainActivityJava home = loginAs("picker");
        pdaDevice();
        ListActivity list = pickList(home, 2);
        waitUntil(() -> "2".equals(text(home, R.id.main_pick_order)));
        tap(row(list.findViewById(R.id.picking_recyclerView), 0).findViewById(R.id.rl_item_1));
        Intent rowIntent = started(list, OrderDelActivity.class);
        OrderDelActivity del = reopen(rowIntent).get();
        assertEquals("DO1001(VIP)", text(del, R.id.toolbar_title));

        // Line 1 (G1 at A-01-1-1-01): the PDA scans the space, the PDA ENTER key saves it.
        pdaScan("{\"space_id\":\"S1\"}");
        assertEquals("仓位码", state(del, 0));
        // The eighth constructor argument is the scan code, set to ConstantsApi.CODE_ENTITY_ENTER
        // with action ACTION_UP, for the PDA key named in the comment above.
        del.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0, 0, ConstantsApi.CODE_ENTITY_ENTER));
        waitUntil(() -> "已拣货".equals(state(del, 0)));

        // Line 2: its material number typed by hand, saved by a tap.
        EventBus.getDefault().post(new ScanBean("2", "2", "", "M1003"));
        assertEquals("仓位码", state(del, 1));
        tap(row(del.findViewById(R.id.recyclerView_goods), 1).findViewById(R.id.item_pick_check));
        waitUntil(() -> "已拣货".equals(state(del, 1)));

        // A partner, found by search.
        click(del, R.id.toolbar_right);
        Intent partnerIntent = started(del, PickingPartnerActivity.class);
        PickingPartnerActivity partners = Robolectric.buildActivity(PickingPartnerActivity.class, partnerIntent).setup().get();
        // The partner list starts with 4 entries, and searching for one character leaves 1.
        waitUntil(() -> rows(partners, R.id.recyclerView_partner) == 4);
        type(partners, R.id.order_deal_pick_num, "张");
        click(partners, R.id.search);
        waitUntil(() -> rows(partners, R.id.recyclerView_partner) == 1);
        row(partners.findViewById(R.id.recyclerView_partner), 0).findViewById(R.id.partner_item_check).performClick();
        click(partners, R.id.txt_submit);
        assertTrue(partners.isFinishing());
        // The test returns the partner screen's result code and intent to the detail by hand, and
        // the detail then shows the chosen partner's name.
        shadowOf(del).receiveResult(partnerIntent, shadowOf(partners).getResultCode(), shadowOf(partners).getResultIntent());
        assertEquals("张伟", text(del, R.id.order_deal_partner));

        // The frame number must be filled before submitting; pickRules shows the refusal when it
        // is empty.
        type(del, R.id.order_deal_pick_num, "K01");
        click(del, R.id.txt_submit);
        yes("是否提交当前拣货单?");
        waitUntil(del::isFinishing);
        assertEquals("提交成功，已转入复核", lastToast());
        // Only the result code goes back, with null data; the list then reloads to its 1 remaining
        // order.
        shadowOf(list).receiveResult(rowIntent, shadowOf(del).getResultCode(), null);
        waitUntil(() -> rows(list, R.id.picking_recyclerView) == 1);
        waitUntil(() -> "1".equals(text(home, R.id.main_pick_order)));
    }

    @Test
    public void pickRules() {
        MainActivityJava home = loginAs("picker");
        pdaDevice();
        ListActivity list = pickList(home, 2);
        OrderDelActivity del = openRow(list, 0, OrderDelActivity.class).get();

        // A code that is no space of this order; submit before every line is done opens the camera.
        pdaScan("NOPE");
        // "NOPE" matches no space of the order, so the mismatch toast shows and no line changes.
        assertEquals("扫描码与列表中商品仓位码不匹配，请检查！", lastToast());
        assertEquals("扫一扫", text(del, R.id.txt_submit));
        click(del, R.id.txt_submit);
        assertNull(dialog("是否提交当前拣货单?"));
        started(del, QRActivity.class);

        // Line 1: its space ran short meanwhile → the server moves it to another space (code 600).
        pdaScan("{\"space_id\":\"S1\"}");
        assertEquals("仓位码", state(del, 0));
        pdaScan("{\"space_id\":\"S2\"}");
        assertEquals("请完成当前商品操作", lastToast());
        // Takes 19 of G1 from S1 in store 1, so the save at S1 gets the reply the comment above
        // describes and the line moves to B-01-1-1-01.
        server.db.addStock("1", "S1", "G1", -19);
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        waitForToast("该仓位商品不足，请到仓位B-01-1-1-01拣货");
        assertEquals("B-01-1-1-01", text(row(del.findViewById(R.id.recyclerView_goods), 0), R.id.txt_good_cw));
        // A second save, now at the new space, succeeds.
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        waitUntil(() -> "已拣货".equals(state(del, 0)));

        // Line 2 in full.
        pdaScan("{\"space_id\":\"S2\"}");
        tap(row(del.findViewById(R.id.recyclerView_goods), 1).findViewById(R.id.item_pick_check));
        waitUntil(() -> "已拣货".equals(state(del, 1)));

        // Cancel a saved line, then save it again.
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        waitUntil(() -> "仓位码".equals(state(del, 0)));
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        waitUntil(() -> "已拣货".equals(state(del, 0)));

        // Every line done: the frame number is still required.
        click(del, R.id.txt_submit);
        // With every line saved but no frame number, submit stops at this toast and shows no
        // dialog.
        assertEquals("请输入框号!", lastToast());
        type(del, R.id.order_deal_pick_num, "K02");
        click(del, R.id.txt_submit);
        yes("是否提交当前拣货单?");
        waitUntil(del::isFinishing);
        // Result code 1 is what the list receives once a submit succeeds.
        assertEquals(1, shadowOf(del).getResultCode());
    }

    /** Closes the screen. */
    private static void close(ActivityController<OrderDelActivity> c) {
        // Runs the lifecycle down in order, so the screen's own teardown runs before the next
        // instance is built from the same intent.
        c.pause().stop().destroy();
    }

    @Test
    public void leavingHalfDoneKeepsProgress() {
        MainActivityJava home = loginAs("picker");
        pdaDevice();
        ListActivity list = pickList(home, 2);
        tap(row(list.findViewById(R.id.picking_recyclerView), 0).findViewById(R.id.rl_item_1));
        Intent rowIntent = started(list, OrderDelActivity.class);

        ActivityController<OrderDelActivity> first = reopen(rowIntent);
        pdaScan("{\"space_id\":\"S1\"}");
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        waitUntil(() -> cacheSaved(first.get()));
        // The first instance is closed only after the save answered, so the reopen reads the saved
        // progress.
        close(first);

        ActivityController<OrderDelActivity> second = reopen(rowIntent);
        assertEquals("仓位码", state(second.get(), 0));
        type(second.get(), R.id.order_deal_pick_num, "K9");
        // The Recents reason saves the frame number the same way as Home.
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        waitUntil(() -> cacheSaved(second.get()));
        close(second);

        OrderDelActivity third = reopen(rowIntent).get();
        assertEquals("K9", text(third, R.id.order_deal_pick_num));
        type(third, R.id.order_deal_pick_num, "K10");
        // Back on an unfinished pick asks for confirmation; after confirming, K10 is saved too, as
        // the final reopen shows.
        third.onBackPressed();
        yes("拣货未结束，确定退出拣货？");
        waitUntil(third::isFinishing);
        assertEquals("K10", text(reopen(rowIntent).get(), R.id.order_deal_pick_num));
    }


    @Test
    public void lineShortOfStockIsFinished() {
        MainActivityJava home = loginAs("picker");
        pdaDevice();
        ListActivity list = pickList(home, 2);
        tap(row(list.findViewById(R.id.picking_recyclerView), 0).findViewById(R.id.rl_item_1));
        Intent rowIntent = started(list, OrderDelActivity.class);

        // Line 1 wants 2 of G1; no space holds 2: the one there is gets picked, the line stays open.
        server.db.addStock("1", "S1", "G1", -19);
        server.db.addStock("1", "S4", "G1", -100);
        ActivityController<OrderDelActivity> first = reopen(rowIntent);
        pdaScan("{\"space_id\":\"S1\"}");
        tap(row(first.get().findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        // The save picks the 1 available and asks the user to reopen the order to choose an
        // exception reason.
        waitForToast("商品库存不足，已拣1件，请重新进入本单选择异常原因");
        first.get().onBackPressed();
        yes("拣货未结束，确定退出拣货？");
        waitUntil(first.get()::isFinishing);
        close(first);

        // Reopened, the line is picked short: undone, refused without a reason, saved again with one and the 1.
        OrderDelActivity del = reopen(rowIntent).get();
        // After the reopen the short line shows "拣货中", neither open nor picked.
        assertEquals("拣货中", state(del, 0));
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        waitUntil(() -> "仓位码".equals(state(del, 0)));
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        // Saving a short line without a reason is refused at once, with no server reply needed.
        assertEquals("请选择异常原因", lastToast());
        // The result area opens the reasons popup, and position 0 in it is the first reason.
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.good_item_result_container));
        PopupWindow reasons = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(laidOut(reasons.getContentView().findViewById(R.id.pop_result_recycle)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_pop_result_text));
        tap(row(del.findViewById(R.id.recyclerView_goods), 0).findViewById(R.id.item_pick_check));
        // Saved with a reason, the line returns to "拣货中" rather than "已拣货".
        waitUntil(() -> "拣货中".equals(state(del, 0)));

        pdaScan("{\"space_id\":\"S2\"}");
        tap(row(del.findViewById(R.id.recyclerView_goods), 1).findViewById(R.id.item_pick_check));
        waitUntil(() -> "已拣货".equals(state(del, 1)));
        type(del, R.id.order_deal_pick_num, "K03");
        click(del, R.id.txt_submit);
        yes("是否提交当前拣货单?");
        waitUntil(del::isFinishing);
        // The submit succeeds even with a short line, once that line has a reason.
        assertEquals("提交成功，已转入复核", lastToast());
    }

    @Test
    public void smoothEditionAfterSwitchingStore() {
        // Logs in through the screen instead of loginAs because this account has to choose a store
        // in a dialog.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_name, "multi");
        type(login, R.id.edt_login_pwd, "123456");
        click(login, R.id.txt_login);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog stores = ShadowDialog.getLatestDialog();
        // Child 0 is the first store in the dialog's list.
        laidOut(stores.findViewById(R.id.rv)).getChildAt(0).performClick();
        stores.findViewById(R.id.common_confirm).performClick();
        waitUntil(login::isFinishing);
        ListActivity list = pickList(next(login, MainActivityJava.class), 1);
        // In the first store the camera button on the toolbar is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.toolbar_right).getVisibility());

        // Store 2 from the list's toolbar: smooth edition, no camera scanning.
        list.findViewById(R.id.imgChangeStore).performClick();
        // Waits for a store list dialog that is not the login one, so an old recorded dialog
        // cannot match.
        waitUntil(() -> ShadowDialog.getLatestDialog() != stores && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        Dialog switcher = ShadowDialog.getLatestDialog();
        // Child 1 picks the second store.
        laidOut(switcher.findViewById(R.id.rv)).getChildAt(1).performClick();
        switcher.findViewById(R.id.common_confirm).performClick();
        // Waits for both the stored store id to become "2" and the list to reload with that
        // store's single order.
        waitUntil(() -> "2".equals(App.get().getUserInfo().getStoreId()) && rows(list, R.id.picking_recyclerView) == 1
                && "DO2001".equals(text(row(list.findViewById(R.id.picking_recyclerView), 0), R.id.txt_order_name)));
        assertEquals(View.GONE, list.findViewById(R.id.toolbar_right).getVisibility());

        SmoothPickDelActivity del = openRow(list, 0, SmoothPickDelActivity.class).get();
        type(del, R.id.order_deal_pick_num, "S01");
        click(del, R.id.txt_submit);
        // The smooth screen refuses to submit while any goods line is unticked.
        assertEquals("请检查,有未勾选的商品!", lastToast());
        for (int i = 0; i < 2; i++) {
            row(del.findViewById(R.id.recyclerView_goods), i).findViewById(R.id.item_pick_check).performClick();
        }
        click(del, R.id.txt_submit);
        yes("是否提交当前拣货单?");
        waitUntil(del::isFinishing);
        assertEquals("提交成功，已转入复核", lastToast());
        assertEquals(1, shadowOf(del).getResultCode());
    }
}
