/*
 * Binds the image and delete icon of a photo grid cell to ReviewPercentDelImageAdapter.ViewHolder,
 * and clears them again in unbind. The second unbind call throws, because the target has already
 * been set to null.
 */
package com.mibetra.xpxpicking.adapter.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ReviewPercentDelImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewPercentDelImageAdapter.ViewHolder target;

  public ReviewPercentDelImageAdapter$ViewHolder_ViewBinding(ReviewPercentDelImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // photo_image and photo_delete must be ImageViews in item_image, or these lookups throw an
    // exception that names the quoted field.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'mIvImage'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.photo_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewPercentDelImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvDelete = null;
  }
}
