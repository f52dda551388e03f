/*
 * Picks a barcode broadcast action from the device name, then builds a BroadcastReceiver that
 * reads the scanned text from that action's extra and passes it to a callback. initPdaModule must
 * run first, because PdaRegisterFilter chooses its receiver from the static current_action it
 * sets. The returned receiver is not registered here; registering it for current_action is left to
 * the caller. Each action reads a different extra key, and one branch also cleans the text.
 */
package com.mibetra.xpxpicking.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PdaUtils {
    /**
     * Broadcast actions for the supported scanners; they are the only values current_action is
     * compared against.
     */
    public static final String PDA_K_ACTION = "com.android.receive_scan_action";
    public static final String PDA_DT_ACTION = "android.intent.ACTION_DECODE_DATA";
    public static final String PDA_GE_ACTION = "com.android.server.scannerservice.broadcast1";
    public static final String PDA_YOU_ACTION = "android.intent.action.SCANRESULT";

    /**
     * Starts as "" and stays "" on an unrecognized device, in which case PdaRegisterFilter matches
     * no branch.
     */
    public static String current_action = "";

    /**
     * Model names are compared with equalsIgnoreCase, so "dt40" selects the same action as "DT40".
     */
    public static void initPdaModule() {
        Log.i("info", "设备类型=" + PhoneInfo.getPhoneName());
        if (PhoneInfo.getPhoneName().equalsIgnoreCase("K7")) {
            current_action = PDA_K_ACTION;
        } else if (PhoneInfo.getPhoneName().equalsIgnoreCase("DT40")) {
            current_action = PDA_DT_ACTION;
        } else if (PhoneInfo.getPhoneName().equalsIgnoreCase("CRUISE Ge")) {
            current_action = PDA_GE_ACTION;
        }else if (PhoneInfo.getPhoneName().equalsIgnoreCase("K1")) {
            current_action = PDA_YOU_ACTION;
        }
    }


    public interface PdaBroadcastReceiverCallback {
        void pdaCallback(String action, String data);
    }

    /**
     * Returns null when current_action matches none of the four actions, for example before
     * initPdaModule runs or on an unknown device. The callback gets the value current_action holds
     * when the broadcast arrives.
     */
    public static BroadcastReceiver PdaRegisterFilter(PdaBroadcastReceiverCallback callback) {
        BroadcastReceiver mBrReceiver = null;
        if (current_action.equals(PDA_K_ACTION)) {
            mBrReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(PDA_K_ACTION)) {
                        String data = intent.getStringExtra("data");
                        callback.pdaCallback(current_action, data);
                    }
                }
            };
        } else if (current_action.equals(PDA_DT_ACTION)) {
            mBrReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // This branch reads the extra without first comparing the intent's action.
                    String data = intent.getStringExtra("barcode_string");
                    callback.pdaCallback(current_action, data);
                }
            };
        } else if (current_action.equals(PDA_GE_ACTION)) {
            mBrReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(PDA_GE_ACTION)) {
                        String barcode_str = intent.getStringExtra("scannerdata");
                        // Newlines become spaces before trimming, so "ABC123\n" becomes "ABC123"
                        // and "A\nB" becomes "A B". A missing extra makes replace throw
                        // NullPointerException.
                        barcode_str = barcode_str.replace('\n', ' ').trim();
                        String data = barcode_str;
                        callback.pdaCallback(current_action, data);
                    }
                }
            };
        }else if(current_action.equals(PDA_YOU_ACTION)){
            mBrReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals(PDA_YOU_ACTION)) {
                        String data = intent.getStringExtra("value");
                        callback.pdaCallback(current_action, data);
                    }
                }
            };
        }
        // May be null; a caller that registers it must handle that case.
        return mBrReceiver;
    }
}
