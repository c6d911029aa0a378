/*
 * Loads the whole certificate list in one request and shows it in a load-more list, which is
 * marked as having no more data after the first answer. getData is reached only through the list's
 * load-more listener; activateMoreRefresh is called at start and again after a pull has cleared
 * the old rows.
 */
package com.brabenia.associationassistant.ui.certificate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的证书: the user's certificates (one list, not paged), each with its picture; pull to reload.
 */
public class MyCertificatesActivity extends BaseActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LoadMoreListView listView;
    private CertificateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_refresh);
        setTitle("我的证书");
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        listView = findViewById(R.id.list_view);
        // Starts with an empty list; the 0 only sets the initial capacity.
        adapter = new CertificateAdapter(this, new ArrayList<>(0));
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getData);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Old rows are cleared before the reload, since each successful load passes its whole
            // list to addData.
            adapter.cleanData();
            listView.activateMoreRefresh();
        });
        listView.activateMoreRefresh();
    }

    private void getData() {
        Api.getInstance().memberCertificateList(new BaseSubscriber<List<MyCertificateBean>>() {
            @Override
            public void onNext(List<MyCertificateBean> certificates) {
                // The refresh spinner is stopped on every outcome: rows, empty answer or error.
                swipeRefreshLayout.setRefreshing(false);
                if (certificates == null || certificates.isEmpty()) {
                    // A null or empty answer shows the no-data message instead of rows.
                    listView.noMoreData("暂无证书");
                    return;
                }
                adapter.addData(certificates);
                // Each answer is the complete list, so the list is marked as having no more data
                // right after the rows are added.
                listView.noMoreData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeRefreshLayout.setRefreshing(false);
                // The list is marked finished on error as it is on success.
                listView.noMoreData();
            }
        });
    }

    static class CertificateAdapter extends MyBaseAdapter<MyCertificateBean, View> {

        CertificateAdapter(Context context, List<MyCertificateBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; the image and title views are looked up
            // again on each call.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_certificate, parent, false);
            }
            MyCertificateBean certificate = list.get(position);
            BitmapTools.display((ImageView) convertView.findViewById(R.id.icon_iv), certificate.getPath());
            ((TextView) convertView.findViewById(R.id.title_tv)).setText(certificate.getName());
            return convertView;
        }
    }
}
