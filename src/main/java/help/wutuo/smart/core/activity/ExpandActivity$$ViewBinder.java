/*
 * Binds the recycler view and toolbar fields of an ExpandActivity in the unbinder's constructor
 * and clears them in unbind. The unbinder keeps the target only until unbind, after which another
 * unbind call throws.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.CommonToolBar;

public class ExpandActivity$$ViewBinder<T extends ExpandActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ExpandUnbinder<>(target, finder, source);
  }

  protected static class ExpandUnbinder<T extends ExpandActivity> implements Unbinder {
    protected T target;

    protected ExpandUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The field expand_RecycleView maps to the id expand_recycle_view. Both lookups are
      // required, so a layout missing either id fails to bind.
      target.expand_RecycleView = finder.findRequiredViewAsType(source, R.id.expand_recycle_view, "field 'expand_RecycleView'", RecyclerView.class);
      target.expand_toolbar = finder.findRequiredViewAsType(source, R.id.expand_toolbar, "field 'expand_toolbar'", CommonToolBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.expand_RecycleView = null;
      target.expand_toolbar = null;

      // Nulling target is what makes a second unbind hit the exception above.
      this.target = null;
    }
  }
}
