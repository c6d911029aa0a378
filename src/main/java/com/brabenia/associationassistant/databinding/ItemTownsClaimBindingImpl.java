/*
 * Copies fields of an AssociationBean into the six views of item_towns_claim. setData stores the
 * bean, sets dirty bit 0x2 and requests a rebind. executeBindings later snapshots and clears
 * mDirtyFlags, reads the bean once, and writes the cover image, address, ranking, name and two
 * derived strings. mDirtyFlags is the state shared between the setters and executeBindings, and
 * synchronized(this) guards it. The constructor maps the inflated hierarchy, resets tags and calls
 * invalidateAll so that the first pass fills every view.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;

public class ItemTownsClaimBindingImpl extends ItemTownsClaimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTownsClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views in an array indexed 0 to 6, with the root ConstraintLayout
        // at index 0; both lookup tables are null because this layout has no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTownsClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, so slot 5 becomes
        // tvAddress, 2 tvCrown, 4 tvName, 6 tvTicketIcon and 3 tvVote; a local field count of 0
        // matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCrown.setTag(null);
        this.tvName.setTag(null);
        this.tvTicketIcon.setTag(null);
        this.tvVote.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, so the first executeBindings takes every branch masked with
        // 0x6 even while mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them; 0x4 alone is enough because
                // every update block tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setPosition and id 6 to setData; any other id returns false, telling the
        // caller this layout lacks that variable. For id 28, a null argument throws
        // NullPointerException on unboxing and a non-Integer throws ClassCastException.
        if (28 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setData((com.brabenia.associationassistant.ui.associationdetail.AssociationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // This only stores the value: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.brabenia.associationassistant.ui.associationdetail.AssociationBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data as changed; it is taken under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property 6 are told before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setData that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReceiveNameReceive = null;
        java.lang.String dataGetCoverPicture = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataRanking = 0;
        java.lang.String dataGetName = null;
        java.lang.String textViewSetTextReceiveViewGoneVoteWeiLingRe = null;
        java.lang.String dataAddress = null;
        java.lang.String dataRankingToString = null;
        java.lang.String textViewSetTextReceiveViewGoneTitleJiE = null;
        com.brabenia.associationassistant.ui.associationdetail.AssociationBean data = mData;
        boolean dataBeReceive = false;
        java.lang.String dataReceiveName = null;
        boolean dataReceiveNameJavaLangObjectNull = false;

        // Either bit 0x2 (data) or bit 0x4 (invalidate) recomputes every value below.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is read once. With null data the strings stay null, ranking stays 0
                // (rendered as "0" through string concatenation) and beReceive stays false.
                if (data != null) {
                    // read data.receiveName
                    dataReceiveName = data.getReceiveName();
                    // read data.beReceive
                    dataBeReceive = data.getBeReceive();
                    // read data.ranking
                    androidxDatabindingViewDataBindingSafeUnboxDataRanking = data.getRanking();
                    // read data.name
                    dataGetName = data.getName();
                    // read data.coverPicture
                    dataGetCoverPicture = data.getCoverPicture();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                // read data.receiveName != null
                dataReceiveNameJavaLangObjectNull = (dataReceiveName) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    // Bits 0x10 and 0x8 record which beReceive branch was taken. The same boolean
                    // then picks one of two fixed literals for tvVote, the second one whenever
                    // beReceive is false, which includes null data.
                    if(dataBeReceive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x40 and 0x20 record whether receiveName is non-null; only 0x40 is tested
                // later.
                if(dataReceiveNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.beReceive ? "\u5df2\u8ba4\u9886" : "\u672a\u8ba4\u9886"
                textViewSetTextReceiveViewGoneVoteWeiLingRe = ((dataBeReceive) ? ("\u5df2\u8ba4\u9886") : ("\u672a\u8ba4\u9886"));


                // read "" + data.ranking
                dataRankingToString = ("" + androidxDatabindingViewDataBindingSafeUnboxDataRanking);
        }

        // The fixed prefix is concatenated only when receiveName is non-null, so a null name never
        // renders as the prefix followed by "null". For example, a name "Li" yields the prefix
        // plus "Li".
        if ((dirtyFlags & 0x40L) != 0) {

                // read "\u8ba4\u9886\u4eba:" + data.receiveName
                dataReceiveNameReceive = ("\u8ba4\u9886\u4eba:" + dataReceiveName);
        }

        // A null receiveName falls back to the empty string, which blanks tvTicketIcon.
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.receiveName != null ? "\u8ba4\u9886\u4eba:" + data.receiveName : ""
                textViewSetTextReceiveViewGoneTitleJiE = ((dataReceiveNameJavaLangObjectNull) ? (dataReceiveNameReceive) : (""));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The cover picture value, or null, goes to ImageDataBindingUtils.imageLoader to load
            // into the image view.
            ImageDataBindingUtils.imageLoader(this.iconImageView, dataGetCoverPicture);
            TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
            TextViewBindingAdapter.setText(this.tvCrown, dataRankingToString);
            TextViewBindingAdapter.setText(this.tvName, dataGetName);
            // tvTicketIcon receives the claimer text and tvVote receives the status literal.
            TextViewBindingAdapter.setText(this.tvTicketIcon, textViewSetTextReceiveViewGoneTitleJiE);
            TextViewBindingAdapter.setText(this.tvVote, textViewSetTextReceiveViewGoneVoteWeiLingRe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.beReceive ? "\u5df2\u8ba4\u9886" : "\u672a\u8ba4\u9886"
        flag 4 (0x10L): data.beReceive ? "\u5df2\u8ba4\u9886" : "\u672a\u8ba4\u9886"
        flag 5 (0x20L): data.receiveName != null ? "\u8ba4\u9886\u4eba:" + data.receiveName : ""
        flag 6 (0x40L): data.receiveName != null ? "\u8ba4\u9886\u4eba:" + data.receiveName : ""
    flag mapping end*/
}
