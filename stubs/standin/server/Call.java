// Part of the stand-in for the app's own server: one request, with its query, form and multipart fields.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app sends its fields in the query (GET), as a form (POST) or as multipart parts (uploads);
 * most carry "token" and "param", a JSON-ish text like {'user':{'iD':5}} whose key case varies
 * between callers (iD, ID, Id), so keys are looked up ignoring case.
 */
final class Call {
    final String method;
    final String path;
    final Map<String, String> fields = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The body as text (an XML body, e.g. WeChat Pay's unified order, is not read as a form). */
    String text = "";
    private JSONObject param;

    private Call(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Call read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().trim();
        path = decode(path, false).trim();
        Call call = new Call(exchange.getRequestMethod(), path);
        call.parseForm(exchange.getRequestURI().getRawQuery(), true);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        call.text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            call.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0 && !call.text.trim().startsWith("<")) {
            call.parseForm(new String(body, StandardCharsets.UTF_8), true);
        }
        return call;
    }

    String field(String name) {
        return fields.get(name);
    }

    String token() {
        return fields.get("token");
    }

    /** The "param" field parsed (fastjson takes single quotes and bare keys); {} if absent. */
    JSONObject param() {
        if (param == null) {
            String text = fields.get("param");
            param = text == null || text.trim().isEmpty() ? new JSONObject() : JSON.parseObject(text.trim());
        }
        return param;
    }

    /** A field given as JSON text (e.g. "user" in the query of Verify). */
    JSONObject json(String field) {
        String text = fields.get(field);
        return text == null || text.trim().isEmpty() ? new JSONObject() : JSON.parseObject(text.trim());
    }

    // --- key lookups ignoring case ---

    static Object get(JSONObject object, String key) {
        if (object == null) {
            return null;
        }
        if (object.containsKey(key)) {
            return object.get(key);
        }
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    static JSONObject obj(JSONObject object, String key) {
        Object value = get(object, key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map) value);
        }
        return new JSONObject();
    }

    static String str(JSONObject object, String key) {
        Object value = get(object, key);
        return value == null ? null : value.toString();
    }

    static long num(JSONObject object, String key, long otherwise) {
        Object value = get(object, key);
        if (value == null || value.toString().trim().isEmpty()) {
            return otherwise;
        }
        // Whole numbers as longs: 18-digit ids do not survive a double.
        String text = value.toString().trim();
        return text.matches("-?\\d+") ? Long.parseLong(text) : (long) Double.parseDouble(text);
    }

    static double dbl(JSONObject object, String key, double otherwise) {
        Object value = get(object, key);
        if (value == null || value.toString().trim().isEmpty()) {
            return otherwise;
        }
        return Double.parseDouble(value.toString().trim());
    }

    /**
     * The id of param.<name>: {'user':{'iD':5}} (or {'user':{'userID':5}}, or {user:5}) gives 5;
     * -1 if absent.
     */
    long id(String name) {
        Object value = get(param(), name);
        if (value instanceof Number || value instanceof String) {
            return num(param(), name, -1);
        }
        JSONObject object = obj(param(), name);
        return num(object, "id", num(object, name + "ID", -1));
    }

    // --- parsing ---

    private void parseForm(String text, boolean plusIsSpace) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(key, plusIsSpace), decode(value, plusIsSpace));
        }
    }

    private static String decode(String text, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? text : text.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, marker, 0);
        while (start >= 0) {
            int partStart = start + marker.length + 2; // after the boundary's CRLF
            int next = indexOf(body, marker, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // the CRLF before the boundary
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attribute(headers, "name");
            if (name != null) {
                if (attribute(headers, "filename") != null) {
                    files.put(name, data);
                } else {
                    fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
