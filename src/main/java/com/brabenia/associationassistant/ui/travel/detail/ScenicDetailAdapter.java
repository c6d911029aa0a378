/*
 * Shows a scenic-spot detail page as one RecyclerView list built from a few grouped ItemModel
 * entries, each followed by its sub-items. getItemCount and getItem turn the groups into one run
 * of positions, getItemViewType maps each position to a row kind, and onCreateViewHolder and
 * onBindViewHolder build and fill the matching holder. Row taps are passed on through one shared
 * OnChildItemClickListener as numeric codes.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.databinding.HeaderScenicDetailBinding;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBinding;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBusinessBinding;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHeaderBinding;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHotelBinding;
import com.brabenia.associationassistant.model.ItemModel;
import com.brabenia.associationassistant.model.ScenicDetailModel;

import java.util.ArrayList;
import java.util.List;

/*
ScenicDetail
1.VIEW_HEADER
2.INFO
3.CONTENT
4.HEADER
5.HOTEL
6.HEADER
7.SPECIALTY
* */
public class ScenicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LayoutInflater layoutInflater;
    private OnChildItemClickListener mOnChildItemClickListener;
    /**
     * Must be assigned before the adapter is attached, because getItemCount and getItemViewType
     * read it with no null check.
     */
    public ArrayList<ItemModel> datalists;


    /**
     * Supplied by the caller and used as the view-header row as-is; its root is also the view
     * passed with section-header clicks.
     */
    private HeaderScenicDetailBinding headerScenicDetailBinding;
    /**
     * The numbers run 0 to 5 in declaration order, not in the on-screen order given in the comment
     * above.
     */
    static class ITEMTYPE{
        public static int INFO=0;
        public static int CONTENT=INFO+1;
        public static int HEADER=CONTENT+1;
        public static int VIEW_HEADER=HEADER+1;
        public static int HOTEL=VIEW_HEADER+1;
        public static int SPECIALTY=HOTEL+1;
    }
    public ScenicDetailAdapter( HeaderScenicDetailBinding binding,
                                LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
        this.headerScenicDetailBinding=binding;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener mOnChildItemClickListener){
        this.mOnChildItemClickListener=mOnChildItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        if (viewType == ITEMTYPE.VIEW_HEADER) {
            // Wraps the caller's binding instead of inflating, so the caller owns the header's
            // layout and content.
            ViewHeaderHolder holder=new ViewHeaderHolder(headerScenicDetailBinding);
            return holder;
        }
        if (viewType == ITEMTYPE.INFO) {
            ItemScenicDetailBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_scenic_detail, parent, false);
            InfoHolder holder = new InfoHolder(binding);
            return holder;
        }
        if (viewType == ITEMTYPE.CONTENT) {
            return new WebViewHolder(layoutInflater.inflate(R.layout.item_scenic_webview, parent, false));

        }
        if (viewType == ITEMTYPE.HEADER) {
            ItemScenicDetailHeaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_scenic_detail_header, parent, false);
            // Placeholder text only; onBindViewHolder overwrites it with the group's name.
            binding.tvName.setText("header"+viewType);
            return new SectionHeaderViewHolder(binding);

        }
        if (viewType == ITEMTYPE.HOTEL) {
            ItemScenicDetailHotelBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_scenic_detail_hotel, parent, false);
            return new HotelViewHolder(binding);

        }
        if (viewType == ITEMTYPE.SPECIALTY) {
            ItemScenicDetailBusinessBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_scenic_detail_business, parent, false);
            return new BusinessViewHolder(binding);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The casts below hold because onCreateViewHolder built this holder for the same type from
        // the same position.
        final int itemViewType = getItemViewType(position);
        if(itemViewType==ITEMTYPE.VIEW_HEADER){
            ViewHeaderHolder headerHolder = (ViewHeaderHolder) holder;
        }
        if(itemViewType==ITEMTYPE.INFO){
            InfoHolder infoHolder = (InfoHolder) holder;
            ItemModel item =(ItemModel)getItem(position);
            infoHolder.binding.setData(item);
            // Keyed tags on the row root hold a marker 0 and the current position, refreshed on
            // every bind.
            infoHolder.binding.getRoot().setTag(R.id.tv_title,0);
            infoHolder.binding.getRoot().setTag(R.id.imageView2,position);
            infoHolder.binding.setHandlers(infoHolder);
            // The listener is copied into the holder on each bind, so a later
            // setOnChildItemClickListener reaches a row only once it is rebound.
            infoHolder. mOnChildItemClickListener=mOnChildItemClickListener;

            if(item.getName().equals("景点地址")){
                // INVISIBLE rather than GONE hides the arrow on the address row but keeps its
                // space, so the rows stay aligned.
                infoHolder.binding.imageView2.setVisibility(View.INVISIBLE);
            }else{
                infoHolder.binding.imageView2.setVisibility(View.VISIBLE);
            }
        }
        if(itemViewType==ITEMTYPE.CONTENT){
            WebViewHolder webViewHolder = (WebViewHolder) holder;
            ItemModel item =(ItemModel)getItem(position);
            webViewHolder.url=item.getValue();
            // The group's value is the page URL, and it is reloaded every time the row is rebound.
            webViewHolder.webView.loadUrl(webViewHolder.url);
            webViewHolder.errorRecoveryTv.setOnClickListener(view -> {
                if (mOnChildItemClickListener != null) {
                    // Code 1 with position 0 and null views tells the listener the error-recovery
                    // text was tapped.
                    mOnChildItemClickListener.onChildItemClick(1, 0, null,null);
                }
            });
        }
        if(itemViewType==ITEMTYPE.HEADER){
            SectionHeaderViewHolder sectionHeaderHolder = (SectionHeaderViewHolder) holder;
            ItemModel item =(ItemModel)getItem(position);
            sectionHeaderHolder.binding.tvName.setText(item.getName());
            // The click handler below reads the position from this tag instead of capturing it, so
            // it follows the latest bind.
            sectionHeaderHolder.binding.getRoot().setTag(position);

            sectionHeaderHolder.binding.getRoot().setOnClickListener(view -> {
                if (mOnChildItemClickListener != null) {
                    ItemModel item1 =(ItemModel)getItem((Integer) view.getTag());
                    // The hotels header sends code 2 and the best-sellers header sends code 3,
                    // both with the header root view; other names send nothing.
                    if(item1.getName().equals("附近酒店")){
                        mOnChildItemClickListener.onChildItemClick(2, 0, null,headerScenicDetailBinding.getRoot());
                    }else if(item1.getName().equals("当地热销")){
                        mOnChildItemClickListener.onChildItemClick(3, 0, null,headerScenicDetailBinding.getRoot());
                    }
                }
            });
        }
        if(itemViewType==ITEMTYPE.HOTEL){
            HotelViewHolder hotelViewHolder = (HotelViewHolder) holder;
            // The hotel row's item is a whole List, the third group's one sub-item, bound into one
            // row.
            List item =(List)getItem(position);
            hotelViewHolder.binding.setList(item);
            hotelViewHolder.binding.setHandlers(hotelViewHolder);
            hotelViewHolder.mOnChildItemClickListener=mOnChildItemClickListener;
        }
        if(itemViewType==ITEMTYPE.SPECIALTY){
            BusinessViewHolder businessViewHolder = (BusinessViewHolder) holder;
            ScenicDetailModel.NearBusinessBean item =(ScenicDetailModel.NearBusinessBean)getItem(position);
            businessViewHolder.binding.setModel(item);
            businessViewHolder.binding.setHandlers(businessViewHolder);
            businessViewHolder. mOnChildItemClickListener=mOnChildItemClickListener;
            businessViewHolder.binding.getRoot().setTag(R.id.imageView3,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 sub-items in the first group and a non-empty third group: 0 view header, 1-3
        // info, 4 content, 5 header, 6 hotel, 7 header, 8 on specialty; with an empty third group,
        // 6 is the header and specialty starts at 7.
        if(position==0) return ITEMTYPE.VIEW_HEADER;
        int childIndex=0;
        //返回景点
        childIndex=datalists.get(0).getSubItems().size();
        if(position<=childIndex){
            return ITEMTYPE.INFO;
        } else childIndex++;
        if(position<=childIndex){
            return ITEMTYPE.CONTENT;
        } else childIndex++;
        if(position<=childIndex){
            return ITEMTYPE.HEADER;
        }else childIndex++;
        // No null check here, unlike getItemCount, so the third group's sub-item list must exist,
        // even if empty.
        if(datalists.get(2).getSubItems().size()!=0){
            if(position<=childIndex){
                return ITEMTYPE.HOTEL;
            }else childIndex++;
        }

        if(position<=childIndex){
            return ITEMTYPE.HEADER;
        }else childIndex++;
        // This assumes the second group has no sub-items, so that the positions line up with
        // getItem.
        return  ITEMTYPE.SPECIALTY;
    }

    @Override
    public int getItemCount() {
        // Each group counts one row for itself plus one per sub-item, and a null list adds none:
        // groups with 3, 0, 1 and 2 sub-items give 10.
        int count=0;
        for (int i = 0; i <datalists.size() ; i++) {
            count++;
            if(datalists.get(i).getSubItems()!=null)
                count+=datalists.get(i).getSubItems().size();
        }
        return count;
    }

    /**
     * Walks the groups in the order getItemCount counts them and returns the group itself at its
     * own slot or else one of its sub-items. It takes linear time on each call and returns null
     * past the end.
     */
    public Object getItem(int position){
        int count=0;
        for (int i = 0; i <datalists.size() ; i++) {
            ItemModel model= datalists.get(i);
            if(count==position){
                return model ;
            }
            count++;
            if(model.getSubItems()!=null){
                for(int j=0;j<model.getSubItems().size();j++){
                    if(position==count){
                        return  model.getSubItems().get(j);
                    }
                    count++;
                }
            }
        }
        return null;
    }
}
