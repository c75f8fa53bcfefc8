/*
 * Sends requests through the app's networking to the course server that TestHost starts. One test
 * checks that a refusal's text reaches onFailed unchanged. The other checks that repeated calls
 * share one Volley request queue.
 */
package com.group.darsoone.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.CacheDispatcher;

import com.group.darsoone.ScreenTest;
import com.group.darsoone.StubRunner;
import com.group.darsoone.TestHost;
import com.group.darsoone.api.ApiController;
import com.group.darsoone.models.ApiResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(StubRunner.class)
public class ServerTest extends ScreenTest {

    @Test
    public void refusalReachesOnFailedWithTheServersText() {
        TestHost.startServer();
        AtomicReference<Object> result = new AtomicReference<>();
        // Paths under teacher/ need no token, and an unknown slug makes the server refuse with the
        // text that teacherPage throws.
        ApiController.requestServer(RuntimeEnvironment.getApplication(), "https://lessons.example/api/teacher/nobody", new JSONObject(), null,
                new ApiController.ServerCallback() {
                    @Override
                    public void onResponse(ApiResponse apiResponse) {
                        result.set(apiResponse);
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        result.set(errorMessage);
                    }
                });
        TestHost.waitFor(() -> result.get() != null);
        assertEquals("استاد پیدا نشد", result.get());
    }

    @Test
    public void callsShareOneQueueOfDispatcherThreads() {
        long before = dispatchers();
        for (int i = 0; i < 3; i++) call(c -> server().GetCategories(c));
        // Each started Volley queue runs its own CacheDispatcher thread, so three calls through
        // separate queues would add three threads. Allowing at most one new thread lets the first
        // call create the shared queue.
        assertTrue(dispatchers() - before <= 1);
    }

    private static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher).count();
    }
}
