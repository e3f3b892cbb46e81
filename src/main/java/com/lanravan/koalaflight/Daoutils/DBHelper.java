package com.lanravan.koalaflight.Daoutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens exam.db at schema version 2; onCreate runs only when the file does not exist yet, and
 * onUpgrade adds the compelete_size column to a version 1 file.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "exam.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The _id column is the only key; answer_id has no unique constraint, so duplicate rows
        // are possible.
        db.execSQL("create table exam_info(_id integer PRIMARY KEY AUTOINCREMENT, answer_id varchar(20),chapter_id varchar(20), type_id varchar(20), chapter_code varchar(20), answer varchar(20),type_title varchar(20),compelete_size varchar(20))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("alter table exam_info add column compelete_size varchar(20)");
    }

}
