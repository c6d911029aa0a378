/*
 * Shows a ScenicSpotEntity on the activity_guide_line layout: the cover picture, the name, the
 * introduction, the address in tvLocal and the playtime in tvTime. The constructor maps 11 slots:
 * the root at 0, the tagged bound views at 1 to 5 and the ID'd views at 6 to 10. setDatamodel sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings rewrites all five views when either bit
 * is set, using mask 0x3.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ScenicSpotEntity;

public class ActivityGuideLineBindingImpl extends ActivityGuideLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings gets no include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.textView2, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.rv_content, 10);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  /**
   * Found through binding tags rather than IDs, since it has no entry in sViewsWithIds, so only
   * this class holds a reference to it.
   */
  @NonNull
  private final ImageView coverImage;

  @NonNull
  private final TextView nameText;

  @NonNull
  private final TextView introductionText;

  private long mDirtyFlags = -1L;

  public ActivityGuideLineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root, five tagged bound views and five ID'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityGuideLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so onFieldChange never has anything to handle. The casts follow the
    // superclass parameter order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage = (android.widget.ImageView) bindings[1];
    this.coverImage.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.introductionText = (android.widget.TextView) bindings[5];
    this.introductionText.setTag(null);
    this.tvLocal.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone matches mask 0x3, so a full invalidation refreshes all five views.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the datamodel's variable ID, the same value passed to notifyPropertyChanged. Any other
    // ID returns false.
    if (17 == variableId) {
      setDatamodel((com.brabenia.associationassistant.model.ScenicSpotEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDatamodel(@Nullable ScenicSpotEntity Datamodel) {
    // The field is set outside the lock, and only the dirty bit is set inside it, where
    // executeBindings reads and clears it.
    this.mDatamodel = Datamodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setDatamodel call after this point schedules another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String datamodelNameText = null;
    java.lang.String datamodelAddressText = null;
    java.lang.String datamodelCoverPictureText = null;
    java.lang.String datamodelPlaytimeText = null;
    java.lang.String datamodelIntroductionTextText = null;
    com.brabenia.associationassistant.model.ScenicSpotEntity datamodel = mDatamodel;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null datamodel, all five locals stay null, so the views below receive
                // null text and a null image URL.
                if (datamodel != null) {
                    // read datamodel.name
                    datamodelNameText = datamodel.getName();
                    // read datamodel.address
                    datamodelAddressText = datamodel.getAddress();
                    // read datamodel.coverPicture
                    datamodelCoverPictureText = datamodel.getCoverPicture();
                    // read datamodel.playtime
                    datamodelPlaytimeText = datamodel.getPlaytime();
                    // read datamodel.introductionText
                    datamodelIntroductionTextText = datamodel.getIntroductionText();
                }
    }
    // The entity is not observed, so there are no per-property bits. For example, setDatamodel
    // after the first bind gives flags 0x1, 0x1 & 0x3 is 1, and all five views are written again.
    if ((dirtyFlags & 0x3L) != 0) {

            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.coverImage, datamodelCoverPictureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, datamodelNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionText, datamodelIntroductionTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocal, datamodelAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, datamodelPlaytimeText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): datamodel
      flag 1 (0x2L): null
    flag mapping end*/
}
