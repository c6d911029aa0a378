/*
 * Lists a category's articles that match the text in the search field, page by page. onCreate
 * wires the views and loads the first page at once. search() and the list's load-more both go
 * through getNetWorkData, which sends categoryId, the trimmed field text and pageNumber to
 * ArticleApi. Its subscriber replaces or extends the rows, stops load-more after the last page and
 * sets pageNumber to the page after the one returned, so that field is state the two entry points
 * share.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleListBean;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Searches articles of one category (extras typeName, shown as the hint, categoryId, "" for all,
 * and keyword) page by page; a tap opens the article.
 */
public class SearchV3NewsSearchActivity extends AppCompatActivity {

    private EditText searchWordET;
    private LoadMoreListView listView;
    private ArticleAdapter adapter;
    private String categoryId;
    /**
     * Next page to ask for: search() puts it back to 1 and each response moves it on.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_other_type);
        ImageButton backBtn = findViewById(R.id.back_btn);
        searchWordET = findViewById(R.id.search_word_ET);
        TextView searchTV = findViewById(R.id.tv_search);
        listView = findViewById(R.id.list_view);

        backBtn.setOnClickListener(v -> finish());
        searchWordET.setHint(getIntent().getStringExtra("typeName"));
        categoryId = getIntent().getStringExtra("categoryId");
        String keyword = getIntent().getStringExtra("keyword");
        // Only prefills the field; the load at the end of onCreate then searches with it, because
        // getNetWorkData reads the field.
        if (keyword != null && keyword.length() > 0) {
            searchWordET.setText(keyword);
        }

        adapter = new ArticleAdapter(this, new ArrayList<>(0));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ArticleDetailActivity.class);
            intent.putExtra("id", adapter.getItem(position).getArticleId());
            startActivity(intent);
        });
        // Load-more asks for pageNumber, which the last response left at the page after its own.
        listView.setOnLoadMoreListViewListener(this::getNetWorkData);

        searchWordET.setOnKeyListener((v, keyCode, event) -> {
            // Matching only ACTION_UP runs one search per Enter press, not one for the down event
            // and one for the up event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                search();
                return true;
            }
            return false;
        });
        searchTV.setOnClickListener(v -> search());

        // The blank-keyword check lives only in search(), so this first load may go out with an
        // empty keyword.
        getNetWorkData();
    }

    private void search() {
        // A blank field shows a notice through Ts and leaves the rows and pageNumber as they are.
        if (searchWordET.getText().toString().trim().length() < 1) {
            Ts.showShortTime("请输入一个关键词");
            return;
        }
        // Starting again from page 1 makes the response replace the old rows instead of appending
        // to them.
        pageNumber = 1;
        getNetWorkData();
    }

    /** Page 1 replaces the rows, later pages are appended. */
    private void getNetWorkData() {
        ArticleApi.getInstance().loadArticleListV1NoArea(new Subscriber<ArticleListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Called on both paths, so the list leaves its loading state after a failure too.
                listView.doneMore();
                Ts.showShortTime(e.getMessage());
            }

            @Override
            public void onNext(ArticleListBean bean) {
                listView.doneMore();
                if (bean.getPageNumber() <= 1) {
                    adapter.refresh(bean.getResults());
                } else {
                    adapter.addData(bean.getResults());
                }
                // With page 3 of 3 returned, load-more stops and pageNumber becomes 4.
                if (bean.getPageNumber() >= bean.getTotalPages()) {
                    listView.noMoreData();
                }
                pageNumber = bean.getPageNumber() + 1;
            }
        }, categoryId, searchWordET.getText().toString().trim(), pageNumber);
    }

    /**
     * Row for one search hit: cover, title, and the subtitle shown in author_tv.
     */
    private class ArticleAdapter extends MyBaseAdapter<ArticleDetailModelV2, View> {

        ArticleAdapter(Context context, List<ArticleDetailModelV2> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_search_other_type, parent, false);
            }
            ArticleDetailModelV2 article = getItem(position);
            BitmapTools.display((ImageView) convertView.findViewById(R.id.icon_iv), article.getCompleteImg());
            ((TextView) convertView.findViewById(R.id.title_tv)).setText(article.getTitle());
            ((TextView) convertView.findViewById(R.id.author_tv)).setText(article.getSubTitle());
            return convertView;
        }
    }
}
