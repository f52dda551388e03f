/*
 * Shows a non-cancelable message dialog with an optional image and a single close button. The
 * setters only store fields; onCreate runs init, which reads those fields to fill the
 * dialog_confirm layout. So the setters must be called before the dialog is first shown. Tapping
 * the close button dismisses the dialog and then calls doCancel on the listener set through
 * setClicklistener.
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

public class CloseDialog extends Dialog {
    /**
     * -1 means no image was chosen, so init keeps whatever image the layout already shows.
     */
    private int imagResId = -1;
    /**
     * Empty strings leave the layout's default content and button text in place.
     */
    private String content = "";
    private String btnStr = "";
    private boolean imgIsShow = true;
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    public CloseDialog(Context context) {
        super(context);
        this.context = context;
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With cancelling off, back presses and outside taps do nothing, so the close button is
        // the only way out.
        setCancelable(false);
    }

    public void setImageResource(int resId) {
        this.imagResId = resId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtnText(String btnStr) {
        this.btnStr = btnStr;
    }

    public void setImgIsShow(boolean imgIsShow) {
        this.imgIsShow = imgIsShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        setContentView(view);

        ImageView dialog_img = (ImageView) view.findViewById(R.id.dialog_img);
        TextView dialog_content = (TextView) view.findViewById(R.id.dialog_content);
        TextView close = (TextView) view.findViewById(R.id.close);
        // A hidden image is set to GONE and takes no space. A shown image without a resource id
        // keeps the layout's image.
        if (imgIsShow) {
            if (imagResId != -1)
                dialog_img.setImageResource(imagResId);
        } else {
            dialog_img.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content))
            dialog_content.setText(content);
        if (!TextUtils.isEmpty(btnStr))
            close.setText(btnStr);
        close.setOnClickListener(new clickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕的高宽
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The window is 80% of the screen width, so a 1080 px wide screen gives 864 px. The height
        // stays as the layout sets it.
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
            if (i == R.id.close) {
                // The dialog is dismissed first and then the listener is notified. The listener is
                // called without a null check, so it must be set before the button is tapped.
                CloseDialog.this.dismiss();
                clickListenerInterface.doCancel();

            }
        }
    }

    public interface ClickListenerInterface {
        public void doCancel();

    }

}
