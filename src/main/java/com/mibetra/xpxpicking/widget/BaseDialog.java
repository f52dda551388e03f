/*
 * Base for dialogs that build their content lazily and follow the host activity's lifecycle. The
 * constructor removes the title, clears the window background and registers a lifecycle observer.
 * The first show triggers onCreate, which inflates getLayoutId and then calls convertView before
 * initData.
 */
package com.mibetra.xpxpicking.widget;

import android.app.Dialog;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * 弹窗基类：首次 show 时加载 getLayoutId() 的布局并交给 convertView、initData；
 * show/dismiss 后回调 onShow/onDismiss，宿主 Activity 销毁时关闭弹窗并回调 onDestroyDialog
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(FragmentActivity activity) {
        super(activity);
        // requestWindowFeature must come before any content is set, and content is set later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 透明窗口背景，只显示布局自身的背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        activity.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (isShowing()) {
                    dismiss();
                }
                // onDestroyDialog runs when the activity is destroyed, even if the dialog was
                // never shown.
                onDestroyDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 子类的字段在构造之后才赋值，所以布局在这里（首次 show）而不是在构造中生成
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(view);
        convertView(view);
        initData();
    }

    @Override
    public void show() {
        super.show();
        onShow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // onDismiss follows every dismiss, including the one from activity destruction, where it
        // runs before onDestroyDialog.
        onDismiss();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void convertView(View view);

    protected abstract void onShow();

    protected abstract void onDismiss();

    protected abstract void onDestroyDialog();
}
