package com.mibetra.xpxpicking;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.login.LoginActivity;
import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.helper.ErrorTokenHelper;
import com.mibetra.xpxpicking.utils.ActivityStackManager;
import com.mibetra.xpxpicking.utils.ClickUtil;
import com.mibetra.xpxpicking.utils.PdaUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the real screens against the backend replacement on 127.0.0.1. ApiManager is a singleton,
 * so one base URL serves the whole test JVM; each test restarts the server on that port, so it
 * starts from the seed data again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    /**
     * Each test starts like a new app process: a fresh EventBus and an empty screen stack, so
     * screens of earlier tests (finished but never destroyed under Robolectric) get no events, and
     * ButterKnife's click gate open (a click on a view outside any window leaves it shut), and no
     * PDA scanner action (static, kept from an earlier test's device).
     */
    @Before
    public void startBackend() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ActivityStackManager.finishAllActivity();
        ErrorTokenHelper.isStart = false;
        PdaUtils.current_action = "";
        int port = 0;
        if (server != null) {
            port = Integer.parseInt(server.baseUrl().substring(server.baseUrl().lastIndexOf(':') + 1));
            server.stop();
        }
        server = BackendServer.start(port);
        ConstantsApi.BASE_URL = server.baseUrl();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs the main looper until the condition holds: the io thread's answers post to it. The
     * looper's clock moves on 50 ms a round, so delayed posts (a list's auto refresh) run too.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the app started last from the given one, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Logs in through the real login screen (a user with one storehouse: "picker" has store 1,
     * standard edition, camera scanning on) and returns the home screen it opens.
     */
    protected static MainActivityJava loginAs(String user) {
        LoginActivity login = login(user, "123456");
        waitUntil(login::isFinishing);
        return next(login, MainActivityJava.class);
    }

    /** Opens the login screen, types the name and password and taps 进入拣货. */
    protected static LoginActivity login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.edt_login_name, name);
        type(activity, R.id.edt_login_pwd, password);
        click(activity, R.id.txt_login);
        return activity;
    }

    /** Taps the home grid tile of a list type (the seed's tiles are types 1–7 in order). */
    protected static void openTile(MainActivityJava home, int listType) {
        RecyclerView grid = home.findViewById(R.id.main_options_recycle);
        waitUntil(() -> grid.getAdapter().getItemCount() >= listType);
        laidOut(grid).getChildAt(listType - 1).findViewById(R.id.item_options_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From then on, screens created listen to the K7 PDA scanner's broadcast. */
    protected static void pdaDevice() {
        ShadowBuild.setModel("K7");
        PdaUtils.initPdaModule();
    }

    /** The K7 scanner's broadcast. */
    protected static void pdaScan(String code) {
        app().sendBroadcast(new Intent(PdaUtils.PDA_K_ACTION).putExtra("data", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A space's QR code, as printed on the shelf: it holds JSON (plain codes must be letters and digits only). */
    protected static String spaceQr(String id, String sn) {
        return "{\"space_id\":\"" + id + "\",\"space_sn\":\"" + sn + "\"}";
    }

    /** A row of a list, laid out. */
    protected static View row(RecyclerView rv, int position) {
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays a list out so that its rows exist, as a frame would. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    protected static RecyclerView laidOut(Activity a, int id) {
        return laidOut((RecyclerView) a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps as a person would, more than a second after the last tap (ClickUtil.isFastClick). */
    protected static void tap(View v) {
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
