/*
 * Builds Umeng custom messages and hands them to the app's PushAgent message handler, then idles
 * the main looper so any dialog is shown before the checks. The test opens replenishment detail
 * 401 and shows that pushes for other ids, or with put-away's code 11, leave the latest dialog
 * unchanged. A code 9 push listing 401 shows its text; confirming it finishes the screen with
 * result code 1. Put-away detail 501 then reacts the same way to code 11.
 */
package com.mibetra.xpxpicking.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.replenishment.ReplenishmentDelActivity;
import com.mibetra.xpxpicking.activity.tally.TallyOrderDelActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A push about the open order (operate code 9 补货, 11 上架) asks to leave it. */
public class StorePushTest extends StoreTestBase {

    /** A Umeng custom message, as the push service hands it to the app's handler. */
    private static void push(String operateCode, String dataIds, String text) throws Exception {
        // The custom payload is a JSON string nested in body.custom, and data_id may list several
        // comma-separated ids.
        String custom = new JSONObject().put("operate_code", operateCode).put("data_id", dataIds).put("text", text).toString();
        UMessage msg = new UMessage(new JSONObject().put("msg_id", "m1").put("display_type", UMessage.DISPLAY_TYPE_CUSTOM)
                .put("body", new JSONObject().put("custom", custom)));
        PushAgent.getInstance(app()).getMessageHandler().handleMessage(app(), msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushAboutTheOpenOrderAsksToLeaveIt() throws Exception {
        loginAs("picker");
        ReplenishmentDelActivity repl = openDetail(ReplenishmentDelActivity.class, "401", "BH20240401");
        waitUntil(() -> ((RecyclerView) repl.findViewById(R.id.replenishment_recycle)).getAdapter().getItemCount() == 2);
        // Kept so that identity can show no new dialog appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        push("9", "402,403", "补货单已取消");
        push("11", "401", "上架单已取消");
        assertSame(before, ShadowDialog.getLatestDialog()); // other orders, or the other page's code
        // 401 is the second of the two listed ids, so this push matches the open order.
        push("9", "400,401", "补货单BH20240401已取消");
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("补货单BH20240401已取消", text(d.getWindow().getDecorView(), R.id.message));
        // Showing the dialog alone does not finish the screen; the yes button does.
        assertFalse(repl.isFinishing());
        answer(R.id.yes);
        assertTrue(repl.isFinishing());
        assertEquals(1, shadowOf(repl).getResultCode());

        TallyOrderDelActivity tally = openDetail(TallyOrderDelActivity.class, "501", "RK20240501");
        waitUntil(() -> ((RecyclerView) tally.findViewById(R.id.tally_recycle)).getAdapter().getItemCount() == 2);
        push("11", "501", "上架单RK20240501已取消");
        assertEquals("上架单RK20240501已取消", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
        answer(R.id.yes);
        assertTrue(tally.isFinishing());
        assertEquals(1, shadowOf(tally).getResultCode());
    }
}
