/*
 * Payment-notice list screen: onCreate inflates the layout, binds the LoadMoreListView, registers
 * a load-more listener, sets the list's load-more state and sets the title.
 */
package com.brabenia.associationassistant.ui.pay.notifact;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

public class NotifactionActivity extends BaseActivity {
    @BindView(R.id.listview)
    LoadMoreListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);

        listView.setOnLoadMoreListViewListener(() -> {

        });
        listView.activateClickMoreRefresh("");

        listView.noMoreData("没有更多数据");

        // The title is set once in onCreate, unlike the other payment screens, which set it in
        // onStart.
        setTitle("收付款通知");

    }


}
