/*
 * Lets the user reorder article content items by dragging them in a three-column grid, then
 * returns the new order to the caller. The first item of the incoming "data" list is held out as
 * mHeader, so it is neither shown nor movable, and it is put back at index 0 when the result is
 * sent. The caller must pass a non-empty "data" list, because get(0) is called on it without a
 * check.
 */
package com.brabenia.associationassistant.ui.mine.articles.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.model.ArticleContentModel;

import java.util.ArrayList;

public class ArticleContentSortActivity extends BaseActivity {


    private RecyclerView mRecyclerView;
    private RecyclerViewAdapter mAdapter;
    /**
     * First element of the incoming list, kept outside the adapter so dragging can never move it.
     */
    private ArticleContentModel mHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_content_sort);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle("排序");
        setSupportActionBar(mToolbar);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new RecyclerViewAdapter();

        //add 监听器
        mRecyclerView.addOnItemTouchListener(new BaseOnItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                Toast.makeText(ArticleContentSortActivity.this, "on item click " + position, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {

            }
        });

        //创建拖拽排序
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(mAdapter));

        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        ArrayList<ArticleContentModel> datas = getIntent().getParcelableArrayListExtra("data");
        mHeader = datas.get(0);
        // With the header removed, grid position 0 holds what becomes index 1 in the returned
        // list.
        datas.remove(0);
        mAdapter.getDataList().addAll(datas);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_commit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //保存排序关闭本页面
        if (id == R.id.action_share) {
            ArrayList<ArticleContentModel> dataList = mAdapter.getDataList();
            dataList.add(0, mHeader);
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("data", dataList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
