/*
 * Gives typed access to the eighteen views of the item_article_commentv2 layout and to the two
 * values the layout binds: a CommentResultV1Model and an
 * ArticleDetailV1Adapter.CommentItemViewHolder. The views arrive through the protected constructor
 * and stay fixed. setModel and setHolders are left to a concrete subclass, while the getters
 * return whatever was last stored. Static inflate and bind methods build instances from the layout
 * resource and fall back to DataBindingUtil's default component.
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
import com.brabenia.associationassistant.adapter.ArticleDetailV1Adapter;
import com.brabenia.associationassistant.model.CommentResultV1Model;

public abstract class ItemArticleCommentv2Binding extends ViewDataBinding {

    public final ImageView imageViewIcon;
    public final TextView textViewAuther;
    public final TextView textviewContent;
    /**
     * The recomment and recomment-name views are numbered 0 to 3, while the delete views further
     * down are numbered 1 to 4.
     */
    public final TextView textviewRecomment0;
    public final TextView textviewRecomment1;
    public final TextView textviewRecomment2;
    public final TextView textviewRecomment3;
    public final TextView textviewRecommentAll;
    public final TextView textviewRecommentName0;
    public final TextView textviewRecommentName1;
    public final TextView textviewRecommentName2;
    public final TextView textviewRecommentName3;
    public final TextView textviewTime;
    public final TextView tvComment1Del;
    public final TextView tvComment2Del;
    public final TextView tvComment3Del;
    public final TextView tvComment4Del;
    public final TextView tvParentDelete;
    /**
     * Null until assigned; getModel returns it without copying.
     */
    @Bindable
    protected CommentResultV1Model mModel;
    /**
     * A second bindable variable, so the layout can refer to the adapter's row holder as well as
     * to the model; it is also null until assigned.
     */
    @Bindable
    protected ArticleDetailV1Adapter.CommentItemViewHolder mHolders;

    /**
     * Takes the views in a fixed argument order that must match the assignments below; swapping
     * two TextView arguments still compiles but puts a view in the wrong field.
     */
    protected ItemArticleCommentv2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewIcon, TextView textViewAuther, TextView textviewContent, TextView textviewRecomment0, TextView textviewRecomment1, TextView textviewRecomment2, TextView textviewRecomment3, TextView textviewRecommentAll, TextView textviewRecommentName0, TextView textviewRecommentName1, TextView textviewRecommentName2, TextView textviewRecommentName3, TextView textviewTime, TextView tvComment1Del, TextView tvComment2Del, TextView tvComment3Del, TextView tvComment4Del, TextView tvParentDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewAuther = textViewAuther;
        this.textviewContent = textviewContent;
        this.textviewRecomment0 = textviewRecomment0;
        this.textviewRecomment1 = textviewRecomment1;
        this.textviewRecomment2 = textviewRecomment2;
        this.textviewRecomment3 = textviewRecomment3;
        this.textviewRecommentAll = textviewRecommentAll;
        this.textviewRecommentName0 = textviewRecommentName0;
        this.textviewRecommentName1 = textviewRecommentName1;
        this.textviewRecommentName2 = textviewRecommentName2;
        this.textviewRecommentName3 = textviewRecommentName3;
        this.textviewTime = textviewTime;
        this.tvComment1Del = tvComment1Del;
        this.tvComment2Del = tvComment2Del;
        this.tvComment3Del = tvComment3Del;
        this.tvComment4Del = tvComment4Del;
        this.tvParentDelete = tvParentDelete;
    }

    public abstract void setModel(CommentResultV1Model model);

    public CommentResultV1Model getModel() {
        return mModel;
    }

    /**
     * Abstract like setModel, so the concrete binding decides how a new holder triggers a refresh
     * of the views.
     */
    public abstract void setHolders(ArticleDetailV1Adapter.CommentItemViewHolder holders);

    public ArticleDetailV1Adapter.CommentItemViewHolder getHolders() {
        return mHolders;
    }

    /**
     * This is the preferred entry point; it delegates to the four-argument form with the default
     * component.
     */
    public static ItemArticleCommentv2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemArticleCommentv2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Marked deprecated; the overloads without a component argument reach it by passing the
        // default component.
        return ViewDataBinding.<ItemArticleCommentv2Binding>inflateInternal(inflater, R.layout.item_article_commentv2, root, attachToRoot, component);
    }

    public static ItemArticleCommentv2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemArticleCommentv2Binding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and no attach, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ItemArticleCommentv2Binding>inflateInternal(inflater, R.layout.item_article_commentv2, null, false, component);
    }

    public static ItemArticleCommentv2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemArticleCommentv2Binding bind(View view, Object component) {
        // The cast holds only when the view was inflated from item_article_commentv2.
        return (ItemArticleCommentv2Binding)bind(component, view, R.layout.item_article_commentv2);
    }
}
