// Stand-in for KLog (com.socks.library.KLog, not served): the called method over android.util.Log.
package com.socks.library;

import android.util.Log;

public class KLog {

    public static void i(Object msg) {
        Log.i("KLog", String.valueOf(msg));
    }
}
