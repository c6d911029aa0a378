/*
 * Builds a two-tab filter bar. One tab opens an area picker filled with the province list. The
 * other opens either a category list or a sort list, chosen by Const.isSXHL(). Tapping a tab calls
 * onViewClicked, puts that tab's holder view into the reused popup content, attaches the popup to
 * rl_content and highlights the tab. Picking an item passes it to the listener, detaches the popup
 * and writes the choice into the tab label. Child views are bound in onFinishInflate, so the view
 * must be inflated from XML before any tab or holder callback runs.
 */
package com.brabenia.associationassistant.view.complexmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.view.complexmenu.holder.AssocationCategoryHolder;
import com.brabenia.associationassistant.view.complexmenu.holder.SortHolder;
import com.brabenia.associationassistant.view.complexmenu.holder.SubjectHolder;

import java.util.List;

public class SelectMenuView extends LinearLayout {
    public TextView mSubjectText,  mSortText;
    public View mSubjectView, mSortView;
    private View mRootView;
    private ImageView mSubjectArrowImage, mSortArrowImage;
    private Context mContext;
    private  SortHolder mSortHolder;
    private  AssocationCategoryHolder assocationCategoryHolder;
    private  SubjectHolder mSubjectHolder;

    private RelativeLayout mContentLayout;
    private RelativeLayout mMainContentLayout;
    private View mBackView;
    private View mPopupWindowView;

    private static final int TAB_SUBJECT = 1;
    private static final int TAB_SORT = 2;
    private static final int TAB_SELECT = 3;
    /**
     * Holds the last tab passed to popUpWindow, and is -1 until the first popup opens. Dismissing
     * the popup does not clear it, so the next popUpWindow resets that tab's colours again even
     * though the dismissal already grayed both tabs.
     */
    private int mTabRecorder = -1;
    private OnMenuSelectDataChangedListener mOnMenuSelectDataChangedListener;
    /**
     * The province list is loaded once in init and kept so that clearAllInfo can put the subject
     * holder back in its starting state.
     */
    private List<AreaDBModel> mSubjectDataList;

    /**
     * Each constructor does the same setup, and init runs here, before onFinishInflate. The
     * holders therefore exist before any tab can be tapped.
     */
    public SelectMenuView(Context context) {
        super(context);
        mContext = context;
        mRootView = this;
        init();
    }

    public SelectMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRootView = this;
        init();
    }

    public SelectMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = this;
        init();
    }

    public SelectMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        mRootView = this;
        init();
    }

    private void init() {
        // The holders are created here, but their callbacks write to mSubjectText and mSortText,
        // which are bound only later in onFinishInflate.
        mSubjectDataList = AreaDBUtils.getInstace().getChinaAllProvinces();
        // 初始化科目Holder
        mSubjectHolder = new SubjectHolder(mContext);
        mSubjectHolder.refreshData(mSubjectDataList, 0, -1);
        mSubjectHolder.setOnRightListViewItemSelectedListener(new SubjectHolder.OnRightListViewItemSelectedListener() {
            @Override
            public void OnRightListViewItemSelected(int leftTag, int righttag, AreaDBModel areaBean) {
                if (mOnMenuSelectDataChangedListener != null) {
                    // An area without its own id falls back to its parent id. For example, an item
                    // with id null and parentId "61" reports "61". The listener receives
                    // getAreaName, while the label below shows getName.
                    String id = areaBean.getId() == null ? areaBean.getParentId() : areaBean.getId();
                    // 返回区域id和区域的名字
                    mOnMenuSelectDataChangedListener.onSubjectChanged(id, areaBean.getAreaName());
                }
                // 关闭弹出的框
                dismissPopupWindow();
                // 显示名字
                mSubjectText.setText(areaBean.getName());  // 区域
            }
        });
        // 初始化排序信息holder
        if (Const.isSXHL()) {
            // Only one of the two sort holders is created, chosen by Const.isSXHL().
            // handleClickSortView and clearAllInfo branch on the same check, so its value must
            // stay the same for the life of this view, or they would reach the holder that was
            // never built.
            assocationCategoryHolder = new AssocationCategoryHolder(mContext);
            assocationCategoryHolder.setOnSortInfoSelectedListener(new AssocationCategoryHolder.OnSortInfoSelectedListener() {
                @Override
                public void onSortInfoSelected(ArticleCategoryBean bean) {
                    // 获取到排序信息
                    if (mOnMenuSelectDataChangedListener != null) {
                        // 返回
                        mOnMenuSelectDataChangedListener.onAsssocationSortChanged(bean);
                    }
                    // 关闭弹出框
                    dismissPopupWindow();
                    // menu text
                    mSortText.setText(bean.getCategoryName());
                }
            });
        } else {
            mSortHolder = new SortHolder(mContext);
            mSortHolder.setOnSortInfoSelectedListener(new SortHolder.OnSortInfoSelectedListener() {
                @Override
                public void onSortInfoSelected(TownServiceTypeModel bean) {
                    // 获取到排序信息
                    if (mOnMenuSelectDataChangedListener != null) {
                        // 返回
                        mOnMenuSelectDataChangedListener.onSortChanged(bean);
                    }
                    // 关闭弹出框
                    dismissPopupWindow();
                    // menu text
                    mSortText.setText(bean.getServiceType().getServiceName());
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the tab bar into this LinearLayout. The popup content is inflated separately
        // with no parent, so it can be attached to and detached from rl_content when needed.
        View.inflate(mContext, R.layout.layout_search_menu, this);
        // 科目
        mSubjectText = findViewById(R.id.subject);
        mSubjectArrowImage = findViewById(R.id.img_sub);
        // 综合排序
        mSortText = findViewById(R.id.comprehensive_sorting);
        mSortArrowImage = findViewById(R.id.img_cs);
        // 弹出框
        mContentLayout = findViewById(R.id.rl_content);
        // Inflated once and reused for every popup. mMainContentLayout inside it is the slot that
        // receives whichever holder view is being shown.
        mPopupWindowView = View.inflate(mContext, R.layout.layout_search_menu_content, null);
        mMainContentLayout = mPopupWindowView.findViewById(R.id.rl_main);
       // 科目  地区
        mSubjectView = findViewById(R.id.ll_subject);
        mSortView = findViewById(R.id.ll_sort);


        mSubjectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMenuSelectDataChangedListener != null) {
                    // The listener is told about the tap first. The popup then opens whether or
                    // not a listener is set.
                    mOnMenuSelectDataChangedListener.onViewClicked(mSubjectView);
                }
                handleClickSubjectView();
            }
        });
        mSortView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMenuSelectDataChangedListener != null) {
                    mOnMenuSelectDataChangedListener.onViewClicked(mSortView);
                }
                handleClickSortView();
            }
        });
        // rl_content hosts the popup, so a tap that reaches it instead of a holder's list closes
        // the popup without selecting anything.
        mContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
    }

    private void handleClickSubjectView() {
        // Android refuses to add a view that already has a parent, so the slot is emptied before
        // the holder's view is added. This keeps switching between tabs, or tapping the same tab
        // twice, from failing.
        mMainContentLayout.removeAllViews();
        mMainContentLayout.addView(mSubjectHolder.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popUpWindow(TAB_SUBJECT);
    }

    private void handleClickSortView() {
        mMainContentLayout.removeAllViews();
        if (Const.isSXHL()) {
            mMainContentLayout.addView(assocationCategoryHolder.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            mMainContentLayout.addView(mSortHolder.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        popUpWindow(TAB_SORT);
    }

    /**
     * The order of steps matters: the previously opened tab goes back to gray with a down arrow
     * before the new tab is highlighted. Switching straight from the subject tab to the sort tab
     * therefore leaves only the sort tab in the primary colour.
     */
    private void popUpWindow(int tag) {
        if (mTabRecorder != -1) {
            resetTabExtend(mTabRecorder);
        }
        setTabExtend(tag);
        extendsContent();
        mTabRecorder = tag;
    }

    private void extendsContent() {
        // Clearing first stops mPopupWindowView from being added a second time when a tab is
        // tapped while the popup is already showing.
        mContentLayout.removeAllViews();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mContentLayout.addView(mPopupWindowView, lp);
    }

    /**
     * Detaches the popup and grays both tabs, leaving mTabRecorder unchanged.
     */
    private void dismissPopupWindow() {
        mContentLayout.removeAllViews();
        setTabClose();
    }

    public void setOnMenuSelectDataChangedListener(OnMenuSelectDataChangedListener listener) {
        mOnMenuSelectDataChangedListener = listener;
    }

    private void setTabExtend(int tag) {
        if (tag == TAB_SUBJECT) {   // 科目
            mSubjectText.setTextColor(getResources().getColor(R.color.colorPrimary));
            mSubjectArrowImage.setImageResource(R.mipmap.ic_up_blue);
        }  else if (tag == TAB_SORT) {
            // 排序
            mSortText.setTextColor(getResources().getColor(R.color.colorPrimary));
            mSortArrowImage.setImageResource(R.mipmap.ic_up_blue);
        }
    }

    private void resetTabExtend(int tag) {
        if (tag == TAB_SUBJECT) {     // 科目 地区
            mSubjectText.setTextColor(getResources().getColor(R.color.gray));
            mSubjectArrowImage.setImageResource(R.mipmap.ic_down);
        } else if (tag == TAB_SORT) {   // 排序
            mSortText.setTextColor(getResources().getColor(R.color.gray));
            mSortArrowImage.setImageResource(R.mipmap.ic_down);
        }
    }

    /**
     * Set tab to close
     */
    private void setTabClose() {
        // Grays both tabs no matter which one was open, unlike resetTabExtend, which changes only
        // the tab it is given.
        mSubjectText.setTextColor(getResources().getColor(R.color.gray));
        mSubjectArrowImage.setImageResource(R.mipmap.ic_down);
        // 综合排序
        mSortText.setTextColor(getResources().getColor(R.color.gray));
        mSortArrowImage.setImageResource(R.mipmap.ic_down);
    }

    /**
     * 清除所有页面信息 恢复初始页面
     */
    public void clearAllInfo() {
        // Reloads the subject holder from the saved province list and puts the fixed labels
        // "type1" and "type2" on the tabs. It does not detach a popup that is currently open.
        mSubjectHolder.refreshData(mSubjectDataList, 0, -1);
        if (Const.isSXHL()) {
            assocationCategoryHolder.refreshView(null);
        } else {
            mSortHolder.refreshView(null);
        }
        mSubjectText.setText("type1");
        mSortText.setText("type2");
    }

    private int getSubjectId(int id) {
        return id;
    }

    /**
     * Callbacks for the bar. onSubjectChanged receives the area id and area name. Which of
     * onSortChanged or onAsssocationSortChanged fires on a pick depends on Const.isSXHL().
     */
    public interface OnMenuSelectDataChangedListener {

        /**
         * 综合排序选中Item
         */
        void onSortChanged(TownServiceTypeModel bean);

        void onAsssocationSortChanged(ArticleCategoryBean bean);

        /**
         * 科目种类选中Item
         */
        void onSubjectChanged(String id, String subjectText);

        void onSelectedDismissed(String id, String typeText);

        void onSelectedChanged(String id, String areaText);

        /**
         * 点击了控件
         */
        void onViewClicked(View view);
    }
}
