/*
 * Shows a list of ArticleContentModel entries, each as either a text block or an image in one item
 * layout. The list is created here and handed out by reference through getDataList. Callers such
 * as the sort screen and the touch callback change it directly and must notify the adapter
 * themselves. Binding picks text or image from the content type and hides the other view.
 */
package com.brabenia.associationassistant.ui.mine.articles.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.model.ArticleContentModel;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never reassigned, so the reference returned by getDataList is always the list this adapter
     * draws from.
     */
    private ArrayList<ArticleContentModel> dataList = new ArrayList<>();

    public ArrayList<ArticleContentModel> getDataList() {
        return dataList;
    }

    private static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView iv;
        public RelativeLayout mainView;

        public MyViewHolder(View rootView) {
            super(rootView);
            tv = rootView.findViewById(R.id.tv);
            iv = rootView.findViewById(R.id.imageView);
            mainView = rootView.findViewById(R.id.mainView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_content, viewGroup, false);
        // Every position gets this one holder type, which is why onBindViewHolder casts without
        // checking.
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Type 0 is shown as text; any other value is treated as an image location held in the
        // content string.
        if (dataList.get(i).getContentType() == 0) {
            ((MyViewHolder) viewHolder).tv.setText(dataList.get(i).getContent());
            ((MyViewHolder) viewHolder).tv.setVisibility(View.VISIBLE);
            ((MyViewHolder) viewHolder).iv.setVisibility(View.GONE);
        } else {
            String path = dataList.get(i).getContent();
            // A leading slash is taken as a local file path and loaded with displayLocal; anything
            // else goes through display.
            if (path.startsWith("/")) {
                BitmapTools.displayLocal(((MyViewHolder) viewHolder).iv, path);
            } else {
                BitmapTools.display(((MyViewHolder) viewHolder).iv, path);
            }
            ((MyViewHolder) viewHolder).iv.setVisibility(View.VISIBLE);
            ((MyViewHolder) viewHolder).tv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
