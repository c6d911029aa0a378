/*
 * Shows one comment at the top of a list with the paged replies to it, and lets the user reply or
 * delete. The top comment arrives in intent extras, and its id, defaultId, is the key for loading
 * replies and the default reply target. Every way of replying opens the same bottom sheet, set up
 * by initView, after storing the target in id: null means the top comment, a tapped row means that
 * reply. refreshData fetches the page in pageNumber and either replaces or appends, and a
 * successful post resets to page 1 and reloads. Deleting a reply sets isDelete so the toolbar's
 * back action returns RESULT_OK.
 */
package com.brabenia.associationassistant.ui.comment.showComment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.HeaderCommentDetailBinding;
import com.brabenia.associationassistant.databinding.HeaderHotCommentTextviewBinding;
import com.brabenia.associationassistant.databinding.ItemCommentDetailBinding;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.view.view.BottomDialog;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetail4ArticleActivity extends BaseActivity {

    /**
     * The open reply sheet, or null; set to null on close and after posting so the next tap builds
     * a fresh one.
     */
    private BottomDialog dialog = null;
    @BindView(R.id.list_view)
    LoadMoreListView listView;
    /**
     * Next replies page to fetch; set to 1 in onCreate and after each post, and advanced by
     * refreshData after every non-null response.
     */
    private int pageNumber;
    /**
     * Reply target chosen by the last tap; null falls back to defaultId when sending.
     */
    private String id;
    private String defaultId;
    private String completeImg;
    private String message;
    private String name;
    private String userId;
    private String modifydate;
    private boolean isDelete;
    /**
     * Last response from refreshData, stored as received, possibly null.
     */
    CommentResultModel comModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detali_list_view);
        ButterKnife.bind(this);
        setTitle("回复评论");
        mToolbar.setNavigationOnClickListener(v -> {
            // Reports a change only if a reply was deleted on this screen; otherwise finishes
            // without setting a result.
            if (isDelete) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                finish();
            }
        });
        pageNumber = 1;

        Intent intentsuoxie = getIntent();

        // Id of the top comment; used to load its replies, as the default reply target and for
        // deleting the top comment.
        defaultId = getIntent().getStringExtra("id");
        completeImg = intentsuoxie.getStringExtra("coverpicture");
        message = intentsuoxie.getStringExtra("message");
        modifydate = intentsuoxie.getStringExtra("modifydate");
        name = intentsuoxie.getStringExtra("name");
        userId = intentsuoxie.getStringExtra("userId");

        detailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_comment_detail, null, false);
        detailBinding.setCoverPicture(completeImg);
        detailBinding.setName(name);
        detailBinding.setUserId(userId);
        detailBinding.setMessage(message);
        detailBinding.setDate(modifydate);
        // Delete on the header removes the top comment itself; on success the screen finishes with
        // RESULT_OK.
        detailBinding.tvDelete.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("是否删除评论");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setPositiveButton("确定", (dialog, which) -> {
                ArticleApi.getInstance().commentDelete(defaultId).subscribe(o -> {
                    Ts.showShortTime("删除成功");
                    setResult(RESULT_OK, new Intent());
                    finish();
                }, e -> Ts.showShortTime(e.getLocalizedMessage()));
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        });
        detailBinding.textviewRecomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any row target so the reply goes to the top comment.
                id = null;
                // Builds a sheet only when none is showing, so repeated taps do not stack sheets.
                if (dialog == null || !dialog.isAdded()) {
                    dialog = BottomDialog.create(getSupportFragmentManager())
                            .setLayoutRes(R.layout.dialog_comment_view)               //dialog布局文件id
                            .setViewListener(new BottomDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {
                                    initView(v);
                                }
                            })
                            .setDimAmount(0.6f)            //灰色的背景，范围0-1
                            .setCancelOutside(true)         //点击外部dialog消失
                            .setTag("comment");
                    dialog.show();
                }

            }
        });


        HeaderHotCommentTextviewBinding binding2 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_hot_comment_textview, null, false);
        adapter = new MyAdapter(this, new ArrayList(0));
        listView.setAdapter(adapter);
        // Two header rows sit above the replies, so list positions are offset from adapter
        // positions; item clicks therefore read items through parent.getAdapter(), which accounts
        // for the headers.
        listView.addHeaderView(detailBinding.getRoot());
        listView.addHeaderView(binding2.getRoot());

        listView.setOnItemClickListener((parent, view, position, id) -> {
            Log.i(getPackageName(), position + " : " + parent.getAdapter().getItem(position));
            CommentSingleBean model = (CommentSingleBean) parent.getAdapter().getItem(position);
            // A null item, such as a header row, makes the reply target the top comment.
            if (model == null) {
                this.id = defaultId;
            } else {
                this.id = model.getId();
            }
            // id is set before the sheet opens because the send button reads it only when tapped.
            if (dialog == null || !dialog.isAdded()) {
                dialog = BottomDialog.create(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_comment_view)               //dialog布局文件id
                        .setViewListener(v -> initView(v))
                        .setDimAmount(0.6f)            //灰色的背景，范围0-1
                        .setCancelOutside(true)         //点击外部dialog消失
                        .setTag("comment");
                dialog.show();
            }


        });


        listView.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {

                refreshData();

            }
        });


        tvReply = findViewById(R.id.tvReply);

        tvReply.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                id = null;
                if (dialog == null || !dialog.isAdded()) {
                    dialog = BottomDialog.create(getSupportFragmentManager())
                            .setLayoutRes(R.layout.dialog_comment_view)               //dialog布局文件id
                            .setViewListener(new BottomDialog.ViewListener() {
                                @Override
                                public void bindView(View v) {

                                    initView(v);

                                }

                            })

                            .setDimAmount(0.6f)            //灰色的背景，范围0-1

                            .setCancelOutside(true)         //点击外部dialog消失

                            .setTag("comment");
                    dialog.show();
                }
            }

        });


        listView.activateMoreRefresh();

    }

    /**
     * Wires a freshly inflated reply sheet: send is enabled only for non-empty text, the close
     * button drops the sheet, the keyboard is raised and send posts the text to the chosen target.
     */
    private void initView(View v) {
        EditText mEditText = v.findViewById(R.id.edit_text);
        TextView mButton = v.findViewById(R.id.comment_btn);
        TextView mCloseBtn = v.findViewById(R.id.close_btn);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only after the text changes, so the button's state before the first
                // keystroke comes from the layout.
                if (TextUtils.isEmpty(s.toString())) {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn);
                    mButton.setEnabled(false);
                } else {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn_pressed);
                    mButton.setEnabled(true);
                }
            }

        });
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Dropping the reference lets the next reply tap create a new sheet.
                dialog = null;


            }
        });

        //弹出软件盘
        mEditText.post(() -> {

            // Deferred with post so the keyboard is requested after the sheet's view is attached
            // and can take input.
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditText, 0);
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String idSt;
                // No row target means a reply to the top comment.
                if (id == null) {
                    idSt = defaultId;
                } else {
                    idSt = id;
                }

                // Login is checked on send, not on opening the sheet, so the sheet stays open with
                // its text.
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showLongTime("请先登录");
                    return;
                }

                Api.getInstance().commentCommit4Comment(mEditText.getText().toString(),
                        idSt, new ProgressSubscriber(new SubscriberOnNextListener<ConsultingModel>() {
                            @Override
                            public void onNext(ConsultingModel consultingModel) {

                                // On success the sheet is closed and the list reloaded from page 1
                                // so the new reply appears.
                                dialog.dismiss();
                                dialog = null;
                                Ts.showLongTime("发表成功");
                                mEditText.setText("");
                                pageNumber = 1;
                                refreshData();
                                id = null;
                            }
                        }, CommentDetail4ArticleActivity.this));
            }
        });

    }


    private HeaderCommentDetailBinding detailBinding;

    /**
     * Fetches replies for defaultId at pageNumber; page 1 replaces the adapter data, later pages
     * append, and pageNumber advances after either.
     */
    public void refreshData() {
        Api.getInstance().commentDetail(pageNumber, defaultId, new ProgressSubscriber(new SubscriberOnNextListener<CommentResultModel>() {
            @Override
            public void onNext(CommentResultModel comModel) {
                CommentDetail4ArticleActivity.this.comModel = comModel;
                // A null body or result list stops load-more and leaves pageNumber unchanged.
                if (comModel == null || comModel.getResults() == null) {
                    listView.noMoreData();
                    return;
                }

                // The first page replaces the list and re-arms load-more only while more pages
                // remain.
                if (pageNumber == 1) {
                    adapter.refresh(comModel.getResults());
                    pageNumber++;
                    if (comModel.getTotalPages() > comModel.getPageNumber()) {
                        listView.doneMore();
                    } else {
                        listView.noMoreData();
                    }
                    return;
                }

                // With totalPages 3, a reported page 3 stops load-more. Results are
                // appended in both branches.
                if (comModel.getTotalPages() > comModel.getPageNumber()) {
                    listView.doneMore();
                    adapter.addData(comModel.getResults());
                } else {
                    listView.noMoreData();
                    adapter.addData(comModel.getResults());
                }

                pageNumber++;
            }
        }, this));
    }

    /**
     * Row adapter for replies; each row gets the activity and its position so its delete control
     * can reach deleteOnClick.
     */
    static class MyAdapter extends MyBaseAdapter<CommentSingleBean, View> {

        public MyAdapter(Context context, List list) {
            super(context, list);
        }

        ItemCommentDetailBinding binding;

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            if (view == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_comment_detail, viewGroup, false);
                view = binding.getRoot();
                view.setTag(binding);
            } else {
                binding = (ItemCommentDetailBinding) view.getTag();
            }
            // Position is stored on every bind, not only on inflation, because recycled rows show
            // different items; deleteOnClick reads it back as an int.
            binding.tvDelete.setTag(position);
            // The cast requires the adapter to be built with this activity as its context.
            binding.setActivity((CommentDetail4ArticleActivity) context);
            binding.setModel(getItem(position));


            return binding.getRoot();
        }

    }

    private MyAdapter adapter;
    private TextView tvReply;


    /**
     * Deletes, after confirmation, the reply whose adapter index is in the clicked view's tag;
     * that index counts from the first reply, not from the list's headers.
     */
    public void deleteOnClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除评论");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("确定", (dialog, which) -> {
            int position = (int) v.getTag();
            CommentSingleBean model = adapter.list.get(position);

            ArticleApi.getInstance().commentDelete(model.getId()).subscribe(o -> {
                Ts.showShortTime("删除成功");
                // Removes the row locally by the captured index without reloading the page.
                adapter.list.remove(position);
                adapter.notifyDataSetChanged();
                isDelete = true;
            }, e -> Ts.showShortTime(e.getLocalizedMessage()));

        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

}
