/*
 * Shows or hides the soft keyboard through InputMethodManager, and guesses whether it is open from
 * the window's visible frame.
 */
package com.mibetra.xpxpicking.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的打开、关闭与状态
 */
public class KeybordS {

    public static void openKeybord(EditText editText, Context context) {
        // showSoftInput acts on the focused view, so focus is requested first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** context 为页面（Activity） */
    public static void hide(Context context) {
        // The context is cast to Activity, and any other Context type throws ClassCastException.
        // When no view has focus, nothing is hidden.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 可见区域比根布局矮出三分之一以上即认为软键盘在显示
     */
    public static boolean isSoftInputShow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        // For example, a decor height of 1920 and a visible bottom of 1200 give 720, which is
        // above 640, so the keyboard counts as shown.
        return decor.getHeight() - r.bottom > decor.getHeight() / 3;
    }
}
