/*
 * Shows the current user's associations in a paged list and opens MemberMainActivity for the one
 * tapped. onCreate wires up the list, its adapter and the click handler, then requests the first
 * page. The callback that getNetData passes to mineAssociationList either replaces or extends both
 * mList and the adapter. It then tells the list whether more pages may follow. Tapping a row saves
 * that association in SPUtils and ACache before the new activity is launched.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.databinding.ItemAssociationBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class MineAssociationListActivity extends BaseActivity
    implements LoadMoreListView.OnLoadMoreListViewListener {
  @BindView(R.id.listview) LoadMoreListView mListview;

  ListViewAdapter mAdapter;
  List<AssociationBean> mList;
  String name;
  String id;
  /**
   * Page counter; the value 1 marks a first page, which replaces the current rows instead of
   * appending to them.
   */
  int pageNumber = 1;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mine_join_association);
    // This must run after setContentView so that the layout's listview exists for mListview; every
    // later mListview call depends on it.
    ButterKnife.bind(this);
    mListview.setOnLoadMoreListViewListener(this);
    setTitle("我的协会");

    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    // The adapter starts with an empty list so the ListView has one before any data arrives;
    // results are pushed in later through refresh or addData.
    mAdapter = new ListViewAdapter(this, new ArrayList<AssociationBean>(0));
    mListview.setAdapter(mAdapter);

    mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(MineAssociationListActivity.this, MemberMainActivity.class);
        AssociationBean bean = (AssociationBean) parent.getAdapter().getItem(position);
        // Note the keys: associationId stores the user id, while the association's own id goes
        // under assId. ACache below also uses associationId for the user id. All values are
        // written before startActivity is called.
        SPUtils.saveString("associationId", bean.getUserId());//协会userId
        SPUtils.saveString("associationName", bean.getName());//协会名称
        SPUtils.saveString("assId", bean.getId());//协会id
        ACache.get(App.getContext()).put("associationCompleteImg",bean.getCompleteImg());
        ACache.get(App.getContext()).put("associationName",bean.getName());
        ACache.get(App.getContext()).put("associationId",bean.getUserId());
        startActivity(intent);
      }
    });
    getNetData(pageNumber, "");
  }

  void getNetData(int pageNumber, String keyword) {
    SubscriberOnNextListener<List<AssociationBean>> listener =
        new SubscriberOnNextListener<List<AssociationBean>>() {
          @Override public void onNext(List<AssociationBean> list) {
            // A first page replaces mList outright and any later page appends to it, so appending
            // needs a first page to have set mList already.
            if (pageNumber == 1) {
              mList = list;
              mAdapter.refresh(mList);
            } else {
              mList.addAll(list);
              mAdapter.addData(list);
            }
            // Fewer than 20 rows marks the last page. For example, 13 rows stops loading and shows
            // the no-more-data message, while exactly 20 only ends the current loading state.
            if (list.size() < 20) {
              mListview.doneMore();
              mListview.noMoreData("没有更多数据了");
            } else {
              mListview.doneMore();
            }
          }
        };
    Api.getInstance().mineAssociationList(new ProgressSubscriber<>(listener,
        this));
  }

  @Override public void onLoadMore() {
    pageNumber++;
  }

  class ListViewAdapter extends MyBaseAdapter<AssociationBean, View> {
    LayoutInflater inflater;

    ItemAssociationBinding binding;

    public ListViewAdapter(Context context, List list) {
      super(context, list);
      inflater = LayoutInflater.from(context);
    }

    /**
     * A recycled row's binding is taken from its tag, so each row view is inflated only once; the
     * shared binding field holds only the row handled last. Binding variable id 3 receives the
     * bean for this position.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.item_association, parent, false);
        convertView = binding.getRoot();
        convertView.setTag(binding);
      } else {
        binding = (ItemAssociationBinding) convertView.getTag();
      }
      binding.setVariable(3, list.get(position));
      return convertView;
    }
  }
}
