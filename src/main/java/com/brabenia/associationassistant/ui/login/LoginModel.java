package com.brabenia.associationassistant.ui.login;

/**
 * The result of a login or registration.
 */
public class LoginModel {
    private String currentUserId;
    private String token;
    private String imToken;
    private String name;
    private String coverPicture;

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getToken() {
        return token;
    }

    public String getImToken() {
        return imToken;
    }

    public String getName() {
        return name;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
