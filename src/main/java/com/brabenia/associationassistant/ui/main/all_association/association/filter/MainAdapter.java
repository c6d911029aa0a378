/*
 * Shows a two-section single-choice filter list in a RecyclerView, with industry categories in
 * section 0 and areas in section 1, each under a header row. reloadData installs a map keyed by
 * section index, and binding reads each item's select flag to set its CheckedTextView. A click
 * maps the adapter position to a section and row and flips that row's check mark through
 * setCheckForResultEques. It then flips the clicked model and clears the model picked before in
 * that section, and only after that tells the click listener.
 */
package com.brabenia.associationassistant.ui.main.all_association.association.filter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.filter.adapter.IndexPath;

import java.util.List;

/**
 * Keeps the RecyclerView it serves, because check marks are changed directly on the on-screen view
 * holders as well as on the models.
 */
public class MainAdapter extends BaseSectionedRecyclerViewAdapter<MainAdapter.MainVH> {

    /**
     * 各分区的数据：0 为行业，1 为地区
     */
    public ArrayMap datamap = null;
    private int oldIndex = -1;
    private RecyclerView mRecyclerView;

    private MainAdapter() {}

    public MainAdapter (RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public static class MainVH extends RecyclerView.ViewHolder {
        final CheckedTextView title;

        public MainVH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }


    @Override
    public int getSectionCount() {
        // Before reloadData is called there is no map, so the list shows no sections.
        if (datamap == null) {
            return 0;
        }
        return  datamap.size();
    }

    @Override
    public int getItemCount(int section) {
        // The section number is boxed to an Integer key, so the map must be keyed by section
        // index; a missing key gives an empty section.
        List datas = (List) datamap.get(section);
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    public void reloadData(ArrayMap datamap) {
        this.datamap = datamap;
        // Earlier picks are forgotten because their index paths point into the old lists.
        oldIndex1 = null;
        oldIndex2 = null;
        // The view is refreshed only when the map holds exactly two sections; a map of any other
        // size is stored without notifying.
        if (datamap.size()==2) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindHeaderViewHolder(MainVH holder, int section) {
        if (section == 0) {
            holder.title.setText("行业（单选）");
        } else if (section == 1) {
            holder.title.setText("地区（单选）");
        }
        ML.e( "onBindHeaderViewHolder====");
    }

    @Override
    public void onBindViewHolder(MainVH holder, int section, int relativePosition, int absolutePosition) {
        List datas = (List) datamap.get(section);
        // Each section holds its own model type, so the cast must match the section: category
        // beans in 0, area models in 1.
        if (section == 0) {
            ArticleCategoryBean categoryBean = (ArticleCategoryBean) datas.get(relativePosition);
            holder.title.setChecked(categoryBean.isSelect());
            holder.title.setText(categoryBean.getCategoryName());
        } else if(section == 1) {
            AreaDBModel area = (AreaDBModel)datas.get(relativePosition);
            holder.title.setChecked(area.isSelect());
            holder.title.setText(area.getFullName());
        } else {
            // Any further section shows its raw positions as text, e.g. "S:2, P:0, A:5".
            holder.title.setText(String.format("S:%d, P:%d, A:%d", section, relativePosition, absolutePosition));
        }
    }

    /**
     * header 除外
     */
    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // Area rows share view type 0; other rows take the base class type.
        if (section == 1) {
            return 0;
        }
        return super.getItemViewType(section, relativePosition, absolutePosition);
    }

    /**
     * Index paths of the last clicked row in section 0 and in section 1; null until a row there is
     * clicked, and again after reloadData.
     */
    IndexPath oldIndex1;
    IndexPath oldIndex2;
    @Override
    public MainVH onCreateViewHolderSection(ViewGroup parent, int viewType) {
        int res;
        // -2 为分区头部的类型
        if (viewType != -2) {
            res = R.layout.item_text;
        } else {
            res = R.layout.recycler_layout_header;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        MainVH holder = new MainVH(v);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs an int stored under the R.id.position tag, so that tag must be
                // set on the item view when it is bound.
                int position = (int) v.getTag(R.id.position);
                if (isHeader(position)) {
                    return;
                }
                // Maps the flat adapter position to a section and a row within that section.
                IndexPath indexPath = getSectionIndexForPosition(position);
                Log.e("===view Tag", "=="+indexPath.row+"=="+indexPath.section);
                List data = (List) datamap.get(indexPath.section);

                // Check marks and models change only when a click listener is set.
                if (onItemClicklistener != null) {
                    if (indexPath.section==0) {
                        // The visible row is updated first, comparing against the previous pick
                        // before oldIndex1 is overwritten.
                        setCheckForResultEques(oldIndex1, indexPath);
                        ArticleCategoryBean CategoryBean = (ArticleCategoryBean) data.get(indexPath.row);
                        CategoryBean.setversaSelect();
                        // Reduces to: a previous pick exists and differs from this row. With row 2
                        // picked, clicking row 5 clears row 2's model, while clicking row 2 again
                        // only flips row 2.
                        if (!(oldIndex1!=null && indexPath.equals(oldIndex1))
                                && oldIndex1 !=null) {
                            ((ArticleCategoryBean) data.get(oldIndex1.row)).setSelect(false);
                        }
                        oldIndex1 = indexPath;
                    } else if (indexPath.section==1) {
                        // Same steps as section 0, using oldIndex2 and area models.
                        setCheckForResultEques(oldIndex2, indexPath);
                        AreaDBModel model = (AreaDBModel)data.get(indexPath.row);
                        model.setversaSelect();
                        if (!(oldIndex2!=null && indexPath.equals(oldIndex2)) && oldIndex2 != null) {
                            ((AreaDBModel) data.get(oldIndex2.row)).setSelect(false);
                        }
                        oldIndex2 = indexPath;
                    }
                    onItemClicklistener.onItemClickView(v, indexPath);
                }
            }
        });
        return holder;
    }

    /**
     * Works on view holders found by adapter position, so only rows currently laid out are
     * changed; the models are left to the caller.
     */
    public void setCheckForResultEques(IndexPath oldindex, IndexPath newindex) {
        // With no previous pick, or the same row clicked again, the new row's check mark is
        // flipped.
        if (oldindex == null || newindex.equals(oldindex)) {
            MainVH newVH = (MainVH) mRecyclerView.findViewHolderForAdapterPosition(newindex.position);
            CheckedTextView checkedTextView = newVH.title;
            if (checkedTextView.isChecked()) {
                checkedTextView.setChecked(false);
            } else {
                checkedTextView.setChecked(true);
            }
        } else {
            // A different row was picked before: the new one is checked and the old one unchecked.
            MainVH newVH = (MainVH) mRecyclerView.findViewHolderForAdapterPosition(newindex.position);
            MainVH oldVH = (MainVH) mRecyclerView.findViewHolderForAdapterPosition(oldindex.position);
            newVH.title.setChecked(true);
            // 旧的条目可能已滑出屏幕，此时没有对应的 ViewHolder
            if (oldVH != null) {
                oldVH.title.setChecked(false);
            }
        }
    }
}
