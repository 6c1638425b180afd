/*
 * Connects RechangeActivity's fields to their views and sends clicks on the bank-card row and the
 * top-up button to RechangeFirstClickListener and RechangeSecondClickListener. bind creates a
 * RechangeClickBinding, which sets the four target fields and keeps the two clicked views. unbind
 * clears those fields and listeners and may be called only once.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class RechangeActivity$$ViewBinder<T extends RechangeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RechangeClickBinding<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so that unbind can detach exactly the listeners
   * that the constructor attached.
   */
  protected static class RechangeClickBinding<T extends RechangeActivity> implements Unbinder {
    protected T target;

    private View rechangeToBankcardView;

    private View rechangeButtonView;

    /**
     * Every lookup is a required view, so a layout without one of these ids fails when binding
     * instead of leaving a field null.
     */
    protected RechangeClickBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      view = finder.findRequiredView(source, R.id.rechange_to_bankcard, "field 'rechangeToBankcard' and method 'onClick'");
      target.rechangeToBankcard = finder.castView(view, R.id.rechange_to_bankcard, "field 'rechangeToBankcard'");
      // Kept apart from the cast field so the listener can still be removed after the target field
      // is cleared.
      rechangeToBankcardView = view;
      view.setOnClickListener(new RechangeFirstClickListener(this, target));
      target.rechangeNum = finder.findRequiredViewAsType(source, R.id.rechange_num, "field 'rechangeNum'", EditText.class);
      view = finder.findRequiredView(source, R.id.rechange_button, "field 'rechangeButton' and method 'onClick'");
      target.rechangeButton = finder.castView(view, R.id.rechange_button, "field 'rechangeButton'");
      rechangeButtonView = view;
      view.setOnClickListener(new RechangeSecondClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call, after target has been set to null, throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.rechangeToBankcard = null;
      target.rechangeNum = null;
      target.rechangeButton = null;

      rechangeToBankcardView.setOnClickListener(null);
      rechangeToBankcardView = null;
      rechangeButtonView.setOnClickListener(null);
      rechangeButtonView = null;

      this.target = null;
    }
  }
}
