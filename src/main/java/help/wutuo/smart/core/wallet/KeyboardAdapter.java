/*
 * Backs the keypad grid: each item is a map whose "name" entry holds the key label, and getView
 * turns it into a cell. Each cell's child views are found once and then reached through a view
 * holder kept in the cell's tag. Position 9 shows a grey key with its label, position 11 shows the
 * delete layout instead of the text, and every other position shows its label.
 */
package help.wutuo.smart.core.wallet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import help.wutuo.smart.R;

import java.util.ArrayList;
import java.util.Map;

public class KeyboardAdapter extends BaseAdapter {
    /**
     * Stored as given, so the adapter reads the caller's list, and changes to it appear on the
     * next getView.
     */
    private ArrayList<Map<String, String>> data;
    private Context context;

    public KeyboardAdapter(Context context, ArrayList<Map<String, String>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same key only while the list order
        // stays fixed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyboardViewHolder holder;
        // Only a freshly inflated cell looks up its children; a recycled cell takes them from its
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.wallet_pay_del_virtual_keyboard, null);
            holder = new KeyboardViewHolder();
            holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
            holder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (KeyboardViewHolder) convertView.getTag();
        }
        // Position 9 is the blank key, position 11 the delete key
        if (position == 9) {
            // Because cells are recycled, each branch sets both the text visibility and the delete
            // visibility; otherwise a cell that once showed the delete key could keep showing it.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.keyText.setVisibility(View.VISIBLE);
            holder.keyText.setText(data.get(position).get("name"));
            holder.keyText.setBackgroundColor(Color.parseColor("#e0e0e0"));
        } else if (position == 11) {
            // The delete drawable is set as the text view's background, while that text view is
            // hidden and the delete layout is made visible.
            holder.keyText.setBackgroundResource(R.drawable.keyboard_delete_img);
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.keyText.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.keyText.setVisibility(View.VISIBLE);
            holder.keyText.setText(data.get(position).get("name"));
        }
        return convertView;
    }

    public final class KeyboardViewHolder {
        public RelativeLayout deleteLayout;
        public TextView keyText;
    }
}
