/*
 * Binds the review activity's views by finding each one by id under the source view, casting it to
 * the field's type and assigning it to the activity. The back arrow also gets a debounced click
 * listener that forwards to the activity's onClick. unbind reverses this by clearing every field
 * and the listener, and it throws if called a second time because the target reference is nulled
 * on the first call.
 */
package com.mibetra.xpxpicking.activity.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;
import com.mibetra.xpxpicking.view.NoScrollGridView;
import com.mibetra.xpxpicking.view.NoScrollRecycleView;

public class ReViewPercentDelActivity_ViewBinding implements Unbinder {
    private ReViewPercentDelActivity target;

    private View toolbarBackView;

    public ReViewPercentDelActivity_ViewBinding(ReViewPercentDelActivity target) {
        // With no source view given, lookups start from the window's decor view, so the content
        // view must already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReViewPercentDelActivity_ViewBinding(ReViewPercentDelActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        // The back view is kept in its own field so unbind can still reach it to remove the
        // listener after the activity's field has been nulled.
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.review_del_recycle = Utils.findRequiredViewAsType(source, R.id.review_del_recycle, "field 'review_del_recycle'", NoScrollRecycleView.class);
        target.normal_pic_layout = Utils.findRequiredViewAsType(source, R.id.normal_pic_layout, "field 'normal_pic_layout'", LinearLayout.class);
        target.recyclerView_photos = Utils.findRequiredViewAsType(source, R.id.recyclerView_photos, "field 'recyclerView_photos'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
        ReViewPercentDelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_back = null;
        target.toolbar_title = null;
        target.review_del_recycle = null;
        target.normal_pic_layout = null;
        target.recyclerView_photos = null;

        // This goes through the retained view because target.toolbar_back was already cleared a
        // few lines above.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
