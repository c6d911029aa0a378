/*
 * Hosts AssociationFavortiesFragment in the shared frame layout under a toolbar, setting the
 * screen title and then committing the fragment into frame_layout with a replace transaction.
 */
package com.brabenia.associationassistant.ui.favorites.list.fragment;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;

public class FavortieAssociationActivity extends BaseActivity {
    AssociationFavortiesFragment favortiesFragment ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("村镇收藏");
        favortiesFragment = new AssociationFavortiesFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout,favortiesFragment).commit();


    }

}
