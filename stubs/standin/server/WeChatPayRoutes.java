// Stands for WeChat Pay's unified-order service (api.mch.weixin.qq.com/pay/unifiedorder), a billing
// service, part of the WeChat stand-in; served here because the app posts to it over HTTP
// (WalletRechangeActivity and WxPay, host R.string.WX_PAY). A plain stand-in: it gives each order a
// prepay id and nothing is ever paid here; the pay request itself is answered (unpaid) by
// com.tencent.mm.sdk.openapi.WXApiStandIn. No signature is checked (the app's key is a placeholder).
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer.Reply;

final class WeChatPayRoutes {

    private static final Pattern FIELD = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)\\]\\]>|([^<]*))</\\1>", Pattern.DOTALL);

    private WeChatPayRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        // Unified order: XML in (appid, mch_id, nonce_str, out_trade_no, total_fee, trade_type, ...), XML out.
        server.route("/pay/unifiedorder", call -> {
            Map<String, String> order = new LinkedHashMap<>();
            Matcher matcher = FIELD.matcher(call.text);
            while (matcher.find()) {
                order.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
            }
            Map<String, String> answer = new LinkedHashMap<>();
            String fee = order.get("total_fee");
            // Only out_trade_no and total_fee are checked here; WeChat Pay also rejects an order
            // whose signature is wrong or whose required fields, such as body or notify_url, are
            // missing.
            if (order.get("out_trade_no") == null || fee == null || !fee.matches("[1-9]\\d*")) {
                answer.put("return_code", "FAIL");
                answer.put("return_msg", "invalid out_trade_no or total_fee");
            } else {
                answer.put("return_code", "SUCCESS");
                answer.put("return_msg", "OK");
                answer.put("appid", order.get("appid"));
                answer.put("mch_id", order.get("mch_id"));
                answer.put("nonce_str", store.newToken());
                answer.put("sign", store.newToken().toUpperCase());
                answer.put("result_code", "SUCCESS");
                answer.put("prepay_id", "wx" + store.newToken());
                answer.put("trade_type", order.get("trade_type"));
            }
            StringBuilder xml = new StringBuilder("<xml>");
            for (Map.Entry<String, String> field : answer.entrySet()) {
                xml.append('<').append(field.getKey()).append('>').append(field.getValue())
                        .append("</").append(field.getKey()).append('>');
            }
            return Reply.bytes("text/xml; charset=utf-8", xml.append("</xml>").toString().getBytes("UTF-8"));
        });
    }
}
