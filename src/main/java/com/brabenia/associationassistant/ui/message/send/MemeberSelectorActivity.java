/*
 * Member picker. It pages contacts from the API into a multi-choice list, records which rows were
 * tapped, and sends that selection back to AssociationsSelectActivity. Pages load at start, on
 * scroll-to-end and after pull-to-refresh; pageNumber advances only when a page has rows.
 * Selection lives in two places: the ListView's checked state, which drives row backgrounds, and
 * listContacts, which is what gets posted over EventBus on commit.
 */
package com.brabenia.associationassistant.ui.message.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemeberSelectorActivity extends BaseActivity {


    LoadMoreListView listView;
    MyListAdapter adapater;
    /**
     * Selected contacts in tap order; kept apart from the adapter's data, which holds every loaded
     * row.
     */
    List<Contact> listContacts;
    private SwipeRefreshLayout srl;//下拉刷新

    /**
     * Next page to request; starts at 1 and is reset to 1 on refresh.
     */
    private int pageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);
        mToolbar = findViewById(R.id.toolbar);

        listView = findViewById(R.id.list_view);
        // In multiple-choice mode the ListView flips a row's checked state on each click, and
        // updateBackground reads that state.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setItemsCanFocus(false);


        srl = findViewById(R.id.srl);

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Order matters: clear the rows and the selection, re-enable load-more after
                // noMoreData may have disabled it, reset the page, then fetch page 1.
                adapater.cleanData();
                listView.clearChoices();
                listContacts.clear();
                listView.activateMoreRefresh();
                pageNumber = 1;
                getNetData();
            }
        });
        setTitle("选择会员");
        initData();

    }



    public void initData() {
        // Runs only once, so repeated calls do not create a second adapter, set listeners again or
        // start a second first-page fetch.
        if (adapater != null)
            return;
        listContacts = new ArrayList<>(0);
        adapater = new MyListAdapter(this, listView, new ArrayList<Contact>(0));
        listView.setAdapter(adapater);

        //监听item事件
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The redraw repaints backgrounds from the checked state just flipped by the ListView;
            // the add/remove below toggles the contact in the same way, using Contact equality.
            adapater.notifyDataSetChanged();
            if (!listContacts.contains(adapater.getItem(position))) {
                listContacts.add(adapater.getItem(position));
            } else {
                listContacts.remove(adapater.getItem(position));
            }
            ML.e(listContacts.toString());
        });
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNetData();
            }
        });
        getNetData();
    }

    /**
     * Requests page pageNumber. The same path serves the first load, load-more and refresh.
     */
    void getNetData() {
        SubscriberOnNextListener<List<Contact>> onNextListener = new SubscriberOnNextListener<List<Contact>>() {
            @Override
            public void onNext(List<Contact> list) {
                listView.doneMore();
                srl.setRefreshing(false);
                // A null or empty page means the end: load-more is turned off and the page number
                // stays put.
                if (list == null || list.size() == 0) {
                    listView.noMoreData();
                    return;
                }
                // Advanced before appending, so the next load-more asks for the following page,
                // e.g. 1 becomes 2 after the first page arrives.
                pageNumber++;
                adapater.addData(list);
            }
        };


        Api.getInstance().getMembers(new ProgressSubscriber<List<Contact>>(onNextListener, this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                listView.noMoreData();
                srl.setRefreshing(false);
            }
        }, pageNumber);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.commnet_commit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_commit:
                Log.e("AAA", "ON SEARCH");
                ML.e("onOptionsItemSelected() called with: item = [" + item + "]");
                // Commit is refused with a toast when nothing is selected, so the EventBus post
                // never carries an empty list.
                if(listContacts != null && listContacts.size()>=1){
                    // Posted before the navigation, while the existing AssociationsSelectActivity
                    // is still registered and can receive it in its member subscriber.
                    EventBus.getDefault().post(listContacts);
                    Intent intent = new Intent(this,AssociationsSelectActivity.class);
                    // CLEAR_TOP with SINGLE_TOP brings the existing selection screen back and
                    // reuses it (onNewIntent) instead of creating a fresh one, which closes this
                    // picker.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                }else {
                    Ts.showShortTime("请至少选择一个会员");
                    return true;
                }
                return true;
        }

        return false;

    }
    static class ViewHolder{
        @BindView(R.id.name) TextView name;
        @BindView(R.id.nickname) TextView nickname;
        @BindView(R.id.level) TextView level;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


   /**
    * Contact rows for the picker; list and context are inherited fields, and mListView is kept to
    * read each row's checked state.
    */
   static class MyListAdapter extends MyBaseAdapter<Contact,View>{
        private Context mContext;
        private ListView mListView;
        public MyListAdapter(Context mContext,ListView listView,List<Contact> list) {
            super(mContext, list);
            this.mContext = mContext;
            this.mListView = listView;
        }

       /**
        * Returning false makes the ListView ask about each position instead of assuming every row
        * is enabled.
        */
       @Override
       public boolean areAllItemsEnabled() {
           return false;
       }

       @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder holder;

            // New views get a ViewHolder stored as their tag; recycled views reuse it, so the
            // binding lookups happen once per view.
            if (view == null) {
                view = View.inflate(context, R.layout.item_contacts, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {

                holder = (ViewHolder) view.getTag();
            }
            holder.name.setText(list.get(i).getName());
            holder.nickname.setText(list.get(i).getContact());
            holder.level.setText(list.get(i).getAddress());
            // Runs on every bind, so a recycled view never keeps the background of the row it
            // showed before.
            updateBackground(i,view);

            return view;
        }

        /**
         * A checked row gets the selected drawable and an unchecked row gets the read background.
         */
        public void updateBackground(int position, View view) {
            int backgroundId;
            if (mListView.isItemChecked(position)) {
                backgroundId = R.drawable.list_selected_holo_light;
            } else {
                backgroundId = R.drawable.conversation_item_background_read;
            }
            view.setBackground(mContext.getResources().getDrawable(backgroundId));
        }





    }
}
