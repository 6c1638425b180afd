package help.wutuo.smart.adapter.activityAdapter;

import java.util.List;

import wtb.greenDAO.bean.Address;

/**
 * Reuses MenuAdapter for saved Address items, reporting position 0 as TYPE_HEADER and every other
 * position as TYPE_NORMAL.
 */
public class UsuallyAddressAdapter extends MenuAdapter {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_HEADER = 2;

    public UsuallyAddressAdapter(List<Address> items) {
        super(items);
    }

    /**
     * 获取view的类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }
}
