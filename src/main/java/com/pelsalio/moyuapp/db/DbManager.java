/*
 * Keeps one SQLite table, keyed by IM account, whose data column holds a Gson-serialized
 * ConversationBean. The singleton builds its DAO in init from the application context, and
 * getConversationDataDao throws until that has happened. Every write goes through
 * insertWithOnConflict with REPLACE, so writing the same account twice overwrites the first row.
 * updateAll wraps a batch of such writes in one transaction.
 */
package com.pelsalio.moyuapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.db.ConversationBean;

import java.util.List;

/**
 * The app's local database: the profiles of the users the chat list talks to, one row per IM
 * account, kept as the JSON of their ConversationBean. init must run once at start.
 */
public class DbManager {

    /**
     * Created eagerly. The DAO field is filled later by init.
     */
    private static final DbManager INSTANCE = new DbManager();
    private ConversationDataDao conversationDataDao;

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized together with the null check, so repeated calls are harmless and only the first
     * builds the helper. The helper holds the application context, not the caller's, for as long
     * as the singleton lives.
     */
    public synchronized void init(Context context) {
        if (conversationDataDao == null) {
            conversationDataDao = new ConversationDataDao(new Helper(context.getApplicationContext()));
        }
    }

    public ConversationDataDao getConversationDataDao() {
        if (conversationDataDao == null) throw new IllegalStateException("DbManager.init was not called");
        return conversationDataDao;
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // File moyu.db at schema version 1. Raising the version makes the next open run
            // onUpgrade.
            super(context, "moyu.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE conversation (im_account TEXT PRIMARY KEY, data TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade discards every stored profile and recreates an empty table.
            db.execSQL("DROP TABLE IF EXISTS conversation");
            onCreate(db);
        }
    }

    /** Reads and writes the chat partners' profiles. */
    public static class ConversationDataDao {
        private final SQLiteOpenHelper helper;
        private final Gson gson = new Gson();

        ConversationDataDao(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        /** The stored profile of the IM account, or null. */
        public ConversationBean queryOne(String imAccount) {
            // A null or empty account returns null without opening the database.
            if (TextUtils.isEmpty(imAccount)) return null;
            try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT data FROM conversation WHERE im_account = ?", new String[]{imAccount})) {
                // The primary key allows at most one row, so only the first is read.
                // try-with-resources closes the cursor on every path, including a Gson failure.
                return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), ConversationBean.class) : null;
            }
        }

        /** Stores the profile, replacing the one of the same IM account. */
        public void update(ConversationBean bean) {
            // A null bean or one without an account is skipped silently, because the account is
            // the primary key.
            if (bean == null || TextUtils.isEmpty(bean.getIm_account())) return;
            ContentValues values = new ContentValues();
            values.put("im_account", bean.getIm_account());
            values.put("data", gson.toJson(bean));
            // REPLACE removes any existing row with the same im_account and inserts the new one.
            helper.getWritableDatabase().insertWithOnConflict("conversation", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public void addAll(List<ConversationBean> beans) {
            // Same as updateAll: existing rows are replaced, not duplicated.
            updateAll(beans);
        }

        /** Stores every profile in one transaction. */
        public void updateAll(List<ConversationBean> beans) {
            if (beans == null) return;
            SQLiteDatabase db = helper.getWritableDatabase();
            // Each update calls getWritableDatabase again. The helper returns the same cached
            // database, so those inserts join this transaction.
            db.beginTransaction();
            try {
                for (ConversationBean bean : beans) update(bean);
                // If any update throws, this line is skipped and endTransaction rolls back the
                // whole batch. Null elements are simply skipped by update.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
