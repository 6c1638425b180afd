// Part of the stand-in for the app's own server: sign-in, users, push devices, feedback, version.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import standin.server.StandInServer.Reply;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;

        // Send a sign-in code: GET ?mobile=
        server.route("/User/Interface/V1/Active", call -> {
            String mobile = call.field("mobile");
            if (!isPhone(mobile)) {
                return Reply.refuse("手机号码格式不正确");
            }
            server.sms(mobile, store.newCode("login", mobile));
            JSONObject data = new JSONObject(true);
            data.put("mobile", mobile);
            data.put("message", "验证码已发送");
            return Reply.ok(data);
        });

        // Sign in with phone + code, binding the WeChat ids: GET ?mobile=&code=&user={openID,unionID,name}
        server.route("/User/Interface/V1/Verify", call -> {
            String mobile = call.field("mobile");
            if (!isPhone(mobile)) {
                return Reply.refuse("手机号码格式不正确");
            }
            if (!store.useCode("login", mobile, call.field("code"))) {
                return Reply.refuse("验证码错误");
            }
            JSONObject wx = call.json("user");
            JSONObject user = store.userByAccount(mobile);
            if (user == null) {
                user = newUser(store, mobile, Call.str(wx, "name"));
            }
            if (Call.str(wx, "openID") != null) {
                user.put("openID", Call.str(wx, "openID"));
                user.put("unionID", Call.str(wx, "unionID"));
            }
            long userId = user.getLongValue("iD");
            String session = store.newToken();
            store.sessions.put(session, userId);
            JSONObject data = new JSONObject(true);
            data.put("user", user);
            data.put("information", store.informations.get(userId));
            data.put("session", session);
            return Reply.ok(data);
        });

        // Other data the app loads at sign-in (the balance id).
        server.signedInRoute("/User/Interface/V1/Data", (call, userId) -> {
            JSONObject data = new JSONObject(true);
            data.put("user", store.users.get(userId));
            data.put("information", store.informations.get(userId));
            data.put("balance", store.balances.get(userId));
            return Reply.ok(data);
        });

        // Avatar upload: multipart token, param {'user':{'iD'},'type':'.png'}, file "file".
        server.signedInRoute("/User/Interface/V1/Portrait", (call, userId) -> {
            byte[] image = call.files.isEmpty() ? null : call.files.values().iterator().next();
            if (image == null || image.length == 0) {
                return Reply.refuse("没有收到图片");
            }
            store.portraits.put(userId, image);
            return Reply.ok(imageUrls(server, userId));
        });

        // Avatar addresses of a user: GET ?iD= ; answered without the {status,data} wrapper, empty
        // when the user has no avatar.
        server.route("/User/Interface/V1/UserImage", call -> {
            long userId = Call.num(new JSONObject(new java.util.HashMap<String, Object>(call.fields)), "iD", -1);
            if (!store.portraits.containsKey(userId)) {
                return Reply.bytes("application/json", new byte[0]);
            }
            return Reply.json(imageUrls(server, userId));
        });
        server.route("/User/Interface/V1/PortraitImage", call -> {
            byte[] image = store.portraits.get(Long.parseLong(call.field("iD")));
            return image == null ? Reply.notFound() : Reply.bytes("image/png", image);
        });

        // Report the user's place: {user:{iD, city, area, longitude, latitude}}
        server.signedInRoute("/User/Interface/V1/Coordinate", (call, userId) -> {
            JSONObject place = Call.obj(call.param(), "user");
            JSONObject user = store.users.get(userId);
            for (String key : new String[]{"city", "area", "longitude", "latitude"}) {
                user.put(key, Call.str(place, key));
            }
            Store.touch(user);
            return Ok.message("位置已更新");
        });

        // Nearby users who accept entrustment: GET ?longitude=&latitude=&distance= (metres)
        server.route("/User/Interface/V1/List", call -> {
            JSONObject query = new JSONObject(new java.util.HashMap<String, Object>(call.fields));
            double lng = Call.dbl(query, "longitude", 0);
            double lat = Call.dbl(query, "latitude", 0);
            double range = Call.dbl(query, "distance", 2000);
            JSONArray list = new JSONArray();
            for (JSONObject user : store.users.values()) {
                if (user.getIntValue("allow") == 0 || user.getString("latitude") == null) {
                    continue;
                }
                double metres = distance(lat, lng, Double.parseDouble(user.getString("latitude")),
                        Double.parseDouble(user.getString("longitude")));
                if (metres <= range) {
                    list.add(userInfo(store, user.getLongValue("iD"), (int) metres));
                }
            }
            return Reply.ok(list);
        });

        // The "accept entrustment" switch: {'user':{'ID','Allow'}}
        server.signedInRoute("/User/Interface/V1/Accept", (call, userId) -> {
            JSONObject user = store.users.get(userId);
            user.put("allow", (int) Call.num(Call.obj(call.param(), "user"), "allow", 1));
            Store.touch(user);
            return Reply.ok(user);
        });

        // Sign out: GET ?user=<id>; the user's sessions end.
        server.route("/User/Interface/V1/Logout", call -> {
            long userId = Long.parseLong(call.field("user").trim());
            store.sessions.values().removeIf(id -> id == userId);
            return Ok.message("已退出登录");
        });

        // Code for changing the phone: {'user':{'ID','account'},'mobile':'...'}
        server.signedInRoute("/User/Interface/V1/Check", (call, userId) -> {
            String mobile = Call.str(call.param(), "mobile");
            if (!isPhone(mobile)) {
                return Reply.refuse("手机号码格式不正确");
            }
            if (store.userByAccount(mobile) != null) {
                return Reply.refuse("该手机号已被绑定");
            }
            server.sms(mobile, store.newCode("account", mobile));
            return Ok.message("验证码已发送");
        });

        // Change the phone: {'user':{'iD'},'code':123456,'mobile':139...}
        server.signedInRoute("/User/Interface/V1/Account", (call, userId) -> {
            String mobile = Call.str(call.param(), "mobile");
            if (mobile == null || !store.useCode("account", mobile, Call.str(call.param(), "code"))) {
                return Reply.refuse("验证码错误");
            }
            JSONObject user = store.users.get(userId);
            user.put("account", mobile);
            Store.touch(user);
            return Reply.ok(user);
        });

        // Device and push channel of a signed-in phone; the devices list is built from these.
        server.signedInRoute("/Push/Interface/V1/Config", (call, userId) -> {
            JSONObject given = Call.obj(call.param(), "device");
            String udid = Call.str(given, "uDID");
            JSONObject device = null;
            for (JSONObject row : Store.where(store.devices, "userID", userId)) {
                if (udid != null && udid.equals(row.getString("uDID"))) {
                    device = row;
                }
            }
            if (device == null) {
                device = Store.row(store.newId());
                device.put("userID", userId);
                store.devices.put(device.getLong("iD"), device);
            }
            for (String key : new String[]{"name", "model", "system", "uDID"}) {
                device.put(key, Call.str(given, key));
            }
            device.put("typeID", Call.num(given, "typeID", 0));
            device.put("address", Call.obj(call.param(), "address"));
            device.put("channel", Call.str(Call.obj(call.param(), "pushDrive"), "channel"));
            Store.touch(device);
            return Reply.ok(device);
        });

        // The devices a user signed in from: {'user':{'ID'}}
        server.signedInRoute("/Device/Interface/V1/List", (call, userId) -> {
            return Reply.ok(Store.where(store.devices, "userID", userId));
        });

        // Feedback: {'user':{'iD'},'feedback':{'Content','DeviceID'}}; kept in store.feedbacks.
        server.signedInRoute("/Feedback/Interface/V1/Commit", (call, userId) -> {
            JSONObject given = Call.obj(call.param(), "feedback");
            String content = Call.str(given, "content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.refuse("反馈内容不能为空");
            }
            JSONObject feedback = Store.row(store.newId());
            feedback.put("userID", userId);
            feedback.put("content", content);
            feedback.put("deviceID", Call.num(given, "deviceID", 0));
            store.feedbacks.put(feedback.getLong("iD"), feedback);
            // The feedback screen shows data itself as the answer's text.
            return Reply.ok("感谢您的反馈");
        });

        // The latest build: read as {code, build, path, node} without the {status,data} wrapper.
        server.route("/Resource/Manager/Version/Version.json", call -> {
            JSONObject info = new JSONObject(true);
            info.put("code", store.version.getString("name"));
            info.put("build", store.version.getIntValue("build"));
            info.put("path", "http://127.0.0.1:" + server.port + store.version.getString("url"));
            info.put("node", store.version.getString("node") == null ? "" : store.version.getString("node"));
            return Reply.json(info);
        });
        server.route("/Resource/Manager/Version/app.apk", call ->
                Reply.bytes("application/vnd.android.package-archive", store.apk));
        // Pages the app opens in a web view (the agreement and the help page).
        server.route("/App/Resource/Manager/PrivacyPolicy.html", call -> Reply.bytes("text/html; charset=utf-8",
                "<html><body><h1>用户协议</h1></body></html>".getBytes(StandardCharsets.UTF_8)));
        server.route("/help_feedback.html", call -> Reply.bytes("text/html; charset=utf-8",
                "<html><body><h1>帮助与反馈</h1></body></html>".getBytes(StandardCharsets.UTF_8)));
    }

    // --- shared by the other route classes ---

    /** The signed-in user of a call: the session's user, which must be the one named in param. */
    static Long signedIn(Store store, Call call) {
        Long userId = store.sessionUser(call.token());
        if (userId == null) {
            return null;
        }
        long named = call.id("user");
        return named == -1 || named == userId ? userId : null;
    }

    static Reply refuseSession() {
        return Reply.refuse("登录已失效，请重新登录");
    }

    static boolean isPhone(String mobile) {
        return mobile != null && mobile.trim().matches("1\\d{10}");
    }

    static JSONObject newUser(Store store, String mobile, String name) {
        long userId = store.newUserId();
        JSONObject user = Store.row(userId);
        user.put("account", mobile);
        user.put("name", name == null || name.isEmpty() ? mobile : name);
        user.put("allow", 1);
        user.put("status", 0);
        store.users.put(userId, user);

        JSONObject info = Store.row(store.newId());
        info.put("userID", userId);
        info.put("name", user.getString("name"));
        info.put("nickName", user.getString("name"));
        info.put("genderID", 0);
        info.put("positionID", 0);
        info.put("industryID", 0);
        info.put("certification", 0);
        info.put("protection", 0);
        info.put("huntingZone", 2000);
        info.put("closePay", 0);
        info.put("version", 0);
        info.put("status", 0);
        store.informations.put(userId, info);

        JSONObject balance = Store.row(store.newId());
        balance.put("userID", userId);
        balance.put("money", 0.0);
        balance.put("payPassWord", "0");
        store.balances.put(userId, balance);
        return user;
    }

    static JSONObject imageUrls(StandInServer server, long userId) {
        // The version part changes with the picture, so image caches keyed by address reload it.
        String url = "http://127.0.0.1:" + server.port + "/User/Interface/V1/PortraitImage?iD=" + userId
                + "&v=" + Integer.toHexString(java.util.Arrays.hashCode(server.store.portraits.get(userId)));
        JSONObject urls = new JSONObject(true);
        urls.put("imageUrl", url);
        urls.put("imageUrl_small", url);
        urls.put("imageUrl_100", url);
        return urls;
    }

    /** What the app shows of a user (UserInfo/NearbyUser: name, mobile, position, stars...). */
    static JSONObject userInfo(Store store, long userId, int distance) {
        JSONObject user = store.users.get(userId);
        JSONObject info = store.informations.get(userId);
        JSONObject row = new JSONObject(true);
        row.put("userID", userId);
        row.put("name", info.getString("nickName"));
        row.put("mobile", user.getString("account"));
        row.put("gender", info.getIntValue("genderID"));
        row.put("position", store.positionName(info.getLongValue("positionID")));
        row.put("star", OrderRoutes.star(store, userId));
        row.put("count", OrderRoutes.finished(store, userId));
        row.put("number", Store.where(store.orders, "userID", userId).size());
        row.put("city", user.getString("city"));
        row.put("area", user.getString("area"));
        row.put("longitude", user.getString("longitude"));
        row.put("latitude", user.getString("latitude"));
        row.put("distance", distance);
        return row;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** A plain success carrying data.message. */
    static final class Ok {
        static Reply message(String message) {
            JSONObject data = new JSONObject();
            data.put("message", message);
            return Reply.ok(data);
        }
    }
}
