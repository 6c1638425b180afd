/*
 * Input filter that rejects any inserted text containing a character in the compiled ranges and
 * shows a toast instead.
 */
package help.wutuo.smart.core.activity;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CardListEmojiFilter implements InputFilter {
    final CardListActivity activity;

    Pattern emojiPattern;

    CardListEmojiFilter(CardListActivity activity) {
        this.activity = activity;
        // The pattern is compiled once per filter, not per keystroke.
        String emojiRegex = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
        emojiPattern = Pattern.compile(emojiRegex, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = emojiPattern.matcher(source);
        if (emojiMatcher.find()) {
            Toast.makeText(activity.context, "不支持输入特殊表情", Toast.LENGTH_SHORT).show();
            // Returning an empty string discards the whole insertion, even the characters outside
            // the ranges.
            return "";
        }
        // Null tells InputFilter to accept the source unchanged.
        return null;
    }
}
