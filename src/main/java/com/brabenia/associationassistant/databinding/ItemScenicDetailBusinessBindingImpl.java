/*
 * Binds one nearby-business item of a detail screen to its views: a NearBusinessBean model and a
 * BusinessViewHolder of click handlers. setModel, setHandlers and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * model and up to three of its products, and pushes cover pictures, name and address into the
 * views. It also attaches four click listeners, each of which forwards the clicked view to one
 * BusinessViewHolder method. Model-driven views refresh on bit 0x1 or 0x4, and listeners on bit
 * 0x2 or 0x4.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ItemScenicDetailBusinessBindingImpl extends ItemScenicDetailBusinessBinding  {

    /**
     * No included sub-layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; textView11 is the only one and
     * lands in slot 7 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView11, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnProductClickItem3AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnProductClickItem1AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnBusinessClickItemAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersOnProductClickItem2AndroidViewViewOnClickListener;

    public ItemScenicDetailBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 is the root ConstraintLayout, 1 to 6 are the tagged image and
        // text views, and 7 is textView11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemScenicDetailBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle. The casts must stay in the order of the parent constructor's parameters, so
        // bindings[1] becomes imageView3 and bindings[2] becomes textView10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no stale
        // binding markers.
        this.imageView3.setTag(null);
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until then the views show only the layout's static
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x5 and 0x6 masks in executeBindings, so a full
                // invalidation refreshes model views and listeners together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the 0x4 bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setModel and id 25 to setHandlers; any other id is rejected with false so
        // the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ScenicDetailModel.NearBusinessBean) variable);
        }
        else if (25 == variableId) {
            setHandlers((com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ScenicDetailModel.NearBusinessBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the next pass reloads text and images but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Sets only the handlers bit, so the next pass rebuilds listeners without reloading
            // images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter running during this pass
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.ScenicDetailModel.NearBusinessBean model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelProductsGet2CoverPicture = null;
        java.lang.String modelAddress = null;
        com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder handlers = mHandlers;
        OnClickListenerImpl handlersOnProductClickItem3AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlersOnProductClickItem1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlersOnBusinessClickItemAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlersOnProductClickItem2AndroidViewViewOnClickListener = null;
        java.util.List<com.brabenia.associationassistant.model.ScenicDetailModel.NearBusinessBean.ProductsBean> modelProducts = null;
        java.lang.String modelProductsGet1CoverPicture = null;
        java.lang.String modelCoverPicture = null;
        com.brabenia.associationassistant.model.ScenicDetailModel.NearBusinessBean.ProductsBean modelProductsGet1 = null;
        com.brabenia.associationassistant.model.ScenicDetailModel.NearBusinessBean.ProductsBean modelProductsGet0 = null;
        java.lang.String modelProductsGet0CoverPicture = null;
        com.brabenia.associationassistant.model.ScenicDetailModel.NearBusinessBean.ProductsBean modelProductsGet2 = null;

        // Worked example: after setModel only, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so this
        // block runs, while 0x1 & 0x6 is 0, so the listener blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves every derived value null, and those nulls are still passed
                // on to the image loader and text setters below.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.products
                    modelProducts = model.getProducts();
                    // read model.name
                    modelName = model.getName();
                    // read model.coverPicture
                    modelCoverPicture = model.getCoverPicture();
                }


                // getFromList returns null for an index past the end, so a list of two products
                // leaves modelProductsGet2 null and no third cover picture is read.
                if (modelProducts != null) {
                    // read model.products.get(1)
                    modelProductsGet1 = getFromList(modelProducts, 1);
                    // read model.products.get(0)
                    modelProductsGet0 = getFromList(modelProducts, 0);
                    // read model.products.get(2)
                    modelProductsGet2 = getFromList(modelProducts, 2);
                }


                if (modelProductsGet1 != null) {
                    // read model.products.get(1).coverPicture
                    modelProductsGet1CoverPicture = modelProductsGet1.getCoverPicture();
                }
                if (modelProductsGet0 != null) {
                    // read model.products.get(0).coverPicture
                    modelProductsGet0CoverPicture = modelProductsGet0.getCoverPicture();
                }
                if (modelProductsGet2 != null) {
                    // read model.products.get(2).coverPicture
                    modelProductsGet2CoverPicture = modelProductsGet2.getCoverPicture();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // listeners stay null while no handlers are set
            if (handlers != null) {
                // Each listener is created once and then reused; setValue only retargets it at the
                // current handlers.
                if(mHandlersOnProductClickItem3AndroidViewViewOnClickListener == null) {
                    mHandlersOnProductClickItem3AndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Because handlers is non-null here, setValue returns the listener itself rather
                // than null.
                handlersOnProductClickItem3AndroidViewViewOnClickListener = mHandlersOnProductClickItem3AndroidViewViewOnClickListener.setValue(handlers);
                if(mHandlersOnProductClickItem1AndroidViewViewOnClickListener == null) {
                    mHandlersOnProductClickItem1AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlersOnProductClickItem1AndroidViewViewOnClickListener = mHandlersOnProductClickItem1AndroidViewViewOnClickListener.setValue(handlers);
                if(mHandlersOnBusinessClickItemAndroidViewViewOnClickListener == null) {
                    mHandlersOnBusinessClickItemAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlersOnBusinessClickItemAndroidViewViewOnClickListener = mHandlersOnBusinessClickItemAndroidViewViewOnClickListener.setValue(handlers);
                if(mHandlersOnProductClickItem2AndroidViewViewOnClickListener == null) {
                    mHandlersOnProductClickItem2AndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                handlersOnProductClickItem2AndroidViewViewOnClickListener = mHandlersOnProductClickItem2AndroidViewViewOnClickListener.setValue(handlers);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Slot order matters: product 0 goes to ivIcon1, product 1 to ivIcon2 and product 2 to
            // ivIcon3, matching the click listeners set below.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.imageView3, modelCoverPicture);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.ivIcon1, modelProductsGet0CoverPicture);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.ivIcon2, modelProductsGet1CoverPicture);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.ivIcon3, modelProductsGet2CoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, modelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When handlers were set to null, these locals are still null, so this step removes
            // any earlier click listeners from all four views.
            this.ivIcon1.setOnClickListener(handlersOnProductClickItem1AndroidViewViewOnClickListener);
            this.ivIcon2.setOnClickListener(handlersOnProductClickItem2AndroidViewViewOnClickListener);
            this.ivIcon3.setOnClickListener(handlersOnProductClickItem3AndroidViewViewOnClickListener);
            // A click on the whole item root goes to onBusinessClickItem, while the three icons
            // report product clicks.
            this.mboundView0.setOnClickListener(handlersOnBusinessClickItemAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value;
        public OnClickListenerImpl setValue(com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on ivIcon3 to the holder's third-product callback.
            this.value.onProductClickItem3(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value;
        public OnClickListenerImpl1 setValue(com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivIcon1, so it reports the first product's icon.
            this.value.onProductClickItem1(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value;
        public OnClickListenerImpl2 setValue(com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the root view, so it fires for a click anywhere on the item not taken by
            // an icon.
            this.value.onBusinessClickItem(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value;
        public OnClickListenerImpl3 setValue(com.brabenia.associationassistant.ui.travel.detail.BusinessViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivIcon2, so it reports the second product's icon.
            this.value.onProductClickItem2(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
