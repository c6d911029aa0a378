/*
 * A RecyclerView adapter that shows a feed as one list: a header row at position 0, a second
 * header row at position 1, one row per entry of datas, and a footer row at the end.
 * getItemViewType turns a position into a type code, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it by holder class, reading the entry at position minus 2.
 * updateList appends entries and sets hasMore, and resetDatas starts over with an empty list; both
 * refresh the whole list. The footer text and height depend on hasMore and on how many entries
 * there are.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import android.content.Context;
import android.content.Intent;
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
import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.db.channel.ChannelEntity;
import com.brabenia.associationassistant.databinding.HeaderHotv1fragmentHssBinding;
import com.brabenia.associationassistant.databinding.ItemHomeAdsBinding;
import com.brabenia.associationassistant.databinding.ItemHomeDefaultv1Binding;
import com.brabenia.associationassistant.databinding.ItemHomeDefaultv2Binding;
import com.brabenia.associationassistant.databinding.ItemHomeReportBinding;
import com.brabenia.associationassistant.databinding.ItemHomeScenicBinding;
import com.brabenia.associationassistant.databinding.ItemHomeVideoBinding;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV5;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;
import com.brabenia.associationassistant.model.ScenicModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * Type codes that getItemViewType returns and onCreateViewHolder compares. They must stay
     * distinct, because onCreateViewHolder picks a layout by equality.
     */
    private int normalType = 0 ;  // 第一种ViewType，正常的item

    private int footType = 1 ;  // 第二种ViewType，底部的提示View
    private int headerType = 2 ;  // 头部View
    private int cooperationType = 4 ;  // 广告item
    private int reportType = 5 ;  // 报告item
    private int muImgType = 6 ;  // 多图item
    private int VIDEOTYPE = 7 ;  // 视频item
    private int headeruSpensionType = 3 ;  // 悬浮头部View

    /**
     * 是否还有更多数据
     */
    private boolean hasMore = true;

    private Context context;

    /**
     * A raw list whose elements may be ArticleHotDetailEntityV6 or other types. Only V6 entries
     * get video, ads or multi-image rows; other entries fall back to normalType. The constructor
     * keeps the caller's list itself, so updateList adds into that same list.
     */
    private List datas;

    public final List<ArticleHotDetailEntityV6> mItems ;

    /**
     * 底部tips 是否恢复到初始状态
     */
    private boolean fadeTips = false;

    /**
     * Runs on the main thread and is used only for the delayed reset after a no-more footer is
     * bound.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    HeaderHotv1fragmentHssBinding headerBinding;
    List<ChannelEntity> categroys;

    private boolean isShow =false;


    /**
     * headerBinding becomes the one header view. mItems starts empty.
     */
    public MyAdapter(List<ArticleHotDetailEntityV5> datas, Context context, HeaderHotv1fragmentHssBinding headerBinding, List<ChannelEntity> categroys,
                     boolean hasMore) {
        this.categroys=categroys;
        this.headerBinding = headerBinding;
        this.datas = datas;
        this.context = context;
        this.hasMore=hasMore;
        this.mItems = new ArrayList(0);
    }

    public void append(List<ArticleHotDetailEntityV6> items) {
        this.mItems.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two header rows, the entries, then the footer. For example, 4 entries give 7 positions:
        // 0 and 1 are headers, 2 to 5 are entries, and 6 is the footer.
        return datas.size()+2 + 1;
    }

    /**
     * Equals getItemCount() minus 1, which is the footer's position.
     */
    public int getRealLastPosition() {
        return datas.size()+1+1;
    }

    @Override
    public int getItemViewType(int position) {

        // The order of checks matters. Headers are tested first, so with no entries position 2 is
        // the only one that reaches the footer checks.
        if (position == 0) { // 第一个item应该加载Header
            return headerType;
        } else if (position == 1) { // 第二个item加载悬浮头部
            return headeruSpensionType;
        }

        // A count above 3 means at least one entry exists. The last position is then the footer.
        if (getItemCount()>3&&position == getItemCount() - 1) { // 最后一个,应该加载Footer
            return footType;
        }
        // With no entries the count is 3, so position 2 becomes the footer and datas is never
        // indexed.
        if (getItemCount()==3) { // 没有数据时只显示Footer
            return footType;
        }
        if ((position-2)>datas.size()) { // 超出数据范围,加载Footer
            return footType;
        }

        // Maps the position to an entry index. With 4 entries, position 3 reads datas.get(1).
        Object item = datas.get(position - 2);
        if (!(item instanceof ArticleHotDetailEntityV6)) return normalType;
        ArticleHotDetailEntityV6 temp = (ArticleHotDetailEntityV6) item;
        // Video and ads are tested before the image count. A video entry with three or more images
        // therefore still gets VIDEOTYPE.
        if ("video".equals(temp.getType())) return VIDEOTYPE;
        if ("ads".equals(temp.getType())) return cooperationType;
        if (temp.getImgs() != null && temp.getImgs().size() >= 3) return muImgType;

        return normalType;
    }

    /**
     * Valid only for entry positions, 2 up to datas.size()+1. The header or footer positions would
     * index outside the list.
     */
    public Object getItemData(int position) {
        return datas.get(position - 2);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder ret;
        // Any code not matched below, including headerType, falls to the final branch. That branch
        // wraps the single headerBinding given to the constructor.
        if (viewType == reportType) {
            ItemHomeReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_report, parent, false);
            ret = new ReportHolder(binding);
        } else if (viewType == cooperationType) {
            ItemHomeAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_ads, parent, false);
            ret = new AdslHolder(binding);
        } else if (viewType == muImgType) {
            ItemHomeDefaultv1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_defaultv1, parent, false);
            ret = new MuImagesNormalHolder(binding);
        } else if (viewType == normalType) {
            ItemHomeDefaultv2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_defaultv2, parent, false);
            ret = new NormalHolderV2(binding);
        } else if (viewType == VIDEOTYPE) {
            ItemHomeVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_home_video, parent, false);
            ret = new VideoHoler(binding);
        } else if (viewType == footType) {
            // The footer and second header are inflated with no parent, so the layout attributes
            // on the XML root are not applied.
            ret = new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview_fragment_home, null));
        } else if (viewType == headeruSpensionType) {
            ret = new HeaderSuspensionHolder(LayoutInflater.from(context).inflate(R.layout.header_home_suspension_view, null));
        } else {
            ret = new HeaderHolder(headerBinding);
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // Dispatches on the holder class, not on the view type.
        if (holder instanceof NormalHolderV2) {
            // Entries that are not V6 leave the model unset.
            if (datas.get(position-2) instanceof ArticleHotDetailEntityV6){
                ((NormalHolderV2) holder).itembinding.setModel((ArticleHotDetailEntityV6)datas.get(position-2));
            }
            // The lambda captures the position at bind time. The listener receives child index 0
            // and that adapter position, which the caller can pass to getItemData. Nothing is
            // attached while no listener is set.
            if (mOnChildItemClickListener != null) {
                ((NormalHolderV2) holder).itembinding.getRoot().setOnClickListener(view -> mOnChildItemClickListener.onChildItemClick(0,position,null,null));
            }
        } else if (holder instanceof MuImagesNormalHolder) {
            if (datas.get(position-2) instanceof ArticleHotDetailEntityV6){
                ((MuImagesNormalHolder) holder).itembinding.setModel((ArticleHotDetailEntityV6)datas.get(position-2));
            }

            if (mOnChildItemClickListener != null) {
                ((MuImagesNormalHolder) holder).itembinding.getRoot().setOnClickListener(view -> mOnChildItemClickListener.onChildItemClick(0,position,null,null));
            }
        } else if (holder instanceof VideoHoler) {
            // The unchecked cast holds, because getItemViewType returns VIDEOTYPE only for
            // ArticleHotDetailEntityV6 entries.
            VideoHoler holer = (VideoHoler) holder;
            holer.itembinding.setDataBean((ArticleHotDetailEntityV6) datas.get(position - 2));
            ArticleHotDetailEntityV6 tempVideo = (ArticleHotDetailEntityV6) datas.get(position - 2);
            // Shows the essence badge only for entries marked as essence. Otherwise it is GONE, so
            // it takes no space.
            holer.itembinding.ivEsscen.setVisibility(tempVideo.isEssence() ? View.VISIBLE : View.GONE);

            if (mOnChildItemClickListener != null) {
                holer.itembinding.getRoot().setOnClickListener(view -> mOnChildItemClickListener.onChildItemClick(0,position,null,null));
            }
        } else if (holder instanceof NormalScenicHolder) {
            final NormalScenicHolder holder1 = (NormalScenicHolder) holder;
            holder1.binding.setModel((ScenicModel)datas.get(position-2));;
            if (mOnChildItemClickListener != null) {
                holder1.binding.getRoot().setOnClickListener(view -> mOnChildItemClickListener.onChildItemClick(0,position,null,null));
            }
        } else if (holder instanceof HeaderHolder) {
            onBindViewPagerHolder((HeaderHolder) holder);
        } else if (holder instanceof HeaderSuspensionHolder){
            // Tapping the second header opens MyReactActivity with routerName set to
            // NewsCenterScreen.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, MyReactActivity.class);
                intent.putExtra("routerName", "NewsCenterScreen");  //要传递到rn里面的参数（比如商家的id）可以在这儿先拿出来
                context.startActivity(intent);
            });
        } else if (holder instanceof AdslHolder){

            // The cast holds, because cooperationType is only returned for V6 entries.
            ArticleHotDetailEntityV6 temp = (ArticleHotDetailEntityV6) datas.get(position - 2);
            AdslHolder holder1 = (AdslHolder) holder;
            holder1.itembinding.setModel(temp);

            if (mOnChildItemClickListener != null) {
                // Each of the three ad areas reports its own child index, 0, 1 or 2, together with
                // the view that was tapped.
                holder1.itembinding.ll00.setOnClickListener(view -> mOnChildItemClickListener.onChildItemClick(0,position,null,holder1.itembinding.ll00));
                holder1.itembinding.ll01.setOnClickListener(view -> mOnChildItemClickListener.onChildItemClick(1,position,null,holder1.itembinding.ll01));
                holder1.itembinding.ll02.setOnClickListener(view -> mOnChildItemClickListener.onChildItemClick(2,position,null,holder1.itembinding.ll02));
            }

        } else if (holder instanceof ReportHolder) {

        } else if (holder instanceof FootHolder) {
            FootHolder holder1 = (FootHolder) holder;
            holder1.tips.setVisibility(View.VISIBLE);
            // While more data is expected, the footer shows the loading text and fadeTips is
            // cleared.
            if (hasMore) {
                fadeTips = false;
                if (datas.size() >= 0) {
                    holder1.tips.setText("正在加载更多...");

                    // Pads short lists so the footer fills the remaining space. For example, 2
                    // entries give (6-2)*85dp = 340dp, while 6 or more entries give 100dp.
                    int height = (6 - datas.size()>0?(6-datas.size())*UIUtils.dip2px(85):UIUtils.dip2px(100));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            height);
                    holder1.tips.setLayoutParams(layoutParams);
                }


            } else {
                holder1.tips.setText("没有更多数据了");

                // With no entries, the footer height comes from the screen height through UIUtils,
                // less 170 in dip. This lets the no-more text occupy the page below the headers.
                if (datas.size() == 0){
                    int height = UIUtils.dip2px(UIUtils.px2dip(UIUtils.getScreenHight())-70 - 100);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            height);
                    holder1.tips.setLayoutParams(layoutParams);
                }else {
                    // Uses 80dp per missing row, against 85dp in the loading branch. For example,
                    // 3 entries give (6-3)*80dp = 240dp.
                    int height = (6 - datas.size()>0?(6-datas.size())*UIUtils.dip2px(80):UIUtils.dip2px(100));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            height);
                    holder1.tips.setLayoutParams(layoutParams);
                }
                // After 2.5 seconds this sets fadeTips and hasMore to true without notifying. The
                // footer keeps its text until its next bind, which then shows the loading text
                // again.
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



    /**
     * 绑定头部的 PagerHolder
     * @param headerHolder
     */
    private void onBindViewPagerHolder(HeaderHolder headerHolder) {
    }


    /**
     * Becomes true 2.5 seconds after a no-more footer is bound. It stays true until a footer is
     * bound while hasMore is true.
     */
    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * Replaces datas with a new list, so later updateList calls no longer add to the caller's
     * list. hasMore is left unchanged.
     */
    public void resetDatas() {
        datas = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    /**
     * A null list adds nothing, but it still updates hasMore and refreshes every row. Entries are
     * appended, never replaced.
     */
    public void updateList(List object,boolean hasMore) {
        if (null != object) {
            for (Object it : object)
                this.datas.add(it);
        }
        ML.e(datas.size()+"===datas.size");
        this.hasMore = hasMore;
        this.notifyDataSetChanged();
    }





    /**
     * Holds the single-image row binding, which is filled with setModel in onBindViewHolder.
     */
    class NormalHolderV2 extends RecyclerView.ViewHolder {
        ItemHomeDefaultv2Binding itembinding;

        public NormalHolderV2(ItemHomeDefaultv2Binding binding) {
            super(binding.getRoot());
            itembinding = binding;
        }
    }

    /**
     * Wraps the shared headerBinding. Its bind step, onBindViewPagerHolder, does nothing.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHotv1fragmentHssBinding binding;
        public HeaderHolder(HeaderHotv1fragmentHssBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
    }

    class HeaderSuspensionHolder extends RecyclerView.ViewHolder {
        public HeaderSuspensionHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The tips view carries both the text and the height set in onBindViewHolder.
     */
    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private PercentLinearLayout contentView;

        public FootHolder(View itemView) {
            super(itemView);//itemView 是footView
            tips = itemView.findViewById(R.id.tips);
            contentView = itemView.findViewById(R.id.content_view);
        }
    }

    class ReportHolder extends RecyclerView.ViewHolder {
        ItemHomeReportBinding itembinding;

        public ReportHolder(ItemHomeReportBinding binding) {
            super(binding.getRoot());
            itembinding = binding;
        }
    }

    /**
     * ll00, ll01 and ll02 in this binding are the three tappable ad areas.
     */
    class AdslHolder extends RecyclerView.ViewHolder {
        ItemHomeAdsBinding itembinding;

        public AdslHolder(ItemHomeAdsBinding binding) {
            super(binding.getRoot());
            itembinding = binding;
        }
    }


    /**
     * Used for V6 entries with three or more images.
     */
    class MuImagesNormalHolder extends RecyclerView.ViewHolder {
        ItemHomeDefaultv1Binding itembinding;

        public MuImagesNormalHolder(ItemHomeDefaultv1Binding binding) {
            super(binding.getRoot());
            itembinding = binding;
        }
    }

    class NormalScenicHolder extends RecyclerView.ViewHolder {
        ItemHomeScenicBinding binding;

        public NormalScenicHolder(ItemHomeScenicBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
    }


    /**
     * Its binding takes the entry through setDataBean rather than setModel.
     */
    class VideoHoler extends RecyclerView.ViewHolder {
        ItemHomeVideoBinding itembinding;

        public VideoHoler(ItemHomeVideoBinding binding) {
            super(binding.getRoot());
            itembinding = binding;
        }
    }

    /**
     * Stays null until set. While it is null, bound rows get no click handlers, and rows bound
     * before it is set stay unclickable until they are bound again.
     */
    private OnChildItemClickListener mOnChildItemClickListener;

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        mOnChildItemClickListener = listener;
    }
}
