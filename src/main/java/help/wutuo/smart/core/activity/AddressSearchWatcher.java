/*
 * Sends a fresh suggestion request on every edit, using the full current text and the Address
 * screen's city as read at that moment.
 */
package help.wutuo.smart.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

/**
 * Asks the suggestion search for places matching the typed text, in the screen's city. The answer
 * arrives in the activity's onGetSuggestionResult.
 */
class AddressSearchWatcher implements TextWatcher {
    final Address activity;

    AddressSearchWatcher(Address activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit issues its own request, including an edit that empties the field.
        activity.suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                .keyword(s.toString()).city(activity.city));
    }
}
