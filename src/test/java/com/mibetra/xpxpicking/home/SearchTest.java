/*
 * Covers the search screen reached from home. The first test runs a name search, switches to
 * material-number mode and opens the stock screen from a result. It also tries a blank key and an
 * unknown key. The second test plays scanner input, which goes straight to the stock screen. Each
 * test logs in and opens search through openSearch, then works only with search and the screens it
 * starts.
 */
package com.mibetra.xpxpicking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.search.SearchActivity;
import com.mibetra.xpxpicking.activity.search.SearchResultActivity;
import com.mibetra.xpxpicking.utils.PdaUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;

/** Search goods by name or material number, then the stock per storehouse and space. */
public class SearchTest extends AppTestBase {

    @After
    public void noScanner() {
        // The scanner action is a static field, so it outlives each test instance and is reset
        // here to keep one test's scan state from reaching the next.
        PdaUtils.current_action = "";
    }

    private static String rowText(RecyclerView rv, int row, int id) {
        // The row must already be a laid-out child of the list, or getChildAt returns null and
        // this throws.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private SearchActivity openSearch() {
        MainActivityJava home = loginAs("picker");
        click(home, R.id.toolbar_main_layout);
        SearchActivity search = next(home, SearchActivity.class);
        // home goes to the background, as on a device, and stops listening to the scanner
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        return search;
    }

    @Test
    public void nameOrMaterialSearchOpensStockPerSpace() {
        SearchActivity search = openSearch();
        // The spaces around the key do not stop it from matching two goods.
        type(search, R.id.search_key, " T恤 ");
        click(search, R.id.search_icon);
        waitUntil(() -> laidOut(search, R.id.search_recycle).getChildCount() == 2);
        assertEquals("纯棉T恤 白色 L", rowText(laidOut(search, R.id.search_recycle), 0, R.id.item_search_name));

        // The mode switch takes effect before the next search, so the key typed below is read as a
        // material number.
        click(search, R.id.search_goods_sn);
        assertEquals("", text(search, R.id.search_key));
        assertEquals("请搜索物料号", ((EditText) search.findViewById(R.id.search_key)).getHint().toString());
        type(search, R.id.search_key, "M1001");
        click(search, R.id.search_icon);
        waitUntil(() -> laidOut(search, R.id.search_recycle).getChildCount() == 1);
        click(search, R.id.item_search_layout);
        // Peeking leaves the start queued, so next can still open the result screen from the same
        // intent.
        Intent intent = shadowOf(search).peekNextStartedActivity();
        assertEquals("G1", intent.getStringExtra("goods_attr_id"));
        SearchResultActivity result = next(search, SearchResultActivity.class);
        waitUntil(() -> laidOut(result, R.id.search_result_recycle).getChildCount() == 1);
        RecyclerView goods = laidOut(result, R.id.search_result_recycle);
        assertEquals("名称：纯棉T恤", rowText(goods, 0, R.id.item_result_name));
        assertEquals("120/件", rowText(goods, 0, R.id.item_result_real_number));
        assertEquals("20/件", rowText(goods, 0, R.id.item_result_store));
        // The space list nests inside the goods row; its adapter count is read because its own
        // children need not be laid out.
        RecyclerView spaces = goods.getChildAt(0).findViewById(R.id.item_result_recycle);
        assertEquals(2, spaces.getAdapter().getItemCount());

        type(search, R.id.search_key, "  ");
        click(search, R.id.search_icon);
        assertEquals("请输入搜索关键字", lastToast());
        type(search, R.id.search_key, "不存在的商品");
        click(search, R.id.search_icon);
        waitUntil(() -> search.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.search_recycle).getVisibility());
    }

    @Test
    public void scannedMaterialCodeOpensItsStock() {
        // The device is marked as a scanner before any screen opens, and home is paused inside
        // openSearch, so the scans below are met by the search screen.
        pdaDevice();
        SearchActivity search = openSearch();
        pdaScan("M1003");
        SearchResultActivity result = next(search, SearchResultActivity.class);
        waitUntil(() -> laidOut(result, R.id.search_result_recycle).getChildCount() == 1);
        assertEquals("名称：牛仔裤", rowText(laidOut(result, R.id.search_result_recycle), 0, R.id.item_result_name));

        pdaScan("{\"space_id\":\"S1\"}");
        assertEquals("不是物料码", lastToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        pdaScan("M9999");
        // An unknown material still opens the result screen, which then reports the goods as not
        // found.
        next(search, SearchResultActivity.class);
        waitForToast("未找到该商品");
    }
}
