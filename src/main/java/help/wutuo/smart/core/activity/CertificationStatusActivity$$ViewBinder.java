/*
 * Binds the seven view fields of a CertificationStatusActivity to views in its inflated layout,
 * and later clears them again. bind creates an unbinder whose constructor looks up each id through
 * the Finder, so every field is set before bind returns. unbind nulls the same fields and drops
 * the target, and a second unbind call throws.
 */
package help.wutuo.smart.core.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.PersonalNormalView;

public class CertificationStatusActivity$$ViewBinder<T extends CertificationStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the target, and it is the only way to release these seven
    // references later.
    return new CertificationStatusUnbinder<>(target, finder, source);
  }

  protected static class CertificationStatusUnbinder<T extends CertificationStatusActivity> implements Unbinder {
    protected T target;

    protected CertificationStatusUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so the layout must contain every one of these ids with a matching
      // view type. The quoted field name only labels the lookup.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      target.ceritificationName = finder.findRequiredViewAsType(source, R.id.ceritification_name, "field 'ceritificationName'", PersonalNormalView.class);
      target.ceritificationCardID = finder.findRequiredViewAsType(source, R.id.ceritification_cardID, "field 'ceritificationCardID'", PersonalNormalView.class);
      target.ceritificationButton = finder.findRequiredViewAsType(source, R.id.ceritification_button, "field 'ceritificationButton'", Button.class);
      target.ceritificationRoot = finder.findRequiredViewAsType(source, R.id.ceritification_root, "field 'ceritificationRoot'", LinearLayout.class);
      target.ceritificationTip = finder.findRequiredViewAsType(source, R.id.ceritification_tip, "field 'ceritificationTip'", TextView.class);
      target.ceritificationImage = finder.findRequiredViewAsType(source, R.id.ceritification_image, "field 'ceritificationImage'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so this check turns a repeated unbind into an
      // exception instead of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.ceritificationName = null;
      target.ceritificationCardID = null;
      target.ceritificationButton = null;
      target.ceritificationRoot = null;
      target.ceritificationTip = null;
      target.ceritificationImage = null;

      // Clearing the reference stops the unbinder from keeping the activity reachable and marks
      // the bindings as released.
      this.target = null;
    }
  }
}
