/*
 * Hosts the video list: a screen titled with the word for video that puts a new ViedeosFragment
 * into its frame container.
 */
package com.brabenia.associationassistant.ui.video;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.ui.main.all_association.video.ViedeosFragment;

/**
 * 视频列表
 */

public class VideosActivity extends BaseActivity {
    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;

    private ViedeosFragment hotFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_market_list layout, which must contain content_frag_layout.
        setContentView(R.layout.activity_market_list);
        ButterKnife.bind(this);
        setTitle("视频");
        hotFragment = new ViedeosFragment();
        // Replaces whatever the container holds, so each onCreate leaves exactly one new list
        // fragment there.
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),hotFragment,R.id.content_frag_layout);
    }
}
