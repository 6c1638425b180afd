/*
 * Passes each search query change to indexListView.searchTextChange so the list filters as the
 * user types.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.widget.SearchView;

class CardListSearchListener implements SearchView.OnQueryTextListener {
    final CardListActivity activity;

    CardListSearchListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit returns false, so the SearchView falls back to its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.indexListView.searchTextChange(newText);
        return true;
    }
}
