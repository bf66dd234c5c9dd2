package localserver;

/*
 * Stand-in for the app's server: the LocalLife back end that LocalLifeApi talks to, which cannot
 * be had. It answers every path of LocalLifeApi on localhost with real logic over in-memory state,
 * seeded from stubs/localserver/seed.json (read relative to the working directory, the project
 * root), with a placeholder picture for each kind of picture that the seed names: accounts with
 * RSA-encrypted passwords and SMS verify codes (printed to its log instead of sent), stores,
 * goods, hotels, rooms, activities, coupons, points, messages, collections and orders. Payment is
 * Alipay's, which is not here: an order stays unpaid, and only a test's own call (markOrderPaid)
 * can mark it paid. Requests and replies are the app's own beans, as JSON (Gson).
 *
 * In-process:  LocalLifeServer server = LocalLifeServer.start(0); ... server.port(); server.stop();
 * By itself:   main [port] (default 8080, where ServiceProvider points unless told otherwise).
 */

import com.dradalix.locallife.lib.retrofit.CommonResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * The stand-in server. Each path of LocalLifeApi is a route that reads its request bean from the
 * JSON body and answers a response bean; calls run one at a time over the shared state.
 */
public final class LocalLifeServer {

    /** Where the seed data is, relative to the working directory (the project root). */
    static final String SEED_FILE = "stubs/localserver/seed.json";

    /** The placeholder pictures beside the seed, one a kind: {kind}.png serves files/{kind}/... */
    static final String PICTURES = "stubs/localserver/pictures";

    static final Logger LOG = Logger.getLogger("LocalLifeServer");

    /** The code that BaseApiObserver takes as "log in again". */
    static final String CODE_LOGIN_AGAIN = "10000";

    final Gson gson = new Gson();
    final Seed seed;
    final ServerState state;

    private final Map<String, Route<?>> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final AccountJobs accounts;
    private final OrderJobs orders;

    private LocalLifeServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(SEED_FILE)), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(reader, Seed.class);
        }
        state = new ServerState(seed);
        accounts = new AccountJobs(this);
        orders = new OrderJobs(this);
        accounts.register();
        new HomeJobs(this).register();
        new FoodJobs(this).register();
        new HotelJobs(this).register();
        orders.register();
        new MineJobs(this).register();

        // Binds to the loopback address only, unlike the app's back end, which phones reach over
        // the network; a device or an emulator on another host cannot reach this server.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "LocalLifeServer");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server on localhost at {@code port}; 0 picks a free port.
     */
    public static LocalLifeServer start(int port) throws IOException {
        LocalLifeServer server = new LocalLifeServer(port);
        LOG.info("本地服务已启动: " + server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The base URL that LocalLifeApi's paths resolve against, e.g. "http://127.0.0.1:8080/".
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * The last verify code sent to {@code phone} (of any purpose), or null; for tests, which cannot
     * read an SMS.
     */
    public synchronized String lastVerifyCode(String phone) {
        return accounts.lastCode(phone);
    }

    /**
     * Marks an unpaid order paid, as Alipay's notice would. Only tests call it: the app's payment
     * never completes here.
     */
    public synchronized void markOrderPaid(String orderId) {
        orders.markPaid(orderId);
    }

    /**
     * Marks a paid order used, as the store's check of its consume code would, so that it can be
     * reviewed. For tests.
     */
    public synchronized void markOrderUsed(String orderId) {
        orders.markUsed(orderId);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    // ------------------------------------------------------------------ routing

    /**
     * Answers one request: with a response bean, or with a JSON tree where the bean lacks a field
     * that the reply needs.
     */
    interface Job<Q> {
        Object answer(Q request) throws Refusal;
    }

    private static final class Route<Q> {
        final Class<Q> type;
        final Job<Q> job;

        Route(Class<Q> type, Job<Q> job) {
            this.type = type;
            this.job = job;
        }
    }

    /**
     * Answers POSTs to {@code path} (relative to the base URL) whose JSON body is a {@code type}.
     * A type of Multipart gets the parts of a multipart/form-data body instead.
     */
    <Q> void route(String path, Class<Q> type, Job<Q> job) {
        routes.put(path, new Route<>(type, job));
    }

    /**
     * A failed call: the reply is a CommonResponse with success false, this code and message.
     */
    static final class Refusal extends Exception {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The parts of a multipart/form-data body, by field name: each part's file name and bytes.
     */
    static final class Multipart {
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, byte[]> contents = new LinkedHashMap<>();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(exchange.getRequestMethod())) {
                answerGet(exchange, path);
                return;
            }
            Route<?> route = routes.get(path);
            if (route == null || !"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "text/plain; charset=utf-8", "没有这个接口".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            Object reply;
            try {
                reply = call(route, exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } catch (Refusal refusal) {
                CommonResponse failure = new CommonResponse();
                failure.setSuccess(false);
                failure.setCode(refusal.code);
                failure.setMessage(refusal.getMessage());
                reply = failure;
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.severe("请求处理失败: " + e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private <Q> Object call(Route<Q> route, String contentType, byte[] body) throws Refusal {
        Q request;
        if (route.type == Multipart.class) {
            request = route.type.cast(parseMultipart(contentType, body));
        } else {
            try {
                request = gson.fromJson(new String(body, StandardCharsets.UTF_8), route.type);
            } catch (JsonParseException e) {
                throw new Refusal("400", "请求格式有误");
            }
            if (request == null) {
                throw new Refusal("400", "请求内容为空");
            }
        }
        synchronized (this) {
            return route.job.answer(request);
        }
    }

    /**
     * GET serves uploaded files (files/{name}), the seed's pictures (files/{kind}/..., as the
     * placeholder of their kind) and the platform's pages (page/{key}).
     */
    private void answerGet(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("files/")) {
            String name = path.substring("files/".length());
            byte[] content;
            synchronized (this) {
                content = state.files.get(name);
            }
            Path placeholder = Paths.get(PICTURES, name.split("/")[0] + ".png");
            if (content == null && name.contains("/") && Files.isRegularFile(placeholder)) {
                content = Files.readAllBytes(placeholder);
            }
            if (content != null) {
                send(exchange, 200, "image/png", content);
                return;
            }
        } else if (path.startsWith("page/")) {
            String text = seed.platform.pages.get(path.substring("page/".length()));
            if (text != null) {
                String html = "<html><head><meta charset=\"utf-8\"></head><body><p>" + text + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, "text/plain; charset=utf-8", "没有这个文件".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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

    /**
     * Splits a multipart/form-data body at its boundary; each part's headers give its field name
     * and file name.
     */
    static Multipart parseMultipart(String contentType, byte[] body) throws Refusal {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Refusal("400", "上传格式有误");
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Multipart parts = new Multipart();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = headerParam(headers, "name");
            byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            if (name != null) {
                parts.fileNames.put(name, headerParam(headers, "filename"));
                parts.contents.put(name, content);
            }
            start = next;
        }
        return parts;
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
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
}
