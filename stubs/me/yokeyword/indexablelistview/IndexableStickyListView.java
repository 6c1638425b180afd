// Stand-in for me.yokeyword:indexablelistview IndexableStickyListView, which no registry serves: a
// list of IndexEntity entries sorted and grouped under the index letter of their names (Han
// characters by their pinyin where the platform can transliterate, anything else under "#"),
// narrowed to the names that contain a typed text.
package me.yokeyword.indexablelistview;

import android.content.Context;
import android.icu.text.Transliterator;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * There is no sticky letter title and no side index bar, so letter rows scroll with the list,
 * unlike the library's view.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexableStickyListView extends FrameLayout {
    private static Transliterator toLatin;

    private final ListView listView;
    private final RowAdapter rowAdapter = new RowAdapter();
    private IndexableAdapter adapter;
    private List<? extends IndexEntity> entities = new ArrayList<>();
    private String searchText = "";

    public IndexableStickyListView(Context context) {
        this(context, null);
    }

    public IndexableStickyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T extends IndexEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        listView.setAdapter(rowAdapter);
        refresh();
    }

    public <T extends IndexEntity> void bindDatas(List<T> datas) {
        entities = datas == null ? new ArrayList<T>() : datas;
        refresh();
    }

    public void searchTextChange(String text) {
        searchText = text == null ? "" : text.trim();
        refresh();
    }

    private void refresh() {
        List<IndexEntity> shown = new ArrayList<>();
        String needle = searchText.toLowerCase(Locale.ROOT);
        for (IndexEntity entity : entities) {
            String name = entity.getName() == null ? "" : entity.getName();
            if (needle.isEmpty() || name.toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(entity);
            }
        }
        Collections.sort(shown, new Comparator<IndexEntity>() {
            @Override
            public int compare(IndexEntity a, IndexEntity b) {
                int byLetter = sortKey(indexLetter(a)).compareTo(sortKey(indexLetter(b)));
                return byLetter != 0 ? byLetter : spell(a).compareTo(spell(b));
            }
        });
        List<Object> rows = new ArrayList<>();
        String lastLetter = null;
        for (IndexEntity entity : shown) {
            String letter = indexLetter(entity);
            if (!letter.equals(lastLetter)) {
                rows.add(letter);
                lastLetter = letter;
            }
            rows.add(entity);
        }
        rowAdapter.rows = rows;
        rowAdapter.notifyDataSetChanged();
    }

    /** "#" sorts after "Z". */
    private static String sortKey(String letter) {
        return "#".equals(letter) ? "{" : letter;
    }

    /** The name spelt in Latin letters, lower case ("" for no name). */
    private static String spell(IndexEntity entity) {
        String name = entity.getName() == null ? "" : entity.getName();
        // Below API 29 names are not transliterated, so Han names sort under "#", unlike the
        // library, which files them by their pinyin.
        if (Build.VERSION.SDK_INT >= 29) {
            if (toLatin == null) {
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            name = toLatin.transliterate(name);
        }
        return name.toLowerCase(Locale.ROOT);
    }

    /** "A".."Z" from the first letter of the spelt name; "#" (sorted last) otherwise. */
    private static String indexLetter(IndexEntity entity) {
        String spelt = spell(entity);
        char first = spelt.isEmpty() ? '#' : Character.toUpperCase(spelt.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private class RowAdapter extends BaseAdapter {
        List<Object> rows = new ArrayList<>();

        @Override
        public int getCount() {
            return adapter == null ? 0 : rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            if (row instanceof String) {
                android.widget.TextView title = convertView instanceof android.widget.TextView
                        ? (android.widget.TextView) convertView : adapter.onCreateTitleViewHolder(parent);
                if (title.getParent() instanceof ViewGroup) {
                    ((ViewGroup) title.getParent()).removeView(title);
                }
                title.setText((String) row);
                return title;
            }
            IndexableAdapter.ViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof IndexableAdapter.ViewHolder) {
                holder = (IndexableAdapter.ViewHolder) convertView.getTag();
            } else {
                holder = adapter.onCreateViewHolder(parent);
                holder.itemView.setTag(holder);
            }
            adapter.onBindViewHolder(holder, (IndexEntity) row);
            return holder.itemView;
        }
    }
}
