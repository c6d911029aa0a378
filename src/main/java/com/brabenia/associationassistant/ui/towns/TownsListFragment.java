/*
 * Shows a paged, filterable list of associations with a vote button on each row, backed by
 * TownsSortAdapter and a floating SelectMenuView. initUI builds the list and reads the starting
 * area, initListener wires the adapter callbacks, two scroll listeners and the menu callbacks, and
 * initData fetches the first page. getNewsList sends areaId, serviceTypeId and pageNumber to
 * Api.villageVotePage. A filter change resets pageNumber to 1 and fetches again, while scrolling
 * to the end fetches the next page. isLoadingData gates the loads started by scrolling, and
 * requestGeneration drops replies that belong to an earlier filter.
 */
package com.brabenia.associationassistant.ui.towns;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.FragmentTownsSortBinding;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.VoteSuccessDialog;
import com.brabenia.associationassistant.view.complexmenu.SelectMenuView;
import com.brabenia.associationassistant.view.view.RecycleViewDivider;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class TownsListFragment extends BaseFragment {

    /**
     * Next page to request. It is reset to 1 on any filter change and incremented only after a
     * current page arrives, so a failed request is retried on the same page.
     */
    private int pageNumber = 1;
    public String categoryId;
    public String nature = null;//单位性质
    /**
     * Area filter sent with each page request, first read from the "areaId" preference in initUI.
     */
    public String areaId = null;
    /**
     * Stays null until a service type is picked in the sort menu.
     */
    public String serviceTypeId;//服务类型的ID
    FragmentTownsSortBinding sortBinding;
    private String areaName;
    private LinearLayoutManager linearLayoutManager;
    /**
     * mCurrentPosition is the first visible position last seen, so the floating menu is toggled
     * only when it changes. lastVisibleItem is the last visible position, compared with the item
     * count to detect the end of the list.
     */
    private int mCurrentPosition = 0, lastVisibleItem = 0;
    private TownsSortAdapter adatper;
    /**
     * True while no page request is pending. The load-more listener fetches only while it is true.
     */
    boolean isLoadingData = true;
    private String serviceType, serviceTypeName, serviceName;
    /**
     * Vote result dialog. It is rebuilt on every successful vote and closed by a 2-second timer.
     */
    VoteSuccessDialog mDialog;
    VoteSuccessDialog.Builder builder;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        sortBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_towns_sort, container, false);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        sortBinding.recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, R.drawable.divider_line));
        sortBinding.recyclerView.setLayoutManager(linearLayoutManager);
        builder = new VoteSuccessDialog.Builder(getActivity());
        adatper = new TownsSortAdapter(getActivity());
        // Area id and label come from shared preferences, so the floating menu and the in-list
        // filter row start on the same area.
        areaId = SPUtils.getString("areaId", "");
        areaName = SPUtils.getString("areaName", "全国");
        // getArguments() must be non-null here, so the fragment needs an arguments bundle.
        serviceType = getArguments().getString("ruralType", null);

        // A default label is used when no serviceName argument is given. The same label is pushed
        // to both the floating menu and the adapter's filter row.
        this.serviceName = getArguments().getString("serviceName", null) == null ? "全部" : getArguments().getString("serviceName", null);

        sortBinding.selectMenuView.mSubjectText.setText(areaName);
        sortBinding.selectMenuView.mSortText.setText(serviceName == null ? "全部" : serviceName);


        adatper.setAreaName(areaName);
        adatper.setServiceName(this.serviceName);
        // The listeners use adatper, so it must be created above first.
        initListener();
        return sortBinding.getRoot();
    }


    public void initListener() {
        adatper.setOnFilterItemClick(new TownsSortAdapter.OnFilterItemClick() {
            @Override
            public void areaOnClick() {
                // Scrolls the filter row (position 1) to the top so the header leaves the screen
                // and the floating menu can stand in for the row. Then the menu's area dropdown is
                // opened by a simulated click.
                LinearLayoutManager layoutManager = (LinearLayoutManager) sortBinding.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(1, 0);
                sortBinding.selectMenuView.mSubjectView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void serviceOnClick() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) sortBinding.recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(1, 0);

                sortBinding.selectMenuView.mSortView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void itemOnClick(int position) {
                // getItem returns null for header and footer positions, but this callback only
                // comes from item rows, whose tags hold positions 2 and up.
                AssociationBean item = adatper.getItem(position);
                Intent intent =new Intent(getContext(),SingleWebViewActivity.class);
                intent.putExtra("url","http://www.association-portal.example/m/xh/"+item.getAssociationId());
                startActivity(intent);
            }

            @Override
            public void itemVoteOnClick(int position) {
                // When this check returns false, no vote is sent.
                if (!UserModel.getInstant().isLoginShowDialog(getActivity())) {
                    return;
                }
                AssociationBean bean =adatper.getItem(position);
                // The vote is keyed by the bean's domain. The Integer passed to onNext is shown to
                // the user as the number of votes still left today.
                Api.getInstance().villageVoteSave(new BaseSubscriber<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After base error handling, waits 2 seconds and then opens this
                        // association's share page, unless Const.isSXHL() is true.
                        Observable.timer(2, TimeUnit.SECONDS).subscribe(x -> {
                                    if(!Const.isSXHL()){
                                        //跳转到分享页面
                                        Intent intent =new Intent(getActivity(),SingleWebViewActivity.class);
                                        intent.putExtra("url","http://www.village-vote.example/village/vote/share/"+bean.getDomain());
                                        startActivity(intent);
                                    }
                                }
                                , error -> {

                                    Ts.showShortTime("对不起，数据错误");
                                });

                    }

                    @Override
                    public void onNext(Integer integer) {

                        // Both local counters are raised and only this row is redrawn; the page is
                        // not fetched again.
                        bean.setVoteTimes(bean.getVoteTimes()+1);
                        bean.setVoteTimesMonth(bean.getVoteTimesMonth()+1);
                        adatper.notifyItemChanged(position);
                        String dialogValue;
                        // Zero means no votes are left today. The dialog says so, and 2 seconds
                        // later it is dismissed and the share page opens, unless Const.isSXHL() is
                        // true.
                        if (integer == 0) {

                            Observable.timer(2, TimeUnit.SECONDS).subscribe(x -> {
                                        mDialog.dismiss();
                                        if(!Const.isSXHL()){
                                            //跳转到分享页面
                                            Intent intent =new Intent(getActivity(),SingleWebViewActivity.class);
                                            intent.putExtra("url","http://www.village-vote.example/village/vote/share/"+bean.getDomain());
                                            startActivity(intent);
                                        }
                                    }
                                    , new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            Ts.showShortTime("数据错误");
                                        }
                                    });
                            dialogValue = "您今天的投票已用完";
                        }else {
                            // With votes remaining, the count goes into the message and the dialog
                            // just closes after 2 seconds.
                            dialogValue = "投票成功，今天您还可以投"+integer+" 票";
                            Observable.timer(2, TimeUnit.SECONDS).subscribe(x -> mDialog.dismiss(), new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                    Ts.showShortTime("数据错误");
                                }
                            });
                        }
                        mDialog = builder.setIconImage(R.mipmap.ic_dialog_gz).setValue(
                                dialogValue
                        ).createSingleButtonDialog();
                        mDialog.show();
                    }
                },bean.getDomain());
            }

        });
        sortBinding.recyclerView.setAdapter(adatper);
        sortBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Position 0 is the header. While it shows, the in-list filter row is on screen,
                // so the floating menu is hidden. Once the list scrolls past it, the floating menu
                // is shown in place of the row.
                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {

                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (mCurrentPosition == 0) {
                        sortBinding.selectMenuView.setVisibility(View.GONE);
                    }else {
                        sortBinding.selectMenuView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        sortBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more runs only when scrolling stops. With 20 items the count is 23: without
                // fadeTips it fetches when lastVisibleItem is 22 (the footer), and with fadeTips
                // set it fetches when lastVisibleItem is 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!adatper.isFadeTips() && lastVisibleItem + 1 == adatper.getItemCount() && isLoadingData) {
                        getNewsList();
                    }
                    if (adatper.isFadeTips() && lastVisibleItem + 3 == adatper.getItemCount() && isLoadingData) {
                        getNewsList();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on every scroll, for the idle check above.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        sortBinding.selectMenuView.setOnMenuSelectDataChangedListener(new SelectMenuView.OnMenuSelectDataChangedListener() {

            @Override
            public void onSubjectChanged(String itemId, String title) {

                // A new area restarts from page 1. getNewsList bumps requestGeneration, so replies
                // for the old area are dropped.
                areaId = itemId;
                pageNumber = 1;
                adatper.setAreaName(title);
                getNewsList();

            }

            @Override
            public void onSortChanged(TownServiceTypeModel model) {

                // Same restart for a new service type; its id becomes the serviceTypeId sent with
                // the request.
                pageNumber = 1;

                serviceTypeId = model.getServiceType().getId() ;
                adatper.setServiceName(model.getServiceType().getServiceName());
                getNewsList();

            }

            @Override
            public void onAsssocationSortChanged(ArticleCategoryBean articleCategoryBean) {

                // Stores the category, updates the filter row label and fetches page 1 again.
                pageNumber = 1;
                categoryId =articleCategoryBean.getCategoryId();
                adatper.setServiceName(articleCategoryBean.getCategoryName());
                getNewsList();
            }

            @Override
            public void onSelectedChanged(String position, String title) {
                //筛选菜单改变回调
            }

            @Override
            public void onSelectedDismissed(String itemTitle, String title) {
                // Shows the dismissed item and menu titles together in one short toast.
                Ts.showShortTime(itemTitle + title);
            }

            @Override
            public void onViewClicked(View view) {
                //菜单点击回调
            }
        });
    }

    @Override
    public void initData() {
        // First page load. pageNumber is still 1 here, so this also starts generation 1.
        getNewsList();
    }

    /**
     * Raised each time a page-1 request starts. Each request captures the current value and
     * ignores its reply if a newer page-1 request has begun since.
     */
    private int requestGeneration = 0;

    void getNewsList() {
        if (pageNumber == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        // Cleared before the request. Only the reply or error of the current generation sets it
        // back.
        isLoadingData = false;
        Api.getInstance().villageVotePage(new BaseSubscriber<PageEntiy<AssociationBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (generation == requestGeneration) {
                    isLoadingData = true;
                }
            }

            @Override
            public void onNext(PageEntiy<AssociationBean> entiy) {
                // A reply that predates a filter change is discarded without touching the list,
                // isLoadingData or pageNumber.
                if (generation != requestGeneration) {
                    return;
                }
                isLoadingData = true;
                // Page 1 replaces the list, and later pages are appended. A full page of 20 means
                // more may follow: 20 results keep hasMore true, while 7 set it false.
                if (entiy.getPageNumber() == 1) {
                    adatper.setBeanList(entiy.getResults());
                } else {
                    if (entiy.results.size() == 20) {
                        adatper.updateList(entiy.getResults(), true);
                    } else {
                        adatper.updateList(entiy.getResults(), false);
                    }
                }
                // Advances only after a current, successful reply.
                pageNumber++;
            }
        },areaId ,serviceTypeId ,"",pageNumber);


    }


}
