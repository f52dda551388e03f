/*
 * Finds the photo and delete ImageViews in an ImageAdapter row and assigns them to its ViewHolder,
 * failing if either id is missing; unbind() nulls both fields again and may run only once.
 */
package com.mibetra.xpxpicking.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'mIvImage'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.photo_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    // The reference is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvDelete = null;
  }
}
