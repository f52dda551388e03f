/*
 * Binds two radio buttons and a text field into the dialog's fields and sends clicks on the cancel
 * and confirm ids to onViewClicked. unbind undoes both.
 */
package com.mibetra.xpxpicking.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.xpxpicking.R;

/**
 * Binds SwitchUrlDialog's views and routes clicks on txt_cancle and txt_sure to onViewClicked.
 */
public class SwitchUrlDialog_ViewBinding implements Unbinder {
  private SwitchUrlDialog target;

  private View txtCancleView;

  private View txtSureView;

  /**
   * Searches from the window's decor view, so it must run after the dialog's content is set.
   * Otherwise the ids are not found and binding throws.
   */
  public SwitchUrlDialog_ViewBinding(SwitchUrlDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchUrlDialog_ViewBinding(final SwitchUrlDialog target, View source) {
    this.target = target;

    View view;
    target.rb_hs = Utils.findRequiredViewAsType(source, R.id.rb_hs, "field 'rb_hs'", RadioButton.class);
    target.rb_hs1 = Utils.findRequiredViewAsType(source, R.id.rb_hs1, "field 'rb_hs1'", RadioButton.class);
    target.edt_url = Utils.findRequiredViewAsType(source, R.id.edt_url, "field 'edt_url'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_cancle, "method 'onViewClicked'");
    txtCancleView = view;
    // The debouncing listener drops a second click made before the main thread's next posted task,
    // so one quick double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sure, "method 'onViewClicked'");
    txtSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchUrlDialog target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_hs = null;
    target.rb_hs1 = null;
    target.edt_url = null;

    // Removing the listeners drops the anonymous classes' references to the dialog.
    txtCancleView.setOnClickListener(null);
    txtCancleView = null;
    txtSureView.setOnClickListener(null);
    txtSureView = null;
  }
}
