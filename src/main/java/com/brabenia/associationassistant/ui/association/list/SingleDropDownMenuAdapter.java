/*
 * Supplies the drop-down panels of a filter menu: a three-column area picker at menu position 0
 * and a single-column category list at position 1, filled with ArticleCategoryBean items from
 * Api.assCategoryList. Area rows below the left column come from AreaDBUtils.queryNextArea on
 * demand, and the left column comes from areaModelList. Each final pick is written into the
 * FilterUrl singleton before onFilterDone forwards it to the OnFilterDoneListener.
 * setAreaModelList must be called before the area panel is built, because the field is read only
 * at build time.
 */
package com.brabenia.associationassistant.ui.association.list;

import android.content.Context;
import android.util.Log;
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
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.view.view.FilterUrl;

import java.util.List;

import rx.Subscriber;

public class SingleDropDownMenuAdapter implements MenuAdapter {
    /**
     * Tab labels. getMenuCount returns their length, and getMenuTitle indexes them without a
     * bounds check.
     */
    private String[] titles;

    private OnFilterDoneListener onFilterDoneListener;
    private final Context mContext;

    /**
     * Left-column roots, read once by createThreeListView. Replacing the field later does not
     * affect a panel that already exists.
     */
    private List<AreaModel> areaModelList;
    List industryList;

    /**
     * Needed before getView(0); if never called, the left column is given null.
     */
    public void setAreaModelList(List<AreaModel> areaModelList) {
        this.areaModelList = areaModelList;
    }

    public SingleDropDownMenuAdapter(Context context, String[] tabTexts, OnFilterDoneListener onFilterDoneListener) {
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
        // Only position 3 drops the 140 dp bottom margin.
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Android returns null here for an index with no child.
        View view = parentContainer.getChildAt(position);

        // Positions 0 and 1 are rebuilt on every call, and building position 1 issues a fresh
        // network request. Other positions return the existing child as it is.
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
        // Category panel. Rows show getCategoryName with 15 dp padding on three sides, and the
        // data arrives later from the request below.
        final SingleListView<ArticleCategoryBean> singleListView = new SingleListView<ArticleCategoryBean>(mContext)
                .adapter(new SimpleTextAdapter<ArticleCategoryBean>(null, mContext) {
                    @Override
                    public String provideText(ArticleCategoryBean articleCategoryBean, int position) {
                        return articleCategoryBean.getCategoryName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int padding = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(padding, padding, 0, padding);
                    }
                })
                .onItemClick(new OnFilterItemClickListener<ArticleCategoryBean>() {
                    // FilterUrl position 1 marks the category menu, but the listener receives the
                    // tapped row index as its first argument. For example, picking the fourth row
                    // passes 3.
                    @Override
                    public void onItemClick(ArticleCategoryBean item, int position) {
                        FilterUrl.instance().singleListPosition = item.getId();
                        FilterUrl.instance().position = 1;
                        FilterUrl.instance().positionTitle = item.getCategoryName();
                        onFilterDone(position, item.getCategoryName(), item.getId());
                    }
                });

        // The view is returned before this request delivers. Completion and errors are only
        // logged, so a failed request leaves the list empty.
        Api.getInstance().assCategoryList(new Subscriber<List<ArticleCategoryBean>>() {


            @Override
            public void onCompleted() {
                Log.e("asdfjklasjdf", "1");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("asdfjklasjdf", "1");
            }

            @Override
            public void onNext(List<ArticleCategoryBean> articleCategoryBeans) {
                // Extra entry with empty id and category id, and "全部" in name, category name and
                // service name. Choosing it sends the empty id to FilterUrl and the listener.
                ArticleCategoryBean articleBean = new ArticleCategoryBean();
                articleBean.setId("");
                articleBean.setCategoryId("");
                articleBean.setName("全部");
                articleBean.setCategoryName("全部");
                articleBean.setServiceName("全部");
                // Inserted at index 0 of the API's own list, which is changed in place.
                articleCategoryBeans.add(0, articleBean);

                // -1 is passed as the checked position instead of a row index.
                singleListView.setList(articleCategoryBeans, -1);
            }
        });

        return singleListView;
    }

    private View createThreeListView() {
        // Unlike a chained build, each configuration call here is made on the same instance, and
        // the return values are discarded.
        final ThreeListView<AreaModel, AreaModel, AreaModel> threeListView = new ThreeListView<AreaModel, AreaModel, AreaModel>(mContext);
        // Left and middle rows use 44 dp left padding, right rows 30 dp on a white background, and
        // all three label rows by getAreaName.
        threeListView.leftAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
            @Override
            public String provideText(AreaModel areaBean, int position) {
                return areaBean.getAreaName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(UIUtil.dp(mContext, 44), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
            }
        });
        threeListView.middleAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
            @Override
            public String provideText(AreaModel areaBean, int position) {
                return areaBean.getAreaName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(UIUtil.dp(mContext, 44), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
            }
        });
        threeListView.rightAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
            @Override
            public String provideText(AreaModel areaBean, int position) {
                return areaBean.getAreaName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setPadding(UIUtil.dp(mContext, 30), UIUtil.dp(mContext, 15), 0, UIUtil.dp(mContext, 15));
                checkedTextView.setBackgroundResource(android.R.color.white);
            }
        });
        // Returning null after onFilterDone makes the tapped left row final. A returned list
        // becomes the middle column. FilterUrl.position is set to 0, the area menu, on both paths.
        threeListView.onLeftItemClickListener(new ThreeListView.OnLeftItemClickListener<AreaModel, AreaModel, AreaModel>() {
            @Override
            public List<AreaModel> provideMiddleList(AreaModel item, int position) {
                FilterUrl.instance().position = 0;
                // Left row 0 stands for the whole country. FilterUrl gets the fixed title "全国",
                // while the listener gets the row's own name and id.
                if (position == 0) {
                    FilterUrl.instance().threeListposition = 1;
                    FilterUrl.instance().threeListTitle = "全国";
                    FilterUrl.instance().threeListID = item.getId();
                    onFilterDone(0, item.getAreaName(), item.getId());
                    return null;
                } else {
                    // An empty or missing child list means the tapped area is stored and reported
                    // as the final pick.
                    List<AreaModel> list = AreaDBUtils.getInstace().queryNextArea(item.getId());
                    if (CommonUtil.isEmpty(list)) {
                        FilterUrl.instance().threeListID = item.getId();
                        FilterUrl.instance().threeListposition = 1;
                        FilterUrl.instance().threeListTitle = item.getAreaName();
                        onFilterDone(0, item.getAreaName(), item.getId());
                        return null;
                    }

                    // Synthetic head entry: the same id as the tapped area, an empty parent id,
                    // and the name "全" plus the area name. Example: a left area Y with id q and
                    // five children yields six middle rows, and picking row 0 records id q titled
                    // "全Y".
                    AreaModel areaModel = new AreaModel();
                    areaModel.setId(item.getId());
                    areaModel.setParentId("");
                    areaModel.setAreaName("全" + item.getAreaName());
                    list.add(0, areaModel);
                    return list;
                }

            }
        });
        threeListView.onMiddleItemClickListener(new ThreeListView.OnMiddleItemClickListener<AreaModel, AreaModel, AreaModel>() {
            // Mirrors the left-click logic one level down. Row 0 is the synthetic whole-area
            // entry, so it is final. Other rows are final when they have no children; otherwise
            // their children, headed by another whole-area entry, fill the right column.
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

        });
        threeListView.onRightItemClickListener(new ThreeListView.OnRightItemClickListener<AreaModel, AreaModel, AreaModel>() {
            public void onRightItemClick(AreaModel leftItem, AreaModel middleItem, AreaModel rightItem) {
                // Right-column picks update position and the area fields in FilterUrl before notifying.
                FilterUrl.instance().position = 0;
                // The right column has no deeper level. Picking its row 0, the synthetic entry,
                // reports the middle area's id and its prefixed name.
                FilterUrl.instance().threeListID = rightItem.getId();
                FilterUrl.instance().threeListposition = 1;
                FilterUrl.instance().threeListTitle = rightItem.getAreaName();

                onFilterDone(0, rightItem.getAreaName(), rightItem.getId());
            }
        });


        // Initial checked position 0. The left column also gets the b_c_fafafa background colour.
        threeListView.setLeftList(areaModelList, 0);
        threeListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        return threeListView;
    }

    /**
     * Both panels report through here. The listener is skipped when none was given, and the
     * arguments are forwarded unchanged.
     */
    private void onFilterDone(int position, String positionTitle, String urlValue) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(position, positionTitle, urlValue);
        }
    }

}
