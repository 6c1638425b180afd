/*
 * Connects eight view fields of the message list screen to views found by id in a source object,
 * and clears them on unbind. bind creates a ViewUnbinder whose constructor does every lookup
 * immediately. The unbinder keeps the target, so unbind can null those same fields later, and it
 * refuses to run twice.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends MessageActivity> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      // The target is stored first so unbind can reach the same activity fields.
      this.target = target;

      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      // The pull-to-refresh container must really be a PtrClassicFrameLayout, or the typed lookup
      // fails.
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PtrClassicFrameLayout.class);
      target.topTip = finder.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", TextView.class);
      target.bottomTip = finder.findRequiredViewAsType(source, R.id.bottom_tip, "field 'bottomTip'", TextView.class);
      target.emptyImage = finder.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
      target.emptyTv = finder.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
      // emptyImage, emptyTv and emptyRoot together form the empty-state block of the layout.
      target.emptyRoot = finder.findRequiredViewAsType(source, R.id.empty_root, "field 'emptyRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.topTip = null;
      target.bottomTip = null;
      target.emptyImage = null;
      target.emptyTv = null;
      target.emptyRoot = null;

      // Clearing target makes any later unbind throw instead of touching the activity again.
      this.target = null;
    }
  }
}
