/*
 * Binds the recharge screen's views. The constructor looks up the app bar, amount field and button
 * by id, each required and checked against its type, and writes them into the activity's fields.
 * unbind nulls all three and then the stored target, after which another unbind call throws
 * IllegalStateException.
 */
package help.wutuo.smart.core.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class WalletRechangeActivity$$ViewBinder<T extends WalletRechangeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RechangeActivityUnbinder<>(target, finder, source);
  }

  protected static class RechangeActivityUnbinder<T extends WalletRechangeActivity> implements Unbinder {
    protected T target;

    protected RechangeActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      target.rechangeNum = finder.findRequiredViewAsType(source, R.id.rechange_num, "field 'rechangeNum'", EditText.class);
      target.rechangeButton = finder.findRequiredViewAsType(source, R.id.rechange_button, "field 'rechangeButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the views drops the activity's references to them; the target is nulled last so
      // the check above can detect a repeated call.
      target.appBar = null;
      target.rechangeNum = null;
      target.rechangeButton = null;

      this.target = null;
    }
  }
}
