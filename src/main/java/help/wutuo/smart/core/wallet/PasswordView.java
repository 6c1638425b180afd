/*
 * Composite view for entering a six-digit payment password on an on-screen keypad. The constructor
 * inflates the layout, builds the twelve key labels, binds the six digit text views and mask
 * images, and hooks the keypad grid to KeyboardAdapter and KeyboardItemClickListener. Only then
 * does it add the inflated layout to itself. KeyboardItemClickListener edits the package-private
 * fields directly, clear resets them, and setOnFinishInput watches the sixth digit view.
 */
package help.wutuo.smart.core.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import help.wutuo.smart.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PasswordView extends RelativeLayout {
    /**
     * Index of the last filled digit slot: -1 when empty, up to 5 when all six are filled.
     */
    int selectedIndex = -1;
    /**
     * Slot i of both arrays is the same digit: the text view holds the digit and the image is the
     * mask shown once the digit is entered.
     */
    TextView[] numberViews;
    ImageView[] passImages;
    Context context;
    ArrayList<Map<String, String>> dataList;
    private GridView gridView;
    private VirtualKeyboardView keyboardView;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The inflated layout must contain the keyboard view, the six number text views and the
        // six mask images that the following lookups expect.
        View keyboardRoot = View.inflate(context, R.layout.wallet_pay_activity, null);
        keyboardView = (VirtualKeyboardView) keyboardRoot.findViewById(R.id.virtualKeyboardView);
        gridView = keyboardView.getGridView();
        // The key data must exist before setupKeyboard hands it to the adapter, and gridView must
        // be fetched first so setupKeyboard has a grid to bind.
        initKeyboardData();
        initViews(keyboardRoot);
        setupKeyboard();
        addView(keyboardRoot);
    }

    private void initViews(View keyboardRoot) {
        numberViews = new TextView[6];
        passImages = new ImageView[6];
        numberViews[0] = (TextView) keyboardRoot.findViewById(R.id.number_1_textView);
        numberViews[1] = (TextView) keyboardRoot.findViewById(R.id.number_2_textView);
        numberViews[2] = (TextView) keyboardRoot.findViewById(R.id.number_3_textView);
        numberViews[3] = (TextView) keyboardRoot.findViewById(R.id.number_4_textView);
        numberViews[4] = (TextView) keyboardRoot.findViewById(R.id.number_5_textView);
        numberViews[5] = (TextView) keyboardRoot.findViewById(R.id.number_6_textView);
        passImages[0] = (ImageView) keyboardRoot.findViewById(R.id.img_pass1);
        passImages[1] = (ImageView) keyboardRoot.findViewById(R.id.img_pass2);
        passImages[2] = (ImageView) keyboardRoot.findViewById(R.id.img_pass3);
        passImages[3] = (ImageView) keyboardRoot.findViewById(R.id.img_pass4);
        passImages[4] = (ImageView) keyboardRoot.findViewById(R.id.img_pass5);
        passImages[5] = (ImageView) keyboardRoot.findViewById(R.id.img_pass6);
    }

    private void initKeyboardData() {
        dataList = new ArrayList<Map<String, String>>();
        // Loop values 1 to 12 map to grid positions 0 to 11: positions 0 to 8 get labels 1 to 9,
        // position 9 an empty label, position 10 label 0, and position 11 an empty label for the
        // delete key.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            dataList.add(map);
        }
    }

    private void setupKeyboard() {
        KeyboardAdapter adapter = new KeyboardAdapter(context, dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new KeyboardItemClickListener(this));
    }

    /**
     * Empties every slot, shows the text views, hides the masks and resets the index, so the next
     * digit goes into the first slot.
     */
    public void clear() {
        for (int i = 0; i < 6; i++) {
            numberViews[i].setText("");
            numberViews[i].setVisibility(View.VISIBLE);
            passImages[i].setVisibility(View.INVISIBLE);
        }
        selectedIndex = -1;
    }

    /**
     * The watcher goes on the sixth digit view, whose text changes when the last digit is entered
     * or deleted; it is built from this view and the given listener. Each call adds another
     * watcher rather than replacing the previous one.
     */
    public void setOnFinishInput(OnPasswordFinishListener mOnPasswordFinishListener) {
        numberViews[5].addTextChangedListener(new PasswordKeyListener(this, mOnPasswordFinishListener));
    }

    public VirtualKeyboardView getVirtualKeyboardView() {
        return keyboardView;
    }
}
