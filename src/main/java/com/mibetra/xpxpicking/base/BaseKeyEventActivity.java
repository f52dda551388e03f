/*
 * Passes Enter to the subclass's keyEnter once, on key release, when it comes from the hardware
 * Enter scan code, or from the soft keyboard's Enter on a device whose brand equals KAICOM_BRAND;
 * the event still goes on to normal dispatch.
 */
package com.mibetra.xpxpicking.base;

import android.os.Build;
import android.view.KeyEvent;

import com.mibetra.xpxpicking.core.ConstantsApi;
import com.mibetra.xpxpicking.utils.KeybordS;

public abstract class BaseKeyEventActivity extends BaseActivity {
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getScanCode() == ConstantsApi.CODE_ENTITY_ENTER || (KeybordS.isSoftInputShow(this) && event.getScanCode() == ConstantsApi.CODE_SOFT_ENTER && ConstantsApi.KAICOM_BRAND.equals(Build.BRAND))) {
                //回车键抬起后交由子类处理
                keyEnter();
            }

        }
        return super.dispatchKeyEvent(event);
    }

    public abstract void keyEnter();
}
