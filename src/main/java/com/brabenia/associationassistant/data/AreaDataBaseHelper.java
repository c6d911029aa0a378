/*
 * Copies a bundled SQLite file from the assets into the app's databases directory and opens it
 * directly by path. Both constructors run initDB, which deletes any existing Area.db and rewrites
 * it from the asset. Each construction therefore resets the file to the asset contents.
 * opendatabase then opens that file into myDataBase, and closeDB closes it, so closeDB needs
 * opendatabase to have run first. The SQLiteOpenHelper callbacks are empty, so the schema and data
 * come only from the asset.
 */
package com.brabenia.associationassistant.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AreaDataBaseHelper extends SQLiteOpenHelper {
    /**
     * Stays null until opendatabase is called.
     */
    public SQLiteDatabase myDataBase;
    private Context mContext;

    /**
     * Constructor Takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     */
    private AreaDataBaseHelper(Context context, String name,
                               SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        mContext = context;
        initDB(mContext);
    }

    public AreaDataBaseHelper(Context context) {
        super(context, "Area.db", null, 1);
        mContext = context;
        initDB(mContext);
    }

    /**
     * Returns the path of the database.
     */
    public String getPath() {
        // This resolves to the same databases/Area.db location that initDB writes to.
        return new File(mContext.getFilesDir().getParent(), "databases/Area.db").getPath();
    }

    public void opendatabase() {
        // NO_LOCALIZED_COLLATORS opens the file without setting up locale collation, so the asset
        // copy does not need an android_metadata table.
        myDataBase = SQLiteDatabase.openDatabase(getPath(), null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void closeDB() {
        myDataBase.close();
    }

    public void initDB(Context mycontext) {
        File path = new File(mycontext.getFilesDir().getParent(), "databases");
        if (!path.exists()) {
            path.mkdirs();
        }
        File databaseFile = new File(path, "Area.db");
        // Always replace the database with the bundled asset copy
        databaseFile.delete();
        // After the delete this is false unless the delete failed, so the copy runs whether or not
        // an old file existed.
        if (!databaseFile.exists()) {
            AssetManager am = mycontext.getAssets();
            try {
                InputStream is = am.open("Area.db");
                FileOutputStream fos = new FileOutputStream(databaseFile);
                // Copies in 1024-byte chunks and writes only the count actually read; a 2500-byte
                // asset is written as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                // An IO error is only printed, and the constructor still returns normally.
                e.printStackTrace();
            }
        }
    }
}
