/*
 * Runs a platform-info task end to end against an in-process HTTP server on a free loopback port.
 * The tests check the path and JSON body the server receives, and the typed reply on success. They
 * also check the code and message passed to the error listener on a failure reply, and the
 * ConnectException and toast on a refused connection. Each test sets replyJson before calling. The
 * handler records into volatile fields because it runs on a server thread, not the test thread.
 * callPlatformInfo pumps the Robolectric main looper until the observer ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A task's call through ApiClient, ApiRepository and the Retrofit LocalLifeApi against a local HTTP
 * server, with the reply, a failure reply and a refused connection handled by BaseApiObserver.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private HttpServer server;
    private volatile String replyJson;
    private volatile String requestPath;
    private volatile String requestBody;

    private final Context context = RuntimeEnvironment.getApplication();
    private Object result;
    private ApiException apiError;
    private Throwable error;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs don't clash; backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path is answered with the current replyJson, so a test must set it before calling
        // or the handler fails on null.
        server.createContext("/", exchange -> {
            requestPath = exchange.getRequestURI().getPath();
            requestBody = readAll(exchange.getRequestBody());
            byte[] reply = replyJson.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // Passing the exact byte count sets Content-Length; a length of 0 here would switch
            // HttpServer to a chunked reply.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The base URL is built from the port actually bound and must be set before any task runs.
        ServiceProvider.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void taskPostsItsRequestToTheApiPathAndGetsTheTypedReply() {
        replyJson = "{\"success\":true,\"code\":\"200\",\"message\":\"ok\",\"result\":{\"companyTel\":\"400-800-1234\"}}";

        callPlatformInfo("2");

        assertEquals("/home/getPlatformInfo", requestPath);
        JsonObject body = new JsonParser().parse(requestBody).getAsJsonObject();
        assertEquals("2", body.get("infoType").getAsString());
        assertEquals("400-800-1234", ((MinePlatformInfoResponse) result).getResult().getCompanyTel());
    }

    @Test
    public void failureReplyReachesTheListenerAsApiExceptionWithItsCode() {
        replyJson = "{\"success\":false,\"code\":\"401\",\"message\":\"请先登录\"}";

        callPlatformInfo("1");

        // A failure reply must not reach handleResult, so result stays null.
        assertEquals(null, result);
        assertNotNull(apiError);
        assertEquals("401", apiError.getCode());
        assertEquals("请先登录", apiError.getErrorMessage());
    }

    @Test
    public void refusedConnectionReachesOnErrorAsConnectException() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with no listener, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        ServiceProvider.setBaseUrl("http://127.0.0.1:" + closedPort + "/");

        callPlatformInfo("1");

        assertTrue(String.valueOf(error), error instanceof ConnectException);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_content);
        assertEquals("连接异常，请检查网络！", toast.getText().toString());
    }

    /** Sends the request as the presenters do and idles the main looper until the call ends. */
    private void callPlatformInfo(String infoType) {
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        request.setInfoType(infoType);
        // An array holds the flag because the anonymous observer can only change captured
        // effectively-final references.
        final boolean[] done = {false};
        new MinePlatformInfoTask().toObservable(request).subscribe(
                new BaseApiObserver<MinePlatformInfoResponse>(context, e -> {
                    apiError = e;
                    return true;
                }) {
                    @Override
                    protected void handleResult(MinePlatformInfoResponse response) {
                        result = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        error = e;
                        // super runs first so the base observer's handling, such as the
                        // refused-connection toast, is done before the loop sees done.
                        super.onError(e);
                        done[0] = true;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        done[0] = true;
                    }
                });
        // Each round runs what is queued on the paused main looper, then sleeps so network threads
        // progress; 1000 rounds of 10 ms bound the wait to about 10 seconds.
        for (int i = 0; i < 1000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the call did not end", done[0]);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
