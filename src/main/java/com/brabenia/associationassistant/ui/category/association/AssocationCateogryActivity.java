/*
 * Lets the user pick an association category from Api.categoryList and returns it in a result
 * Intent. ButterKnife.bind fills the view fields and wires the commit click. In getNetData's
 * onNext, the fetched list is stored in mList, a 全部 entry is put in front, and GenyAdapter is
 * refreshed. Both the row click handler and getView read mList rather than the adapter's own list.
 */
package com.brabenia.associationassistant.ui.category.association;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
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
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class AssocationCateogryActivity extends AppCompatActivity {
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    GenyAdapter mGenyAdapter;
    /**
     * Null until the first onNext. It is the very list the 全部 entry is inserted into, so its
     * indices match the rows shown.
     */
    List<ArticleCategoryBean> mList;
    private String id,name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_commit);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the @BindView fields are null before this call.
        ButterKnife.bind(this);

        mToolbar.setTitle("分类选择");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mGenyAdapter = new GenyAdapter(this, new ArrayList<>(0));
        mListView.setAdapter(mGenyAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 is the 全部 entry, whose category id is an empty string.
                id = mList.get(i).getCategoryId();
                name = mList.get(i).getCategoryName();
            }
        });

        getNetData();
    }

    public void getNetData() {
        Api.getInstance().categoryList(new ProgressSubscriber<>(new SubscriberOnNextListener<List<ArticleCategoryBean>>() {
            @Override
            public void onNext(List<ArticleCategoryBean> list) {
                // Stored before the insert, but since the same object is then changed, mList also
                // gains the 全部 entry at index 0.
                mList = list;
                ArticleCategoryBean bean = new ArticleCategoryBean();
                bean.setCategoryId("");
                bean.setCategoryName("全部");
                bean.setId("");
                list.add(0,bean);
                mGenyAdapter.refresh(list);
            }
        }, this));
    }

    private class GenyAdapter extends MyBaseAdapter<ArticleCategoryBean, View> {
        public GenyAdapter(Context context, List<ArticleCategoryBean> list) {
            super(context, list);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = View.inflate(AssocationCateogryActivity.this, R.layout.item_textview, null);
            TextView tv = (TextView) convertView;
            // Reads mList, the same object that was passed to refresh, instead of the adapter's
            // own list field.
            tv.setText(mList.get(position).getCategoryName());
            return convertView;


        }
    }




    /**
     * ButterKnife wires this to commit_btn. If no row was tapped, id and name are still null. The
     * activity finishes with result code 1001.
     */
    @OnClick(R.id.commit_btn)
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        setResult(1001, intent);
        finish();
    }


}
