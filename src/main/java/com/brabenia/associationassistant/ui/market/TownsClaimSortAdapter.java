/*
 * Adapts a list of towns for a RecyclerView. It has a fixed layout: a banner at position 0, the
 * filter row at 1, one row per town from position 2, and a footer as the last row. getItemViewType
 * maps positions to view types 0, 1, 2 and 3, and both binding and getItem subtract 2 to reach the
 * list index. Clicks are passed to the OnFilterItemClick listener. Item rows report their adapter
 * position through view tags set during binding. The footer uses hasMore and fadeTips, which the
 * host fragment reads to decide when to request the next page.
 */
package com.brabenia.associationassistant.ui.market;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.databinding.HeaderTownsClaimtBinding;
import com.brabenia.associationassistant.databinding.HeaderTownsFilterBinding;
import com.brabenia.associationassistant.databinding.ItemTownsClaimBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.List;

/**
 * Works as a raw (untyped) Adapter, so each holder is checked with instanceof or a cast when it is
 * bound.
 */
public class TownsClaimSortAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnFilterItemClick onFilterItemClick;
    private LayoutInflater mInflater;
    private String areaName, serviceName;



    /**
     * Decides which footer text is shown. It is set from page sizes by setBeanList and updateList,
     * and set back to true 2.5 s after the end-of-data footer is bound.
     */
    private boolean hasMore = true;//默认有更多
    /**
     * Becomes true 2.5 s after the end-of-data footer is bound, and false whenever the "loading
     * more" footer is bound.
     */
    private boolean fadeTips = false;//默认不隐藏
    private List<AssociationBean> beanList;

    public TownsClaimSortAdapter(Context Mcontext) {
        this.mContext = Mcontext;
        mInflater = LayoutInflater.from(Mcontext);
    }

    /**
     * Runs the delayed footer state change on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void setFadeTips(boolean fadeTips) {
        this.fadeTips = fadeTips;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * A first page of 20 or more towns means more may follow; a null or shorter list turns the
     * footer into end-of-data. The list object is kept as given, and updateList adds later pages
     * to it.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup listener, int i) {
        RecyclerView.ViewHolder holder;
        // The branches follow getItemViewType: 0 is the banner, 1 the filter row, 2 a town row,
        // and anything else the footer.
        if (i == 0) {
            HeaderTownsClaimtBinding headerBinding = DataBindingUtil.inflate(mInflater,
                    R.layout.header_towns_claimt, listener, false);
            holder = new HeaderHolderView(headerBinding.getRoot());

        } else if (i == 1) {
            HeaderTownsFilterBinding headerBinding = DataBindingUtil.inflate(mInflater,
                    R.layout.header_towns_filter, listener, false);
            holder = new FilterHolderView(headerBinding);

            ((FilterHolderView) holder).mBinding.llCategory.setOnClickListener(view -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.serviceOnClick();
                }
            });
            ((FilterHolderView) holder).mBinding.llArea.setOnClickListener(view -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.areaOnClick();
                }
            });

        } else if (i == 2) {

            ItemTownsClaimBinding itemBinding = DataBindingUtil.inflate(mInflater,
                    R.layout.item_towns_claim, listener, false);
            holder = new ItemHolderView(itemBinding);

            ((ItemHolderView) holder).mBinding.tvVote.setOnClickListener(view -> {
                int clickPosition = (int) view.getTag();
                if (onFilterItemClick != null) {
                    onFilterItemClick.itemVoteOnClick(clickPosition);
                }

            });
            ((ItemHolderView) holder).mBinding.getRoot().setOnClickListener(view -> {
                int clickPosition = (int) view.getTag();
                if (onFilterItemClick != null) {
                    onFilterItemClick.itemOnClick(clickPosition);
                }
            });


        } else {
            // The footer is inflated without a parent. Its size is therefore set by the layout
            // params that onBindViewHolder assigns.
            holder = new FootHolder(LayoutInflater.from(mContext).inflate(R.layout.footview_fragment_home, null));
        }
        return holder;
    }


    interface OnFilterItemClick {
        void areaOnClick();

        void serviceOnClick();

        void itemOnClick(int position);

        void itemVoteOnClick(int position);

        void itemHeaderOnClick();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolderView) {
            holder.itemView.setOnClickListener(v -> {
                if (onFilterItemClick != null) {
                    onFilterItemClick.itemHeaderOnClick();
                }
            });

        } else if (holder instanceof FilterHolderView) {
            ((FilterHolderView) holder).mBinding.tvArea.setText(areaName);
            ((FilterHolderView) holder).mBinding.tvCategory.setText(serviceName);

        } else if (holder instanceof ItemHolderView) {

            ((ItemHolderView) holder).mBinding.setData(beanList.get(position - 2));

            // Rows ranked 2 or lower get the crown icon, and higher rankings clear it. The else
            // branch matters because recycled rows could otherwise keep an old crown.
            if (beanList.get(position - 2).getRanking()<=2){
                ((ItemHolderView) holder).mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_crown, 0, 0);
            } else if (beanList.get(position - 2).getRanking()>2){
                ((ItemHolderView) holder).mBinding.tvCrown.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
            }
            ((ItemHolderView) holder).mBinding.getRoot().setTag(position);
            ((ItemHolderView) holder).mBinding.tvVote.setTag(position);


            // A claimed town's vote button gets a different background from an unclaimed one. Both
            // branches set a background, so recycled rows never keep the previous state.
            if (beanList.get(position - 2).getBeReceive()) {
                ((ItemHolderView) holder).mBinding.tvVote.setBackgroundResource(R.drawable.bg_tv_circle_666);
            } else {
                ((ItemHolderView) holder).mBinding.tvVote.setBackgroundResource(R.drawable.bg_tv_circle_ffa903);
            }
        } else {
            FootHolder h = (FootHolder) holder;
            h.tips.setVisibility(View.VISIBLE);
            if (hasMore) {
                this.fadeTips = false;
                //判断有没有数据
                if (beanList != null && beanList.size() >= 0) {
                    h.tips.setText("正在加载更多...");
                    int dp = UIUtils.dip2px(85);
                    int dp2 = 0;
                    //用于控制加载更多所在的显示位置
                    int tempH = beanList.size() * dp;
                    if (UIUtils.getScreenHight() > tempH) {
                        dp2 = UIUtils.getScreenHight() - tempH;
                    } else {
                        dp2 = UIUtils.dip2px(100);
                    }
                    LinearLayout.LayoutParams lphide = new LinearLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                            dp2);
                    h.tips.setLayoutParams(lphide);
                }


            } else {
                //1 没有更多数据了，2500毫秒将其淡隐
                h.tips.setText("没有更多数据了");
                int dp = UIUtils.dip2px(85);
                int dp2 = 0;
                //用于控制加载更多所在的显示位置
                if (beanList == null || beanList.size() == 0) {
                    LinearLayout.LayoutParams lpshow = new LinearLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                            AbsListView.LayoutParams.MATCH_PARENT);
                    h.contentView.setLayoutParams(lpshow);
                } else {
                    int tempH = beanList.size() * dp;
                    if (UIUtils.getScreenHight() > tempH) {
                        dp2 = UIUtils.getScreenHight() - tempH;
                    } else {
                        dp2 = UIUtils.dip2px(100);
                    }
                    LinearLayout.LayoutParams lphide = new LinearLayout.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                            dp2);
                    h.tips.setLayoutParams(lphide);
                }

                // After 2.5 s, this sets fadeTips and restores hasMore without redrawing. The next
                // footer bind therefore shows "loading more" again, and the fragment switches to
                // its second load-more check.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setFadeTips(true);
                        hasMore = true;
                    }
                }, 2500);
            }
        }
    }

    /**
     * Returns null for the banner, filter and footer positions. It reads beanList.size(), so the
     * list must already be set.
     */
    public AssociationBean getItem(int postion) {
        if (postion < 2 || postion >= beanList.size() + 2) {
            return null;
        } else {
            return beanList.get(postion - 2);
        }
    }

    @Override
    public int getItemCount() {
        if (beanList != null) {
            // Always adds the two header rows and the footer. With a null list, this leaves 3
            // rows: banner, filter and footer.
            return 2 + beanList.size() + 1;
        } else {
            return 3;
        }
    }

    /**
     * Returns the footer's position, the first position after the last town. It needs a non-null
     * list.
     */
    public int getRealLastPosition() {
        return 2 + beanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (beanList == null) {
            return 3;
        } else if (position >= 2 && position < 2 + beanList.size()) {
            return 2;
        } else {
            return 3;
        }
    }

    class HeaderHolderView extends RecyclerView.ViewHolder {

        public HeaderHolderView(View itemView) {
            super(itemView);
        }
    }

    class FilterHolderView extends RecyclerView.ViewHolder {
        HeaderTownsFilterBinding mBinding;

        public FilterHolderView(HeaderTownsFilterBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    class ItemHolderView extends RecyclerView.ViewHolder {
        ItemTownsClaimBinding mBinding;

        public ItemHolderView(ItemTownsClaimBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private PercentLinearLayout contentView;

        public FootHolder(View itemView) {
            super(itemView);
            // 找到底部的加载刷新提示
            tips = itemView.findViewById(R.id.tips);
            contentView = itemView.findViewById(R.id.content_view);
        }
    }

    /**
     * Appends into the list held since setBeanList, so setBeanList must have run first with a
     * non-null list. A null page leaves the towns unchanged but still updates hasMore and redraws.
     */
    public void updateList(List<AssociationBean> list, boolean hasMore) {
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
