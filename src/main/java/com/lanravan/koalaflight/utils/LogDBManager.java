/*
 * Persists OperationLog objects as Gson JSON in one SQLite table keyed by an autoincrement _id.
 * init must be called once before getInstance, which throws otherwise. Each operation opens the
 * writable database through the helper and closes it in finally. Failures are printed and
 * swallowed, so callers get no error signal: an insert can vanish and queryAll can return a
 * partial list. queryAll returns up to 1000 of the oldest rows with each _id copied into the log's
 * key, and clearLogs deletes by that key. The expected order is to query first, then pass the
 * returned list to clearLogs.
 */
package com.lanravan.koalaflight.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.lanravan.koalaflight.bean.OperationLog;

import java.util.ArrayList;
import java.util.List;

public class LogDBManager {
    private static final String TABLE = "operation_log";
    private static LogDBManager sInstance;

    private final LogDbHelper mDbHelper;
    private final Gson mGson = new Gson();

    private LogDBManager(Context context) {
        // Only the application context is kept, so the long-lived singleton holds no Activity.
        mDbHelper = new LogDbHelper(context.getApplicationContext());
    }

    // 资源释放
    /**
     * 关闭Cursor（安全关闭，避免空指针）
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * 关闭SQLiteDatabase（安全关闭，避免空指针）
     */
    private void closeDb(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    public static LogDBManager getInstance() {
        if (sInstance == null) {
            // Callers must run init first; getInstance never creates the instance itself.
            throw new RuntimeException("LogDBManager未初始化，请先调用init()");
        }
        return sInstance;
    }

    //查询表记录条数
    public static long getRecordCount(SQLiteDatabase db, String tableName, String whereClause, String[] whereArgs) {
        long count = 0L;
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("SELECT COUNT(*) FROM ").append(tableName);
        // The clause is appended as raw SQL; values for its ? placeholders are bound from
        // whereArgs.
        if (whereClause != null && !whereClause.isEmpty()) {
            sqlBuilder.append(" WHERE ").append(whereClause);
        }
        String sql = sqlBuilder.toString();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, whereArgs);
            // COUNT(*) always yields one row, so the 0 default is kept only if the cursor cannot
            // move.
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Later calls are ignored, even with a different context, once the instance exists.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new LogDBManager(context);
        }
    }

    /**
     * 清除所有记录
     */
    public void clearAll() {
        SQLiteDatabase db = null;
        try {
            db = openWritableDb();
            // A null where clause deletes every row; because of AUTOINCREMENT, new ids do not
            // restart from 1.
            db.delete(TABLE, null, null);
        } catch (Exception e) {
            e.printStackTrace(); // 异常处理
        } finally {
            closeDb(db); // 手动关闭数据库
        }
    }

    /**
     * 按_id删除指定的日志记录
     */
    public void clearLogs(List<OperationLog> logs) {
        SQLiteDatabase db = null;
        try {
            db = openWritableDb();
            // All deletes commit together. If one throws, endTransaction runs without
            // setTransactionSuccessful and every delete in the batch is rolled back.
            db.beginTransaction();

            for (OperationLog log : logs) {
                String sql = "delete from " + TABLE + " where _id=?";
                // The key is the _id text set by queryAll, so only logs read back from this table
                // match a row.
                String[] args = { log.getKey() };
                db.execSQL(sql, args);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                // The transaction must end before the database is closed, so this step comes
                // before closeDb.
                db.endTransaction(); // 先结束事务
            }
            closeDb(db); // 再关闭数据库
        }
    }

    /**
     * 插入日志记录
     */
    public void insertLog(OperationLog log) {
        SQLiteDatabase db = null;
        try {
            db = openWritableDb();
            ContentValues values = new ContentValues();
            // The whole object is stored as one JSON string in the data column; _id is assigned by
            // SQLite.
            values.put("data", mGson.toJson(log));
            db.insert(TABLE, null, values);

            // Every insert also runs a COUNT query, only to log the current table size.
            long count = getRecordCount(db, TABLE, null, null);
            Log.e("opLogs count=", "" + count);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDb(db);
        }
    }

    /**
     * 按_id升序查询记录（最多1000条）
     */
    public List<OperationLog> queryAll() {
        List<OperationLog> logs = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = openWritableDb();
            // The limit is passed as text; ascending _id order returns the oldest 1000 rows first.
            cursor = db.query(TABLE, new String[] { "data", "_id" }, null, null, null, null, "_id ASC", "1000");

            while (cursor.moveToNext()) {
                String content = cursor.getString(0);
                OperationLog log = mGson.fromJson(content, OperationLog.class);
                // The integer _id is read as text, for example "42", which is the form clearLogs
                // binds back.
                log.setKey(cursor.getString(1)); // 以_id作为key
                logs.add(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed before the database that produced it.
            closeCursor(cursor); // 先关闭Cursor
            closeDb(db); // 再关闭数据库
        }
        return logs;
    }

    private SQLiteDatabase openWritableDb() {
        // Reads use the writable handle too; because every operation closes it, each call reopens
        // the database.
        return mDbHelper.getWritableDatabase();
    }

    static class LogDbHelper extends SQLiteOpenHelper {
        private static final String DB_NAME = "track_log_db";
        private static final int DB_VERSION = 1;
        // 建表 SQL，_id 设为 INTEGER PRIMARY KEY AUTOINCREMENT
        private static final String SQL_CREATE_TABLE = "CREATE TABLE " + TABLE + "(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "data TEXT" +
                ")";

        public LogDbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
            // Write-ahead logging is enabled on the helper before any database is opened.
            setWriteAheadLoggingEnabled(true);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file is first created, so changing this SQL does not
            // affect existing installs.
            db.execSQL(SQL_CREATE_TABLE);
        }

        /**
         * Empty, so raising DB_VERSION would leave the existing table unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
