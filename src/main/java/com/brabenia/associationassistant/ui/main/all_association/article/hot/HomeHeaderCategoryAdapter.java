/*
 * Shows seven fixed home-page category entries in a RecyclerView, each as an icon and a title
 * inflated from item_home_category. The constructor fills the list once. onBindViewHolder binds
 * the title and image and attaches a click listener that chooses a destination by adapter
 * position. Positions 0, 1 and 4 open MyReactActivity with a routerName extra, and positions 2, 3,
 * 5 and 6 open SingleWebViewActivity with a url extra. Because the click branches are keyed on
 * position, the order of entries in the constructor must match the order of the branches.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.main.all_association.video.VideoCategoryModel;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderCategoryAdapter extends RecyclerView.Adapter<HomeHeaderCategoryAdapter.MyViewHolder> {
    /**
     * Public and mutable, and getItemCount reads its size, so adding or removing entries changes
     * the row count. Any entry past index 6 gets no click branch.
     */
    public List<VideoCategoryModel> data;
    /**
     * Builds the seven entries in display order. Each pairs a title with a mipmap drawable id,
     * which onBindViewHolder reads back through getId and passes to setImageResource.
     */
    public HomeHeaderCategoryAdapter(){
        data=new ArrayList<>();
        data.add(new VideoCategoryModel("小镇投票", R.mipmap.ic_home_small_category_00));
        data.add(new VideoCategoryModel("游玩榜单", R.mipmap.ic_home_small_category_01));
        data.add(new VideoCategoryModel("攻略师", R.mipmap.ic_home_small_category_02));
        data.add(new VideoCategoryModel("幸运抽奖", R.mipmap.ic_home_small_category_03));
        data.add(new VideoCategoryModel("谷种中心", R.mipmap.ic_home_small_category_04));
        data.add(new VideoCategoryModel("新品体验", R.mipmap.ic_home_small_category_05));
        data.add(new VideoCategoryModel("电子名片", R.mipmap.ic_home_small_category_06));
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_category, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        String title=data.get(position).getTitle();
        holder.tv_title.setText(title);
        holder.ic_View.setImageResource(data.get(position).getId());
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // position. It captures the position passed to this bind.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (position == 0) {
                    // 小镇投票
                    Intent toReactPage = new Intent(App.getContext(), MyReactActivity.class);
                    // The routerName extra carries the React route name for this entry. Positions
                    // 0, 1 and 4 all take this route path rather than a web page.
                    toReactPage.putExtra("routerName", "TownsVoteScreen");
                    // The context from App.getContext() is not necessarily an Activity, and
                    // starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    toReactPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(toReactPage);

                }
                else if (position == 1) {
                    Intent toReactPage = new Intent(App.getContext(), MyReactActivity.class);
                    toReactPage.putExtra("routerName", "RankingScreen");
                    toReactPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(toReactPage);
                }
                else if (position == 2) {
                    //跳转到攻略页
                    Intent toArchitectPage = new Intent(App.getContext(), SingleWebViewActivity.class);
                    // SingleWebViewActivity receives the page address under the url extra.
                    // Positions 2, 3, 5 and 6 follow this same pattern.
                    toArchitectPage.putExtra("url","http://www.towns-portal.example/architect/index");
                    toArchitectPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(toArchitectPage);
                }
                else if (position == 3) {
                    //跳转到抽奖页
                    Intent toArchitectPage = new Intent(App.getContext(), SingleWebViewActivity.class);
                    toArchitectPage.putExtra("url","http://www.towns-portal.example/lottery");
                    toArchitectPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(toArchitectPage);
                }
                else if (position == 4) {
                    //跳转到谷种中心
                    Intent toArchitectPage = new Intent(App.getContext(), MyReactActivity.class);
                    toArchitectPage.putExtra("routerName","taskCenter");
                    toArchitectPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(toArchitectPage);
                }
                else if (position == 5) {
                    Intent toUerActivity = new Intent(App.getContext(), SingleWebViewActivity.class);
                    toUerActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    toUerActivity.putExtra("url", "http://www.assistant-portal.example/experienceEvent");
                    App.getContext().startActivity(toUerActivity);
                }
                else if (position == 6) {
                    Intent toUerActivity = new Intent(App.getContext(), SingleWebViewActivity.class);
                    toUerActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    toUerActivity.putExtra("url", "http://www.assistant-portal.example/businessCard");
                    App.getContext().startActivity(toUerActivity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Holds the three child views, looked up once per inflated item, so that binding does not
     * repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView tv_title;
        ImageView ic_View;

        public MyViewHolder(View view) {
            super(view);
            // The ids root, tv_title and iv_icon must exist in item_home_category. Otherwise these
            // fields are null and onBindViewHolder throws.
            rootView=view.findViewById(R.id.root);
            tv_title=view.findViewById(R.id.tv_title);
            ic_View=view.findViewById(R.id.iv_icon);
        }
    }


}
