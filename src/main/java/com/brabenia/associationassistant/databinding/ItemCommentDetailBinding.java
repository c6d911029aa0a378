/*
 * Connects the comment-detail list row layout to a comment object and the activity that handles
 * deleting it, exposing each view in the row as a field. The static inflate and bind methods give
 * callers an instance without knowing the subclass that does the actual binding. The subclass
 * takes the values passed to setModel and setActivity and pushes them into the views. getModel and
 * getActivity hand back whatever was last set.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;

/**
 * Abstract holder for the views and bindable variables of R.layout.item_comment_detail. The
 * concrete subclass supplies the setters and the view updates.
 */
public abstract class ItemCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewAuther;
    @NonNull
    public final TextView textviewContent;
    @NonNull
    public final TextView textviewPoint;
    @NonNull
    public final TextView textviewPoint1;
    @NonNull
    public final TextView textviewRecomment;
    @NonNull
    public final TextView textviewTime;
    @NonNull
    public final TextView tvDelete;
    /**
     * Comment shown in this row. Only the subclass setter assigns it, so it stays null until
     * setModel is called.
     */
    @Bindable
    protected CommentSingleBean mModel;
    /**
     * Activity whose deleteOnClick handles taps on tvDelete. It stays null until setActivity is
     * called, and while null no delete listener is attached.
     */
    @Bindable
    protected CommentDetail4ArticleActivity mActivity;

    /**
     * The subclass passes the views it found in the inflated layout, in this parameter order. The
     * base class keeps the binding component, root and local field count.
     */
    protected ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewIcon, TextView textViewAuther, TextView textviewContent,
        TextView textviewPoint, TextView textviewPoint1, TextView textviewRecomment,
        TextView textviewTime, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewAuther = textViewAuther;
        this.textviewContent = textviewContent;
        this.textviewPoint = textviewPoint;
        this.textviewPoint1 = textviewPoint1;
        this.textviewRecomment = textviewRecomment;
        this.textviewTime = textviewTime;
        this.tvDelete = tvDelete;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the views update
     * later rather than inside this call.
     */
    public abstract void setModel(@Nullable CommentSingleBean model);

    @Nullable
    public CommentSingleBean getModel() {
        return mModel;
    }

    /**
     * Works like setModel, but it changes only the delete click listener and not the row's text.
     */
    public abstract void setActivity(@Nullable CommentDetail4ArticleActivity activity);

    @Nullable
    public CommentDetail4ArticleActivity getActivity() {
        return mActivity;
    }

    /**
     * Inflates the row with the default binding component. When attachToRoot is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends up here or in the parent-less variant. Both pass
     * R.layout.item_comment_detail to ViewDataBinding.inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, null, false, bindingComponent);
    }

    /**
     * Binds an already-inflated view. The view must come from item_comment_detail, or the cast in
     * the overload below will not match.
     */
    public static ItemCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding for the binding of this layout on the given view and casts it to this
     * type.
     */
    @Deprecated
    public static ItemCommentDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemCommentDetailBinding)bind(bindingComponent, view, R.layout.item_comment_detail);
    }
}
