package com.group.darsoone.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.group.darsoone.Loader;
import com.group.darsoone.StubRunner;
import com.group.darsoone.api.ApiController;
import com.group.darsoone.models.ApiResponse;
import com.group.darsoone.models.Feed;
import com.group.darsoone.net.model.LoginModel;
import com.group.darsoone.net.model.ProfileModel;
import com.group.darsoone.net.model.VerifyModel;
import com.group.darsoone.storage.DataStore;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubs.server.CourseServer;

@RunWith(StubRunner.class)
public class ServerTest {
    private static final String PHONE = "09120000002";

    @BeforeClass
    public static void startServer() {
        CourseServer.startOnce();
    }

    /** Login by one-time code: the code from the server's log gives a token that authorizes the profile. */
    @Test
    public void serverConnectionLogsInWithTheCodeAndReadsTheProfile() throws Exception {
        ServerConnection server = new ServerConnection(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertTrue(call(c -> server.Login(PHONE, c), LoginModel.Root.class).data.method.otp);
        VerifyModel.Root verify = call(c -> server.VerifyCode(PHONE, CourseServer.lastCode(PHONE), c), VerifyModel.Root.class);
        DataStore.SetAuthorization(verify.data.token);
        assertEquals(PHONE, call(server::GetProfile, ProfileModel.Root.class).data.user.phone_number);
    }

    @Test
    public void apiControllerParsesTheFeed() throws Exception {
        Object result = apiCall("https://learning.example/api/feed");
        assertTrue(String.valueOf(result), result instanceof ApiResponse);
        List<Integer> types = new ArrayList<>();
        for (Feed feed : ((ApiResponse) result).data.feeds) types.add(feed.feed_type_id);
        assertEquals(Arrays.asList(1, 3, 2, 4, 2), types);
    }

    @Test
    public void refusalReachesOnFailedWithTheServersText() throws Exception {
        assertEquals("استاد پیدا نشد", apiCall("https://lessons.example/api/teacher/nobody"));
    }

    private static Object apiCall(String url) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiController.requestServer(RuntimeEnvironment.getApplication(), url, new JSONObject(), null, new ApiController.ServerCallback() {
            @Override
            public void onResponse(ApiResponse apiResponse) {
                result.set(apiResponse);
            }

            @Override
            public void onFailed(String errorMessage) {
                result.set(errorMessage);
            }
        });
        return await(result);
    }

    private static <T> T call(Consumer<ServerConnection.ServerConnectionJson> request, Class<T> type) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject json) {
                result.set(Loader.gson.fromJson(json.toString(), type));
            }

            @Override
            public void onFailed(String error) {
                result.set(error);
            }
        });
        Object answer = await(result);
        assertTrue(String.valueOf(answer), type.isInstance(answer));
        return type.cast(answer);
    }

    /** Volley answers on the main looper, so it is idled until the answer arrives. */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return result.get();
    }
}
