/*
 * Input filter that rejects any inserted text containing a character matched by EMOJI_PATTERN and
 * lets all other input through unchanged.
 */
package help.wutuo.smart.core.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 过滤表情符号：含表情的输入整段丢弃
 */
public class EmojiFilter implements InputFilter {

    private static final Pattern EMOJI_PATTERN = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (EMOJI_PATTERN.matcher(source.subSequence(start, end)).find()) {
            // Returning "" drops the whole inserted chunk, and returning null keeps the source as
            // typed.
            return "";
        }
        return null;
    }
}
