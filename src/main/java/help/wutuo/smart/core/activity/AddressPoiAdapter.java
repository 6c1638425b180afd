/*
 * Fills one list row per SearchPoi by copying the item's title and content into tv_poi_title and
 * tv_poi_content.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import help.wutuo.smart.R;
import help.wutuo.smart.model.SearchPoi;

import java.util.List;

class AddressPoiAdapter extends CommonAdapter<SearchPoi> {
    private final Address address;

    /**
     * datas is a raw List handed to CommonAdapter, which passes each element and its position to
     * convert.
     */
    AddressPoiAdapter(Address address, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.address = address;
    }

    @Override
    protected void convert(ViewHolder holder, SearchPoi poi, int position) {
        holder.setText(R.id.tv_poi_title, poi.getTitle());
        holder.setText(R.id.tv_poi_content, poi.getContent());
    }
}
