/*
 * Holds the signed-in user's details in one shared instance. Each getter loads its field from an
 * SPUtils key when the in-memory value is missing. Setters change only memory, so memory and
 * storage can differ until something else writes SPUtils. clear empties the memory fields so the
 * next getter reads storage again. The login flag comes from the isLogin key, or is set at
 * creation when a currentUserId is stored.
 */
package com.brabenia.associationassistant.data;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;

public class UserModel {
    private static UserModel userModel;
    private boolean isLogin;
    private String name;
    private String currentUserId;
    /**
     * Filled from the "token" key, not a key named after the field.
     */
    private String auther;
    private String associationName;

    public String getCoverPicture() {
        // A null or empty value triggers a reload from storage, so an empty string set here is
        // replaced by the stored value.
        if (coverPicture == null || coverPicture.equals("")) {
            coverPicture = SPUtils.getString("coverPicture", "");
        }


        return coverPicture;
    }

    private String coverPicture;

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setAssociationName(String associationName) {
        this.associationName = associationName;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    /**
     * Creates the instance on the first call and marks it logged in when a non-empty currentUserId
     * is stored; later calls return the same object.
     */
    public static UserModel getInstant() {
        if (userModel == null) {
            synchronized (UserModel.class) {
                userModel = new UserModel();
                if (SPUtils.getString("currentUserId", "").length() > 0) {
                    userModel.setLogin(true);
                }
            }
        }
        return userModel;
    }

    public String getName() {
        if (name == null || name.equals("")) {
            name = SPUtils.getString("name", "");
        }

        return name;

    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrentUserId() {
        if (currentUserId == null || currentUserId.equals("")) {
            currentUserId = SPUtils.getString("currentUserId", "");
        }

        return currentUserId;

    }

    public String getAuther() {
        if (auther == null || auther.equals("")) {
            // Reads the stored "token" value.
            auther = SPUtils.getString("token", "");
        }

        return auther;
    }

    public String getAssociationName() {
        // Only null triggers a reload here, so an empty string, once cached, is kept, unlike in
        // the other getters.
        if (associationName == null) {
            associationName = SPUtils.getString("associationName", "");
        }
        return associationName;
    }

    public boolean isLogin() {
        // Once true, the flag is returned without reading storage; while false, every call reads
        // the isLogin key again.
        if (!isLogin) {
            isLogin = SPUtils.getBoolean("isLogin", false);
        }
        return isLogin;
    }

    /**
     * Uses the same check as isLogin. When the user is not logged in, it shows a dialog offering
     * QuickLoginActivity and returns false at once, while the dialog is still on screen.
     */
    public boolean isLoginShowDialog(Context context) {
        if (!isLogin) {
            isLogin = SPUtils.getBoolean("isLogin", false);
        }
        if (!isLogin) {
            new AlertDialog.Builder(context)
                    .setTitle("是否去登录")
                    .setMessage("此页面需登录后才能打开")
                    .setPositiveButton("去登录", (dialog, which) -> {
                        context.startActivity(
                                new Intent(context, QuickLoginActivity.class)
                        );
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void clear() {
        // Only memory is reset; getters called afterwards reload whatever SPUtils still holds.
        setLogin(false);
        associationName = null;
        auther = null;
        name = null;
        currentUserId = null;
        coverPicture = null;
    }
}
