/*
 * Binds the hot-list header layout to a HomeIndexModel. The constructor collects 48 views through
 * mapBindings, keeps the ones whose content changes, and requests a first bind. setModel stores
 * the model, sets bit 0 of mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the flags under the object lock, walks model.activities and model.products with a null
 * check at each level, and writes titles, tags, names, category names and image values into the
 * views. The fragment can be set but is never read while binding, and no observable fields are
 * watched.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class HeaderHotv1fragmentHssBindingImpl extends HeaderHotv1fragmentHssBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array built by mapBindings. Slots 16 to
        // 47 are listed here and 0 to 15 are not, yet the constructor reads all 48, so these
        // numbers must agree with the size passed to mapBindings and with the casts in the private
        // constructor. For example, R.id.banner_header goes to slot 16, which is cast to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_header, 16);
        sViewsWithIds.put(R.id.tv_area, 17);
        sViewsWithIds.put(R.id.tv_search, 18);
        sViewsWithIds.put(R.id.tv_message, 19);
        sViewsWithIds.put(R.id.ll_item_00, 20);
        sViewsWithIds.put(R.id.ll_item_01, 21);
        sViewsWithIds.put(R.id.ll_item_02, 22);
        sViewsWithIds.put(R.id.ll_item_03, 23);
        sViewsWithIds.put(R.id.ll_item_04, 24);
        sViewsWithIds.put(R.id.recycler_view_category, 25);
        sViewsWithIds.put(R.id.indicator, 26);
        sViewsWithIds.put(R.id.rl_vr_home, 27);
        sViewsWithIds.put(R.id.ll_vr_town, 28);
        sViewsWithIds.put(R.id.bg_vr_towns, 29);
        sViewsWithIds.put(R.id.iv_vr_towns, 30);
        sViewsWithIds.put(R.id.textview8, 31);
        sViewsWithIds.put(R.id.text0, 32);
        sViewsWithIds.put(R.id.banner_activity, 33);
        sViewsWithIds.put(R.id.text1, 34);
        sViewsWithIds.put(R.id.text2, 35);
        sViewsWithIds.put(R.id.view, 36);
        sViewsWithIds.put(R.id.ll_rural, 37);
        sViewsWithIds.put(R.id.tv_rural_more, 38);
        sViewsWithIds.put(R.id.puzzle_rural, 39);
        sViewsWithIds.put(R.id.ll_hotel, 40);
        sViewsWithIds.put(R.id.tv_hotel_more, 41);
        sViewsWithIds.put(R.id.recycler_view_hotel, 42);
        sViewsWithIds.put(R.id.ll_product, 43);
        sViewsWithIds.put(R.id.tv_product_more, 44);
        sViewsWithIds.put(R.id.ll_06_00, 45);
        sViewsWithIds.put(R.id.ll_06_01, 46);
        sViewsWithIds.put(R.id.ll_06_02, 47);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    /**
     * These are views that executeBindings writes to but the base class does not expose. Each is
     * named after its slot, so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags: bit 0 model, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Gathers the views of root into one 48-entry array, using sViewsWithIds for slots 16 to 47,
     * and hands it to the private constructor. The count must stay above the highest slot used,
     * 47.
     */
    public HeaderHotv1fragmentHssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views the base class keeps in the order its constructor expects, with 0 watched
     * fields. It then casts slots 0, 2, 4 and 6 to 15 into the private fields.
     */
    private HeaderHotv1fragmentHssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brabenia.associationassistant.view.bgabanner.BGABanner) bindings[33]
            , (com.youth.banner.Banner) bindings[16]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[29]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[28]
            , (com.brabenia.associationassistant.view.PuzzleView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[36]
            );
        // Resets the tags of the views this binding writes to. setRootTag then ties the root view
        // to this binding so the binding can be found again from the view.
        this.ivAdRight.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHot.setTag(null);
        this.tvHot2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setModel is never called;
        // with no model, every bound value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which also overwrites the
                // all-ones start value. Only bit 2 remains, and 0x4 & 0x5 is non-zero, so the next
                // executeBindings reruns every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. No included bindings exist, so nothing else needs
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable id 3 to setModel and id 24 to setFragment; a value of the wrong type for
        // either id throws ClassCastException. Any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.HomeIndexModel) variable);
        }
        else if (24 == variableId) {
            setFragment((com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brabenia.associationassistant.model.HomeIndexModel Model) {
        // Sets bit 0 under the lock, so a concurrent executeBindings either sees the bit or leaves
        // it for the next pass. It then notifies listeners of property 3 and schedules a rebind; a
        // null model is accepted and yields null values on the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment Fragment) {
        // Only stores the fragment. No dirty bit, notification or rebind follows, and
        // executeBindings reads no fragment value.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel arriving while views are
        // being written sets bit 0 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.HomeIndexModel.ActivitiesBean modelActivities = null;
        // Reads mModel once, so the whole pass uses a single model even if setModel replaces it
        // meanwhile.
        com.brabenia.associationassistant.model.HomeIndexModel model = mModel;
        java.util.List<com.brabenia.associationassistant.model.ProductsBean> modelProducts = null;
        java.util.List<com.brabenia.associationassistant.model.AdTopsBean> modelActivitiesRightAds = null;
        java.lang.String modelActivitiesLeftTag = null;
        java.lang.String modelActivitiesLeftTitle = null;
        java.lang.String modelActivitiesRightTag = null;
        java.lang.String modelActivitiesRightTitle = null;
        com.brabenia.associationassistant.model.ProductsBean modelProducts0 = null;
        com.brabenia.associationassistant.model.ProductsBean modelProducts1 = null;
        com.brabenia.associationassistant.model.ProductsBean modelProducts2 = null;
        com.brabenia.associationassistant.model.AdTopsBean modelActivitiesRightAds0 = null;
        java.lang.String modelProducts0Name = null;
        java.lang.String modelProducts0CategoryName = null;
        java.lang.String modelProducts0CompleteImg = null;
        java.lang.String modelProducts1Name = null;
        java.lang.String modelProducts1CategoryName = null;
        java.lang.String modelProducts1CompleteImg = null;
        java.lang.String modelProducts2Name = null;
        java.lang.String modelProducts2CategoryName = null;
        java.lang.String modelProducts2CompleteImg = null;
        java.lang.String modelActivitiesRightAds0Name = null;
        java.lang.String modelActivitiesRightAds0CompleteImg = null;

        // Mask 0x5 covers bit 0 (model set) and bit 2 (full rebind). After setModel the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each level is read only when its parent is non-null. Anything not reached stays
                // null and is still written to the views further down.
                if (model != null) {
                    // read model.activities
                    modelActivities = model.getActivities();
                    // read model.products
                    modelProducts = model.getProducts();
                }


                if (modelActivities != null) {
                    // read model.activities.rightAds
                    modelActivitiesRightAds = modelActivities.getRightAds();
                    // read model.activities.leftTag
                    modelActivitiesLeftTag = modelActivities.getLeftTag();
                    // read model.activities.leftTitle
                    modelActivitiesLeftTitle = modelActivities.getLeftTitle();
                    // read model.activities.rightTag
                    modelActivitiesRightTag = modelActivities.getRightTag();
                    // read model.activities.rightTitle
                    modelActivitiesRightTitle = modelActivities.getRightTitle();
                }


                // getFromList returns null for an index past the end of the list. With two
                // products, modelProducts2 is null, so the third product's image, name and
                // category are all bound as null.
                if (modelProducts != null) {
                    // read model.products[1]
                    modelProducts1 = getFromList(modelProducts, 1);
                    // read model.products[2]
                    modelProducts2 = getFromList(modelProducts, 2);
                    // read model.products[0]
                    modelProducts0 = getFromList(modelProducts, 0);
                }


                if (modelActivitiesRightAds != null) {
                    // read model.activities.rightAds[0]
                    modelActivitiesRightAds0 = getFromList(modelActivitiesRightAds, 0);
                }


            if (modelProducts1 != null) {
                // read model.products[1].name
                modelProducts1Name = modelProducts1.getName();
                // read model.products[1].categoryName
                modelProducts1CategoryName = modelProducts1.getCategoryName();
                // read model.products[1].completeImg
                modelProducts1CompleteImg = modelProducts1.getCompleteImg();
            }


            if (modelProducts2 != null) {
                // read model.products[2].name
                modelProducts2Name = modelProducts2.getName();
                // read model.products[2].categoryName
                modelProducts2CategoryName = modelProducts2.getCategoryName();
                // read model.products[2].completeImg
                modelProducts2CompleteImg = modelProducts2.getCompleteImg();
            }


            if (modelProducts0 != null) {
                // read model.products[0].name
                modelProducts0Name = modelProducts0.getName();
                // read model.products[0].categoryName
                modelProducts0CategoryName = modelProducts0.getCategoryName();
                // read model.products[0].completeImg
                modelProducts0CompleteImg = modelProducts0.getCompleteImg();
            }
            // The first right ad supplies both the ad image and its name; with an empty rightAds
            // list, both stay null.
            if (modelActivitiesRightAds0 != null) {
                // read model.activities.rightAds[0].name
                modelActivitiesRightAds0Name = modelActivitiesRightAds0.getName();
                // read model.activities.rightAds[0].completeImg
                modelActivitiesRightAds0CompleteImg = modelActivitiesRightAds0.getCompleteImg();
            }
        }

        // Uses the same mask as the read block, so views are written exactly when their values
        // were recomputed. products[0] fills slots 7, 8 and 9 (image, name, category), products[1]
        // fills 10, 11 and 12, and products[2] fills 13, 14 and 15.
        if ((dirtyFlags & 0x5L) != 0) {

            // Image values go through imageOriginalLoader and texts through
            // TextViewBindingAdapter.setText. ivAdRight shows rightAds[0]. The left and right
            // activity titles go to slots 2 and 4, and their tags go to tvHot and tvHot2.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.ivAdRight, modelActivitiesRightAds0CompleteImg);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.mboundView10, modelProducts1CompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelProducts1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelProducts1CategoryName);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.mboundView13, modelProducts2CompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelProducts2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelProducts2CategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelActivitiesLeftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelActivitiesRightTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelActivitiesRightAds0Name);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageOriginalLoader(this.mboundView7, modelProducts0CompleteImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelProducts0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelProducts0CategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, modelActivitiesLeftTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot2, modelActivitiesRightTag);
        }
    }
}
