/*
 * Keeps one shared Dao that reads and writes the exam_info table through DBHelper. Each public
 * data method is synchronized, opens its own database through getConnection, runs one statement or
 * transaction, and closes the database in finally, so no handle is held between calls. Errors are
 * printed and swallowed rather than thrown, so callers get an unchanged table, an empty list or
 * false instead of an exception.
 */
package com.lanravan.koalaflight.Daoutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanravan.koalaflight.bean.ExamBean;

import java.util.ArrayList;
import java.util.List;

public class Dao {
    private Context context;

    private Dao(Context context) {
        super();
        this.context = context;
    }

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Dao dao;

    /**
     * Later calls ignore their context argument and return the Dao built with the first context.
     */
    public static Dao getInstance(Context context) {
        if (dao == null) {
            dao = new Dao(context);
        }
        return dao;
    }

    /**
     * @descrption: 插入答题信息
     */

    public synchronized void saveQuestion(List<ExamBean> examBeanList) {
        SQLiteDatabase db=getConnection();
        try {
            // Rows are inserted in one transaction; a failure partway rolls back the
            // earlier rows.
            db.beginTransaction();
            for (ExamBean bean : examBeanList) {
                // compelete_size is not written here, so new rows hold null in that column until
                // updataInfos sets it.
                db.execSQL("insert into exam_info(answer_id,chapter_id,type_id, chapter_code,answer,type_title) values (?,?,?,?,?,?)",new Object[]{bean.getAnswerId(),bean.getChapterId(),bean.getTypeId(),bean.getChapterCode(),bean.getAnswer(),bean.getTypeTitle()});
            }
            db.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(db!=null){
                if(db.inTransaction()){
                    db.endTransaction();
                }
                db.close();
            }
        }


    }

    /**
     * @descrption:更新记录的 compelete_size
     */

    public synchronized void updataInfos(String answerId, String chapterId, String compeleteSize) {
        SQLiteDatabase db=getConnection();
        try {
            // Only rows matching both answer_id and chapter_id change; if none match, the
            // statement succeeds and nothing is updated.
            db.execSQL("update exam_info set compelete_size=? where answer_id=? and chapter_id=?", new Object[] {
                    compeleteSize,answerId,chapterId });
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(db!=null){
                db.close();
            }
        }

    }

    /**
     * @descrption:删除答题信息
     */

    public synchronized void delete(String answerId) {
        SQLiteDatabase db=getConnection();
        try {
            // Removes every row with this answer_id, across all chapters.
            db.delete("exam_info", "answer_id=?", new String[] { answerId });
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(db!=null){
                db.close();
            }
        }

    }

    /**
     * @descrption:查询答题信息
     */

    public synchronized List<ExamBean> getExamList(String answerId) {
        List<ExamBean> examList=new ArrayList<>();
        SQLiteDatabase db=getConnection();
        Cursor cursor=null;
        try {
           cursor=db.rawQuery("select answer_id, chapter_id, type_id, chapter_code,answer,type_title from exam_info where answer_id=?", new String[]{answerId});
            while (cursor.moveToNext()){

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        finally {
            if(db!=null){
                db.close();
            }
            if(cursor!=null){
                cursor.close();
            }
        }
        return examList;
    }

    /**
     * @descrption:返回 true 表示该答案还没有记录
     */

    public synchronized boolean isHasInfors(String answerId) {
        // Starts at -1 so that a failed query or an empty cursor makes the method return false.
        // For example, two rows with answer_id "A1" give a count of 2 and false, and no rows give
        // 0 and true.
        int count = -1;
        SQLiteDatabase db=getConnection();
        Cursor cursor=null;
        try{
            cursor=db.rawQuery("select count(*)  from exam_info where answer_id=?", new String[] { answerId });
            if(cursor.moveToFirst()){
                count=cursor.getInt(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(db!=null){
                db.close();
            }
            if(cursor!=null){
                cursor.close();
            }
        }



        return count == 0;
    }

    /**
     * @descrption:获得数据库连接，失败时返回 null
     */

    public SQLiteDatabase getConnection() {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            // A new DBHelper is built on each call, and it creates or upgrades exam.db when needed
            // before the handle is returned.
            sqLiteDatabase = new DBHelper(context).getReadableDatabase();

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Null when opening failed; each caller uses the handle inside its try block, so the
        // resulting exception is caught and printed there.
        return sqLiteDatabase;
    }
}
