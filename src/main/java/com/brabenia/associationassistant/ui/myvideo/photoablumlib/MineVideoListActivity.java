/*
 * Lists the user's uploaded videos in a paging list whose load-more callback calls initData, with
 * pageNumber as the next page to ask for. Adding a video takes two screens in a row. The system
 * picker returns a content Uri, and toUpload reads its file path and size and starts the upload
 * form. The list is reset to page 1 and loaded again only when that form returns RESULT_UPLOADED.
 */
package com.brabenia.associationassistant.ui.myvideo.photoablumlib;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.ui.myvideo.VideoActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的视频: the user's uploaded videos page by page (a tap plays one); "上传视频" picks a video of the
 * device's album and opens the upload form (VideoActivity), after which the list loads again.
 */
public class MineVideoListActivity extends BaseActivity {
    /**
     * These request codes tell onActivityResult which of the two launched screens has returned.
     */
    private static final int REQUEST_PICK_VIDEO = 1000;
    private static final int REQUEST_UPLOAD = 2000;
    /**
     * What VideoActivity returns once the video is up.
     */
    private static final int RESULT_UPLOADED = 3000;

    /**
     * This is the next page to request. It is set back to 1 before a full reload so that initData
     * clears the old rows.
     */
    private int pageNumber = 1;
    private LoadMoreListView mListView;
    private VideoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_video_list);
        setTitle("我的视频");

        adapter = new VideoAdapter(this, new ArrayList<>(0));
        mListView = findViewById(R.id.list_view);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // A click past the last loaded video is ignored, so getItem is never asked for a row
            // it does not hold.
            if (position >= adapter.getCount()) {
                return;
            }
            VideoModel video = adapter.getItem(position);
            Intent intent = new Intent(this, VideoDetailV2Activity.class);
            intent.putExtra("id", video.getId());
            intent.putExtra("completeImg", video.getCompleteImg());
            startActivity(intent);
        });
        mListView.setOnLoadMoreListViewListener(this::initData);
        findViewById(R.id.tv_add_video).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_VIDEO));

        // Starts the first load through the list itself rather than by calling initData directly.
        mListView.activateMoreRefresh();
    }

    private void initData() {
        Api.getInstance().userVideoList(pageNumber, new BaseSubscriber<PageEntiy<VideoModel>>() {
            @Override
            public void onNext(PageEntiy<VideoModel> page) {
                // Page 1 replaces what the list holds, so a reload after an upload does not show
                // each video twice.
                if (pageNumber == 1) {
                    adapter.cleanData();
                }
                adapter.addData(page.getResults());
                mListView.doneMore();
                // The server's page number decides the end: page 3 of 3 turns load-more off, while
                // page 2 of 3 leaves it on.
                if (page.getPageNumber() >= page.getTotalPages()) {
                    mListView.noMoreData();
                }
                // pageNumber advances only on a successful page; with no onError here, a failed
                // request leaves it unchanged.
                pageNumber++;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pick result is used only when it is OK and carries a Uri; a cancelled pick does
        // nothing.
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            toUpload(data.getData());
        } else if (requestCode == REQUEST_UPLOAD && resultCode == RESULT_UPLOADED) {
            pageNumber = 1;
            mListView.activateMoreRefresh();
        }
    }

    /**
     * The upload form takes the picked video's file path and size.
     */
    private void toUpload(Uri video) {
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE};
        // try-with-resources accepts a null cursor and skips closing it, so the null check inside
        // can run.
        try (Cursor cursor = getContentResolver().query(video, columns, null, null, null)) {
            // A missing row, or a row without a file path, cannot be uploaded, so the user is told
            // and nothing starts.
            if (cursor == null || !cursor.moveToFirst() || cursor.getString(0) == null) {
                Ts.showShortTime("无法读取该视频");
                return;
            }
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("path", cursor.getString(0));
            intent.putExtra("size", cursor.getLong(1));
            startActivityForResult(intent, REQUEST_UPLOAD);
        }
    }

    static class VideoAdapter extends MyBaseAdapter<VideoModel, View> {

        VideoAdapter(Context context, List<VideoModel> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are inflated once and then reused. Both texts are set on every call, so a
                // reused row shows nothing of an earlier video; for example, 15 hits shows
                // "15次播放".
                convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            VideoModel video = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(video.getTitle());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(video.getHits() + "次播放");
            return convertView;
        }
    }
}
