package com.brabenia.associationassistant.ui.login;

import android.os.Bundle;

/**
 * 密码登录: the login screen of QuickLoginActivity, opened in password mode (the mode switch still
 * leads to the SMS code login).
 */
public class LoginActivity extends QuickLoginActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginModeTv.performClick();
    }
}
