/*
 * Runnable that hands a stored image-pick intent to one of two activity methods, chosen by the
 * device's SDK level when it runs.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Build;

class CertificationIntentTask implements Runnable {
    final CertificationSinginActivity certificationSinginActivity;

    /**
     * The intent is held so the choice can be made later, when the runnable executes.
     */
    final Intent intent;

    CertificationIntentTask(CertificationSinginActivity certificationSinginActivity, Intent intent) {
        this.certificationSinginActivity = certificationSinginActivity;
        this.intent = intent;
    }

    @Override
    public void run() {
        // API 19 is KitKat. From 19 on, intents go to handleImageIntent; older ones go to
        // handleContentIntent.
        if (Build.VERSION.SDK_INT >= 19) {
            certificationSinginActivity.handleImageIntent(intent);
        } else {
            certificationSinginActivity.handleContentIntent(intent);
        }
    }
}
