/*
 * Shows a cascading region picker as a sectioned grid, where each section is one level of areas.
 * Tapping an item in section 2, 3 or 4 replaces every deeper section with the children of the
 * tapped area. Children for sections 3 and 4 are read synchronously from the local area database
 * through getAllTagsList. Section 5 is fetched from the network and appended in the subscriber
 * callback. allTagList is the state that the count and bind methods read, so every change to it is
 * followed by notifyDataSetChanged, and each tap reports the chosen area to the registered
 * listener.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.HotelEntity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;

import rx.Subscriber;

public class HotelEntityAdapter
        extends BaseSectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Sections in display order: index i is section i, its tagsName is the header text and its
     * tagInfoList holds the cells. setData stores the caller's list by reference, so taps mutate
     * that same list object.
     */
    public ArrayList<HotelEntity.TagsEntity> allTagList;
    private OnClickListener onClickListener;
    /**
     * Bumped on each tap in sections 2 to 4. A town-level network reply is applied only if no such
     * tap has happened since its request started.
     */
    private int mTownRequestId;
    /**
     * Captured on attach so the town callback can scroll after appending; it stays null until the
     * adapter is set on a RecyclerView.
     */
    RecyclerView mRecyclerView;

    public HotelEntityAdapter(Context context) {
        super();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(ArrayList<HotelEntity.TagsEntity> allTagList) {
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    protected int getSectionCount() {
        // A list that HotelUtils.isEmpty reports as empty yields zero sections.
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
        // No footer holder is needed, since hasFooterInSection returns false for every section.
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
        // section and position are final so the click handler below can read them; every change to
        // the list is followed by notifyDataSetChanged, which rebinds the holders with fresh
        // values.
        holder.descView.setText(allTagList.get(section).tagInfoList.get(position).getAreaName());
        holder.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaModel selectAreaModel = null;

                // Sections 0 and 1 only record the tapped area; they neither add nor remove
                // sections and do not bump mTownRequestId.
                if (section == 0) {
                    AreaModel areaModel = allTagList.get(0).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                } else if (section == 1) {
                    AreaModel areaModel = allTagList.get(1).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                } else if (section == 2) {
                    mTownRequestId++;
                    //先移除更深层级的列表，再添加下一级
                    if (allTagList.size() == 6) {
                        allTagList.remove(5);
                    }
                    if (allTagList.size() == 5) {
                        allTagList.remove(4);
                    }
                    if (allTagList.size() == 4) {
                        allTagList.remove(3);
                    }
                    TextView textView = (TextView) v;
                    AreaModel areaModel = allTagList.get(2).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                    Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();
                    // The tapped area's children are read synchronously from the local database
                    // and appended as section 3 with the city header.
                    allTagList.add(getAllTagsList(areaModel.getId(), "市"));
                    notifyDataSetChanged();
                } else if (section == 3) {
                    mTownRequestId++;
                    //先移除更深层级的列表，再添加下一级
                    if (allTagList.size() == 6) {
                        allTagList.remove(5);
                    }
                    if (allTagList.size() == 5) {
                        allTagList.remove(4);
                    }
                    TextView textView = (TextView) v;
                    AreaModel areaModel = allTagList.get(3).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                    Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();
                    // At most sections 0 to 3 remain after the removals above, so the districts
                    // land at index 4.
                    allTagList.add(getAllTagsList(areaModel.getId(), "区"));
                    notifyDataSetChanged();
                } else if (section == 4) {
                    // Captured before the request so the callbacks can tell whether a newer tap in
                    // sections 2 to 4 has begun.
                    final int requestId = ++mTownRequestId;
                    //先移除更深层级的列表，再从网络加载下一级
                    if (allTagList.size() == 6) {
                        allTagList.remove(5);
                    }
                    TextView textView = (TextView) v;
                    AreaModel areaModel = allTagList.get(4).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                    Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();

                    // The town list arrives asynchronously and is appended only in onNext, so
                    // until then the list ends at section 4.
                    Api.getInstance().nextAreaList(new Subscriber<ArrayList<AreaModel>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure a message is shown and the list is redrawn, but no town
                            // section is added.
                            Ts.showShortTime(e.getMessage());
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onNext(ArrayList<AreaModel> tagInfoListBeans) {
                            // A newer tap has already rebuilt the deeper sections, so appending
                            // this reply would add a stale level.
                            if (requestId != mTownRequestId) {
                                return;
                            }
                            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
                            tagsEntity.tagsName = "镇";
                            tagsEntity.tagInfoList = tagInfoListBeans;
                            allTagList.add(tagsEntity);
                            notifyDataSetChanged();

                            // The listener is notified a second time here, after the town section
                            // is in place; the first call was made synchronously at the end of
                            // onClick.
                            if (onClickListener != null) {
                                onClickListener.click(areaModel, position);
                            }
                            // This code only runs for section 4, and the list now has six
                            // sections, so the sum covers the cell counts of sections 0 to 5. For
                            // example, counts 3, 5, 10, 8, 6 and 4 give 36.
                            int finalScroInx = 0;
                            finalScroInx += allTagList.get(0).tagInfoList.size();
                            finalScroInx += allTagList.get(1).tagInfoList.size();
                            if (section >= 1) {
                                finalScroInx += allTagList.get(2).tagInfoList.size();
                            }
                            if (section >= 2) {
                                finalScroInx += allTagList.get(3).tagInfoList.size();
                            }
                            if (section >= 3) {
                                finalScroInx += allTagList.get(4).tagInfoList.size();
                            }
                            if (section >= 4 && allTagList.size() > 5) {
                                finalScroInx += allTagList.get(5).tagInfoList.size();
                            }
                            if (section >= 5) {
                                finalScroInx += allTagList.get(6).tagInfoList.size();
                            }
                            mRecyclerView.scrollToPosition(finalScroInx);

                        }
                    }, areaModel.getId());
                } else if (section == 5) {
                    // Deepest level: only the selection is recorded and nothing is added below it.
                    TextView textView = (TextView) v;
                    AreaModel areaModel = allTagList.get(5).tagInfoList.get(position);
                    selectAreaModel = areaModel;
                    Toast.makeText(mContext, textView.getText(), Toast.LENGTH_SHORT).show();

                }


                // For section 4 this runs before the town list arrives.
                if (onClickListener != null) {
                    onClickListener.click(selectAreaModel, section);
                }
            }
        });
    }

    /**
     * The database query runs on the calling thread, which for the click handler is the UI thread.
     * The new section is headed by tName.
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
     * Package-private, so only code in this package can implement it; it receives the chosen area
     * and a section index.
     */
    interface OnClickListener {
        void click(AreaModel areaModel, int section);
    }

}
