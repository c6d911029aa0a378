/*
 * Shows a paged list of comments on one video and lets a logged-in user post a new one. initUI
 * builds the view once and sets a load-more listener that requests page pageNumber of "video"
 * comments through Api and adds the results to MyAdapter. initData starts the first load only when
 * the adapter is empty. Tapping a row opens the comment detail screen, passing that row's fields
 * as extras. The reply button opens a bottom dialog whose send button saves the text, then resets
 * pageNumber to 1 and reloads, so the list is cleared and refilled.
 */
package com.brabenia.associationassistant.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.MyTextWather;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBinding;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.view.view.BottomDialog;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentFragment extends BaseFragment {
    private MyAdapter myAdapter;

    /**
     * Passed unchanged to both the list request and the save request, so it must be set before
     * initData triggers the first load.
     */
    public String videoId;

    private TextView tvReply;
    /**
     * Holds the most recent bottom dialog; it is replaced on each reply tap, and the close and
     * send handlers dismiss whichever one is current.
     */
    BottomDialog dialog;

    LoadMoreListView mListview;

    /**
     * Next page to request, starting at 1; it grows after each non-null page and is reset to 1
     * after a post so the next load replaces the list.
     */
    int pageNumber = 1;

    private VideoDetailModel videoBean;

    public void setVideoBean(VideoDetailModel videoBean) {
        this.videoBean = videoBean;
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // rootView is kept between calls, so views and listeners are built only the first time;
        // later calls return the same view with the adapter's rows intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_comment, container, false);

            tvReply = rootView.findViewById(R.id.tvReply);
            tvReply.setOnClickListener(v -> {
                // Touches outside do not close this dialog; initBootDialogView wires the inflated
                // dialog_comment_view layout each time a dialog is shown.
                dialog = BottomDialog.create(getFragmentManager())
                        .setLayoutRes(R.layout.dialog_comment_view)
                        .setViewListener(view -> initBootDialogView(view))
                        .setDimAmount(0.6f)
                        .setCancelOutside(false)
                        .setTag("comment")
                        .show();

            });

            myAdapter = new MyAdapter(getActivity(), new ArrayList<>(0));

            mListview = rootView.findViewById(R.id.listview);
            mListview.setAdapter(myAdapter);
            mListview.setOnItemClickListener((parent, view1, position, id) -> {
                CommentSingleBean bean = (CommentSingleBean) parent.getAdapter().getItem(position);
                // Rows whose item is null open nothing.
                if (bean == null) return;
                Intent intent = new Intent(getActivity(), CommentDetail4ArticleActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("userId", bean.getUserId());
                intent.putExtra("coverpicture", bean.getCompleteImg());
                intent.putExtra("name", bean.getUserName());
                intent.putExtra("message", bean.getMessage());
                intent.putExtra("modifydate", bean.getModifyDate());
                startActivity(intent);
            });
            mListview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
                @Override
                public void onLoadMore() {
                    Api.getInstance().commentList4Article(videoId,
                            "video",
                            pageNumber,
                            new BaseSubscriber<CommentResultModel>() {
                                @Override
                                public void onNext(CommentResultModel model) {
                                    // Page 1 means a fresh load (the first one or one after a
                                    // post), so existing rows are dropped before the new ones are
                                    // added.
                                    if (pageNumber == 1) {
                                        myAdapter.cleanData();
                                    }
                                    if (model != null && model.getResults() != null) {
                                        myAdapter.addData(model.getResults());
                                        pageNumber++;
                                        // A full page is taken to be 20 items: a page of 7 marks
                                        // the end and stops further requests, while a page of 20
                                        // leaves loading on for the next page.
                                        if (model.getResults().size() < 20) {
                                            mListview.noMoreData();
                                        }
                                        mListview.doneMore();
                                    } else {
                                        // A null model or result list also ends paging; the toast
                                        // appears only when pageNumber is above 2, meaning at
                                        // least two pages have loaded (after pages 1 and 2 it is
                                        // 3).
                                        mListview.noMoreData();
                                        if (pageNumber > 2) {
                                            Ts.showLongTime("所有评论已经加载完成");
                                        }
                                    }
                                }
                            });
                }

            });
        }
        return rootView;
    }

    @Override
    public void initData() {
        // Loading starts only when no rows are held, so coming back to a filled fragment does not
        // refetch.
        if (myAdapter.getCount() == 0) {
            mListview.activateMoreRefresh();
        }
    }

    class MyAdapter extends MyBaseAdapter<CommentSingleBean, View> {
        ItemArticleCommentBinding itemCommentBinding;

        public MyAdapter(Context context, List<CommentSingleBean> datas) {
            super(context, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates a binding and stores it in the view's tag; a recycled row takes
            // it back from the tag, so itemCommentBinding always belongs to the row being filled.
            if (convertView == null) {
                itemCommentBinding = (ItemArticleCommentBinding) DataBindingUtil.inflate(mInflater, R.layout.item_article_comment, parent, false);
                convertView = itemCommentBinding.getRoot();
                convertView.setTag(itemCommentBinding);
            } else {
                ItemArticleCommentBinding binding = (ItemArticleCommentBinding) convertView.getTag();
                itemCommentBinding = binding;
            }
            CommentSingleBean bean = getItem(position);
            itemCommentBinding.setModel(bean);
            return convertView;
        }
    }

    private void initBootDialogView(View bootDialogView) {
        EditText editText = bootDialogView.findViewById(R.id.edit_text);
        TextView closeButton = bootDialogView.findViewById(R.id.close_btn);
        TextView mButton = bootDialogView.findViewById(R.id.comment_btn);
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        editText.addTextChangedListener(new MyTextWather() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The send button is enabled, with the pressed background, only while the field
                // holds text, so an empty comment cannot be sent.
                if (TextUtils.isEmpty(s.toString())) {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn);
                    mButton.setEnabled(false);
                } else {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn_pressed);
                    mButton.setEnabled(true);
                }
            }
        });

        // Posting defers the keyboard request until the field has been laid out in the dialog.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        });
        mButton.setOnClickListener(v -> {
            // Without a login the text is not sent and the dialog stays open.
            if (!UserModel.getInstant().isLogin()) {
                Ts.showLongTime("请先登录");
                return;
            }
            Api.getInstance().saveComment(editText.getText().toString(),
                    videoId,
                    "video",
                    "0",
                    new ProgressSubscriber<>(new SubscriberOnNextListener<ConsultingModel>() {
                        @Override
                        public void onNext(ConsultingModel bean) {
                            dialog.dismiss();
                            Ts.showLongTime("发表成功");
                            // Resetting to page 1 and reactivating loading makes onLoadMore fetch
                            // page 1 again, and its onNext clears the list before refilling it, so
                            // the new comment appears.
                            pageNumber = 1;
                            mListview.activateMoreRefresh();
                        }
                    }, getActivity()));
        });
    }
}
