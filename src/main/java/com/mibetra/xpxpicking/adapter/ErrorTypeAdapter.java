/*
 * Supplies a spinner with rows built from myspinner, each showing one config's error_type. The
 * adapter keeps the list object it is given rather than a copy, and item ids are plain positions.
 */
package com.mibetra.xpxpicking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.ErrorTypeBean;

import java.util.List;

/**
 * 督查差错类型下拉框：每项显示 error_type，位置与列表下标一致
 */
public class ErrorTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<ErrorTypeBean.GoodsInfoBean.PunishmentConfigBean> mList;

    public ErrorTypeAdapter(Context mContext, List<ErrorTypeBean.GoodsInfoBean.PunishmentConfigBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // mList must not be null; the constructor does not check it.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as is, and only its text is replaced below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.myspinner, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(mList.get(position).getError_type());
        return convertView;
    }
}
