package com.group.darsoone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.group.darsoone.utils.DownloadManagerHandler;
import com.group.darsoone.view.SharedViewModel;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared by the job tests: a signed-in user on the stub server, starting screens, and what they opened. */
public abstract class JobCase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        TestHost.signIn();
        // The download engine is a singleton built on an earlier test's context.
        Field instance = DownloadManagerHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(app).clearNextStartedActivities();
    }

    /** The intent Android starts the app with. */
    protected Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** As Android does, an activity that finishes in onCreate goes no further. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(app, screen));
    }

    /** Waits for the next started activity and checks that it is the given screen. */
    protected Intent opened(Class<?> screen) {
        return started(screen, null, null);
    }

    /** Waits for the next activity started; fails unless it is the expected screen (when given) with the extra. */
    protected static Intent started(Class<?> screen, String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (screen != null) assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (key != null) assertEquals(value, intent.getStringExtra(key));
        return intent;
    }

    protected static SharedViewModel model(ComponentActivity activity) {
        return new ViewModelProvider(activity).get(SharedViewModel.class);
    }
}
