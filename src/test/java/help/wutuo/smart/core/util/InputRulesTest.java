/*
 * Tests EmojiFilter on an EditText through successive appends, and PhoneValidator.isValid on fixed
 * strings and null.
 */
package help.wutuo.smart.core.util;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order-note input refuses emoji; a verification code is asked only for a mobile number. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void emojiFilterDropsAChunkWithAnEmojiAndKeepsText() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setFilters(new InputFilter[]{new EmojiFilter()});
        input.getText().append("送快递");
        // This chunk holds a surrogate pair after 好, and the whole chunk is dropped, so 好 is lost
        // as well.
        input.getText().append("好\ud83d\ude00");
        // A single BMP character outside the surrogate range; the filter must refuse it too.
        input.getText().append("\u2600");
        assertEquals("送快递", input.getText().toString());
    }

    @Test
    public void phoneValidatorAcceptsOnlyElevenDigitMobileNumbers() {
        // Only eleven digits beginning with 1 pass. Ten digits, twelve digits, a leading 2 and
        // null are all refused.
        assertTrue(PhoneValidator.isValid("13812345678"));
        assertFalse(PhoneValidator.isValid("1381234567"));
        assertFalse(PhoneValidator.isValid("138123456789"));
        assertFalse(PhoneValidator.isValid("23812345678"));
        assertFalse(PhoneValidator.isValid(null));
    }
}
