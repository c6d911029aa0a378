/*
 * Declares the binding type for a nearby-hotels layout with three hotel slots, each made of an
 * icon, a name, a price and a further TextView. It holds two bindable inputs: a HotelViewHolder of
 * handlers and a list of NearHotelBean entries. Each has a plain getter and an abstract setter.
 * The static inflate and bind methods resolve the item_scenic_detail_hotel layout through
 * ViewDataBinding and cast the result to this type, using DataBindingUtil's default component when
 * none is given.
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
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.ui.travel.detail.HotelViewHolder;

import java.util.List;

public abstract class ItemScenicDetailHotelBinding extends ViewDataBinding {

    /**
     * Bindable, so a change can be announced to observers of this binding; getHandlers returns it
     * unchanged.
     */
    @Bindable
    protected HotelViewHolder mHandlers;

    /**
     * The ImageView, TextView and price fields come in sets of three, one per hotel slot, such as
     * ivIcon1, tvName1 and tvPrice for the first slot.
     */
    public final ImageView ivIcon1;

    public final ImageView ivIcon2;

    public final ImageView ivIcon3;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView tvName1;

    public final TextView tvName2;

    public final TextView tvName3;

    public final TextView tvPrice;

    public final TextView tvPrice2;

    public final TextView tvPrice3;

    /**
     * Bindable list of hotels shown in the three slots; getList returns the last list stored here,
     * and that may be null.
     */
    @Bindable
    protected List<ScenicDetailModel.NearHotelBean> mList;
    protected ItemScenicDetailHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
                                           TextView textView1, TextView textView2, TextView textView3,
                                           TextView tvName1, TextView tvName2, TextView tvName3,
                                           TextView tvPrice, TextView tvPrice2, TextView tvPrice3) {
        // The local field count comes from the caller and fixes how many observable fields the
        // binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
    }
    
    
    /**
     * Abstract; getHandlers reads mHandlers directly, so an implementation must assign that field
     * for the getter to reflect the new value.
     */
    public abstract void setHandlers(@Nullable HotelViewHolder Handlers);

    

    @Nullable
    public HotelViewHolder getHandlers() {
        return mHandlers;
    }
    
    /**
     * Abstract; getList reads mList, so an implementation must store the list there for the getter
     * to see it.
     */
    public abstract void setList(@Nullable List<ScenicDetailModel.NearHotelBean> List);

    
    

    @Nullable
    public List<ScenicDetailModel.NearHotelBean> getList() {
        return mList;
    }

    
    

    @NonNull
    public static ItemScenicDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemScenicDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout producing a binding of this type.
        return ViewDataBinding.<ItemScenicDetailHotelBinding>inflateInternal(inflater, R.layout.item_scenic_detail_hotel, root,
                attachToRoot, component);
    }
    
    
    

    @NonNull
    public static ItemScenicDetailHotelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemScenicDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemScenicDetailHotelBinding>inflateInternal(inflater, R.layout.item_scenic_detail_hotel, null, false,
                component);
    }
    
    
    

    public static ItemScenicDetailHotelBinding bind(@NonNull View view) {
        // Expects a view inflated from the hotel layout; the cast in the overload below depends on
        // that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    
    public static ItemScenicDetailHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding type to create for the given view.
        return (ItemScenicDetailHotelBinding)bind(component, view, R.layout.item_scenic_detail_hotel);
    }
    
    
    
}
