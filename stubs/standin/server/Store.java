// Part of the stand-in for the app's own server: the data it keeps in memory while it runs.
package standin.server;

import com.alibaba.fastjson.JSONObject;

import org.sqlite.SQLiteConfig;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are JSON objects whose keys are the names the app's parsers read. Each table is a map
 * from id to row (in insertion order); per-user lists are filtered from them.
 */
public final class Store {
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    /** Users get 18-digit ids, the form the app's server gives (its QR add takes no other). */
    private long nextUserId = 100000000000000001L;

    public final Map<Long, JSONObject> users = new LinkedHashMap<>();
    /** Information rows by user id. */
    public final Map<Long, JSONObject> informations = new LinkedHashMap<>();
    /** Session token -> user id. */
    public final Map<String, Long> sessions = new HashMap<>();
    /** Balance rows by user id; the pay password's hash is kept apart. */
    public final Map<Long, JSONObject> balances = new LinkedHashMap<>();
    final Map<Long, String> payPasswords = new HashMap<>();
    public final Map<Long, JSONObject> orders = new LinkedHashMap<>();
    public final Map<Long, JSONObject> comments = new LinkedHashMap<>();
    public final Map<Long, JSONObject> payRecords = new LinkedHashMap<>();
    public final Map<Long, JSONObject> cards = new LinkedHashMap<>();
    public final Map<Long, JSONObject> addresses = new LinkedHashMap<>();
    public final Map<Long, JSONObject> messages = new LinkedHashMap<>();
    public final Map<Long, JSONObject> devices = new LinkedHashMap<>();
    public final Map<Long, JSONObject> certifications = new LinkedHashMap<>();
    public final Map<Long, JSONObject> friends = new LinkedHashMap<>();
    public final Map<Long, JSONObject> feedbacks = new LinkedHashMap<>();
    /** Avatar images by user id. */
    public final Map<Long, byte[]> portraits = new HashMap<>();
    /** Latest build the update check offers, and the file it names (settable by tests). */
    public final JSONObject version = new JSONObject();
    public byte[] apk = new byte[0];

    /** SMS codes "sent", by purpose + phone. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** Job names by position id. */
    private final Map<Long, String> positions = new HashMap<>();
    /** Per user: order id -> change count seen by the last poll. */
    final Map<Long, Map<Long, Integer>> seen = new HashMap<>();

    Store() {
        // The job names: the position rows the app ships (res/raw/position, an SQLite file), read once.
        SQLiteConfig config = new SQLiteConfig();
        config.setReadOnly(true);
        try (Connection db = config.createConnection("jdbc:sqlite:src/main/res/raw/position");
             ResultSet rows = db.createStatement().executeQuery("SELECT ID, NAME FROM POSITION")) {
            while (rows.next()) {
                positions.put(rows.getLong(1), rows.getString(2));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        version.put("build", 1);
        version.put("name", "1.0");
        version.put("url", "/Resource/Manager/Version/app.apk");
    }

    synchronized long newId() {
        return nextId++;
    }

    synchronized long newUserId() {
        return nextUserId++;
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    String newCode(String purpose, String phone) {
        // Six digits, no leading zero: some callers put the code in param as a bare number.
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        return code;
    }

    /** True once for the code last sent to this phone for this purpose. */
    boolean useCode(String purpose, String phone, String code) {
        String sent = codes.get(purpose + ":" + phone);
        if (sent != null && code != null && sent.equals(code.trim())) {
            codes.remove(purpose + ":" + phone);
            return true;
        }
        return false;
    }

    /**
     * For tests: money paid in from outside (a top-up WeChat Pay confirmed), recorded as a top-up.
     */
    public synchronized void topUp(long userId, double money) {
        WalletRoutes.move(this, userId, money);
        WalletRoutes.record(this, userId, 1, 1, money, "余额充值", userId, 0);
    }

    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** A job's name from the position rows the app ships; "" for none. */
    String positionName(long positionId) {
        return positions.getOrDefault(positionId, "");
    }

    public JSONObject userByAccount(String account) {
        for (JSONObject user : users.values()) {
            if (account.equals(user.getString("account"))) {
                return user;
            }
        }
        return null;
    }

    /** The user a session token belongs to, or null. */
    Long sessionUser(String token) {
        return token == null ? null : sessions.get(token.trim());
    }

    static JSONObject row(long id) {
        JSONObject row = new JSONObject(true);
        row.put("iD", id);
        Date now = new Date();
        row.put("createTime", now);
        row.put("modifyTime", now);
        return row;
    }

    static void touch(JSONObject row) {
        row.put("modifyTime", new Date());
    }

    /** Rows of a table whose key equals the value, newest first. */
    static List<JSONObject> where(Map<Long, JSONObject> table, String key, long value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table.values()) {
            if (row.getLongValue(key) == value) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /** Page p (from 1) of size n. */
    static <T> List<T> page(List<T> rows, long p, int n) {
        int from = (int) Math.max(0, (p - 1) * n);
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n)));
    }
}
