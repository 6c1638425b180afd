/*
 * Handles taps on a keypad grid that fills up to six password slots held by EditPasswordView:
 * value keys write into the next slot and mask it, and the delete key at position 11 clears the
 * last one. currentIndex is the shared cursor pointing at the last filled slot, with -1 as the
 * empty state.
 */
package help.wutuo.smart.core.view;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class PasswordKeyListener implements AdapterView.OnItemClickListener {
    final EditPasswordView passwordView;

    PasswordKeyListener(EditPasswordView epv) {
        passwordView = epv;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0-8 and 10 enter a value; position 9 and anything past 11 are ignored.
        if (position < 11 && position != 9) {
            // A free slot exists only while the cursor is from -1 to 4, so after the sixth entry
            // (index 5) further taps are ignored.
            if (passwordView.currentIndex >= -1 && passwordView.currentIndex < 5) {
                //设置密码框
                passwordView.currentIndex++;
                passwordView.numberViews[passwordView.currentIndex].setVisibility(View.INVISIBLE);
                passwordView.passwordImages[passwordView.currentIndex].setVisibility(View.VISIBLE);
                //输入密码
                passwordView.numberViews[passwordView.currentIndex].setText((CharSequence) ((Map) passwordView.keyData.get(position)).get("name"));
            }
        } else {
            if (position == 11) { //删除键的按下
                // Same as currentIndex >= 0: delete does nothing while no slot is filled.
                if ((passwordView.currentIndex - 1) >= -1) { //边界判断
                    passwordView.numberViews[passwordView.currentIndex].setText("");
                    passwordView.numberViews[passwordView.currentIndex].setVisibility(View.VISIBLE);

                    passwordView.passwordImages[passwordView.currentIndex].setVisibility(View.INVISIBLE);
                    passwordView.currentIndex--;
                }
            }
        }
    }
}
