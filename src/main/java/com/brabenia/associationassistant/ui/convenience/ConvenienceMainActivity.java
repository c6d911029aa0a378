/*
 * Shows a single ConveniencesFragment inside the content frame and adds an action-bar menu whose
 * release item opens a web form page in SingleWebViewActivity. onCreate inflates the layout, binds
 * views and sets the title before it calls initData, so the frame exists before the fragment is
 * placed in it.
 */
package com.brabenia.associationassistant.ui.convenience;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.ui.consulting.ConveniencesFragment;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

public class ConvenienceMainActivity extends BaseActivity {
    @BindView(R.id.content_frag_layout)
    FrameLayout contentFragLayout;


    private ConveniencesFragment hotFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_list);
        // Binding must come after setContentView, because the generated binding looks up
        // content_frag_layout among the window's views and would not find it earlier.
        ButterKnife.bind(this);
        setTitle("便民平台");
        initData();

    }

    private void initData() {

        // A new fragment instance is built on every onCreate; hotFragment only keeps a reference
        // to it.
        hotFragment=new ConveniencesFragment();
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                hotFragment, R.id.content_frag_layout);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_release, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

         // Any other item, such as the toolbar's up button, closes the screen and returns false
         // instead of true.
         if(item.getItemId()==R.id.item_release){
             startActivity(new Intent(this, SingleWebViewActivity.class)
                     .putExtra("url","http://www.portal.example/leaguer/convenience/platform/add"));
         }else {
             finish();
             return false;
         }

        return true;
    }
}
