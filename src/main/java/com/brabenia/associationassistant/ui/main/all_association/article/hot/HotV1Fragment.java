/*
 * Shows a home feed: a pull-to-refresh, load-more list of hot articles under a header that holds
 * an ad banner and shortcut entries, with one of two header layouts picked by the app name from
 * Const. initUI builds the views and listeners, initData fetches the first page and the banner ads
 * only while the adapter is empty, and getNetData pages the article list through the pageNumber
 * field that the refresh and load-more listeners share. Row taps are routed by view type to detail
 * screens, and the public methods taking a View open other screens or web pages. openMarktAction
 * either launches another installed app or downloads its package, shows progress in one
 * notification and then starts the installer.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.HttpResultFunc;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.GlideImageLoader;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemDefaultv1Binding;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemImagesv1Binding;
import com.brabenia.associationassistant.databinding.DatabindinFragmentHotItemScenicspotBinding;
import com.brabenia.associationassistant.databinding.DatabindingFragmentListViewRefreshBinding;
import com.brabenia.associationassistant.databinding.HeaderHotv1fragmentBinding;
import com.brabenia.associationassistant.databinding.HeaderHotv1fragmentHssBinding;
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.ArticleHotDetailV1Entity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.association.list.AssociationFilterActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.consulting.ConsultingAreaActivity;
import com.brabenia.associationassistant.ui.main.all_association.AssociationsListActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticlesActivity;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.CelebritysActivity;
import com.brabenia.associationassistant.ui.market.MarktListActivity;
import com.brabenia.associationassistant.ui.market.RuralListActivity;
import com.brabenia.associationassistant.ui.news.NewsCenterActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity;
import com.brabenia.associationassistant.ui.travel.MainTroActivity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.video.VideosActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.ui.yidaiyilu.YiDaiYiLuBaseActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the list, header and banner state that the listeners created in initUI and the network
 * callbacks below read and write.
 */
public class HotV1Fragment extends BaseFragment {


    /**
     * Root binding holding swipeRefreshLayout and listView, a LoadMoreListView whose doneMore and
     * noMoreData calls drive its load-more state.
     */
    private DatabindingFragmentListViewRefreshBinding binding;
    /**
     * Only one of the two header bindings is inflated in initUI, chosen by app name, and the other
     * stays null, so any code touching them repeats the same name check.
     */
    HeaderHotv1fragmentBinding headerHotv1fragmentBinding;
    HeaderHotv1fragmentHssBinding hssHeaderBinding;
    /**
     * Rows come from hotArticleBeanList, which is passed to this adapter in initUI.
     */
    HotListAdapter adapter;
    List<ArticleHotDetailV1Entity> hotArticleBeanList;
    /**
     * Ads from the last successful adIndex call; a banner click uses its position as an index
     * here, so the images handed to the banner are built in this list's order.
     */
    List<AdTopsBean> kannerModels;
    /**
     * Page to request next; when it is 1 the next response replaces the list instead of appending
     * to it.
     */
    private int pageNumber;
    public HotV1Fragment() {
        // Required empty public constructor
    }


    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {


        // Inflated without attaching to the container; the root is returned at the end of initUI.
        binding = DataBindingUtil.inflate(inflater, R.layout.databinding_fragment_list_view_refresh, container, false);

        // The apps named hss and mlcz get the alternate header with a category strip; every other
        // name gets the default header.
        if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
            // Inflated with no parent because the ListView attaches it through addHeaderView,
            // where it becomes list position 0.
            hssHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.header_hotv1fragment_hss, null, false);
            // Gives the header layout a reference to this fragment so its bindings can reach the
            // public handler methods below.
            hssHeaderBinding.setFragment(this);
            hssHeaderBinding.bannerHeader.setImageLoader(new GlideImageLoader());
            hssHeaderBinding.bannerHeader.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    ML.e("onItemClick==" + position);
                    Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                    // The banner position indexes kannerModels directly, e.g. the third slide
                    // reads entry 2 for its url and name.
                    intent.putExtra("url", kannerModels.get(position).getUrl());
                    intent.putExtra("title", kannerModels.get(position).getName());
                    startActivity(intent);
                }
            });
            hssHeaderBinding.bannerHeader.setBannerStyle(3);
            hssHeaderBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            hssHeaderBinding.recyclerViewCategory.setAdapter(new HomeHeaderCategoryAdapter());
            // The indicator tracks the scroll position of the horizontal category list it is
            // attached to.
            hssHeaderBinding.indicator.attachToRecyclerView(hssHeaderBinding.recyclerViewCategory);
            // The header is added before setAdapter further down; on older platform versions
            // ListView accepted header views only before an adapter was set.
            binding.listView.addHeaderView(hssHeaderBinding.getRoot());
        }else{
            headerHotv1fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.header_hotv1fragment, null, false);
            headerHotv1fragmentBinding.setFragment(this);
            // Label for the shortcut whose tap is handled by yidaiyiluAction, which branches on
            // the same app name.
            if(Const.getAppName().equals("sxhl")){
                headerHotv1fragmentBinding.tvYidaiyilu.setText("一带一路");
            }else{
                headerHotv1fragmentBinding.tvYidaiyilu.setText("职评查询");
            }
            headerHotv1fragmentBinding.kanner.setImageLoader(new GlideImageLoader());
            // Starts the banner with an empty image list so it runs before any ads arrive;
            // initData later sets the images and titles and starts it again.
            headerHotv1fragmentBinding.kanner.setImages(new ArrayList<>(0));
            headerHotv1fragmentBinding.kanner.start();
            headerHotv1fragmentBinding.kanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    ML.e("onItemClick==" + position);
                    Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                    intent.putExtra("url", kannerModels.get(position).getUrl());
                    intent.putExtra("title", kannerModels.get(position).getName());
                    startActivity(intent);
                }
            });

            binding.listView.addHeaderView(headerHotv1fragmentBinding.getRoot());
        }




        // The refresh spinner cycles through these four colors.
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Resetting to 1 makes onNext clear the old rows before adding the fresh first
                // page.
                pageNumber = 1;
                getNetData();
            }
        });
        hotArticleBeanList = new ArrayList<>();
        pageNumber = 1;
        adapter = new HotListAdapter(getContext(), hotArticleBeanList);
        binding.listView.setAdapter(adapter);
        // Load more asks for whatever pageNumber the last successful response left behind, without
        // resetting it.
        binding.listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                getNetData();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so list positions are one ahead of adapter indexes and
                // every adapter lookup uses position - 1.
                if (position == 0) return;
                // View types 0 to 4 are the entity type minus one; types 0 and 1 both open the
                // article detail with id, title and cover picture.
                if (adapter.getItemViewType(position - 1) == 0) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("id", adapter.getItem(position - 1).getId());
                    intent.putExtra("title", adapter.getItem(position - 1).getTitle());
                    intent.putExtra("imgUrl", adapter.getItem(position - 1).getCoverPicture());
                    startActivityForResult(intent, 100);
                } else if (adapter.getItemViewType(position - 1) == 1) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("id", adapter.getItem(position - 1).getId());
                    intent.putExtra("title", adapter.getItem(position - 1).getTitle());
                    intent.putExtra("imgUrl", adapter.getItem(position - 1).getCoverPicture());
                    startActivityForResult(intent, 100);
                } else if (adapter.getItemViewType(position - 1) == 2) {
                    Intent intent = new Intent(getContext(), VideoDetailV2Activity.class);
                    // parent.getAdapter() is the header-wrapping adapter that ListView creates, so
                    // it takes the raw position; tapping the first row, position 1, gives the same
                    // entity as adapter.getItem(0).
                    ArticleHotDetailV1Entity articleHotDetailV1Entity = (ArticleHotDetailV1Entity) parent.getAdapter().getItem(position);
                    intent.putExtra("id", articleHotDetailV1Entity.getId());
                    intent.putExtra("title", articleHotDetailV1Entity.getTitle());
                    // The title is passed again as the subTitle extra.
                    intent.putExtra("subTitle", articleHotDetailV1Entity.getTitle());
                    intent.putExtra("hits", articleHotDetailV1Entity.getHits());
                    intent.putExtra("completePath", articleHotDetailV1Entity.getPath());
                    intent.putExtra("imgUrl", articleHotDetailV1Entity.getCoverPicture());
                    startActivity(intent);
                } else if (adapter.getItemViewType(position - 1) == 3) {
                    Intent intent = new Intent(getContext(), CelebirtyDetailActivity.class);
                    ArticleHotDetailV1Entity articleHotDetailV1Entity = (ArticleHotDetailV1Entity) parent.getAdapter().getItem(position);
                    intent.putExtra("id", articleHotDetailV1Entity.getId());
                    intent.putExtra("title", articleHotDetailV1Entity.getTitle());
                    intent.putExtra("imgUrl", articleHotDetailV1Entity.getCoverPicture());

                    startActivity(intent);
                }else if(adapter.getItemViewType(position - 1) == 4){
                     ArticleHotDetailV1Entity  item = (ArticleHotDetailV1Entity) parent.getAdapter().getItem(position);
                     Intent intent = new Intent(getContext(), ScenicDetailActivity.class);
                     intent.putExtra("id", item.getId());
                     startActivity(intent);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void initData() {
        // Fetches only when the list is empty, so coming back to a fragment that already has rows
        // does not reload; pull-to-refresh reloads the list.
        if (adapter.getCount() < 1) {

            getNetData();

            // Requests ads for the stored area id, or an empty string when none is stored; work
            // runs on the io scheduler and results are delivered on the main thread, so the banner
            // is updated on the UI thread.
            Api.getInstance().getAllAssApiService()
                    .adIndex(SPUtils.getString("areaId", ""))
                    .map(new HttpResultFunc<>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(adTopsBeens -> {
                        // Kept so the banner click listeners can look up the url and name by slide
                        // position.
                        kannerModels = adTopsBeens;
                        List<String> images = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        for (AdTopsBean entity : adTopsBeens) {
                            images.add(entity.getCoverPicture());
                            titles.add(entity.getName());
                        }
                        // Same app-name check as initUI, so only the header binding that was
                        // actually inflated is used.
                        if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
                            hssHeaderBinding.bannerHeader.setImages(images);
                            hssHeaderBinding.bannerHeader.setBannerTitles(titles);
                            hssHeaderBinding.bannerHeader.start();
                        } else {
                            headerHotv1fragmentBinding.kanner.setImages(images);
                            headerHotv1fragmentBinding.kanner.setBannerTitles(titles);
                            headerHotv1fragmentBinding.kanner.start();
                        }

                    }, e -> {
                        // On failure a short toast is shown and the refresh spinner is stopped.
                        Ts.showShortTime("网络错误");
                        binding.swipeRefreshLayout.setRefreshing(false);
                    });
        }
    }

    /**
     * Requests page pageNumber of the article list, passing an empty string as the first argument;
     * the results arrive in the subscriber below.
     */
    public void getNetData() {

        ArticleApi.getInstance().hotvillageArticleList(new Subscriber<List<ArticleHotDetailV1Entity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request stops the refresh spinner and marks the list as having no more
                // data; pageNumber is left unchanged.
                binding.listView.noMoreData();
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(List<ArticleHotDetailV1Entity> data) {


                // Page 1 replaces the rows, from a refresh or the first load; later pages are
                // appended.
                if (pageNumber == 1) {
                    adapter.cleanData();
                }
                // The page advances only after a successful response, e.g. the first load sets it
                // to 2 and the next load-more asks for page 2.
                pageNumber++;
                adapter.addData(data);
                binding.swipeRefreshLayout.setRefreshing(false);
                // Ends the load-more state; an empty page then marks the end, e.g. an empty third
                // page leaves the rows as they were and sets pageNumber to 4.
                binding.listView.doneMore();
                if (data.size() == 0) {
                    binding.listView.noMoreData();
                }

            }
        }, "", pageNumber);
    }


    /**
     * Opens the mall web page with the stored area id as the areaId query value, empty when no
     * area is stored.
     */
    public void mallAction(View v) {
        Intent intent = new Intent(getContext(), SingleWebViewActivity.class);
        intent.putExtra("url", "http://www.shop-portal.example/m/village?areaId=" + SPUtils.getString("areaId", ""));
        startActivity(intent);
    }

    public void reportDownloadAction(View v) {
        startActivity(new Intent(getActivity(), ReportListActivity.class));
    }

    public void travelAction(View v) {
        startActivity(new Intent(getActivity(), MainTroActivity.class));
    }

    public void shangxiehuiAction(View v) {
        startActivity(new Intent(getActivity(), AssociationFilterActivity.class));
    }

    public void communicationAction(View v) {

        // Opens the page only when isLoginShowDialog returns true.
        if (UserModel.getInstant().isLoginShowDialog(getContext())) {
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            intent.putExtra("title", "乡村自媒体");
            intent.putExtra("url", "http://www.league-portal.example/community/posts/list_all");
            startActivity(intent);
        }

    }

    public void jinriyaowenAction(View v) {
        startActivity(new Intent(getActivity(), NewsCenterActivity.class));
    }

    public void businessCardAction(View v) {

        // For hss and mlcz the card page requires login and uses a different path; the other apps
        // open their page directly.
        if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
            if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                intent.putExtra("title", "为家乡代言");
                intent.putExtra("url", "http://www.shop-portal.example/member/businessCard");
                startActivity(intent);
            }

        } else {
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            intent.putExtra("title", "要名片");
            intent.putExtra("url", "http://www.shop-portal.example/businessCard");
            startActivity(intent);
        }


    }

    public void associationlistAction(View v) {
        startActivity(new Intent(getActivity(), AssociationsListActivity.class));
    }

    public void openMarktAction(View v) {
        // getLaunchIntentForPackage returns null when the package is not installed, which leads to
        // the download offer.
        PackageManager packageManager = getContext().getPackageManager();
        Intent mainIntent = packageManager.getLaunchIntentForPackage("com.brabenia.farming");
        if (mainIntent != null) {
            startActivity(mainIntent);
        } else {
            // Without storage permission the user gets a toast and no dialog; installApp later
            // reads the package from the public Downloads folder.
            if(!AndPermission.hasPermissions(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")){
                Ts.showLongTime("请给予存储权限后再下载安装！");
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            // Confirming starts the download; the negative button only closes the dialog.
            builder.setMessage("是否下载国惠B2B")
                    .setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // Called before the download starts, so mNotificationManager is set before
                        // any progress update or cancel uses it.
                        sendNotification("正在下载");
                        // Saved under fileName, the same name installApp looks up once the
                        // download completes.
                        DownloadApi.getInstance().downloadResourcesAllUrl("http://img.league-portal.example/ghui_b2b.apk", fileName, new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                                Ts.showShortTime("下载完成!");
                                cancleNotifiaction();
                                // Installs only while the fragment is still attached, since
                                // installApp needs a context.
                                if (getActivity() != null) {
                                    installApp(fileName);
                                }
                                ML.e("over");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Ts.showShortTime("下载错误!");
                                cancleNotifiaction();
                            }

                            @Override
                            public void onNext(String s) {
                                ML.e("call==========", "" + s);
                                if (getActivity() != null) {
                                    // Each emitted string is parsed as the percent shown in the
                                    // notification, e.g. "45" shows 45% of 100.
                                    updateNotifiation(Integer.valueOf(s));
                                }
                            }
                        });
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog dialog = builder.create();
            // The dialog closes only through its buttons, not by tapping outside it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * One id shared by sendNotification, updateNotifiation and cancleNotifiaction, so each call
     * replaces or removes the same notification.
     */
    int DOWNLOAD_NOTIFICATION_ID = 10001;
    /**
     * Used both as the download target name and as the file name installApp opens.
     */
    final String fileName = "b2b.apk";

    /**
     * Starts the package installer on the downloaded file in the public Downloads folder.
     */
    void installApp(String fileName) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(getContext(), "com.brabenia.associationassistant.country.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    TaskStackBuilder stackBuilder;
    NotificationManager mNotificationManager;
    private NotificationCompat.Builder mNotifyBuilder;

    /**
     * Posts an indeterminate progress notification; tapping it opens MainActivity with its parent
     * stack built by TaskStackBuilder.
     */
    private void sendNotification(String title) {

        stackBuilder = TaskStackBuilder.create(getContext());
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(100, 0, true)
                .setContentTitle("商协互联--国惠B2B下载")
                .setContentText("正在下载中....");
        Intent backintent = new Intent(getContext(), MainActivity.class);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(backintent);
        // Request code 0 with FLAG_UPDATE_CURRENT updates any existing matching pending intent
        // instead of creating a second one.
        builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, builder.build());
    }

    /**
     * Builds a fresh notification on each call with determinate progress out of 100, so the
     * content intent set in sendNotification is not carried into these updates.
     */
    void updateNotifiation(int position) {
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        mNotifyBuilder = new NotificationCompat.Builder(getActivity())
                .setContentTitle("商协互联--国惠B2B下载")
                .setContentText("下载" + position + "%")
                .setSmallIcon(R.mipmap.ic_launcher);

        mNotifyBuilder.setProgress(100, position, false);
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, mNotifyBuilder.build());
    }

    /**
     * When the activity is gone the manager stored by an earlier call is reused; sendNotification
     * always sets it before the download begins.
     */
    void cancleNotifiaction() {
        if (getActivity() != null) {
            mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
    }

    public void shangxielingxiuAction(View v) {
        startActivity(new Intent(getActivity(), CelebritysActivity.class));
    }

    public void youhuiquanAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("url", "http://www.shop-portal.example/coupon");
        startActivity(intent);
    }

    public void searchAction(View v) {

        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("title", "商协搜索");
        intent.putExtra("url", "http://www.league-portal.example");
        startActivity(intent);
    }

    public void yidaiyiluAction(View v) {


        if(Const.getAppName().equals("sxhl")) {
            Intent intent = new Intent(getActivity(), YiDaiYiLuBaseActivity.class);
            intent.putExtra("title", "报告");
            startActivity(intent);
        }else{
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            intent.putExtra("title", "职评查询");
            intent.putExtra("url", "http://credit.league-portal.example/search/idCard");
            startActivity(intent);
        }
    }

    public void meilixiangcunAction(View v) {
        startActivity(new Intent(getActivity(), RuralListActivity.class));
    }

    /**
     * Maps entity types 1 to 5 onto view types 0 to 4, inflating one of three row layouts and
     * reusing bindings kept as view tags.
     */
    public static class HotListAdapter extends MyBaseAdapter<ArticleHotDetailV1Entity, View> {

        private LayoutInflater inflater;

        public HotListAdapter(Context context, List<ArticleHotDetailV1Entity> list) {
            super(context, list);
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getViewTypeCount() {
            // Five types match the range getItemViewType returns, so entity types are expected to
            // be 1 to 5.
            return 5;
        }

        @Override
        public int getItemViewType(int position) {
            return list.get(position).getType() - 1;


        }
        /**
         * Bindings from the last call for each layout; the binding is also stored as the row's
         * tag, so a recycled convertView gives it back, and ListView passes only views of the same
         * type, so each cast matches.
         */
        private DatabindinFragmentHotItemImagesv1Binding imagesBinding;
        private DatabindinFragmentHotItemDefaultv1Binding defaultBinding;
        private DatabindinFragmentHotItemScenicspotBinding scenicspot;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Type 4 rows use the scenic spot layout; no data is bound to it here.
            if (getItemViewType(position) == 4) {
                if (convertView == null) {

                    scenicspot = DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_hot_item_scenicspot, parent, false);
                    scenicspot.getRoot().setTag(scenicspot);
                } else {
                    scenicspot = (DatabindinFragmentHotItemScenicspotBinding) convertView.getTag();
                }
                return scenicspot.getRoot();
            }


            // Type 1 rows use the image layout with dataBean; types 0, 2 and 3 share the default
            // layout bound through articleBean.
            if (getItemViewType(position) == 1) {

                if (convertView == null) {

                    imagesBinding = DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_hot_item_imagesv1, parent, false);


                    imagesBinding.getRoot().setTag(imagesBinding);

                } else {

                    imagesBinding = (DatabindinFragmentHotItemImagesv1Binding) convertView.getTag();
                }
                imagesBinding.setDataBean(list.get(position));
                return imagesBinding.getRoot();

            } else {
                if (convertView == null) {

                    defaultBinding = DataBindingUtil.inflate(inflater, R.layout.databindin_fragment_hot_item_defaultv1, parent, false);
                    defaultBinding.getRoot().setTag(defaultBinding);
                } else {
                    defaultBinding = (DatabindinFragmentHotItemDefaultv1Binding) convertView.getTag();
                }
                defaultBinding.setArticleBean(list.get(position));

                return defaultBinding.getRoot();
            }
        }

    }

    /**
     * Opens the shop page filtered by the stored area id and a fixed category tree path.
     */
    public void meishitechanAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("url", "http://www.shop-portal.example/shop?areaTreePath=" +
                SPUtils.getString("areaId", "") +
                "&categoryTreePath=2c92c2155f81d3bd015f940d62f655bc");
        startActivity(intent);
    }

    public void xianglixiangqingAction(View v) {
        startActivity(new Intent(getActivity(), CelebritysActivity.class));
    }
    public void meilicunzhenAction(View v){
    }
    /**
     * Opens the article list filtered by a fixed category tree path, with the title shown on that
     * screen.
     */
    public void dangdihangqingAction(View v) {

        Intent intent = new Intent(getActivity(), ArticlesActivity.class);
        intent.putExtra("title", "当地行情");
        intent.putExtra("categoryTreePath", "402880865a362380015a3628bcc30000");
        startActivity(intent);
    }

    public void minqingfanyinAction(View v) {
        startActivity(new Intent(getActivity(), ConsultingAreaActivity.class));
    }

    /**
     * Opens the same page as the non-sxhl branch of yidaiyiluAction.
     */
    public void zhipingchaxunAction(View v) {

        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("title", "职评查询");
        intent.putExtra("url", "http://credit.league-portal.example/search/idCard");
        startActivity(intent);
    }

    /**
     * The stored area id is appended as the last path segment of the page address.
     */
    public void hangyezhengceAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("title", "行业政策");
        intent.putExtra("url", "http://es.league-portal.example/" + SPUtils.getString("areaId", ""));
        startActivity(intent);
    }

    public void huicaizhaopingAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("title", "会才招聘");
        intent.putExtra("url", "http://credit.league-portal.example/job?areaId=" + SPUtils.getString("areaId", ""));
        startActivity(intent);
    }

    /**
     * Opens the association mall page for the stored area id.
     */
    public void getdishangchengAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("title", "各地商城");
        intent.putExtra("url", "http://www.shop-portal.example/mall/association?areaTreePath=" + SPUtils.getString("areaId", ""));
        startActivity(intent);
    }

    public void shenqinjiaruAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("url", "http://www.league-portal.example/apply/accession");
        startActivity(intent);
    }

    public void zhuanyeshichangAction(View v) {
        startActivity(new Intent(getActivity(), MarktListActivity.class));
    }

    /**
     * Opens the part-time page, passing the stored area id as the areaId query value.
     */
    public void rencaigongxiangAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("url", "http://credit.league-portal.example/partTime?areaId=" + SPUtils.getString("areaId", ""));
        startActivity(intent);
    }

    public void videoAction(View v) {
        startActivity(new Intent(getActivity(), VideosActivity.class));
    }

    /**
     * Const.getVillage chooses between two shop pages, both filtered by the stored area id.
     */
    public void businessAction(View v) {

        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        if (Const.getVillage()) {
            intent.putExtra("url", "http://www.shop-portal.example/mall/shop?areaTreePath=" + SPUtils.getString("areaId", ""));
        } else {
            intent.putExtra("url", "http://www.shop-portal.example/m/village/business?areaTreePath=" + SPUtils.getString("areaId", ""));
        }
        startActivity(intent);
    }

    public void jinrimiaoshaAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("title", "今日秒杀");
        intent.putExtra("url", "http://www.shop-portal.example/spike");
        startActivity(intent);

    }

    /**
     * Same pattern as meishitechanAction, with a different fixed category tree path.
     */
    public void zhusuAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("url", "http://www.shop-portal.example/shop?areaTreePath=" +
                SPUtils.getString("areaId", "") +
                "&categoryTreePath=2c92c2155f81d3bd015f940d150855bb");
        startActivity(intent);
    }

    /**
     * Opens the same page as communicationAction but without the login check.
     */
    public void xiangchunzimeitAction(View v) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        intent.putExtra("title", "乡村自媒体");
        intent.putExtra("url", "http://www.league-portal.example/community/posts/list_all");
        startActivity(intent);
    }

}
