/*
 * Lets the user choose between two modes, picking and review, by highlighting the tapped layout.
 * On confirm it saves the choice with the base class's _spHelper and opens MainActivityJava. The
 * three view fields are filled by ButterKnife.bind through the generated binding, which is why
 * bind runs before initListener sets the click listeners.
 */
package com.mibetra.xpxpicking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.base.BaseActivity;
import com.mibetra.xpxpicking.core.ConstantsApi;

public class ChooseTypeActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout picking_layout;
    LinearLayout review_layout;
    TextView type_confirm;
    /**
     * Set to 1 by the picking layout and 2 by the review layout. It starts at 1, so confirming
     * without a tap saves picking.
     */
    private int state =1;
    /**
     * Time of the last counted back press in milliseconds; 0 means there has been none yet.
     */
    private long lasttime =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_type);
        ButterKnife.bind(this);
        initListener();
    }

    public void initListener(){
        picking_layout.setOnClickListener(this);
        review_layout.setOnClickListener(this);
        type_confirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.picking_layout:
                picking_layout.setBackground(getResources().getDrawable(R.drawable.choose));
                review_layout.setBackground(null);
                state =1;
                break;
            case R.id.review_layout:
                picking_layout.setBackground(null);
                review_layout.setBackground(getResources().getDrawable(R.drawable.choose));
                state =2;
                break;
            case R.id.type_confirm:
                // Saves the chosen mode and a flag of 1 marking that a type has been chosen.
                // finish then removes this screen, so going back from the main screen does not
                // return here.
                _spHelper.saveNoCommit(ConstantsApi.SAVE_PICK_OR_REVIEW_STATE, state).apply();
                _spHelper.saveNoCommit(ConstantsApi.IS_CHOOSE_TYPE,1).apply();
                Intent mIntent = new Intent(this, MainActivityJava.class);
                startActivity(mIntent);
                finish();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Leaves only on two back presses less than 1000 ms apart. A press at time t followed by
        // one at t+800 exits, while a press at t+1500 shows the toast again and restarts the
        // window from that press.
        if (lasttime <=0){//如果是第一次按下
            Toast.makeText(ChooseTypeActivity.this, "再按一次离开APP", Toast.LENGTH_SHORT).show();
            lasttime = System.currentTimeMillis();
        }else {//如果不是第一次按下了
            long nowtime = System.currentTimeMillis();
            if (nowtime - lasttime < 1000){//给定1秒的间隔
                super.onBackPressed();// 如果1秒内点击了，那么就退出
            }else {//如果所按的时间间隔大于1秒的话
                Toast.makeText(ChooseTypeActivity.this, "再按一次离开APP", Toast.LENGTH_SHORT).show();
                lasttime = System.currentTimeMillis();
            }
        }
    }
}
