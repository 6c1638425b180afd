/*
 * Captures the List<OrderInfo> type for fastjson parsing in NearbyOrderCallback and holds a
 * reference to the callback that created it.
 */
package help.wutuo.smart.core.activity;

import com.alibaba.fastjson.TypeReference;

import help.wutuo.smart.model.OrderInfo;

import java.util.List;

class OrderListTypeReference extends TypeReference<List<OrderInfo>> {
    final NearbyOrderCallback callback;

    OrderListTypeReference(NearbyOrderCallback callback) {
        super();
        this.callback = callback;
    }
}
