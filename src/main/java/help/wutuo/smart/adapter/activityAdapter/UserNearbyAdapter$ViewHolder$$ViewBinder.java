/*
 * Fills the ten annotated view fields of a UserNearbyAdapter.ViewHolder through ButterKnife's
 * Finder and returns an Unbinder that clears them again. bind only creates a
 * UserNearbyViewHolderUnbinder, and the unbinder's constructor does every lookup, resolving each
 * id in the source as the requested view class. The description string passed with each lookup
 * names the target field for the library's error message. unbind sets every field back to null and
 * then drops its own reference to the holder, so it can run only once.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.SimpleRatingBar;

public class UserNearbyAdapter$ViewHolder$$ViewBinder<T extends UserNearbyAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind call creates a fresh unbinder that holds its own reference to the target holder.
    return new UserNearbyViewHolderUnbinder<>(target, finder, source);
  }

  protected static class UserNearbyViewHolderUnbinder<T extends UserNearbyAdapter.ViewHolder>
      implements Unbinder {
    protected T target;

    protected UserNearbyViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one, and the string names the field that the library reports
      // when the view cannot be found or cast.
      target.user_nearby_distance = finder.findRequiredViewAsType(source, R.id.tv_user_nearby_dis, "field 'user_nearby_distance'", TextView.class);
      target.user_nearby_name = finder.findRequiredViewAsType(source, R.id.tv_user_nearby_name, "field 'user_nearby_name'", TextView.class);
      target.user_nearby_gender = finder.findRequiredViewAsType(source, R.id.tv_user_nearby_gender, "field 'user_nearby_gender'", TextView.class);
      target.user_nearby_job = finder.findRequiredViewAsType(source, R.id.tv_user_nearby_job, "field 'user_nearby_job'", TextView.class);
      target.user_nearby_userCount = finder.findRequiredViewAsType(source, R.id.tv_user_nearby_count, "field 'user_nearby_userCount'", TextView.class);
      target.user_nearby_startNum = finder.findRequiredViewAsType(source, R.id.tv_user_nearby_startnum, "field 'user_nearby_startNum'", TextView.class);
      target.user_nearby_star = finder.findRequiredViewAsType(source, R.id.rb_user_nearby_star, "field 'user_nearby_star'", SimpleRatingBar.class);
      target.user_nearby_head = finder.findRequiredViewAsType(source, R.id.civ_user_nearby_head, "field 'user_nearby_head'", CircleImageView.class);
      target.mBtnUserNearbyPhone = finder.findRequiredViewAsType(source, R.id.btn_user_nearby_phone, "field 'mBtnUserNearbyPhone'", Button.class);
      target.mCvUserNearby = finder.findRequiredViewAsType(source, R.id.cv_user_nearby, "field 'mCvUserNearby'", CardView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of unbind, a second call ends here with an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears the holder's fields so the holder no longer references the row's views.
      target.user_nearby_distance = null;
      target.user_nearby_name = null;
      target.user_nearby_gender = null;
      target.user_nearby_job = null;
      target.user_nearby_userCount = null;
      target.user_nearby_startNum = null;
      target.user_nearby_star = null;
      target.user_nearby_head = null;
      target.mBtnUserNearbyPhone = null;
      target.mCvUserNearby = null;

      // Drops the reference to the holder and marks this unbinder as used.
      this.target = null;
    }
  }
}
