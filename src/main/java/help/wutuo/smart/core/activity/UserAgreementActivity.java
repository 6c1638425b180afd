/*
 * Shows a web page whose URL and title come from the intent extras "url" and "title" in an
 * embedded WebView with a progress bar. The views come from ButterKnife, so binding must happen
 * after setContentView and before anything uses them. Back steps through the page history before
 * closing.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import help.wutuo.smart.R;
import help.wutuo.smart.core.view.PersonalAppBar;

public class UserAgreementActivity extends BaseActivity {

    private String url;
    private String title;

    @BindView(R.id.app_bar)
    PersonalAppBar appBar;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.index_progressBar)
    ProgressBar indexProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Must run after setContentView and before loadPage, which dereferences the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        loadPage();
        // Here this only attaches the back and right-text listeners to the app bar.
        checkNetwork();

    }

    private void checkNetwork() {
        appBar.setBackListener(new AgreementBackListener(this));
        appBar.setOnRightTVClick(new AppBarRefreshListener(this));
    }

    private void loadPage() {
        appBar.setTitle(title);
        webView.setWebViewClient(new UserAgreementWebViewClient(this));
        webView.setWebChromeClient(new WebProgressChromeClient(this));
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // Goes back in the web history while possible; only when there is none does back close the
        // screen.
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }
}
