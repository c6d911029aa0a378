/*
 * Wires eight text views of the conveniences header to the fragment's category actions. The
 * constructor collects nine tagged views, the root and eight text views, creates one click
 * listener per text view with source ids 1 to 8, and calls invalidateAll, which sets flag 0x2 and
 * schedules a rebind. The first executeBindings sees 0x2 and attaches the listeners; later
 * setFragment calls set only 0x1, which executeBindings does not act on. A click comes back
 * through _internalCallbackOnClick, which reads mFragment at that moment and calls the action for
 * the source id, doing nothing while no fragment is set.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each shortcut calls the matching action of ConveniencesFragment.
 */
public class HeaderConveniencesBindingImpl extends HeaderConveniencesBinding implements com.brabenia.associationassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 8 hold the shortcut text views; the number in each name is both the slot it came
     * from and the source id of the listener attached to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public HeaderConveniencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout in 0 and the eight shortcut text views in 1 to 8, all
        // matched by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderConveniencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is stored, so the tag no longer marks
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding, so that a later bind or getBinding on the same view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 8);
        // Runs after the listeners exist, so the scheduled first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only 0x2 and drops any pending 0x1, so the next pass
                // reattaches all eight listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or any setFragment until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that setFragment reports through notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false, and a value that is not a ConveniencesFragment
        // fails the cast with ClassCastException.
        if (24 == variableId) {
            setFragment((com.brabenia.associationassistant.ui.consulting.ConveniencesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brabenia.associationassistant.ui.consulting.ConveniencesFragment Fragment) {
        // The listeners read this field on each click, so a new fragment takes effect at the next
        // click without reattaching anything.
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings true until the next executeBindings, which clears
            // it without touching any view.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 24 learn that the fragment changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set by setFragment after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the variable when clicked, so they are set once, on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with; an id outside 1 to 8 matches no
        // case, and the click is dropped.
        switch(sourceId) {
            // Source id 1 is the listener on mboundView1. Each case follows the same steps: copy
            // the field, check for null, then call the action with the clicked view.
            case 1: {
                // Copied to a local so that the null check and the call use the same reference
                // even if setFragment runs meanwhile.
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.supplyDemandAction(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the listener on mboundView2, forwarded to educationAction.
            case 2: {
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.educationAction(callbackArg_0);
                }
                break;
            }
            // Source id 3 is the listener on mboundView3, forwarded to medicalTreatmentAction.
            case 3: {
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.medicalTreatmentAction(callbackArg_0);
                }
                break;
            }
            // Source id 4 is the listener on mboundView4, forwarded to accommodationAction.
            case 4: {
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.accommodationAction(callbackArg_0);
                }
                break;
            }
            // Source id 5 is the listener on mboundView5, forwarded to trafficAction.
            case 5: {
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.trafficAction(callbackArg_0);
                }
                break;
            }
            // Source id 6 is the listener on mboundView6, forwarded to legalConsultingAction.
            case 6: {
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.legalConsultingAction(callbackArg_0);
                }
                break;
            }
            // Source id 7 is the listener on mboundView7, forwarded to serviceLifeAction.
            case 7: {
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.serviceLifeAction(callbackArg_0);
                }
                break;
            }
            // Source id 8 is the listener on mboundView8, forwarded to logisticsAction.
            case 8: {
                com.brabenia.associationassistant.ui.consulting.ConveniencesFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.logisticsAction(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
