// Part of the stand-in for the app's own server: balances, pay password, pay records, bank cards, paying orders.
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

import standin.server.StandInServer.Reply;

/**
 * Pay records (type 0 pay, 1 top-up, 2 withdrawal; tarde 0 money out, 1 money in). Topping up goes
 * through WeChat Pay, a billing service that answers unpaid here, so no top-up reaches a balance.
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        // Users whose SMS code for the pay password was checked.
        final Set<Long> codeChecked = new HashSet<>();

        server.signedInRoute("/Wallet/Interface/V1/Balance", (call, userId) -> {
            JSONObject data = new JSONObject(true);
            data.put("balance", store.balances.get(userId));
            data.put("information", store.informations.get(userId));
            // The user's bank cards (WalletActivity.bankCards, listed by BankCardManagerActivity).
            data.put("bankCard", Store.where(store.cards, "userID", userId));
            return Reply.ok(data);
        });

        // Pay records, 10 a page from 1: {'user':{'ID'},'page':P}
        server.signedInRoute("/Wallet/Interface/V1/PullPayRecord", (call, userId) -> {
            return Reply.ok(Store.page(Store.where(store.payRecords, "userID", userId),
                    Call.num(call.param(), "page", 1), 10));
        });

        // SMS code to the user's own phone before setting the pay password: GET ?token=&param={user:{iD}}
        server.signedInRoute("/Wallet/Interface/V1/SendCheckCode", (call, userId) -> {
            String phone = store.users.get(userId).getString("account");
            server.sms(phone, store.newCode("paypassword", phone));
            return UserRoutes.Ok.message("验证码已发送");
        });

        // GET ?token=&param={user:{iD},code: 123456}
        server.signedInRoute("/Wallet/Interface/V1/VerifyCheckCode", (call, userId) -> {
            String phone = store.users.get(userId).getString("account");
            if (!store.useCode("paypassword", phone, Call.str(call.param(), "code"))) {
                return Reply.refuse("验证码错误");
            }
            codeChecked.add(userId);
            return UserRoutes.Ok.message("验证成功");
        });

        // Set the pay password (its MD5) after the code check: {'user':{'ID'},'balance':{'ID','PayPassWord'}}
        server.signedInRoute("/Wallet/Interface/V1/PayPassword", (call, userId) -> {
            String hash = Call.str(Call.obj(call.param(), "balance"), "payPassWord");
            if (!codeChecked.remove(userId)) {
                return Reply.refuse("请先验证手机验证码");
            }
            if (hash == null || hash.isEmpty()) {
                return Reply.refuse("支付密码不能为空");
            }
            store.payPasswords.put(userId, hash);
            JSONObject balance = store.balances.get(userId);
            balance.put("payPassWord", "1");
            Store.touch(balance);
            JSONObject data = new JSONObject(true);
            data.put("balance", balance);
            data.put("message", "支付密码设置成功");
            return Reply.ok(data);
        });

        // Check the pay password: {'user':{'ID'},'balance':{'ID','PayPassWord'}}
        server.signedInRoute("/Wallet/Interface/V1/verifyPayPassword", (call, userId) -> {
            String stored = store.payPasswords.get(userId);
            if (stored == null) {
                return Reply.refuse("请先设置支付密码");
            }
            if (!stored.equals(Call.str(Call.obj(call.param(), "balance"), "payPassWord"))) {
                return Reply.refuse("支付密码错误");
            }
            return UserRoutes.Ok.message("支付密码正确");
        });

        // Withdraw at least 20 and at most the balance: {'user':{'ID'},money:X}
        server.signedInRoute("/Wallet/Interface/V1/Withdraw", (call, userId) -> {
            double money = Call.dbl(call.param(), "money", 0);
            JSONObject balance = store.balances.get(userId);
            if (money < 20) {
                return Reply.refuse("提现金额不能少于20元");
            }
            if (money > balance.getDoubleValue("money")) {
                return Reply.refuse("余额不足");
            }
            move(store, userId, -money);
            record(store, userId, 2, 0, money, "提现", 0, 0);
            JSONObject data = new JSONObject(true);
            data.put("balance", balance);
            data.put("message", "提现申请已提交");
            return Reply.ok(data);
        });

        // Top-up confirmed by a pay number: WeChat Pay (billing) answers unpaid, so it is refused.
        server.signedInRoute("/Wallet/Interface/V1/Credit", (call, userId) -> {
            return Reply.refuse("未支付");
        });

        // Bind a bank card: {'user':{'userID'},'backCard':{'backCardID':number}}
        server.signedInRoute("/Wallet/Interface/V1/Method", (call, userId) -> {
            String number = Call.str(Call.obj(call.param(), "backCard"), "backCardID");
            if (number == null || !number.trim().matches("\\d{12,19}")) {
                return Reply.refuse("银行卡号不正确");
            }
            for (JSONObject card : Store.where(store.cards, "userID", userId)) {
                if (number.trim().equals(card.getString("bankCardCardNumber"))) {
                    return Reply.refuse("该银行卡已绑定");
                }
            }
            long id = store.newId();
            JSONObject card = new JSONObject(true);
            card.put("iD", id);
            card.put("bankCardID", id);
            card.put("userID", userId); // not bankCardUserID: the app holds that as an int, which no user id fits
            card.put("bankCardCardNumber", number.trim());
            card.put("bankCardDefault", Store.where(store.cards, "userID", userId).isEmpty() ? 1 : 0);
            card.put("bankCardStatus", 1);
            card.put("bankCardCreateTime", System.currentTimeMillis());
            card.put("bankCardModifyTime", System.currentTimeMillis());
            store.cards.put(id, card);
            return Reply.ok(card);
        });

        // Make a card the default / unbind it: {'user':{'userID'},'backCard':{'backCardID'}}
        server.route("/Wallet/Interface/V1/First", call -> {
            JSONObject card = ownCard(store, call);
            if (card == null) {
                return Reply.refuse("银行卡不存在");
            }
            for (JSONObject other : Store.where(store.cards, "userID", card.getLongValue("userID"))) {
                other.put("bankCardDefault", other == card ? 1 : 0);
            }
            return Reply.ok(card);
        });
        server.route("/Wallet/Interface/V1/Unbund", call -> {
            JSONObject card = ownCard(store, call);
            if (card == null) {
                return Reply.refuse("银行卡不存在");
            }
            store.cards.remove(card.getLong("iD"));
            return Reply.ok(card);
        });

        // Pay a finished order from the wallet: {user:{iD},order:{iD,price}}; the publisher's balance
        // falls and the helper's rises.
        server.signedInRoute("/Order/Interface/V1/Payment", (call, userId) -> {
            JSONObject order = store.orders.get(call.id("order"));
            if (order == null || order.getLongValue("userID") != userId) {
                return Reply.refuse("订单不存在");
            }
            int status = order.getIntValue("status");
            if (status != 4 && status != 12) {
                return Reply.refuse("该订单不需要支付");
            }
            double price = order.getDoubleValue("price");
            if (store.balances.get(userId).getDoubleValue("money") < price) {
                return Reply.refuse("余额不足");
            }
            long helper = order.getLongValue("receive");
            move(store, userId, -price);
            move(store, helper, price);
            record(store, userId, 0, 0, price, "支付订单", userId, order.getLongValue("iD"));
            record(store, helper, 0, 1, price, "订单收入", userId, order.getLongValue("iD"));
            order.put("status", status == 12 ? 11 : 5); // 12: the receiver has evaluated already
            OrderRoutes.changed(store, order, userId, "支付成功");
            JSONObject data = new JSONObject(true);
            data.put("order", OrderRoutes.view(store, order, userId));
            data.put("balance", store.balances.get(userId));
            data.put("message", "支付成功");
            return Reply.ok(data);
        });
    }

    private static JSONObject ownCard(Store store, Call call) {
        Long userId = UserRoutes.signedIn(store, call);
        JSONObject card = store.cards.get(Call.num(Call.obj(call.param(), "backCard"), "backCardID", -1));
        return userId == null || card == null || card.getLongValue("userID") != userId ? null : card;
    }

    static void move(Store store, long userId, double amount) {
        JSONObject balance = store.balances.get(userId);
        balance.put("money", Math.round((balance.getDoubleValue("money") + amount) * 100) / 100.0);
        Store.touch(balance);
    }

    /** Adds a pay record and a message to the user. */
    static void record(Store store, long userId, int type, int tarde, double money, String reason, long from, long orderId) {
        JSONObject record = Store.row(store.newId());
        record.put("userID", userId);
        record.put("type", type);
        record.put("tarde", tarde);
        record.put("money", money);
        record.put("reason", reason);
        record.put("payRecordFromUserID", from);
        record.put("orderID", orderId);
        store.payRecords.put(record.getLong("iD"), record);
        ProfileRoutes.message(store, userId, reason, reason + " " + money + "元");
    }
}
