/*
 * Lets the user pick up to photoSize photos from a paged, searchable album list and returns their
 * paths. getData requests the page at pageNumber with the search text, appends the results to
 * PhotosAdapter, and advances pageNumber after each page. A search resets to page 1 and clears the
 * list first. Tapping a row flips the model's usable flag and adds or removes its path in
 * photoModelArrayList. The commit button returns that list under the photos extra with RESULT_OK.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.PhotoModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

import rx.Subscriber;

/***
 * 选择相册图片
 */
public class PruductPhotoListActivity extends BaseActivity {

    @BindView(R.id.listview)
    LoadMoreListView listview;
    @BindView(R.id.et_search)
    EditText etSearch;
    private PhotosAdapter myPhotosAdapter;
    /**
     * The next page to request; it starts at 1 and advances only when a page arrives in onNext.
     */
    private int pageNumber = 1;
    private ArrayList<String> photoModelArrayList = new ArrayList<>();//存储选中的照片
    /**
     * The selection limit, read from the photoSize extra; when the extra is absent it is 0, and
     * every selecting tap shows the limit toast.
     */
    private int photoSize = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_photo);
        ButterKnife.bind(this);
        setTitle("相册空间");
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        photoSize = getIntent().getIntExtra("photoSize",0);
        myPhotosAdapter = new PhotosAdapter(PruductPhotoListActivity.this, new ArrayList<>(0));
        listview.setAdapter(myPhotosAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection state lives on the model's usable flag, so the adapter can redraw it
                // for recycled rows.
                PhotoModel photoModel = ((PhotoModel) parent.getAdapter().getItem(position));
                if (photoModel.getIsUsable()) {
                    photoModel.setIsUsable(false);
                    view.setBackgroundColor(Color.WHITE);
                    photoModelArrayList.remove(photoModel.getPath());
                } else if (photoModelArrayList.size() < photoSize) {
                    photoModelArrayList.add(photoModel.getPath());
                    photoModel.setIsUsable(true);
                    view.setBackgroundColor(0xaaaaaaaa);
                } else {
                    Ts.showShortTime("最多选取" + photoSize + "张");
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting before fetching makes the search start at page 1 on an empty list.
                    pageNumber = 1;
                    myPhotosAdapter.cleanData();
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches the page at the current pageNumber each time the activity starts.
        getData();
    }

    public void getData() {
        Api.getInstance().photos(new Subscriber<PageEntiy<PhotoModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Ts.showShortTime(e.getLocalizedMessage());
            }

            @Override
            public void onNext(PageEntiy<PhotoModel> myProductModelPageEntiy) {
                // Ends the loading state, appends the results, and marks no more data once the
                // returned page number reaches the total page count.
                listview.doneMore();
                myPhotosAdapter.addData(myProductModelPageEntiy.getResults());
                if (myProductModelPageEntiy.getPageNumber() >= myProductModelPageEntiy.getTotalPages()) {
                    listview.noMoreData();
                }
                pageNumber++;
            }
        }, pageNumber, etSearch.getText().toString());
    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        Intent data = new Intent();
        data.putStringArrayListExtra("photos", photoModelArrayList);
        setResult(RESULT_OK, data);
        finish();
    }
}
