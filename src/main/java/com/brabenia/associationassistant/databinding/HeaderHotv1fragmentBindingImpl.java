/*
 * Routes 31 clickable text views of the header to HotV1Fragment actions and hands the banner and
 * tvYidaiyilu to the parent binding. The public constructor maps 33 slots: the tagged root in 0,
 * tagged text views in 1 to 31, and the banner, found by id, in 32. Slot 13 becomes tvYidaiyilu
 * instead of a private field. The private constructor then builds one listener for each source id
 * from 1 to 31 and calls invalidateAll, which sets flag 0x2 so that the first executeBindings
 * attaches every listener. On a click, _internalCallbackOnClick reads mFragment at that moment and
 * calls the action for the source id, or does nothing while no fragment is set. setFragment only
 * marks flag 0x1, which rebinding does not act on.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

/**
 * Each entry calls the matching action of HotV1Fragment.
 */
public class HeaderHotv1fragmentBindingImpl extends HeaderHotv1fragmentBinding implements com.brabenia.associationassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 32 is one past the last tagged view, so the banner lands after slots 0 to 31 in the
        // bindings array.
        sViewsWithIds.put(R.id.kanner, 32);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView31 are the tagged text views in those slots. The number in each
     * name is both the slot and the source id of its listener.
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
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * There is no mboundView13, because slot 13 is passed to the parent as tvYidaiyilu.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN is built with source id N. mCallback13 goes to tvYidaiyilu, and every other
     * one goes to mboundViewN.
     */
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
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public HeaderHotv1fragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: indices 0 to 31 come from binding tags, and 32 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private HeaderHotv1fragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 32 becomes the banner and slot 13 becomes tvYidaiyilu; the casts fail if the
        // layout's views in those slots have other types.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once the view is stored, so the tag no longer marks
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The assignments run in string order of the slot numbers (1, 10, 11, ... 2, 20, ...),
        // which does not change the result, since each slot is read by its own index.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvYidaiyilu came from tagged slot 13, so its tag is cleared like the others.
        this.tvYidaiyilu.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 1);
        // The listeners are built after every view is stored and before invalidateAll, so the
        // first pass finds them ready. Each one is given this binding and its source id, which
        // _internalCallbackOnClick later switches on.
        mCallback2 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 18);
        mCallback19 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 19);
        mCallback20 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 20);
        mCallback21 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 21);
        mCallback22 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 22);
        mCallback23 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 23);
        mCallback24 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 24);
        mCallback25 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 25);
        mCallback26 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 26);
        mCallback27 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 27);
        mCallback28 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 28);
        mCallback29 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 29);
        mCallback30 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 30);
        mCallback31 = new com.brabenia.associationassistant.generated.callback.OnClickListener(this, 31);
        // Sets flag 0x2 and schedules the pass that attaches the 31 listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards a pending 0x1, which executeBindings does not
                // act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs after construction, invalidateAll or setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 matches the id that setFragment passes to notifyPropertyChanged. Other ids return
        // false and change nothing, and an object of another class fails the cast.
        if (24 == variableId) {
            setFragment((com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment Fragment) {
        // No view reads this field during binding; the listeners read it on each click, so a new
        // fragment takes effect at the next click.
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 marks the variable dirty, and the next executeBindings clears it without
            // touching any view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 24 are told that the fragment changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setFragment after this point is
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the variable when clicked, so they are set once, on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction, dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so this
            // block runs. After only a setFragment it is 0x1, and 0x1 & 0x2 is 0, so the block is
            // skipped.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView18.setOnClickListener(mCallback18);
            this.mboundView19.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView20.setOnClickListener(mCallback20);
            this.mboundView21.setOnClickListener(mCallback21);
            this.mboundView22.setOnClickListener(mCallback22);
            this.mboundView23.setOnClickListener(mCallback23);
            this.mboundView24.setOnClickListener(mCallback24);
            this.mboundView25.setOnClickListener(mCallback25);
            this.mboundView26.setOnClickListener(mCallback26);
            this.mboundView27.setOnClickListener(mCallback27);
            this.mboundView28.setOnClickListener(mCallback28);
            this.mboundView29.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView30.setOnClickListener(mCallback30);
            this.mboundView31.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            // Source id 13 is attached here because slot 13 is the parent's tvYidaiyilu rather
            // than a private field.
            this.tvYidaiyilu.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener's construction; a value outside 1 to 31 matches no
        // case, and the click is dropped.
        switch(sourceId) {
            // Source id 1 is the listener on mboundView1. Every case below repeats the same steps:
            // copy the field, check for null, then pass the clicked view to the action.
            case 1: {
                // A local copy, so the null check and the call see the same fragment even if
                // setFragment runs on another thread.
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.mallAction(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the listener on mboundView2, forwarded to reportDownloadAction.
            case 2: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reportDownloadAction(callbackArg_0);
                }
                break;
            }
            // Source id 3 is the listener on mboundView3, forwarded to travelAction.
            case 3: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.travelAction(callbackArg_0);
                }
                break;
            }
            // Source id 4 is the listener on mboundView4, forwarded to shangxiehuiAction.
            case 4: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.shangxiehuiAction(callbackArg_0);
                }
                break;
            }
            // Source id 5 is the listener on mboundView5, forwarded to communicationAction.
            case 5: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.communicationAction(callbackArg_0);
                }
                break;
            }
            // Source id 6 is the listener on mboundView6, forwarded to jinriyaowenAction.
            case 6: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.jinriyaowenAction(callbackArg_0);
                }
                break;
            }
            // Source id 7 is the listener on mboundView7, forwarded to businessCardAction.
            case 7: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.businessCardAction(callbackArg_0);
                }
                break;
            }
            // Source id 8 is the listener on mboundView8, forwarded to associationlistAction.
            case 8: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.associationlistAction(callbackArg_0);
                }
                break;
            }
            // Source id 9 is the listener on mboundView9, forwarded to openMarktAction.
            case 9: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openMarktAction(callbackArg_0);
                }
                break;
            }
            // Source id 10 is the listener on mboundView10, forwarded to shangxielingxiuAction.
            case 10: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.shangxielingxiuAction(callbackArg_0);
                }
                break;
            }
            // Source id 11 is the listener on mboundView11, forwarded to youhuiquanAction.
            case 11: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.youhuiquanAction(callbackArg_0);
                }
                break;
            }
            // Source id 12 is the listener on mboundView12, forwarded to searchAction.
            case 12: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.searchAction(callbackArg_0);
                }
                break;
            }
            // Source id 13 is the one case whose view is a parent field: the listener sits on
            // tvYidaiyilu and is forwarded to yidaiyiluAction.
            case 13: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.yidaiyiluAction(callbackArg_0);
                }
                break;
            }
            // Source id 14 is the listener on mboundView14, forwarded to meilixiangcunAction.
            case 14: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.meilixiangcunAction(callbackArg_0);
                }
                break;
            }
            // Source id 15 is the listener on mboundView15, forwarded to meishitechanAction.
            case 15: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.meishitechanAction(callbackArg_0);
                }
                break;
            }
            // Source id 16 is the listener on mboundView16, forwarded to xianglixiangqingAction.
            case 16: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.xianglixiangqingAction(callbackArg_0);
                }
                break;
            }
            // Source id 17 is the listener on mboundView17, forwarded to meilicunzhenAction.
            case 17: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.meilicunzhenAction(callbackArg_0);
                }
                break;
            }
            // Source id 18 is the listener on mboundView18, forwarded to dangdihangqingAction.
            case 18: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.dangdihangqingAction(callbackArg_0);
                }
                break;
            }
            // Source id 19 is the listener on mboundView19, forwarded to minqingfanyinAction.
            case 19: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.minqingfanyinAction(callbackArg_0);
                }
                break;
            }
            // Source id 20 is the listener on mboundView20, forwarded to zhipingchaxunAction.
            case 20: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.zhipingchaxunAction(callbackArg_0);
                }
                break;
            }
            // Source id 21 is the listener on mboundView21, forwarded to hangyezhengceAction.
            case 21: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.hangyezhengceAction(callbackArg_0);
                }
                break;
            }
            // Source id 22 is the listener on mboundView22, forwarded to huicaizhaopingAction.
            case 22: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.huicaizhaopingAction(callbackArg_0);
                }
                break;
            }
            // Source id 23 is the listener on mboundView23, forwarded to getdishangchengAction.
            case 23: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.getdishangchengAction(callbackArg_0);
                }
                break;
            }
            // Source id 24 is the listener on mboundView24, forwarded to shenqinjiaruAction. This
            // is a click source id, unrelated to the variable id 24 in setVariable.
            case 24: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.shenqinjiaruAction(callbackArg_0);
                }
                break;
            }
            // Source id 25 is the listener on mboundView25, forwarded to zhuanyeshichangAction.
            case 25: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.zhuanyeshichangAction(callbackArg_0);
                }
                break;
            }
            // Source id 26 is the listener on mboundView26, forwarded to rencaigongxiangAction.
            case 26: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.rencaigongxiangAction(callbackArg_0);
                }
                break;
            }
            // Source id 27 is the listener on mboundView27, forwarded to videoAction.
            case 27: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.videoAction(callbackArg_0);
                }
                break;
            }
            // Source id 28 is the listener on mboundView28, forwarded to businessAction.
            case 28: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.businessAction(callbackArg_0);
                }
                break;
            }
            // Source id 29 is the listener on mboundView29, forwarded to jinrimiaoshaAction.
            case 29: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.jinrimiaoshaAction(callbackArg_0);
                }
                break;
            }
            // Source id 30 is the listener on mboundView30, forwarded to zhusuAction.
            case 30: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.zhusuAction(callbackArg_0);
                }
                break;
            }
            // Source id 31 is the last listener, on mboundView31, forwarded to
            // xiangchunzimeitAction.
            case 31: {
                com.brabenia.associationassistant.ui.main.all_association.article.hot.HotV1Fragment fragment = mFragment;
                if (fragment != null) {
                    fragment.xiangchunzimeitAction(callbackArg_0);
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
