/*
 * ButterKnife binding that fills the activity's two TextView fields from a root view and sends
 * chuli_button clicks to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the window's decor view as the root, so it must run after setContentView. unbind clears the
 * fields and the listener, and throws if called twice.
 */
package com.example.hightschool;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class zifuchuanchuliActivity_ViewBinding implements Unbinder {
  private zifuchuanchuliActivity target;

  private View chuliButton;

  public zifuchuanchuliActivity_ViewBinding(zifuchuanchuliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public zifuchuanchuliActivity_ViewBinding(final zifuchuanchuliActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView.
    target.chuliEpc = Utils.findRequiredViewAsType(source, R.id.chuli_epc, "field 'chuliEpc'", TextView.class);
    target.chuliEpc1 = Utils.findRequiredViewAsType(source, R.id.chuli_epc1, "field 'chuliEpc1'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.chuli_button, "method 'onViewClicked'");
    chuliButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    zifuchuanchuliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chuliEpc = null;
    target.chuliEpc1 = null;

    chuliButton.setOnClickListener(null);
    chuliButton = null;
  }
}
