/*
 * Holds List<Order> as a TypeReference so that fastjson can deserialize the proceed list's data
 * array into Order objects.
 */
package help.wutuo.smart.fragment;

import com.alibaba.fastjson.TypeReference;

import help.wutuo.smart.model.Order;

import java.util.List;

class ProceedOrderListType extends TypeReference<List<Order>> {
    final ProceedOrderCallback callback;

    ProceedOrderListType(ProceedOrderCallback callback) {
        this.callback = callback;
    }
}
