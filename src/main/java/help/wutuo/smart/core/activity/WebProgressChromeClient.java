/*
 * Drives UserAgreementActivity's progress bar from the page load progress. Below 100 the bar is
 * made visible if it was INVISIBLE and set to the new value. At 100 it is hidden.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressChromeClient extends WebChromeClient {
    final UserAgreementActivity activity;

    WebProgressChromeClient(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.indexProgressBar.setVisibility(View.INVISIBLE);
        } else {
            // Only INVISIBLE is tested, so the bar is shown again when a later page starts loading
            // after a finished one.
            if (View.INVISIBLE == activity.indexProgressBar.getVisibility()) {
                activity.indexProgressBar.setVisibility(View.VISIBLE);
            }
            activity.indexProgressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
