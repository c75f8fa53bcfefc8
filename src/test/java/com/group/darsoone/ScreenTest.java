package com.group.darsoone;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.storage.DataStore;

import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

import stubs.server.CourseServer;

/** Shared setup of the screen tests: a signed-in user, screens started by intent, laid-out rows, started intents. */
@RunWith(StubRunner.class)
public abstract class ScreenTest extends JobCase {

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
}
