/*
 * Keeps link navigation inside the web view: each requested URL is loaded into the same view, and
 * returning true tells WebView the app has handled it.
 */
package help.wutuo.smart.core.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UserAgreementWebViewClient extends WebViewClient {
    final UserAgreementActivity activity;

    UserAgreementWebViewClient(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
