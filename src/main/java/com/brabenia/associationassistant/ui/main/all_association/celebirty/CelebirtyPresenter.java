/*
 * Presenter for the celebrity category screen. It registers itself with its view when constructed,
 * loads the category list once through CelebrityApi and hands it to the view, then returns the
 * cached list on later calls. Requests are tracked in a CompositeSubscription, which unsubscribe
 * clears. The file also holds a row ViewHolder bound by ButterKnife and a private list adapter
 * over the results of a CelebirtyListModel.
 */
package com.brabenia.associationassistant.ui.main.all_association.celebirty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class CelebirtyPresenter implements CelebirtyContract.Presenter{
    private Context mContext;
    private final CelebirtyContract.View mCelebirtyView;
    private CompositeSubscription mSubscriptions;
    /**
     * Null until the first category request succeeds; after that, loadCategoryList answers from
     * this list without a network call.
     */
    private List<CelebirtyCagetoryBean> cagetoryBeanList;
    public CelebirtyPresenter(Context context, CelebirtyContract.View celebirtyView) {
        this.mContext=context;
        this.mCelebirtyView=celebirtyView;
        // Registers this presenter with the view during construction, so the view holds it before
        // any other call is made.
        mCelebirtyView.setPresenter(this);
        this.mSubscriptions=new CompositeSubscription();
    }

    @Override
    public void loadCategoryList() {
        if (cagetoryBeanList!=null){
            mCelebirtyView.showCelebirtyCateogryList(cagetoryBeanList);
            return;
        }
        // ProgressSubscriber wraps the callback together with mContext. Only onNext is supplied
        // here, and it stores the list before showing it.
        ProgressSubscriber<List<CelebirtyCagetoryBean>> subscriber = new ProgressSubscriber<List<CelebirtyCagetoryBean>>(new SubscriberOnNextListener<List<CelebirtyCagetoryBean>>() {
            @Override
            public void onNext(List<CelebirtyCagetoryBean> celebirtyCagetoryBean) {
                cagetoryBeanList=celebirtyCagetoryBean;
                mCelebirtyView.showCelebirtyCateogryList(celebirtyCagetoryBean);
            }
        },mContext);
        // Added before the request starts, so that unsubscribe can cancel it while it is still
        // running.
        mSubscriptions.add(subscriber);
        CelebrityApi.getInstance().celebirtyCategoryList(subscriber);
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes the tracked requests but leaves the composite usable for later loads.
        mSubscriptions.clear();
    }

    /**
     * Holds the five row views of item_celebirty, which ButterKnife fills in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.jobTitle_tv)
        TextView jobTitleTv;
        @BindView(R.id.unit_textview)
        TextView unitTextview;
        @BindView(R.id.achievement_textView)
        TextView achievementTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Count and items come straight from the model's results list, and each item's position is
     * used as its id.
     */
    private class CelebirtyListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private CelebirtyListModel celebirtyListModel;

        public CelebirtyListAdapter(CelebirtyListModel celebirtyListModel, Context context) {
            this.celebirtyListModel = celebirtyListModel;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return celebirtyListModel.getResults().size();
        }

        @Override
        public Object getItem(int position) {
            return  celebirtyListModel.getResults().get(position);
        }

        @Override
        public long getItemId(int position) {
            return  position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder=null;
            if (convertView==null){
                convertView = mInflater.inflate(R.layout.item_celebirty, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }else{
                viewHolder=(ViewHolder)convertView.getTag();
            }
            CelebirtyListModel.ResultsBean bean= celebirtyListModel.getResults().get(position);
            return null;
        }
    }

}
