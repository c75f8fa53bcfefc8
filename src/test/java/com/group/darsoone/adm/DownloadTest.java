package com.group.darsoone.adm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.VideoView;

import com.group.darsoone.R;
import com.group.darsoone.StubRunner;
import com.group.darsoone.adm.core.DownloadManagerPro;
import com.group.darsoone.adm.report.listener.DownloadManagerListener;
import com.group.darsoone.service.DownloadingService;
import com.group.darsoone.utils.DownloadManagerHandler;
import com.group.darsoone.view.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.server.CourseServer;

@RunWith(StubRunner.class)
public class DownloadTest {
    private static final String URL = "https://lessons.example/media/lesson-1.mp4";
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Double> percents = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lesson-1.mp4");
    private DownloadManagerHandler handler;

    @Before
    public void setUp() throws Exception {
        CourseServer.startOnce();
        Field instance = DownloadManagerHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        handler = DownloadManagerHandler.getInstance(context);
        handler.initDownloadManagerPro();
        handler.setListener((DownloadManagerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DownloadManagerListener.class}, (p, m, a) -> {
                    events.add(m.getName());
                    if (m.getName().equals("onDownloadProcess")) percents.add((Double) a[1]);
                    return null;
                }));
    }

    private void await(String event) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !events.contains(event) && System.currentTimeMillis() < end; Thread.sleep(20))
            ShadowLooper.idleMainLooper();
        assertTrue(event + " in " + events, events.contains(event));
    }

    private byte[] served() throws Exception {
        try (InputStream in = new URL(URL).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void downloadsInChunksWithFilteredProgress() throws Exception {
        int id = handler.addTask("lesson-1", URL, 0);
        handler.startDownload(id);
        assertEquals(2, handler.getTask(id).state);
        await("OnDownloadCompleted");
        assertArrayEquals(served(), Files.readAllBytes(saved.toPath()));
        assertEquals(1.0, percents.get(percents.size() - 1), 0);
        for (double p : percents) assertEquals(0, (int) (p * 100) % 5);
        assertTrue(events.indexOf("OnDownloadStarted") < events.indexOf("OnDownloadRebuildFinished"));
    }

    @Test
    public void pausedTaskResumesAndCompletes() throws Exception {
        saved.delete();
        int id = handler.addTask("lesson-1", URL, 0);
        handler.startDownload(id);
        handler.pauseDownload(id);
        await("OnDownloadPaused");
        assertEquals(3, handler.getTask(id).state);
        assertFalse(saved.exists());
        handler.startDownload(id);
        await("OnDownloadCompleted");
        assertArrayEquals(served(), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aFailedRequestReportsLostConnection() throws Exception {
        int id = handler.addTask("none", "https://lessons.example/media/none.mp4", 0);
        handler.startDownload(id);
        await("connectionLost");
        assertEquals(3, handler.getTask(id).state);
    }

    @Test
    public void taskListOutlivesTheEngineUntilCleared() {
        int id = handler.addTask("lesson-1", URL, 0);
        assertEquals(URL, new DownloadManagerPro(context).getTask(id).url);
        handler.clearAllChunksAndTasks();
        assertTrue(new DownloadManagerPro(context).allTasks().isEmpty());
    }

    @Test
    public void serviceStartsTheTaskWithAStopAction() throws Exception {
        DownloadingService idle = Robolectric.buildService(DownloadingService.class, new Intent().putExtra("LINK", URL)).create().startCommand(0, 1).get();
        assertNull(shadowOf(idle).getLastForegroundNotification());
        int id = handler.addTask("lesson-1", URL, 0);
        Intent start = new Intent().putExtra("LINK", URL).putExtra("TASK_ID", id);
        DownloadingService service = Robolectric.buildService(DownloadingService.class, start).create().startCommand(0, 2).get();
        Notification.Action stop = shadowOf(service).getLastForegroundNotification().actions[0];
        assertEquals(context.getString(R.string.stop_download_service), stop.title.toString());
        assertTrue(shadowOf(stop.actionIntent).getSavedIntent().getBooleanExtra("STOP_DOWNLOAD_SERVICE", false));
        await("OnDownloadCompleted");
    }

    @Test
    public void playerPrefersTheDownloadedCopy() throws Exception {
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[]{1});
        assertEquals(saved.getPath(), playedUri());
        saved.delete();
        assertEquals(URL, playedUri());
    }

    private String playedUri() {
        Intent intent = new Intent(context, VideoPlayerActivity.class)
                .putStringArrayListExtra("LINKS", new ArrayList<>(List.of(URL))).putExtra("POSITION", 0);
        VideoView view = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get().findViewById(R.id.videoPlayer);
        return shadowOf(view).getVideoURIString();
    }
}
