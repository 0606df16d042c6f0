/**
 * Stand-in for the two remote services the app talks to, which cannot be reached here: the app's own backend
 * ({@code /fuzhu_web/<module>/<name>.action}, form posts and multipart uploads) and the public recipe API
 * (requests for host api.360meishi.net, which arrive in proxy form when http.proxyHost points here), plus the
 * agreement documents (hosts docs-a.example / docs-b.example) and the files it stores or ships ({@code /files/<name>}).
 * It works from the data files in its data directory (system property {@code standin.data}, default
 * {@code stubs/server/data}) and keeps what the app writes in memory.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class StandInServer {
    /** An answer other than 200, e.g. a refused upload whose caller only sees transport errors. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient Object body;

        HttpError(int status, Object body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }
    }

    private static final Pattern ACTION = Pattern.compile("/fuzhu_web/([A-Za-z0-9_]+/[A-Za-z0-9_]+)\\.action");
    private static final Pattern SAFE_NAME = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9._-]*");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Path data;
    private final Path uploads;
    private final AtomicInteger uploadSeq = new AtomicInteger();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Recipes recipes;
    private final Backend backend;

    private StandInServer(int port) throws IOException {
        data = Paths.get(System.getProperty("standin.data", "stubs/server/data"));
        // Uploaded files go to a fresh temporary directory that stop() deletes, so no stored
        // upload outlives one run of this server.
        uploads = Files.createTempDirectory("standin-files");
        recipes = new Recipes(this);
        backend = new Backend(this, recipes);
        // The listener is bound only to the loopback address, so only processes on the same
        // machine can reach it, unlike the remote backend and recipe API it answers for, which the
        // app reaches over the network.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (Stream<Path> s = Files.walk(uploads)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // a temp dir left behind is harmless
        }
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Absolute URL of a file served at /files/name. */
    String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    String store(Req.Part part) throws IOException {
        String ext = "";
        int dot = part.filename.lastIndexOf('.');
        if (dot >= 0 && part.filename.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            ext = part.filename.substring(dot).toLowerCase(Locale.ROOT);
        }
        String name = "up" + uploadSeq.incrementAndGet() + ext;
        Files.write(uploads.resolve(name), part.data);
        return fileUrl(name);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getScheme() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            path = path.isEmpty() ? "/" : path.replaceAll("/{2,}", "/");
            Req req = Req.parse(uri.getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"),
                    ex.getRequestBody().readAllBytes());
            Matcher action = ACTION.matcher(path);
            if (host.equals(Recipes.HOST)) {
                synchronized (this) {
                    out = json(recipes.handle(req));
                }
            } else if (host.equals("docs-a.example") || host.equals("docs-b.example")) {
                type = "text/plain; charset=utf-8";
                Path f = path.contains("..") ? null : data.resolve("docs").resolve(host).resolve(path.substring(1));
                if (f != null && Files.isRegularFile(f)) out = Files.readAllBytes(f);
                else {
                    status = 404;
                    out = "没有这个文档".getBytes(StandardCharsets.UTF_8);
                }
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                Path f = !SAFE_NAME.matcher(name).matches() ? null
                        : Files.isRegularFile(uploads.resolve(name)) ? uploads.resolve(name) : data.resolve("files").resolve(name);
                if (f != null && Files.isRegularFile(f)) {
                    type = contentType(name);
                    out = Files.readAllBytes(f);
                } else {
                    status = 404;
                    out = json(obj("code", 0, "result", "文件不存在"));
                }
            } else if (action.matches()) {
                synchronized (this) {
                    out = json(backend.handle(action.group(1), req));
                }
            } else {
                status = 404;
                out = json(obj("code", 0, "result", "未知接口 " + path));
            }
        } catch (HttpError e) {
            status = e.status;
            out = json(e.body);
        } catch (RuntimeException | IOException e) {
            status = 500;
            out = json(obj("code", 0, "result", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] json(Object o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "webp": return "image/webp";
            case "gif": return "image/gif";
            case "apk": return "application/vnd.android.package-archive";
            case "txt": return "text/plain; charset=utf-8";
            default: return "application/octet-stream";
        }
    }
}
