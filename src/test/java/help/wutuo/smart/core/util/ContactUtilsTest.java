/*
 * Checks ContactUtils' card labels for gender codes, order counts, star ratings and a missing
 * position.
 */
package help.wutuo.smart.core.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Labels of the person cards on the main screen and the nearby lists. */
public class ContactUtilsTest {

    @Test
    public void genderCodesBecomeLabelsAndUnsetIsBlank() {
        assertEquals("男", ContactUtils.formatGender("1"));
        assertEquals("女", ContactUtils.formatGender("2"));
        assertEquals("", ContactUtils.formatGender("0"));
    }

    @Test
    public void countAndStarLabels() {
        assertEquals("12单", ContactUtils.formatCount("12"));
        // 4.26f must come back as exactly 4.3f, because the delta is zero.
        assertEquals(4.3f, ContactUtils.toStarRating(4.26f), 0f);
        assertEquals("", ContactUtils.formatPosition(null));
    }
}
