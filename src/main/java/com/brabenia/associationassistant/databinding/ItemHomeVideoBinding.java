/*
 * Base binding for the item_home_video layout. It holds seven view handles, the bindable
 * ArticleHotDetailEntityV6 slot mDataBean, and static factories that inflate the layout or bind an
 * existing view. The subclass constructor supplies the views and implements the abstract
 * setDataBean, while getDataBean returns the last stored value. The deprecated overloads take an
 * explicit component, and the others pass the default one.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV6;

public abstract class ItemHomeVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivEsscen;
    /**
     * Despite its name, this field is typed as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout percentRelativeLayout;
    @NonNull
    public final TextView textViewAuther;
    @NonNull
    public final TextView textViewTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Bindable slot that the subclass writes in setDataBean and reads when filling the views.
     */
    @Bindable
    protected ArticleHotDetailEntityV6 mDataBean;

    protected ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView4
        , ImageView ivCover
        , ImageView ivEsscen
        , ConstraintLayout percentRelativeLayout
        , TextView textViewAuther
        , TextView textViewTime
        , TextView tvTitle
        ) {
        // Each handle is final, so it is stored once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.ivCover = ivCover;
        this.ivEsscen = ivEsscen;
        this.percentRelativeLayout = percentRelativeLayout;
        this.textViewAuther = textViewAuther;
        this.textViewTime = textViewTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setDataBean(@Nullable ArticleHotDetailEntityV6 DataBean);

    @Nullable
    public ArticleHotDetailEntityV6 getDataBean() {
        return mDataBean;
    }

    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the item is not added
        // to it.
        return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
    }
    public static ItemHomeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library associates with this layout id for the view, cast to
        // this type.
        return (ItemHomeVideoBinding)bind(component, view, R.layout.item_home_video);
    }
}
