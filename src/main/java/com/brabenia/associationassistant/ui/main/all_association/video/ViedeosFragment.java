/*
 * Lists videos page by page in a LoadMoreListView, with no pull to refresh. initData clears the
 * adapter and resets pageNumber. Each onLoadMore requests pageNumber from VideoApi, appends the
 * results and advances the counter. The reply's page number compared with its total page count
 * decides when the list stops. A row tap opens VideoDetailV2Activity with the video's id and
 * completeImg, and VideoAdapter draws each row as a title plus a play count.
 */
package com.brabenia.associationassistant.ui.main.all_association.video;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频: the videos of every association page by page, for the news tab's video channel and
 * VideosActivity. A tap plays the video in VideoDetailV2Activity.
 */
public class ViedeosFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListViewListener {
    private LoadMoreListView listView;
    private VideoAdapter adapter;
    /**
     * One-based number of the next page to request.
     */
    private int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        listView = rootView.findViewById(R.id.list_view);
        adapter = new VideoAdapter(getActivity(), new ArrayList<>(0));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The footer row lies past the adapter's rows.
            if (position >= adapter.getCount()) {
                return;
            }
            VideoModel video = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), VideoDetailV2Activity.class);
            intent.putExtra("id", video.getId());
            intent.putExtra("completeImg", video.getCompleteImg());
            startActivity(intent);
        });
        listView.setOnLoadMoreListViewListener(this);
        return rootView;
    }

    @Override
    public void initData() {
        pageNumber = 1;
        // Rows must be cleared here because every reply appends; without this, showing the page
        // again would repeat the first page.
        adapter.cleanData();
        listView.activateMoreRefresh();
    }

    @Override
    public void onLoadMore() {
        // Sends the current pageNumber. Unlike the report list, the reply increments the field
        // itself rather than a captured copy.
        VideoApi.getInstance().videoList(new BaseSubscriber<PageEntiy<VideoModel>>() {
            @Override
            public void onNext(PageEntiy<VideoModel> page) {
                if (listView == null) {
                    return;
                }
                // Every page appends and none replaces, so the cleanData in initData is what keeps
                // a reload from stacking rows.
                adapter.addData(page.getResults());
                listView.doneMore();
                // doneMore runs first and noMoreData then overrides it on the last page, for
                // example page 3 of 3.
                if (page.getPageNumber() >= page.getTotalPages()) {
                    listView.noMoreData();
                }
                // Advanced only after a successful reply.
                pageNumber++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listView == null) {
                    return;
                }
                // An error only ends the loading state. pageNumber stays the same, so the next
                // load retries that page.
                listView.doneMore();
            }
        }, pageNumber);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone, so late replies return early.
        listView = null;
    }

    /**
     * Rows reuse convertView, and both text lines are rewritten on every call, so a recycled row
     * shows no stale text.
     */
    static class VideoAdapter extends MyBaseAdapter<VideoModel, View> {

        VideoAdapter(Context context, List<VideoModel> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            VideoModel video = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(video.getTitle());
            ((TextView) convertView.findViewById(android.R.id.text2)).setText(video.getHits() + "次播放");
            return convertView;
        }
    }
}
