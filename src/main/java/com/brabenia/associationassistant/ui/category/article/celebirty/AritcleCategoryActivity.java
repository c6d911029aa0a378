/*
 * Shows a selectable list of article categories from ArticleApi and returns the chosen one to the
 * activity that opened it. onCreate finds the views, wires the listeners and then calls
 * getNetData. In onNext, a 全部 entry with empty ids is put in front of the fetched list, and the
 * list is handed to CategoryAdapter. Tapping a row only records its id and name in fields. The
 * commit button packs those into a result Intent and finishes.
 */
package com.brabenia.associationassistant.ui.category.article.celebirty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class AritcleCategoryActivity extends BaseActivity {
    ListView mListView;
    TextView mCommitBtn;
    CategoryAdapter mCategoryAdapter;
    /**
     * The last tapped category. Both stay null until a row is tapped, so committing first puts
     * null extras into the result.
     */
    private String id, name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_commit);
        mToolbar = findViewById(R.id.toolbar);
        mListView = findViewById(R.id.list_view);
        mCommitBtn = findViewById(R.id.commit_btn);
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                // Result code 1001 carries the id and name extras; leaving through the toolbar
                // navigation finishes without setting a result here.
                setResult(1001, intent);
                finish();
            }
        });
        mToolbar.setTitle("名人分类");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts empty, so no rows show until the request answers. The adapter gets the
        // application context, but getView inflates rows with the activity itself.
        mCategoryAdapter = new CategoryAdapter( getApplicationContext(),new ArrayList<>(0));
        mListView.setAdapter(mCategoryAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads through the adapter, so position i maps onto the list given to refresh,
                // where index 0 is the 全部 entry; tapping it yields an empty id.
                id = mCategoryAdapter.getItem(i).getCategoryId();
                name = mCategoryAdapter.getItem(i).getCategoryName();
            }
        });

        getNetData();
    }

    public void getNetData() {
        ArticleApi.getInstance().categoryAritcleList(new ProgressSubscriber<>(new SubscriberOnNextListener<List<ArticleCategoryBean>>() {
            @Override
            public void onNext(List<ArticleCategoryBean> list) {
                // Logs the whole fetched list at error level on every response.
                Log.e("-===","onNext " + list.toString());
                ArticleCategoryBean bean = new ArticleCategoryBean();
                bean.setCategoryId("");
                bean.setCategoryName("全部");
                bean.setId("");
                bean.setName("");
                // Inserting at index 0 changes the list returned by the API and shifts each
                // fetched category down one row. For example, three fetched categories become four
                // rows, with 全部 first.
                list.add(0, bean);
                mCategoryAdapter.refresh(list);
            }
        }, this));
    }



    private class CategoryAdapter extends MyBaseAdapter<ArticleCategoryBean, View> {
        public CategoryAdapter(Context context, List<ArticleCategoryBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Reuses a recycled row when the ListView passes one; the root of item_textview is
            // cast straight to TextView.
            if (convertView == null)
                convertView = View.inflate(AritcleCategoryActivity.this, R.layout.item_textview, null);
            TextView tv = (TextView) convertView;
            tv.setText(list.get(i).getCategoryName());
            return convertView;


        }
    }


}
