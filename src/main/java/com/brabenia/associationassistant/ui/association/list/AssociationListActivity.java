/*
 * Lets the user pick one association from a searchable, paged list and returns its id and name to
 * the caller. onCreate wires the list and loads page 1 with no keyword. The search button restarts
 * at page 1 with the typed keyword, and reaching the end of the list advances pageNumber and
 * fetches the next page with the current text. Tapping a row only records id and name; the commit
 * button returns them with result code 1002 and closes the screen.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class AssociationListActivity extends AppCompatActivity implements LoadMoreListView.OnLoadMoreListViewListener {


    @BindView(R.id.search_word_ET)
    EditText mSearchWordET;
    @BindView(R.id.search_btn)
    TextView mSearchBtn;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.listview)
    LoadMoreListView mListview;
    /**
     * Holds every row loaded so far, in list order, so a tapped position maps to an entry here; it
     * is replaced on page 1 and extended on later pages.
     */
    List<AssociationBean> mList;
    GenyAdapter mAdapter;
    /**
     * Last page requested; onLoadMore increments it before fetching, and a search resets it to 1.
     */
    int pageNumber = 1;
    /**
     * The selection made by tapping a row; both id and name stay null until a row is tapped and
     * are returned unchanged by the commit button.
     */
    String id;
    String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_list);
        ButterKnife.bind(this);
        mListview.setOnLoadMoreListViewListener(this);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mAdapter = new GenyAdapter(this, new ArrayList<AssociationBean>(0));
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap only records the selection; the result is sent back from the commit
                // button.
                name = mList.get(position).getName();
                AssociationListActivity.this.id = mList.get(position).getId();
            }
        });
        getNetData(pageNumber, "");
    }

    /**
     * The pageNumber parameter hides the field, so the callback tests the page that was requested,
     * not the value the field holds when the reply arrives.
     */
    void getNetData(int pageNumber, String keyword) {
        // Requests the given page with the given keyword; the two leading filter arguments are
        // sent empty.
        Api.getInstance().associationList(new ProgressSubscriber<PageEntiy<AssociationBean>>(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
            @Override
            public void onNext(PageEntiy<AssociationBean> entiy) {
                // Page 1 replaces both mList and the adapter's contents; later pages append the
                // same results to both, so positions in mList match list positions.
                if (pageNumber == 1) {
                    mList = entiy.getResults();
                    mAdapter.refresh(mList);
                } else {
                    mList.addAll(entiy.getResults());
                    mAdapter.addData(entiy.getResults());
                }
                // doneMore runs in both branches; on the last page, for example page 2 of 2, the
                // end-of-data message is also shown.
                if (entiy.getPageNumber() >= entiy.getTotalPages()) {
                    mListview.doneMore();
                    mListview.noMoreData("没有更多数据了");
                } else {
                    mListview.doneMore();
                }

            }
        }, this), "", "", keyword, pageNumber);
    }

    @Override
    public void onLoadMore() {
        // The counter is incremented before the call, so after page 1 the first load-more asks for
        // page 2; the keyword is read from the text field again each time.
        pageNumber++;
        getNetData(pageNumber, mSearchWordET.getText().toString().trim());
    }


    /**
     * Renders each association as a single text view that shows its name.
     */
    private class GenyAdapter extends MyBaseAdapter<AssociationBean, View> {
        public GenyAdapter(Context context, List<AssociationBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused when one is offered; the root of item_textview must be a
            // TextView for the cast below to work.
            if (convertView == null) {
                convertView = View.inflate(AssociationListActivity.this, R.layout.item_textview, null);
            }
            ((TextView) convertView).setText(list.get(position).getName());
            return convertView;
        }
    }


    @OnClick({R.id.search_btn, R.id.commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                // An empty or whitespace-only keyword shows a short toast asking for a keyword,
                // and no request is sent.
                if (mSearchWordET.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入关键词");
                } else {
                    pageNumber = 1;
                    getNetData(pageNumber, mSearchWordET.getText().toString().trim());
                }
                break;
            case R.id.commit_btn:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                // Result code 1002 carries the extras id and name, and either may be null if no
                // row was tapped.
                setResult(1002, intent);
                finish();
                break;
        }
    }

}
