/*
 * Shows the user's system messages as a paged list with pull-to-refresh and load-more. pageNumber
 * is shared by the refresh, load-more and click paths. A refresh resets it to 1, each accepted
 * response advances it, and a page-1 response replaces the adapter's data. Clicking an unread
 * message flips its read flag locally and redraws the list. It then reports the read to the server
 * and reloads from page 1 only when the server call delivers onNext. Every click opens a
 * push-record page addressed by the message id.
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

public class MineSystemMessageFragment extends BaseFragment {

    LoadMoreListView mListView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MessageAdapter adapter;
    /**
     * The 1-based next page to request; package-private like the two views above it.
     */
    int pageNumber = 1;

    public View initUI(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        mListView = rootView.findViewById(R.id.list_view);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl);
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        mSwipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // Back to page 1 so the response clears the list before adding rows.
                        pageNumber = 1;
                        getNetData();
                    }
                });
        adapter = new MessageAdapter(getActivity(), new ArrayList<>(0));
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListViewListener(() -> getNetData());
        mListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Only unread messages cause a server call and a reload; clicking an already-read
            // message just opens the page.
            if (!adapter.getItem(position).getReadType()) {
                adapter.getItem(position).setReadType(true);
                // Redraws right away so the row shows as read before the server answers.
                adapter.notifyDataSetChanged();
                Api.getInstance().readFro(adapter.getItem(position).getId(), new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // The reload runs only on a successful reply. If readFro fails, the local
                        // flag stays set but no reload happens.
                        pageNumber = 1;
                        getNetData();
                    }
                });
            }
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            // The address is built from the message id, not from a URL stored on the message.
            intent.putExtra("url", "http://www.push-host.example/appPushRecord/" + adapter.getItem(position).getId());
            intent.putExtra("title", "消息详情");
            intent.putExtra("isShowShare", false);
            startActivity(intent);
        });
        mListView.activateMoreRefresh();
        return rootView;
    }

    @Override
    public void initData() {

    }

    public void getNetData() {
        // The page is captured so a response that arrives after a refresh has reset pageNumber can
        // be recognised as stale.
        final int requestPage = pageNumber;
        Api.getInstance().mineMessageList(requestPage, new Subscriber<PageEntiy<MessageModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors stop the spinner and disable further load-more, just as reaching the last
                // page does.
                mSwipeRefreshLayout.setRefreshing(false);
                mListView.noMoreData();
            }

            @Override
            public void onNext(PageEntiy<MessageModel> model) {
                // A response for a page other than the one now expected is stale and dropped.
                if (requestPage != pageNumber) {
                    return;
                }
                // Past the stale check, requestPage equals pageNumber, so this is true only for
                // the first page of a fresh load.
                if (requestPage == 1) {
                    adapter.cleanData();
                }
                // Example: page 2 accepted, so pageNumber becomes 3 for the next load-more.
                pageNumber++;
                adapter.addData(model.getResults());
                mSwipeRefreshLayout.setRefreshing(false);
                mListView.doneMore();
                // Example: if the response reports page 4 of 4, no more pages are requested.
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
            // A recycled row keeps its binding; a null result (no convertView, or one without a
            // binding) means a fresh inflate.
            ItemMessageBinding binding = DataBindingUtil.getBinding(convertView);
            if (binding == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_message, parent, false);
            }
            // Drawing a row leaves its read state unchanged.
            binding.setModel(getItem(position));
            return binding.getRoot();
        }

    }

}
