/*
 * Shows bank card rows and extra rows, such as the add-card row, from one list and one layout.
 * Each item's type serves both as the RecyclerView view type and to choose which views show. A row
 * click reports its position through a LoadMoreListener set by the caller.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.LoadMoreListener;
import help.wutuo.smart.model.activitybean.BankCardAddBean;

import java.util.List;

/**
 * 银行卡管理适配器：银行卡行，之后是"添加银行卡"等其他行。A click passes the row's position to the
 * item click listener.
 */
public class BankCardAddAdapter extends RecyclerView.Adapter<BankCardAddAdapter.CardViewHolder> {
    private List<BankCardAddBean> items;
    /**
     * Null until setOnItemClickListener is called; clicks are ignored meanwhile.
     */
    LoadMoreListener itemClickListener;

    public BankCardAddAdapter(List<BankCardAddBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(LoadMoreListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        BankCardAddBean item = items.get(position);
        boolean card = item.getType() == BankCardAddBean.CARD;
        // Every visibility is set on each bind because holders are recycled. Otherwise a holder
        // last used for a card would keep showing its card views.
        holder.logoView.setVisibility(card ? View.VISIBLE : View.GONE);
        holder.typeView.setVisibility(card ? View.VISIBLE : View.GONE);
        holder.numberView.setVisibility(card ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the tick's space, so card rows line up whether checked
        // or not.
        holder.checkView.setVisibility(card && item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        if (card) {
            holder.logoView.setImageResource(item.getLogo());
            holder.bankView.setText(item.getBank());
            holder.typeView.setText(item.getCardType());
            holder.numberView.setText(item.getNumber());
        } else {
            // Only type 2 gets the add-card label; any other non-card type clears the bank text.
            holder.bankView.setText(item.getType() == 2 ? "添加银行卡" : "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the type as view type gives each type its own recycling pool, even though all
        // types share item_bank_card.
        return items.get(position).getType();
    }

    class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView logoView;
        TextView bankView;
        TextView typeView;
        TextView numberView;
        ImageView checkView;

        CardViewHolder(View rootView) {
            super(rootView);
            logoView = (ImageView) rootView.findViewById(R.id.bank_card_logo);
            bankView = (TextView) rootView.findViewById(R.id.bank_card_bank);
            typeView = (TextView) rootView.findViewById(R.id.bank_card_type);
            numberView = (TextView) rootView.findViewById(R.id.bank_card_number);
            checkView = (ImageView) rootView.findViewById(R.id.bank_card_check);
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is passed unchecked, so the listener may receive
                // RecyclerView.NO_POSITION while the layout changes.
                itemClickListener.onLoadMore(getAdapterPosition());
            }
        }
    }
}
