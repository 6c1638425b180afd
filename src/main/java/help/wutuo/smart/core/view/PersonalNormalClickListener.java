/*
 * Root-layout click handler that calls the row's listener, if set, with the stored click source
 * rather than the tapped view.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class PersonalNormalClickListener implements View.OnClickListener {
    final PersonalNormalView normalView;

    PersonalNormalClickListener(PersonalNormalView view) {
        normalView = view;
    }

    @Override
    public void onClick(View v) {
        if (normalView.clickListener != null) {
            normalView.clickListener.onClick(normalView.clickSource);
        }
    }
}
