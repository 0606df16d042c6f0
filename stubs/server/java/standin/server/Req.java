/**
 * Part of the stand-in server (stands in for the app's backend and the public recipe API): the parameters of one
 * request, from its query string, a url-encoded form body or a multipart/form-data body (text parts and files).
 */
package standin.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    static final class Part {
        final String name, filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(?:\"([^\"]+)\"|([^;\\s]+))");

    final Map<String, String> params = new HashMap<>();
    final List<Part> files = new ArrayList<>();

    static Req parse(String rawQuery, String contentType, byte[] body) {
        Req r = new Req();
        // in a query string '+' stays literal (the recipe API gets raw keywords); in a form body it is a space
        decodePairs(rawQuery, r.params, false);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(contentType);
            if (m.find()) r.multipart(body, m.group(1) != null ? m.group(1) : m.group(2));
        } else if (body.length > 0 && (ct.isEmpty() || ct.startsWith("application/x-www-form-urlencoded"))) {
            decodePairs(new String(body, StandardCharsets.UTF_8), r.params, true);
        }
        return r;
    }

    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    int num(String key, int def) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    Part file(String name) {
        for (Part p : files) if (p.name.equals(name)) return p;
        return null;
    }

    List<Part> files(String name) {
        List<Part> out = new ArrayList<>();
        for (Part p : files) if (p.name.equals(name)) out.add(p);
        return out;
    }

    private static void decodePairs(String raw, Map<String, String> into, boolean plusIsSpace) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k, plusIsSpace), decode(v, plusIsSpace));
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        if (!plusIsSpace) s = s.replace("+", "%2B");
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s; // a stray '%': keep the text as it came
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) return;
            int lineEnd = indexOf(body, new byte[]{'\r', '\n'}, start);
            int headEnd = lineEnd < 0 ? -1 : indexOf(body, new byte[]{'\r', '\n', '\r', '\n'}, lineEnd);
            if (headEnd < 0) return;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) return;
            String head = lineEnd + 2 > headEnd ? "" : new String(body, lineEnd + 2, headEnd - lineEnd - 2, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, end);
            String disposition = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line.substring(20);
            }
            Matcher name = NAME.matcher(disposition), filename = FILENAME.matcher(disposition);
            if (name.find()) {
                if (filename.find()) files.add(new Part(name.group(1), filename.group(1), data));
                else params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
