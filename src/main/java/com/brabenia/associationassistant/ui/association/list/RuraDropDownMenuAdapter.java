/*
 * Supplies the views of a drop-down filter bar: menu 0 is a three-level area picker fed by
 * setAreaModelList and AreaDBUtils, and menu 1 is a fixed list of category types. Every selection
 * writes its state into the FilterUrl singleton. Each one ends through onFilterDone, which
 * forwards a position, label and id to the listener given at construction. setAreaModelList must
 * be called before menu 0's view is built, because that view's left column is filled from it.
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
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebirtyCagetoryBean;
import com.brabenia.associationassistant.view.view.FilterUrl;

import java.util.ArrayList;
import java.util.List;

public class RuraDropDownMenuAdapter implements MenuAdapter {
  private String[] titles;
  /**
   * Top level of the area picker; it is read only when menu 0's view is created.
   */
  private List<AreaModel> areaModelList;
  private final Context mContext;

  public void setAreaModelList(List<AreaModel> areaModelList) {
    this.areaModelList = areaModelList;
  }

  private OnFilterDoneListener onFilterDoneListener;

  public RuraDropDownMenuAdapter(Context context, String[] titles,
      OnFilterDoneListener onFilterDoneListener) {
    this.mContext = context;
    this.titles = titles;
    this.onFilterDoneListener = onFilterDoneListener;
  }

  @Override public int getMenuCount() {
    return titles.length;
  }

  @Override public String getMenuTitle(int position) {
    return titles[position];
  }

  /**
   * Position 3 gets no bottom margin; every other menu leaves 140 dp below it.
   */
  @Override public int getBottomMargin(int position) {
    if (position == 3) {
      return 0;
    } else {
      return UIUtil.dp(mContext, 140);
    }
  }

  @Override public View getView(int position, FrameLayout parentContainer) {
    // Positions other than 0 and 1 return whatever child already sits at that index in the
    // container, which may be null.
    View view = parentContainer.getChildAt(position);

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

  //创建单列列表视图
  private View createSingleGridView() {

    // Category rows show getCategoryName, with 15 dp of padding on every side except the right.
    SingleListView<CelebirtyCagetoryBean> singleListView = new SingleListView<CelebirtyCagetoryBean>(mContext).adapter(

        new SimpleTextAdapter<CelebirtyCagetoryBean>(null, mContext) {
          @Override public String provideText(CelebirtyCagetoryBean data, int position) {
            return data.getCategoryName();
          }

          @Override protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
            int offset = UIUtil.dp(mContext, 15);
            checkedTextView.setPadding(offset, offset, 0, offset);
          }
        }).onItemClick(new OnFilterItemClickListener<CelebirtyCagetoryBean>() {
      @Override public void onItemClick(CelebirtyCagetoryBean data, int position) {
        // Records the chosen id, the fact that menu 1 was used, and its label. It then reports the
        // row's index, not the menu index, as the position.
        FilterUrl.instance().singleListPosition = data.getId();
        FilterUrl.instance().position = 1;
        FilterUrl.instance().positionTitle = data.getCategoryName();
        onFilterDone(position, data.getCategoryName(), data.getId());
      }
    });
    // There are four fixed entries. The first carries an empty id and category id; the others use
    // matching id and category id strings.
    List<CelebirtyCagetoryBean> list = new ArrayList<>();
    CelebirtyCagetoryBean bean = new CelebirtyCagetoryBean();
    bean.setId("");
    bean.setCategoryId("");
    bean.setCategoryName("全部");
    list.add(bean);
    CelebirtyCagetoryBean bean1 = new CelebirtyCagetoryBean();
    bean1.setId("normal");
    bean1.setCategoryId("normal");
    bean1.setCategoryName("普通");
    list.add(bean1);

    CelebirtyCagetoryBean bean2 = new CelebirtyCagetoryBean();
    bean2.setId("special");
    bean2.setCategoryId("special");
    bean2.setCategoryName("特色小镇");
    list.add(bean2);
    //添加农业互联网特色小镇
    CelebirtyCagetoryBean bean3 = new CelebirtyCagetoryBean();
    bean3.setId("agricultural_internet");
    bean3.setCategoryId("agricultural_internet");
    bean3.setCategoryName("农业互联网小镇");
    list.add(bean3);
    singleListView.setList(list, -1);

    return singleListView;
  }

  private View createThreeListView() {

    // The provideText parameters are named province, city and area, and each column shows
    // getAreaName. Only the right column's rows get a white background.
    ThreeListView<AreaModel, AreaModel, AreaModel> threeListView =
        new ThreeListView<AreaModel, AreaModel, AreaModel>(mContext).leftAdapter(

        new SimpleTextAdapter<AreaModel>(null, mContext) {
          @Override public String provideText(AreaModel province, int pos) {
            return province.getAreaName();
          }

          @Override protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
            checkedTextView.setPadding(UIUtil.dp(mContext, 44), UIUtil.dp(mContext, 15), 0,
                UIUtil.dp(mContext, 15));
          }
        }).middleAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
      @Override public String provideText(AreaModel city, int pos) {
        return city.getAreaName();
      }

      @Override protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
        checkedTextView.setPadding(UIUtil.dp(mContext, 44), UIUtil.dp(mContext, 15), 0,
            UIUtil.dp(mContext, 15));
      }
    }).rightAdapter(new SimpleTextAdapter<AreaModel>(null, mContext) {
      @Override public String provideText(AreaModel area, int pos) {
        return area.getAreaName();
      }

      @Override protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
        checkedTextView.setPadding(UIUtil.dp(mContext, 30), UIUtil.dp(mContext, 15), 0,
            UIUtil.dp(mContext, 15));
        checkedTextView.setBackgroundResource(android.R.color.white);
      }
    }).onLeftItemClickListener(
        new ThreeListView.OnLeftItemClickListener<AreaModel, AreaModel, AreaModel>() {
          @Override
          public List<AreaModel> provideMiddleList(AreaModel leftItem, int leftPosition) {
            // Any area choice marks menu 0 in FilterUrl. The first left row ends the filter at
            // once with that row's id, and returning null opens no middle column.
            FilterUrl.instance().position = 0;
            if (leftPosition == 0) {//点击全国
              FilterUrl.instance().threeListposition = 1;
              FilterUrl.instance().threeListTitle = "全国";
              FilterUrl.instance().threeListID = leftItem.getId();
              onFilterDone(0, leftItem.getAreaName(), leftItem.getId());
              return null;
            }
            // A region with no children is itself the final choice, so it is reported and no
            // middle column opens.
            ArrayList<AreaModel> list = AreaDBUtils.getInstace().queryNextArea(leftItem.getId());

            if (CommonUtil.isEmpty(list)) {
              FilterUrl.instance().threeListID = leftItem.getId();
              FilterUrl.instance().threeListposition = 1;
              FilterUrl.instance().threeListTitle = leftItem.getAreaName();
              onFilterDone(0, leftItem.getAreaName(), leftItem.getId());
              return null;
            }
            // Otherwise a synthetic first entry reuses the parent's id, with 全 prefixed to the
            // parent's name. For example, a parent with id 12 and children A and B gives middle
            // rows [全+name (12), A, B], and tapping row 0 reports id 12.
            AreaModel areaModelNo = new AreaModel();
            areaModelNo.setId(leftItem.getId());
            areaModelNo.setParentId("");
            areaModelNo.setAreaName("全" + leftItem.getAreaName());
            list.add(0, areaModelNo);
            return list;
          }
        }).onMiddleItemClickListener(
        new ThreeListView.OnMiddleItemClickListener<AreaModel, AreaModel, AreaModel>() {
          @Override public List<AreaModel> onMiddleItemClick(AreaModel leftItem,
              AreaModel middleItem, int middlePosition) {
            FilterUrl.instance().position = 0;
            // Row 0 is the synthetic whole-parent entry added above, so it reports the parent's id
            // instead of descending.
            if (middlePosition == 0) {//全xx
              FilterUrl.instance().threeListposition = 1;
              FilterUrl.instance().threeListTitle = middleItem.getAreaName();
              FilterUrl.instance().threeListID = middleItem.getId();
              onFilterDone(0, middleItem.getAreaName(), middleItem.getId());
              return null;
            }

            // The same pattern applies one level down: no children ends the filter on this middle
            // item, otherwise the right column gets its own whole-parent entry first.
            ArrayList<AreaModel> list = AreaDBUtils.getInstace().queryNextArea(middleItem.getId());

            if (CommonUtil.isEmpty(list)) {
              FilterUrl.instance().threeListID = middleItem.getId();
              FilterUrl.instance().threeListposition = 1;
              FilterUrl.instance().threeListTitle = middleItem.getAreaName();
              onFilterDone(0, middleItem.getAreaName(), middleItem.getId());
              return null;
            }

            AreaModel areaModel = new AreaModel();
            areaModel.setId(middleItem.getId());
            areaModel.setParentId("");
            areaModel.setAreaName("全" + middleItem.getAreaName());
            list.add(0, areaModel);
            return list;
          }
        }).onRightItemClickListener(
        new ThreeListView.OnRightItemClickListener<AreaModel, AreaModel, AreaModel>() {
          @Override public void onRightItemClick(AreaModel leftItem, AreaModel middleItem,
              AreaModel rightItem) {
            // A right-column pick always finishes the filter. Unlike the other two columns, it
            // leaves threeListposition, threeListTitle and threeListID as they were.
            FilterUrl.instance().position = 0;
            onFilterDone(0, rightItem.getAreaName(), rightItem.getId());
          }
        });

    // This needs setAreaModelList to have supplied the top level beforehand.
    threeListView.setLeftList(areaModelList, 0);
    threeListView.getLeftListView()
        .setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
    return threeListView;
  }

  /**
   * Forwards to the listener given at construction, if there is one. The first argument is 0 for
   * area picks and the row index for category picks.
   */
  private void onFilterDone(int position, String s, String id) {
    OnFilterDoneListener listener = this.onFilterDoneListener;
    if (listener != null) {
      listener.onFilterDone(position, s, id);
    }
  }
}
