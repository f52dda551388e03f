/*
 * Signs in through the login screen with one store, several stores and none, and checks the
 * refusals for empty fields and a wrong password. One store goes straight home. With several, the
 * store dialog picks one before the login screen finishes.
 */
package com.mibetra.xpxpicking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.login.LoginActivity;
import com.mibetra.xpxpicking.core.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** Log in, with 0, 1 or several storehouses. */
public class LoginTest extends AppTestBase {

    @Test
    public void oneStoreGoesHome() {
        MainActivityJava home = loginAs("picker");
        assertEquals("1", App.get().getUserInfo().getStoreId());
        assertEquals("picker", ((android.widget.TextView) home.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void severalStoresAskWhichOne() {
        LoginActivity activity = login("multi", "123456");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stores = dialog.findViewById(R.id.rv);
        // Laying the list out at 1000 by 1000 creates its rows, so the second one, store 2, can be
        // clicked.
        stores.measure(0, 0);
        stores.layout(0, 0, 1000, 1000);
        stores.getChildAt(1).performClick();
        dialog.findViewById(R.id.common_confirm).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("2", App.get().getUserInfo().getStoreId());
    }

    @Test
    public void refusals() {
        login("", "");
        assertEquals("请输入用户名或手机号！", lastToast());
        login("picker", "wrong");
        waitForToast("密码错误");
        LoginActivity noStore = login("nostore", "123456");
        waitForToast("该库房没有配置对应的App版本");
        // An account whose store has no app version gets a toast and stays on the login screen.
        assertTrue(!noStore.isFinishing());
    }
}
