/*
 * Shares the app's name, slogan and share link as plain text through Weibo's app, then closes at
 * once. The activity never shows a screen of its own.
 */
package help.wutuo.smart.weiboapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import help.wutuo.smart.core.constants.AppConstants;

/**
 * 微博分享界面。Hands Weibo's app the page the WeChat targets share (no registry serves Weibo's
 * SDK, so it goes through the platform's share intent addressed to Weibo), then closes.
 */
public class WBShareActivity extends Activity {
    /** Weibo's app. */
    public static final String WEIBO_PACKAGE = "com.sina.weibo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setPackage limits the send intent to Weibo, so no chooser appears. The text joins
        // appName, a full-width colon, the slogan, a space and shareUrl.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(WEIBO_PACKAGE)
                .putExtra(Intent.EXTRA_SUBJECT, AppConstants.appName)
                .putExtra(Intent.EXTRA_TEXT, AppConstants.appName + "：" + AppConstants.slogan + " " + AppConstants.shareUrl);
        try {
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            // Thrown when no Weibo app can take the intent, which is bound to its package.
            Toast.makeText(this, "未安装微博", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
