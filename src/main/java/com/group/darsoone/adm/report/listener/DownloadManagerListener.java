package com.group.darsoone.adm.report.listener;

/**
 * Engine events, delivered on the main thread. percent is a fraction (0 to 1), downloadedLength
 * is in bytes and smoothSpeed in bytes per second since the task (re)started.
 */
public interface DownloadManagerListener {

    void OnDownloadStarted(long taskId);

    void OnDownloadPaused(long taskId);

    void onDownloadProcess(long taskId, double percent, long downloadedLength, int smoothSpeed);

    void OnDownloadFinished(long taskId);

    void OnDownloadRebuildStart(long taskId);

    void OnDownloadRebuildFinished(long taskId);

    void OnDownloadCompleted(long taskId);

    void connectionLost(long taskId);

    void onDownloadLoaded(int taskId);
}
