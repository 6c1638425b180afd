/*
 * Binds balance records to rows showing reason, formatted time and signed amount. Each row's click
 * is wired at holder creation to a BalanceDetailClickListener built from the holder and this
 * adapter. The adapter's itemClickListener starts as a RecordDetailOpener, which opens the detail
 * screen for a position.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.core.activity.PayDetailActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.Record;

import java.util.List;

/**
 * 余额明细适配器。点击一行打开该记录的支付详情。
 */
public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.BalanceViewHolder> {
    // 记录集合 (the caller's list itself, refreshed by notify calls)
    private List<Record> records;
    /**
     * Used both to inflate rows and to start PayDetailActivity.
     */
    private Context context;
    /**
     * Package-private, so code in this package can replace the default opener.
     */
    OnItemClickListener itemClickListener = new RecordDetailOpener();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BalanceDetailAdapter(List<Record> records, Context context) {
        this.records = records;
        this.context = context;
    }

    @Override
    public BalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_balance_detail, parent, false);
        return new BalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BalanceViewHolder holder, int position) {
        Record record = records.get(position);
        holder.reasonView.setText(record.getReason());
        holder.timeView.setText(AppUtils.formatDateTime(record.getModifyTime()));
        // Money paid out (a payment with tarde 0, or a withdrawal) shows "-", money received "+",
        // as the pay detail screen shows it.
        boolean out = record.getType() == Record.WITHDRAW_RECORD
                || (record.getType() == Record.PAY_RECORD && record.getTarde() == 0);
        // Example: a PAY_RECORD with tarde 0 and money 50 shows "-50"; with tarde 1 the same
        // record shows "+50". A WITHDRAW_RECORD is always "-".
        holder.moneyView.setText((out ? "-" : "+") + record.getMoney());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Opens PayDetailActivity with the clicked record under "data".
     */
    class RecordDetailOpener implements OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent(context, PayDetailActivity.class);
            // The whole record travels in the intent, so the detail screen needs no further
            // lookup.
            intent.putExtra("data", records.get(position));
            context.startActivity(intent);
        }
    }

    class BalanceViewHolder extends RecyclerView.ViewHolder {
        TextView reasonView;
        TextView timeView;
        TextView moneyView;

        BalanceViewHolder(View rootView) {
            super(rootView);
            reasonView = (TextView) rootView.findViewById(R.id.balance_item_reason);
            timeView = (TextView) rootView.findViewById(R.id.balance_item_time);
            moneyView = (TextView) rootView.findViewById(R.id.balance_item_money);
            // Wired once per holder, so rebinding the holder to another record adds no listener.
            rootView.setOnClickListener(new BalanceDetailClickListener(this, BalanceDetailAdapter.this));
        }
    }
}
