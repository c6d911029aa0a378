/*
 * Gives typed access to the views of the item_article_comment layout and to the CommentSingleBean
 * shown in them. The static inflate and bind methods create an instance from that layout resource,
 * using DataBindingUtil's default component when the caller passes none.
 * ItemArticleCommentBindingImpl implements setModel and copies the bean's values into the exposed
 * views.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.CommentSingleBean;

public abstract class ItemArticleCommentBinding extends ViewDataBinding {

    /**
     * Each view is resolved once, when the binding is built, and the reference never changes
     * afterwards, so callers can hold these references for the life of the row.
     */
    public final ImageView imageViewIcon;
    public final TextView textViewAuther;
    public final TextView textviewContent;
    public final TextView textviewPoint;
    public final TextView textviewRecomment;
    public final TextView textviewTime;
    /**
     * Holds the last bean handed to setModel; getModel returns it unchanged, and it is null until
     * a bean is assigned.
     */
    @Bindable
    protected CommentSingleBean mModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; each view
     * argument is stored in the field of the same name.
     */
    protected ItemArticleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewIcon, TextView textViewAuther, TextView textviewContent, TextView textviewPoint, TextView textviewRecomment, TextView textviewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewAuther = textViewAuther;
        this.textviewContent = textviewContent;
        this.textviewPoint = textviewPoint;
        this.textviewRecomment = textviewRecomment;
        this.textviewTime = textviewTime;
    }

    /**
     * Left abstract so the concrete binding can mark itself dirty and schedule a refresh whenever
     * the bean changes.
     */
    public abstract void setModel(CommentSingleBean model);

    public CommentSingleBean getModel() {
        return mModel;
    }

    /**
     * This is the preferred form: it fills in the default component and passes attachToRoot
     * through unchanged to the four-argument form.
     */
    public static ItemArticleCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemArticleCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemArticleCommentBinding>inflateInternal(inflater, R.layout.item_article_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container itself.
     */
    public static ItemArticleCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemArticleCommentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemArticleCommentBinding>inflateInternal(inflater, R.layout.item_article_comment, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast in the component form holds only if the view
     * came from item_article_comment.
     */
    public static ItemArticleCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemArticleCommentBinding bind(View view, Object component) {
        return (ItemArticleCommentBinding)bind(component, view, R.layout.item_article_comment);
    }
}
