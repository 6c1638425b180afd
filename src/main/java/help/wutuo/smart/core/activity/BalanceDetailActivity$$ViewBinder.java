/*
 * Connects the eight views of the balance-detail screen to the activity's fields and releases
 * them. bind creates a ViewUnbinder whose constructor fetches each required view by id from the
 * source, casts it to the field's type and stores it on the target, covering the app bar, the two
 * tip texts, the list, the pull-to-refresh frame and the empty-state image, text and container.
 * unbind clears all eight fields and drops the target.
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

public class BalanceDetailActivity$$ViewBinder<T extends BalanceDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends BalanceDetailActivity> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a layout without the id fails, and the quoted field name
      // identifies which one.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      target.topTip = finder.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", TextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PtrClassicFrameLayout.class);
      target.bottomTip = finder.findRequiredViewAsType(source, R.id.bottom_tip, "field 'bottomTip'", TextView.class);
      target.emptyImage = finder.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
      target.emptyTv = finder.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
      // These three fields make up the empty-state container, its image and its text, all bound
      // like the rest.
      target.emptyRoot = finder.findRequiredViewAsType(source, R.id.empty_root, "field 'emptyRoot'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so calling unbind again throws here rather than
      // clearing a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.topTip = null;
      target.recyclerView = null;
      target.swipeRefreshLayout = null;
      target.bottomTip = null;
      target.emptyImage = null;
      target.emptyTv = null;
      target.emptyRoot = null;

      this.target = null;
    }
  }
}
