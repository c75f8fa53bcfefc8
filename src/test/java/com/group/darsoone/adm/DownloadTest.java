/*
 * Runs the app's download manager against the course server that TestHost starts, and checks what
 * its listener reports. A proxy listener records the name of every callback and the fraction from
 * each progress call, and the tests wait on those names. The tests cover a chunked download, pause
 * and resume, a failing URL, tasks that outlive one engine instance, and the player choosing a
 * local copy.
 */
package com.group.darsoone.adm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.VideoView;

import com.group.darsoone.JobCase;
import com.group.darsoone.R;
import com.group.darsoone.StubRunner;
import com.group.darsoone.TestHost;
import com.group.darsoone.adm.core.DownloadManagerPro;
import com.group.darsoone.adm.report.listener.DownloadManagerListener;
import com.group.darsoone.utils.DownloadManagerHandler;
import com.group.darsoone.view.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(StubRunner.class)
public class DownloadTest extends JobCase {
    private static final String URL = "https://lessons.example/media/lesson-1.mp4";
    /**
     * Synchronized because listener calls may add to it off the test thread while waitFor reads
     * it.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<Double> percents = new ArrayList<>();
    /**
     * The place where the tests expect the finished lesson file, in the public Downloads folder.
     */
    private final File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lesson-1.mp4");
    private DownloadManagerHandler handler;

    @Before
    public void setUp() {
        handler = DownloadManagerHandler.getInstance(app);
        handler.initDownloadManagerPro();
        // Every listener method lands here. Its name is logged, a progress call's second argument
        // is kept as a Double, and null is returned, which suits void methods.
        handler.setListener((DownloadManagerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DownloadManagerListener.class}, (p, m, a) -> {
                    events.add(m.getName());
                    if (m.getName().equals("onDownloadProcess")) percents.add((Double) a[1]);
                    return null;
                }));
    }

    private void await(String event) {
        TestHost.waitFor(() -> events.contains(event));
    }

    /**
     * Fetches the same URL directly, so the saved file is compared with what the server serves
     * rather than with fixed bytes.
     */
    private byte[] served() throws Exception {
        try (InputStream in = new URL(URL).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void downloadsInChunksWithFilteredProgress() throws Exception {
        int id = handler.addTask("lesson-1", URL, 0);
        handler.startDownload(id);
        assertEquals(DownloadManagerPro.DOWNLOADING, handler.getTask(id).state);
        await("OnDownloadCompleted");
        assertArrayEquals(served(), Files.readAllBytes(saved.toPath()));
        assertEquals(1.0, percents.get(percents.size() - 1), 0);
        // Each reported fraction must be a whole multiple of five percent. For example, 0.25 gives
        // 25, and 25 % 5 is 0.
        for (double p : percents) assertEquals(0, (int) (p * 100) % 5);
        assertTrue(events.indexOf("OnDownloadStarted") < events.indexOf("OnDownloadRebuildFinished"));
    }

    @Test
    public void pausedTaskResumesAndCompletes() throws Exception {
        // Removes a file left by an earlier test, so the existence check after pausing tells
        // something.
        saved.delete();
        int id = handler.addTask("lesson-1", URL, 0);
        handler.startDownload(id);
        handler.pauseDownload(id);
        await("OnDownloadPaused");
        assertEquals(DownloadManagerPro.PAUSED, handler.getTask(id).state);
        assertFalse(saved.exists());
        handler.startDownload(id);
        await("OnDownloadCompleted");
        assertArrayEquals(served(), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aFailedRequestReportsLostConnection() throws Exception {
        // The server does not serve this media name, so the failure is expected to arrive as
        // connectionLost with the task left PAUSED.
        int id = handler.addTask("none", "https://lessons.example/media/none.mp4", 0);
        handler.startDownload(id);
        await("connectionLost");
        assertEquals(DownloadManagerPro.PAUSED, handler.getTask(id).state);
    }

    @Test
    public void taskListOutlivesTheEngineUntilCleared() {
        int id = handler.addTask("lesson-1", URL, 0);
        // A fresh engine sees the task that the handler added, so tasks are kept beyond one
        // instance.
        assertEquals(URL, new DownloadManagerPro(app).getTask(id).url);
        handler.clearAllChunksAndTasks();
        assertTrue(new DownloadManagerPro(app).allTasks().isEmpty());
    }

    @Test
    public void playerPrefersTheDownloadedCopy() throws Exception {
        saved.getParentFile().mkdirs();
        // One byte is enough, because only the file's presence is expected to decide which URI
        // plays.
        Files.write(saved.toPath(), new byte[]{1});
        assertEquals(saved.getPath(), playedUri());
        saved.delete();
        assertEquals(URL, playedUri());
        // Without a LINKS list, the player is expected to set no URI at all.
        Intent noLinks = new Intent(app, VideoPlayerActivity.class).putExtra("SEEK_TO", 0);
        VideoView view = Robolectric.buildActivity(VideoPlayerActivity.class, noLinks).setup().get().findViewById(R.id.videoPlayer);
        assertNull(shadowOf(view).getVideoURIString());
    }

    private String playedUri() {
        Intent intent = new Intent(app, VideoPlayerActivity.class)
                .putStringArrayListExtra("LINKS", new ArrayList<>(List.of(URL))).putExtra("POSITION", 0);
        VideoView view = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get().findViewById(R.id.videoPlayer);
        return shadowOf(view).getVideoURIString();
    }
}
