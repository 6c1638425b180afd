/*
 * Binds WalletPayActivity's password view: bind creates an unbinder that looks up R.id.pwd_view as
 * a PasswordView, failing if it is absent, and stores it in mPwdView. unbind clears that field
 * exactly once.
 */
package help.wutuo.smart.core.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.wallet.PasswordView;

public class WalletPayActivity$$ViewBinder<T extends WalletPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new PayActivityUnbinder<>(target, finder, source);
  }

  protected static class PayActivityUnbinder<T extends WalletPayActivity> implements Unbinder {
    protected T target;

    protected PayActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPwdView = finder.findRequiredViewAsType(source, R.id.pwd_view, "field 'mPwdView'", PasswordView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws here, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPwdView = null;

      this.target = null;
    }
  }
}
