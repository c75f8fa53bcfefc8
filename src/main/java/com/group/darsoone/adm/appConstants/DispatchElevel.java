/*
 * Holds six string labels for connection and download outcomes: opening a connection, connection
 * error, invalid URL, start failure, and two queue-state exceptions.
 */
package com.group.darsoone.adm.appConstants;

public class DispatchElevel
{
    public static final String OPEN_CONNECTION = "openConnection";
    public static final String CONNECTION_ERROR = "connectionError";
    public static final String URL_INVALID = "urlInvalid";
    public static final String START_DOWNLOAD_EXCEPTION = "startDownloadException" ;
    public static final String QUEUE_DOWNLOAD_IN_PROGRESS_EXCEPTION = "queueDownloadInProgressException" ;
    public static final String QUEUE_DOWNLOAD_NOT_STARTED_EXCEPTION = "queueDownloadNotStartedException" ;
}
