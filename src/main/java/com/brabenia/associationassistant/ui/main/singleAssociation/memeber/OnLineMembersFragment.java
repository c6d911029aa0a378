/*
 * Loads a member list page by page into a LoadMoreListView, with pull to refresh, and shows each
 * member as name, contact and address. getNetData asks Api.getMembers for pageNumber through a
 * ProgressSubscriber. A non-empty reply is appended and advances pageNumber, while an empty or
 * null reply ends the list. A pull clears the rows, resets pageNumber to 1 and loads again. A tap
 * opens MemberDetailActivity with the member's user id and the Contact itself.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.memeber;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The member units ("会员单位") of one association (SP "associationId"), page by page; a tap opens
 * the member's detail.
 */
public class OnLineMembersFragment extends BaseFragment {

    private SwipeRefreshLayout srl;
    private LoadMoreListView listView;
    private MembersAdapter adapter;
    int pageNumber = 1;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list_view, container, false);
        srl = rootView.findViewById(R.id.srl);
        listView = rootView.findViewById(R.id.list_view);
        adapter = new MembersAdapter(context, new ArrayList<Contact>(0));
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListViewListener(this::getNetData);
        srl.setOnRefreshListener(() -> {
            // Rows are cleared by hand because every reply appends.
            adapter.cleanData();
            listView.activateMoreRefresh();
            pageNumber = 1;
            getNetData();
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Contact contact = (Contact) parent.getAdapter().getItem(position);
            Intent intent = new Intent(getActivity(), MemberDetailActivity.class);
            // The same user id is sent under both "id" and "userId".
            intent.putExtra("id", contact.getUserId());
            intent.putExtra("userId", contact.getUserId());
            // The Contact object is passed whole as an extra, which requires Contact to be
            // Serializable or Parcelable.
            intent.putExtra("contact", contact);
            startActivity(intent);
        });
        return rootView;
    }

    @Override
    public void initData() {
        // The view is new each time the tab is shown again, so the list starts over at page 1.
        pageNumber = 1;
        getNetData();
    }

    void getNetData() {
        // ProgressSubscriber takes the success callback and the activity, and the anonymous
        // subclass adds the error handling.
        Api.getInstance().getMembers(new ProgressSubscriber<List<Contact>>(list -> {
            srl.setRefreshing(false);
            listView.doneMore();
            // An empty page marks the end of the list.
            if (list == null || list.size() == 0) {
                listView.noMoreData();
                return;
            }
            // Advanced only for a page that had rows; for example, a page 2 with 10 members sets
            // pageNumber to 3.
            pageNumber++;
            adapter.addData(list);
        }, getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                srl.setRefreshing(false);
                // An error is handled the same way as an empty page.
                listView.noMoreData();
            }
        }, pageNumber);
    }

    /**
     * Member rows on item_contacts: name, contact, address.
     */
    class MembersAdapter extends MyBaseAdapter<Contact, View> {

        MembersAdapter(Context context, List<Contact> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_contacts, parent, false);
            }
            // Reads the adapter's list field directly rather than going through getItem.
            Contact contact = list.get(position);
            ((TextView) convertView.findViewById(R.id.name)).setText(contact.getName());
            ((TextView) convertView.findViewById(R.id.nickname)).setText(contact.getContact());
            ((TextView) convertView.findViewById(R.id.level)).setText(contact.getAddress());
            return convertView;
        }
    }
}
