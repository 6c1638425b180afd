/*
 * Turns keypad taps into password digits stored in PasswordView. selectedIndex marks the last
 * filled slot, from -1 for none to 5 for all six.
 */
package help.wutuo.smart.core.wallet;

import android.view.View;
import android.widget.AdapterView;

class KeyboardItemClickListener implements AdapterView.OnItemClickListener {
    final PasswordView passwordView;

    KeyboardItemClickListener(PasswordView view) {
        passwordView = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Digit keys fill the next slot, position 9 is blank, position 11 deletes the last digit
        if (position < 11 && position != 9) {
            // The upper bound of 5 stops a seventh digit: with selectedIndex at 5 the tap is
            // ignored. A filled slot keeps its digit as hidden text and shows the mask image
            // instead.
            if (passwordView.selectedIndex >= -1 && passwordView.selectedIndex < 5) {
                passwordView.selectedIndex++;
                passwordView.numberViews[passwordView.selectedIndex].setText(passwordView.dataList.get(position).get("name"));
                passwordView.numberViews[passwordView.selectedIndex].setVisibility(View.INVISIBLE);
                passwordView.passImages[passwordView.selectedIndex].setVisibility(View.VISIBLE);
            }
        } else if (position == 11) {
            // This is the same as selectedIndex >= 0, so delete does nothing when no digit is
            // entered; otherwise the last slot is emptied before the index steps back.
            if (passwordView.selectedIndex - 1 >= -1) {
                passwordView.numberViews[passwordView.selectedIndex].setText("");
                passwordView.numberViews[passwordView.selectedIndex].setVisibility(View.VISIBLE);
                passwordView.passImages[passwordView.selectedIndex].setVisibility(View.INVISIBLE);
                passwordView.selectedIndex--;
            }
        }
    }
}
