/*
 * Runs account flows end to end against the test server. These cover choosing a server address at
 * login, resetting a forgotten password with an SMS code, changing the password and logging out.
 * They also cover the forced returns to login when the token no longer matches or the server
 * reports a closed version or closed scanning, and push messages. Several flows end in
 * assertLoggedOut. push builds a custom message and hands it to the push SDK's handler, so the app
 * reacts as it would to a delivered one.
 */
package com.mibetra.xpxpicking.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;


import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.login.ForgetPasswordActivity;
import com.mibetra.xpxpicking.activity.login.LoginActivity;
import com.mibetra.xpxpicking.activity.login.ResetPasswordActivity;
import com.mibetra.xpxpicking.activity.pick.OrderDelActivity;
import com.mibetra.xpxpicking.activity.setting.SettingActivity;
import com.mibetra.xpxpicking.bean.list.ListBean;
import com.mibetra.xpxpicking.core.App;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.umeng.message.PushAgent;
import com.mibetra.xpxpicking.event.RefreshHomeEvent;
import com.mibetra.xpxpicking.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.umeng.message.entity.UMessage;

import backend.AccountCommands;

/** URL switch, forgotten and changed password, log out, codes 1000–1002, push. */
public class AccountTest extends AppTestBase {

    /** The latest dialog once it is showing and holds that view. */
    private static Dialog shownDialog(int viewId) {
        // The view id is part of the wait, so an earlier dialog that is still showing without that
        // view does not pass.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The forced return to the login screen: everything finished, user and token gone. */
    private static void assertLoggedOut(MainActivityJava home) {
        waitUntil(home::isFinishing);
        next(home, LoginActivity.class);
        assertNull(App.get().getUserInfo());
        assertEquals("", UserUtils.getToken(app()));
    }

    @Test
    public void switchedServerUrlIsUsedByTheNextStart() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.switch_url);
        Dialog dialog = shownDialog(R.id.edt_url);
        dialog.findViewById(R.id.txt_sure).performClick();
        assertTrue(dialog.isShowing()); // no test address typed
        ((EditText) dialog.findViewById(R.id.edt_url)).setText("qa");
        // Idling runs any work the text change posted before confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.txt_sure).performClick();
        assertFalse(dialog.isShowing());
        // IMG_URL is saved because onCreate below recomputes the static addresses from the saved
        // choice, and both must be put back afterwards.
        String img = ConstantsApi.IMG_URL;
        try {
            ((App) app()).onCreate();
            assertEquals("http://qa.staging.example", ConstantsApi.BASE_URL);
        } finally {
            // The finally block restores the statics even when the assert fails, since later tests
            // reach the test server through BASE_URL.
            ConstantsApi.BASE_URL = server.baseUrl();
            ConstantsApi.IMG_URL = img;
        }
    }

    @Test
    public void forgottenPasswordIsResetBySmsCodeAndLogsIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.edt_login_forget);
        // Peeking keeps the intent, which is handed back later as the result the login screen
        // receives.
        Intent forgetIntent = shadowOf(activity).peekNextStartedActivity();
        ForgetPasswordActivity forget = next(activity, ForgetPasswordActivity.class);
        type(forget, R.id.forget_phone, "13800000002");
        click(forget, R.id.forget_getCode);
        waitForToast("验证码已发送");
        String code = AccountCommands.smsCode(server, "13800000002"); // as the phone receives it
        type(forget, R.id.forget_pwd, "abc123");
        // This types one more than the real code, kept to four digits. For a four-digit code of
        // 0042 it types 0043, and 9999 wraps to 0000, so the typed code always differs from the
        // real one.
        type(forget, R.id.forget_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(forget, R.id.forget_confirm);
        waitForToast("验证码错误");
        type(forget, R.id.forget_code, code);
        click(forget, R.id.forget_confirm);
        // The phone belongs to the multi account, which has several stores, so the correct code
        // leads to the store dialog.
        Dialog stores = shownDialog(R.id.rv);
        RecyclerView list = stores.findViewById(R.id.rv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        stores.findViewById(R.id.common_confirm).performClick();
        waitUntil(forget::isFinishing);
        // Result code 1 is what makes the login screen close once it gets the result below.
        assertEquals(1, shadowOf(forget).getResultCode());
        next(forget, MainActivityJava.class);
        assertEquals("multi", App.get().getUserInfo().user_name);
        shadowOf(activity).receiveResult(forgetIntent, 1, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changedPasswordLogsOutAndOnlyTheNewOneWorks() {
        MainActivityJava home = loginAs("picker");
        click(home, R.id.layout_change_password);
        // Kept so reset's result can be handed back to home, since receiveResult needs the intent
        // that started reset.
        Intent resetIntent = shadowOf(home).peekNextStartedActivity();
        ResetPasswordActivity reset = next(home, ResetPasswordActivity.class);
        type(reset, R.id.reset_pwd_old, "654321");
        type(reset, R.id.reset_pwd_new, "abc123");
        type(reset, R.id.reset_pwd_confirm, "abc123");
        click(reset, R.id.reset_pwd_sure);
        // A wrong old password is refused while the reset screen stays open for the retry.
        waitForToast("原密码错误");
        type(reset, R.id.reset_pwd_old, "123456");
        click(reset, R.id.reset_pwd_sure);
        waitUntil(reset::isFinishing);
        assertEquals(App.get().getUserInfo().token, server.db.user("1").token); // kept for the app's own SIGNOUT
        // Home acts on the change once it gets reset's result, which leads to the log out checked
        // next.
        shadowOf(home).receiveResult(resetIntent, shadowOf(reset).getResultCode(), null);
        assertLoggedOut(home);
        assertEquals("密码修改成功，请重新登录!", lastToast());
        assertNull(server.db.user("1").token); // SIGNOUT reached the server
        login("picker", "123456");
        waitForToast("密码错误");
        LoginActivity again = login("picker", "abc123");
        waitUntil(again::isFinishing);
    }

    @Test
    public void logoutFromTheDrawer() {
        MainActivityJava home = loginAs("picker");
        click(home, R.id.layout_logout);
        // Logout asks for confirmation in a popup window, not a dialog, so the confirm button is
        // found through the application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_sure).performClick();
        assertLoggedOut(home);
        assertNull(server.db.user("1").token); // SIGNOUT reached the server
    }

    @Test
    public void expiredTokenForcesReLogin() {
        MainActivityJava home = loginAs("picker");
        server.db.user("1").token = "logged-in-elsewhere";
        // The refresh event makes home ask the server again, and the token mismatch answers with
        // the forced re-login.
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        waitForToast("您的账户可能在别处登录，请重新登录！");
        assertLoggedOut(home);
    }

    @Test
    public void closedScanningBlocksTheTopScreen() {
        MainActivityJava home = loginAs("picker");
        click(home, R.id.layout_setting);
        SettingActivity setting = next(home, SettingActivity.class);
        // The closed flag makes store 1 answer with code 1002; the storeroom switch then meets it
        // while settings is on top.
        server.db.store("1").addProperty("closed", "1002");
        click(setting, R.id.llSwitchStoreroom);
        Dialog dialog = shownDialog(R.id.message);
        assertSame(setting, ((ContextWrapper) dialog.getContext()).getBaseContext()); // on the top screen, not on home
        assertEquals("该库房已关闭扫码，请重新登录", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Not cancelable: back does not dismiss it, so the user has to confirm.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.yes).performClick();
        assertLoggedOut(home);
    }

    @Test
    public void closedVersionBlocksHome() {
        MainActivityJava home = loginAs("picker");
        // Code 1001 marks the version as closed; the refresh event makes home send the request
        // that meets it.
        server.db.store("1").addProperty("closed", "1001");
        EventBus.getDefault().post(new RefreshHomeEvent(true));
        Dialog closed = shownDialog(R.id.message);
        assertEquals("当前版本已停用，请更新后重新登录", ((TextView) closed.findViewById(R.id.message)).getText().toString());
        assertFalse(home.isFinishing());
        closed.findViewById(R.id.yes).performClick();
        assertLoggedOut(home);
    }

    @Test
    public void pushMessagesReachTheOpenPages() throws Exception {
        MainActivityJava home = loginAs("picker");
        ListBean order = new ListBean();
        order.setData_id("1001");
        order.setSeries_number("DO1001");
        OrderDelActivity detail = Robolectric.buildActivity(OrderDelActivity.class,
                new Intent(home, OrderDelActivity.class).putExtra("data", order)).setup().get();
        waitUntil(() -> detail.findViewById(R.id.recyclerView_goods) != null && ((RecyclerView) detail.findViewById(R.id.recyclerView_goods)).getAdapter().getItemCount() > 0);
        Dialog before = ShadowDialog.getLatestDialog();
        push("4", "1002", "拣货单DO1002已被取消");
        // A cancel for another order shows no dialog, since the latest dialog is still the same
        // object.
        assertSame(before, ShadowDialog.getLatestDialog());
        // The delivery ids are comma separated; 1001 matches the open order's data id even as the
        // second entry.
        push("4", "1005,1001", "拣货单DO1001已被取消");
        assertEquals("拣货单DO1001已被取消", ((TextView) shownDialog(R.id.message).findViewById(R.id.message)).getText().toString());
        shownDialog(R.id.message).findViewById(R.id.yes).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(1, shadowOf(detail).getResultCode());
        // Operate code 1 asks for a re-login, so the id and text can stay empty.
        push("1", "", "");
        waitForToast("您的账户可能在别处登录，请重新登录！");
        assertLoggedOut(home);
    }

    /** A Umeng custom message as the push SDK hands it to the app's handler. */
    private static void push(String operateCode, String deliveryId, String text) throws Exception {
        // The same id goes into both delivery_id and data_id, so either key carries it.
        JSONObject custom = new JSONObject().put("operate_code", operateCode).put("delivery_id", deliveryId)
                .put("data_id", deliveryId).put("text", text);
        // The custom part is carried as a JSON string inside the body, not as a nested object.
        JSONObject body = new JSONObject().put("custom", custom.toString());
        UMessage msg = new UMessage(new JSONObject().put("display_type", UMessage.DISPLAY_TYPE_CUSTOM)
                .put("msg_id", "m1").put("body", body));
        PushAgent.getInstance(app()).getMessageHandler().handleMessage(app(), msg);
        // The handler may post its work to the main thread, so the looper is idled before the
        // caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
