/*
 * Drives the home screen of a signed-in picker against the test server's data. The first test
 * checks the order counts and the seven option tiles. It then opens the side drawer from the
 * toolbar button. Next it changes store 1's list types on the server and pulls to refresh, so the
 * grid shrinks to two tiles. The second test acts as a scanner device: a location code read on
 * home opens that location's detail, and a material code is refused.
 */
package com.mibetra.xpxpicking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.google.gson.JsonArray;
import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseInfoDelActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;

/** Home (counts, option grid, drawer, refresh) and a location code scanned on home. */
public class HomeTest extends AppTestBase {

    /** Lets the drawer's slide run: DrawerLayout moves only while it is drawn. */
    private static void settle(Activity a) {
        View decor = a.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        // Each of the twenty rounds gives the looper 50 ms and then draws onto a 1080 by 1920
        // bitmap, so the drawer gets one second of looper time with a draw after every step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    private static Intent started(Activity a) {
        // Robolectric returns and removes the next queued start, or null when nothing is queued.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeShowsCountsDrawerAndRefreshes() {
        MainActivityJava home = loginAs("picker");
        // Seven tiles is store 1's full grid, so the counts below are read only once the first
        // home load is in.
        waitUntil(() -> laidOut(home, R.id.main_options_recycle).getChildCount() == 7);
        assertEquals("4", text(home, R.id.main_total_order));
        assertEquals("2", text(home, R.id.main_pick_order));
        assertEquals("1", text(home, R.id.main_review_order));
        assertEquals("1", text(home, R.id.main_check_order));
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_bottom_container).getVisibility());

        click(home, R.id.toolbar_back);
        settle(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerOpen(home.findViewById(R.id.layout_sliderBar)));

        // pull to refresh reads the home again: the store now offers pick and review only
        JsonArray types = new JsonArray();
        types.add(1);
        types.add(2);
        // Storing the types under store 1 changes what the next home read returns, so this must
        // come before the refresh.
        server.db.store("1").add("list_types", types);
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        // Three seconds of looper time let the auto-refresh run before the grid is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> laidOut(home, R.id.main_options_recycle).getChildCount() == 2);
        // With only types 1 and 2 offered, the check block hides while the review block stays.
        assertEquals(View.GONE, home.findViewById(R.id.layout_check).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_review).getVisibility());
    }

    @Test
    public void scannedLocationCodeOpensItsGoodsAndStock() {
        pdaDevice();
        MainActivityJava home = loginAs("picker");
        waitUntil(() -> laidOut(home, R.id.main_options_recycle).getChildCount() == 7);

        pdaScan("{\"space_id\":\"S2\"}");
        WareHouseInfoDelActivity detail = next(home, WareHouseInfoDelActivity.class);
        waitUntil(() -> !text(detail, R.id.info_goods_name).isEmpty());
        assertEquals("A-01-1-1-02", text(detail, R.id.info_space_sn));
        assertEquals("拣货位", text(detail, R.id.info_space_type_name));
        assertEquals("牛仔裤", text(detail, R.id.info_goods_name));
        assertEquals("M1003", text(detail, R.id.info_material_number));
        assertEquals("10", text(detail, R.id.info_real_stock));

        pdaScan("M1001");
        assertEquals("不是货位码", lastToast());
        assertEquals(null, started(home));
    }
}
