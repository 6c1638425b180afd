/*
 * ButterKnife binder: bind returns an unbinder whose constructor looks up three required views and
 * assigns them to the package-visible fields of UserAgreementActivity; unbind sets them back to
 * null.
 */
package help.wutuo.smart.core.activity;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new UserAgreementViewUnbinder<T>(target, finder, source);
  }

  protected static class UserAgreementViewUnbinder<T extends UserAgreementActivity> implements Unbinder {
    protected T target;

    protected UserAgreementViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the view is absent or of the wrong type; the quoted string
      // names the field in that error.
      target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", PersonalAppBar.class);
      target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
      target.indexProgressBar = finder.findRequiredViewAsType(source, R.id.index_progressBar, "field 'indexProgressBar'", ProgressBar.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is nulled at the end, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.appBar = null;
      target.webView = null;
      target.indexProgressBar = null;

      this.target = null;
    }
  }
}
