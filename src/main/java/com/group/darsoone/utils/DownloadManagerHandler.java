/*
 * Wraps one shared DownloadManagerPro behind a lazily created singleton and passes task operations
 * (add, start, pause, delete, query, clear) straight through to it. The handler also registers
 * itself as that manager's listener and relays every callback to at most one outside listener set
 * with setListener. Progress callbacks are relayed only at whole-percent steps divisible by five.
 * getInstance must run first because it creates the shared manager, and no callbacks reach this
 * handler until initDownloadManagerPro registers it.
 */
package com.group.darsoone.utils;

import android.content.Context;
import android.os.Environment;

import com.group.darsoone.adm.core.DownloadManagerPro;
import com.group.darsoone.adm.report.ReportStructure;
import com.group.darsoone.adm.report.listener.DownloadManagerListener;

import java.io.IOException;
import java.util.List;

public class DownloadManagerHandler implements DownloadManagerListener {

    private static DownloadManagerHandler instance;
    /**
     * Static and created only on the first getInstance call, so the Context passed then is the one
     * the manager keeps, and later contexts are ignored.
     */
    private static DownloadManagerPro downloadManagerPro;
    /**
     * Single downstream receiver. Setting a new one replaces the old one, and leaving it null
     * drops every callback.
     */
    private DownloadManagerListener listener;

    private DownloadManagerHandler() {
    }

    /**
     * The manager and the handler are created together, so one is never present without the other.
     */
    public static DownloadManagerHandler getInstance(Context context) {
        if (instance == null) {
            downloadManagerPro = new DownloadManagerPro(context);
            instance = new DownloadManagerHandler();
        }
        return instance;
    }

    /**
     * Only this call hands the manager the public Downloads folder path, the value 4 and this
     * handler as its listener.
     */
    public void initDownloadManagerPro() {
        downloadManagerPro.init(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), 4, this
        );
    }

    public void clearAllChunksAndTasks() {
        downloadManagerPro.clearAllData();
    }

    public void setListener(DownloadManagerListener listener) {
        this.listener = listener;
    }

    public boolean delete(int taskId, boolean deleteFile) {
        return downloadManagerPro.delete(taskId, deleteFile);
    }

    public void startDownload(int taskId) throws IOException {
        downloadManagerPro.startDownload(taskId);
    }

    public void pauseDownload(int taskId) {
        downloadManagerPro.pauseDownload(taskId);
    }

    public int addTask(String name, String url, int id) {
        // The two trailing flags are fixed to true for every task added through this handler.
        return downloadManagerPro.addTask(name, url, id, true, true);
    }

    public List<ReportStructure> getAllTasks() {
        return downloadManagerPro.allTasks();
    }

    public ReportStructure getTask(int taskId) {
        return downloadManagerPro.getTask(taskId);
    }

    @Override
    public void OnDownloadStarted(long taskId) {
        // Each relay below checks for a null listener because setListener may never have been
        // called.
        if (listener != null)
            listener.OnDownloadStarted(taskId);
    }

    @Override
    public void OnDownloadPaused(long taskId) {
        if (listener != null)
            listener.OnDownloadPaused(taskId);
    }

    @Override
    public void onDownloadProcess(long taskId, double percent, long downloadedLength, int smoothSpeed) {
        // The cast truncates. A percent of 0.35 gives p = 35 and is forwarded, while 0.37 gives 37
        // and is dropped, and 0.359 also counts as 35. The listener still receives the original
        // percent, not p.
        int p = (int) (percent * 100);
        if (p % 5 == 0)
            if (listener != null) {
                listener.onDownloadProcess(taskId, percent, downloadedLength, smoothSpeed);
            }
    }

    @Override
    public void OnDownloadFinished(long taskId) {
        if (listener != null)
            listener.OnDownloadFinished(taskId);
    }

    @Override
    public void OnDownloadRebuildStart(long taskId) {
        if (listener != null)
            listener.OnDownloadRebuildStart(taskId);
    }

    @Override
    public void OnDownloadRebuildFinished(long taskId) {
        if (listener != null)
            listener.OnDownloadRebuildFinished(taskId);
    }

    @Override
    public void OnDownloadCompleted(long taskId) {
        if (listener != null)
            listener.OnDownloadCompleted(taskId);
    }

    @Override
    public void connectionLost(long taskId) {
        if (listener != null)
            listener.connectionLost(taskId);
    }

    @Override
    public void onDownloadLoaded(int taskId) {
        if (listener != null)
            listener.onDownloadLoaded(taskId);
    }
}
