package com.mibetra.xpxpicking.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.core.ConstantsApi;

import com.mibetra.xpxpicking.bean.list.ListBean;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the replenishment and put-away tests share: a K7 scanner, the home grid, list rows, dialogs. */
abstract class StoreTestBase extends AppTestBase {

    @Before
    public void k7Scanner() {
        pdaDevice();
    }

    /** The texts of one view of every row, space-separated. */
    static String column(RecyclerView rv, int id) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) b.append(i == 0 ? "" : " ").append(text(row(rv, i), id));
        return b.toString();
    }

    /** The dialog the last action opened, answered with the given button. */
    static void answer(int buttonId) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || d.findViewById(buttonId) == null) throw new AssertionError("no dialog with that button");
        tap(d.findViewById(buttonId));
    }

    /** A detail screen opened with the intent its list fires for an order of 我的. */
    static <T extends Activity> T openDetail(Class<T> type, String id, String sn) {
        ListBean data = new ListBean();
        data.setData_id(id);
        data.setSeries_number(sn);
        return Robolectric.buildActivity(type, new Intent(app(), type).putExtra("data", data)).setup().get();
    }

    /** The PDA's ENTER key (released). */
    static void pdaEnter(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0, 0, ConstantsApi.CODE_ENTITY_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
