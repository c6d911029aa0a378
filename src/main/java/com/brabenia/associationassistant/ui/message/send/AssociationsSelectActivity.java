/*
 * Shows the associations or members already chosen for a message, lets the user delete entries
 * with a per-row delete button and add more through a selector screen, then returns the list as
 * the activity result. One intent extra, isAss, picks the mode at creation, and that choice
 * decides which adapter, which EventBus subscriber and which result key are used. The list starts
 * from the intent. Selector screens send new items back over EventBus while this instance stays
 * registered. The commit action hands the current list back to the caller and finishes.
 */
package com.brabenia.associationassistant.ui.message.send;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.view.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssociationsSelectActivity extends BaseActivity {


    /**
     * Read once in onCreate and true when the extra is absent; only the adapter field for the
     * chosen mode is ever assigned, so the other stays null.
     */
    private boolean isAss;
    private RecyclerView mRv;
    /**
     * Raw list handed to the active adapter; FullDelMemberAdapter keeps this same reference, so
     * its additions and the deletions below both change what the commit action returns.
     */
    private ArrayList beanList;
    private FullDelDemoAdapter mAdapter;
    private FullDelMemberAdapter mdelMemberAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
        mToolbar = findViewById(R.id.toolbar);
        mRv = findViewById(R.id.rv);
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(new RecycleViewDivider
                (getBaseContext(), LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.more_line_color)));
        // Registered for the whole life of the activity, up to onDestroy, so it can still receive
        // selections while a selector screen is on top of it.
        EventBus.getDefault().register(this);
        Intent mintent = getIntent();
        isAss = mintent.getBooleanExtra("isAss", true);

        if (isAss) {
            setTitle("已选协会");
            beanList = mintent.getExtras().getParcelableArrayList("assList");
            // A missing extra becomes an empty list, so later size checks and adapter calls never
            // see null.
            if (beanList == null) {
                beanList = new ArrayList<>();
            }
            mAdapter = new FullDelDemoAdapter(this, beanList);
            mRv.setAdapter(mAdapter);
            mAdapter.setOnDelListener(new FullDelDemoAdapter.onSwipeListener() {
                @Override
                public void onDel(int pos) {

                    // Rejects positions past the end, e.g. a stale index after the last row was
                    // already removed.
                    if (pos < beanList.size()) {
                        beanList.remove(pos);
                        mAdapter.notifyItemRemoved(pos);
                    }
                }

                @Override
                public void onTop(int pos) {

                }
            });
        } else {
            setTitle("已选会员");

            beanList = mintent.getExtras().getParcelableArrayList("memberList");
            if (beanList == null) {
                beanList = new ArrayList<>();
            }
            mdelMemberAdapter = new FullDelMemberAdapter(this, beanList);
            mRv.setAdapter(mdelMemberAdapter);
            mdelMemberAdapter.setOnDelListener(new FullDelMemberAdapter.onSwipeListener() {
                @Override
                public void onDel(int pos) {

                    if (pos < beanList.size()) {
                        beanList.remove(pos);
                        mdelMemberAdapter.notifyItemRemoved(pos);
                    }
                }

                @Override
                public void onTop(int pos) {

                }
            });
        }
    }

    /**
     * When this activity is brought back with SINGLE_TOP or CLEAR_TOP, this runs instead of
     * onCreate, so the mode and list are kept; new items arrive through the EventBus subscribers,
     * not through this intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown on every resume, including the return from a selector screen.
        Ts.showShortTime("侧滑可以删除某一项哦");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only in association mode, where mAdapter is non-null; null or empty lists are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ArrayList<AssociationBean> s) {
        ML.e("helloEventBus() called with: message = [" + s + "]");
        if (s != null && s.size() > 0 && mAdapter != null) {
            mAdapter.addDatas(s);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Receives the list posted by MemeberSelectorActivity's commit action; addDatas already
     * refreshes the view, and the adapter appends into beanList itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusSelectMembers(List<Contact> s) {
        ML.e("helloEventBus() called with: message = [" + s + "]");
        if (s != null && s.size() > 0) {
            if (mdelMemberAdapter != null) {
                mdelMemberAdapter.addDatas(s);
                mdelMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_commit, menu);

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_add:
                // The association selector is started with SINGLE_TOP so that an instance already
                // on top is reused rather than stacked again.
                if (isAss) {
                    Intent intent = new Intent(this, AssociationsConditionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MemeberSelectorActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.action_commit:
                Log.e("AAA", "ON SEARCH");
                ML.e("onOptionsItemSelected() called with: item = [" + item + "]");
                Intent intent = new Intent();
                Bundle b = new Bundle();
                // The result key and the isAss extra mirror the launch extras, so the caller can
                // read the list back in the same mode it passed in.
                if (isAss) {
                    b.putParcelableArrayList("assList", beanList);
                    intent.putExtra("isAss", true);

                } else {
                    b.putParcelableArrayList("memberList", beanList);
                    intent.putExtra("isAss", false);
                }
                intent.putExtras(b);
                setResult(RESULT_OK, intent);
                finish();
                return true;
        }

        // Unhandled items return false so the default handling of the framework and the base class
        // can run.
        return false;

    }
}
