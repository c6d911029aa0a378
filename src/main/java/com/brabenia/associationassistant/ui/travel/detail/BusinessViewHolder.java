/*
 * Handles taps on one nearby-business row of the scenic detail list by opening a web page in
 * SingleWebViewActivity. Each handler reads the model bound to the row's binding and builds a
 * portal address from it. It passes that address as the "url" extra and starts the page from
 * whichever activity ActivityManager reports as current. The handlers take a View, matching the
 * shape of a click handler.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.adapter.OnChildItemClickListener;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.databinding.ItemScenicDetailBusinessBinding;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

public class BusinessViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row binding whose NearBusinessBean is read back at click time, so a click always uses the
     * model currently bound rather than one captured at construction.
     */
    ItemScenicDetailBusinessBinding binding;
    OnChildItemClickListener mOnChildItemClickListener;

    public BusinessViewHolder(ItemScenicDetailBusinessBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Opens the business's own page by placing the model's domain between the portal root and a
     * .html suffix; a domain of shop12, for example, gives a page named shop12.html.
     */
    public void onBusinessClickItem(View v) {
        ScenicDetailModel.NearBusinessBean model = binding.getModel();
        // The current activity serves as the context for the Intent and the start call, so it must
        // be non-null when a click arrives.
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.portal.example/"+model.getDomain()+".html";
        intent.putExtra("url", url);
        activity.startActivity(intent);

    }

    /**
     * Opens the first product's page, built as product/<id>.html from the id of product index 0;
     * the bound model must hold at least one product.
     */
    public void onProductClickItem1(View v) {
         ScenicDetailModel.NearBusinessBean model = binding.getModel();
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.portal.example/product/"+model.getProducts().get(0).getId()+".html";
        intent.putExtra("url", url);
        activity.startActivity(intent);

    }

    /**
     * Same as the first product handler but reads index 1, so the model needs at least two
     * products.
     */
    public void onProductClickItem2(View v) {
         ScenicDetailModel.NearBusinessBean model = binding.getModel();
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.portal.example/product/"+model.getProducts().get(1).getId()+".html";
        intent.putExtra("url", url);
        activity.startActivity(intent);

    }

    /**
     * Index 2 variant, so the model needs at least three products.
     */
    public void onProductClickItem3(View v) {
         ScenicDetailModel.NearBusinessBean model = binding.getModel();
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(activity, SingleWebViewActivity.class);
        String url = "http://www.portal.example/product/"+model.getProducts().get(2).getId()+".html";
        intent.putExtra("url", url);
        activity.startActivity(intent);

    }

}
