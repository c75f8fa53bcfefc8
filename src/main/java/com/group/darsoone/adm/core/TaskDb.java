/*
 * Keeps download tasks as rows of one SQLite table whose columns mirror ReportStructure's fields.
 * Writes go through the writable database, and reads build new ReportStructure objects from a
 * cursor.
 */
package com.group.darsoone.adm.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.group.darsoone.adm.report.ReportStructure;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's task list, kept in SQLite so that it outlives the engine and the app.
 */
class TaskDb extends SQLiteOpenHelper {

    TaskDb(Context context) {
        super(context, "adm_tasks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, and the engine names
        // chunk files by these ids.
        db.execSQL("CREATE TABLE task (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT, folder TEXT, size INTEGER, state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    int insert(ReportStructure task) {
        // Returns the new row id, or -1 when the insert fails; values leaves out id, so SQLite
        // assigns it.
        return (int) getWritableDatabase().insert("task", null, values(task));
    }

    void update(ReportStructure task) {
        // Every column except id is rewritten for the matching row.
        getWritableDatabase().update("task", values(task), "id = ?", new String[]{String.valueOf(task.id)});
    }

    boolean delete(int id) {
        // True only when a row with that id existed.
        return getWritableDatabase().delete("task", "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    void clear() {
        getWritableDatabase().delete("task", null, null);
    }

    ReportStructure get(int id) {
        List<ReportStructure> found = query("id = ?", new String[]{String.valueOf(id)});
        // Returns null when no row has that id.
        return found.isEmpty() ? null : found.get(0);
    }

    List<ReportStructure> query(String where, String[] args) {
        List<ReportStructure> tasks = new ArrayList<>();
        // A null where selects every row, and rows come back in ascending id order.
        try (Cursor c = getReadableDatabase().query("task", null, where, args, null, null, "id")) {
            while (c.moveToNext()) {
                ReportStructure t = new ReportStructure();
                t.id = c.getInt(c.getColumnIndexOrThrow("id"));
                t.name = c.getString(c.getColumnIndexOrThrow("name"));
                t.url = c.getString(c.getColumnIndexOrThrow("url"));
                t.folder = c.getString(c.getColumnIndexOrThrow("folder"));
                t.size = c.getLong(c.getColumnIndexOrThrow("size"));
                t.state = c.getInt(c.getColumnIndexOrThrow("state"));
                tasks.add(t);
            }
        }
        return tasks;
    }

    /**
     * id is left out here, so neither insert nor update ever sets it.
     */
    private static ContentValues values(ReportStructure task) {
        ContentValues v = new ContentValues();
        v.put("name", task.name);
        v.put("url", task.url);
        v.put("folder", task.folder);
        v.put("size", task.size);
        v.put("state", task.state);
        return v;
    }
}
