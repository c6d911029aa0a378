/*
 * Shows a selectable list of celebrity categories from CelebrityApi and returns the chosen one to
 * the activity that opened it. onCreate finds the views, wires the listeners and then calls
 * getNetData. In onNext, a 全部 entry with empty ids is put in front of the fetched list, and the
 * list is given to CelebrityAdapter. Tapping a row only records its id and name. The commit button
 * sends those back as extras and finishes.
 */
package com.brabenia.associationassistant.ui.category.celebirty;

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
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebirtyCagetoryBean;

import java.util.ArrayList;
import java.util.List;

public class CelebrityCategoryActivity extends BaseActivity {
    ListView mListView;
    CelebrityAdapter mCelebrityAdapter;
    TextView mCommitBtn;
    /**
     * The last tapped category. Both are null until a row is tapped, so an early commit puts null
     * extras into the result.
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
                // Result code 1001 with id and name extras; the toolbar navigation finishes
                // without setting a result here.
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
        // Starts with an empty list, so nothing shows until the request answers.
        mCelebrityAdapter = new CelebrityAdapter(this, new ArrayList<>(0));
        mListView.setAdapter(mCelebrityAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads through the adapter, so row i is entry i of the refreshed list. Row 0 is
                // the 全部 entry, whose category id is an empty string.
                id = mCelebrityAdapter.getItem(i).getCategoryId();
                name = mCelebrityAdapter.getItem(i).getCategoryName();
            }
        });

        getNetData();
    }

    public void getNetData() {
        CelebrityApi.getInstance().celebirtyCategoryList(new ProgressSubscriber<>(new SubscriberOnNextListener<List<CelebirtyCagetoryBean>>() {
            @Override
            public void onNext(List<CelebirtyCagetoryBean> list) {
                // Logs the whole fetched list at error level on every response.
                Log.e("-===","onNext " + list.toString());
                CelebirtyCagetoryBean bean = new CelebirtyCagetoryBean();
                bean.setCategoryId("");
                bean.setId("");
                bean.setCategoryName("全部");
                // Inserting at index 0 changes the returned list, so each fetched category moves
                // down one row. For example, two fetched categories become three rows, with 全部
                // first.
                list.add(0, bean);
                mCelebrityAdapter.refresh(list);
            }
        }, this));
    }

    private class CelebrityAdapter extends MyBaseAdapter<CelebirtyCagetoryBean, View> {
        public CelebrityAdapter(Context context, List<CelebirtyCagetoryBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Reuses a recycled row when one is passed; the root of item_textview is cast straight
            // to TextView.
            if (convertView == null)
                convertView = View.inflate(CelebrityCategoryActivity.this, R.layout.item_textview, null);
            TextView tv = (TextView) convertView;
            tv.setText(list.get(i).getCategoryName());
            return convertView;


        }
    }


}
