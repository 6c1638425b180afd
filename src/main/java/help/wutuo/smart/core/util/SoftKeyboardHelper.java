package help.wutuo.smart.core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedList;
import java.util.List;

/**
 * A class for managing the soft keyboard.
 * Registered listeners are notified when the keyboard hides.
 */
public class SoftKeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * A list of keyboard listeners to notify when the keyboard is hidden
     */
    public static final List<KeyboardListener> listeners = new LinkedList<>();
    /**
     * The main view of the activity that contains the keyboard
     */
    private View rootView;
    /**
     * True when the keyboard is visible
     */
    static public boolean keyboardVisible;

    /**
     * This constructor registers no layout listener, so this instance never updates
     * keyboardVisible.
     */
    public SoftKeyboardHelper() {
    }

    /**
     *
     * @param activityView The view containing the keyboard
     */
    public SoftKeyboardHelper(View activityView) {
        this(activityView, false);
    }

    /**
     *
     * @param activityView The view containing the keyboard
     * @param isVisible    True when the keyboard is visible
     */
    public SoftKeyboardHelper(View activityView, boolean isVisible) {
        rootView = activityView;
        // keyboardVisible is static, so constructing any helper resets the state seen by all of
        // them.
        keyboardVisible = isVisible;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Hide the keyboard from an activity, by using the window token of the activity's decor view.
     *
     * @param activity the activity
     */
    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null before the window has a decor view. In that case there is no
        // token and nothing to hide.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hide the keyboard given a view
     *
     * @param context the context
     * @param view    the view to hide the keyboard for
     */
    public static void hideKeyboardFromView(Context context, View view) {
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Display the soft keyboard for the given EditText
     *
     * @param context  A context
     * @param editText EditText to show keyboard for
     */
    public static void showKeyboard(Context context, View editText) {
        // Both focus flags are set because requestFocus fails on a view that is not focusable,
        // especially in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    // Detect if the keyboard is visible
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // This is the root height minus the visible frame height. For example, 1920 - 1100 = 820
        // px means something covers the bottom of the window.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);

        // The threshold is 100 raw pixels, not dp. A difference of exactly 100 changes neither
        // state.
        if (!keyboardVisible && heightDiff > 100) {
            // keyboard is shown
            keyboardVisible = true;
        } else if (keyboardVisible && heightDiff < 100) {
            // keyboard is hidden
            keyboardVisible = false;
            // Only the shown-to-hidden transition notifies listeners. Showing the keyboard
            // notifies nobody.
            notifyKeyboardListeners();
        }
    }

    private static void notifyKeyboardListeners() {
        for (KeyboardListener listener : listeners) {
            // Null entries are skipped because addKeyboardListener accepts null.
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    public void addKeyboardListener(KeyboardListener listener) {
        // This adds to the shared static list. Nothing in this class removes entries, and a
        // listener added twice is notified twice.
        listeners.add(listener);
    }

    public interface KeyboardListener {
        void onKeyboardHidden();
    }

    public static void setupEditTextFocus(EditText editText, Activity activity) {
        //一直保持着键盘的打开状态
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        editText.setFocusable(true);
    }

    public static void requestFocusDelayed(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The 500 ms delay gives the view time to be laid out before the keyboard is requested.
        editText.postDelayed(new ShowKeyboardRunnable(editText), 500);
    }
}
