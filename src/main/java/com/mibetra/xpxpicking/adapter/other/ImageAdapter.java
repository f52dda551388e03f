/*
 * Backs a photo grid that shows each entry of mFileList followed by one add slot until MAX_COUNT
 * entries exist. getCount sizes the grid from the list, and getView draws either a photo with a
 * delete badge or the upload placeholder. Taps go to an ImageCallback set by the owner. The list
 * is held by reference, so the owner must refresh the adapter for the grid to follow its changes.
 */
package com.mibetra.xpxpicking.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.utils.GlideUtils;
import com.mibetra.xpxpicking.utils.StringUtils;

import java.util.List;

public class ImageAdapter extends ArrayAdapter {

    public Context mContext;

    public List<String> mFileList;

    private int MAX_COUNT;

    public boolean      contentOne;
    public ImageCallback callback;

    public interface ImageCallback {
        void delete(int index);

        void addImage();

        void showImg(int index);
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    public ImageAdapter(Context context, List<String> objects, int max_count) {
        // The superclass gets no layout or items; getCount and getView are overridden, so only
        // mFileList drives the grid.
        super(context, 0);
        mContext = context;
        mFileList = objects;
        MAX_COUNT = max_count;
        contentOne = false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // with no photos and contentOne off, only the add placeholder is shown
        boolean isCount = false;
        if (!contentOne && mFileList.isEmpty()) {
            isCount = true;
        }
        // The position equal to the list size is the add slot: with MAX_COUNT 3 and two paths,
        // getCount is 3 and position 2 shows the placeholder without a delete badge.
        if (isCount || mFileList.size() == position) {
            vh.mIvDelete.setVisibility(View.GONE);
            GlideUtils.displayNative(vh.mIvImage, R.mipmap.upload_photo1);
        } else {
            vh.mIvDelete.setVisibility(View.VISIBLE);

            // Entries for which StringUtils.isHttp holds go through GlideUtils.display; all others
            // go through GlideUtils.show.
            if (StringUtils.isHttp(mFileList.get(position))) {
                GlideUtils.display(vh.mIvImage, mFileList.get(position));
            } else {
                GlideUtils.show(vh.mIvImage, mFileList.get(position));
            }
        }

        //点击删除
        vh.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are set anew on each getView, capturing this call's position, so
                // a recycled convertView never keeps a listener from its previous position.
                if (callback != null) {
                    callback.delete(position);
                }
            }
        });

        //点击查看 或者 添加图片
        vh.mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback == null) {
                    return;
                }
                // This is the same test as the placeholder branch, so tapping the add slot asks
                // for a new image and tapping a photo opens it at its index.
                if (position == mFileList.size()) {
                    callback.addImage();
                } else {
                    callback.showImg(position);
                }
            }
        });

        return convertView;
    }

    @Override
    public int getCount() {
        // Once the list reaches MAX_COUNT the add slot disappears: with MAX_COUNT 3, three paths
        // give 3 cells, all photos, and entries past MAX_COUNT are not shown.
        if (mFileList.size() >= MAX_COUNT) {
            return MAX_COUNT;
        } else {
            return mFileList.size() + 1;
        }
    }

    static class ViewHolder {
        ImageView mIvImage;
        ImageView mIvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
