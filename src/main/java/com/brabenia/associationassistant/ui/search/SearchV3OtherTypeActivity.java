/*
 * Searches one category of content by keyword and shows the results page by page in a list. The
 * category comes from the "typeName" intent extra and decides three things: the endpoint and query
 * parameter in getNetWorkData, which fields a row shows in AssociationAdapter, and which screen a
 * tapped row opens. Requests run through OkHttp, and the parsed reply is posted to handler, which
 * fills the adapter on the main thread and advances pageNumber so the next load-more asks for the
 * following page. A new search resets pageNumber to 1, and mRequestId tags each request so only
 * the latest reply is applied.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.HttpConfig;
import com.brabenia.associationassistant.api.HttpResult;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.HtmlUtils;
import com.brabenia.associationassistant.base.utils.JsonUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SearchV3OtherTypeActivity extends AppCompatActivity {

    /**
     * This is the base of every request URL built in getNetWorkData; the unknown-type branch
     * requests this base alone.
     */
    private static final String API_HOST = HttpConfig.hostUrl("http://apis.league-host.example/");

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.search_word_ET)
    EditText searchWordET;
    @BindView(R.id.tv_search)
    TextView searchTV;
    @BindView(R.id.list_view)
    LoadMoreListView listView;

    /**
     * Assigned only in onCreate; the handler clears it when a page-1 reply arrives and appends
     * later pages to it.
     */
    private AssociationAdapter mListViewAdapter;
    /**
     * The page to request next. It is reset to 1 on each new search or clear, and the handler
     * increments it after each accepted reply, so the first load-more after page 1 asks for page
     * 2.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_other_type);
        ButterKnife.bind(this);

        backBtn.setOnClickListener(v -> finish());

        // The category name also serves as the hint. getNetWorkData, the adapter and the click
        // handler read it again with equals calls, so this activity expects the extra to be set.
        searchWordET.setHint(getIntent().getStringExtra("typeName"));

        // A keyword passed in pre-fills the box, so the search started at the end of onCreate uses
        // it.
        if(getIntent().getStringExtra("keyword").length() > 0){
            searchWordET.setText(getIntent().getStringExtra("keyword"));
        }

        searchWordET.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP keeps a single Enter press, which sends both a down and an
            // up event, from starting two searches.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //按下回车键
                if (searchWordET.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入一个关键词");
                    return false;
                }
                // A new search starts again from page 1, so the handler clears the old rows when
                // the reply arrives.
                pageNumber = 1;
                getNetWorkData();
                listView.setVisibility(View.VISIBLE);
                // Hides the keyboard after an Enter search; the search button path leaves the
                // keyboard as it is.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            // Returning false for other keys lets the EditText handle them normally.
            return false;
        });


        searchTV.setOnClickListener(v -> {
            if (searchWordET.getText().toString().trim().length() < 1) {
                Ts.showShortTime("请输入一个关键词");
            } else {
                pageNumber = 1;
                getNetWorkData();
                listView.setVisibility(View.VISIBLE);

            }
        });

        // The list starts empty; rows arrive only through the handler.
        mListViewAdapter = new AssociationAdapter(this, new ArrayList<AssociationBean>(0));
        listView.setAdapter(mListViewAdapter);
        searchWordET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which acts here as a
                // clear button.
                Drawable drawable = searchWordET.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null) {
                    return false;
                }
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap counts as on the drawable when it falls in the drawable-wide strip left of
                // the right padding. For example, width 600, right padding 20 and drawable width
                // 40 give x > 540.
                if (event.getX() > searchWordET.getWidth() - searchWordET
                        .getPaddingRight() - drawable.getIntrinsicWidth()) {
                    // Clearing hides the list and resets the page but keeps the adapter's rows,
                    // which the next page-1 reply removes.
                    searchWordET.setText("");
                    listView.setVisibility(View.GONE);
                    pageNumber = 1;
                }
                // Returning false still lets the EditText process the touch, for example to place
                // the cursor.
                return false;
            }
        });
        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {

                // Uses the current pageNumber, which the handler has already advanced past the
                // last page shown.
                getNetWorkData();
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Each category opens its own target. 村镇, 协会, 民宿, 商家, 商品 and 行业报告 open web pages,
            // while 景点, 人物/专家 and 视频 open native screens. Any other type name makes a tap do
            // nothing.
            if("村镇".equals(getIntent().getStringExtra("typeName")) || "协会".equals(getIntent().getStringExtra("typeName"))){
                Intent intentAssociation = new Intent(SearchV3OtherTypeActivity.this, SingleWebViewActivity.class);
                intentAssociation.putExtra("url", "http://www.league-host.example/m/xh/" + mListViewAdapter.getItem(position).getAssociationId());
                startActivity(intentAssociation);
            }else if (getIntent().getStringExtra("typeName").equals("景点")) {
                Intent intentAssociation = new Intent(SearchV3OtherTypeActivity.this, ScenicDetailActivity.class);
                intentAssociation.putExtra("id", mListViewAdapter.getItem(position).getId());
                startActivity(intentAssociation);
            } else if (getIntent().getStringExtra("typeName").equals("民宿")) {
                Intent intentAssociation = new Intent(SearchV3OtherTypeActivity.this, SingleWebViewActivity.class);
                intentAssociation.putExtra("url", "http://www.shop-host.example/hotel/" + mListViewAdapter.getItem(position).getDomain());
                startActivity(intentAssociation);
            } else if (getIntent().getStringExtra("typeName").equals("商家")) {
                Intent intentAssociation = new Intent(SearchV3OtherTypeActivity.this, SingleWebViewActivity.class);
                intentAssociation.putExtra("url", "http://www.shop-host.example/m/" + mListViewAdapter.getItem(position).getDomain());
                startActivity(intentAssociation);
            }else if(getIntent().getStringExtra("typeName").equals("商品")){
                Intent intentAssociation = new Intent(SearchV3OtherTypeActivity.this, SingleWebViewActivity.class);
                intentAssociation.putExtra("url", "http://www.shop-host.example/m/product/" + mListViewAdapter.getItem(position).getId());
                startActivity(intentAssociation);
            }else if(getIntent().getStringExtra("typeName").equals("行业报告")){
                Intent intent = new Intent(this,SingleWebViewActivity.class);
                intent.putExtra("id", mListViewAdapter.getItem(position).getId());
                intent.putExtra("title", mListViewAdapter.getItem(position).getTitle());
                intent.putExtra("imgUrl", mListViewAdapter.getItem(position).getCompletePath());
                intent.putExtra("url", "http://www.league-host.example/industry/"+ mListViewAdapter.getItem(position).getId()+".html?appName=mlcz");
                startActivity(intent);
            }
            else if("人物".equals(getIntent().getStringExtra("typeName")) || "专家".equals(getIntent().getStringExtra("typeName"))){
                Intent intent = new Intent(this, CelebirtyDetailActivity.class);
                intent.putExtra("id", mListViewAdapter.getItem(position).getId() );
                intent.putExtra("title", mListViewAdapter.getItem(position).getName());
                startActivity(intent);
            }else if(getIntent().getStringExtra("typeName").equals("视频")){
               Intent intent = new Intent(this, VideoDetailV2Activity.class);
                intent.putExtra("id", mListViewAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        // Runs the first search at once with whatever the box holds; unlike the search button and
        // the Enter key, this path does not reject an empty keyword.
        getNetWorkData();
    }

    /**
     * One client serves every request this activity makes.
     */
    OkHttpClient client = new OkHttpClient();
    HttpResult<PageEntiy<AssociationBean>> httpResult;
    /**
     * A counter stamped on each request; handleMessage compares it with the message's arg1.
     */
    private int mRequestId;

    public void getNetWorkData() {
        // Only the reply to the latest request is shown, so a new search drops a reply still on
        // its way.
        final int requestId = ++mRequestId;

        String url = "";
        String content;
        // 关键词作为查询参数，需要编码
        String keyword = searchWordET.getText().toString();
        // Encoding turns spaces into '+' and non-ASCII text into percent escapes, so "a b" becomes
        // "a+b". UTF-8 is supported on every JVM, so the catch leaves the raw text only in a case
        // that does not occur.
        try {
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        // Every category sends the keyword as "name" except 行业报告, which sends it as "title";
        // otherwise only the URL path differs.
        if (getIntent().getStringExtra("typeName").equals("村镇")) {
            content = "name=" + keyword;
            url = API_HOST + "association/rural";

        } else if(getIntent().getStringExtra("typeName").equals("协会")){
             content = "name=" + keyword;
            url = API_HOST + "association/list/v1";
        }else if (getIntent().getStringExtra("typeName").equals("景点")) {
            content = "name=" + keyword;
            url = API_HOST + "scenic/findSpot/v1";
        } else if (getIntent().getStringExtra("typeName").equals("民宿")) {
            content = "name=" + keyword;
            url = API_HOST + "hotel/list";
        } else if(getIntent().getStringExtra("typeName").equals("商家")){
            content = "name=" + keyword;
            url = API_HOST + "mall/business/village";
        } else if(getIntent().getStringExtra("typeName").equals("商品")){
            content = "name=" + keyword;
            url = API_HOST + "mall/product/village";
        } else if(getIntent().getStringExtra("typeName").equals("视频")){
            content = "name=" + keyword;
            // For 视频, the endpoint depends on Const.isSXHL().
            if(Const.isSXHL()){
                url = API_HOST + "video/list";
            }else {
                url = API_HOST + "video/village/list";
            }

        }else if(getIntent().getStringExtra("typeName").equals("行业报告")){
            content = "title=" + keyword;
            url = API_HOST + "report/village/list";
        }else if ("人物".equals(getIntent().getStringExtra("typeName")) || "专家".equals(getIntent().getStringExtra("typeName")) ){
            content = "name=" + keyword;
            url = API_HOST + "celebrity/village/list";
        }else {
            // An unknown type sends no keyword, which gives a URL of the form API_HOST +
            // "?&pageNumber=1".
            content = "";
            url = API_HOST;
        }
        // For example, type 景点 with keyword "a b" on page 1 requests API_HOST +
        // "scenic/findSpot/v1?name=a+b&pageNumber=1".
        Request request = new Request.Builder().get().addHeader("User-Agent", HtmlUtils.getUserAgent() + " #" + Const.getAppName() + "#359").url(url + "?" + content + "&pageNumber=" + pageNumber).build();

        // The callback runs off the main thread. It only parses the result and posts it to the
        // handler, which touches the views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply ends here without posting a message, so the list and pageNumber
                // stay as they were.
                if (!response.isSuccessful()){
                    throw new IOException("Unexpected code " + response);
                }
                // arg1 carries this request's id so the handler can drop a reply that a later
                // request replaced, and obj carries the parsed page.
                handler.obtainMessage(0, requestId, 0, JsonUtils.mGson.fromJson(response.body().string(), new TypeToken<HttpResult<PageEntiy<AssociationBean>>>(){}.getType())).sendToTarget();
            }
        });


    }

    /**
     * This Handler is created with the activity on the main thread, so list updates run there. It
     * receives one message per successful response, and drops one whose request a later one
     * replaced.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 != mRequestId) {
                return;
            }
            httpResult = (HttpResult<PageEntiy<AssociationBean>>) msg.obj;
            // A page-1 reply belongs to a fresh search, so the old rows go before the new ones are
            // added; this happens even when the result turns out to be null.
            if (pageNumber == 1){
                mListViewAdapter.cleanData();
            }
            // A null result returns before pageNumber++, so the next load-more asks for the same
            // page again.
            if (httpResult == null || mListViewAdapter == null) {
                return;
            } else {
                // When data or results are missing, nothing is added, but pageNumber still
                // advances below.
                if (httpResult.getData() == null || httpResult.getData().getResults() == null) {

                } else {
                    // doneMore ends the loading state. An empty page then marks the end with
                    // noMoreData instead of adding rows.
                    listView.doneMore();
                    if (httpResult.getData().getResults().size() > 0) {
                        mListViewAdapter.addData(httpResult.getData().getResults());
                    } else {
                        listView.noMoreData();
                    }
                }
            }
            // The page advances only after a reply is handled. After page 1 is shown, for example,
            // load-more asks for page 2.
            pageNumber++;
        }
    };


    /**
     * Fills the shared row layout from an AssociationBean, choosing fields by category. 视频 shows
     * the cover, title and address, and 行业报告 shows the complete image, title and subtitle. Every
     * other type shows the cover, name and address.
     */
    public class AssociationAdapter extends MyBaseAdapter<AssociationBean, View> {

        public AssociationAdapter(Context context, List<AssociationBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View converView, ViewGroup parent) {

            ViewHolder holder;
            // A recycled row already carries its ViewHolder as its tag, so views are looked up
            // only when a row is first inflated.
            if (converView != null) {
                holder = (ViewHolder) converView.getTag();
            } else {
                converView = View.inflate(context, R.layout.item_search_other_type, null);
                holder = new ViewHolder(converView);
                converView.setTag(holder);
            }
            if(getIntent().getStringExtra("typeName").equals("视频")){
                AssociationBean article = list.get(position);
                BitmapTools.display(holder.iconIv, article.getCoverPicture());
                holder.titleTv.setText(article.getTitle());
                holder.authorTv.setText(article.getAddress());
            }
            else if(getIntent().getStringExtra("typeName").equals("行业报告")){
                AssociationBean article = list.get(position);
                BitmapTools.display(holder.iconIv, article.getCompleteImg());
                holder.titleTv.setText(article.getTitle());
                holder.authorTv.setText(article.getSubTitle());
            } else {
                AssociationBean article = list.get(position);
                BitmapTools.display(holder.iconIv, article.getCoverPicture());
                holder.titleTv.setText(article.getName());
                holder.authorTv.setText(article.getAddress());
            }
            return converView;
        }
    }

    /**
     * Caches the three views of one row; ButterKnife.bind fills them from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.author_tv)
        TextView authorTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
