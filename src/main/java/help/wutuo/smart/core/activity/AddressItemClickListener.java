/*
 * Handles taps on rows of the nearby-address list, acting on the "data" extra the screen was
 * started with.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import help.wutuo.smart.core.util.SoftKeyboardHelper;

class AddressItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    final Address activity;

    AddressItemClickListener(Address activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Mode 1 submits the tapped place directly. Mode 2 hands its title back to the caller as a
        // result. A missing extra reads as 0, and 0 or any other value does nothing.
        switch (activity.getIntent().getIntExtra("data", 0)) {
            case 1:
                // The adapter position is one ahead of the nearbyPois index. For example, position
                // 1 maps to element 0.
                activity.submitAddress(activity.nearbyPois.get(position - 1));
                break;
            case 2:
                SoftKeyboardHelper.hideKeyboardFromView(activity.context, activity.mRvNearbyAddress);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("addressResult", activity.nearbyPois.get(position - 1).getTitle());
                // Result code 2 carries the title under "addressResult". The keyboard is hidden
                // first so it is gone before finish().
                activity.setResult(2, resultIntent);
                activity.finish();
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
