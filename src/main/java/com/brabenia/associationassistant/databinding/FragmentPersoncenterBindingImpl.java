/*
 * Builds the personal-centre binding from an inflated root and drives one expression: the
 * visibility of the unnamed LinearLayout in bindings slot 1, taken from islogin. setIslogin,
 * called directly or through setVariable with id 22, stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 for a full rebind. executeBindings takes and
 * clears the flags under the lock, then applies VISIBLE or GONE when either bit was set; all other
 * views are only handed to the parent as fields.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Shows the member's assets (noble card, wallet, coupons, bounty) only once islogin is set.
 */
public class FragmentPersoncenterBindingImpl extends FragmentPersoncenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 43 cover every view with an id. Slot 0 is the root, and slot 1 is the
        // container tied to islogin, which has no id entry and is reached through its tag instead.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_setting, 3);
        sViewsWithIds.put(R.id.card_chat, 4);
        sViewsWithIds.put(R.id.rl_user, 5);
        sViewsWithIds.put(R.id.iv_usericon, 6);
        sViewsWithIds.put(R.id.ll_login, 7);
        sViewsWithIds.put(R.id.tv_username, 8);
        sViewsWithIds.put(R.id.ll_unlogin, 9);
        sViewsWithIds.put(R.id.rl_userinfo, 10);
        sViewsWithIds.put(R.id.tv_fans, 11);
        sViewsWithIds.put(R.id.tv_attention, 12);
        sViewsWithIds.put(R.id.tv_gv_today, 13);
        sViewsWithIds.put(R.id.ll_gz, 14);
        sViewsWithIds.put(R.id.tv_gz, 15);
        sViewsWithIds.put(R.id.ll_wallet, 16);
        sViewsWithIds.put(R.id.tv_wallet, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
        sViewsWithIds.put(R.id.tv_coupon, 19);
        sViewsWithIds.put(R.id.ll_bounty, 20);
        sViewsWithIds.put(R.id.tv_bounty, 21);
        sViewsWithIds.put(R.id.rl_item00, 22);
        sViewsWithIds.put(R.id.iv_invitation_frend, 23);
        sViewsWithIds.put(R.id.ll_mall, 24);
        sViewsWithIds.put(R.id.tv_mall, 25);
        sViewsWithIds.put(R.id.tv_invite_friends, 26);
        sViewsWithIds.put(R.id.tv_face_invite, 27);
        sViewsWithIds.put(R.id.tv_redbox, 28);
        sViewsWithIds.put(R.id.tv_lottery, 29);
        sViewsWithIds.put(R.id.tv_scence, 30);
        sViewsWithIds.put(R.id.tv_video, 31);
        sViewsWithIds.put(R.id.tv_vr, 32);
        sViewsWithIds.put(R.id.tv_strategy, 33);
        sViewsWithIds.put(R.id.tv_invite_friend, 34);
        sViewsWithIds.put(R.id.tv_convenience, 35);
        sViewsWithIds.put(R.id.tv_usercard, 36);
        sViewsWithIds.put(R.id.tv_question, 37);
        sViewsWithIds.put(R.id.ll_hotel, 38);
        sViewsWithIds.put(R.id.ll_user_service, 39);
        sViewsWithIds.put(R.id.ll_share, 40);
        sViewsWithIds.put(R.id.ll_ghbusiness, 41);
        sViewsWithIds.put(R.id.ll_user_feedback, 42);
        sViewsWithIds.put(R.id.ll_service_number, 43);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPersoncenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: the root, the tagged container and 42 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentPersoncenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot to match the parent's parameter order, not slot order:
        // cardChat is the first parameter but comes from slot 4, and ivBg comes from slot 2.
        // Changing one list without the other puts the wrong view in a field or fails a cast at
        // construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no id, so it stays private, and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first rebind runs with 0x2 set, so the visibility is applied even if islogin is
        // never set. Because mIslogin starts false, this hides the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but the 0x3 mask in executeBindings
                // also covers 0x2, so the islogin value is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at all ones, so the binding is pending until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id used for islogin, the same id passed to notifyPropertyChanged; any other id
        // is refused with false.
        if (22 == variableId) {
            // safeUnbox turns a null Boolean into false, and a variable that is not a Boolean
            // throws ClassCastException.
            setIslogin(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIslogin(boolean Islogin) {
        // The value is stored before the bit is set and the rebind requested, so the rebind reads
        // the new value.
        this.mIslogin = Islogin;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that islogin changed.
        notifyPropertyChanged(22);
        // Schedules executeBindings instead of running it now; several calls before it runs lead
        // to one pass that applies the latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read after the flags are taken, so a setIslogin that lands after this point
        // sets its bit again and triggers another pass.
        boolean islogin = mIslogin;

        int isloginViewVISIBLEViewGONE = 0;

        // Example: setIslogin(true) leaves the flags at 0x1, 0x1 & 0x3 = 0x1, so the container
        // becomes VISIBLE. After invalidateAll the flags are 0x2 and the current value is
        // reapplied. With flags 0 the container is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so the hidden container takes no space in the layout.
            isloginViewVISIBLEViewGONE = ((islogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mboundView1.setVisibility(isloginViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): islogin
        flag 1 (0x2L): null
    flag mapping end*/
}
