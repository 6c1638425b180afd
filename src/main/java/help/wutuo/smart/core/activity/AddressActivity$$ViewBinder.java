/*
 * Binds the four views of an AddressActivity search screen and releases them. bind builds a
 * ViewUnbinder whose constructor finds each required view by id in the source, casts it and
 * assigns it to the target. unbind nulls the same fields and forgets the target.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends AddressActivity> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Any id missing from the layout makes this required lookup fail, naming the field given in
      // the quoted text.
      target.mIvSearchIcon = finder.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'mIvSearchIcon'", ImageView.class);
      target.mEtSearchKey = finder.findRequiredViewAsType(source, R.id.et_search_key, "field 'mEtSearchKey'", EditText.class);
      target.mTvSearchCancel = finder.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'mTvSearchCancel'", TextView.class);
      target.mRvSearchPoi = finder.findRequiredViewAsType(source, R.id.rv_search_poi, "field 'mRvSearchPoi'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Once target is cleared, a repeated unbind throws here, so each binding is cleared exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvSearchIcon = null;
      target.mEtSearchKey = null;
      target.mTvSearchCancel = null;
      target.mRvSearchPoi = null;

      this.target = null;
    }
  }
}
