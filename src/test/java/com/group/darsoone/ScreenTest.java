package com.group.darsoone;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.storage.DataStore;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.Consumer;

import stubs.server.CourseServer;

/** Shared setup of the screen tests: a signed-in user, screens started by intent, laid-out rows, started intents. */
@RunWith(StubRunner.class)
public abstract class ScreenTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        TestHost.signIn();
        Shadows.shadowOf(app).clearNextStartedActivities();
    }

    /** The answer of one ServerConnection call (data of a success, or the error text under "error"). */
    protected static JSONObject call(Consumer<ServerConnection.ServerConnectionJson> request) {
        JSONObject[] answer = new JSONObject[1];
        request.accept(new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject json) {
                answer[0] = json.optJSONObject("data");
            }

            @Override
            public void onFailed(String error) {
                answer[0] = new JSONObject(java.util.Map.of("error", error));
            }
        });
        TestHost.waitFor(() -> answer[0] != null);
        return answer[0];
    }

    protected static ServerConnection server() {
        return new ServerConnection(null);
    }

    /** Signs in a new user (no courses, cart or wishes) by one-time code, as the login screens do. */
    protected static void signInNewUser() {
        String phone = String.format("0913%07d", System.nanoTime() % 10_000_000);
        call(c -> server().LoginOtp(phone, c));
        DataStore.SetAuthorization(call(c -> server().VerifyCode(phone, CourseServer.lastCode(phone), c)).optString("token"));
    }

    protected <T extends Activity> T open(Class<T> type, String key, String value) {
        Intent intent = new Intent(app, type);
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list measured and laid out, so its rows exist as children. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    protected static RecyclerView list(Activity activity, int id) {
        return laidOut(activity.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String query, int action) {
        TextView box = activity.findViewById(id);
        box.setText(query);
        box.onEditorAction(action);
    }

    protected static void go(Activity activity, int id, String query) {
        type(activity, id, query, EditorInfo.IME_ACTION_GO);
    }

    protected static String res(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    /** Waits for the next activity started; fails unless it is the expected screen (when given) with the extra. */
    protected static Intent started(Class<?> screen, String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        if (screen != null) assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (key != null) assertEquals(value, intent.getStringExtra(key));
        return intent;
    }
}
