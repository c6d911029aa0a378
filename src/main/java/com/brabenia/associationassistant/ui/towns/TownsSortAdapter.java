/*
 * Lays out the association list as RecyclerView rows. Position 0 is a plain header, position 1 a
 * filter row showing the area and service labels, positions 2 to size+1 the associations, and the
 * last position a footer. The fragment fills the list with setBeanList for page 1 and updateList
 * for later pages. Both set hasMore, which decides the footer's text and height. Clicks go out
 * through OnFilterItemClick with the adapter position taken from each view's tag. After the footer
 * shows its end message, a delayed task sets fadeTips, which the fragment reads to choose its
 * load-more condition.
 */
package com.brabenia.associationassistant.ui.towns;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.databinding.HeaderTownsFilterBinding;
import com.brabenia.associationassistant.databinding.HeaderTownsSortBinding;
import com.brabenia.associationassistant.databinding.ItemTownsSortBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

public class TownsSortAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<AssociationBean> beanList;
    /**
     * True when the last page held at least 20 items. It picks the footer's loading or end text.
     */
    private boolean hasMore = true;
    private String areaName;
    private String serviceName;

    private LayoutInflater layoutInflater;
    /**
     * Set 2.5 seconds after the end-of-data footer binds, and cleared whenever the loading footer
     * binds.
     */
    private boolean fadeTips = false;
    /**
     * Main-looper handler, so the delayed flag reset runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private OnFilterItemClick onFilterItemClick;

    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * Implemented by the fragment. Positions passed in are adapter positions, which include the
     * two header rows.
     */
    interface OnFilterItemClick {

        void areaOnClick();

        void serviceOnClick();

        void itemOnClick(int position);
        void itemVoteOnClick(int position);

    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;

    }


    public TownsSortAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Twenty or more items means another page may exist; a null or shorter list ends paging. The
     * whole list is redrawn.
     */
    public void setBeanList(List<AssociationBean> beanList) {
        if (beanList != null && beanList.size() >= 20) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types come from getItemViewType: 0 is the header, 1 the filter row, 2 an item,
        // and anything else the footer.
        if (viewType == 0) {
            HeaderTownsSortBinding headerSortBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_towns_sort, parent, false);
            return new HeaderHolderView(headerSortBinding.getRoot());
        } else if (viewType == 1) {
            HeaderTownsFilterBinding headerFilterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.header_towns_filter, parent, false);
            FilterHolderView filterView = new FilterHolderView(headerFilterBinding);
            filterView.mBinding.llCategory.setOnClickListener(v -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.serviceOnClick();
                }
            });
            filterView.mBinding.llArea.setOnClickListener(v -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.areaOnClick();
                }
            });
            return filterView;
        } else if (viewType == 2) {
            ItemTownsSortBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_towns_sort, parent, false);
            ItemHolderView itemHolderView = new ItemHolderView(itemBinding);
           // Listeners are attached once per holder and read the position from the tag set in
           // onBindViewHolder, so they still report the right row after recycling.
           itemHolderView.mBinding.tvVote.setOnClickListener(v ->{
                int position = (int) v.getTag();
               if (onFilterItemClick != null) {
                   onFilterItemClick.itemVoteOnClick(position);
               }
            });
            itemHolderView.mBinding.getRoot().setOnClickListener(v -> {
                int position = (int) v.getTag();
                if (onFilterItemClick != null) {
                    onFilterItemClick.itemOnClick(position);
                }
            });
            return itemHolderView;
        } else {
            // The footer is inflated without a parent.
            return new FootHolder(LayoutInflater.from(mContext).inflate(R.layout.footview_fragment_home, null));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolderView) {

        } else if (holder instanceof FilterHolderView) {
            FilterHolderView filterHolderView = (FilterHolderView) holder;
            filterHolderView.mBinding.tvArea.setText(areaName);
            filterHolderView.mBinding.tvCategory.setText(serviceName);
        } else if (holder instanceof ItemHolderView) {
            ItemHolderView itemHolderView = (ItemHolderView) holder;
            // Adapter position minus the two header rows gives the list index, so position 2 maps
            // to beanList[0].
            itemHolderView.mBinding.setData(beanList.get(position - 2));
            // Rankings up to 2 get a crown drawable. Other rows clear it, since holders are
            // reused.
            if (beanList.get(position - 2).getRanking() <= 2) {
                itemHolderView.mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_crown, 0, 0);
            } else {
                itemHolderView.mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            itemHolderView.mBinding.getRoot().setTag(position);
            itemHolderView.mBinding.tvVote.setTag(position);

        } else {
            FootHolder footHolderView = (FootHolder) holder;
            footHolderView.tips.setVisibility(View.VISIBLE);
            // While more data may exist, the footer shows the loading text and fadeTips is
            // cleared.
            if (hasMore) {
                fadeTips = false;
                if (beanList != null && beanList.size() >= 0) {

                    footHolderView.tips.setText("正在加载更多...");
                    // The footer fills the screen height left below the items, counted at 85 dp
                    // each, or 100 dp once the items reach the screen height. At 3 px per dp on a
                    // 1920 px screen with 5 items, that is 1920 - 5*255 = 645 px.
                    int itemHeight = UIUtils.dip2px(85) * beanList.size();
                    int footHeight = UIUtils.getScreenHight() > itemHeight ? UIUtils.getScreenHight() - UIUtils.dip2px(85) * beanList.size() : UIUtils.dip2px(100);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, footHeight);
                    footHolderView.tips.setLayoutParams(layoutParams);

                }
            } else {
                footHolderView.tips.setText("没有更多数据了");
                // An empty result stretches the footer's content view to fill the list area with
                // the end message.
                if (beanList == null || beanList.size() == 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    footHolderView.contentView.setLayoutParams(layoutParams);
                } else {
                    int itemHeight = UIUtils.dip2px(85) * beanList.size();
                    int footHeight = UIUtils.getScreenHight() > itemHeight ? UIUtils.getScreenHight() - UIUtils.dip2px(85) * beanList.size() : UIUtils.dip2px(100);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, footHeight);
                    footHolderView.tips.setLayoutParams(layoutParams);
                }

                // After 2.5 seconds both flags flip. The fragment then uses its fadeTips load-more
                // condition, and the next footer bind shows the loading text again.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        fadeTips = true;
                        hasMore = true;
                    }
                }, 2500);

            }

        }

    }

    // Positions 0 and 1 are the two header rows
    public AssociationBean getItem(int position) {
        // Header rows and the footer map to null.
        if (position < 2 || position >= beanList.size() + 2)
            return null;
        return beanList.get(position - 2);

    }


    @Override
    public int getItemCount() {

        if (beanList != null) {
            // Items plus two header rows plus the footer, e.g. 20 items give 23. Before any list
            // is set, only the headers and the footer exist.
            return beanList.size() + 2 + 1;
        }
        return 3;
    }

    /**
     * Position of the footer row.
     */
    public int getRealLastPosition() {
        return beanList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        }
        // With no list yet, every position after the headers is the footer.
        if (beanList == null) {
            return 3;
        }
        if (position >= 2 && position < beanList.size() + 2) {
            return 2;
        }
        return 3;
    }

    class HeaderHolderView extends RecyclerView.ViewHolder {

        public HeaderHolderView(View inflate) {
            super(inflate);
        }
    }

    class FilterHolderView extends RecyclerView.ViewHolder {
        HeaderTownsFilterBinding mBinding;

        public FilterHolderView(HeaderTownsFilterBinding headerFilterBinding) {
            super(headerFilterBinding.getRoot());
            mBinding = headerFilterBinding;
        }
    }

    class ItemHolderView extends RecyclerView.ViewHolder {

        ItemTownsSortBinding mBinding;

        public ItemHolderView(ItemTownsSortBinding inflate) {
            super(inflate.getRoot());
            this.mBinding = inflate;
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;
        private PercentLinearLayout contentView;

        public FootHolder(View inflate) {
            super(inflate);
            tips = inflate.findViewById(R.id.tips);
            contentView = inflate.findViewById(R.id.content_view);
        }
    }

    /**
     * Appends to the list set by setBeanList, which must already be non-null. A null page only
     * updates hasMore.
     */
    public void updateList(List list, boolean hasMore) {
        if (list != null) {
            beanList.addAll(list);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void setOnFilterItemClick(OnFilterItemClick onFilterItemClick) {
        this.onFilterItemClick = onFilterItemClick;
    }
}
