/*
 * Subclass of RecyclerItemClickListener that passes the context, list and callback straight to its
 * parent and only keeps a reference to the address screen.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import help.wutuo.smart.adapter.RecyclerItemClickListener;

class AddressRecyclerItemClickListener extends RecyclerItemClickListener {
    final AddressActivity activity;

    AddressRecyclerItemClickListener(AddressActivity activity, Context context, RecyclerView recyclerView, ItemClickCallback callback) {
        super(context, recyclerView, callback);
        this.activity = activity;
    }
}
