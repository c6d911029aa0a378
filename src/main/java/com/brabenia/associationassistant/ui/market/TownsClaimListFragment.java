/*
 * Shows a paged list of towns that can be claimed, with area and service filters, and lets a user
 * open a town's page or start claiming it. initUI builds the list and its adapter and reads the
 * starting area and service labels. initData loads the first page through getNewsList. Three
 * things call getNewsList again: the two scroll listeners on load-more, and the SelectMenuView
 * callbacks after a filter change (which also reset pageNumber). getNewsList gives each request a
 * serial number, so only the response to the latest request changes the adapter and moves
 * pageNumber forward.
 */
package com.brabenia.associationassistant.ui.market;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.FragmentTownsSortBinding;
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.VoteSuccessDialog;
import com.brabenia.associationassistant.view.complexmenu.SelectMenuView;
import com.brabenia.associationassistant.view.view.RecycleViewDivider;

/**
 * Hosts the list and a floating SelectMenuView. The same filters also appear as a row in the list,
 * at adapter position 1, and the floating menu is shown only once the list has scrolled past the
 * top banner.
 */
public class TownsClaimListFragment extends BaseFragment {
    FragmentTownsSortBinding sortBinding;
    private TownsClaimSortAdapter adatper;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Next page to request. It is reset to 1 on every filter change and goes up by one after each
     * response to the latest request.
     */
    private int pageNumber = 1;
    /**
     * Counts calls to getNewsList. A response whose captured serial no longer matches this value
     * is dropped, so an older page that arrives after a filter change cannot overwrite the new
     * results.
     */
    private int requestSerial = 0;

    /**
     * Set by the association-category menu callback. Only areaId and serviceTypeId are sent with
     * the page request.
     */
    public String categoryId;
    public String serviceTypeId;
    public String nature = null;
    public String areaId = null;
    private String areaName;
    private String serviceType;
    private String serviceName;
    /**
     * Compared against the first visible position on each scroll, so the menu's visibility is only
     * changed when that position actually moves.
     */
    private int mCurrentPosition = 0;//滑动过程中第一条可见数据的下标

    private String serviceTypeName;
    private int lastVisibleItem = 0;//最后一项可见的位置
    /**
     * Must be true for either load-more check in the idle-scroll listener to fire.
     */
    boolean isLoadingData = true;//判断此次滑动操作是否需要进行加载操作

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        sortBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_towns_sort, container, false);
        linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        sortBinding.recyclerView.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.VERTICAL, R.drawable.divider_line));
        sortBinding.recyclerView.setLayoutManager(linearLayoutManager);
        builder = new VoteSuccessDialog.Builder(getActivity());

        adatper = new TownsClaimSortAdapter(getActivity());


        // The area the screen was given (RuralClaimListActivity sets the field) wins; else the saved
        // one, "" when none, which is sent unchanged as the area filter.
        if (areaId == null) areaId = SPUtils.getString("areaId", "");
        areaName = SPUtils.getString("areaName", "全国");

        // Read here but not used anywhere else in this class.
        serviceType = getArguments().getString("ruralType", null);
        serviceName = getArguments().getString("serviceName", "全部");

        sortBinding.selectMenuView.mSubjectText.setText(areaName);
        // getString already falls back to the default when the key is missing, but a key stored
        // with an explicit null value still returns null, which this check covers.
        sortBinding.selectMenuView.mSortText.setText(serviceName == null ? "全部" : serviceName);

        adatper.setAreaName(areaName);
        adatper.setServiceName(serviceName);
        initListener();
        return sortBinding.getRoot();
    }

    public void initListener() {
        // Each callback receives an adapter position. Rows 0 and 1 are the headers, so item
        // positions start at 2.
        adatper.setOnFilterItemClick(new TownsClaimSortAdapter.OnFilterItemClick() {
            @Override
            public void areaOnClick() {
                ((LinearLayoutManager) sortBinding.recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(1, 0);
                sortBinding.selectMenuView.mSubjectView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void serviceOnClick() {
                ((LinearLayoutManager) sortBinding.recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(1, 0);
                sortBinding.selectMenuView.mSortView.callOnClick();
                sortBinding.selectMenuView.setVisibility(View.VISIBLE);
            }

            @Override
            public void itemOnClick(int position) {
                // The position comes from the tag the adapter sets on item rows, so getItem
                // resolves it to a town rather than returning null.
                AssociationBean bean = adatper.getItem(position);
                Intent it = new Intent(getContext(), SingleWebViewActivity.class);
                it.putExtra("url", "http://www.league.example/m/xh/" + bean.getAssociationId());
                startActivity(it);
            }

            @Override
            public void itemVoteOnClick(int position) {
                AssociationBean bean = adatper.getItem(position);
                // A town that is already claimed is rejected locally, before any login check or
                // network call.
                if (bean.getBeReceive()) {
                    Ts.showLongTime("该村镇已被认领，请选择其他村镇！");
                    return;
                }
                // Stops here when the user is not logged in; the method name suggests it also
                // shows a login dialog.
                if (!UserModel.getInstant().isLoginShowDialog(getActivity())){
                    return ;
                }

                Api.getInstance().userVillageReceiveFind(new ProgressSubscriber<AdTopsBean>(new SubscriberOnNextListener<AdTopsBean>() {
                    @Override
                    public void onNext(AdTopsBean bean1) {

                        // A null result means the user has no claim yet, and only then does the
                        // claim flow open in the React screen, with this town's area id and name.
                        if (bean1==null){
                            Intent intent = new Intent(getActivity(), MyReactActivity.class);
                            intent.putExtra("routerName", "claimRural");
                            intent.putExtra("id", bean.getAreaId());
                            intent.putExtra("name", bean.getName());
                            startActivity(intent);
                        }else {
                            Ts.showLongTime("您已经认领其他村镇，无法继续认领！");
                        }

                    }
                },getActivity()),"");


            }

            @Override
            public void itemHeaderOnClick() {
                Intent it = new Intent(getActivity(), SingleWebViewActivity.class);
                it.putExtra("url", "http://www.towns.example/article/8aaa938d65a7d54c0165c2613cd112d7.html");
                startActivity(it);
            }
        });
        sortBinding.recyclerView.setAdapter(adatper);
        // Hides the floating menu while position 0 (the banner) is the first visible row, and
        // shows it otherwise. For example, when the first visible row goes from 0 to 1, the menu
        // becomes visible.
        sortBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (mCurrentPosition != topPosition) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (mCurrentPosition == 0) {
                        sortBinding.selectMenuView.setVisibility(View.GONE);
                    } else {
                        sortBinding.selectMenuView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //加载更多滑动监听
        sortBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否还有数据，没有调接口则不隐藏布局
                    if (!adatper.isFadeTips() && lastVisibleItem + 1 == adatper.getItemCount() && isLoadingData) {
                        getNewsList();
                    }
                    //如果调了接口做此逻辑，需要让其淡隐，要做加载更多，需要这里进行监听
                    if (adatper.isFadeTips() && lastVisibleItem + 3 == adatper.getItemCount() && isLoadingData) {
                        getNewsList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        // Every filter change restarts at page 1. getNewsList then sees pageNumber 1 in the
        // response and replaces the list instead of appending to it.
        sortBinding.selectMenuView.setOnMenuSelectDataChangedListener(new SelectMenuView.OnMenuSelectDataChangedListener() {
            @Override
            public void onSubjectChanged(String id, String name) {
                areaId = id;
                pageNumber = 1;
                // The adapter does not redraw on this call alone. The new label appears when the
                // response's setBeanList calls notifyDataSetChanged.
                adatper.setAreaName(name);
                getNewsList();
            }

            @Override
            public void onSortChanged(TownServiceTypeModel model) {
                pageNumber = 1;
                serviceTypeId = model.getServiceType().getId();
                adatper.setServiceName(model.getServiceType().getServiceName());
                getNewsList();
            }

            @Override
            public void onAsssocationSortChanged(ArticleCategoryBean model) {
                pageNumber = 1;
                categoryId = model.getCategoryId();
                adatper.setServiceName(model.getCategoryName());
                getNewsList();
            }

            @Override
            public void onSelectedChanged(String name, String id) {

            }

            @Override
            public void onSelectedDismissed(String select, String id) {
                // Shows the selected text and id joined together, with no separator, as a short
                // toast.
                Ts.showShortTime(select + id);
            }

            @Override
            public void onViewClicked(View v) {
            }
        });
    }
    @Override
    public void initData() {
        getNewsList();
    }
    VoteSuccessDialog mDialog;

    VoteSuccessDialog.Builder builder;

    void getNewsList() {
        // The serial is taken before the request goes out, and the requested page is the
        // pageNumber at the time of the call.
        final int serial = ++requestSerial;
        Api.getInstance().villageVotePage(new BaseSubscriber<PageEntiy<AssociationBean>>() {

            @Override
            public void onNext(PageEntiy<AssociationBean> beanPageEntiy) {
                if (serial != requestSerial) {
                    return;
                }
                // Page 1 replaces the adapter's list; every later page is appended. A full page of
                // exactly 20 results keeps the "has more" state on, and anything shorter switches
                // the footer to end-of-data.
                if (beanPageEntiy.getPageNumber() == 1) {
                    adatper.setBeanList(beanPageEntiy.getResults());
                } else {
                    if (beanPageEntiy.results.size() == 20) {
                        adatper.updateList(beanPageEntiy.getResults(), true);
                    } else {
                        adatper.updateList(beanPageEntiy.getResults(), false);
                    }
                }
                pageNumber++;
            }
        }, areaId, serviceTypeId, "", pageNumber);
    }


}
