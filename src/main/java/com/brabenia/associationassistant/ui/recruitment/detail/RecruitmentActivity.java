/*
 * Shows the recruitment detail screen by inflating its layout on creation, adding nothing beyond
 * what BaseActivity provides.
 */
package com.brabenia.associationassistant.ui.recruitment.detail;

import android.os.Bundle;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;

public class RecruitmentActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recuitment_detail);
    }

}
