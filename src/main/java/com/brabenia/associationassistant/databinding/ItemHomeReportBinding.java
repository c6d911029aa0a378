/*
 * Declares the typed view handles and the model slot for the item_home_report layout, plus static
 * factories that inflate or wrap that layout. Subclasses receive the four views through the
 * constructor and must implement setModel, while getModel returns the last value stored in mModel.
 * The non-deprecated inflate and bind overloads delegate to their component-taking versions,
 * passing the default component.
 */
package com.brabenia.associationassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleHotDetailEntityV5;

public abstract class ItemHomeReportBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll00;
    @NonNull
    public final TextView reportContentTv;
    @NonNull
    public final LinearLayout reportLl;
    @NonNull
    public final TextView reportNameTv;

    /**
     * Marked bindable so property-change notifications can be raised for it; subclasses write it
     * in setModel.
     */
    @Bindable
    protected ArticleHotDetailEntityV5 mModel;

    protected ItemHomeReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll00
        , TextView reportContentTv
        , LinearLayout reportLl
        , TextView reportNameTv
        ) {
        // The local field count tells the parent how many observable expressions this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll00 = ll00;
        this.reportContentTv = reportContentTv;
        this.reportLl = reportLl;
        this.reportNameTv = reportNameTv;
    }
    public abstract void setModel(@Nullable ArticleHotDetailEntityV5 Model);

    @Nullable
    public ArticleHotDetailEntityV5 getModel() {
        return mModel;
    }

    @NonNull
    public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated item is
        // not added to it.
        return ViewDataBinding.<ItemHomeReportBinding>inflateInternal(inflater, R.layout.item_home_report, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because no parent is given, the inflated root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemHomeReportBinding>inflateInternal(inflater, R.layout.item_home_report, null, false, component);
    }
    public static ItemHomeReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the library maps to this layout id for the given view to this
        // type.
        return (ItemHomeReportBinding)bind(component, view, R.layout.item_home_report);
    }
}
