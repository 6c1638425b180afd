// Stands for WeChat's web service for sign-in (sns/oauth2/access_token, sns/userinfo), part of the
// WeChat stand-in; served here because the app reaches it over HTTP (wxapi/WXEntryActivity, host
// R.string.WX_API). A plain stand-in: the phone's WeChat account is one account with a settable profile.
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import standin.server.StandInServer.Reply;

public final class WeChatWebRoutes {

    /** The WeChat account signed in on the phone (nickname, sex 0/1/2); tests may change it. */
    public static final JSONObject account = new JSONObject(true);

    private WeChatWebRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        if (!account.containsKey("nickname")) {
            account.put("nickname", "微信用户");
            account.put("sex", 1);
        }
        final String openid = "o" + store.newToken();
        final String unionid = "u" + store.newToken();
        final Set<String> usedCodes = new HashSet<>();
        final Map<String, String> tokens = new HashMap<>();

        // Trades a sign-in code (once) for an access token: ?appid=&secret=&code=&grant_type=authorization_code
        server.route("/sns/oauth2/access_token", call -> {
            // The appid and secret are ignored here, and codes never expire; WeChat rejects a
            // wrong appid or secret and a code older than a few minutes.
            String code = call.field("code");
            JSONObject answer = new JSONObject(true);
            if (code == null || !code.matches("[0-9a-f]{32}") || !usedCodes.add(code)) {
                answer.put("errcode", 40029);
                answer.put("errmsg", "invalid code");
                return Reply.json(answer);
            }
            // Tokens never expire in this stub, despite the 7200 seconds given; WeChat's access
            // tokens stop working after that time.
            String token = store.newToken();
            tokens.put(token, openid);
            answer.put("access_token", token);
            answer.put("expires_in", 7200);
            answer.put("openid", openid);
            answer.put("scope", "snsapi_userinfo");
            answer.put("unionid", unionid);
            return Reply.json(answer);
        });

        // The account's profile: ?access_token=&openid=
        server.route("/sns/userinfo", call -> {
            JSONObject answer = new JSONObject(true);
            String owner = tokens.get(call.field("access_token"));
            if (owner == null || !owner.equals(call.field("openid"))) {
                answer.put("errcode", 40001);
                answer.put("errmsg", "invalid access_token");
                return Reply.json(answer);
            }
            answer.put("openid", openid);
            answer.put("nickname", account.getString("nickname"));
            answer.put("sex", account.getIntValue("sex"));
            answer.put("headimgurl", "http://127.0.0.1:" + server.port + "/sns/headimg");
            answer.put("unionid", unionid);
            return Reply.json(answer);
        });

        // The account's avatar, a small PNG.
        server.route("/sns/headimg", call -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(0x1AAD19));
            graphics.fillRect(0, 0, 64, 64);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Reply.bytes("image/png", out.toByteArray());
        });
    }
}
