package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request: the form fields (urlencoded or multipart) of a POST to jianhuo/index.php. */
public final class Call {
    public final String cmd;
    /** The caller, resolved from the token field (see BackendServer.handle for token-less commands). */
    public Db.User user;
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Call(String contentType, byte[] body, String query) throws Exception {
        parseUrlEncoded(query);
        String type = contentType == null ? "" : contentType;
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        cmd = str("cmd");
    }

    public String str(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    public int num(String name) {
        String v = str(name).trim();
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    public boolean has(String name) {
        return fields.containsKey(name) || files.containsKey(name);
    }

    public JsonElement json(String name) {
        String v = str(name).trim();
        return v.isEmpty() ? null : new JsonParser().parse(v);
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    private void parseUrlEncoded(String s) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            if (attr(head, "filename") != null) {
                files.put(name, content);
            } else {
                String v = new String(content, StandardCharsets.UTF_8);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                fields.put(name, v);
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        i += key.length() + 4;
        return head.substring(i, head.indexOf('"', i));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
