/*
 * Shows a confirm-style dialog at 80% of the screen width, built from the dialog_common layout. It
 * has an optional title and hint, cancel and confirm buttons, and a close icon. The constructors
 * only store texts, colour resource ids and the close-icon flag; onCreate calls init, which
 * applies them to the views, so values must be set before the first show. All three clickable
 * views share one listener class. Cancel and confirm dismiss the dialog and then call doCancel or
 * doConfirm, while the close icon only dismisses.
 */
package com.mibetra.xpxpicking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public class CommonDialog extends Dialog {
    private String title, hint, nagivateText, positiveText;
    /**
     * -1 means no colour was given. Any other value is a colour resource id, not a colour value,
     * because init passes it to getColor.
     */
    private int nagivateColor = -1,positiveColor = -1;
    private Context context;
    private boolean showCloseImg = true;
    private ClickListenerInterface clickListenerInterface;

    public CommonDialog(Context context) {
        super(context);
        this.context = context;
        // A zero-colour drawable makes the window background transparent, so only the layout's own
        // background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public CommonDialog(Context context, String title, String hint) {
        this(context);
        this.title = title;
        this.hint = hint;
    }

    /**
     * The nagivate text and colour configure the cancel button, and the positive text and colour
     * configure the confirm button.
     */
    public CommonDialog(Context context, String title, String hint, String nagivateText, int nagivateColor, String positiveText, int positiveColor) {
        this(context);
        this.title = title;
        this.hint = hint;
        this.nagivateText = nagivateText;
        this.nagivateColor = nagivateColor;
        this.positiveText = positiveText;
        this.positiveColor = positiveColor;
    }

    public CommonDialog(Context context, String title, String hint, String nagivateText, int nagivateColor, String positiveText, int positiveColor, boolean showCloseImg) {
        this(context);
        this.title = title;
        this.hint = hint;
        this.nagivateText = nagivateText;
        this.nagivateColor = nagivateColor;
        this.positiveText = positiveText;
        this.positiveColor = positiveColor;
        this.showCloseImg = showCloseImg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);

        TextView common_title = view.findViewById(R.id.common_title);
        TextView common_hint = view.findViewById(R.id.common_hint);
        TextView common_cancel = view.findViewById(R.id.common_cancel);
        common_cancel.setOnClickListener(new clickListener());
        TextView common_confirm = view.findViewById(R.id.common_confirm);
        common_confirm.setOnClickListener(new clickListener());
        ImageView common_close = view.findViewById(R.id.common_close);
        common_close.setOnClickListener(new clickListener());
        common_close.setVisibility(showCloseImg ? View.VISIBLE : View.GONE);

        // An empty or null title or hint sets its view to GONE, so no blank row is left in the
        // dialog.
        if (!TextUtils.isEmpty(title)) {
            common_title.setVisibility(View.VISIBLE);
            common_title.setText(title);
        } else {
            common_title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(hint)) {
            common_hint.setVisibility(View.VISIBLE);
            common_hint.setText(hint);
        } else {
            common_hint.setVisibility(View.GONE);
        }
        // Each button keeps the layout's label when its text is empty, and keeps the layout's
        // colour when its colour is -1.
        if (!TextUtils.isEmpty(nagivateText))
            common_cancel.setText(nagivateText);
        if (nagivateColor != -1)
            common_cancel.setTextColor(context.getResources().getColor(nagivateColor));
        if (!TextUtils.isEmpty(positiveText))
            common_confirm.setText(positiveText);
        if (positiveColor != -1)
            common_confirm.setTextColor(context.getResources().getColor(positiveColor));

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕的高宽
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The window is 80% of the screen width, so a 720 px wide screen gives 576 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            // The listener is called after the dialog is dismissed and without a null check. So
            // setClicklistener must be called before either button can be tapped.
            if (i == R.id.common_cancel) {
                CommonDialog.this.dismiss();
                clickListenerInterface.doCancel();
            } else if (i == R.id.common_confirm) {
                CommonDialog.this.dismiss();
                clickListenerInterface.doConfirm();

            } else if (i == R.id.common_close) {
                // The close icon dismisses the dialog without calling any listener method.
                CommonDialog.this.dismiss();
            }
        }
    }

    public interface ClickListenerInterface {
        void doCancel();

        void doConfirm();
    }
}
