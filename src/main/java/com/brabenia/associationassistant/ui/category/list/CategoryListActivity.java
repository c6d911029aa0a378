/*
 * Shows a list of article categories fetched from the server and hands the chosen one back to the
 * calling activity. onCreate binds the views, installs an empty adapter and a row-click listener,
 * and then starts the request. When the request delivers, the categories are loaded into the
 * adapter with refresh. Tapping a row only records its id and name in fields. The commit button
 * then puts those two values into a result intent with result code 1001 and finishes. If no row
 * was tapped before commit, both extras are null.
 */
package com.brabenia.associationassistant.ui.category.list;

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

public class CategoryListActivity extends AppCompatActivity {


    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    GenyAdapter mGenyAdapter;
    /**
     * Id and name of the last tapped category. They stay null until a row is clicked, and each
     * later click overwrites them.
     */
    private String id;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_commit);
        ButterKnife.bind(this);
        mToolbar.setTitle("分类选择");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Starts with an empty list so the list view has an adapter before any data arrives;
        // getNetData later replaces the contents through refresh.
        mGenyAdapter = new GenyAdapter(this, new ArrayList<ArticleCategoryBean>(0));
        mListView.setAdapter(mGenyAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The qualified name is needed because the listener's own parameter named id
                // shadows the field.
                CategoryListActivity.this.id = mGenyAdapter.getItem(position).getId();
                name = mGenyAdapter.getItem(position).getCategoryName();
            }
        });

        getNetData();
    }

    public void getNetData() {
        Api.getInstance().categoryList(new ProgressSubscriber<List<ArticleCategoryBean>>(new SubscriberOnNextListener<List<ArticleCategoryBean>>() {
            @Override
            public void onNext(List<ArticleCategoryBean> bean) {
                mGenyAdapter.refresh(bean);
            }
        }, this));
    }

    @OnClick(R.id.commit_btn)
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        // The caller must check for result code 1001 to read the id and name extras.
        setResult(1001, intent);
        finish();
    }


    private class GenyAdapter extends MyBaseAdapter<ArticleCategoryBean, View> {

        public GenyAdapter(Context context, List<ArticleCategoryBean> entities) {
            super(context, entities);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled, so a row is inflated only when the list view has none to
                // reuse. The cast below relies on item_textview's root view being a TextView.
                convertView = View.inflate(CategoryListActivity.this, R.layout.item_textview, null);
            }
            TextView text = (TextView) convertView;
            text.setText(list.get(position).getCategoryName());
            return convertView;
        }
    }
}
