/*
 * Opens the order detail screen when an OrderAllAdapter row is tapped, sending the order that row
 * currently shows.
 */
package help.wutuo.smart.adapter.fragmentAdapter;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.activity.OrderDetailActivity;

import java.io.Serializable;

class OrderAllClickListener implements View.OnClickListener {

    final OrderAllAdapter.OrderViewHolder holder;
    final OrderAllAdapter adapter;

    OrderAllClickListener(OrderAllAdapter.OrderViewHolder holder, OrderAllAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, OrderDetailActivity.class);
        // The position is read at click time, so a recycled holder sends its current order; the
        // order must be Serializable to go under "data".
        intent.putExtra("data", (Serializable) adapter.orders.get(holder.getLayoutPosition()));
        adapter.context.startActivity(intent);
    }
}
