/*
 * Lists the visit routes for the stored area and opens each one in a web view. initUI inflates the
 * data-bound layout, requests the routes from Api for the saved areaId, then creates an empty
 * adapter and attaches it. Routes delivered to onNext are appended to that adapter. Tapping a row
 * builds a route URL from that row's entity id and passes it to SingleWebViewActivity. initData
 * does nothing.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.databinding.FragmentVisitLineBinding;
import com.brabenia.associationassistant.databinding.ItemVisitlinBinding;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class VisitLineFragment extends BaseTravelFragment {
    private MyAdapter adapter;
    FragmentVisitLineBinding binding;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_line, container, false);
        // The request is issued before adapter is assigned below, so onNext depends on that
        // assignment having happened by the time results arrive.
        Api.getInstance().scenicFindRoute(new Subscriber<List<ScenicSpotEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<ScenicSpotEntity> scenicSpotEntities) {
                adapter.addData(scenicSpotEntities);
            }
        }, SPUtils.getString("areaId", ""));
        // Starts empty with capacity 0, and rows appear only after onNext adds data.
        adapter = new MyAdapter(getContext(), new ArrayList<>(0));
        binding.listview.setAdapter(adapter);
        // The URL takes the id of the entity at the tapped position, read from the adapter.
        binding.listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getContext(), SingleWebViewActivity.class);
            intent.putExtra("url", "http://www.scenic-portal.example/scenic/route?routeId=" + adapter.getItem(position).getId() + "&appName=mlcz");
            startActivity(intent);
        });
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    class MyAdapter extends MyBaseAdapter<ScenicSpotEntity, View> {
        /**
         * Shared across getView calls, so it holds only the binding of the row bound most
         * recently.
         */
        ItemVisitlinBinding binding;

        public MyAdapter(Context mContext, List<ScenicSpotEntity> mDataSet) {
            super(mContext, mDataSet);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_visitlin, parent, false);
                convertView = binding.getRoot();
                // The binding is stored on the view so a recycled row can reuse it without
                // inflating again.
                convertView.setTag(binding);
            } else {
                binding = (ItemVisitlinBinding) convertView.getTag();
            }
            // Binds the entity at this position, so a recycled row shows the new item's data.
            binding.setModel(getItem(position));
            return convertView;
        }
    }
}
