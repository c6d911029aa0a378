/*
 * Fills a paging list with the user's online pictures, one request per load-more callback.
 * Pull-to-refresh and every successful delete start again from page 1 by clearing the adapter and
 * reactivating the list. getData and reload share pageNumber, and the swipe spinner is stopped in
 * both the success path and the error path. A long press asks for confirmation and then calls the
 * delete API with the picture's id.
 */
package com.brabenia.associationassistant.ui.photos;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.model.PhotosModel;
import com.brabenia.associationassistant.ui.main.all_association.mine.PhotosAdapter;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

/**
 * 个人相册: the user's picture space a page at a time (pull to reload); a long press deletes a
 * picture after asking.
 */
public class OnLinePhotosActivity extends BaseActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;
    private PhotosAdapter adapter;
    /** The next page to ask for; it goes up only when a page with pictures arrives. */
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_refresh);
        setTitle("个人相册");
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        listView = findViewById(R.id.list_view);
        adapter = new PhotosAdapter(this, new ArrayList<>(0));
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            PhotoModel photo = adapter.getItem(position);
            new AlertDialog.Builder(this)
                    .setMessage("确定删除这张图片？")
                    .setPositiveButton(R.string.confirm, (dialog, which) ->
                            Api.getInstance().removePhoto(photo.getId(), new BaseSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Ts.showShortTime("删除成功");
                                    // Deleting shifts every later picture up, so the list is
                                    // rebuilt from page 1 instead of just dropping one row.
                                    reload();
                                }
                            }))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        listView.activateMoreRefresh();
    }

    private void reload() {
        pageNumber = 1;
        // The adapter is cleared before the request so that page 1 is not appended after the old
        // rows; getData itself only ever appends.
        adapter.cleanData();
        listView.activateMoreRefresh();
    }

    private void getData() {
        Api.getInstance().onlinephotos(pageNumber, new BaseSubscriber<PhotosModel>() {
            @Override
            public void onNext(PhotosModel page) {
                swipeRefreshLayout.setRefreshing(false);
                // A null page or empty results end paging with the message and add nothing.
                if (page == null || page.getResults() == null || page.getResults().isEmpty()) {
                    listView.noMoreData("没有更多数据了");
                    return;
                }
                pageNumber++;
                adapter.addData(page.getResults());
                // For example, page 2 of 2 turns load-more off, while page 1 of 2 lets the list
                // ask for page 2, the value pageNumber now holds.
                if (page.getPageNumber() >= page.getTotalPages()) {
                    listView.noMoreData();
                } else {
                    listView.doneMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
                // An error also ends load-more; after that, only pull-to-refresh or a delete
                // starts loading again.
                listView.noMoreData();
            }
        });
    }
}
