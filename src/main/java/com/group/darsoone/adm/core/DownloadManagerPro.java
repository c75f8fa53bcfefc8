/*
 * Runs a resumable download engine in which each task's bytes are split across several threads
 * that each issue an HTTP Range request and append to their own chunk file. addTask stores a row
 * through TaskDb, and startDownload marks the task downloading and starts a Runner thread. The
 * Runner fetches the parts, waits for them, then either records a pause or concatenates the parts
 * into the final file. running maps ids to live Runners from startDownload until end, so an id can
 * run only once at a time. init must be called first, because addTask reads folder and each Runner
 * reads chunks and listener.
 */
package com.group.darsoone.adm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.group.darsoone.adm.Utils.QueueObserver;
import com.group.darsoone.adm.report.ReportStructure;
import com.group.darsoone.adm.report.listener.DownloadManagerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads each task in chunks (HTTP Range requests, one thread each) into the engine's chunk
 * folder, then rebuilds them into folder/name.mp4. Events reach the listener on the main thread.
 */
public class DownloadManagerPro {

    public static final int READY = 1, DOWNLOADING = 2, PAUSED = 3, COMPLETED = 4;

    private final TaskDb db;
    private final File chunkDir;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Runner> running = new ConcurrentHashMap<>();
    /**
     * end calls wakeUp with the task id, which this method reference turns into
     * running.remove(id).
     */
    private final QueueObserver ended = running::remove;
    private String folder;
    /**
     * A resume recomputes every part's range from this count, so it must match the count used when
     * the existing chunk files were written.
     */
    private int chunks;
    private DownloadManagerListener listener;

    public DownloadManagerPro(Context context) {
        db = new TaskDb(context);
        chunkDir = new File(context.getFilesDir(), "adm_chunks");
    }

    public void init(String folder, int chunks, DownloadManagerListener listener) {
        this.folder = folder;
        this.chunks = chunks;
        this.listener = listener;
    }

    /**
     * Stores a ready task saving to name + ".mp4" in the init folder. The chunk count is init's;
     * id, overwrite and priority are not used (a finished file is always overwritten).
     */
    public int addTask(String name, String url, int id, boolean overwrite, boolean priority) {
        ReportStructure task = new ReportStructure();
        task.name = name;
        task.url = url;
        task.folder = folder;
        task.state = READY;
        return db.insert(task);
    }

    /**
     * Starts or resumes the task on background threads; a task already running is left alone.
     */
    public void startDownload(int taskId) throws IOException {
        ReportStructure task = db.get(taskId);
        // Returns without doing anything when the id is already running or the stored state is
        // COMPLETED.
        if (running.containsKey(taskId) || task.state == COMPLETED)
            return;
        // Both folders must exist before any part thread opens a file in them; mkdirs is only
        // tried when a folder is missing.
        if (!(new File(task.folder).isDirectory() || new File(task.folder).mkdirs()) || !(chunkDir.isDirectory() || chunkDir.mkdirs()))
            throw new IOException("cannot create " + task.folder + " or " + chunkDir);
        task.state = DOWNLOADING;
        db.update(task);
        Runner runner = new Runner(task);
        // The Runner is registered before its thread starts, so a second call made right after
        // sees the id and returns.
        running.put(taskId, runner);
        new Thread(runner).start();
    }

    public void pauseDownload(int taskId) {
        Runner runner = running.get(taskId);
        if (runner != null)
            runner.paused = true;
    }

    /**
     * Removes the task and its chunks; with deleteFile its downloaded file too.
     */
    public boolean delete(int taskId, boolean deleteFile) {
        ReportStructure task = db.get(taskId);
        pauseDownload(taskId);
        if (task != null && deleteFile)
            new File(task.folder, task.name + ".mp4").delete();
        // Chunk files are named id.index, so the trailing dot keeps task 1 from matching task 12:
        // the prefix 1. matches 1.0 and 1.2 but not 12.0.
        dropChunks(taskId + ".");
        return db.delete(taskId);
    }

    public List<ReportStructure> allTasks() {
        return db.query(null, null);
    }

    public ReportStructure getTask(int taskId) {
        return db.get(taskId);
    }

    /**
     * Empties the task list and drops every chunk; finished files stay.
     */
    public void clearAllData() {
        db.clear();
        dropChunks("");
    }

    private void dropChunks(String prefix) {
        // listFiles gives null when the folder is missing or unreadable, hence the check.
        File[] files = chunkDir.listFiles((dir, name) -> name.startsWith(prefix));
        if (files != null)
            for (File f : files)
                f.delete();
    }

    private File chunk(int taskId, int i) {
        return new File(chunkDir, taskId + "." + i);
    }

    private class Runner implements Runnable {
        final ReportStructure task;
        final AtomicLong done = new AtomicLong();
        volatile boolean paused, lost;
        long startedAt, resumedFrom;
        int lastPercent = -1;

        Runner(ReportStructure task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                // A negative size means the length is unknown; the HEAD reply's Content-Length is
                // stored so that later resumes skip this request.
                if (task.size < 0) {
                    HttpURLConnection c = (HttpURLConnection) new URL(task.url).openConnection();
                    c.setRequestMethod("HEAD");
                    task.size = c.getContentLengthLong();
                    c.disconnect();
                    db.update(task);
                }
                post(() -> listener.onDownloadLoaded(task.id));
                int n = chunks;
                Thread[] threads = new Thread[n];
                // Bytes already in the chunk files count as done, and resumedFrom keeps that
                // figure so that speed covers only this run.
                for (int i = 0; i < n; i++)
                    done.addAndGet(chunk(task.id, i).length());
                resumedFrom = done.get();
                startedAt = System.currentTimeMillis();
                post(() -> listener.OnDownloadStarted(task.id));
                for (int i = 0; i < n; i++) {
                    File part = chunk(task.id, i);
                    // Part i covers size*i/n through size*(i+1)/n - 1, multiplied before dividing
                    // so the parts meet exactly. With size 1000 and n 3 the parts are 0-332,
                    // 333-665 and 666-999, and a part 1 file already holding 100 bytes resumes at
                    // 433.
                    long from = task.size * i / n + part.length(), to = task.size * (i + 1) / n - 1;
                    threads[i] = new Thread(() -> fetch(part, from, to));
                    threads[i].start();
                }
                for (Thread t : threads)
                    t.join();
                // Pause is tested before a lost connection, so a task that was paused while a part
                // also failed reports paused.
                if (paused) {
                    end(PAUSED, () -> listener.OnDownloadPaused(task.id));
                    return;
                }
                if (lost) {
                    end(PAUSED, () -> listener.connectionLost(task.id));
                    return;
                }
                post(() -> listener.OnDownloadFinished(task.id));
                post(() -> listener.OnDownloadRebuildStart(task.id));
                // The output is opened without append, so any existing file is replaced; parts are
                // copied in index order and each one is deleted once it has been copied.
                try (OutputStream out = new FileOutputStream(new File(task.folder, task.name + ".mp4"))) {
                    for (int i = 0; i < n; i++) {
                        Files.copy(chunk(task.id, i).toPath(), out);
                        chunk(task.id, i).delete();
                    }
                }
                end(COMPLETED, () -> {
                    listener.OnDownloadRebuildFinished(task.id);
                    listener.OnDownloadCompleted(task.id);
                });
            } catch (IOException | InterruptedException e) {
                // A failed HEAD request, a file error during the rebuild or an interrupted join
                // all store PAUSED, and the chunk files are kept for a resume.
                end(PAUSED, () -> listener.connectionLost(task.id));
            }
        }

        /** Stores the final state and frees the task for another start before telling the listener. */
        private void end(int state, Runnable event) {
            task.state = state;
            db.update(task);
            ended.wakeUp(task.id);
            post(event);
        }

        private void fetch(File part, long from, long to) {
            // An empty range, from a part that is already complete or from a size smaller than n,
            // needs no request.
            if (from > to)
                return;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(task.url).openConnection();
                c.setRequestProperty("Range", "bytes=" + from + "-" + to);
                // Append mode continues a part file from where an earlier run stopped.
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part, true)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while (!paused && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress(read);
                    }
                } finally {
                    c.disconnect();
                }
            } catch (IOException e) {
                // Only the flag is set; run reads it after every part has joined.
                lost = true;
            }
        }

        /**
         * Synchronized because every part thread calls this, which keeps lastPercent consistent.
         */
        private synchronized void progress(int read) {
            long d = done.addAndGet(read);
            int percent = (int) (d * 100 / task.size);
            // An event is sent only when the whole percent changes: with size 1000, reads that
            // reach 15 and then 18 bytes both give 1, so the second read sends nothing.
            if (percent == lastPercent)
                return;
            lastPercent = percent;
            // Counts bytes fetched this run per elapsed second, with elapsed time floored at 1 ms
            // to avoid dividing by zero; 500 bytes after 2000 ms gives 250.
            int speed = (int) ((d - resumedFrom) * 1000 / Math.max(1, System.currentTimeMillis() - startedAt));
            post(() -> listener.onDownloadProcess(task.id, (double) d / task.size, d, speed));
        }
    }

    private void post(Runnable event) {
        main.post(event);
    }
}
