/*
 * Shows the home screen of one association: a bottom navigation bar swaps four fragments in and
 * out of one container, while a text view in the toolbar shows the matching title. onCreate binds
 * the views and creates the fragments before it attaches the navigation listener, because that
 * listener uses them. The preference "associationId" picks the association. A preference keyed by
 * that id records whether the set-as-home prompt was answered, and "defaultHomeAssId" holds the
 * chosen home. The floating button clears both values and returns to MainActivity, and the share
 * menu builds a page URL from the same id.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.SingleArticleFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.celebrity.CelebrityFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.memeber.OnLineMembersFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.mine.MineFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.service.BottomNavigationViewHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MemberMainActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind and then assigned again by findViewById; both look up the same
     * R.id.title view.
     */
    @BindView(R.id.title)
    public TextView mTitle;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each fragment is created once in initItemFragment and reused on every tab switch, so replace
     * always reattaches the same instance.
     */
    private SingleArticleFragment articleFragment;
    private CelebrityFragment celebrityFragment;
    private OnLineMembersFragment onLineMembersFragment;
    private MineFragment mineFragment;
    @BindView(R.id.bottom_nav)
    BottomNavigationView bottomNav;
    @BindView(R.id.fabtn)
    FloatingActionButton fabtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_member);
        ButterKnife.bind(this);
        // Only the exact string "true" hides the back icon; a missing extra or any other value
        // keeps it.
        String isFirst = getIntent().getStringExtra("isFirst");
        if ( isFirst != null && isFirst.equals("true")) {
            mToolbar.setNavigationIcon(null);
        }
        mTitle = findViewById(R.id.title);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar's own title is emptied so that only mTitle shows text.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        BottomNavigationViewHelper.disableShiftMode(bottomNav);
        // Must run before the navigation listener can fire, because every case passes one of the
        // fragment fields to replace; it also puts the article fragment in the container first.
        initItemFragment();

        String associationName = ACache.get(this).getAsString("associationName");
        mTitle.setText(associationName);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                ML.e(item.getItemId() + " item was selected-------------------");
                // Each known item replaces the container content and sets the title, then returns
                // true so the item shows as selected; an unknown id falls through to false.
                switch (item.getItemId()) {
                    case R.id.bottom_nav_home:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.realtabcontent, articleFragment)
                                .commit();
                        // The home title is read from the cache again on each switch instead of
                        // being kept in a field.
                        mTitle.setText(ACache.get(MemberMainActivity.this).getAsString("associationName"));
                        return true;
                    case R.id.bottom_nav_service:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.realtabcontent, onLineMembersFragment)
                                .commit();
                        mTitle.setText("会员单位");
                        return true;
                    case R.id.bottom_nav_celebrity:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.realtabcontent, celebrityFragment)
                                .commit();
                        mTitle.setText("名人");
                        return true;
                    case R.id.bottom_nav_mine:
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.realtabcontent, mineFragment)
                                .commit();
                        mTitle.setText("协会信息");
                        return true;
                }
                return false;
            }
        });
        // The preference keyed by the association id holds that same id once the user has answered
        // the prompt. An empty value, such as the empty default or the ""
        // written by the reset dialog, brings the prompt back.
        String id = SPUtils.getString("associationId", "");
        String defaultHomeId = SPUtils.getString(id, "");
        if (defaultHomeId == null || defaultHomeId.isEmpty()) {
            AlertDialog.Builder mBuild = new AlertDialog.Builder(this);
            mBuild.setMessage("是否将当前协会设为首页");
            // The negative button stores this id as the default home and marks the prompt as
            // answered. For example, id "42" writes defaultHomeAssId="42" and "42"="42".
            mBuild.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    SPUtils.saveString("defaultHomeAssId",id);
                    SPUtils.saveString(id,id);
                }
            });
            // Saves nothing, so the prompt returns the next time this activity is created.
            mBuild.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // Marks the prompt as answered without choosing a default home; an AlertDialog closes
            // itself after a button click, so no dismiss call is needed here.
            mBuild.setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    SPUtils.saveString(id,id);
                }
            });
            mBuild.show();
        }
    }

    @OnClick(R.id.fabtn)
    public void onViewClicked() {
        // Defaults to null rather than "", unlike the reads in onCreate and the share action.
        String assId = SPUtils.getString("associationId", null);
        AlertDialog.Builder mBuild = new AlertDialog.Builder(this);
        mBuild.setMessage("是否恢复默认首页");
        mBuild.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Emptying the value keyed by the id makes onCreate show the prompt again for this
                // association, and emptying defaultHomeAssId removes the chosen home.
                SPUtils.saveString(assId ,"");
                SPUtils.saveString("defaultHomeAssId","");
                Intent intent = new Intent(MemberMainActivity.this, MainActivity.class);
                // With SINGLE_TOP, a MainActivity already at the top of the task is reused; finish
                // then takes this screen off the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
        mBuild.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // Goes to MainActivity like the negative button but leaves both preferences unchanged.
        mBuild.setNeutralButton("前往商协互联", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(MemberMainActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
        mBuild.show();
    }

    private void initItemFragment() {
        articleFragment = new SingleArticleFragment();
        celebrityFragment = new CelebrityFragment();
        onLineMembersFragment = new OnLineMembersFragment();
        mineFragment = new MineFragment();

        // The first content shown is the article tab, set directly here rather than through a
        // navigation selection.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.realtabcontent, articleFragment)
                .commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares the cached name as both title and text, the cached image, and a URL ending in the
        // association id; id "42" gives ".../m/xh/42.html".
        if (item.getItemId() == R.id.action_share) {
            String img = ACache.get(this).getAsString("associationCompleteImg");
            String name = ACache.get(this).getAsString("associationName");
            ShareUtils.showShare(this, name, name, img, "http://www.share-host.example/m/xh/" + SPUtils.getString("associationId", "") + ".html");
        } else {
            // Any other item, including the toolbar's home item, closes the activity.
            finish();
        }
        // The superclass result is returned even when share has already handled the item.
        return super.onOptionsItemSelected(item);
    }
}
