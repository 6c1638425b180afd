/*
 * ButterKnife binder for WxLoginActivity. bind looks up the logo image and the login layout by ID
 * in the given source and assigns them to the activity's fields. The returned Unbinder clears
 * those fields. unbind works only once: it nulls its target, so a second call throws
 * IllegalStateException.
 */
package help.wutuo.smart.core.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;

/**
 * 微信登陆
 */
public class WxLoginActivity$$ViewBinder<T extends WxLoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WxLoginUnbinder<>(target, finder, source);
  }

  protected static class WxLoginUnbinder<T extends WxLoginActivity> implements Unbinder {
    protected T target;

    protected WxLoginUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the ID is missing or has another view type, and the
      // quoted text names the field in that error.
      target.mIvWxloginLogo = finder.findRequiredViewAsType(source, R.id.iv_wxlogin_logo, "field 'mIvWxloginLogo'", ImageView.class);
      target.mRlWxlogin = finder.findRequiredViewAsType(source, R.id.rl_wxlogin, "field 'mRlWxlogin'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mIvWxloginLogo = null;
      target.mRlWxlogin = null;

      // Dropping the target reference is what marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
