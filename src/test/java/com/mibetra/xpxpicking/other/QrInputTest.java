/*
 * Checks how a camera-scanned or hand-typed code reaches the screen that asked for it, and how the
 * torch is switched. QRActivity hands a read code to its scan callback. Opened from home, a
 * location code opens that location's detail. Opened from search, a button leads to
 * InputOrderNumberActivity, whose typed material code opens the stock screen. input builds that
 * typing screen for a given opener code, which decides its title and empty-field prompt. The last
 * test feeds a light reading to the scanner before it starts, expects the torch on, then checks
 * the sensor listener is gone after teardown.
 */
package com.mibetra.xpxpicking.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import com.mibetra.xpxpicking.AppTestBase;
import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.activity.MainActivityJava;
import com.mibetra.xpxpicking.activity.other.InputOrderNumberActivity;
import com.mibetra.xpxpicking.activity.other.QRActivity;
import com.mibetra.xpxpicking.activity.search.SearchActivity;
import com.mibetra.xpxpicking.activity.search.SearchResultActivity;
import com.mibetra.xpxpicking.activity.warehouse.WareHouseInfoDelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;

/** Camera scan through QRActivity, and a typed code through InputOrderNumberActivity. */
public class QrInputTest extends AppTestBase {

    private static InputOrderNumberActivity input(String from) {
        return Robolectric.buildActivity(InputOrderNumberActivity.class,
                new Intent(app(), InputOrderNumberActivity.class).putExtra("fromActivity", from)).setup().get();
    }

    @Test
    public void scannedAndTypedCodesReachTheScreenThatAsked() {
        MainActivityJava home = loginAs("picker");
        click(home, R.id.main_scan);
        // a code cut short in the reading is no space code
        next(home, QRActivity.class).scanCallback.onAnalyzeSuccess(null, "{\"space_id\":\"S1\"");
        assertEquals("不是货位码", lastToast());
        click(home, R.id.main_scan);
        QRActivity qr = next(home, QRActivity.class);
        // Opened from home, the scanner hides the typing button; opened from search, it shows it.
        assertEquals(View.GONE, qr.findViewById(R.id.linear2).getVisibility());
        qr.scanCallback.onAnalyzeSuccess(null, "{\"space_id\":\"S1\"}");
        assertTrue(qr.isFinishing());
        // The scanner is finishing already; idling lets the follow-up start from home run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        WareHouseInfoDelActivity space = next(home, WareHouseInfoDelActivity.class);
        waitUntil(() -> "纯棉T恤".equals(text(space, R.id.info_goods_name)));

        click(home, R.id.toolbar_main_layout);
        SearchActivity search = next(home, SearchActivity.class);
        click(search, R.id.search_scan);
        QRActivity qr2 = next(search, QRActivity.class);
        assertEquals(View.VISIBLE, qr2.findViewById(R.id.linear2).getVisibility());
        click(qr2, R.id.linear2);
        InputOrderNumberActivity typed = next(qr2, InputOrderNumberActivity.class);
        assertEquals("物料条形码", text(typed, R.id.toolbar_title));
        // An empty field is refused with a toast, and the screen stays open.
        click(typed, R.id.txt_sure_order);
        assertEquals("请输入物料条形码", lastToast());
        type(typed, R.id.edt_order_number, " M1002 ");
        // The surrounding spaces are dropped, so the result screen gets M1002 exactly.
        click(typed, R.id.txt_sure_order);
        assertTrue(typed.isFinishing());
        assertEquals(1, shadowOf(typed).getResultCode());
        // The stock screen is started from search, not from the typing screen, which finishes with
        // result 1.
        SearchResultActivity result = next(search, SearchResultActivity.class);
        assertEquals("M1002", result.getIntent().getStringExtra("material_sn"));
        // Handing result 1 back to the scanner closes it too, so neither screen stays above
        // search.
        shadowOf(qr2).receiveResult(new Intent(qr2, InputOrderNumberActivity.class), 1, null);
        assertTrue(qr2.isFinishing());
    }

    @Test
    public void inputFollowsItsOpenerAndSwitchesTheTorch() {
        // Each opener code gives its own title and empty-field prompt; codes 1 and 8 are checked
        // here.
        assertEquals("出库单号", text(input("1"), R.id.toolbar_title));
        InputOrderNumberActivity home = input("8");
        click(home, R.id.txt_sure_order);
        assertEquals("请输入单号/仓位号/物料号", lastToast());

        CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // A back camera with flash is registered before the typing screen opens, so its torch
        // button has a camera to switch.
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);
        // the first tap lights the torch, the next puts it out
        InputOrderNumberActivity torch = input("2");
        click(torch, R.id.img_flashlight);
        assertEquals(true, shadowOf(cameras).getTorchMode("0"));
        click(torch, R.id.img_flashlight);
        assertEquals(false, shadowOf(cameras).getTorchMode("0"));

        // the scanner screen's torch button works the camera it holds
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        QRActivity scanner = Robolectric.buildActivity(QRActivity.class,
                new Intent(app(), QRActivity.class).putExtra("fromActivity", "2")).setup().get();
        click(scanner, R.id.linear3);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH,
                com.uuzuche.lib_zxing.camera.CameraManager.get().getCamera().getParameters().getFlashMode());
        assertEquals("关闭手电筒", text(scanner, R.id.tv3));
        click(scanner, R.id.linear3);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF,
                com.uuzuche.lib_zxing.camera.CameraManager.get().getCamera().getParameters().getFlashMode());

        // model K7 has no torch button on the scanner screen
        pdaDevice();
        QRActivity k7 = Robolectric.buildActivity(QRActivity.class,
                new Intent(app(), QRActivity.class).putExtra("fromActivity", "2")).setup().get();
        assertEquals(View.GONE, k7.findViewById(R.id.linear3).getVisibility());
        assertEquals(View.VISIBLE, k7.findViewById(R.id.light_hint_msg).getVisibility());
    }

    @Test
    public void scannerLightsTheTorchInLowLight() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ActivityController<QRActivity> c = Robolectric.buildActivity(QRActivity.class,
                new Intent(app(), QRActivity.class).putExtra("fromActivity", "2")).create();
        // The reading arrives after create and before start. The torch being on after resume shows
        // the screen kept that value until the camera opened.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[]{20}).build());
        QRActivity scanner = c.start().postCreate(null).resume().visible().get();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH,
                com.uuzuche.lib_zxing.camera.CameraManager.get().getCamera().getParameters().getFlashMode());
        assertEquals("关闭手电筒", text(scanner, R.id.tv3));
        c.pause(); // lets the camera go
        c.stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty()); // the closed scanner reads no light
    }
}
