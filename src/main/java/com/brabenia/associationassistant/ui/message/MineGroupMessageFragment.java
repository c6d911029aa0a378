/*
 * Shows the user's group messages as a paged list with pull-to-refresh and load-more. pageNumber
 * is the state they share: a refresh sets it back to 1, a load-more requests whatever it holds,
 * and each accepted response advances it by one. Responses that no longer match pageNumber are
 * dropped, and a page-1 response replaces the list instead of appending. Clicking a message opens
 * its own URL in a web view. If the message was unread, the click also reports it read, marks it
 * read locally and reloads from page 1.
 */
package com.brabenia.associationassistant.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.databinding.ItemMessageBinding;
import com.brabenia.associationassistant.model.MessageModel;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MineGroupMessageFragment extends BaseFragment {

    private LoadMoreListView mListView;
    private MessageAdapter adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The 1-based number of the next page to fetch; it only moves forward after a page is actually
     * added.
     */
    private int pageNumber = 1;

    public View initUI(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        mListView = rootView.findViewById(R.id.list_view);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl);
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to 1 makes the next response clear the adapter, so the refresh replaces
            // the list instead of appending to it.
            pageNumber = 1;
            getNetData();
        });
        adapter = new MessageAdapter(getActivity(), new ArrayList<>(0));
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListViewListener(() -> getNetData());
        mListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            intent.putExtra("url", adapter.getItem(position).getUrl());
            intent.putExtra("title", "消息详情");
            intent.putExtra("isShowShare", false);
            startActivity(intent);
            // The server reply to readFro is ignored. The local flag is set right away, and the
            // list is reloaded from page 1 whether or not the server call succeeds.
            if (!adapter.getItem(position).getReadType()) {
                Api.getInstance().readFro(adapter.getItem(position).getId(), new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                    }
                });
                adapter.getItem(position).setReadType(true);
                pageNumber = 1;
                getNetData();
            }
        });
        mListView.activateMoreRefresh();
        return rootView;
    }

    @Override
    public void initData() {

    }

    public void getNetData() {
        // Captures the page this request is for, so onNext can tell whether pageNumber has moved
        // on since the request was sent.
        final int requestedPage = pageNumber;
        Api.getInstance().mineMassMessageList(pageNumber, new Subscriber<PageEntiy<MessageModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request ends paging the same way the last page does and stops the
                // refresh spinner.
                mListView.noMoreData();
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(PageEntiy<MessageModel> model) {
                // Example: a refresh sets pageNumber to 1 while page 3 is still in flight; when
                // page 3 arrives, requestedPage is 3 and pageNumber is 1, so the response is
                // discarded.
                if (requestedPage != pageNumber) {
                    return;
                }
                if (pageNumber == 1) {
                    adapter.cleanData();
                }
                // Incrementing before adding the data means the next load-more asks for the
                // following page. Example: after page 1 arrives, pageNumber becomes 2.
                pageNumber++;
                adapter.addData(model.getResults());
                mSwipeRefreshLayout.setRefreshing(false);
                mListView.doneMore();
                // Example: if the response says page 3 of 3, load-more is switched off.
                if (model.getPageNumber() >= model.getTotalPages()) {
                    mListView.noMoreData();
                }
            }
        });
    }

    class MessageAdapter extends MyBaseAdapter<MessageModel, View> {

        public MessageAdapter(Context context, List<MessageModel> dataList) {
            super(context, dataList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the binding attached to a recycled row. getBinding returns null when
            // convertView is null or has no binding, and then a new row is inflated.
            ItemMessageBinding binding = DataBindingUtil.getBinding(convertView);
            if (binding == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_message, parent, false);
            }
            binding.setModel(getItem(position));
            return binding.getRoot();
        }

    }

}
