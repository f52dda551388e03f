/*
 * Connects the single text view of a popup result row to its holder and clears it on unbind. A
 * second unbind throws because the target is already null.
 */
package com.mibetra.xpxpicking.adapter.inspector;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public class ResultPopupwindowAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private ResultPopupwindowAdapter.ViewHolder target;

    public ResultPopupwindowAdapter$ViewHolder_ViewBinding(ResultPopupwindowAdapter.ViewHolder target, View source) {
        this.target = target;

        // A required lookup: a missing or wrongly typed view fails here with the field name in the
        // message.
        target.item_pop_result_text = Utils.findRequiredViewAsType(source, R.id.item_pop_result_text, "field 'item_pop_result_text'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is cleared before the view reference so that repeated calls are rejected.
        ResultPopupwindowAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.")
        ;
        this.target = null;

        target.item_pop_result_text = null;
    }
}
