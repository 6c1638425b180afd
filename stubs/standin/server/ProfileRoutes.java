// Part of the stand-in for the app's own server: profile fields, addresses, certification, messages, friend cards.
package standin.server;

import com.alibaba.fastjson.JSONObject;

import standin.server.StandInServer.Reply;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;

        // One field of the user's information: {'user':{'ID'},'information':{'ID', <field>}}
        informationField(server, "/Information/Interface/V1/Name", "nickName");
        informationField(server, "/Information/Interface/V1/Gender", "genderID");
        informationField(server, "/Information/Interface/V1/Position", "positionID");
        informationField(server, "/Information/Interface/V1/HuntingZone", "huntingZone");
        informationField(server, "/Information/Interface/V1/ClosePay", "closePay");
        informationField(server, "/Information/Interface/V1/Protection", "protection");

        // Usual addresses: {'user':{'ID'}} ; Save {'address':{City,Area,Detail,Longitude,Latitude}}
        server.signedInRoute("/Address/Interface/V1/List", (call, userId) -> {
            return Reply.ok(Store.where(store.addresses, "addressUserID", userId));
        });
        server.signedInRoute("/Address/Interface/V1/Save", (call, userId) -> {
            long id = store.newId();
            JSONObject address = new JSONObject(true);
            address.put("iD", id);
            address.put("addressID", id);
            address.put("addressUserID", userId);
            address.put("addressTypeID", 0);
            address.put("addressStatus", Store.where(store.addresses, "addressUserID", userId).isEmpty() ? 1 : 0);
            address.put("status", address.getIntValue("addressStatus"));
            fillAddress(address, Call.obj(call.param(), "address"));
            address.put("addressCreateTime", new java.util.Date());
            if (address.getString("addressDetail") == null || address.getString("addressDetail").trim().isEmpty()) {
                return Reply.refuse("地址不能为空");
            }
            store.addresses.put(id, address);
            return Reply.ok(address);
        });
        server.route("/Address/Interface/V1/Edit", call -> {
            JSONObject address = ownAddress(store, call);
            if (address == null) {
                return Reply.refuse("地址不存在");
            }
            fillAddress(address, Call.obj(call.param(), "address"));
            return Reply.ok(address);
        });
        server.route("/Address/Interface/V1/Remove", call -> {
            JSONObject address = ownAddress(store, call);
            if (address == null) {
                return Reply.refuse("地址不存在");
            }
            store.addresses.remove(address.getLong("iD"));
            return Reply.ok(address);
        });
        server.route("/Address/Interface/V1/Default", call -> {
            JSONObject address = ownAddress(store, call);
            if (address == null) {
                return Reply.refuse("地址不存在");
            }
            for (JSONObject other : Store.where(store.addresses, "addressUserID", address.getLongValue("addressUserID"))) {
                other.put("addressStatus", other == address ? 1 : 0);
                other.put("status", other == address ? 1 : 0);
            }
            return Reply.ok(address);
        });

        // Real-name certification: {'user':{'ID'},'type':'.png','certification':{'name','iDCard'}} + file.
        // Reviewing is a person's work: the request waits in review (information.certification 1);
        // a second request while one waits is refused with data.code 8.
        server.signedInRoute("/Certification/Interface/V1/Authentication", (call, userId) -> {
            JSONObject info = store.informations.get(userId);
            int state = info.getIntValue("certification");
            if (state == 1 || state == 2) {
                return Reply.refuse("您的认证正在审核中", 8);
            }
            JSONObject given = Call.obj(call.param(), "certification");
            String name = Call.str(given, "name");
            String card = Call.str(given, "iDCard");
            if (name == null || name.trim().isEmpty() || card == null || !card.trim().matches("\\d{17}[\\dXx]")) {
                return Reply.refuse("姓名或身份证号不正确");
            }
            JSONObject certification = Store.row(store.newId());
            certification.put("userID", userId);
            certification.put("name", name.trim());
            certification.put("iDCard", card.trim());
            certification.put("description", "已提交，正在审核中");
            certification.put("picture", call.files.isEmpty() ? 0 : call.files.values().iterator().next().length);
            store.certifications.put(userId, certification);
            info.put("certification", 1);
            Store.touch(info);
            JSONObject data = new JSONObject(true);
            data.put("information", info);
            data.put("certification", certification);
            return Reply.ok(data);
        });
        server.signedInRoute("/Certification/Interface/V1/Status", (call, userId) -> {
            JSONObject certification = store.certifications.get(userId);
            if (certification == null) {
                return Reply.refuse("您还没有提交实名认证");
            }
            int state = store.informations.get(userId).getIntValue("certification");
            if (state == 1 || state == 2) {
                // Still in review: the status screen reads data.code 5 as pending.
                return Reply.refuse(certification.getString("description"), 5);
            }
            if (state != 4) {
                // Refused by the review: any other refusal lets the user submit again.
                return Reply.refuse(certification.getString("description"));
            }
            JSONObject data = new JSONObject(true);
            data.putAll(certification);
            data.put("IDCard", certification.getString("iDCard"));
            return Reply.ok(data);
        });

        // Messages, 10 a page from 1: {'user':{'ID'},page:P}
        server.signedInRoute("/Messages/Interface/V1/List", (call, userId) -> {
            return Reply.ok(Store.page(Store.where(store.messages, "userID", userId), Call.num(call.param(), "page", 1), 10));
        });

        // Friend cards: List {'user':{'ID'},page}, CardListMemo {'cardList':{'ID','Memo'}},
        // DelCardList {user:<id>,iD:<card>}, AddCardList {'user':<id>,'cardlist':<friend's user id>}
        server.signedInRoute("/CardList/Interface/V1/List", (call, userId) -> {
            return Reply.ok(Store.where(store.friends, "userID", userId));
        });
        server.route("/CardList/Interface/V1/CardListMemo", call -> {
            Long userId = UserRoutes.signedIn(store, call);
            JSONObject given = Call.obj(call.param(), "cardList");
            JSONObject card = store.friends.get(Call.num(given, "id", -1));
            if (userId == null || card == null || card.getLongValue("userID") != userId) {
                return Reply.refuse("好友不存在");
            }
            card.put("memo", Call.str(given, "memo"));
            Store.touch(card);
            JSONObject reply = new JSONObject(true);
            reply.put("status", true);
            reply.put("data", card);
            reply.put("cardList", card);
            return Reply.json(reply);
        });
        server.route("/CardList/Interface/V1/DelCardList", call -> {
            Long userId = UserRoutes.signedIn(store, call);
            JSONObject card = store.friends.get(Call.num(call.param(), "id", -1));
            if (userId == null || card == null || card.getLongValue("userID") != userId) {
                return Reply.refuse("好友不存在");
            }
            store.friends.remove(card.getLong("iD"));
            return Reply.ok(card);
        });
        server.signedInRoute("/CardList/Interface/V1/AddCardList", (call, userId) -> {
            long friend = Call.num(call.param(), "cardlist", -1);
            if (!store.users.containsKey(friend) || friend == userId) {
                return Reply.refuse("用户不存在");
            }
            for (JSONObject card : Store.where(store.friends, "userID", userId)) {
                if (card.getLongValue("cardID") == friend) {
                    return Reply.refuse("对方已经是您的好友了", 9);
                }
            }
            JSONObject card = Store.row(store.newId());
            card.put("userID", userId);
            card.put("cardID", friend);
            card.put("memo", store.informations.get(friend).getString("nickName"));
            // The friend's name: the card list is indexed and filtered by it (IndexEntity.name).
            card.put("name", store.informations.get(friend).getString("nickName"));
            store.friends.put(card.getLong("iD"), card);
            return Reply.ok(card);
        });
    }

    private static void informationField(StandInServer server, String path, final String field) {
        final Store store = server.store;
        server.signedInRoute(path, (call, userId) -> {
            JSONObject info = store.informations.get(userId);
            Object value = Call.get(Call.obj(call.param(), "information"), field);
            if (value == null || value.toString().trim().isEmpty()) {
                return Reply.refuse("参数不能为空");
            }
            if (field.equals("nickName")) {
                info.put(field, value.toString());
                info.put("name", value.toString());
                store.users.get(userId).put("name", value.toString());
            } else {
                info.put(field, (long) Double.parseDouble(value.toString().trim()));
            }
            Store.touch(info);
            JSONObject data = new JSONObject(true);
            data.put("information", info);
            data.put("message", "修改成功");
            return Reply.ok(data);
        });
    }

    private static void fillAddress(JSONObject address, JSONObject given) {
        for (String key : new String[]{"City", "Area", "Detail", "Longitude", "Latitude"}) {
            String value = Call.str(given, key);
            if (value == null) {
                value = Call.str(given, "address" + key);
            }
            if (value != null) {
                address.put("address" + key, value);
                address.put(key.toLowerCase(), value);
            }
        }
        address.put("addressModifyTime", new java.util.Date());
    }

    private static JSONObject ownAddress(Store store, Call call) {
        Long userId = UserRoutes.signedIn(store, call);
        JSONObject given = Call.obj(call.param(), "address");
        long id = Call.num(given, "id", Call.num(given, "addressID", -1));
        JSONObject address = store.addresses.get(id);
        return userId == null || address == null || address.getLongValue("addressUserID") != userId ? null : address;
    }

    /** A message to a user (title, content, modifyTime). */
    static void message(Store store, long userId, String title, String content) {
        JSONObject message = Store.row(store.newId());
        message.put("userID", userId);
        message.put("title", title);
        message.put("content", content);
        store.messages.put(message.getLong("iD"), message);
    }
}
