/*
 * Feeds a grid of photo cells backed by a list of file paths or URLs, capped at maxCount cells,
 * where the cell just past the last photo is an add-photo placeholder. getView reuses rows through
 * a ViewHolder kept in the view tag and picks a loader by whether the string is a URL. Taps go to
 * an OnPhotoActionListener as add, open or delete events carrying the cell position. The images
 * list is read live on every call, so callers change it and then refresh the adapter.
 */
package com.mibetra.xpxpicking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.utils.CheckUtils;
import com.mibetra.xpxpicking.utils.ImageLoader;

import java.util.List;

public class ImageAdapter extends ArrayAdapter {

    public Context context;
    public List<String> images;
    private int maxCount;
    public boolean readOnly;
    public OnPhotoActionListener listener;

    public ImageAdapter(Context context, List<String> images, int maxCount) {
        // The base ArrayAdapter gets no items of its own; the count and the cells come from images
        // through the overrides below.
        super(context, 0);
        this.context = context;
        this.images = images;
        this.maxCount = maxCount;
        readOnly = false;
    }

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    /**
     * Example with maxCount 9: 3 photos give 4 cells, and 9 or more photos give exactly 9, so no
     * add cell remains at the limit.
     */
    @Override
    public int getCount() {
        // One extra cell for the "add photo" button until the limit is reached
        return images.size() >= maxCount ? maxCount : images.size() + 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only a new row is inflated and tagged with a holder; a recycled row already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // While editable, a grid with no photos shows the add placeholder.
        boolean needShow = readOnly ? false : images.isEmpty();
        // A position equal to the photo count is the trailing add cell, which has no photo to
        // delete, so its delete icon is hidden.
        if (needShow || images.size() == position) {
            holder.mIvDelete.setVisibility(View.GONE);
            ImageLoader.loadResource(holder.mIvImage, R.mipmap.upload_photo1);
        } else {
            holder.mIvDelete.setVisibility(View.VISIBLE);
            // Strings that CheckUtils accepts as URLs are loaded remotely, and anything else is
            // loaded as a local file path.
            if (CheckUtils.isUrl(images.get(position))) {
                ImageLoader.loadUrl(holder.mIvImage, images.get(position));
            } else {
                ImageLoader.loadFile(holder.mIvImage, images.get(position));
            }
        }

        // Both click listeners are set again on every bind, so a recycled row reports its current
        // position rather than the one it was first built for.
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoDelete(position);
                }
            }
        });

        holder.mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same position test as above to tell the add cell apart from a
                // photo; for photos the position equals the index into images.
                if (position == images.size()) {
                    listener.onAddPhoto();
                } else {
                    listener.onPhotoClick(position);
                }
            }
        });

        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.photo_image)
        ImageView mIvImage;
        @BindView(R.id.photo_delete)
        ImageView mIvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface OnPhotoActionListener {

        void onAddPhoto();

        void onPhotoClick(int position);

        void onPhotoDelete(int position);
    }
}
