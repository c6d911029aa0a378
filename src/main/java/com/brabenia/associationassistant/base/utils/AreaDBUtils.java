/*
 * Reads area rows, from countrywide level down through lower levels, out of a SQLite database
 * through a singleton created on first use. Each query opens the database through the helper, runs
 * one raw SELECT, and maps each row into a model object by column position. It closes the database
 * before returning, so the caller gets plain lists. Province and city lists start with an "all"
 * entry built in code rather than read from the table.
 */
package com.brabenia.associationassistant.base.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.data.AreaDataBaseHelper;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;
import java.util.List;

public class AreaDBUtils {
    /**
     * Set once, when the singleton is first created with App.getContext().
     */
    private AreaDataBaseHelper dataBaseHelper = null;

    private static AreaDBUtils instace;

    /**
     * Synchronized, so calls from two threads at the same time still create only one instance and
     * one helper.
     */
    public static synchronized AreaDBUtils getInstace() {
        if (instace == null) {
            instace = new AreaDBUtils();
            instace.dataBaseHelper = new AreaDataBaseHelper(App.getContext());


        }
        return instace;
    }

    /**
     * Returns column 0 of each AreaIndex row in cursor order; an empty table gives an empty list.
     */
    public List<String> getChinaProvincesIndex() {
        dataBaseHelper.opendatabase();
        List<String> lstIndex = null;
        SQLiteDatabase sqliteDB = dataBaseHelper.getWritableDatabase();
        String strSQL = "Select * From AreaIndex";
        Cursor cursor = sqliteDB.rawQuery(strSQL, null);
        if (cursor != null) {
            lstIndex = new ArrayList<>();
            while (cursor.moveToNext()) {
                lstIndex.add(cursor.getString(0));
            }
        }
        cursor.close();
        dataBaseHelper.closeDB();
        return lstIndex;
    }

    public List<AreaDBModel> getChinaProvincesSort() {
        dataBaseHelper.opendatabase();
        SQLiteDatabase sqliteDB = dataBaseHelper.getWritableDatabase();
        String strSQL = "Select * From AreaSort";
        Cursor cursor = sqliteDB.rawQuery(strSQL, null);
        List<AreaDBModel> areaDBModels = null;
        if (cursor != null) {
            areaDBModels = new ArrayList<>();
            while (cursor.moveToNext()) {
                AreaDBModel areaDBModel = new AreaDBModel();
                // AreaSort columns are read by position: 0 name, 1 full name, 2 id, 3 parent id, 4
                // letter. Reordering the table's columns would swap these fields.
                areaDBModel.setId(cursor.getString(2));
                areaDBModel.setAreaName(cursor.getString(0));
                areaDBModel.setFullName(cursor.getString(1));
                areaDBModel.setParentId(cursor.getString(3));
                areaDBModel.setLetter(cursor.getString(4));
                areaDBModels.add(areaDBModel);
            }
        }
        cursor.close();
        dataBaseHelper.closeDB();
        return areaDBModels;
    }

    public ArrayList<AreaDBModel> getChinaAllProvinces() {
        ArrayList<AreaDBModel> allCitys = new ArrayList<>();
        // A leading 全国 entry stands for the whole country. Its fourth argument is the same
        // constant the query below filters PARENT_ID on.
        allCitys.add(new AreaDBModel("全国", "全国", "", "4028e40d562b15c401562b15fc970000", null, false));

        dataBaseHelper.opendatabase();
        SQLiteDatabase sqliteDB = dataBaseHelper.getWritableDatabase();
        // Top-level rows are those whose PARENT_ID is that constant. Here the value is written
        // into the SQL, while the other queries bind it as an argument.
        String strSQL = "SELECT * FROM AREA_DBMODEL where PARENT_ID='4028e40d562b15c401562b15fc970000'";
        Cursor cursor = sqliteDB.rawQuery(strSQL, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AreaDBModel areaDBModel = new AreaDBModel();
                // AREA_DBMODEL columns are read by position: 0 id, 2 name, 3 full name, 4 parent
                // id; column 1 is not read.
                areaDBModel.setId(cursor.getString(0));
                areaDBModel.setAreaName(cursor.getString(2));
                areaDBModel.setFullName(cursor.getString(3));
                areaDBModel.setParentId(cursor.getString(4));
                allCitys.add(areaDBModel);
            }
        }
        cursor.close();
        dataBaseHelper.closeDB();
        return allCitys;
    }

    public ArrayList<AreaDBModel> getProvinceOfCitys(AreaDBModel parent) {
        ArrayList<AreaDBModel> lstareaDBModels = new ArrayList<>();
        // A parent with no id gives an empty list without the leading 全 entry, and the database is
        // not opened.
        if (parent.getId() == null) {
            return lstareaDBModels;
        }
        // The first entry is built from the parent's name and id, so a parent named 浙江 gives the
        // entry 全浙江.
        lstareaDBModels.add(new AreaDBModel("全" + parent.getName(), "全" + parent.getName(), "", null, parent.getId(), false));
        dataBaseHelper.opendatabase();
        // Reads the helper's myDataBase field directly after opendatabase instead of calling
        // getWritableDatabase as the earlier queries do.
        SQLiteDatabase sqliteDB = dataBaseHelper.myDataBase;
        String strSQL = "SELECT * FROM AREA_DBMODEL WHERE PARENT_ID=?";
        Cursor cursor = sqliteDB.rawQuery(strSQL, new String[]{parent.getId()});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AreaDBModel areaDBModel = new AreaDBModel();
                areaDBModel.setId(cursor.getString(0));
                areaDBModel.setAreaName(cursor.getString(2));
                areaDBModel.setFullName(cursor.getString(3));
                areaDBModel.setParentId(cursor.getString(4));
                lstareaDBModels.add(areaDBModel);
            }
        }
        cursor.close();
        dataBaseHelper.closeDB();
        return lstareaDBModels;
    }

    /**
     * Runs the same query as getProvinceOfCitys but takes a plain parent id and returns AreaModel
     * objects with no leading 全 entry. A null id gives an empty list without opening the database.
     */
    public ArrayList<AreaModel> queryNextArea(String parent) {
        ArrayList<AreaModel> lstareaDBModels = new ArrayList<>(0);
        if (parent == null) {
            return lstareaDBModels;
        }
        dataBaseHelper.opendatabase();
        SQLiteDatabase sqliteDB = dataBaseHelper.myDataBase;
        String strSQL = "SELECT * FROM AREA_DBMODEL WHERE PARENT_ID=?";
        Cursor cursor = sqliteDB.rawQuery(strSQL, new String[]{parent});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AreaModel areaDBModel = new AreaModel();
                areaDBModel.setId(cursor.getString(0));
                areaDBModel.setAreaName(cursor.getString(2));
                areaDBModel.setFullName(cursor.getString(3));
                areaDBModel.setParentId(cursor.getString(4));
                lstareaDBModels.add(areaDBModel);
            }
        }
        cursor.close();
        dataBaseHelper.closeDB();
        return lstareaDBModels;
    }


}
