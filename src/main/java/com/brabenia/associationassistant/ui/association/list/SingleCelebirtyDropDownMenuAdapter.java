/*
 * Supplies the drop-down panels of a filter menu: a three-column area picker at menu position 0
 * and a single-column celebrity-category list at position 1. The left area column comes from
 * areaModelList, and deeper columns come from AreaDBUtils.queryNextArea when a row is tapped.
 * Categories are fetched asynchronously through CelebrityApi and appear once onNext delivers them.
 * Every final pick writes into the shared FilterUrl singleton and then reaches the
 * OnFilterDoneListener through onFilterDone. setAreaModelList has to run before the area panel is
 * built, because createThreeListView reads the field at that moment.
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
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebirtyCagetoryBean;
import com.brabenia.associationassistant.view.view.FilterUrl;

import java.util.List;

import rx.Subscriber;

public class SingleCelebirtyDropDownMenuAdapter implements MenuAdapter {
    /**
     * Tab labels. Their length sets getMenuCount, and getMenuTitle indexes into them directly, so
     * a position past the end throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles;

    /**
     * May be null; onFilterDone checks it before each call.
     */
    private OnFilterDoneListener onFilterDoneListener;
    private final Context mContext;

    /**
     * Root areas for the left column. The field is read only when createThreeListView runs, so
     * assigning a new list afterwards does not reach a panel that is already built.
     */
    private List<AreaModel> areaModelList;
    List industryList;

    /**
     * Call this before getView(0). Otherwise the left column receives whatever the field holds at
     * that time, which is null if it was never set.
     */
    public void setAreaModelList(List<AreaModel> areaModelList) {
        this.areaModelList = areaModelList;
    }

    public SingleCelebirtyDropDownMenuAdapter(Context context, String[] tabTexts, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.titles = tabTexts;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Position 3 gets no bottom margin. Every other position, including the two panels built
        // here, gets 140 dp.
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Starts from the container's existing child at this index, which Android returns as null
        // when the index is out of range.
        View view = parentContainer.getChildAt(position);

        // Positions 0 and 1 always get a freshly built panel, and position 1 also starts a new
        // category request each time. Any other position returns the existing child unchanged.
        switch (position) {
            case 0:
                view = createThreeListView();
                break;

            case 1:
                view = createSingleGridView();
                break;


        }

        return view;

    }

    private View createSingleGridView() {
        // Category panel. Each row shows getCategoryName with 15 dp padding on the left, top and
        // bottom. The adapter starts with no data and is filled by the request below.
        final SingleListView<CelebirtyCagetoryBean> singleListView = new SingleListView<CelebirtyCagetoryBean>(mContext)
                .adapter(new SimpleTextAdapter<CelebirtyCagetoryBean>(null, mContext) {
                    @Override
                    public String provideText(CelebirtyCagetoryBean celebirtyCagetoryBean, int position) {
                        return celebirtyCagetoryBean.getCategoryName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<CelebirtyCagetoryBean>() {
                    // Records the chosen category in FilterUrl, where position 1 marks the
                    // category menu. Unlike the area panel, the first argument sent to the
                    // listener is the row index, not the menu index. For example, tapping the
                    // third row passes 2.
                    @Override
                    public void onItemClick(CelebirtyCagetoryBean item, int position) {
                        FilterUrl.instance().singleListPosition = item.getId();
                        FilterUrl.instance().position = 1;
                        FilterUrl.instance().positionTitle = item.getCategoryName();
                        onFilterDone(position, item.getCategoryName(), item.getId());
                    }
                });

        // The request completes after this method has returned the view. onCompleted and onError
        // do nothing, so after a failure the list stays empty.
        CelebrityApi.getInstance().celebirtyCategoryAllList(new Subscriber<List<CelebirtyCagetoryBean>>() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<CelebirtyCagetoryBean> celebirtyCagetoryBeans) {
                // Builds an extra entry named "全部" with empty id and category id. Picking it
                // stores that empty id in FilterUrl and passes it to the listener.
                CelebirtyCagetoryBean celebirtyCagetoryBean = new CelebirtyCagetoryBean();
                celebirtyCagetoryBean.setId("");
                celebirtyCagetoryBean.setCategoryId("");
                celebirtyCagetoryBean.setCategoryName("全部");
                // Inserts the entry at index 0 of the list received from the API, changing that
                // list in place.
                celebirtyCagetoryBeans.add(0, celebirtyCagetoryBean);
                // Passes -1 as the checked position rather than a row index.
                singleListView.setList(celebirtyCagetoryBeans, -1);
            }
        });

        return singleListView;
    }

    private View createThreeListView() {
        // Area panel with three AreaModel columns, each labelled by getAreaName. Left and middle
        // rows get 44 dp left padding; right rows get 30 dp and a white background.
        final ThreeListView<AreaModel, AreaModel, AreaModel> threeListView = new ThreeListView<AreaModel, AreaModel, AreaModel>(mContext)
                .leftAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
                    @Override
                    public String provideText(AreaModel areaBean, int position) {
                        return areaBean.getAreaName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 44), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                    }
                })
                .middleAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
                    @Override
                    public String provideText(AreaModel areaBean, int position) {
                        return areaBean.getAreaName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 44), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                    }
                })
                .rightAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
                    @Override
                    public String provideText(AreaModel areaBean, int position) {
                        return areaBean.getAreaName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 30), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener(new ThreeListView.OnLeftItemClickListener<AreaModel, AreaModel, AreaModel>() {
                    // Left-column tap. A returned list fills the middle column, while returning
                    // null after onFilterDone ends the pick at this level. Every branch first
                    // marks menu 0 in FilterUrl.
                    @Override
                    public List<AreaModel> provideMiddleList(AreaModel item, int position) {
                        FilterUrl.instance().position = 0;
                        // Left row 0 is treated as the nationwide choice. FilterUrl stores the
                        // fixed title "全国" regardless of the row's own name, while the listener
                        // receives the row's getAreaName.
                        if (position == 0) {
                            FilterUrl.instance().threeListposition = 1;
                            FilterUrl.instance().threeListTitle = "全国";
                            FilterUrl.instance().threeListID = item.getId();
                            onFilterDone(0, item.getAreaName(), item.getId());
                            return null;
                        } else {
                            // Looks up the child areas of the tapped area. An empty or missing
                            // result makes this area the final pick.
                            List<AreaModel> list = AreaDBUtils.getInstace().queryNextArea(item.getId());
                            if (CommonUtil.isEmpty(list)) {
                                FilterUrl.instance().threeListID = item.getId();
                                FilterUrl.instance().threeListposition = 1;
                                FilterUrl.instance().threeListTitle = item.getAreaName();
                                onFilterDone(0, item.getAreaName(), item.getId());
                                return null;
                            }

                            // Prepends an entry that carries the parent's id, an empty parent id
                            // and "全" plus the parent name, so middle row 0 stands for the whole
                            // parent area. Example: tapping left row 2, named X with id p and
                            // three children, yields four middle rows; tapping the first one
                            // records id p with the title "全X".
                            AreaModel areaModel = new AreaModel();
                            areaModel.setId(item.getId());
                            areaModel.setParentId("");
                            areaModel.setAreaName("全" + item.getAreaName());
                            list.add(0, areaModel);
                            return list;
                        }

                    }
                })
                .onMiddleItemClickListener(new ThreeListView.OnMiddleItemClickListener<AreaModel, AreaModel, AreaModel>() {
                    // Same flow one level down. Row 0 is the whole-area entry added above, so its
                    // id and prefixed name are stored as they are. Other rows either end the pick
                    // when they have no children, or return their children for the right column,
                    // again headed by a whole-area entry.
                    public List<AreaModel> onMiddleItemClick(AreaModel leftItem, AreaModel item, int position) {
                        FilterUrl.instance().position = 0;
                        if (position == 0) {
                            FilterUrl.instance().threeListposition = 1;

                            FilterUrl.instance().threeListTitle = item.getAreaName();
                            FilterUrl.instance().threeListID = item.getId();
                            onFilterDone(0, item.getAreaName(), item.getId());
                            return null;
                        } else {
                            List<AreaModel> list = AreaDBUtils.getInstace().queryNextArea(item.getId());
                            if (CommonUtil.isEmpty(list)) {
                                FilterUrl.instance().threeListID = item.getId();
                                FilterUrl.instance().threeListposition = 1;

                                FilterUrl.instance().threeListTitle = item.getAreaName();

                                onFilterDone(0, item.getAreaName(), item.getId());
                                return null;
                            }
                            AreaModel areaModel = new AreaModel();
                            areaModel.setId(item.getId());
                            areaModel.setParentId("");
                            areaModel.setAreaName("全" + item.getAreaName());
                            list.add(0, areaModel);
                            return list;
                        }
                    }

                })
                .onRightItemClickListener(new ThreeListView.OnRightItemClickListener<AreaModel, AreaModel, AreaModel>() {
                    // Last level. Like the other columns, this records the pick in FilterUrl.
                    public void onRightItemClick(AreaModel leftItem, AreaModel middleItem, AreaModel rightItem) {
                        FilterUrl.instance().position = 0;
                        FilterUrl.instance().threeListID = rightItem.getId();
                        FilterUrl.instance().threeListposition = 1;
                        FilterUrl.instance().threeListTitle = rightItem.getAreaName();

                        // The right column never looks up further children. Its row 0 is the
                        // whole-area entry built in the middle step, so picking it reports the
                        // middle area's id.
                        onFilterDone(0, rightItem.getAreaName(), rightItem.getId());
                    }
                });


        // 0 is passed as the initial checked position. The left column is given the b_c_fafafa
        // background colour.
        threeListView.setLeftList(areaModelList, 0);
        threeListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        return threeListView;
    }

    /**
     * Shared route to the listener for both panels. The menu or row index, the display title and
     * the id are passed through unchanged.
     */
    private void onFilterDone(int position, String positionTitle, String urlValue) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(position, positionTitle, urlValue);
        }
    }

}
