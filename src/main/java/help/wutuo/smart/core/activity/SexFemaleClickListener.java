/*
 * Stores 2 as selectedGender and then calls submitGender. The reply handler later saves
 * selectedGender locally, so the value must be set before the submit.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class SexFemaleClickListener implements View.OnClickListener {
    private final PersonalEditSexActivity activity;

    SexFemaleClickListener(PersonalEditSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedGender = 2l;
        activity.submitGender();
    }
}
