/*
 * Search screen that runs a paged keyword search over one of three result kinds (articles,
 * celebrities or associations), held in SEARCHTYPE and chosen from a type popup. A keyboard
 * search, the filter popup's commit button and reaching the end of the list all call
 * searchNetData. It picks the API for the current type and sends the shared pageNumber, categoryId
 * and, for associations, areaId. Each response handler attaches the matching adapter on the first
 * page, appends rows on later pages, tells the LoadMoreListView whether more can load, then
 * increments pageNumber. The filter popup opens category or area pickers, whose results return
 * through onActivityResult into the filter fields and the popup's labels.
 */
package com.brabenia.associationassistant.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.MyTextWather;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.ArticleHotDetailEntity;
import com.brabenia.associationassistant.model.PageEntiy;
import com.brabenia.associationassistant.ui.addresslist.AddressListActivity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.category.article.celebirty.AritcleCategoryActivity;
import com.brabenia.associationassistant.ui.category.association.AssocationCateogryActivity;
import com.brabenia.associationassistant.ui.category.celebirty.CelebrityCategoryActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.list.AssociationAdapter;
import com.brabenia.associationassistant.ui.main.all_association.celebirty.list.CelebirtyListModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.serach_categoryBtn)
    Button serachCategory;
    /**
     * Root view of the filter popup, inflated only on the first showPopupWindow2 call and kept
     * with the cached popup.
     */
    View contentView;
    @BindView(R.id.clearBtn)
    ImageButton clearBtn;
    @BindView(R.id.searchContentET)
    EditText searchContent;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.filterBtn)
    ImageButton filterBtn;
    /**
     * The three result adapters start empty in onCreate and live for the whole activity; a search
     * response attaches one of them to the list, so the adapter matching SEARCHTYPE is the one the
     * item click handler reads from.
     */
    private HomeAdapter searchArticleResultAdapter;
    private SearchCelebrityResultAdapter mSearchCelebrityResultAdapter;
    private AssociationAdapter mAssociationAdapter;
    /**
     * Kept in a field so onStart can remove the watcher it added last time before adding a new
     * one; otherwise each restart would stack another listener.
     */
    private MyTextWather searchWatcher;
    /**
     * Selects the request in searchNetData, the detail screen on item click and which pickers the
     * filter popup opens; starts as ARTICLE.
     */
    private TYPE SEARCHTYPE = TYPE.ARTICLE;
    @BindView(R.id.listview)
    LoadMoreListView listview;
    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;
    /**
     * Filter state sent with each search. Ids are null until a picker returns or a type change or
     * reset sets them to ""; names feed the popup labels.
     */
    String areaName;
    String areaId;
    String categoryName;
    String categoryId;
    String categoryCelebirtyName;
    String categoryCelebirtyId;
    // 第1页开始
    int pageNumber = 1;
    /**
     * Filter popup, built once and reused; areaTv and categoryTv are its labels and stay null
     * until it is first built, which is why onActivityResult checks them.
     */
    PopupWindow popupWindow;
    TextView areaTv;
    TextView categoryTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        searchArticleResultAdapter = new HomeAdapter(this, new ArrayList<ArticleHotDetailEntity>(0));
        mSearchCelebrityResultAdapter = new SearchCelebrityResultAdapter(this, new ArrayList<CelebirtyListModel.ResultsBean>(0));
        mAssociationAdapter = new AssociationAdapter(this, new ArrayList<AssociationBean>(0));
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // keyEvent can be null when the soft keyboard sends the search action, so it is
                // checked before reading its key code; a hardware Enter also triggers the search.
                if (i == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    // Reset before searching so the article handler treats the reply as page one
                    // and clears the old rows.
                    pageNumber = 1;
                    searchNetData(textView.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);

                    // Returning true consumes the action; any other editor action falls through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        // Load-more does not reset pageNumber, so it asks for the page after the last one
        // received, using the trimmed text.
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                searchNetData(searchContent.getText().toString().trim());
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("搜索");
        // On the first start searchWatcher is still null; on later starts this removes the
        // previous watcher.
        searchContent.removeTextChangedListener(searchWatcher);
        searchWatcher = new MyTextWather() {
            @Override
            public void afterTextChanged(Editable editable) {
                ML.e(editable.toString());
                // The clear button shows only for two or more characters: "a" hides it, "ab" shows
                // it.
                if (editable.toString().length() > 1) {
                    clearBtn.setVisibility(View.VISIBLE);
                } else {
                    clearBtn.setVisibility(View.GONE);
                }
                // Any edit puts paging back at the first page, so the next request after editing
                // starts fresh.
                pageNumber = 1;
            }
        };
        searchContent.addTextChangedListener(searchWatcher);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The clicked position indexes the adapter for the current type; all three
                // branches send the same four extras (id, title, subTitle, imgUrl), with
                // celebrities passing their name as subTitle.
                if (SEARCHTYPE == TYPE.ARTICLE) {
                    Intent intent = new Intent(SearchActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("id", searchArticleResultAdapter.getItem(position).getArticle().getArticleId());
                    intent.putExtra("title", searchArticleResultAdapter.getItem(position).getArticle().getTitle());
                    intent.putExtra("subTitle", searchArticleResultAdapter.getItem(position).getArticle().getSubTitle());
                    intent.putExtra("imgUrl", searchArticleResultAdapter.getItem(position).getArticle().getCompleteImg());
                    startActivity(intent);
                } else if (SEARCHTYPE == TYPE.ASSOCIATION) {
                    Intent intent = new Intent(SearchActivity.this, AssociationDetailActivity.class);
                    intent.putExtra("id", mAssociationAdapter.getItem(position).getAssociationId());
                    intent.putExtra("title", mAssociationAdapter.getItem(position).getName());
                    intent.putExtra("subTitle", mAssociationAdapter.getItem(position).getSummary());
                    intent.putExtra("imgUrl", mAssociationAdapter.getItem(position).getCompleteImg());
                    startActivity(intent);
                } else if (SEARCHTYPE == TYPE.CELEBRITY) {
                    Intent intent = new Intent(SearchActivity.this, CelebirtyDetailActivity.class);
                    intent.putExtra("id", mSearchCelebrityResultAdapter.getItem(position).getCelebrityId());
                    intent.putExtra("title", mSearchCelebrityResultAdapter.getItem(position).getTitle());
                    intent.putExtra("subTitle", mSearchCelebrityResultAdapter.getItem(position).getName());
                    intent.putExtra("imgUrl", mSearchCelebrityResultAdapter.getItem(position).getCompleteImg());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.serach_categoryBtn, R.id.filterBtn, R.id.clearBtn})
    public void onClick(View view) {

        // The type button resets pageNumber before opening its popup, because choosing a type
        // there does not reset it. Clearing the text fires the watcher, which hides the clear
        // button and also resets the page.
        switch (view.getId()) {
            case R.id.serach_categoryBtn:
                ML.e("sera=====");
                pageNumber = 1;
                showPopupWindow(view);
                break;
            case R.id.filterBtn:
                ML.e("sera=====");
                showPopupWindow2(view);
                break;
            case R.id.clearBtn:
                searchContent.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code below 1000 is ignored, and both the "name" and "id" extras must be
        // present. Result code 1001 is taken as a category pick. Otherwise, a reply to request
        // 1000 (the address list) is taken as an area pick.
        if (resultCode < 1000) {
            return;
        }
        if (data.getStringExtra("name") == null ||
                data.getStringExtra("id") == null) {
            return;
        }

        if (resultCode == 1001) {
            categoryName = data.getStringExtra("name");
            categoryId = data.getStringExtra("id");

            // The label is updated only if the filter popup has been built; the stored name is
            // shown anyway when the popup is next opened.
            if (categoryTv != null) {
                categoryTv.setText(categoryName);
            }
        } else if (requestCode == 1000) {
            areaName = data.getStringExtra("name");
            areaId = data.getStringExtra("id");

            if (areaTv != null) {
                areaTv.setText(areaName);

            }
        }
    }

    void searchNetData(String s) {
        // An empty keyword shows a toast and sends no request. The keyboard and commit paths pass
        // the text untrimmed, so spaces alone get past this check; the load-more path trims first.
        if (s.length() < 1) {
            Toast.makeText(getBaseContext(), "请输入搜索关键字", Toast.LENGTH_LONG).show();
            return;
        }
        // The article handler counts pages with the activity's own pageNumber, not the server's.
        // For example, request page 1: the reply clears the adapter, attaches it, adds rows and
        // sets pageNumber to 2; the next load-more then asks for page 2.
        if (SEARCHTYPE == TYPE.ARTICLE) {
            ProgressSubscriber<List<ArticleHotDetailEntity>> subscriber = new ProgressSubscriber<List<ArticleHotDetailEntity>>(new SubscriberOnNextListener<List<ArticleHotDetailEntity>>() {
                @Override
                public void onNext(List<ArticleHotDetailEntity> articleEntities) {
                    // The first page empties the adapter (the rows are added below)
                    // and attaches this adapter to the list.
                    if (pageNumber == 1) {
                        searchArticleResultAdapter.cleanData();
                        listview.setAdapter(searchArticleResultAdapter);
                    }
                    // A null or empty page ends loading with the no-more-data footer; a non-empty
                    // page is appended and loading is re-enabled.
                    if(articleEntities!=null
                            && articleEntities.size()!=0){


                        searchArticleResultAdapter.addData(articleEntities);
                        searchArticleResultAdapter.notifyDataSetChanged();
                        listview.doneMore();
                    }else{
                        listview.noMoreData("没有更多数据了");
                    }
                    // Incremented even when the page came back empty.
                    pageNumber++;
                }
            }, SearchActivity.this);
            ArticleApi.getInstance().loadArticleListV1(subscriber, categoryId, s, pageNumber);
        } else if (SEARCHTYPE == TYPE.CELEBRITY) {
            ProgressSubscriber<CelebirtyListModel> subscriber = new ProgressSubscriber<CelebirtyListModel>(new SubscriberOnNextListener<CelebirtyListModel>() {

                @Override
                public void onNext(CelebirtyListModel celebirtyListModel) {
                    // Celebrity replies carry their own page number: page 1 replaces the rows
                    // through refresh and attaches this adapter; later pages append.
                    if (celebirtyListModel.getPageNumber() == 1) {
                        mSearchCelebrityResultAdapter.refresh(celebirtyListModel.getResults());
                        listview.setAdapter(mSearchCelebrityResultAdapter);
                    } else {
                        mSearchCelebrityResultAdapter.addData(celebirtyListModel.getResults());
                        mSearchCelebrityResultAdapter.notifyDataSetChanged();
                    }
                    // Loading stops once the reply's page reaches the total, e.g. page 3 of 3; a
                    // reply with 0 total pages also stops at page 1.
                    if (celebirtyListModel.getPageNumber() >= celebirtyListModel.getTotalPages()) {
                        listview.noMoreData("没有更多数据了");
                    } else {
                        listview.doneMore();

                    }

                    pageNumber++;
                }
            }, this);
            // Uses the shared categoryId as the category filter and passes an empty string for the
            // fourth argument.
            CelebrityApi.getInstance().celebirtyList(subscriber, categoryId, s, "", pageNumber);
        } else if (SEARCHTYPE == TYPE.ASSOCIATION) {
            ProgressSubscriber<PageEntiy<AssociationBean>> subscriber = new ProgressSubscriber<PageEntiy<AssociationBean>>(new SubscriberOnNextListener<PageEntiy<AssociationBean>>() {
                @Override
                public void onNext(PageEntiy<AssociationBean> result) {
                    // Same paging rules as the celebrity branch, based on the page number in the
                    // reply.
                    if (result.getPageNumber() == 1) {
                        mAssociationAdapter.refresh(result.getResults());
                        listview.setAdapter(mAssociationAdapter);
                    } else {
                        mAssociationAdapter.addData(result.getResults());
                        mAssociationAdapter.notifyDataSetChanged();
                    }
                    if (result.getPageNumber() >= result.getTotalPages()) {
                        listview.noMoreData("没有更多数据了");
                    } else {
                        listview.doneMore();

                    }

                    pageNumber++;
                }
            }, this);
            // Only the association request sends areaId, matching the area picker being offered
            // only for this type.
            Api.getInstance().associationList(subscriber, areaId, categoryId, s, pageNumber);
        }

    }


    private void showPopupWindow2(View view) {//查询
        // Listeners and views are wired only on the first call; later calls skip to refreshing the
        // labels and showing the cached popup.
        if (popupWindow == null) {
            contentView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.pop_search, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            Button resetBt = contentView.findViewById(R.id.reset_btn);
            resetBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears every filter to an empty id and the default label but does not
                    // search; the user must still commit.
                    categoryId = "";
                    categoryName = "全部";
                    areaId = "";
                    areaName = "全部";
                    categoryCelebirtyName = "全部";
                    categoryCelebirtyId = "";

                    categoryTv.setText(categoryName);
                    areaTv.setText(areaName);

                }
            });
            Button commitBtn = contentView.findViewById(R.id.commit_btn);
            commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Commit closes the popup and restarts paging at page one with the current
                    // untrimmed text.
                    popupWindow.dismiss();
                    pageNumber = 1;
                    searchNetData(searchContent.getText().toString());
                }
            });
            areaTv = contentView.findViewById(R.id.area_tv);
            areaTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only associations open the area picker (request 1000); the other types just
                    // show a short toast.
                    if (SEARCHTYPE == TYPE.ASSOCIATION) {
                        Intent intent = new Intent(SearchActivity.this, AddressListActivity.class);
                        startActivityForResult(intent, 1000);
                    } else if (SEARCHTYPE == TYPE.ARTICLE) {
                        Ts.showShortTime("对不起,文章没有地区分类");
                    } else if (SEARCHTYPE == TYPE.CELEBRITY) {
                        Ts.showShortTime("对不起,名人暂时没有地区分类");
                    }

                }
            });

            categoryTv = contentView.findViewById(R.id.category_tv);

            categoryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each type opens its own category picker, all with request 1001;
                    // onActivityResult recognises the reply by result code 1001.
                    if (TYPE.ARTICLE == SEARCHTYPE) {
                        Intent intent = new Intent(SearchActivity.this, AritcleCategoryActivity.class);
                        startActivityForResult(intent, 1001);
                    } else if (TYPE.CELEBRITY == SEARCHTYPE) {
                        Intent intent = new Intent(SearchActivity.this, CelebrityCategoryActivity.class);
                        startActivityForResult(intent, 1001);
                    } else if (TYPE.ASSOCIATION == SEARCHTYPE) {
                        Intent intent = new Intent(SearchActivity.this, AssocationCateogryActivity.class);
                        startActivityForResult(intent, 1001);
                    }

                }
            });

            // Outside taps close the popup, and it gets a non-null background from getDrawable.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(getDrawable());
            //让popwindow获取焦点 ,默认为false
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ML.e("======onDismissListener");
                }
            });
        }
        // Labels show the stored filter names, falling back to the default label when a name is
        // null or empty.
        if (categoryName != null && categoryName.length() >= 1) {
            categoryTv.setText(categoryName);
        } else {
            categoryTv.setText("全部");
        }
        if (areaName != null && areaName.length() >= 1) {
            areaTv.setText(areaName);
        } else {
            areaTv.setText("全部");
        }
        // Shown full-size, anchored below the toolbar.
        popupWindow.showAsDropDown(mToolbar);
    }

    /**
     * Builds a transparent oval ShapeDrawable; the shape is invisible and only gives the popup a
     * background.
     */
    private Drawable getDrawable() {
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
        shapeDrawable.getPaint().setColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
        return shapeDrawable;
    }

    /**
     * Unlike the filter popup, this one is built anew on every call and sized to its content,
     * anchored below the type button.
     */
    void showPopupWindow(View anchor){
        View popupView=LayoutInflater.from(this).inflate(R.layout.popup_search_category,null);
        final PopupWindow popupWindow=new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        RadioButton article=popupView.findViewById(R.id.search_article);
        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice closes the popup and clears all filters, so ids picked for one type
                // are never sent with another. It then sets the type, relabels the button and
                // shows an empty ArrayAdapter so rows of the old type are not displayed.
                popupWindow.dismiss();
                categoryId = "";
                categoryName = "全部";
                areaId = "";
                areaName = "全部";
                categoryCelebirtyId = "";
                categoryCelebirtyName = "全部";

                SEARCHTYPE = TYPE.ARTICLE;
                serachCategory.setText("文章");
                listview.setAdapter(new ArrayAdapter(SearchActivity.this, R.layout.item_celebirty));
            }
        });
        RadioButton celebirty= popupView.findViewById(R.id.search_member);
        celebirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                categoryId = "";
                categoryName = "全部";
                areaId = "";
                areaName = "全部";
                categoryCelebirtyId = "";
                categoryCelebirtyName = "全部";
                SEARCHTYPE = TYPE.CELEBRITY;
                serachCategory.setText("名人");
                listview.setAdapter(new ArrayAdapter(SearchActivity.this, R.layout.item_celebirty));
            }
        });
        RadioButton association= popupView.findViewById(R.id.search_association);
        association.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                categoryId = "";
                categoryName = "全部";
                areaId = "";
                areaName = "全部";
                categoryCelebirtyId = "";
                categoryCelebirtyName = "全部";
                SEARCHTYPE = TYPE.ASSOCIATION;
                serachCategory.setText("协会");
                listview.setAdapter(new ArrayAdapter(SearchActivity.this, R.layout.item_celebirty));
            }
        });
        popupWindow.setTouchable(true);
        // An empty BitmapDrawable gives the popup a background. The touch interceptor returns
        // false, so touches get the popup's normal handling.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        popupWindow.showAsDropDown(anchor);
    }
}
