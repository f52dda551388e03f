/*
 * Exercises the review and inspection screens under Robolectric: opening them from home tiles 2
 * and 3, ticking goods, choosing a result, adding photos, submitting, the submit refusals,
 * progress kept across leaving, and push messages. Detail screens are built either from the intent
 * a list row started or from detailIntent, which rebuilds that intent from a ListBean so a test
 * can skip the list. addPhoto writes a real PNG and answers the image picker's result by hand.
 * returnResult gives a finished screen's result back to the list, and yes confirms the
 * CommitDialog showing a given message.
 */
package com.mibetra.xpxpicking.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.inspector.InspectorOrderDelActivity;
import com.mibetra.xpxpicking.activity.other.MultiplePhotoViewActivity;
import com.mibetra.xpxpicking.activity.pick.ListActivity;
import com.mibetra.xpxpicking.activity.review.ReViewOrderDelActivity;
import com.mibetra.xpxpicking.adapter.other.ImageAdapter;
import com.mibetra.xpxpicking.bean.UMsgBean;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.widget.CommitDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/** Review (复核) and inspection (督查) from home, photos, progress cache, push messages. */
public class ReviewTest extends AppTestBase {

    @Test
    public void reviewFromHome() throws Exception {
        MainActivityJava home = loginAs("picker");
        waitUntil(() -> "1".equals(text(home, R.id.main_review_order)));
        ListActivity list = openList(home, 2);
        waitUntil(() -> rows(list) == 1);

        Intent toDetail = tapRow(list, 0);
        ReViewOrderDelActivity detail = Robolectric.buildActivity(ReViewOrderDelActivity.class, toDetail).setup().get();
        RecyclerView goods = detail.findViewById(R.id.recyclerView_review_goods);
        // Both test orders that are opened in this class have 2 goods lines, so every wait checks
        // for 2.
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("DO1101", text(detail, R.id.toolbar_title));
        // 第二行选“少拣”
        row(goods, 1).findViewById(R.id.good_item_result_container).performClick();
        // The popup comes from the application shadow because the result area opens a PopupWindow,
        // not a dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView options = popup.getContentView().findViewById(R.id.pop_result_recycle);
        // Option position 1 is the one the row then shows as "少拣".
        row(options, 1).findViewById(R.id.item_pop_result_text).performClick();
        // Choosing an option closes the popup.
        assertFalse(popup.isShowing());
        assertEquals("少拣", ((TextView) row(goods, 1).findViewById(R.id.good_item_result)).getText().toString());
        tick(goods, 0, R.id.review_item_check);
        tick(goods, 1, R.id.review_item_check);
        type(detail, R.id.review_postscript, "少了一件");
        addPhoto(detail);

        // Tapping an existing photo, not the add cell, opens the photo viewer; "1/1" means the one
        // uploaded photo.
        photoCell(detail, 0).findViewById(R.id.photo_image).performClick();
        MultiplePhotoViewActivity photo = next(detail, MultiplePhotoViewActivity.class);
        assertEquals("1/1", text(photo, R.id.tv_count));

        click(detail, R.id.review_submit);
        yes("是否提交当前复核单?");
        waitUntil(detail::isFinishing);
        // With a line marked short, the submit toast says the errors went back to the picker.
        assertEquals("提交成功，差错已退回拣货员", lastToast());
        // After the result is handed back the list reloads empty and the home counter drops to 0.
        returnResult(list, toDetail, detail);
        waitUntil(() -> rows(list) == 0);
        waitUntil(() -> "0".equals(text(home, R.id.main_review_order)));
    }

    @Test
    public void inspectionFromHome() throws Exception {
        MainActivityJava home = loginAs("picker");
        waitUntil(() -> "1".equals(text(home, R.id.main_check_order)));
        ListActivity list = openList(home, 3);
        // The inspection list hides the grab button that the pick list shows.
        assertEquals(View.GONE, list.findViewById(R.id.txt_btn_sys).getVisibility());
        waitUntil(() -> rows(list) == 1);

        Intent toDetail = tapRow(list, 0);
        InspectorOrderDelActivity detail = Robolectric.buildActivity(InspectorOrderDelActivity.class, toDetail).setup().get();
        RecyclerView goods = detail.findViewById(R.id.recyclerView_review_goods);
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        tick(goods, 0, R.id.inspector_item_check);
        tick(goods, 1, R.id.inspector_item_check);
        type(detail, R.id.inspector_postscript, "无误");
        addPhoto(detail);
        click(detail, R.id.review_submit);
        yes("是否提交当前督查单?");
        waitUntil(detail::isFinishing);
        // The inspection submit has its own, shorter toast.
        assertEquals("提交成功", lastToast());
        returnResult(list, toDetail, detail);
        waitUntil(() -> rows(list) == 0);
        waitUntil(() -> "0".equals(text(home, R.id.main_check_order)));
    }

    /** 未全部勾选或没有照片时提交只提示，不弹确认、不发请求。 */
    @Test
    public void submitRefusals() throws Exception {
        loginAs("picker");
        // Built straight from detailIntent, skipping the home screen and list.
        InspectorOrderDelActivity detail = Robolectric.buildActivity(InspectorOrderDelActivity.class,
                detailIntent(InspectorOrderDelActivity.class, "1201", "DO1201")).setup().get();
        RecyclerView goods = detail.findViewById(R.id.recyclerView_review_goods);
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        click(detail, R.id.review_submit);
        // With no ticks and no photo, submit is refused.
        assertRefused();
        tick(goods, 0, R.id.inspector_item_check);
        tick(goods, 1, R.id.inspector_item_check);
        click(detail, R.id.review_submit);
        // Both rows ticked but no photo: still refused.
        assertRefused();
        addPhoto(detail);
        tick(goods, 1, R.id.inspector_item_check); // 取消勾选
        click(detail, R.id.review_submit);
        // A photo but one row unticked: refused.
        assertRefused();
        tick(goods, 1, R.id.inspector_item_check);
        // The delete control of photo cell 0 removes the only photo, so the next submit is refused
        // again.
        photoCell(detail, 0).findViewById(R.id.photo_delete).performClick();
        click(detail, R.id.review_submit);
        assertRefused();
        assertFalse(detail.isFinishing());
    }

    /** 返回、Home、最近任务都把进度存到服务端，再打开时带回。 */
    @Test
    public void progressIsCached() throws Exception {
        loginAs("picker");
        Intent intent = detailIntent(ReViewOrderDelActivity.class, "1101", "DO1101");
        ActivityController<ReViewOrderDelActivity> first = openReview(intent);
        tick(goods(first.get()), 0, R.id.review_item_check);
        type(first.get(), R.id.review_postscript, "第一行已核");
        // Back asks for confirmation before leaving; the test then reopens the order to check that
        // the tick and the note were kept.
        first.get().onBackPressed();
        yes("复核未结束，确定退出复核？");
        waitUntil(first.get()::isFinishing);
        destroy(first);

        ActivityController<ReViewOrderDelActivity> second = openReview(intent);
        assertEquals("第一行已核", text(second.get(), R.id.review_postscript));
        // The ticked row comes back as reviewed and the other as waiting.
        assertEquals("已复核", status(goods(second.get()), 0));
        assertEquals("待复核", status(goods(second.get()), 1));
        tick(goods(second.get()), 1, R.id.review_item_check);
        systemKey("homekey");
        // Home keeps the screen open, unlike Back; the wait ends when the screen's saving dialog
        // has closed.
        waitUntil(() -> !dataStoring(second.get()));
        assertFalse(second.get().isFinishing());
        // Home / 最近任务之后页面被回收，再打开
        destroy(second);

        ActivityController<ReViewOrderDelActivity> third = openReview(intent);
        // The tick made before Home was saved.
        assertEquals("已复核", status(goods(third.get()), 1));
        addPhoto(third.get());
        systemKey("recentapps");
        waitUntil(() -> !dataStoring(third.get()));
        destroy(third);

        ReViewOrderDelActivity fourth = openReview(intent).get();
        // 2 cells are the restored photo plus the add cell that addPhoto uses as the last cell.
        assertEquals(2, ((GridView) fourth.findViewById(R.id.recyclerView_photos)).getAdapter().getCount());
        // The restored photo's path starts with "http", so it is the uploaded copy and not the
        // local file.
        assertTrue(((ImageAdapter) ((GridView) fourth.findViewById(R.id.recyclerView_photos)).getAdapter()).mFileList.get(0).startsWith("http"));
    }

    /** 督查单全部勾选、有照片时离开，再打开可直接提交。 */
    @Test
    public void restoredInspectionSubmits() throws Exception {
        loginAs("picker");
        Intent intent = detailIntent(InspectorOrderDelActivity.class, "1201", "DO1201");
        ActivityController<InspectorOrderDelActivity> first = Robolectric.buildActivity(InspectorOrderDelActivity.class, intent).setup();
        waitUntil(() -> goods(first.get()).getAdapter().getItemCount() == 2);
        tick(goods(first.get()), 0, R.id.inspector_item_check);
        tick(goods(first.get()), 1, R.id.inspector_item_check);
        addPhoto(first.get());
        first.get().onBackPressed();
        yes("督查未结束，确定退出督查？");
        waitUntil(first.get()::isFinishing);
        destroy(first);

        InspectorOrderDelActivity second = Robolectric.buildActivity(InspectorOrderDelActivity.class, intent).setup().get();
        waitUntil(() -> goods(second).getAdapter().getItemCount() == 2);
        // Submit passes without new ticks or photos because both were restored.
        click(second, R.id.review_submit);
        yes("是否提交当前督查单?");
        waitUntil(second::isFinishing);
        assertEquals("提交成功", lastToast());
    }

    /** 推送(UMsgBean)里有本页的出库单：复核 5、督查 7 弹出“返回”对话框，确认后关闭并刷新。 */
    @Test
    public void pushAboutOpenOrder() throws Exception {
        loginAs("picker");
        ReViewOrderDelActivity review = openReview(detailIntent(ReViewOrderDelActivity.class, "1101", "DO1101")).get();
        // A push whose ids do not include this order's id opens no dialog.
        EventBus.getDefault().post(push("5", "1102", "别的单"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(commitDialog());
        // The ids come as a comma-separated list; one entry matching this order is enough, and the
        // push text becomes the dialog message.
        EventBus.getDefault().post(push("5", "1009,1101", "复核单已取消"));
        shadowOf(Looper.getMainLooper()).idle();
        yes("复核单已取消");
        assertTrue(review.isFinishing());
        assertEquals(1, shadowOf(review).getResultCode());
        // Clears the recorded dialogs so the lookups in the inspection part start from none.
        ShadowDialog.reset();

        InspectorOrderDelActivity inspector = Robolectric.buildActivity(InspectorOrderDelActivity.class,
                detailIntent(InspectorOrderDelActivity.class, "1201", "DO1201")).setup().get();
        RecyclerView goods = inspector.findViewById(R.id.recyclerView_review_goods);
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        // Code 5 is ignored by the inspection screen even when the id is its own; only code 7
        // opens its dialog.
        EventBus.getDefault().post(push("5", "1201", "复核消息"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(commitDialog());
        EventBus.getDefault().post(push("7", "1201", "督查单已取消"));
        shadowOf(Looper.getMainLooper()).idle();
        yes("督查单已取消");
        assertTrue(inspector.isFinishing());
    }

    // ---------- helpers ----------

    private static int rows(ListActivity list) {
        RecyclerView rv = list.findViewById(R.id.picking_recyclerView);
        // A hidden list counts as empty whatever its adapter holds, so waits for 0 rows pass once
        // the screen hides the list.
        return rv.getVisibility() == View.VISIBLE ? rv.getAdapter().getItemCount() : 0;
    }

    private static RecyclerView goods(Activity a) {
        return a.findViewById(R.id.recyclerView_review_goods);
    }

    private static String status(RecyclerView goods, int i) {
        return ((TextView) row(goods, i).findViewById(R.id.good_item_type)).getText().toString();
    }

    private static void tick(RecyclerView goods, int i, int checkId) {
        // Clicking the same check again unticks the row, as submitRefusals does; idling runs the
        // work the click posted.
        row(goods, i).findViewById(checkId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the home tile of that list type and returns the list screen it opens. */
    private static ListActivity openList(MainActivityJava home, int listType) {
        openTile(home, listType);
        return next(home, ListActivity.class);
    }

    /** Taps a list row; returns the intent it started for a result. */
    private static Intent tapRow(ListActivity list, int i) {
        row(list.findViewById(R.id.picking_recyclerView), i).findViewById(R.id.rl_item_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same launch is also queued among plain started intents; popping that one as well
        // keeps a later getNextStartedActivity from returning it.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).getNextStartedActivity();
        // The list starts detail screens with request code 1, which this test checks.
        assertEquals(1, started.requestCode);
        return started.intent;
    }

    /** Hands the finished detail's result back to the list, as the framework does. */
    private static void returnResult(ListActivity list, Intent started, Activity detail) {
        shadowOf(list).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /** The intent ListActivity fires for a row of that order. */
    private static Intent detailIntent(Class<?> type, String dataId, String sn) {
        // Only the id and the series number are set on the row bean that goes in the "data" extra.
        ListBean row = new ListBean();
        row.setData_id(dataId);
        row.setSeries_number(sn);
        return new Intent(app(), type).putExtra("data", row);
    }

    private static ActivityController<ReViewOrderDelActivity> openReview(Intent intent) {
        ActivityController<ReViewOrderDelActivity> c = Robolectric.buildActivity(ReViewOrderDelActivity.class, intent).setup();
        waitUntil(() -> goods(c.get()).getAdapter().getItemCount() == 2);
        return c;
    }

    /** Destroys the page. */
    private static void destroy(ActivityController<? extends Activity> c) {
        c.pause().stop().destroy();
    }

    private static View photoCell(Activity a, int i) {
        GridView grid = a.findViewById(R.id.recyclerView_photos);
        // Gets a new view from the adapter for position i instead of looking for one on screen, so
        // this works whether or not the grid has been laid out.
        return grid.getAdapter().getView(i, null, grid);
    }

    /**
     * Taps the add-photo cell, answers MultiImageSelectorActivity with a picture written to the
     * app's Pictures folder, and waits for the upload.
     */
    private static void addPhoto(Activity a) throws Exception {
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The nanoTime suffix keeps the file names distinct when one test adds several photos.
        File file = new File(dir, "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 64×48 PNG, so the screen gets a file it can read and upload.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GridView grid = a.findViewById(R.id.recyclerView_photos);
        int cells = grid.getAdapter().getCount();
        // The add cell is the last one, so with no photos it is cell 0 and with one photo it is
        // cell 1.
        photoCell(a, cells - 1).findViewById(R.id.photo_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // Answers the picker with RESULT_OK and a one-path EXTRA_RESULT list, as the selector
        // library returns its choice.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        // The grid grows by one cell once the upload answers, for example from 1 to 2.
        waitUntil(() -> grid.getAdapter().getCount() > cells);
        assertEquals("上传成功!", lastToast());
    }

    /** The CommitDialog now showing, or null. */
    private static Dialog commitDialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The loop does not stop at the first match, so if several CommitDialogs are showing
            // the last one recorded is returned.
            if (d instanceof CommitDialog && d.isShowing()) found = d;
        }
        return found;
    }

    /** Waits for the CommitDialog with that message and confirms it. */
    private static void yes(String message) {
        // Both the dialog and its message must match, so a different CommitDialog already showing
        // is not confirmed by mistake.
        waitUntil(() -> commitDialog() != null
                && message.equals(((TextView) commitDialog().findViewById(R.id.message)).getText().toString()));
        commitDialog().findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertRefused() {
        // Each refusal shows the same hint toast and no confirm dialog.
        assertEquals(app().getString(R.string.not_commit_hint), lastToast());
        assertNull(commitDialog());
    }

    /** The Home / Recents key: the system closes its dialogs with that reason. */
    private static void systemKey(String reason) {
        // The reason extra tells the Home key ("homekey") apart from the Recents key
        // ("recentapps").
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean dataStoring(Activity a) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Any showing dialog owned by this activity other than a CommitDialog counts as the
            // saving dialog.
            if (d.getOwnerActivity() == a && d.isShowing() && !(d instanceof CommitDialog)) return true;
        }
        return false;
    }

    private static UMsgBean push(String code, String deliveryIds, String text) {
        UMsgBean b = new UMsgBean();
        b.setOperate_code(code);
        b.setDelivery_id(deliveryIds);
        // The text becomes the message of the dialog the screen opens for a matching push.
        b.setText(text);
        return b;
    }
}
