/*
 * Binds the card list screen's view fields and later releases them. bind returns an unbinder whose
 * constructor looks up each view by resource ID in the source, casts it to the declared type and
 * assigns it straight into the activity's package-visible fields. unbind reverses this by nulling
 * those fields and dropping the activity reference, so it can run only once per bind.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.SearchView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

import me.yokeyword.indexablelistview.IndexableStickyListView;

public class CardListActivity$$ViewBinder<T extends CardListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens inside the constructor, so by the time bind returns each field is set
    // or an exception has already been thrown.
    return new CardListViewUnbinder<>(target, finder, source);
  }

  protected static class CardListViewUnbinder<T extends CardListActivity> implements Unbinder {
    protected T target;

    protected CardListViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception naming the quoted field when the ID is absent
      // from the layout or the view has another type.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      target.searchview = finder.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", SearchView.class);
      target.indexListView = finder.findRequiredViewAsType(source, R.id.indexListView, "field 'indexListView'", IndexableStickyListView.class);
      target.topTip = finder.findRequiredViewAsType(source, R.id.top_tip, "field 'topTip'", TextView.class);
      target.bottomTip = finder.findRequiredViewAsType(source, R.id.bottom_tip, "field 'bottomTip'", TextView.class);
      target.emptyImage = finder.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
      target.emptyTv = finder.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
      target.emptyRoot = finder.findRequiredViewAsType(source, R.id.empty_root, "field 'emptyRoot'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and a second call is rejected rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.searchview = null;
      target.indexListView = null;
      target.topTip = null;
      target.bottomTip = null;
      target.emptyImage = null;
      target.emptyTv = null;
      target.emptyRoot = null;

      // Dropping the reference here is what makes a repeated unbind hit the check above.
      this.target = null;
    }
  }
}
