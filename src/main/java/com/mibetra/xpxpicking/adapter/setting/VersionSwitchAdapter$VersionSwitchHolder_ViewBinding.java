/*
 * Fills the four view fields of a version switch row holder by id through ButterKnife's required
 * lookup, which fails when a view is absent or of another type; unbind later clears them.
 */
package com.mibetra.xpxpicking.adapter.setting;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

public final class VersionSwitchAdapter$VersionSwitchHolder_ViewBinding implements Unbinder {
    private VersionSwitchAdapter.VersionSwitchHolder target;

    public VersionSwitchAdapter$VersionSwitchHolder_ViewBinding(VersionSwitchAdapter.VersionSwitchHolder target,
            View source) {
        this.target = target;
        // Each lookup names its field in the message used when the view cannot be found or cast.
        target.version_type = Utils.findRequiredViewAsType(source, R.id.version_type, "field 'version_type'",
                TextView.class);
        target.version_hint = Utils.findRequiredViewAsType(source, R.id.version_hint, "field 'version_hint'",
                TextView.class);
        target.version_img = Utils.findRequiredViewAsType(
                source, R.id.version_img, "field 'version_img'",
                AppCompatCheckBox.class
        );
        target.layout_version_switch = Utils.findRequiredViewAsType(
                source,
                R.id.layout_version_switch, "field 'layout_version_switch'", LinearLayout.class
        );
    }

    @Override
    public void unbind() {
        VersionSwitchAdapter.VersionSwitchHolder target = this.target;
        // Once unbind has run, target is null, so a second call throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this reference and then each holder field drops every reference this binding and
        // the holder keep to the row views.
        this.target = null;
        target.version_type = null;
        target.version_hint = null;
        target.version_img = null;
        target.layout_version_switch = null;
    }
}
