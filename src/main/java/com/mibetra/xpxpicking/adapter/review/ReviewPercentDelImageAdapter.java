/*
 * Shows the photos of a percentage detail entry in an AdapterView, one cell per ImgInfoBean. The
 * list is held here and read through getCount and getView, not through ArrayAdapter's own storage.
 * Each cell loads its image URL with a default picture and hides the delete icon. Tapping an image
 * reports its position through ImageCallback, and setCallback must be called before any image is
 * tapped.
 */
package com.mibetra.xpxpicking.adapter.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.bean.PercentageBean;
import com.mibetra.xpxpicking.utils.GlideUtils;

import java.util.List;

public class ReviewPercentDelImageAdapter extends ArrayAdapter {

    /**
     * 上下文
     */
    public Context mContext;
    public List<PercentageBean.DataBean.ListBean.AllDateBean.ImgInfoBean> mImgInfoBeans;

    public ReviewPercentDelImageAdapter(Context context, List<PercentageBean.DataBean.ListBean.AllDateBean.ImgInfoBean> mImgInfoBeans) {
        // The resource id 0 and the empty internal list of ArrayAdapter are not used, because
        // getView inflates item_image itself and getCount reads mImgInfoBeans.
        super(context, 0);

        mContext = context;
        this.mImgInfoBeans = mImgInfoBeans;
    }

    // 图片点击回调接口
    public interface ImageCallback {
        public void showImg(int position);
    }

    /**
     * Receives the tapped position. Its showImg method is called with no null check.
     */
    public ImageCallback callback;

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PercentageBean.DataBean.ListBean.AllDateBean.ImgInfoBean mImgInfoBean = mImgInfoBeans.get(position);

        final ViewHolder viewHolder;
        // A new cell is inflated and its holder is stored as the tag. A recycled cell gets its
        // holder back from that tag, so the views are not looked up again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The delete icon from the shared item_image layout is hidden, because this grid only
        // displays photos.
        viewHolder.mIvDelete.setVisibility(View.GONE);
        GlideUtils.displayUrl(viewHolder.mIvImage, mImgInfoBean.images_url, R.mipmap.default_pic);

        viewHolder.mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured for this bind is passed on, so the callback can index into
                // the same mImgInfoBeans list.
                callback.showImg(position);
            }
        });

        return convertView;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list given to the constructor, which must therefore
        // not be null.
        return mImgInfoBeans.size();
    }

    static class ViewHolder {
        ImageView mIvImage;
        ImageView mIvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
