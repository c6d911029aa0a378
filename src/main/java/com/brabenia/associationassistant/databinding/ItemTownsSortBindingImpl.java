/*
 * Copies ranking, vote counts, name, address and cover picture from an AssociationBean into the
 * item_towns_sort views. setData stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under synchronized(this), reads the bean once,
 * turns the three int counts into text and writes six views. Three further views are found only by
 * id and are exposed as fields, but nothing here writes them.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.ImageDataBindingUtils;

public class ItemTownsSortBindingImpl extends ItemTownsSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_vote, tv_ticket_icon and tv_ticket_month are found by resource id rather than by
        // binding expression, and land in slots 7, 8 and 9 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vote, 7);
        sViewsWithIds.put(R.id.tv_ticket_icon, 8);
        sViewsWithIds.put(R.id.tv_ticket_month, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemTownsSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 is the root, 1 to 6 are bound views, and 7 to 9 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTownsSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order maps 4 to tvAddress, 2 to tvCrown, 3 to tvName, 8 to tvTicketIcon, 9 to
        // tvTicketMonth, 7 to tvVote and 5 to tvVotes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 has no public field and is kept privately; executeBindings writes the monthly
        // vote count into it.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCrown.setTag(null);
        this.tvName.setTag(null);
        // Tags are reset only on bound views; the three id-only views keep theirs.
        this.tvVotes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate bit and 0x1 the data bit, so executeBindings masks
                // with 0x3 and the first pass runs even when data is null.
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
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setData((com.brabenia.associationassistant.ui.associationdetail.AssociationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brabenia.associationassistant.ui.associationdetail.AssociationBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks data as changed under the lock shared with executeBindings, then notifies
            // listeners of property 6 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so an update during this pass sets a new bit rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVoteTimesMonthToString = null;
        java.lang.String dataVoteTimesToString = null;
        java.lang.String dataRankingToString = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataVoteTimes = 0;
        java.lang.String dataGetName = null;
        java.lang.String dataAddress = null;
        com.brabenia.associationassistant.ui.associationdetail.AssociationBean data = mData;
        java.lang.String dataGetCoverPicture = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataRanking = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataVoteTimesMonth = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, ranking, voteTimes and voteTimesMonth stay 0 and render as "0",
                // while name, address and cover stay null. For example, a voteTimes of 12 becomes
                // "12" through string concatenation.
                if (data != null) {
                    // read data.ranking
                    androidxDatabindingViewDataBindingSafeUnboxDataRanking = data.getRanking();
                    // read data.voteTimes
                    androidxDatabindingViewDataBindingSafeUnboxDataVoteTimes = data.getVoteTimes();
                    // read data.name
                    dataGetName = data.getName();
                    // read data.coverPicture
                    dataGetCoverPicture = data.getCoverPicture();
                    // read data.voteTimesMonth
                    androidxDatabindingViewDataBindingSafeUnboxDataVoteTimesMonth = data.getVoteTimesMonth();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                // read "" + data.ranking
                dataRankingToString = ("" + androidxDatabindingViewDataBindingSafeUnboxDataRanking);


                // read "" + data.voteTimes
                dataVoteTimesToString = ("" + androidxDatabindingViewDataBindingSafeUnboxDataVoteTimes);


                // read "" + data.voteTimesMonth
                dataVoteTimesMonthToString = ("" + androidxDatabindingViewDataBindingSafeUnboxDataVoteTimesMonth);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView6 shows voteTimesMonth and tvVotes shows voteTimes; tvVote, tvTicketIcon
            // and tvTicketMonth are never written in this pass.
            ImageDataBindingUtils.imageLoader(this.iconImageView, dataGetCoverPicture);
            TextViewBindingAdapter.setText(this.mboundView6, dataVoteTimesMonthToString);
            TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
            TextViewBindingAdapter.setText(this.tvCrown, dataRankingToString);
            TextViewBindingAdapter.setText(this.tvName, dataGetName);
            TextViewBindingAdapter.setText(this.tvVotes, dataVoteTimesToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
