/*
 * Connects MineInfoActivity's annotated fields and its onclick handler to the views of its layout.
 * The constructor looks up six views and stores them all on the activity. It gives three of them
 * (the avatar, the title-bar right text and the back arrow) click listeners that call onclick, and
 * unbind undoes all of this. The activity's fields stay null until this constructor has run, and
 * unbind may be called only once.
 */
package com.dradalix.locallife.moduleImp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalix.locallife.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
  private MineInfoActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views after those fields
   * are set to null.
   */
  private View viewHead;

  private View viewTitleRight;

  private View viewBack;

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    // A view that is both a field and a click target is fetched once, and castView then checks its
    // type. A missing id or a wrong type throws IllegalStateException with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onclick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewHead = view;
    // With the debouncing listener, a second tap that comes before the main thread has run its
    // pending messages is ignored, so a fast double tap normally reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onclick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // Guards against a second unbind; target is cleared right after this check so that the next
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNickName = null;
    target.etSignature = null;
    target.ivHead = null;
    target.tvTitleRight = null;
    target.ivBack = null;

    // The anonymous listeners capture target, so they are removed as well as the references
    // dropped, leaving the views no longer holding the activity.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
