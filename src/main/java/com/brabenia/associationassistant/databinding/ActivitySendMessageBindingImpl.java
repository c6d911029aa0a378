/*
 * Concrete activity_send_message binding that routes four clicks to the activity variable and
 * keeps the included toolbar in step. The constructor maps the view tree into a ten-slot array:
 * 0–4 are tagged views, 5 is the toolbar include and 6–9 are text fields found by id. It passes
 * those slots to the parent, creates the callbacks and marks everything dirty. executeBindings
 * takes and clears mDirtyFlags under the lock and attaches listeners only on a full rebind. Each
 * click then reaches _internalCallbackOnClick by source id and is forwarded to the current
 * activity, if one is set.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ActivitySendMessageBindingImpl extends ActivitySendMessageBinding implements com.brabenia.associationassistant.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots in all; slot 5 under the root (slot 0) is filled by inflating the toolbar
    // include with its own binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"databindin_toolbar"},
        new int[] {5},
        new int[] {R.layout.databindin_toolbar});
    // These text fields have no binding expressions; they are looked up by id only so the base
    // constructor can expose them in slots 6–9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_text_title, 6);
    sViewsWithIds.put(R.id.edit_text_content, 7);
    sViewsWithIds.put(R.id.edit_text_contact, 8);
    sViewsWithIds.put(R.id.edit_text_contact_method, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The button in slot 4 is not exposed by the base class; its clicks go to commit through
   * mCallback5.
   */
  @NonNull
  private final android.widget.Button mboundView4;
  // click listeners, numbered by callback source id
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // dirty flags: 0x1L layoutToolbar, 0x2L activity, 0x4L full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: only the toolbar binding, local field 0, is observed for
    // changes (see onFieldChange).
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[1]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[6]
      , (com.brabenia.associationassistant.databinding.DatabindinToolbarBinding) bindings[5]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[3]
      );
    // Clears the tags that mapBindings used to find these views.
    this.buttonSelect.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.radioSendAss.setTag(null);
    this.radioSendMember.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 4);
    mCallback3 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 3);
    mCallback2 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 1);
    // Sets the full-rebind flag so the first executeBindings attaches all four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: a full rebind supersedes any partial flags already set.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, so the nested binding is redrawn on the same pass.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's flags first, then the toolbar's, so a pending change in either one
      // reports true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7: id of the "activity" variable
    if (7 == variableId) {
      setActivity((com.brabenia.associationassistant.ui.message.send.SendMessagesActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.brabenia.associationassistant.ui.message.send.SendMessagesActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Only 0x2 is set, and executeBindings attaches listeners only on 0x4. This still works
      // because the clicks read mActivity at click time, so a new activity takes effect without
      // reattaching.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested toolbar binding uses the same lifecycle owner as this one.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolbar((com.brabenia.associationassistant.databinding.DatabindinToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is BR._all, meaning any property of the toolbar binding changed; it sets 0x1 and
   * returns true to request a rebind.
   */
  private boolean onChangeLayoutToolbar(com.brabenia.associationassistant.databinding.DatabindinToolbarBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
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
      // Flags are copied and cleared under the lock, so a change that arrives while binding sets
      // fresh flags for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brabenia.associationassistant.ui.message.send.SendMessagesActivity activity = mActivity;

    // Listeners attach only on a full rebind; a pass that has just 0x1 or 0x2 set goes straight to
    // the toolbar.
    if ((dirtyFlags & 0x4L) != 0) {
        this.buttonSelect.setOnClickListener(mCallback2);
        this.mboundView4.setOnClickListener(mCallback5);
        this.radioSendAss.setOnClickListener(mCallback3);
        this.radioSendMember.setOnClickListener(mCallback4);
    }
    // Runs the toolbar's pending bindings on every pass, whatever flags were set.
    executeBindingsOn(layoutToolbar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids: 1 is buttonSelect to toSelectActivity, 2 is radioSendAss to selectAss, 3 is
    // radioSendMember to selectMember, and 4 is mboundView4 to commit.
    switch(sourceId) {
    case 4: {
      // The activity is read at click time, so a click before setActivity, or after it is set to
      // null, does nothing.
      com.brabenia.associationassistant.ui.message.send.SendMessagesActivity activity = mActivity;
      boolean activityJavaLangObjectNull = false;

      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {

        activity.commit();
      }
      break;
    }
    case 2: {
      com.brabenia.associationassistant.ui.message.send.SendMessagesActivity activity = mActivity;
      boolean activityJavaLangObjectNull = false;

      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {

        activity.selectAss();
      }
      break;
    }
    case 3: {
      com.brabenia.associationassistant.ui.message.send.SendMessagesActivity activity = mActivity;
      boolean activityJavaLangObjectNull = false;

      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {

        activity.selectMember();
      }
      break;
    }
    case 1: {
      com.brabenia.associationassistant.ui.message.send.SendMessagesActivity activity = mActivity;
      boolean activityJavaLangObjectNull = false;

      activityJavaLangObjectNull = (activity) != (null);
      if (activityJavaLangObjectNull) {

        activity.toSelectActivity();
      }
      break;
    }
    }
  }
}
