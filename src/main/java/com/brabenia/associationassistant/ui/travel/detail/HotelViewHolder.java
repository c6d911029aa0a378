/*
 * Handles taps on the three hotel slots of a nearby-hotel row in the scenic detail list, each
 * opening that hotel's portal page in SingleWebViewActivity. Each handler reads the hotel list
 * from the binding at click time and checks that its slot exists. It then appends the hotel's
 * domain to the portal's hotel path and starts the page from the activity ActivityManager reports
 * as current.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.databinding.ItemScenicDetailHotelBinding;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.List;

public class HotelViewHolder extends RecyclerView.ViewHolder {
    /**
     * Binding that supplies the hotel list; it is re-read on every click, so the handlers follow
     * any rebinding.
     */
    ItemScenicDetailHotelBinding binding;
    OnChildItemClickListener mOnChildItemClickListener;

    public HotelViewHolder(ItemScenicDetailHotelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void onClickItem1(View v) {
        List<ScenicDetailModel.NearHotelBean> list = binding.getList();
        // The size check turns a tap on an empty slot into a no-op instead of an index error.
        if (list.size() > 0) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            Intent intent = new Intent(activity, SingleWebViewActivity.class);
            String url = "http://www.portal.example/hotel/"+list.get(0).getDomain();
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }

    public void onClickItem2(View v) {
        List<ScenicDetailModel.NearHotelBean> list = binding.getList();
        // Second slot, which needs at least two hotels.
        if (list.size() > 1) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            Intent intent = new Intent(activity, SingleWebViewActivity.class);
            String url = "http://www.portal.example/hotel/"+list.get(1).getDomain();
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }

    public void onClickItem3(View v) {
        List<ScenicDetailModel.NearHotelBean> list = binding.getList();
        // Third slot: with a list of two hotels, 2 > 2 is false, so this tap does nothing.
        if (list.size() > 2) {
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            Intent intent = new Intent(activity, SingleWebViewActivity.class);
            String url = "http://www.portal.example/hotel/"+list.get(2).getDomain();
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }
}
