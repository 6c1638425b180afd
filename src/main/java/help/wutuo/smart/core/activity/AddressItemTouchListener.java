/*
 * Item callback for the address list whose click and long-click methods are both empty, so touches
 * on items do nothing here.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import help.wutuo.smart.adapter.RecyclerItemClickListener;

class AddressItemTouchListener implements RecyclerItemClickListener.ItemClickCallback {
    final AddressActivity activity;

    AddressItemTouchListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
