/*
 * Checks the monthly commission screens against the backend replacement. A record dated the first
 * of the current month, with two image paths served from the server's file map, must show in the
 * month's totals and day rows. Its detail screen shows its goods and photos, and its full-screen
 * viewer gets URLs that each answer 200. The test also steps back a month and forward again, then
 * opens review commission from the same home screen, where the reward line is shown.
 */
package com.mibetra.xpxpicking.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonParser;
import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.other.MultiplePhotoViewActivity;
import com.mibetra.xpxpicking.activity.review.ReViewPercentActivity;
import com.mibetra.xpxpicking.activity.review.ReViewPercentDelActivity;
import com.mibetra.xpxpicking.core.ConstantsApi;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.YearMonth;
import java.util.ArrayList;

import backend.AccountCommands;

/** Commission by month, a row's goods and photos, a photo full screen. */
public class CommissionTest extends AppTestBase {

    private static RecyclerView dayRows(ReViewPercentActivity a) {
        // Only the first day group is used; its inner list is measured at 1080 by at most 5000 and
        // laid out by hand so its rows exist.
        RecyclerView days = laidOut(a, R.id.percent_recycle);
        RecyclerView rows = days.getChildAt(0).findViewById(R.id.item_percent_list_recycle);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 5000);
        return rows;
    }

    @Test
    public void monthTotalsDaysAndARowsGoodsAndPhotos() throws Exception {
        // App points IMG_URL at the chosen server, as it does BASE_URL
        ConstantsApi.IMG_URL = server.baseUrl();
        // The server answers these paths with the given bytes, so the viewer's URLs can be fetched
        // below.
        server.files.put("/img/a.jpg", new byte[]{1, 2, 3});
        server.files.put("/uploads/7.jpg", new byte[]{4, 5, 6});
        // The submit time uses YearMonth.now(), so the record always falls in the month shown
        // first. One image path is relative and one comes from uploadUrl.
        AccountCommands.addPercentage(server, new JsonParser().parse("{\"id\":\"P9\",\"user_id\":\"1\",\"list_type_id\":1,"
                + "\"submit_time\":\"" + YearMonth.now() + "-01 08:00\",\"delivery_sn\":\"PV0009\",\"frame_number\":\"K09\","
                + "\"error_count\":\"0\",\"single_percentage\":\"1\",\"reward\":\"0.00\",\"amerce\":\"0.00\","
                + "\"goods_info\":[{\"goods_name\":\"运动鞋\",\"goods_attr\":\"42码\",\"goods_attr_unit\":\"双\",\"send_number\":\"1\","
                + "\"is_large_goods\":false,\"supervise_punish_name\":\"错拣\"}],"
                + "\"img_info\":[{\"images_url\":\"img/a.jpg\"},{\"images_url\":\"" + AccountCommands.uploadUrl(server, 7) + "\"}]}")
                .getAsJsonObject());

        MainActivityJava home = loginAs("picker");
        click(home, R.id.layout_picking);
        ReViewPercentActivity month = next(home, ReViewPercentActivity.class);
        // All of the month's records fall into one day group; the added one makes the third of its
        // three orders.
        waitUntil(() -> laidOut(month, R.id.percent_recycle).getChildCount() == 1);
        assertEquals("拣货提成", text(month, R.id.toolbar_title));
        assertEquals("本月拣货单共 3 单", text(month, R.id.percent_order_num));
        assertEquals("+6", text(month, R.id.picking_percent_count));
        assertEquals("-0.50", text(month, R.id.percent_punishment_money));
        // The picking view hides the reward line, and the next-month arrow is hidden while the
        // current month is shown.
        assertEquals(View.GONE, month.findViewById(R.id.percent_reward_money_layout).getVisibility());
        assertEquals(View.GONE, month.findViewById(R.id.percent_next_time).getVisibility());
        assertEquals(3, dayRows(month).getChildCount());

        String current = text(month, R.id.percent_current_time);
        // The previous month has no records, and the next arrow appears; stepping forward restores
        // the same month label and hides it again.
        click(month, R.id.percent_pre_time);
        waitUntil(() -> laidOut(month, R.id.percent_recycle).getChildCount() == 0);
        assertEquals("本月拣货单共 0 单", text(month, R.id.percent_order_num));
        assertEquals(View.VISIBLE, month.findViewById(R.id.percent_next_time).getVisibility());
        click(month, R.id.percent_next_time);
        waitUntil(() -> laidOut(month, R.id.percent_recycle).getChildCount() == 1);
        assertEquals(current, text(month, R.id.percent_current_time));
        assertEquals(View.GONE, month.findViewById(R.id.percent_next_time).getVisibility());

        // newest first: 15:10, 09:30, 08:00
        dayRows(month).getChildAt(2).findViewById(R.id.percent_item_container).performClick();
        // Day rows run newest first, so child 2 is the 08:00 record added above.
        ReViewPercentDelActivity detail = next(month, ReViewPercentDelActivity.class);
        // The title joins delivery_sn and frame_number as sn(frame); goods show as name[attr],
        // with supervise_punish_name as their state.
        assertEquals("PV0009(K09)", text(detail, R.id.toolbar_title));
        RecyclerView goods = laidOut(detail, R.id.review_del_recycle);
        assertEquals("运动鞋[42码]", ((android.widget.TextView) goods.getChildAt(0).findViewById(R.id.review_del_item_name)).getText().toString());
        assertEquals("错拣", ((android.widget.TextView) goods.getChildAt(0).findViewById(R.id.review_del_item_state)).getText().toString());
        GridView photos = detail.findViewById(R.id.recyclerView_photos);
        assertEquals(2, photos.getAdapter().getCount());
        photos.getAdapter().getView(1, null, photos).findViewById(R.id.photo_image).performClick();

        // Tapping the second photo opens the viewer at 2/2; moving the pager to item 0 reads 1/2.
        MultiplePhotoViewActivity viewer = next(detail, MultiplePhotoViewActivity.class);
        assertEquals("2/2", text(viewer, R.id.tv_count));
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", text(viewer, R.id.tv_count));
        Bundle data = viewer.getIntent().getBundleExtra("data");
        ArrayList<String> urls = data.getStringArrayList("imgs");
        // The relative path img/a.jpg is joined to IMG_URL with a slash.
        assertEquals(server.baseUrl() + "/img/a.jpg", urls.get(0));
        for (String url : urls) {
            // Each URL answers 200, so both forms resolve to files the server serves.
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }

        // review commission shows the reward too
        click(home, R.id.layout_review);
        // The review tile opens the same activity; here the reward line is visible with +0.20.
        ReViewPercentActivity review = next(home, ReViewPercentActivity.class);
        waitUntil(() -> laidOut(review, R.id.percent_recycle).getChildCount() == 1);
        assertEquals("复核提成", text(review, R.id.toolbar_title));
        assertEquals("+0.20", text(review, R.id.percent_reward_money));
        assertEquals(View.VISIBLE, review.findViewById(R.id.percent_reward_money_layout).getVisibility());
    }
}
