/*
 * Opens a per-user SQLite database whose file name joins a fixed prefix with the user number held
 * in shared preferences, and builds its tables from the statements in DatabaseTables. A fresh
 * database gets all four tables in onCreate, which then reuses onUpgrade to apply the version
 * steps from 100 upward. An older existing database is brought forward by the same stepwise loop.
 */
package com.albeza.albeza_v2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.albeza.albeza_v2.api.UserData;

public class DatabaseHelper extends SQLiteOpenHelper {
    private String tag = "DatabaseHelper";
    private static final String DB_NAME_PREFIX = "PerAgent_";
    private static final int DB_VERSION = 101;

    public DatabaseHelper(Context context, String userId) {
        // The file name comes from the stored user number, so a user number of 123 opens
        // PerAgent_123, and each user number gets its own database.
        super(context, DB_NAME_PREFIX + UserData.getUserDataInSP().getUserNo(), null, DB_VERSION);

        Log.v(tag, "创建数据库---> " + DB_NAME_PREFIX + UserData.getInstance().getId());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (db != null) {
            db.beginTransaction();
            db.execSQL(DatabaseTables.CREATE_DEVMANAGE_SQL.toString());
            db.execSQL(DatabaseTables.CREATE_DEVCANBACK_SQL.toString());
            db.execSQL(DatabaseTables.CREATE_DEVCANBACK_SN_SQL.toString());
            db.execSQL(DatabaseTables.CREATE_ACTIVATION_CODE_SQL.toString());
            // This runs inside the same transaction. With DB_VERSION at 101 the loop covers only i
            // = 100, so it reissues the devManage statement, which IF NOT EXISTS turns into a
            // no-op.
            onUpgrade(db, 100, DB_VERSION);
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Inserts one placeholder row into each of the three device tables inside its own transaction,
     * so the three inserts commit together.
     */
    private void seedDefaultRows(SQLiteDatabase db) {
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put("collection_code", "");
        cv.put("create_time", "");
        cv.put("agent_name", "");
        cv.put("cashier_no", "");
        cv.put("agent_no", "");
        cv.put("need_check", 0);
        cv.put("type", "");
        cv.put("open_status", "");
        cv.put("activity_type", "");
        cv.put("last_check_in_time", "");
        cv.put("id", 0);
        cv.put("SN", "");
        cv.put("PSAM_NO", "");
        cv.put("agent_node", "");
        db.insert(DatabaseTables.DEVMANAGE_TABLE, null, cv);

        cv.clear();
        cv.put("terminalId", "");
        cv.put("typeName", "");
        cv.put("sn", "");
        cv.put("isClickSelection", false);
        cv.put("isClickCart", false);
        db.insert(DatabaseTables.DEVCANBACK_TABLE, null, cv);

        cv.clear();
        cv.put("snId", "");
        cv.put("sn", "");
        db.insert(DatabaseTables.DEVCANBACK_SN_TABLE, null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * 只创建devManage表
     */
    private void createDevManageTable(SQLiteDatabase db){
        db.execSQL(DatabaseTables.CREATE_DEVMANAGE_SQL.toString());
    }

    /**
     * 创建devManage、devCanBack和激活码表
     */
    private void createTables(SQLiteDatabase db){
        db.execSQL(DatabaseTables.CREATE_DEVMANAGE_SQL.toString());
        db.execSQL(DatabaseTables.CREATE_DEVCANBACK_SQL.toString());
        db.execSQL(DatabaseTables.CREATE_ACTIVATION_CODE_SQL.toString());
    }

    /**
     * 从旧版本逐个版本循环，
     * 按各版本分别处理升级
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each pass applies the step that moves version i to i+1, so going from 100 to 102 runs
        // case 100 and then case 101. Versions without a case are skipped.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 100:
                    createDevManageTable(db);
                    break;
                case 101:
                    createTables(db);
                    break;
            }
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }
}
