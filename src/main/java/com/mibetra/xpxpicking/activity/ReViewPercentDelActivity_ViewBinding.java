/*
 * Binds the five view fields of ReViewPercentDelActivity, hooks the back button to its onClick,
 * and undoes both on unbind. The back view is first found untyped, so the same reference can be
 * cast into toolbar_back and also kept in backView for removing the listener later.
 */
package com.mibetra.xpxpicking.activity;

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
    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View backView;

    public ReViewPercentDelActivity_ViewBinding(ReViewPercentDelActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        backView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks and forwards the
        // rest to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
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

        // Removing the listener drops the anonymous listener, which still holds the activity
        // through the captured constructor parameter.
        backView.setOnClickListener(null);
        backView = null;
    }
}
