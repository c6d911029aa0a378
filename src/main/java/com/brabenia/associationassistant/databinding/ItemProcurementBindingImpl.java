/*
 * Fills six text views of the procurement row from one SellerModel. The only state is a dirty-flag
 * word. setModel ORs in 0x1, invalidateAll assigns 0x2, and both request a rebind. executeBindings
 * then takes and clears the flags under the object lock, reads the model once, and writes all six
 * views whenever either bit is set. A null model leaves strings null and numbers zero instead of
 * failing.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ItemProcurementBindingImpl extends ItemProcurementBinding {

    /**
     * With no include table and no id table, mapBindings locates the bound views only through the
     * binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root layout and three text views receive values but stay private; only price, text and
     * time are exposed through the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemProcurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indices 0 to 6, one per bound view, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProcurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes price, slot 1 text and slot 5 time; slots 0, 3, 4 and 6 are kept here. A
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared so it no longer carries the binding marker and is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.price.setTag(null);
        this.text.setTag(null);
        this.time.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view returns it
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending bits with 0x2. executeBindings treats
            // this exactly like a model change, because both bits fall inside mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model property. Any other id returns false, telling the caller this layout
        // has no such variable; a value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.SellerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.SellerModel Model) {
        // The field is written before the flag is raised, so the executeBindings pass that sees
        // the flag also reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) tells property listeners; requestRebind only schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setModel call made after the
            // clear sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.SellerModel model = mModel;
        // These defaults are what the views get when the model is null; for example, the time text
        // becomes "0" followed by the item_procurement_tian string.
        int modelDuration = 0;
        java.lang.String modelCategoryName = null;
        java.lang.String javaLangStringValueOfModelAmountModelPurchaseUnitName = null;
        java.lang.String modelAreaName = null;
        java.lang.String modelTitle = null;
        java.lang.String modelPurchaseUnitName = null;
        java.lang.String modelDurationAndroidStringItemProcurementTian = null;
        java.lang.String modelAmountAndroidStringItemProcurementJian = null;
        int modelAmount = 0;

        // For example, duration 3 gives "3" plus the tian resource text, and amount 5 with unit
        // name "kg" gives a price of "5kg".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.duration
                    modelDuration = model.getDuration();
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.areaName
                    modelAreaName = model.getAreaName();
                    // read model.purchaseUnitName
                    modelPurchaseUnitName = model.getPurchaseUnitName();
                }


                // read String.valueOf(model.duration + R.string.item_procurement_tian)
                modelDurationAndroidStringItemProcurementTian = java.lang.String.valueOf((modelDuration) + (time.getResources().getString(R.string.item_procurement_tian)));
                // read String.valueOf(model.amount + R.string.item_procurement_jian)
                modelAmountAndroidStringItemProcurementJian = java.lang.String.valueOf((modelAmount) + (mboundView6.getResources().getString(R.string.item_procurement_jian)));


                // read (String.valueOf(model.amount)) + (model.purchaseUnitName)
                javaLangStringValueOfModelAmountModelPurchaseUnitName = (java.lang.String.valueOf(modelAmount)) + (modelPurchaseUnitName);
        }
        // Uses the same 0x3 mask as the read step, so all six views are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelAmountAndroidStringItemProcurementJian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, javaLangStringValueOfModelAmountModelPurchaseUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelDurationAndroidStringItemProcurementTian);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
