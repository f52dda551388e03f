/*
 * Looks up the photo and delete-button images of an ImageAdapter cell by id into its holder
 * fields, and nulls them on unbind; a second unbind throws.
 */
package com.mibetra.xpxpicking.adapter.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in item_image, the layout ImageAdapter inflates, or the lookup throws.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'mIvImage'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.photo_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvDelete = null;
  }
}
