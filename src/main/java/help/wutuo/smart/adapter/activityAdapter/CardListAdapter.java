/*
 * Fills an indexable list with card entries. Title rows come from the tv_title view of
 * item_tv_title_contact, and content rows are CardViewHolders inflated from item_cardlist. Each
 * bind loads the entry's avatar by card ID, shows its memo, and attaches fresh click and
 * long-click listeners that hold the entry. Those listeners call back into itemIndexClickListener,
 * which setmOnItemIndexClickListener sets. CardViewHolder looks up seven views, but the binding
 * fills only logoView and heNameView.
 */
package help.wutuo.smart.adapter.activityAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.CardItemListener;
import help.wutuo.smart.core.util.AvatarLoader;
import de.hdodenhof.circleimageview.CircleImageView;
import help.wutuo.smart.model.activitybean.CardListBaen;
import me.yokeyword.indexablelistview.IndexableAdapter;

public class CardListAdapter extends IndexableAdapter<CardListBaen.DataBean> {

    private Context context;
    /**
     * The row view being bound; setItemListeners attaches to it.
     */
    private View itemView;

    public CardListAdapter(Context context) {
        this.context = context;
    }

    CardItemListener itemIndexClickListener;

    @Override
    protected TextView onCreateTitleViewHolder(ViewGroup parent) {
        View maskView = LayoutInflater.from(context).inflate(R.layout.item_tv_title_contact, parent, false);
        // Returns the tv_title child, not the inflated root, as the title view.
        return (TextView) maskView.findViewById(R.id.tv_title);
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        return onCreateContentView(parent);
    }

    protected CardViewHolder onCreateContentView(ViewGroup parent) {
        // Also points the itemView field at the newly created row. onBindViewHolder overwrites the
        // field before it attaches listeners.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardlist, parent, false);
        return new CardViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CardListBaen.DataBean entity) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        AvatarLoader.loadAvatarById(context, entity.getCardID(), ((CardViewHolder) holder).logoView, 0);
        cardViewHolder.heNameView.setText(entity.getMemo());
        // Each call replaces both listeners on the bound row with new ones holding this entity.
        itemView = holder.itemView;
        // setItemListeners reads the itemView field, so the assignment just above must come first.
        // Otherwise the listeners land on whichever row was last created or bound.
        setItemListeners(entity);
    }

    /**
     * Attaches to whatever row the itemView field holds at call time. A caller outside
     * onBindViewHolder reaches the row bound or created last.
     */
    public void setItemListeners(CardListBaen.DataBean entity) {
        itemView.setOnLongClickListener(new CardLongClickListener(this, entity));
        itemView.setOnClickListener(new CardClickListener(this, entity));
    }

    /**
     * The row listeners read this field when clicked, so setting it after rows are bound still
     * takes effect. Null makes taps and long presses do nothing.
     */
    public void setmOnItemIndexClickListener(CardItemListener listener) {
        this.itemIndexClickListener = listener;
    }

    /**
     * Holds the views of one item_cardlist row.
     */
    class CardViewHolder extends ViewHolder {

        CircleImageView logoView;
        TextView nameView;
        TextView sexView;
        TextView countView;
        TextView positionView;
        TextView starView;
        TextView heNameView;

        public CardViewHolder(View view) {
            super(view);
            logoView = (CircleImageView) view.findViewById(R.id.card_list_logo);
            nameView = (TextView) view.findViewById(R.id.card_list_name);
            sexView = (TextView) view.findViewById(R.id.card_list_sex);
            countView = (TextView) view.findViewById(R.id.card_list_count);
            positionView = (TextView) view.findViewById(R.id.card_list_position);
            starView = (TextView) view.findViewById(R.id.card_list_star);
            heNameView = (TextView) view.findViewById(R.id.card_list_hename);
        }
    }
}
