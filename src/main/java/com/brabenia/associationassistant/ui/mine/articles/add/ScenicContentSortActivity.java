/*
 * Lets the user reorder an article's content items in a three-column grid and hand the new order
 * back. The items arrive as the "data" parcelable list extra and are put into the adapter's list
 * in onCreate. The touch callback drags items around inside that same list. The commit menu item
 * returns the list as "data" with RESULT_OK. Because the layout is a grid, the callback allows
 * dragging in four directions and disables swiping, so items can be moved here but not removed.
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

public class ScenicContentSortActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private RecyclerViewAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_content_sort);
        // mToolbar comes from BaseActivity and must be found before setSupportActionBar uses it.
        this.mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setTitle("排序");
        this.setSupportActionBar(this.mToolbar);
        this.mRecyclerView = this.findViewById(R.id.mRecyclerView);
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        this.mAdapter = new RecyclerViewAdapter();

        // A plain click only shows a toast with the position, and long click does nothing here;
        // ItemTouchHelper's default long-press handling starts the drags.
        mRecyclerView.addOnItemTouchListener(new BaseOnItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int i) {
                Toast.makeText(ScenicContentSortActivity.this, "on item click " + i, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int i) {
            }

        });
        // The callback gets the same adapter instance that is set on the RecyclerView below, so
        // its list edits and notifications reach the adapter being drawn.
        ItemTouchHelper helper = new ItemTouchHelper(new MyItemTouchCallback(mAdapter));
        helper.attachToRecyclerView(mRecyclerView);
        this.mRecyclerView.setAdapter(mAdapter);

        // Filled after setAdapter with no notify call; the grid picks the items up on its first
        // layout pass, which comes after onCreate.
        ArrayList<ArticleContentModel> list = this.getIntent().getParcelableArrayListExtra("data");
        mAdapter.getDataList().addAll(list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_commit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns the same, now reordered, list with RESULT_OK. Any other item, including Up,
        // finishes with no result set, so the caller sees a cancelled result.
        if (item.getItemId() == R.id.action_share) {
            ArrayList<ArticleContentModel> list = this.mAdapter.getDataList();
            Intent it = new Intent();
            it.putParcelableArrayListExtra("data", list);
            this.setResult(RESULT_OK, it);
            this.finish();
        } else {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
