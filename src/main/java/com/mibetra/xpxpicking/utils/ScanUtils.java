package com.mibetra.xpxpicking.utils;

import android.content.Context;
import android.content.Intent;

/**
 * PDA 扫描头设置：通过广播告诉设备的扫描服务（设备上才有，别处无人接收）
 */
public class ScanUtils {

    private static final String SCANNER_SETTINGS_ACTION = "com.android.scanner.service_settings";

    /** 扫码成功时的提示音与震动 */
    public static void TurnOnOffScanMessageVibrator(Context context, boolean on) {
        send(context, "scan_vibrator", on);
    }

    /** 扫码结果以广播发给应用 */
    public static void TurnOnOffScanCallback(Context context, boolean on) {
        send(context, "scan_callback", on);
    }

    /** 连续扫码 */
    public static void sendContinueConfig(Context context, boolean on) {
        send(context, "scan_continue", on);
    }

    private static void send(Context context, String key, boolean on) {
        context.sendBroadcast(new Intent(SCANNER_SETTINGS_ACTION).putExtra(key, on));
    }
}
