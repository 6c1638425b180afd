/*
 * Binds the views of a PersonInfoActivity for Butter Knife. bind creates a TargetUnbinder, whose
 * constructor looks up each view by id in source, casts it and assigns it to the matching activity
 * field. unbind later sets all those fields to null and drops the target. The fields assigned and
 * the fields cleared are the same fourteen, so a view added to one list must be added to the
 * other.
 */
package help.wutuo.smart.core.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.EmptyRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class PersonInfoActivity$$ViewBinder<T extends PersonInfoActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder the caller keeps so it can release the views later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TargetUnbinder<>(target, finder, source);
  }

  protected static class TargetUnbinder<T extends PersonInfoActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; null once unbind has run.
     */
    protected T target;

    protected TargetUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is used in the error message when a required view is missing or has
      // the wrong type.
      target.mRvPerInfoRecycler = finder.findRequiredViewAsType(source, R.id.rv_per_info_recycler, "field 'mRvPerInfoRecycler'", EmptyRecyclerView.class);
      target.mBtnPerInfoCall = finder.findRequiredViewAsType(source, R.id.btn_per_info_call, "field 'mBtnPerInfoCall'", Button.class);
      target.mBtnPerInfoTuo = finder.findRequiredViewAsType(source, R.id.btn_per_info_tuo, "field 'mBtnPerInfoTuo'", Button.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ImageView.class);
      target.mToolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
      target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
      target.mLlPerInfoBottom = finder.findRequiredViewAsType(source, R.id.ll_per_info_bottom, "field 'mLlPerInfoBottom'", LinearLayout.class);
      target.mTbCheckInfo = finder.findRequiredViewAsType(source, R.id.tb_check_info, "field 'mTbCheckInfo'", Toolbar.class);
      target.mFab = finder.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
      target.mIvPersonInfoEmpty = finder.findRequiredViewAsType(source, R.id.iv_person_info_empty, "field 'mIvPersonInfoEmpty'", ImageView.class);
      target.mTvPersonInfoEmpty = finder.findRequiredViewAsType(source, R.id.tv_person_info_empty, "field 'mTvPersonInfoEmpty'", TextView.class);
      target.mLlPersonInfoEmpty = finder.findRequiredViewAsType(source, R.id.ll_person_info_empty, "field 'mLlPersonInfoEmpty'", LinearLayout.class);
      target.mNsEmpty = finder.findRequiredViewAsType(source, R.id.ns_empty, "field 'mNsEmpty'", NestedScrollView.class);
      target.mClMain = finder.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", CoordinatorLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and fails instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRvPerInfoRecycler = null;
      target.mBtnPerInfoCall = null;
      target.mBtnPerInfoTuo = null;
      target.mBanner = null;
      target.mToolbarLayout = null;
      target.mAppBar = null;
      target.mLlPerInfoBottom = null;
      target.mTbCheckInfo = null;
      target.mFab = null;
      target.mIvPersonInfoEmpty = null;
      target.mTvPersonInfoEmpty = null;
      target.mLlPersonInfoEmpty = null;
      target.mNsEmpty = null;
      target.mClMain = null;

      // Clearing the reference both releases the activity and arms the guard above.
      this.target = null;
    }
  }
}
