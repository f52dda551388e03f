/*
 * Gives callers typed access to the four views of the activity_multiple_photoview layout, whose
 * root must be a RelativeLayout. inflate builds the tree and calls bind, which searches the IDs in
 * a fixed order and builds the binding through the private constructor only when all four exist.
 * The first absent ID stops bind with an exception naming it.
 */
package com.mibetra.xpxpicking.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.HackyViewPager;

public final class ActivityMultiplePhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView txtPicBeizhu;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityMultiplePhotoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCount, @NonNull TextView txtPicBeizhu,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.txtPicBeizhu = txtPicBeizhu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplePhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplePhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; attaching is done below only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multiple_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplePhotoviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A break exits this block with id naming the view just searched; if tv_count is absent, the
    // toolbar lookup has succeeded and txt_pic_beizhu and viewPager are never checked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.txt_pic_beizhu;
      TextView txtPicBeizhu = rootView.findViewById(id);
      if (txtPicBeizhu == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast of the root happens only after all four lookups pass, and throws ClassCastException
      // if the top element is not a RelativeLayout.
      return new ActivityMultiplePhotoviewBinding((RelativeLayout) rootView, toolbar, tvCount,
          txtPicBeizhu, viewPager);
    }
    // Turns the remaining id into a resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
