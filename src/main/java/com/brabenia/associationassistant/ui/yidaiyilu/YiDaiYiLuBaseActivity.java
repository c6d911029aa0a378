package com.brabenia.associationassistant.ui.yidaiyilu;

import android.os.Bundle;

import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity;

/**
 * "一带一路" section: the area's reports by category, under the title the caller passes ("title").
 */
public class YiDaiYiLuBaseActivity extends ReportListActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }
}
