/*
 * Type token that carries the generic type List<Order>, so fastjson can build a list of Order
 * objects from the JSON array.
 */
package help.wutuo.smart.fragment;

import com.alibaba.fastjson.TypeReference;

import help.wutuo.smart.model.Order;

import java.util.List;

class AllOrderListType extends TypeReference<List<Order>> {
    final AllHttpCallback parent;

    AllOrderListType(AllHttpCallback allHttpCallback) {
        this.parent = allHttpCallback;
    }
}
