/*
 * Purchasing home screen: a pull-to-refresh list of purchase entries under a banner header, with
 * shortcut tiles and a publish button that open pages in SingleWebViewActivity. initUI builds the
 * views and listeners. initData then loads the first page and the banner ads, but only while the
 * adapter is empty. A refresh clears the adapter and reloads through getNetData, which appends the
 * results and stops the spinner. Publishing requires login; otherwise a dialog offers the login
 * screen.
 */
package com.brabenia.associationassistant.ui.associationIntroduction;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.SellerAdapter;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.GlideImageLoader;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.FragmentSellerHomeBinding;
import com.brabenia.associationassistant.databinding.HeaderSellerHomeBinding;
import com.brabenia.associationassistant.model.AdModel;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.model.SellerModel;
import com.brabenia.associationassistant.ui.login.LoginActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品采购
 */
public class SellerHomeFragment extends BaseFragment {

    FragmentSellerHomeBinding binding;
    private HeaderSellerHomeBinding headerSellerHomeBinding;
    private SellerAdapter adapter;
    private AlertDialog alertDialog;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // Built once here and shown only when a logged-out user taps the publish button;
        // confirming opens LoginActivity.
        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("登陆之后才能发布采购，确定马上登陆？")
                .setPositiveButton("确定", (dialog, which) -> {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                })
                .setNegativeButton("取消", null)
                .create();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_home, null, false);
        binding.srl.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        headerSellerHomeBinding = DataBindingUtil.inflate(inflater, R.layout.header_seller_home, null, false);
        headerSellerHomeBinding.banner.setImageLoader(new GlideImageLoader());
        // The banner starts with no images; initData later supplies images and titles and starts
        // it again.
        headerSellerHomeBinding.banner.start();
        // Gives the header layout access to this fragment through its binding variable.
        headerSellerHomeBinding.setFragment(this);
        binding.listview.addHeaderView(headerSellerHomeBinding.getRoot());
        // Load-more calls initData, which fetches only while the adapter holds no rows.
        binding.listview.setOnLoadMoreListViewListener(() -> {
            initData();
        });
        binding.listview.setOnItemClickListener((adapterView, view, i, l) -> {
            // Once a header is added, the list's adapter wraps SellerAdapter, so position 0 is the
            // header and its item is null; that case returns early.
            SellerModel item = (SellerModel) adapterView.getAdapter().getItem(i);
            if (item == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            // The purchase page address ends with the tapped item's id.
            intent.putExtra("url", "http://www.trade-hub.example/purchase/" + item.getId());
            startActivity(intent);
        });

        binding.srl.setOnRefreshListener(() -> {
            // Clearing first makes a refresh replace the rows rather than append to them. adapter
            // is read when the refresh fires, which is after its assignment below.
            adapter.cleanData();
            getNetData();
        });
        // Starts empty, so the first initData call sees a count of 0 and fetches.
        adapter = new SellerAdapter(getContext(), new ArrayList<>(0));
        binding.listview.setAdapter(adapter);

        binding.ivFabu.setOnClickListener(view -> {
            if (!UserModel.getInstant().isLogin()) {
                alertDialog.show();
            } else {
                Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.trade-hub.example/member/purchase/information/add");
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    /**
     * Opens the page chosen by the clicked view's String tag, "1" to "4", and tag "3" also passes
     * isShowShare as false. A tag outside these values still starts the activity, with no url
     * extra. A null tag throws NullPointerException in the switch.
     */
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
        switch ((String) view.getTag()) {
            case "1":
                intent.putExtra("url", "http://www.trade-hub.example/purchase");//产品采购
                break;
            case "2":
                intent.putExtra("url", "http://www.trade-hub.example/mall/category/product");//产品商城
                break;
            case "3"://我的询盘
                intent.putExtra("url", "http://www.trade-hub.example/member/inquiry/list");
                intent.putExtra("isShowShare", false);
                break;
            case "4":
                intent.putExtra("url", "http://www.trade-hub.example/member/order/list");//我的订单
                break;
        }
        startActivity(intent);
    }

    @Override
    public void initData() {
        binding.ivFabu.setText("发采购");
        // Guards both requests, so calls made while rows exist do not reload the list or the
        // banner.
        if (adapter.getCount() == 0) {
            getNetData();
            Api.getInstance().homeMallAd(new BaseSubscriber<List<AdModel>>() {
                @Override
                public void onNext(List<AdModel> adModels) {
                    List<String> images = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    // Adds one image and one title per ad, in the same order, so banner pages and
                    // captions line up.
                    for (AdModel adModel : adModels) {
                        images.add(adModel.getCompleteImg());
                        titles.add(adModel.getName());
                    }
                    headerSellerHomeBinding.banner.setImages(images);
                    headerSellerHomeBinding.banner.setBannerTitles(titles);
                    headerSellerHomeBinding.banner.start();
                }
            });
        }
    }

    public void getNetData() {
        // Requests purchases for the area id saved under "areaId", or an empty string if none is
        // saved.
        Api.getInstance().purchases(new BaseSubscriber<PageEntiy<SellerModel>>() {
            @Override
            public void onNext(PageEntiy<SellerModel> objectPageEntiy) {

                // Appends rather than replaces; the refresh path clears the adapter before calling
                // here.
                adapter.addData(objectPageEntiy.getResults());
                binding.srl.setRefreshing(false);
            }
        }, SPUtils.getString("areaId", ""));
    }
}
