/*
 * Opens a screen with the generic frame layout and a toolbar whose navigation button closes it; no
 * content is placed into the layout here.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;

public class IMMessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        ButterKnife.bind(this);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

}
