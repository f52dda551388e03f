/*
 * Shows a full-width popup with a message and two text buttons, built from the
 * layout_bottom_control layout. The constructor stores the three strings and the callback before
 * it calls init, because init reads them to fill the views. init also sizes the window and sets
 * focus, outside-touch and the animation. Button taps go through onClick to the callback's doSure
 * or doCancel. The popup does not dismiss itself on either tap, so the caller decides when to
 * close it.
 */
package com.mibetra.xpxpicking.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public class BottomDialog extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private String cancelStr, sureStr, message;
    /**
     * Receives both button taps. onClick calls it without a null check, so it must be supplied.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doSure();
        void doCancel();
    }

    public BottomDialog(Activity activity, String cancelStr, String sureStr,String message,ClickListenerInterface clickListenerInterface) {
        super(activity);
        this.activity = activity;
        this.cancelStr = cancelStr;
        this.sureStr = sureStr;
        this.message = message;
        this.clickListenerInterface=clickListenerInterface;
        init();
    }

    public void init() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_bottom_control, null);
        TextView txt_tip = (TextView) view.findViewById(R.id.txt_tip);
        TextView txt_sure = (TextView) view.findViewById(R.id.txt_sure);
        TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_tip.setText(message);
        txt_sure.setText(sureStr);
        txt_cancel.setText(cancelStr);
        // 设置按钮监听
        txt_cancel.setOnClickListener(this);
        txt_sure.setOnClickListener(this);

        // 获取屏幕的高宽
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        // The popup spans the full display width, so a 1080 px wide screen gives a 1080 px wide
        // popup, and its height wraps its content.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(width);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Being focusable lets the popup take key events such as back. Being outside-touchable
        // lets a tap outside the popup close it.
        this.setOutsideTouchable(true);
        this.update();

        setBackgroundDrawable(activity.getResources().getDrawable(android.R.color.transparent));
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.dialogstyle);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, so only the two button ids reach the callback and any other view
        // is ignored.
        int i = v.getId();
        switch (i) {
            case R.id.txt_cancel:
                clickListenerInterface.doCancel();
                break;
            case R.id.txt_sure:
                clickListenerInterface.doSure();
                break;
            default:
                break;
        }
    }
}
