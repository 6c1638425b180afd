// Part of the stand-in for the app's own server: orders, their states, polling and comments.
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.Reply;

/**
 * Order kinds (typeID): 0 published to everyone, 1 taken by someone, 2 entrusted to one user not
 * yet answered, 3 entrusted and taken. Statuses as the app reads them: 0 waiting, 1 refused by the
 * entrusted user, 2 in progress, 3 cancelled by the receiver, 4 finished and waiting for payment,
 * 5 paid, 12 unpaid and evaluated by the receiver, 7 paid and evaluated by the publisher, 11 paid
 * and evaluated by the receiver, 13 evaluated by both, 8 cancelled by the publisher.
 * userID/realUser is the publisher, receiveID/realReceive the current receiver, receive the last
 * receiver (kept after a receiver's cancel).
 */
final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;

        // Publish (or entrust when order.receiveID is given):
        // {'user':{'iD','city','area','longitude','latitude'},'order':{'content','price','address'[,'receiveID']}}
        server.signedInRoute("/Order/Interface/V1/Publish", (call, userId) -> {
            JSONObject place = Call.obj(call.param(), "user");
            JSONObject given = Call.obj(call.param(), "order");
            String content = Call.str(given, "content");
            double price = Call.dbl(given, "price", 0);
            if (content == null || content.trim().isEmpty()) {
                return Reply.refuse("请输入订单内容");
            }
            if (price <= 0) {
                return Reply.refuse("请输入订单金额");
            }
            long receiver = Call.num(given, "receiveID", 0);
            if (receiver != 0) {
                JSONObject other = store.users.get(receiver);
                if (other == null || receiver == userId) {
                    return Reply.refuse("委托的用户不存在");
                }
                if (other.getIntValue("allow") == 0) {
                    return Reply.refuse("对方不接受委托");
                }
            }
            long orderId = store.newId();
            JSONObject order = Store.row(orderId);
            order.put("orderID", orderId);
            order.put("typeID", receiver == 0 ? 0 : 2);
            order.put("userID", userId);
            order.put("realUser", userId);
            order.put("user", userId);
            order.put("receiveID", receiver);
            order.put("realReceive", 0);
            order.put("receive", receiver);
            order.put("content", content);
            order.put("price", price);
            order.put("note", "");
            order.put("city", Call.str(place, "city"));
            order.put("area", Call.str(place, "area"));
            order.put("address", Call.str(given, "address"));
            order.put("longitude", Call.str(place, "longitude"));
            order.put("latitude", Call.str(place, "latitude"));
            order.put("status", 0);
            order.put("changes", 0);
            store.orders.put(orderId, order);
            return changed(store, order, userId, "发布成功");
        });

        // Take an order (also answers yes to an entrustment): {'user':{'iD'},'order':{'iD'}}
        server.signedInRoute("/Order/Interface/V1/Receive", (call, userId) -> {
            JSONObject order = store.orders.get(call.id("order"));
            if (order == null) {
                return Reply.refuse("订单不存在");
            }
            if (order.getLongValue("userID") == userId) {
                return Reply.refuse("不能接自己的订单");
            }
            int type = order.getIntValue("typeID");
            boolean open = type == 0 || (type == 2 && order.getLongValue("receiveID") == userId);
            if (order.getIntValue("status") != 0 || !open) {
                return Reply.refuse("订单已被接或已取消");
            }
            order.put("typeID", type == 0 ? 1 : 3);
            order.put("receiveID", userId);
            order.put("realReceive", userId);
            order.put("receive", userId);
            order.put("status", 2);
            return changed(store, order, userId, "接单成功");
        });

        // The entrusted user refuses: GET ?token=&param={order:{iD,receiveID,status:1}}
        server.route("/Order/Interface/V1/Agree", call -> {
            Long userId = store.sessionUser(call.token());
            JSONObject given = Call.obj(call.param(), "order");
            JSONObject order = store.orders.get(Call.num(given, "id", -1));
            if (userId == null || Call.num(given, "receiveID", userId) != userId) {
                return UserRoutes.refuseSession();
            }
            if (order == null || order.getIntValue("typeID") != 2 || order.getLongValue("receiveID") != userId
                    || order.getIntValue("status") != 0) {
                return Reply.refuse("订单不存在或已处理");
            }
            order.put("typeID", 0);
            order.put("receiveID", 0);
            order.put("receive", userId);
            order.put("status", (int) Call.num(given, "status", 1));
            return changed(store, order, userId, "已拒绝委托");
        });

        // Cancel: {user:{iD},order:{iD,note,status}}; status 8 from the publisher, 3 from the receiver.
        server.signedInRoute("/Order/Interface/V1/Cancel", (call, userId) -> {
            JSONObject given = Call.obj(call.param(), "order");
            JSONObject order = store.orders.get(Call.num(given, "id", -1));
            if (order == null) {
                return Reply.refuse("订单不存在");
            }
            int status = order.getIntValue("status");
            boolean publisher = order.getLongValue("userID") == userId;
            boolean receiver = order.getLongValue("receiveID") == userId;
            if (publisher && (status == 0 || status == 1 || status == 2 || status == 3)) {
                order.put("status", 8);
            } else if (receiver && status == 2) {
                order.put("receiveID", 0);
                order.put("realReceive", 0);
                order.put("status", 3);
            } else {
                return Reply.refuse("该订单不能取消");
            }
            order.put("note", Call.str(given, "note"));
            return changed(store, order, userId, "订单已取消");
        });

        // The receiver finishes the work: {user:{iD},order:{iD}}
        server.signedInRoute("/Order/Interface/V1/Finish", (call, userId) -> {
            JSONObject order = store.orders.get(call.id("order"));
            if (order == null || order.getIntValue("status") != 2 || order.getLongValue("receiveID") != userId) {
                return Reply.refuse("该订单不能完成");
            }
            order.put("status", 4);
            order.put("finishTime", new Date());
            return changed(store, order, userId, "订单已完成");
        });

        // "Back" on a panel that ended: the publisher closes an order nobody serves any more
        // (waiting, refused, cancelled by the receiver: it ends cancelled); the receiver leaves an
        // order the publisher cancelled (no change).
        server.signedInRoute("/Order/Interface/V1/Close", (call, userId) -> {
            JSONObject order = store.orders.get(call.id("order"));
            if (order == null) {
                return Reply.refuse("订单不存在");
            }
            int status = order.getIntValue("status");
            if (order.getLongValue("userID") == userId && (status == 0 || status == 1 || status == 3)) {
                order.put("status", 8);
                return changed(store, order, userId, "订单已关闭");
            }
            if (order.getLongValue("receive") == userId && (status == 8 || status == 3)) {
                JSONObject data = view(store, order, userId);
                data.put("message", "订单已关闭");
                return Reply.ok(data);
            }
            return Reply.refuse("该订单不能关闭");
        });

        // Publish a refused or abandoned order again to everyone: {user:{iD},order:{iD,status:1}}
        server.signedInRoute("/Order/Interface/V1/Again", (call, userId) -> {
            JSONObject order = store.orders.get(call.id("order"));
            if (order == null || order.getLongValue("userID") != userId) {
                return Reply.refuse("订单不存在");
            }
            int status = order.getIntValue("status");
            if (status != 1 && status != 3 && status != 8) {
                return Reply.refuse("该订单不能重新发布");
            }
            order.put("typeID", 0);
            order.put("receiveID", 0);
            order.put("realReceive", 0);
            order.put("receive", 0);
            order.put("status", 0);
            order.put("createTime", new Date());
            return changed(store, order, userId, "订单已重新发布");
        });

        // The next change to one of the user's orders that the user has not seen: {'user':{'iD'}}
        server.signedInRoute("/Order/Interface/V1/Polling", (call, userId) -> {
            Map<Long, Integer> seen = seen(store, userId);
            for (JSONObject order : store.orders.values()) {
                boolean mine = order.getLongValue("userID") == userId || order.getLongValue("receiveID") == userId
                        || order.getLongValue("receive") == userId;
                Integer last = seen.get(order.getLong("iD"));
                int changes = order.getIntValue("changes");
                if (mine && (last == null ? 0 : last) < changes) {
                    seen.put(order.getLong("iD"), changes);
                    return Reply.ok(view(store, order, userId));
                }
            }
            return Reply.refuse("没有新的订单");
        });

        // Open orders near a point: GET ?longitude=&latitude=&distance= (metres)
        server.route("/Order/Interface/V1/List", call -> {
            JSONObject query = new JSONObject(new HashMap<String, Object>(call.fields));
            double lng = Call.dbl(query, "longitude", 0);
            double lat = Call.dbl(query, "latitude", 0);
            double range = Call.dbl(query, "distance", 2000);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject order : store.orders.values()) {
                if (order.getIntValue("typeID") != 0 || order.getIntValue("status") != 0
                        || order.getString("latitude") == null) {
                    continue;
                }
                double metres = UserRoutes.distance(lat, lng, parse(order.getString("latitude")),
                        parse(order.getString("longitude")));
                if (metres <= range) {
                    JSONObject row = UserRoutes.userInfo(store, order.getLongValue("userID"), (int) metres);
                    row.put("orderID", order.getLong("iD"));
                    row.put("content", order.getString("content"));
                    row.put("price", order.getDouble("price"));
                    row.put("longitude", order.getString("longitude"));
                    row.put("latitude", order.getString("latitude"));
                    row.put("finishTime", order.getDate("createTime"));
                    list.add(row);
                }
            }
            return Reply.ok(list);
        });

        // The user's orders by kind, 10 a page from 1: {'user':{'iD'},order:N,page:P};
        // 1 taken by me, 2 published by me, 3 in progress, 4 all.
        server.signedInRoute("/Order/Interface/V1/User", (call, userId) -> {
            long kind = Call.num(call.param(), "order", 4);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject order : store.orders.values()) {
                boolean published = order.getLongValue("userID") == userId;
                boolean taken = order.getLongValue("receive") == userId && order.getIntValue("typeID") != 2
                        && order.getIntValue("status") != 1;
                int status = order.getIntValue("status");
                boolean going = status == 0 || status == 2 || status == 4 || status == 12;
                if ((kind == 1 && taken) || (kind == 2 && published) || (kind == 3 && going && (published || taken))
                        || (kind == 4 && (published || taken))) {
                    list.add(0, view(store, order, userId));
                }
            }
            return Reply.ok(Store.page(list, Call.num(call.param(), "page", 1), 10));
        });

        // One order with the other party and the viewer's own evaluation (the detail shows it at 7, 11,
        // 12, 13 to the side that evaluated): GET ?user=&order=
        server.route("/Order/Interface/V1/Detail", call -> {
            long userId = Long.parseLong(call.field("user").trim());
            JSONObject order = store.orders.get(Long.parseLong(call.field("order").trim()));
            if (order == null) {
                return Reply.refuse("订单不存在");
            }
            long publisher = order.getLongValue("userID");
            long other = publisher == userId ? order.getLongValue("receive") : publisher;
            JSONObject data = new JSONObject(true);
            data.put("order", view(store, order, userId));
            data.put("information", store.informations.containsKey(other) ? partyInformation(store, other) : null);
            JSONObject comment = null;
            for (JSONObject row : store.comments.values()) {
                if (row.getLongValue("orderID") == order.getLongValue("iD") && row.getLongValue("userID") == userId) {
                    comment = row;
                }
            }
            data.put("orderComment", comment);
            return Reply.ok(data);
        });

        // Evaluate the other party: {user:{iD},order:{iD},orderComment:{star,content}}
        server.signedInRoute("/Order/Interface/V1/Comment", (call, userId) -> {
            JSONObject order = store.orders.get(call.id("order"));
            int status = order == null ? -1 : order.getIntValue("status");
            if (order == null || (status != 4 && status != 5 && status != 7 && status != 11)) {
                return Reply.refuse("该订单不能评价");
            }
            long publisher = order.getLongValue("userID");
            long receiver = order.getLongValue("receive");
            // 4/7 wait for the receiver's evaluation, 11 for the publisher's (who pays first).
            if ((userId != publisher && userId != receiver) || (status == 11 ? receiver : status != 5 ? publisher : 0) == userId) {
                return Reply.refuse("该订单不能评价");
            }
            for (JSONObject row : store.comments.values()) {
                if (row.getLongValue("orderID") == order.getLongValue("iD") && row.getLongValue("userID") == userId) {
                    return Reply.refuse("您已评价过该订单");
                }
            }
            JSONObject given = Call.obj(call.param(), "orderComment");
            JSONObject comment = Store.row(store.newId());
            comment.put("orderID", order.getLongValue("iD"));
            comment.put("userID", userId);
            comment.put("targetID", userId == publisher ? receiver : publisher);
            comment.put("star", Call.dbl(given, "star", 0));
            comment.put("content", Call.str(given, "content"));
            comment.put("user", store.users.get(userId));
            store.comments.put(comment.getLong("iD"), comment);
            // As the app reads them: 12 unpaid and evaluated by the receiver; 7 paid and evaluated by
            // the publisher, 11 by the receiver; 13 by both.
            order.put("status", status == 4 ? 12 : status == 5 ? (userId == publisher ? 7 : 11) : 13);
            return changed(store, order, userId, "评价成功");
        });

        // A user's profile and the evaluations others gave them: {user:{iD}[,page:P]}
        server.route("/Order/Interface/V1/CommentList", call -> {
            long userId = call.id("user");
            if (!store.users.containsKey(userId)) {
                return Reply.refuse("用户不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("user", store.users.get(userId));
            data.put("information", partyInformation(store, userId));
            data.put("orderComment", Store.page(Store.where(store.comments, "targetID", userId),
                    Call.num(call.param(), "page", 1), 10));
            return Reply.ok(data);
        });
    }

    /** Records a change (seen already by the one who made it) and answers the order with data.message. */
    static Reply changed(Store store, JSONObject order, long actor, String message) {
        order.put("changes", order.getIntValue("changes") + 1);
        Store.touch(order);
        seen(store, actor).put(order.getLong("iD"), order.getIntValue("changes"));
        JSONObject data = view(store, order, actor);
        data.put("message", message);
        return Reply.ok(data);
    }

    static Map<Long, Integer> seen(Store store, long userId) {
        Map<Long, Integer> seen = store.seen.get(userId);
        if (seen == null) {
            seen = new HashMap<>();
            store.seen.put(userId, seen);
        }
        return seen;
    }

    /** An order as the app reads it (Order, UserOrder and the detail's order), with both parties. */
    static JSONObject view(Store store, JSONObject order, long viewer) {
        JSONObject view = new JSONObject(true);
        view.putAll(order);
        view.remove("changes");
        // The time the panels show: the finish time once finished, until then the publish time
        // (as the nearby list gives it).
        if (!view.containsKey("finishTime")) {
            view.put("finishTime", order.getDate("createTime"));
        }
        party(store, view, "publish", order.getLongValue("userID"), viewer);
        party(store, view, "receive", order.getLongValue("receive"), viewer);
        view.put("distance", metres(store.users.get(viewer), order));
        return view;
    }

    private static void party(Store store, JSONObject view, String prefix, long userId, long viewer) {
        if (!store.users.containsKey(userId)) {
            // No such party yet (nobody took the order): the numbers the app reads come as zeros.
            view.put(prefix + "UserID", 0);
            view.put(prefix + "Gender", 0);
            view.put(prefix + "Star", 0f);
            view.put(prefix + "Number", 0);
            view.put(prefix + "Count", 0);
            view.put(prefix + "Distance", 0);
            return;
        }
        JSONObject info = UserRoutes.userInfo(store, userId, 0);
        view.put(prefix + "UserID", userId);
        view.put(prefix + "Name", info.getString("name"));
        view.put(prefix + "Mobile", info.getString("mobile"));
        view.put(prefix + "Gender", info.getLongValue("gender"));
        view.put(prefix + "Position", info.getString("position"));
        view.put(prefix + "Star", info.getFloatValue("star"));
        view.put(prefix + "Number", info.getIntValue("number"));
        view.put(prefix + "Count", info.getIntValue("count"));
        view.put(prefix + "City", info.getString("city"));
        view.put(prefix + "Area", info.getString("area"));
        view.put(prefix + "Longitude", info.getString("longitude"));
        view.put(prefix + "Latitude", info.getString("latitude"));
        view.put(prefix + "Distance", metres(store.users.get(viewer), store.users.get(userId)));
    }

    /** Whole metres between two rows' latitude/longitude; 0 when either has no place. */
    static int metres(JSONObject from, JSONObject to) {
        if (from == null || from.getString("latitude") == null || to.getString("latitude") == null) {
            return 0;
        }
        return (int) UserRoutes.distance(parse(from.getString("latitude")), parse(from.getString("longitude")),
                parse(to.getString("latitude")), parse(to.getString("longitude")));
    }

    /** Information with what the order screens read of it: gather{orderNumber, star}, communication{phone}. */
    static JSONObject partyInformation(Store store, long userId) {
        JSONObject info = new JSONObject(true);
        info.putAll(store.informations.get(userId));
        JSONObject gather = new JSONObject(true);
        gather.put("orderNumber", finished(store, userId));
        gather.put("star", star(store, userId));
        info.put("gather", gather);
        JSONObject communication = new JSONObject(true);
        communication.put("phone", store.users.get(userId).getString("account"));
        info.put("communication", communication);
        return info;
    }

    /** Average stars the user received (0 when none). */
    static float star(Store store, long userId) {
        List<JSONObject> received = Store.where(store.comments, "targetID", userId);
        double sum = 0;
        for (JSONObject comment : received) {
            sum += comment.getDoubleValue("star");
        }
        return received.isEmpty() ? 0f : (float) (sum / received.size());
    }

    /** Orders the user served to the end. */
    static int finished(Store store, long userId) {
        int count = 0;
        for (JSONObject order : store.orders.values()) {
            int status = order.getIntValue("status");
            if (order.getLongValue("receive") == userId && (status == 4 || status == 5 || status == 7 || status == 11 || status == 12 || status == 13)) {
                count++;
            }
        }
        return count;
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
