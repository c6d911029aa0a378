/*
 * Keeps one database helper for the app, opened on the application context, with a single table
 * that is rewritten whole on each save. insertReplaceChannel sets the isUsable flag on each list
 * and joins the two lists. insertContacts then clears the table and inserts every row in one
 * transaction. queryAreaList reads the rows back by rowid, so the saved order comes back
 * unchanged. The column order declared in onCreate is what the positional reads in queryAreaList
 * depend on.
 */
package com.brabenia.associationassistant.data.db.channel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the user's channel list in a local database, in its order. A channel in use has isUsable
 * true; the channels left out are stored after them with isUsable false.
 */
public class ChannelManager extends SQLiteOpenHelper {
    private static final String TABLE = "CHANNEL_ENTITY";
    private static ChannelManager instance;

    private ChannelManager(Context context) {
        super(context, "channel.db", null, 1);
    }

    public static synchronized ChannelManager getInstance(Context context) {
        if (instance == null) {
            // Using the application context lets the shared instance outlive any Activity that
            // first asked for it.
            instance = new ChannelManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns must stay in this order, because queryAreaList reads them by position 0 to
        // 10 from a query that names no columns.
        db.execSQL("CREATE TABLE " + TABLE + " (ID TEXT, CREATE_DATE TEXT, MODIFY_DATE TEXT, IS_USABLE INTEGER,"
                + " CATEGORY_ID TEXT, CATEGORY_NAME TEXT, PARENT_ID TEXT, TREE_PATH TEXT, SORT_NO INTEGER,"
                + " CATEGORY_TYPE TEXT, USER_ID TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces the stored channels with the given list, in its order.
     */
    public void insertContacts(List<ChannelEntity> channels) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts commit together: if anything throws before
        // setTransactionSuccessful, endTransaction rolls back and the previous list stays.
        db.beginTransaction();
        try {
            // Clearing the table first makes each save a full replace, so an empty list leaves no
            // channels stored.
            db.delete(TABLE, null, null);
            for (ChannelEntity channel : channels) {
                db.insert(TABLE, null, toValues(channel));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces the stored channels with the channels in use followed by those left out, marking
     * each list's isUsable accordingly.
     */
    public void insertReplaceChannel(List<ChannelEntity> listEssentials, List<ChannelEntity> listNeglect) {
        List<ChannelEntity> channels = new ArrayList<>();
        for (ChannelEntity channel : listEssentials) {
            // The flag is set on the caller's own objects, so the lists passed in are changed too.
            channel.setIsUsable(true);
            channels.add(channel);
        }
        for (ChannelEntity channel : listNeglect) {
            channel.setIsUsable(false);
            channels.add(channel);
        }
        insertContacts(channels);
    }

    /**
     * The stored channels in their order; empty when none is stored.
     */
    public List<ChannelEntity> queryAreaList() {
        List<ChannelEntity> channels = new ArrayList<>();
        // The rows of one save get increasing rowids, so ordering by rowid returns them in the
        // order they were inserted.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                // toValues stores IS_USABLE as 1 or 0, and any non-zero value reads back as true.
                channels.add(new ChannelEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3) != 0, cursor.getString(4), cursor.getString(5), cursor.getString(6),
                        cursor.getString(7), cursor.getInt(8), cursor.getString(9), cursor.getString(10)));
            }
        } finally {
            cursor.close();
        }
        return channels;
    }

    private static ContentValues toValues(ChannelEntity channel) {
        ContentValues values = new ContentValues();
        values.put("ID", channel.getId());
        values.put("CREATE_DATE", channel.getCreateDate());
        values.put("MODIFY_DATE", channel.getModifyDate());
        values.put("IS_USABLE", channel.getIsUsable() ? 1 : 0);
        values.put("CATEGORY_ID", channel.getCategoryId());
        values.put("CATEGORY_NAME", channel.getCategoryName());
        values.put("PARENT_ID", channel.getParentId());
        values.put("TREE_PATH", channel.getTreePath());
        values.put("SORT_NO", channel.getSortNo());
        values.put("CATEGORY_TYPE", channel.getCategoryType());
        values.put("USER_ID", channel.getUserId());
        return values;
    }
}
