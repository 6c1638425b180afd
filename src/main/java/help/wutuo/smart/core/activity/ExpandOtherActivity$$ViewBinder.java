/*
 * Sets the toolbar and mRecyclerView of an ExpandOtherActivity from the layout in the unbinder's
 * constructor and nulls them in unbind. A second unbind throws because target has already been
 * cleared.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.CommonToolBar;

public class ExpandOtherActivity$$ViewBinder<T extends ExpandOtherActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ExpandOtherUnbinder<>(target, finder, source);
  }

  protected static class ExpandOtherUnbinder<T extends ExpandOtherActivity> implements Unbinder {
    protected T target;

    protected ExpandOtherUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.expand_toolbar = finder.findRequiredViewAsType(source, R.id.expand_toolbar, "field 'expand_toolbar'", CommonToolBar.class);
      // This is the same expand_recycle_view id that ExpandActivity binds, since both activities
      // inflate activity_expand_layout.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.expand_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.expand_toolbar = null;
      target.mRecyclerView = null;

      this.target = null;
    }
  }
}
