/*
 * Static helpers that read device, SIM, network and build details, derive a device identifier,
 * report the app version and server environment, and check or open notification settings. init
 * must run first, because every TelephonyManager and WifiManager lookup goes through the stored
 * application context and throws NullPointerException while it is unset. getPhoneName feeds
 * getDeviceId, which in turn is the fallback for getUniquePsuedoID. The two notification helpers
 * take their own Context and do not need init.
 */
package com.mibetra.xpxpicking.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;

import com.mibetra.xpxpicking.core.ConstantsApi;

import java.util.UUID;

/**
 * 手机相关信息
 */
public class PhoneInfo {

    /**
     * Throwing here blocks instances even when the constructor is reached by reflection; every
     * member is static.
     */
    private PhoneInfo() {
        throw new RuntimeException("can not be init with this method !!!");
    }

    /**
     * Holds the application context rather than the caller's, so this static field never keeps an
     * Activity alive.
     */
    private  static Context mCoptext;

    /**
     * 传入ApplicationContext
     */
    public static void init(Context context) {
        mCoptext = context.getApplicationContext();
    }



    /**
     * 获取手机自带的电话号码
     */

    public static String getNativePhoneNumber() {

        TelephonyManager telephonyManager = (TelephonyManager) mCoptext.getSystemService(Context.TELEPHONY_SERVICE);

        return telephonyManager.getLine1Number();

    }


    /**
     * 获取运营商名称
     */

    public static String getProvidersName() {

        String ProvidersName = "N/A";

        TelephonyManager telephonyManager = (TelephonyManager) mCoptext.getSystemService(Context.TELEPHONY_SERVICE);

        // Any exception, such as a NullPointerException when no IMSI is available, is caught and
        // leaves the result at "N/A"; an unmatched prefix also yields "N/A".
        try {

            String IMSI = telephonyManager.getSubscriberId();


            System.out.println(IMSI);

            // The carrier is chosen by the IMSI's first five digits: 46000 and 46002 map to the
            // same name, and 46001 and 46003 each map to their own.
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {

                ProvidersName = "中国移动";

            } else if (IMSI.startsWith("46001")) {

                ProvidersName = "中国联通";

            } else if (IMSI.startsWith("46003")) {

                ProvidersName = "中国电信";

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return ProvidersName;

    }

    /**
     * 获取手机的详细信息
     */
    public static String getPhoneInfo() {
        TelephonyManager tm = (TelephonyManager) mCoptext.getSystemService(Context.TELEPHONY_SERVICE);

        // Each entry starts with a newline; a value the platform returns as null prints as the
        // text "null".
        String s = "\nDeviceId(IMEI) = " + tm.getDeviceId();
        String s1 = "\nDeviceSoftwareVersion = " + tm.getDeviceSoftwareVersion();
        String s2 = "\nLine1Number = " + tm.getLine1Number();
        String s3 = "\nNetworkCountryIso = " + tm.getNetworkCountryIso();
        String s4 = "\nNetworkOperator = " + tm.getNetworkOperator();
        String s5 = "\nNetworkOperatorName = " + tm.getNetworkOperatorName();
        String s6 = "\nNetworkType = " + tm.getNetworkType();
        String s7 = "\nPhoneType = " + tm.getPhoneType();
        String s8 = "\nSimCountryIso = " + tm.getSimCountryIso();
        String s9 = "\nSimOperator = " + tm.getSimOperator();
        String s10 = "\nSimOperatorName = " + tm.getSimOperatorName();
        String s11 = "\nSimSerialNumber = " + tm.getSimSerialNumber();
        String s12 = "\nSimState = " + tm.getSimState();
        String s13 = "\nSubscriberId(IMSI) = " + tm.getSubscriberId();
        String s14 = "\nVoiceMailNumber = " + tm.getVoiceMailNumber();
        return s + s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8 + s9 + s10 + s11 + s12 + s13 + s14;
    }

    /**
     * 获取手机的IMEI和型号
     */
    public static String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) mCoptext.getSystemService(Context.TELEPHONY_SERVICE);
        String did;
        // The IMEI and the model each fall back to a fixed placeholder when empty, so the result
        // is never empty; for example, no IMEI and model "X1" give "didX1".
        if (android.text.TextUtils.isEmpty(tm.getDeviceId()))
            did = "did";
        else
            did = tm.getDeviceId();

        String pm;
        if (android.text.TextUtils.isEmpty(getPhoneName()))
            pm = "pm";
        else
            pm = getPhoneName();
        return did + pm;
    }

    /**
     * 获取手机的软件版本
     */
    public static String getSoftWare() {
        TelephonyManager tm = (TelephonyManager) mCoptext.getSystemService(Context.TELEPHONY_SERVICE);

        return tm.getDeviceSoftwareVersion();
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneName() {
        return Build.MODEL;
    }

    /**
     * 获取手机厂家
     */
    public static String getPhoneFirm() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) mCoptext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();

        return info.getMacAddress();
    }

    /**
     * 根据设备硬件信息和序列号生成伪唯一ID，取不到序列号时改用设备ID
     */
    public static String getUniquePsuedoID() {

        // The string is "35" followed by seven digits, each the length of a build field modulo 10;
        // a BOARD of 12 characters contributes 2.
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;

        String serial;
        try {
            // A missing SERIAL field or a null value throws here and falls through to the catch.
            serial = Build.class.getField("SERIAL").get(null).toString();

            // The UUID's high bits come from the hash of the length string and its low bits from
            // the serial's hash, so the same inputs always give the same ID.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();

        } catch (Exception exception) {
            // The fallback uses the IMEI-plus-model string, so it needs init to have run.
            serial = getDeviceId();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }


    }
    /**
     * 获取当前的APP VERSION
     */
    public static String getAppVersion() {
        StringBuffer sb = new StringBuffer();
        sb.append("V1.4.7");
        return sb.toString();
    }

    /**
     * 获取当前环境
     */
    public static String getEnvironment() {
        StringBuffer sb = new StringBuffer();
        // Only an exact match with the production base URL is labelled production; any other URL
        // is labelled test and appended after the label.
        if (ConstantsApi.BASE_URL.equals("https://www.warehouse.example")) {
            sb.append("(正式环境)") ;
        } else {
            sb.append("(测试环境)" + ConstantsApi.BASE_URL);
        }
        return sb.toString();
    }

    /**
     * 判断通知权限是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 跳转至设置通知,使软件收到APP通知信息
     */
    public static void gotoSetNotify(Context context) {
        Intent intent = new Intent();
        // Each Android level opens the screen it supports: from O the public package extra, from
        // Lollipop to N the "app_package" and "app_uid" extras, and before Lollipop the
        // app-details page addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets callers pass a non-Activity Context, which startActivity would otherwise
        // reject.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


}
