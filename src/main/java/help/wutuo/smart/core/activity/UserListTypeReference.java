/*
 * Captures the List<UserInfo> type for fastjson parsing in NearbyUserCallback and holds a
 * reference to the callback that created it.
 */
package help.wutuo.smart.core.activity;

import com.alibaba.fastjson.TypeReference;

import help.wutuo.smart.model.UserInfo;

import java.util.List;

class UserListTypeReference extends TypeReference<List<UserInfo>> {
    final NearbyUserCallback callback;

    UserListTypeReference(NearbyUserCallback callback) {
        super();
        this.callback = callback;
    }
}
