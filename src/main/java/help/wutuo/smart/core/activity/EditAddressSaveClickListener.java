/*
 * Save button handler. It reads the inputs first, then checks for an empty field. With none empty
 * it shows the submit dialog and calls saveAddress; otherwise it shows a toast saying the fields
 * must not be empty.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Toast;

class EditAddressSaveClickListener implements View.OnClickListener {
    final EditUsuallyAddressActivity activity;

    EditAddressSaveClickListener(EditUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.readInputs();
        if (!activity.hasEmptyField()) {
            activity.showSubmitDialog();
            activity.saveAddress();
        } else {
            Toast.makeText(activity.context, "填写内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
