/*
 * Base class for dialog fragments that sets their window width to 85% of the screen and hides the
 * title. It also turns off cancelling unless a subclass overrides isCancleOutSide. onAttach keeps
 * the host as an AppCompatActivity, onCreateView sets key handling and cancelability on the
 * dialog, and onStart resizes the window each time the fragment starts. show skips adding a
 * fragment that is already added, and dismiss allows state loss.
 */
package com.mibetra.xpxpicking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class CoreDialog extends AppCompatDialogFragment {
    protected AppCompatActivity _activity;
    private boolean isCancle = false;

    private static final float DIALOG_WIDTH_PROPORTION = 0.85f;


    //------------------------------------------------------------------------------------------------
    //
    // life cycle management
    //
    //------------------------------------------------------------------------------------------------
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, because any other context fails this cast.
        this._activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The back key dismisses the dialog even when it is not cancelable. Returning false still
        // lets the dialog go on handling the key.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }
            return false;
        });
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //默认不能外部点击隐藏
        isCancle = isCancleOutSide();
        // Cancelability here decides whether back presses and outside taps can close the dialog.
        setCancelable(isCancle);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogSize();
    }


    /**
     * 重定义dialog的宽度
     */
    protected void resizeDialogSize() {
        // 取屏幕高宽
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Point size = new Point();
            if (window != null) {
                window.getWindowManager().getDefaultDisplay().getSize(size);
                // The width is 85% of the display width, so a 1080 px wide display gives 918 px,
                // and the height wraps the content.
                window.setLayout((int) (size.x * DIALOG_WIDTH_PROPORTION), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }


    @Override
    public void dismiss() {
        // Allowing state loss means dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss();
    }

    protected boolean isCancleOutSide() {
        return false;
    }


    public void show(AppCompatActivity baseActivity) {
        // The tag is the class name, so each subclass gets its own tag.
        if (!isAdded())
            show(baseActivity.getSupportFragmentManager(), getClass().getName());
    }


}
