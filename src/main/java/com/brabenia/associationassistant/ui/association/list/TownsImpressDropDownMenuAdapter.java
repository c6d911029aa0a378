/*
 * Supplies the content panels of a filter drop-down menu: tab 0 is a three-level area picker and
 * tab 1 is a single list of town service types. Each tap that completes a choice writes the chosen
 * tab, title and id into the shared FilterUrl singleton. It then reports a position, title and id
 * through the OnFilterDoneListener given to the constructor. The area list must be set with
 * setAreaModelList before the tab 0 panel is built, since it feeds the picker's left column. Child
 * areas for the middle and right columns are queried from AreaDBUtils on each tap.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.typeview.ThreeListView;
import com.baiiu.filter.util.CommonUtil;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.view.view.FilterUrl;

import java.util.List;

public class TownsImpressDropDownMenuAdapter implements MenuAdapter {

    /**
     * Used for dp conversion, view construction and the color lookup in every panel.
     */
    private final Context mContext;
    /**
     * One title per tab; its length fixes the menu count, so the positions used by getMenuTitle
     * and getView run from 0 to titles.length - 1.
     */
    private String[] titles;
    /**
     * May be null, in which case onFilterDone drops every result.
     */
    private OnFilterDoneListener onFilterDoneListener;

    /**
     * Top-level areas for the left column. It is read only when the area panel is built, so later
     * assignments do not reach a panel that already exists.
     */
    private List<AreaModel> areaModelList;
    List industryList;

    /**
     * Must run before getView(0); otherwise the left column is given a null list.
     */
    public void setAreaModelList(List<AreaModel> areaModelList) {
        this.areaModelList = areaModelList;
    }

    public TownsImpressDropDownMenuAdapter(Context mContext, String[] titles, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = mContext;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
    }


    @Override
    public int getMenuCount() {
        // Throws NullPointerException if the constructor was given a null titles array.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Tab 3 gets no bottom margin; every other tab gets 140dp, converted to pixels by
        // UIUtil.dp.
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Tabs other than 0 and 1 fall back to whatever child the container already holds at that
        // index, which may be null.
        View view = parentContainer.getChildAt(position);

        switch (position) {
            case 0:
                // A new panel is built on each call, so checked rows from an earlier panel are not
                // carried over.
                view = createThreeListView();
                break;
            case 1:
                view = townServiceTypeModelListView();
                break;
        }

        return view;
    }


    private View townServiceTypeModelListView() {
        // Rows come from the cached service types, and each row shows the service name of its
        // item's service type.
        SingleListView<TownServiceTypeModel> singleListView = new SingleListView<TownServiceTypeModel>(mContext)
                .adapter(new SimpleTextAdapter<TownServiceTypeModel>(null, mContext) {
                    @Override
                    public String provideText(TownServiceTypeModel townServiceTypeModel, int position) {
                        return townServiceTypeModel.getServiceType().getServiceName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        // Applies 15dp of padding on the left, top and bottom, and none on the
                        // right.
                        int padding = UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<TownServiceTypeModel>() {
                    @Override
                    public void onItemClick(TownServiceTypeModel industry, int position) {
                        // Stores the service type id, not the row index, in singleListPosition,
                        // records tab 1 as the source and keeps the name as the title before
                        // notifying.
                        FilterUrl.instance().singleListPosition=industry.getServiceType().getId();
                        FilterUrl.instance().position=1;
                        FilterUrl.instance().positionTitle=industry.getServiceType().getServiceName();
                        // The area callbacks pass 0 as the first argument, but this one passes the
                        // tapped row index.
                        onFilterDone(position, industry.getServiceType().getServiceName(),industry.getServiceType().getId());
                    }
                });
        // Reads the list stored as JSON under the cache key "townImpressionServiceType"; the
        // initial position of -1 is not a row index.
        singleListView.setList(ACache.get(App.getAppContext()).fromJsonArray("townImpressionServiceType",
                TownServiceTypeModel.class), -1);
        return singleListView;
    }


    private View createThreeListView() {

        // All three columns hold AreaModel rows labelled by area name. They differ only in padding
        // and in the right column's white background.
        ThreeListView<AreaModel, AreaModel, AreaModel> threeListView = new ThreeListView<AreaModel, AreaModel, AreaModel>(mContext)
                .leftAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
                    @Override
                    public String provideText(AreaModel model, int position) {
                        return model.getAreaName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 44), UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 15), 0, UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 15));
                    }
                })
                .middleAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
                    @Override
                    public String provideText(AreaModel industry, int position) {
                        return industry.getAreaName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 44), UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 15), 0, UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 15));

                    }
                })
                .rightAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
                    @Override
                    public String provideText(AreaModel constellation, int position) {
                        return constellation.getAreaName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 30), UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 15), 0, UIUtil.dp(TownsImpressDropDownMenuAdapter.this.mContext, 15));
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener(new ThreeListView.OnLeftItemClickListener<AreaModel, AreaModel, AreaModel>() {
                    @Override
                    public List<AreaModel> provideMiddleList(AreaModel leftItem, int position) {
                        // Tab 0 is recorded as the source of every area choice.
                        FilterUrl.instance().position=0;
                        // Row 0 of the left column is treated as the nationwide choice. Its stored
                        // title is "全国", while the listener gets the row's own name and id, and
                        // null is returned instead of a middle list.
                        if (position == 0) {
                            FilterUrl.instance().threeListposition=1;
                            FilterUrl.instance().threeListTitle="全国";
                            FilterUrl.instance().threeListID=leftItem.getId();
                            onFilterDone(0, leftItem.getAreaName(),leftItem.getId());
                            return null;
                        }
                        // Children are looked up by the tapped area's id; an area with no children
                        // is itself the final choice.
                        List<AreaModel> areaModels = AreaDBUtils.getInstace().queryNextArea(leftItem.getId());
                        if (CommonUtil.isEmpty(areaModels)) {
                            FilterUrl.instance().threeListID=leftItem.getId();
                            FilterUrl.instance().threeListposition=1;
                            FilterUrl.instance().threeListTitle=leftItem.getAreaName();
                            onFilterDone(0, leftItem.getAreaName(),leftItem.getId());
                            return null;
                        }
                        // Prepends a synthetic row that carries the parent's id and "全" plus the
                        // parent's name, so row 0 of the middle list stands for the whole parent
                        // area. Example: tapping area id 32, which has three children, yields four
                        // middle rows, and the first has id 32.
                        AreaModel model = new AreaModel();
                        model.setId(leftItem.getId());
                        model.setParentId("");
                        model.setAreaName("全" + leftItem.getAreaName());
                        areaModels.add(0, model);
                        return areaModels;
                    }
                })
                .onMiddleItemClickListener(new ThreeListView.OnMiddleItemClickListener<AreaModel, AreaModel, AreaModel>() {
                    @Override
                    public List<AreaModel> onMiddleItemClick(AreaModel leftItem, AreaModel middleItem, int position) {

                        FilterUrl.instance().position=0;

                        // Row 0 here is the synthetic whole-parent row prepended by the left
                        // callback, so its id is the left area's id.
                        if (position == 0) {
                            FilterUrl.instance().threeListposition=1;
                            FilterUrl.instance().threeListTitle=middleItem.getAreaName();
                            FilterUrl.instance().threeListID=middleItem.getId();
                            onFilterDone(0, middleItem.getAreaName(), middleItem.getId());
                            return null;
                        }
                        // Repeats the left column's lookup and prepend one level down, producing
                        // the right column's list.
                        List<AreaModel> areaModels = AreaDBUtils.getInstace().queryNextArea(middleItem.getId());
                        if (CommonUtil.isEmpty(areaModels)) {
                            FilterUrl.instance().threeListID=middleItem.getId();
                            FilterUrl.instance().threeListposition=1;
                            FilterUrl.instance().threeListTitle=middleItem.getAreaName();
                            onFilterDone(0, middleItem.getAreaName(),middleItem.getId());
                            return null;
                        }
                        AreaModel model = new AreaModel();
                        model.setId(middleItem.getId());
                        model.setParentId("");
                        model.setAreaName("全" + middleItem.getAreaName());
                        areaModels.add(0, model);
                        return areaModels;
                    }
                })
                .onRightItemClickListener(new ThreeListView.OnRightItemClickListener<AreaModel, AreaModel, AreaModel>() {
                    @Override
                    public void onRightItemClick(AreaModel leftItem, AreaModel middleItem, AreaModel rightItem) {
                        // Only the tab position is written to FilterUrl here; the right row's name
                        // and id go straight to onFilterDone.
                        FilterUrl.instance().position=0;
                        onFilterDone(0, rightItem.getAreaName(),rightItem.getId());
                    }
                });

        // The left column starts with row 0 checked.
        threeListView.setLeftList(areaModelList, 0);
        threeListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        return threeListView;
    }


    /**
     * Single exit point for every completed choice; it returns quietly when no listener was
     * supplied.
     */
    private void onFilterDone(int position, String positionTitle, String urlValue) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(position, positionTitle, urlValue);
        }
    }
}
