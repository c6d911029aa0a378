/*
 * Fills three fixed hotel cells from the first three entries of a list and passes a tap on each
 * cell to the handler object. setList and setHandlers store their value, raise a dirty bit and
 * schedule a rebind. executeBindings later copies and clears the bits under the lock. It redraws
 * the names and cover images when the list bit or the initial bit is set, and attaches the three
 * click listeners only when the initial bit is set. A tap goes through one of the three callbacks
 * to _internalCallbackOnClick, which reads the current handler at that moment, so a handler set
 * after the last binding pass still gets the click.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Shows the first three hotels near a scenic spot; a click on a hotel goes to the holder's
 * onClickItem1/2/3.
 */
public class ItemScenicDetailHotelBindingImpl extends ItemScenicDetailHotelBinding implements com.brabenia.associationassistant.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are found by id and put at slots 10 to 15
        // of the bindings array, after the tagged views at slots 0 to 9; the private constructor
        // reads them back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_price2, 11);
        sViewsWithIds.put(R.id.tv_price3, 12);
        sViewsWithIds.put(R.id.textView1, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemScenicDetailHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which is exactly the range the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemScenicDetailHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false for everything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags the mapping step used to find these views leaves each view's tag free
        // for other code.
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvName3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 1);
        // The ids 1, 2 and 3 given to the callbacks are the sourceId values that
        // _internalCallbackOnClick switches on, so the layout at slot 1 reaches onClickItem1, slot
        // 4 reaches onClickItem2 and slot 7 reaches onClickItem3.
        mCallback2 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with the initial bit and schedules the first pass,
        // which runs both branches of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending handler or list bit; nothing is
                // lost, because 0x4 alone passes both the 0x6 and the 0x4 tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller learns the variable is not one of this
        // layout's.
        if (25 == variableId) {
            setHandlers((com.brabenia.associationassistant.ui.travel.detail.HotelViewHolder) variable);
        }
        else if (19 == variableId) {
            setList((java.util.List<com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.brabenia.associationassistant.ui.travel.detail.HotelViewHolder Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Only the handler bit is raised, so a handler change alone redraws nothing: with
            // dirty 0x1, 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, and the click callbacks pick up the new
            // handler on their own.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that this variable changed, using the same id that
        // setVariable matches.
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are handled by one pass that sees all their bits.
        super.requestRebind();
    }

    @Override
    public void setList(@Nullable java.util.List<com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean> List) {
        this.mList = List;
        synchronized(this) {
            // Example: setList with two hotels raises 0x2; the next pass sees 0x2 & 0x6 = 0x2, so
            // cells 1 and 2 get a name and a picture and cell 3 gets null for both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter running during the
        // pass raises its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the list once into a local means all three lookups below use the same list, even
        // if setList runs during the pass.
        java.util.List<com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean> list = mList;

        
        com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean listGet0 = null;
        java.lang.String listGet0Name = null;
        java.lang.String listGet0CoverPicture = null;
        com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean listGet1 = null;
        java.lang.String listGet1Name = null;
        java.lang.String listGet1CoverPicture = null;
        com.brabenia.associationassistant.model.ScenicDetailModel.NearHotelBean listGet2 = null;
        java.lang.String listGet2Name = null;
        java.lang.String listGet2CoverPicture = null;

        // 0x6 combines the list bit 0x2 and the initial bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // getFromList gives null past the end of the list, so with fewer than three hotels the
            // remaining cells stay empty.
            listGet0 = getFromList(list, 0);
            // Name and picture stay null when the entry is null, and those nulls are still passed
            // on below, so a cell that showed a hotel from an earlier, longer list is given null
            // rather than keeping the old values.
            if (listGet0 != null) {
                listGet0Name = listGet0.getName();
                listGet0CoverPicture = listGet0.getCoverPicture();
            }
            listGet1 = getFromList(list, 1);
            if (listGet1 != null) {
                listGet1Name = listGet1.getName();
                listGet1CoverPicture = listGet1.getCoverPicture();
            }
            listGet2 = getFromList(list, 2);
            if (listGet2 != null) {
                listGet2Name = listGet2.getName();
                listGet2CoverPicture = listGet2.getCoverPicture();
            }

            // Images and names are set again on every pass that enters this branch, whether or not
            // the values changed.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivIcon1, listGet0CoverPicture);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivIcon2, listGet1CoverPicture);
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.ivIcon3, listGet2CoverPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, listGet0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, listGet1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName3, listGet2Name);
        }
        // The listeners read the variable when clicked, so they are set once, on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // The click targets are the layouts at slots 1, 4 and 7, not the icon or name views.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                com.brabenia.associationassistant.ui.travel.detail.HotelViewHolder handlers = mHandlers;
                // With no handler set the click is dropped; the check and the call both use a
                // local copy, so a concurrent setHandlers(null) cannot clear it between them.
                if (handlers != null) {
                    handlers.onClickItem1(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.brabenia.associationassistant.ui.travel.detail.HotelViewHolder handlers = mHandlers;
                if (handlers != null) {
                    handlers.onClickItem2(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.brabenia.associationassistant.ui.travel.detail.HotelViewHolder handlers = mHandlers;
                if (handlers != null) {
                    handlers.onClickItem3(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): list
        flag 2 (0x4L): null
    flag mapping end*/
}
