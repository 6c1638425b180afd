/*
 * Carries the full generic type List<OrderComment> to fastjson, so parsed comment arrays hold
 * typed elements.
 */
package help.wutuo.smart.core.activity;

import com.alibaba.fastjson.TypeReference;

import help.wutuo.smart.model.OrderComment;

import java.util.List;

class OrderCommentTypeReference extends TypeReference<List<OrderComment>> {

    private final OrderCommentCallback callback;

    OrderCommentTypeReference(OrderCommentCallback callback) {
        this.callback = callback;
    }
}
