/*
 * Lets the user pick the server base address: a fixed production address, or a staging address
 * built from a typed name. The constructor stores the current address and the callback, then
 * initContent sets the layout, binds the views and sizes the window. initContent then runs
 * setCurrentUrl, which checks the production option when the current address matches it and makes
 * the two radio buttons exclude each other. Confirming passes the chosen address to the callback
 * and dismisses, and dismiss also hides the soft keyboard.
 */
package com.mibetra.xpxpicking.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.xpxpicking.R;

/**
 * describe: 切换服务器弹框
 */
public class SwitchUrlDialog extends Dialog {
    @BindView(R.id.rb_hs)
    RadioButton rb_hs;
    @BindView(R.id.rb_hs1)
    RadioButton rb_hs1;
    @BindView(R.id.edt_url)
    EditText edt_url;

    /**
     * The current base address. It must not be null, because setCurrentUrl calls equals on it.
     */
    private String minNum;
    private EditBaseUrlCallBack mCallBack;

    public SwitchUrlDialog(Context context, String minNum, EditBaseUrlCallBack callBack) {
        super(context);
        mCallBack = callBack;
        this.minNum = minNum;
        initContent();
    }

    public interface EditBaseUrlCallBack {
        void onEditBaseUrl(String url);
    }


    /**
     * 设置切换的生产环境
     */
    private void setCurrentUrl() {
        if (minNum.equals("https://www.warehouse.example")) {
            rb_hs.setChecked(true);
        } else {
            rb_hs.setChecked(false);
        }
        rb_hs.setText("正式服：https://www.warehouse.example");
        // These two listeners keep the radio buttons mutually exclusive, so checking one unchecks
        // the other.
        rb_hs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) rb_hs1.setChecked(false);
            }
        });
        rb_hs1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) rb_hs.setChecked(false);
            }
        });
    }

    @OnClick({R.id.txt_cancle, R.id.txt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancle:
                dismiss();
                break;
            case R.id.txt_sure:
                String url;
                // Any state except the production option being checked uses the typed name,
                // including when neither button is checked.
                if (rb_hs.isChecked()) {
                    url = "https://www.warehouse.example";
                } else {
                    String strCenter = edt_url.getText().toString().trim();
                    // Empty input shows an error on the field and returns, so the dialog stays
                    // open and the callback is not called.
                    if (TextUtils.isEmpty(strCenter)) {
                        edt_url.setError("输入测试地址");
                        return;
                    }
                    // The trimmed name goes between a fixed scheme prefix and a fixed staging
                    // suffix, so the input " abc " goes in as abc.
                    url = "http://" + strCenter + ".staging.example";
                }
                if (mCallBack != null) mCallBack.onEditBaseUrl(url);
                dismiss();
                break;
        }
    }

    protected void initContent() {
        setContentView(R.layout.alert_dialog_select_url);
        // Binding must come after setContentView so the annotated views and clicks exist. It runs
        // in the constructor, before setCurrentUrl uses those views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().                        setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCurrentUrl();
    }

    /**
     * 展示
     */
    public void setShow() {
        show();
    }
    @Override
    public void dismiss() {
        View v = getCurrentFocus();
        // An EditText is a TextView, so a focused input field has its keyboard closed before the
        // window goes away.
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }
}
