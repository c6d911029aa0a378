/*
 * Runs a three-level region picker as a sectioned grid. Tapping an area in section 0 replaces the
 * deeper sections with its districts from the local area database. Tapping in section 1 replaces
 * section 2 with towns loaded from the network, and section 2 is the last level. allTagList is
 * shared by the count and bind methods, so every change is followed by notifyDataSetChanged. Each
 * tap passes the chosen area, without its section, to the registered listener.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.model.HotelEntity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;

public class HotelEntityGuandDongAdapter
        extends BaseSectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    public ArrayList<HotelEntity.TagsEntity> allTagList;
    private SparseBooleanArray mBooleanMap;
    private OnClickListener onClickListener;
    /**
     * Bumped on each tap in sections 0 and 1. A town result is dropped unless the counter still
     * equals the value taken when its request began.
     */
    private int mTownRequestId;

    public HotelEntityGuandDongAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mBooleanMap = new SparseBooleanArray();
    }

    public void setData(ArrayList<HotelEntity.TagsEntity> allTagList) {
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return HotelUtils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int size = allTagList.get(section).tagInfoList.size();
        return HotelUtils.isEmpty(allTagList.get(section).tagInfoList) ? 0 : size;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {

        View view;
        view = mInflater.inflate(R.layout.hotel_title_item, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.hotel_desc_item, parent, false);
        return new DescHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        holder.titleView.setText(allTagList.get(section).tagsName);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
        //此方法在此adapter中走不到，勿删
    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {
        holder.descView.setText(allTagList.get(section).tagInfoList.get(position).getAreaName());
        holder.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaModel selectAreaModel = null;

                if (section == 0) {
                    mTownRequestId++;
                    // Removing from the deepest section first lets a full list of three shrink to
                    // one before the districts are appended as section 1.
                    if (allTagList.size() == 3) {
                        allTagList.remove(2);
                    }
                    if (allTagList.size() == 2) {
                        allTagList.remove(1);
                    }
                    TextView textView = (TextView) v;
                    AreaModel areaModel = allTagList.get(0).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                    Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();
                    // Read synchronously on the UI thread, so the new section is in place before
                    // notifyDataSetChanged.
                    allTagList.add(getAllTagsList(areaModel.getId(), "区"));
                    notifyDataSetChanged();
                } else if (section == 1) {
                    // Captured for the callbacks below, which compare it to mTownRequestId before
                    // touching the list.
                    final int requestId = ++mTownRequestId;
                    if (allTagList.size() == 3) {
                        allTagList.remove(2);
                    }
                    TextView textView = (TextView) v;
                    AreaModel areaModel = allTagList.get(1).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                    Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();
                    // The list stays at two sections until onNext or onError appends section 2.
                    Api.getInstance().nextAreaList(new BaseSubscriber<ArrayList<AreaModel>>() {
                        @Override
                        public void onError(Throwable e) {
                            // After the base handling, a failed load still appends an empty town
                            // section, which shows the header with no cells. A newer tap cancels
                            // this.
                            super.onError(e);
                            if (requestId != mTownRequestId) {
                                return;
                            }
                            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
                            tagsEntity.tagsName = "镇";
                            tagsEntity.tagInfoList = new ArrayList<>(0);
                            allTagList.add(tagsEntity);
                            notifyDataSetChanged();

                        }

                        @Override
                        public void onNext(ArrayList<AreaModel> tagInfoListBeans) {
                            // A tap in section 0 or 1 after this request started has already
                            // rebuilt the list, so the reply is discarded.
                            if (requestId != mTownRequestId) {
                                return;
                            }
                            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
                            tagsEntity.tagsName = "镇";
                            tagsEntity.tagInfoList = tagInfoListBeans;
                            allTagList.add(tagsEntity);
                            notifyDataSetChanged();
                        }
                    }, areaModel.getId());
                } else if (section == 2) {
                    // Last level: the selection is recorded without changing the sections.
                    TextView textView = (TextView) v;
                    AreaModel areaModel = allTagList.get(2).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                    Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();

                }


                // Called synchronously for every tap, so for section 1 the listener learns the
                // area before its towns arrive.
                if (onClickListener != null) {
                    onClickListener.click(selectAreaModel);
                }
            }
        });
    }

    /**
     * Wraps the children of parentId from the local area database in a new section headed tName.
     */
    public HotelEntity.TagsEntity getAllTagsList(String parentId, String tName) {
        ArrayList<AreaModel> tagInfoListBeans = AreaDBUtils.getInstace().queryNextArea(parentId);
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = tName;
        tagsEntity.tagInfoList = tagInfoListBeans;
        return tagsEntity;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives only the area, so a listener cannot tell which level it came from.
     */
    interface OnClickListener {
        void click(AreaModel areaModel);
    }

}
