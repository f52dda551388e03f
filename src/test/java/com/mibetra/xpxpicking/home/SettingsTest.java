/*
 * Checks the settings screen: the version label, the store name and the build text it shows, and
 * the jump to the system's notification settings. It also covers the switch between two app
 * versions and the switch to another storehouse. A version change is kept by the server, and home
 * reloads with fewer tiles. A storehouse change finishes settings and opens a fresh home for the
 * chosen store. chooseStore serves both the login flow and the storeroom switch, which show the
 * same store dialog.
 */
package com.mibetra.xpxpicking.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.login.LoginActivity;
import com.mibetra.xpxpicking.activity.setting.SettingActivity;
import com.mibetra.xpxpicking.activity.setting.VersionSwitchActivity;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Settings (version and store shown, notifications, version switch, switch storeroom). */
public class SettingsTest extends AppTestBase {

    /** Picks the row-th store in the storehouse dialog that is showing, and confirms it. */
    private static void chooseStore(int row) {
        // The list id is part of the wait, so a showing dialog without the store list does not
        // pass.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stores = dialog.findViewById(R.id.rv);
        // RecyclerView creates its rows only during layout; measuring and laying out at 1000 by
        // 1000 makes the row-th child exist before it is clicked.
        stores.measure(0, 0);
        stores.layout(0, 0, 1000, 1000);
        stores.getChildAt(row).performClick();
        dialog.findViewById(R.id.common_confirm).performClick();
    }

    @Test
    public void settingsShowVersionAndStoreAndSwitchTheVersion() {
        MainActivityJava home = loginAs("picker");
        waitUntil(() -> laidOut(home, R.id.main_options_recycle).getChildCount() == 7);
        click(home, R.id.layout_setting);
        SettingActivity settings = next(home, SettingActivity.class);
        assertEquals("标准版", text(settings, R.id.tv_version_switch));
        assertEquals("一号仓", text(settings, R.id.storeroomName));
        // The build text ends with the base address, so the expected value is built from
        // ConstantsApi.BASE_URL rather than written out.
        assertEquals("V1.4.7(测试环境)" + ConstantsApi.BASE_URL, text(settings, R.id.current_vision));

        click(settings, R.id.layout_notify);
        Intent notify = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals(settings.getPackageName(), notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        click(settings, R.id.layout_version_switch);
        VersionSwitchActivity versions = next(settings, VersionSwitchActivity.class);
        waitUntil(() -> laidOut(versions, R.id.switch_recycle).getChildCount() == 2);
        RecyclerView rows = laidOut(versions, R.id.switch_recycle);
        assertFalse(((AppCompatCheckBox) rows.getChildAt(0).findViewById(R.id.version_img)).isChecked());
        // The second row is the version in use, and the first is the one to switch to.
        assertTrue(((AppCompatCheckBox) rows.getChildAt(1).findViewById(R.id.version_img)).isChecked());
        // the version in use asks nothing
        Dialog before = ShadowDialog.getLatestDialog();
        rows.getChildAt(1).findViewById(R.id.layout_version_switch).performClick();
        // The latest dialog is the same object before and after the click, so no new dialog
        // opened.
        assertEquals(before, ShadowDialog.getLatestDialog());

        JsonArray types = new JsonArray();
        types.add(1);
        // After this, store 1 offers only type 1. The reload after the switch must see that, so it
        // is set before confirming.
        server.db.store("1").add("list_types", types);
        rows.getChildAt(0).findViewById(R.id.layout_version_switch).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.common_confirm).performClick();
        waitUntil(versions::isFinishing);
        // Picking row 0 and confirming sets the static version type to 2.
        assertEquals(2, ConstantsApi.VERSION_TYPE);
        assertTrue(settings.isFinishing());
        // home reloads: one tile now
        waitUntil(() -> laidOut(home, R.id.main_options_recycle).getChildCount() == 1);
        // and the server keeps the choice for the next login
        loginAs("picker");
        assertEquals(2, App.get().getUserInfo().pda_version);
    }

    @Test
    public void switchingStoreroomOpensHomeOfTheNewStore() {
        // The multi account has several stores, so login shows the store dialog instead of going
        // home straight away.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_name, "multi");
        type(login, R.id.edt_login_pwd, "123456");
        click(login, R.id.txt_login);
        chooseStore(0);
        waitUntil(login::isFinishing);
        MainActivityJava home = next(login, MainActivityJava.class);
        waitUntil(() -> laidOut(home, R.id.main_options_recycle).getChildCount() == 7);

        click(home, R.id.layout_setting);
        SettingActivity settings = next(home, SettingActivity.class);
        assertEquals("一号仓", text(settings, R.id.storeroomName));
        click(settings, R.id.llSwitchStoreroom);
        // Row 1 is store 2; picking it finishes settings and starts a new home rather than reusing
        // the old one.
        chooseStore(1);
        waitUntil(settings::isFinishing);
        MainActivityJava newHome = next(settings, MainActivityJava.class);
        // Three tiles marks store 2's grid, against seven for store 1.
        waitUntil(() -> laidOut(newHome, R.id.main_options_recycle).getChildCount() == 3);
        assertEquals("2", App.get().getUserInfo().getStoreId());
        assertEquals("二号仓", App.get().getUserInfo().getStoreName());
        assertEquals(2, ConstantsApi.VERSION_TYPE);
        // store 2 has no camera scanning
        assertEquals(View.INVISIBLE, newHome.findViewById(R.id.main_bottom_container).getVisibility());
    }
}
