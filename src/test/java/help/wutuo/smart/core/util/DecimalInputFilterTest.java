/*
 * Tests DecimalInputFilter on a real EditText under Robolectric. typeInto inserts one character at
 * a time at the cursor, so each key passes the filter as a separate change, as typing does. The
 * cases cover the two-place limit, a leading dot, refused letters, the integer-digit cap and a
 * pasted chunk.
 */
package help.wutuo.smart.core.util;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The money input of the publish panel: digits, one dot, two places, six integer digits. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    private EditText typeInto(String keys) {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setFilters(new InputFilter[]{new DecimalInputFilter(9)});
        for (char key : keys.toCharArray()) {
            // Inserts at the current selection end, which moves past each accepted character. A
            // refused key leaves the cursor where it was.
            input.getText().insert(input.getSelectionEnd(), String.valueOf(key));
        }
        return input;
    }

    @Test
    public void keepsTwoDecimalPlaces() {
        assertEquals("12.34", typeInto("12.345").getText().toString());
    }

    @Test
    public void aLeadingDotBecomesZeroDot() {
        assertEquals("0.5", typeInto(".5").getText().toString());
    }

    @Test
    public void refusesLettersAndAnIntegerPastSixDigits() {
        // The "a" is refused, "123456" is kept and the seventh digit "7" is refused, which leaves
        // "123456".
        assertEquals("123456", typeInto("12a34567").getText().toString());
        EditText full = typeInto("123456");
        // Inserts at position 0 rather than at the cursor, so the cap must hold wherever the new
        // digit lands.
        full.getText().insert(0, "9");
        assertEquals("123456", full.getText().toString());
    }

    @Test
    public void pastedTextWithTwoDotsIsRefused() {
        EditText input = typeInto("");
        // The whole "1.2.3" reaches the filter as one change and is refused entirely; "1.2" is not
        // kept.
        input.getText().insert(0, "1.2.3");
        assertEquals("", input.getText().toString());
    }
}
