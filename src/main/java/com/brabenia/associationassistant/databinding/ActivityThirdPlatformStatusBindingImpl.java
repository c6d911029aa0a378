/*
 * Concrete binding that shows, for each of the three entries read from AutherModel (getQq, getWx,
 * getWb), whether it is present. A missing entry shows R.string.unbind in colorPrimary; a present
 * one shows R.string.bind in textColor3. setData stores the model and sets flag 0x2.
 * executeBindings takes and clears the flags under the lock, reads each entry once, picks text and
 * color by a null check, and writes them to tvQq, tvWb and tvWx. The included toolbar is watched
 * as local field 0 and rebound at the end of every pass.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ActivityThirdPlatformStatusBindingImpl extends ActivityThirdPlatformStatusBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root, 1–3 the status texts, 4 the toolbar include and 5–7 the row
    // layouts found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"databindin_toolbar"},
        new int[] {4},
        new int[] {R.layout.databindin_toolbar});
    // The rows have no binding expressions; they get slots only so the base class can expose them
    // as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_wx, 5);
    sViewsWithIds.put(R.id.ll_qq, 6);
    sViewsWithIds.put(R.id.ll_wb, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flags: 0x1L toolbarLayout, 0x2L data, 0x4L full rebind; higher bits record the chosen branches
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityThirdPlatformStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityThirdPlatformStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: llQq is slot 6 while llWx is 5, and tvWx is
    // slot 1 while tvQq is 2. These casts must stay aligned with the slot numbers above.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[5]
      , (com.brabenia.associationassistant.databinding.DatabindinToolbarBinding) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags used to locate these views during mapping.
    this.tvQq.setTag(null);
    this.tvWb.setTag(null);
    this.tvWx.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag, so the first pass renders all three rows.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any partial flags, since a full rebind covers them.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6: id of the "data" variable
    if (6 == variableId) {
      setData((com.brabenia.associationassistant.model.AutherModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.brabenia.associationassistant.model.AutherModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Marks the data dirty; executeBindings treats 0x2 and 0x4 alike through the mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.brabenia.associationassistant.databinding.DatabindinToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(com.brabenia.associationassistant.databinding.DatabindinToolbarBinding ToolbarLayout, int fieldId) {
    switch (fieldId) {
      // BR._all: any property change on the toolbar sets 0x1 and returns true, which asks for a
      // rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy is taken and the field cleared under one lock, so updates made during binding go
      // to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brabenia.associationassistant.model.AutherModel data = mData;
    int tvQqColorPrimarytvColorTextCol = 0;
    java.lang.String wxTvandroidStringWxCondi = null;
    int tvWxColorPrimarytvColorTextCol = 0;
    java.lang.String wbTvandroidStringBindWb = null;
    int tvWbColorPrimarytvColorTextCol = 0;
    java.lang.String qqTvandroidStringBindQqC = null;
    boolean qqNull = false;
    com.brabenia.associationassistant.model.UserThirdModelEntity qq = null;
    boolean wxNull = false;
    boolean wbNull = false;
    com.brabenia.associationassistant.model.UserThirdModelEntity wx = null;
    com.brabenia.associationassistant.model.UserThirdModelEntity wb = null;

    // The text and color work runs only on a data change or a full rebind; a toolbar-only change
    // (0x1) skips to executeBindingsOn.
    if ((dirtyFlags & 0x6L) != 0) {

        // With data null, qq, wx and wb all stay null, so all three rows show unbind in
        // colorPrimary.
        if (data != null) {
            // read data.qq
            qq = data.getQq();
            // read data.wx
            wx = data.getWx();
            // read data.wb
            wb = data.getWb();
        }


        // read data.qq == null
        qqNull = (qq) == (null);
        // read data.wx == null
        wxNull = (wx) == (null);
        // read data.wb == null
        wbNull = (wb) == (null);
        // These bits record which branch each choice below takes, for example 0x8 and 0x800 when
        // qq is present and 0x10 and 0x1000 when it is missing. They are set only on the local
        // copy, so mDirtyFlags is unaffected.
        if((dirtyFlags & 0x6L) != 0) {
            if(qqNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(wxNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(wbNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


        // read data.qq == null ? @string/unbind : @string/bind
        qqTvandroidStringBindQqC = ((qqNull) ? (tvQq.getResources().getString(R.string.unbind)) : (tvQq.getResources().getString(R.string.bind)));
        // read data.qq == null ? @color/colorPrimary : @color/textColor3
        tvQqColorPrimarytvColorTextCol = ((qqNull) ? (getColorFromResource(tvQq, R.color.colorPrimary)) : (getColorFromResource(tvQq, R.color.textColor3)));
        // read data.wx == null ? @string/unbind : @string/bind
        wxTvandroidStringWxCondi = ((wxNull) ? (tvWx.getResources().getString(R.string.unbind)) : (tvWx.getResources().getString(R.string.bind)));
        // read data.wx == null ? @color/colorPrimary : @color/textColor3
        tvWxColorPrimarytvColorTextCol = ((wxNull) ? (getColorFromResource(tvWx, R.color.colorPrimary)) : (getColorFromResource(tvWx, R.color.textColor3)));
        // read data.wb == null ? @string/unbind : @string/bind
        wbTvandroidStringBindWb = ((wbNull) ? (tvWb.getResources().getString(R.string.unbind)) : (tvWb.getResources().getString(R.string.bind)));
        // read data.wb == null ? @color/colorPrimary : @color/textColor3
        tvWbColorPrimarytvColorTextCol = ((wbNull) ? (getColorFromResource(tvWb, R.color.colorPrimary)) : (getColorFromResource(tvWb, R.color.textColor3)));
    }
    // The views are written under the same mask. Example: if getQq returns an object and getWx
    // returns null, tvQq shows R.string.bind in textColor3 and tvWx shows R.string.unbind in
    // colorPrimary.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, qqTvandroidStringBindQqC);
        this.tvQq.setTextColor(tvQqColorPrimarytvColorTextCol);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWb, wbTvandroidStringBindWb);
        this.tvWb.setTextColor(tvWbColorPrimarytvColorTextCol);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWx, wxTvandroidStringWxCondi);
        this.tvWx.setTextColor(tvWxColorPrimarytvColorTextCol);
    }
    // The toolbar's pending bindings run on every pass, even when this binding had nothing to
    // redraw.
    executeBindingsOn(toolbarLayout);
  }
}
