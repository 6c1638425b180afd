/*
 * Fills PasswordEditActivity's five @BindView fields from its layout when bind is called, and
 * clears them again on unbind. The activity's onCreate depends on these fields being set before
 * initViews and bindListeners touch them.
 */
package help.wutuo.smart.core.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;

public class PasswordEditActivity$$ViewBinder<T extends PasswordEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends PasswordEditActivity> implements Unbinder {
    protected T target;

    /**
     * Each id is required and cast to its declared type, so a missing or mistyped widget fails at
     * bind time and no field is left half-set for later use.
     */
    protected ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.passwordTip = finder.findRequiredViewAsType(source, R.id.password_tip, "field 'passwordTip'", TextView.class);
      target.passwordEdit = finder.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
      target.passwordCheck = finder.findRequiredViewAsType(source, R.id.password_check, "field 'passwordCheck'", Button.class);
      target.passwordNext = finder.findRequiredViewAsType(source, R.id.password_next, "field 'passwordNext'", Button.class);
      target.passwordFirst = finder.findRequiredViewAsType(source, R.id.password_first, "field 'passwordFirst'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently nulling fields on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.passwordTip = null;
      target.passwordEdit = null;
      target.passwordCheck = null;
      target.passwordNext = null;
      target.passwordFirst = null;

      this.target = null;
    }
  }
}
