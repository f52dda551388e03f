/*
 * Binds ibeacon_list_item: its RelativeLayout root and four TextViews found by id. Both inflate
 * overloads finish in bind, which checks each id in order and builds the binding only when all
 * four exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mibetra.xpxpicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public final class IbeaconListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView deviceConnectable;

  public final TextView deviceName;

  public final TextView deviceOther;

  public final TextView deviceUuid;

  private IbeaconListItemBinding(RelativeLayout rootView,
      TextView deviceConnectable, TextView deviceName,
      TextView deviceOther, TextView deviceUuid) {
    this.rootView = rootView;
    this.deviceConnectable = deviceConnectable;
    this.deviceName = deviceName;
    this.deviceOther = deviceOther;
    this.deviceUuid = deviceUuid;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IbeaconListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IbeaconListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, since attaching is done separately below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ibeacon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IbeaconListItemBinding bind(View rootView) {
    // id always holds the last id tried. For example, if device_other is absent,
    // device_connectable and device_name are found, then the break leaves id equal to
    // R.id.device_other.
    int id;
    missingId: {
      id = R.id.device_connectable;
      TextView deviceConnectable = rootView.findViewById(id);
      if (deviceConnectable == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_other;
      TextView deviceOther = rootView.findViewById(id);
      if (deviceOther == null) {
        break missingId;
      }

      id = R.id.device_uuid;
      TextView deviceUuid = rootView.findViewById(id);
      if (deviceUuid == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new IbeaconListItemBinding((RelativeLayout) rootView, deviceConnectable, deviceName,
          deviceOther, deviceUuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
