/*
 * Backs a ListView with a list of Device.DataBean, one platform two-line row per device. The list
 * is read live, not copied, so changes to it show once the caller notifies the adapter.
 */
package help.wutuo.smart.ViewPageAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import help.wutuo.smart.model.Device;

import java.util.List;

/**
 * The user's devices (PersonalProtectedActivity): one row per device, brand and model above, the
 * system version below.
 */
public class DeviceListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference. Every count, item and row reads it directly.
     */
    private final List<Device.DataBean> devices;

    public DeviceListAdapter(Context context, List<Device.DataBean> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each device's ID, so ListView callbacks that pass an id pass that
        // device ID.
        return devices.get(position).getID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The built-in layout is inflated only when no recycled row is offered. A recycled row
            // is refilled below, so both text views are always set.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Device.DataBean device = devices.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(device.getName() + " " + device.getModel());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(device.getSystem());
        return convertView;
    }
}
