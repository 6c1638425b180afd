/*
 * Callback for a tap on a view inside an item, given that view and the item's position.
 */
package help.wutuo.smart.core.listener;

import android.view.View;

public interface OnViewClickListener {
	void onViewClick(View view, int position);
}
