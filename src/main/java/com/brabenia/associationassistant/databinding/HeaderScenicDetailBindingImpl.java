/*
 * Fills the scenic-detail header from a ScenicDetailModel. The constructor locates 12 views,
 * clears their tags and schedules a first bind, and setModel sets bit 0 of mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * scenic spot's name and its three counters, turns each counter into text and writes four text
 * views. The banners, check boxes and button are only exposed through the base class.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class HeaderScenicDetailBindingImpl extends HeaderScenicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are found by id. Slots 0 to 4 are not listed here, yet mapBindings must
        // fill all 12 for the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kanner_banner, 5);
        sViewsWithIds.put(R.id.rl_navigation, 6);
        sViewsWithIds.put(R.id.cb_uptimes, 7);
        sViewsWithIds.put(R.id.cb_favorite, 8);
        sViewsWithIds.put(R.id.cb_comment, 9);
        sViewsWithIds.put(R.id.view122, 10);
        sViewsWithIds.put(R.id.fab_visit, 11);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    // dirty flags: bit 0 model, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderScenicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order. Slots 1 to 4 become tvName,
     * tvUptimes, tvFavorties and tvComment, which executeBindings writes.
     */
    private HeaderScenicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageButton) bindings[11]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.youth.banner.Banner) bindings[10]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvFavorties.setTag(null);
        this.tvName.setTag(null);
        this.tvUptimes.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit here. 0x2 & 0x3 is non-zero, so the next pass
                // rewrites all four texts.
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
        // Only id 3 is accepted and every other id returns false. A value for id 3 that is not a
        // ScenicDetailModel throws ClassCastException.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ScenicDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenia.associationassistant.model.ScenicDetailModel Model) {
        this.mModel = Model;
        // Sets bit 0 under the lock, tells listeners that property 3 changed, and schedules
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the super call passes 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a model set during this pass causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelScenicSpotUpTimesImplJavaLangStringInteger = null;
        java.lang.String modelScenicSpotAttentionsImplJavaLangStringInteger = null;
        com.brabenia.associationassistant.model.ScenicDetailModel.ScenicSpotBean modelScenicSpot = null;
        com.brabenia.associationassistant.model.ScenicDetailModel model = mModel;
        int modelScenicSpotAttentions = 0;
        int modelScenicSpotUpTimes = 0;
        int modelScenicSpotCommentTimes = 0;
        java.lang.String modelScenicSpotCommentTimesImplJavaLangStringInteger = null;
        java.lang.String modelScenicSpotName = null;

        // Mask 0x3 covers the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.scenicSpot
                    modelScenicSpot = model.getScenicSpot();
                }


                // With a null model or a null scenic spot, the counters keep their default of 0
                // and the name stays null.
                if (modelScenicSpot != null) {
                    // read model.scenicSpot.attentions
                    modelScenicSpotAttentions = modelScenicSpot.getAttentions();
                    // read model.scenicSpot.upTimes
                    modelScenicSpotUpTimes = modelScenicSpot.getUpTimes();
                    // read model.scenicSpot.name
                    modelScenicSpotName = modelScenicSpot.getName();
                    // read model.scenicSpot.commentTimes
                    modelScenicSpotCommentTimes = modelScenicSpot.getCommentTimes();
                }


                // read "" + model.scenicSpot.attentions
                modelScenicSpotAttentionsImplJavaLangStringInteger = ("" + modelScenicSpotAttentions);
                // read "" + model.scenicSpot.upTimes
                modelScenicSpotUpTimesImplJavaLangStringInteger = ("" + modelScenicSpotUpTimes);
                // read "" + model.scenicSpot.commentTimes
                modelScenicSpotCommentTimesImplJavaLangStringInteger = ("" + modelScenicSpotCommentTimes);
        }

        // The counters were turned into text with "" + value, so attentions of 12 shows as "12" in
        // tvFavorties. A missing scenic spot shows "0" in the three counter views, while tvName
        // gets null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, modelScenicSpotCommentTimesImplJavaLangStringInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavorties, modelScenicSpotAttentionsImplJavaLangStringInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelScenicSpotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUptimes, modelScenicSpotUpTimesImplJavaLangStringInteger);
        }
    }
}
