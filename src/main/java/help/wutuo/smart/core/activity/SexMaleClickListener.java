/*
 * Stores 1 as selectedGender and then calls submitGender. The reply handler later saves
 * selectedGender locally, so the value must be set before the submit.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class SexMaleClickListener implements View.OnClickListener {
    private final PersonalEditSexActivity activity;

    SexMaleClickListener(PersonalEditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedGender = 1l;
        activity.submitGender();
    }
}
