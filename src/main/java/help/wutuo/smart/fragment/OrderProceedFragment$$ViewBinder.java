/*
 * Binds the views of an OrderProceedFragment layout to the fragment's package-level fields and
 * clears them again. bind creates an unbinder whose constructor looks up each view by id in source
 * and stores it with the expected type. unbind sets the same six fields back to null, and it can
 * run only once per binding.
 */
package help.wutuo.smart.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderProceedFragment$$ViewBinder<T extends OrderProceedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder does the binding in its constructor, so the fields are set as soon as bind
    // returns.
    return new OrderProceedViewUnbinder<>(target, finder, source);
  }

  protected static class OrderProceedViewUnbinder<T extends OrderProceedFragment> implements Unbinder {
    protected T target;

    protected OrderProceedViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails if source has no view with this id; the quoted field name is used
      // in that failure's message.
      target.emptyImage = finder.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
      target.emptyTv = finder.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
      target.emptyRoot = finder.findRequiredViewAsType(source, R.id.empty_root, "field 'emptyRoot'", LinearLayout.class);
      target.topTip = finder.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", TextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      // The refresh layout is stored as PtrClassicFrameLayout, the type the fragment's field
      // declares.
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of clearing anything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.emptyImage = null;
      target.emptyTv = null;
      target.emptyRoot = null;
      target.topTip = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;

      // Dropping the target reference lets the fragment be collected and marks this binding as
      // cleared.
      this.target = null;
    }
  }
}
