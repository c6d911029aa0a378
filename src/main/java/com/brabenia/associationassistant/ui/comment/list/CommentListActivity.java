/*
 * Shows a paged, pull-to-refresh list of comments and lets the user act on one through an options
 * dialog. Pull-to-refresh resets the page to 1 and load-more keeps the current page, and both go
 * through initdata. Its response either replaces the adapter's data (page 1) or appends to it,
 * then tells the list whether more pages exist. Tapping a row records its position and shows a
 * cached dialog whose three options open the comment's replies, a reply screen with the comment's
 * id as parent, or the screen for the thing the comment belongs to.
 */
package com.brabenia.associationassistant.ui.comment.list;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.comment.commentAction.CommentActionActivity;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetailActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;

public class CommentListActivity extends BaseActivity {
    private CommentAdapter adapter;
    private LoadMoreListView listview;
    /**
     * Next page to request. It starts at 1, is reset to 1 on pull-to-refresh and is set to the page
     * after the one each response reports.
     */
    private int pageNumber = 1;
    private SwipeRefreshLayout swiperefreshlayout;
    /**
     * Built once in dialog2 and reused for every later row tap.
     */
    AlertDialog.Builder builder;
    // position of the item the cached dialog currently acts on
    private int selectedPosition;

    /**
     * Dialog options; the click listener matches them by index, 0 to 2, so reordering this array
     * changes which action each entry triggers.
     */
    final String items[] = {"查看回复","回复","查看主题"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_refresh);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("评论列表");
        swiperefreshlayout = findViewById(R.id.swipe_refresh_layout);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        listview = findViewById(R.id.list_view);

        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the response handler replace the list rather than append to it.
                pageNumber = 1;
                initdata();

            }
        });
        // Starts empty; data arrives only through initdata's responses.
        adapter = new CommentAdapter(this, new ArrayList(0));
        listview.setAdapter(adapter);
        listview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                // No page reset here: pageNumber already holds the page after the last one loaded.
                initdata();
            }
        });


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The row position is passed on and used as the index into the adapter's items.
                dialog2(i);
            }
        });

        // First load; pageNumber is 1 here, so the response replaces the empty list.
        initdata();
    }

    /**
     * Requests the comments page named by pageNumber; the handler below runs on success and
     * updates the list and pageNumber.
     */
    void initdata() {
        Api.getInstance().commentList(pageNumber, new ProgressSubscriber(new SubscriberOnNextListener<CommentResultModel>() {
            @Override
            public void onNext(CommentResultModel model) {
                // Stops the refresh spinner on every success, whether the call came from
                // pull-to-refresh or load-more.
                swiperefreshlayout.setRefreshing(false);
                // The page number reported by the response decides replace versus append, not the
                // one that was requested.
                if (model.getPageNumber()==1){
                    adapter.refresh(model.getResults());
                    listview.setAdapter(adapter);
                }else {
                    adapter.addData(model.getResults());
                    adapter.notifyDataSetChanged();
                }
                // For example, page 2 of 2 shows the no-more-data footer, while page 1 of 3 lets
                // the list ask for more.
                if (model.getPageNumber() >= model.getTotalPages()){
                    listview.noMoreData("没有更多数据了");
                }else {
                    listview.doneMore();
                }
                // Set from the page the response reports, so pageNumber always names the next page
                // to fetch.
                pageNumber = model.getPageNumber() + 1;
            }

        }, this));
    }

    /**
     * Shows the item-actions dialog for a row. The builder and its listeners are made on the first
     * call only; later calls just update selectedPosition and show the same builder again.
     */
    private void dialog2(final int itemPosition){

        // Stored in a field because the click listener below is created once and would otherwise
        // keep the position from the first call.
        selectedPosition = itemPosition;
        if (builder == null ) {
            builder = new AlertDialog.Builder(CommentListActivity.this);
            builder.setTitle("操作");
            builder.setItems(items, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // which is the index into items; 0 opens the comment's detail screen with the
                    // whole comment passed under commentModel.
                    if (which == 0) {
                        Intent intent = new Intent(CommentListActivity.this, CommentDetailActivity.class);
                        intent.putExtra("commentModel", (Parcelable) adapter.getItem(selectedPosition));
                        startActivity(intent);
                    }else if(which == 1){
                        // The selected comment's id is passed as parentId so the new comment is
                        // attached to it.
                        Intent intent = new Intent(CommentListActivity.this, CommentActionActivity.class);
                        intent.putExtra("parentId",adapter.getItem(selectedPosition).getId());
                        startActivity(intent);
                    }else if(which == 2){
                        // Option 2 dispatches on the comment's thing type; each known type opens
                        // its own detail screen with the thing's id and name, and any other type
                        // opens nothing.
                        if (adapter.getItem(selectedPosition).getThingType().equals("celebrity")) {
                            Intent intent = new Intent(CommentListActivity.this, CelebirtyDetailActivity.class);
                            intent.putExtra("id", adapter.getItem(selectedPosition).getThingId());
                            intent.putExtra("title", adapter.getItem(selectedPosition).getThingName());
                            intent.putExtra("subTitle", adapter.getItem(selectedPosition).getMessage());
                            intent.putExtra("imgUrl", adapter.getItem(selectedPosition).getCompleteImg());
                            startActivity(intent);
                        } else if (adapter.getItem(selectedPosition).getThingType().equals("report")) {

                            Intent intent = new Intent(CommentListActivity.this, ReportDetailActivity.class);
                            intent.putExtra("id", adapter.getItem(selectedPosition).getThingId());
                            intent.putExtra("title", adapter.getItem(selectedPosition).getThingName());
                            startActivity(intent);

                        } else if (adapter.getItem(selectedPosition).getThingType().equals("article")) {

                            Intent intent = new Intent(CommentListActivity.this, ArticleDetailActivity.class);
                            intent.putExtra("id", adapter.getItem(selectedPosition).getThingId());
                            intent.putExtra("title", adapter.getItem(selectedPosition).getThingName());
                            intent.putExtra("subTitle", adapter.getItem(selectedPosition).getMessage());
                            intent.putExtra("imgUrl", adapter.getItem(selectedPosition).getCompleteImg());
                            startActivity(intent);

                        } else if (adapter.getItem(selectedPosition).getThingType().equals("video")) {
                            Intent intent = new Intent(CommentListActivity.this, VideoDetailV2Activity.class);
                            intent.putExtra("id", adapter.getItem(selectedPosition).getThingId());
                            intent.putExtra("title", adapter.getItem(selectedPosition).getThingName());
                            intent.putExtra("subTitle", adapter.getItem(selectedPosition).getMessage());
                            intent.putExtra("imgUrl", adapter.getItem(selectedPosition).getCompleteImg());
                            startActivity(intent);
                        } else if (adapter.getItem(selectedPosition).getThingType().equals("posts")) {
                            // Posts have no native screen here and are opened in a web view whose
                            // URL is built from the thing id.
                            Intent intent = new Intent(CommentListActivity.this, SingleWebViewActivity.class);
                            intent.putExtra("url",
                                    "http://www.community-site.example/community/posts/detail?id=" + adapter.getItem(selectedPosition).getThingId());
                            startActivity(intent);
                        }
                    }


                }
            });

            // The positive button only dismisses, acting as cancel.
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create();
        }
        // Shows a dialog from the cached builder on each call.
        builder.show();
    }
}
