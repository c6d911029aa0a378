/*
 * Holds the activity_favorties_histroy layout's views but binds no variables of its own; its only
 * work is to keep the included toolbar binding in step with it. The constructor maps 16 slots: the
 * root at 0, the include at 1 and the ID'd views at 2 to 15. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to toollayout. When the toolbar binding reports
 * a change with fieldId 0, bit 0x1 is set here.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brabenia.associationassistant.R;

public class ActivityFavortiesHistroyBindingImpl extends ActivityFavortiesHistroyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 16 binding slots. setIncludes(0, ...) records that the root at slot 0 contains
    // one include of toolbar_databinding, whose binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_databinding"},
        new int[] {1},
        new int[] {R.layout.toolbar_databinding});
    sViewsWithIds = new SparseIntArray();
    // ID'd views take slots 2 to 15, after the root and the include.
    sViewsWithIds.put(R.id.ll_article, 2);
    sViewsWithIds.put(R.id.nameTv, 3);
    sViewsWithIds.put(R.id.ll_celebrity, 4);
    sViewsWithIds.put(R.id.mobile_tv, 5);
    sViewsWithIds.put(R.id.ll_video, 6);
    sViewsWithIds.put(R.id.tel_tv, 7);
    sViewsWithIds.put(R.id.ll_pruduct, 8);
    sViewsWithIds.put(R.id.ll_country, 9);
    sViewsWithIds.put(R.id.tv_country, 10);
    sViewsWithIds.put(R.id.email_tv, 11);
    sViewsWithIds.put(R.id.ll_product, 12);
    sViewsWithIds.put(R.id.qq_tv, 13);
    sViewsWithIds.put(R.id.ll_shop, 14);
    sViewsWithIds.put(R.id.commit_tv, 15);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityFavortiesHistroyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityFavortiesHistroyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 makes the toolbar binding the only observed field, with index 0,
    // which matches case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. The toolbar is invalidated separately because it keeps
        // its own dirty flags.
        mDirtyFlags = 0x2L;
    }
    toollayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either this binding or the toolbar binding counts. The child is checked
    // outside this binding's lock.
    if (toollayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar binding, so both observe on one lifecycle.
    toollayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the toolbar binding, as registered by the local field count in the
    // constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeToollayout((com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToollayout(
      com.brabenia.associationassistant.databinding.ToolbarDatabindingBinding ToollayoutInput,
      int fieldId) {
    // fieldId 0 is data binding's catch-all property ID. Returning true tells the base class that
    // this binding is now dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared even though no local view depends on them; the only work done is the
      // toolbar's pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar binding's pending bindings as part of this pass instead of waiting for its
    // own frame.
    executeBindingsOn(toollayout);
  }
  /* flag mapping
      flag 0 (0x1L): toollayout
      flag 1 (0x2L): null
    flag mapping end*/
}
