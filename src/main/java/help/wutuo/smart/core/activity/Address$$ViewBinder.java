/*
 * Binds the four views an Address screen uses and clears them later. bind returns a ViewUnbinder
 * whose constructor looks up each required view in the source by id, casts it to the field's type,
 * and stores it on the target. unbind sets those same four fields back to null.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;

public class Address$$ViewBinder<T extends Address> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends Address> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is "required", so a layout without one of these ids fails here. The quoted
      // field name is the label used in that failure.
      target.mButton = finder.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
      target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
      target.mRvNearbyAddress = finder.findRequiredViewAsType(source, R.id.rv_nearby_address, "field 'mRvNearbyAddress'", RecyclerView.class);
      target.mBtnAddressCancel = finder.findRequiredViewAsType(source, R.id.btn_address_cancel, "field 'mBtnAddressCancel'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The unbinder drops its target after the first unbind, so a second call reaches this check
      // and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mButton = null;
      target.mEtSearch = null;
      target.mRvNearbyAddress = null;
      target.mBtnAddressCancel = null;

      this.target = null;
    }
  }
}
