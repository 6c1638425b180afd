/*
 * Six-slot password entry with an on-screen number pad, inflated from activity_edit_password. The
 * constructor builds twelve key entries, binds six digit text views and six image views, and gives
 * the keyboard's grid an adapter and a PasswordKeyListener built with this view. clearInput
 * empties all slots and resets currentIndex.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.wallet.KeyboardAdapter;
import help.wutuo.smart.core.wallet.OnPasswordFinishListener;
import help.wutuo.smart.core.wallet.VirtualKeyboardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditPasswordView extends RelativeLayout {
    private VirtualKeyboardView keyboardView;
    private GridView gridView;
    TextView[] numberViews;
    ImageView[] passwordImages;
    ArrayList<Map<String, String>> keyData;
    /**
     * Package-visible slot index; starts at -1, and clearInput returns it to -1.
     */
    int currentIndex = -1;
    Context context;

    public EditPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with no parent and added afterwards, so root layout params from the XML are not
        // applied.
        View v = inflate(context, R.layout.activity_edit_password, null);
        keyboardView = (VirtualKeyboardView) v.findViewById(R.id.password_keyborad);
        gridView = keyboardView.getGridView();
        // Key data must exist before initKeyboard builds the adapter from it.
        initKeyData();
        bindViews(v);
        initKeyboard();
        addView(v);
    }

    public EditPasswordView(Context context) {
        this(context, null);
    }

    /**
     * Both arrays are fixed at six, matching the loop bound in clearInput.
     */
    private void bindViews(View v) {
        numberViews = new TextView[6];
        passwordImages = new ImageView[6];
        numberViews[0] = (TextView) v.findViewById(R.id.number_1_textView);
        numberViews[1] = (TextView) v.findViewById(R.id.number_2_textView);
        numberViews[2] = (TextView) v.findViewById(R.id.number_3_textView);
        numberViews[3] = (TextView) v.findViewById(R.id.number_4_textView);
        numberViews[4] = (TextView) v.findViewById(R.id.number_5_textView);
        numberViews[5] = (TextView) v.findViewById(R.id.number_6_textView);
        passwordImages[0] = (ImageView) v.findViewById(R.id.img_pass1);
        passwordImages[1] = (ImageView) v.findViewById(R.id.img_pass2);
        passwordImages[2] = (ImageView) v.findViewById(R.id.img_pass3);
        passwordImages[3] = (ImageView) v.findViewById(R.id.img_pass4);
        passwordImages[4] = (ImageView) v.findViewById(R.id.img_pass5);
        passwordImages[5] = (ImageView) v.findViewById(R.id.img_pass6);
    }

    /**
     * 生成键盘按键：1-9、空白、0、空白
     */
    private void initKeyData() {
        keyData = new ArrayList<>();
        Map<String, String> map;
        // Each map holds one entry under "name", which is the label handed to the adapter.
        for (int i = 1; i < 13; i++) {
            map = new HashMap<>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            keyData.add(map);
        }
    }

    private void initKeyboard() {
        KeyboardAdapter keyAdapter = new KeyboardAdapter(context, keyData);
        gridView.setAdapter(keyAdapter);
        gridView.setOnItemClickListener(new PasswordKeyListener(this));
    }


    /**
     * Shows every slot's empty text view and hides every slot's image.
     */
    public void clearInput() {
        for (int ii = 0; ii < 6; ii++) {
            numberViews[ii].setText("");
            numberViews[ii].setVisibility(VISIBLE);
            passwordImages[ii].setVisibility(INVISIBLE);
        }
        currentIndex = -1;
    }

    public void setOnFinishInput(OnPasswordFinishListener te) {
        // Only the sixth slot is watched, so the listener hears about changes to the last digit.
        // Each call adds another watcher, and the reset in clearInput also changes that slot's
        // text.
        numberViews[5].addTextChangedListener(new PasswordTextWatcher(this, te));
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return keyboardView;
    }
}
