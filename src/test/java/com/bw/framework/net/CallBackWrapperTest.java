/*
 * Tests that calls made through AnchorApi reach the server at the right path with the saved user's
 * token header, and that CallBackWrapper turns each outcome into onSuccess with the body's data or
 * onFail with a code. The API is built by LoggerHolder.create against a local MockWebServer under
 * /v1. The close helper sends one request and polls the main looper until a callback is recorded.
 * Each assertion reads that first recorded outcome.
 */
package com.bw.framework.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bw.framework.user.model.User;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnchorApi;
import unnamed.ErrorCode;
import unnamed.LoggerHolder;
import unnamed.ResultCallback5;
import unnamed.SessionIdProvider;

/** The app's REST client and its callback rules: body code 200 succeeds, any other code fails with it. */
@RunWith(RobolectricTestRunner.class)
public class CallBackWrapperTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> outcomes = new ArrayList<>();
    private AnchorApi api;

    @Before
    public void startServer() throws Exception {
        com.cLive.video.TestBackend.SERVER.baseUrl();
        server.start();
        api = LoggerHolder.create(server.url("/v1").toString()).create(AnchorApi.class);
    }

    @After
    public void stopServer() throws Exception {
        // Clears the saved user, so a token saved by one test is not sent by the next.
        SessionIdProvider.saveUser(null);
        server.shutdown();
    }

    private String close() throws Exception {
        outcomes.clear();
        api.closeRoomLive("s1", "done").enqueue(new CallBackWrapper<>(new ResultCallback5<String>() {
            @Override
            public void onSuccess(String data) {
                outcomes.add("ok " + data);
            }

            @Override
            public void onFail(int errorCode) {
                outcomes.add("fail " + errorCode);
            }
        }));
        // The callback is posted to the main looper, which Robolectric runs only when idled. The
        // loop sleeps and idles up to 500 times, about 5 s. If nothing arrived by then,
        // outcomes.get(0) throws.
        for (int i = 0; i < 500 && outcomes.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcomes.get(0);
    }

    @Test
    public void successSendsTokenAndDeliversData() throws Exception {
        SessionIdProvider.saveUser(new Gson().fromJson("{\"uid\":\"7\",\"token\":\"tk\"}", User.class));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"closed\"}"));
        assertEquals("ok closed", close());
        okhttp3.mockwebserver.RecordedRequest request = server.takeRequest();
        // Both arguments of closeRoomLive travel as query parameters, under the /v1 base path.
        assertEquals("/v1/api/roomLive/anchor/close?roomLiveSessionId=s1&closeRemark=done", request.getPath());
        assertEquals("tk", request.getHeader("token"));
    }

    @Test
    public void failuresReportTheirCodes() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":4010,\"msg\":\"expired\"}"));
        assertEquals("fail 4010", close());
        // An HTTP 500 whose body still holds a code reports that body code, 5001, not the HTTP
        // status.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":5001}"));
        assertEquals("fail 5001", close());
        // A body that is not JSON has no code to read, so it reports ErrorCode.API_ERR_OTHER.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("bad gateway"));
        assertEquals("fail " + ErrorCode.API_ERR_OTHER.code, close());
        // With the server shut down, the request fails to connect, which reports NETWORK_ERROR.
        server.shutdown();
        assertEquals("fail " + ErrorCode.NETWORK_ERROR.code, close());
    }
}
