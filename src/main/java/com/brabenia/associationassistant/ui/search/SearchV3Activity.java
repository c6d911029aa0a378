/*
 * Runs a keyword search screen: the query in searchWordET is sent through Api.search page by page
 * into MyAdapter, and shown in a LoadMoreListView whose rows open the result URL in
 * SingleWebViewActivity. While the field is empty, a container of hot keywords stays on screen.
 * Those keywords are fetched once in onCreate from Api.searchHotTop and laid out as tags in a
 * FlowLayout; tapping a tag either searches here or opens SearchV3OtherTypeActivity. The category
 * labels and the search button go through onViewClicked. pageNumber is shared by every trigger:
 * each new search resets it to 1 before getNetWorkData, and each successful page advances it.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.MyTextWather;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.databinding.ItemSearchResultBinding;
import com.brabenia.associationassistant.model.SearchHotBean;
import com.brabenia.associationassistant.model.SearchResult;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.FlowLayout;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class SearchV3Activity extends AppCompatActivity {
    /**
     * Page to request next, starting at 1. Every new-search path and any text change reset it to
     * 1, and only the success callback in getNetWorkData increments it. A value of 1 also tells
     * that callback to clear the old rows first.
     */
    private int pageNumber = 1;

    @BindView(R.id.search_word_ET)
    EditText searchWordET;
    @BindView(R.id.list_view)
    LoadMoreListView listView;

    @BindView(R.id.back_btn)
    ImageButton backBtn;

    @BindView(R.id.country_tv)
    TextView countryTv;
    @BindView(R.id.news_tv)
    TextView newsTv;
    @BindView(R.id.scenic_tv)
    TextView scenicTv;
    @BindView(R.id.hotel_tv)
    TextView hotelTv;
    @BindView(R.id.business_tv)
    TextView businessTv;
    @BindView(R.id.product_tv)
    TextView productTv;
    @BindView(R.id.video_tv)
    TextView videoTv;
    @BindView(R.id.agritainment_tv)
    TextView agritainmentTv;
    @BindView(R.id.report_tv)
    TextView reportTv;
    @BindView(R.id.celebirty_tv)
    TextView celebirtyTv;

    @BindView(R.id.ll_hot_container)
    LinearLayout hotContainer;
    @BindView(R.id.auto_wrap_line_layout)
    FlowLayout auto_wrap_line_layout;
    @BindView(R.id.btn_search)
    TextView searchBtn;
    /**
     * Created in onCreate with an empty list. getNetWorkData clears and appends to it, and the
     * item click handler reads rows from it by position.
     */
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v3);
        ButterKnife.bind(this);

        adapter = new MyAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);

        backBtn.setOnClickListener(view -> finish());

        // Results stay hidden until a search starts, so the hot keyword container is what shows at
        // first.
        listView.setVisibility(View.GONE);

        // Starts a search only when the Enter key is released. The key-down event returns false,
        // so the EditText handles it as usual. An empty or all-space query is refused with a
        // prompt and is not consumed.
        searchWordET.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (searchWordET.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入一个关键词");
                    return false;
                }
                pageNumber = 1;
                getNetWorkData();
                listView.setVisibility(View.VISIBLE);

                // Toggles the soft keyboard after the search has started. Returning true then
                // consumes the Enter release.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });
        // Clearing the text brings the hot keywords back and hides the results. Any non-empty text
        // shows the list and resets paging, so the next request asks for page 1. Calls to setText
        // also pass through here, including the one in toSearchAction.
        searchWordET.addTextChangedListener(new MyTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().length() < 1) {
                    hotContainer.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    pageNumber = 1;
                }
            }
        });

        //点击右侧清除图标时清空输入
        searchWordET.setOnTouchListener((view, motionEvent) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable. With none set, touches
            // are left alone.
            Drawable rightDrawable = searchWordET.getCompoundDrawables()[2];
            if (rightDrawable == null)
                return false;
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Hit test for the clear icon. With width 600, right padding 20 and a 40 px
                // drawable, a release past x 540 clears the text. The setText("") also runs the
                // text watcher, which re-shows the hot keywords. Returning false lets the EditText
                // still handle the touch.
                if (motionEvent.getX() > (searchWordET.getWidth() - searchWordET.getPaddingRight() - rightDrawable.getIntrinsicWidth())) {
                    searchWordET.setText("");
                    listView.setVisibility(View.GONE);
                    pageNumber = 1;

                    return false;
                }
            }
            return false;
        });


        // Opens a row in SingleWebViewActivity with its title and its URL percent-decoded as
        // UTF-8. Every Java runtime supports UTF-8, so the catch is not expected to run.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            String url = null;
            try {
                url = URLDecoder.decode(adapter.getItem(i).getUrl(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            startActivity(new Intent(this, SingleWebViewActivity.class)
                    .putExtra("url", url)
                    .putExtra("title", adapter.getItem(i).getTitle()));
        });
        //加载更多数据监听
        listView.setOnLoadMoreListViewListener(() -> {
            // Requests pageNumber as it stands; the previous successful page left it pointing at
            // the following page.
            getNetWorkData();
        });


        //获取热门搜索关键字
        Api.getInstance().searchHotTop().subscribe(hotBeans -> {
            // Builds one single-line tag per hot keyword and appends it to the flow layout in list
            // order. Each tag's click passes its own search type and text to toSearchAction.
            // Errors from the request reach the empty handler, which leaves the layout empty.
            for (SearchHotBean bean : hotBeans) {

                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // Margins and padding here are raw pixels, while setTextSize(14f) is in scaled
                // pixels.
                layoutParams.leftMargin = 35;
                layoutParams.topMargin = 20;
                TextView textView = new TextView(this);
                textView.setLayoutParams(layoutParams);
                textView.setText(bean.getContent());
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(10, 5, 10, 5);
                textView.setOnClickListener(view -> toSearchAction(bean.getSearchType(), bean.getContent()));

                textView.setTextSize(14f);
                // Caps a tag at half the screen width, for example 540 px on a 1080 px screen;
                // longer text is cut with an ellipsis at the end.
                textView.setMaxWidth(UIUtils.getScreenWidth() / 2);
                textView.setMaxLines(1);
                textView.setBackgroundResource(R.color.textColorf7);
                textView.setTextColor(Color.parseColor("#4c4c4c"));
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                auto_wrap_line_layout.addView(textView);
            }
        }, throwable -> {
        });

    }


    /**
     * Handles a hot tag tap and always hides the hot container; this is the only place the
     * activity hides it. The four types in the first test search in place: setText runs the
     * watcher, then paging is reset to 1 and page 1 is fetched. Other types open
     * SearchV3OtherTypeActivity with the keyword and a typeName label chosen by the matching check
     * below.
     */
    public void toSearchAction(String searchType, String keyword) {

        hotContainer.setVisibility(View.GONE);
        if (searchType.equals("general") || searchType.equals("village_vote") || searchType.equals("convenience_question") || searchType.equals("product")) {
            searchWordET.setText(keyword);
            listView.setVisibility(View.VISIBLE);
            pageNumber = 1;
            getNetWorkData();
        } else {
            Intent intent = new Intent(this, SearchV3OtherTypeActivity.class);
            intent.putExtra("keyword", keyword);

            if (searchType.equals("business")) {
                intent.putExtra("typeName", "商家");
                startActivity(intent);
            }
            if (searchType.equals("article")) {
                intent.putExtra("typeName", "资讯");
                startActivity(intent);
            }
            if (searchType.equals("association")) {
                intent.putExtra("typeName", "商家");
                startActivity(intent);
            }
            if (searchType.equals("convenience_information")) {
                intent.putExtra("typeName", "商家");
                startActivity(intent);
            }
            if (searchType.equals("convenience_question")) {
                intent.putExtra("typeName", "商家");
                startActivity(intent);
            }
            if (searchType.equals("hotel")) {
                intent.putExtra("typeName", "民宿");
                startActivity(intent);
            }
            if (searchType.equals("scenic_spot")) {
                intent.putExtra("typeName", "景点");
                startActivity(intent);
            }
            if (searchType.equals("celebrity")) {
                intent.putExtra("typeName", "人物");
                startActivity(intent);
            }
        }
    }

    /**
     * Sends the current text, untrimmed, with pageNumber to Api.search. The success callback goes
     * into a ProgressSubscriber together with this activity. On success, page 1 replaces the rows
     * and later pages append. noMoreData is called once the returned page reaches the total, for
     * example page 3 of 3. pageNumber then advances, so after page 1 a load-more asks for page 2.
     */
    public void getNetWorkData() {
        Api.getInstance().search(new ProgressSubscriber<>(entry -> {
            if (pageNumber == 1) adapter.cleanData();
            adapter.addData(entry.getResults());
            listView.doneMore();
            if (entry.getPageNumber() >= entry.getTotalPages()) listView.noMoreData();
            pageNumber++;
        }, this), searchWordET.getText().toString(), pageNumber);
    }


    /**
     * Routes clicks from the category labels and the search button. The shared intent targets
     * SearchV3OtherTypeActivity with the trimmed keyword, and most cases only add a typeName
     * label. The search button repeats the Enter-key search but leaves the keyboard alone.
     */
    @OnClick({R.id.country_tv, R.id.news_tv, R.id.scenic_tv, R.id.hotel_tv, R.id.business_tv, R.id.product_tv, R.id.video_tv, R.id.agritainment_tv, R.id.report_tv, R.id.celebirty_tv, R.id.btn_search})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, SearchV3OtherTypeActivity.class);
        intent.putExtra("keyword", searchWordET.getText().toString().trim());

        switch (view.getId()) {
            case R.id.btn_search:
                if (searchWordET.getText().toString().trim().length() < 1) {
                    Ts.showShortTime("请输入一个关键词");
                } else {
                    pageNumber = 1;
                    getNetWorkData();
                    listView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.country_tv:
                // The label sent for the country and celebrity categories depends on
                // Const.isSXHL().
                if (Const.isSXHL())
                    intent.putExtra("typeName", "协会");
                else
                    intent.putExtra("typeName", "村镇");
                startActivity(intent);
                break;
            case R.id.news_tv:
                // The news and agritainment categories build their own intent to
                // SearchV3NewsSearchActivity with an empty categoryId, leaving the shared intent
                // unused.
                Intent intent2 = new Intent(this, SearchV3NewsSearchActivity.class);
                intent2.putExtra("typeName", "资讯");
                intent2.putExtra("categoryId", "");
                intent2.putExtra("keyword", searchWordET.getText().toString().trim());
                startActivity(intent2);
                break;
            case R.id.scenic_tv:
                intent.putExtra("typeName", "景点");
                startActivity(intent);
                break;
            case R.id.hotel_tv:
                intent.putExtra("typeName", "民宿");
                startActivity(intent);
                break;
            case R.id.business_tv:
                intent.putExtra("typeName", "商家");
                startActivity(intent);
                break;
            case R.id.product_tv:
                intent.putExtra("typeName", "商品");
                startActivity(intent);
                break;
            case R.id.video_tv:
                intent.putExtra("typeName", "视频");
                startActivity(intent);
                break;
            case R.id.agritainment_tv:
                Intent ints2 = new Intent(this, SearchV3NewsSearchActivity.class);
                ints2.putExtra("typeName", "农家乐");
                ints2.putExtra("categoryId", "");
                ints2.putExtra("keyword", searchWordET.getText().toString().trim());
                startActivity(ints2);
                break;
            case R.id.report_tv:
                intent.putExtra("typeName", "行业报告");
                startActivity(intent);
                break;
            case R.id.celebirty_tv:
                if (Const.isSXHL())
                    intent.putExtra("typeName", "专家");
                else
                    intent.putExtra("typeName", "人物");
                startActivity(intent);
                break;
        }
    }


    /**
     * List adapter over SearchResult rows that fills each row through data binding.
     */
    class MyAdapter extends MyBaseAdapter<SearchResult, View> {
        /**
         * Holds whichever row binding getView handled last; each row's own binding lives in its
         * view tag.
         */
        ItemSearchResultBinding binding;

        public MyAdapter(Context context, List<SearchResult> list) {
            super(context, list);
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A new row is inflated once and its binding stored as the tag. A recycled row gets
            // its binding back from the tag, so rebinding only swaps the model.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_search_result, viewGroup, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemSearchResultBinding) convertView.getTag();
            }

            binding.setModel(getItem(i));

            return convertView;
        }
    }

}
