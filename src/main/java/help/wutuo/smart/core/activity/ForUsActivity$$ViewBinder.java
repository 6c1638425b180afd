/*
 * Connects four view fields of the about screen to views found by id in a source object, and
 * clears them again on unbind. bind builds a ViewUnbinder, which looks up every view at once and
 * keeps the target. unbind nulls those fields and the stored target, so it can run only once for
 * each bind.
 */
package help.wutuo.smart.core.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalNormalView;

public class ForUsActivity$$ViewBinder<T extends ForUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends ForUsActivity> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the quoted text names the field in the error raised when the id
      // is missing or the view has the wrong type.
      target.visionNum = finder.findRequiredViewAsType(source, R.id.vision_num, "field 'visionNum'", TextView.class);
      target.updateTime = finder.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", PersonalNormalView.class);
      target.userAgreement = finder.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", PersonalNormalView.class);
      target.userHelp = finder.findRequiredViewAsType(source, R.id.user_help, "field 'userHelp'", PersonalNormalView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind lands here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.visionNum = null;
      target.updateTime = null;
      target.userAgreement = null;
      target.userHelp = null;

      this.target = null;
    }
  }
}
