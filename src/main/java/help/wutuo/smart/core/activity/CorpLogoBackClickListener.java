/*
 * Back button for CorpLogoActivity. It closes the screen without saving or uploading anything.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class CorpLogoBackClickListener implements View.OnClickListener {
    final CorpLogoActivity activity;

    CorpLogoBackClickListener(CorpLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
