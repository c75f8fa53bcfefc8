package com.group.darsoone.adm.report;

/**
 * One stored task. state: 1 ready, 2 downloading, 3 paused (or connection lost), 4 completed.
 * size is -1 until the server has told it.
 */
public class ReportStructure {
    public int id;
    public String name;
    public String url;
    public String folder;
    public long size = -1;
    public int state;
}
