/*
 * Connects BindLoginActivity's annotated view fields to the views in its layout and clears them
 * again. bind creates a FieldUnbinder, whose constructor looks up each required view by ID and
 * casts it to the field's type. unbind nulls the same fields and drops the target.
 */
package help.wutuo.smart.core.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.CommonToolBar;

public class BindLoginActivity$$ViewBinder<T extends BindLoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new FieldUnbinder<>(target, finder, source);
  }

  protected static class FieldUnbinder<T extends BindLoginActivity> implements Unbinder {
    protected T target;

    protected FieldUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the ID is missing or the view has another type; the quoted
      // text names the field in that error.
      target.mCtvWxloginBar = finder.findRequiredViewAsType(source, R.id.ctv_wxlogin_bar, "field 'mCtvWxloginBar'", CommonToolBar.class);
      target.mEtWxloginUser = finder.findRequiredViewAsType(source, R.id.et_wxlogin_user, "field 'mEtWxloginUser'", EditText.class);
      target.mEtWxloginCode = finder.findRequiredViewAsType(source, R.id.et_wxlogin_code, "field 'mEtWxloginCode'", EditText.class);
      target.mBtnWxloginCode = finder.findRequiredViewAsType(source, R.id.btn_wxlogin_code, "field 'mBtnWxloginCode'", Button.class);
      target.mRlWxlogin = finder.findRequiredViewAsType(source, R.id.rl_wxlogin, "field 'mRlWxlogin'", RelativeLayout.class);
      target.mBtnBindLogin = finder.findRequiredViewAsType(source, R.id.btn_bind_login, "field 'mBtnBindLogin'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the views be collected while the activity object lives on.
      target.mCtvWxloginBar = null;
      target.mEtWxloginUser = null;
      target.mEtWxloginCode = null;
      target.mBtnWxloginCode = null;
      target.mRlWxlogin = null;
      target.mBtnBindLogin = null;

      this.target = null;
    }
  }
}
