/*
 * Declares the typed view handles and the model slot for the item_comment layout, along with
 * static inflate and bind factories. The factories without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_comment and cast the result. A
 * subclass implements setModel and passes the eight looked-up views into the constructor.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.CommentSingleBean;

public abstract class ItemCommentBinding extends ViewDataBinding {
    /**
     * The eight view fields are final and set once in the constructor. relativeLayout and
     * textViewTitle1 are exposed for direct use, but the subclass binds no model data to them.
     */
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textViewAuther;
    @NonNull
    public final TextView textViewOriginalComment;
    @NonNull
    public final TextView textViewReplyComment;
    @NonNull
    public final TextView textViewTime;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewTitle1;
    /**
     * Holds the last CommentSingleBean given to setModel. getModel returns it unchanged, and it
     * may be null.
     */
    @Bindable
    protected CommentSingleBean mModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * tracks. The views are stored exactly as passed.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewIcon, RelativeLayout relativeLayout, TextView textViewAuther,
        TextView textViewOriginalComment, TextView textViewReplyComment, TextView textViewTime,
        TextView textViewTitle, TextView textViewTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.relativeLayout = relativeLayout;
        this.textViewAuther = textViewAuther;
        this.textViewOriginalComment = textViewOriginalComment;
        this.textViewReplyComment = textViewReplyComment;
        this.textViewTime = textViewTime;
        this.textViewTitle = textViewTitle;
        this.textViewTitle1 = textViewTitle1;
    }

    public abstract void setModel(@Nullable CommentSingleBean Model);

    @Nullable
    public CommentSingleBean getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
    }

    /**
     * Binds an existing view and expects it to be inflated from item_comment, because that layout
     * id is fixed in the call.
     */
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
    }

    }
