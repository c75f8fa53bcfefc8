package com.group.darsoone;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.storage.DataStore;

import stubs.server.CourseServer;

/** Shared by the tests: the stub server, waiting for answers on the main looper, and a signed-in user. */
public final class TestHost {
    public static final String PHONE = "09120000001";
    public static final String PASSWORD = "123456";

    private TestHost() {
    }

    public static void startServer() {
        CourseServer.startOnce();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the seeded user in through the app's own password call and stores the token as the app does. */
    public static void signIn() throws Exception {
        startServer();
        DataStore.clearAll();
        String[] token = new String[1];
        new ServerConnection(null).VerifyPassword(PHONE, PASSWORD, new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject response) {
                token[0] = response.optJSONObject("data").optString("token");
            }

            @Override
            public void onFailed(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor(() -> token[0] != null);
        DataStore.SetAuthorization(token[0]);
    }
}
