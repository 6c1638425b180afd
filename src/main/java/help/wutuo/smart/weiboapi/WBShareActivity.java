package help.wutuo.smart.weiboapi;

import android.app.Activity;

/**
 * 微博分享界面。Weibo sharing is an outside service that is not part of this build: the share
 * dialog opens this screen, which holds nothing of its own.
 */
public class WBShareActivity extends Activity {
}
