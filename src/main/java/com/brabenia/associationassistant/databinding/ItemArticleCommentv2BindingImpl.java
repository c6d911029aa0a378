/*
 * Binds one comment row from a comment model and a view holder: avatar, author name, HTML-rendered
 * message, relative time, up to four reply rows, a view-all link, and delete buttons. setModel and
 * setHolders store their value, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under a lock and updates only the views whose inputs changed. The model pass
 * reads the model and the current user, derives row visibility from repliesCount and delete
 * visibility by comparing user ids. The holder pass wraps the holder in six cached listener
 * objects that it attaches to the reply, name, view-all and delete views.
 */
package com.brabenia.associationassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenia.associationassistant.adapter.ArticleDetailV1Adapter;
import com.brabenia.associationassistant.base.utils.HtmlUtils;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;

/**
 * Implements the abstract binding's setModel and setHolders. The view fields it writes, such as
 * imageViewIcon and textviewRecomment0, are declared in the superclass and filled by the
 * constructor below.
 */
public class ItemArticleCommentv2BindingImpl extends ItemArticleCommentv2Binding  {

    /**
     * Both lookup tables are null, so mapBindings locates all 21 views through the layout's
     * binding tags alone, with no included layouts and no views found by id only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View that shares recommentAllVisibility with the view-all text, so it shows only
     * when repliesCount > 4. It never gets text or a listener.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Container of the reply area. It is GONE when repliesCount is 0, which hides every reply row
     * at once whatever their own visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mHoldersDeleteOnClickAndroidViewViewOnClickListener;
    /**
     * There is one listener object per holder method, created on the first holder pass and reused
     * after that. Each later pass only repoints them at the current holder, so the views keep
     * getting the same instances.
     */
    @Nullable
    private OnClickListenerImpl1 mHoldersClickAllCommentAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHoldersClickSecondCommentAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHoldersClickFourthCommentAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mHoldersClickFirstCommentAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mHoldersClickThirdCommentAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns a 21-slot array indexed by the numbers the
     * layout assigned. The private constructor then casts each slot into a typed field.
     */
    public ItemArticleCommentv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers are fixed by the layout: 0 is the root ConstraintLayout, 6 the reply box, 19
     * the extra View. Each cast must match the view type in that slot or a ClassCastException is
     * thrown here.
     */
    private ItemArticleCommentv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewAuther.setTag(null);
        this.textviewContent.setTag(null);
        this.textviewRecomment0.setTag(null);
        this.textviewRecomment1.setTag(null);
        this.textviewRecomment2.setTag(null);
        this.textviewRecomment3.setTag(null);
        this.textviewRecommentAll.setTag(null);
        this.textviewRecommentName0.setTag(null);
        this.textviewRecommentName1.setTag(null);
        this.textviewRecommentName2.setTag(null);
        this.textviewRecommentName3.setTag(null);
        this.textviewTime.setTag(null);
        this.tvComment1Del.setTag(null);
        this.tvComment2Del.setTag(null);
        this.tvComment3Del.setTag(null);
        this.tvComment4Del.setTag(null);
        this.tvParentDelete.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Until this call the dirty word holds all ones. invalidateAll replaces that with the
        // full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 for a model change, 0x2 for a holder change and 0x4 for a full
     * refresh. Assigning 0x4 rather than OR-ing it is enough, because executeBindings tests 0x5
     * and 0x6 and 0x4 satisfies both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings copies the flags and
     * zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 goes to setModel and id 12 to setHolders. Any other id returns false, which tells the
     * caller this layout has no such variable. A value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.CommentResultV1Model) variable);
        }
        else if (12 == variableId) {
            setHolders((com.brabenia.associationassistant.adapter.ArticleDetailV1Adapter.CommentItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock; only the dirty bit is guarded.
     * notifyPropertyChanged(3) tells this binding's listeners that the model property changed.
     * requestRebind schedules executeBindings instead of binding at once, so several setters in a
     * row are applied in one pass.
     */
    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.CommentResultV1Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setModel, using bit 0x2 and property id 12. A holder change alone
     * rebinds only the click listeners, not the texts or visibilities.
     */
    @Override
    public void setHolders(@Nullable com.brabenia.associationassistant.adapter.ArticleDetailV1Adapter.CommentItemViewHolder Holders) {
        this.mHolders = Holders;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a change inside the model object shows only after
     * setModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // while the views are being updated therefore raises a fresh bit for a later pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.brabenia.associationassistant.model.CommentResultV1Model.RepliesBean> modelReplies = null;
        java.lang.String modelUserName = null;
        java.lang.String modelCompleteImg = null;
        java.lang.String modelMessage = null;
        // Defaults to 0, so a null model behaves like a comment with no replies.
        int modelRepliesCount = 0;
        java.lang.String modelUserId = null;
        java.lang.String modelModifyDate = null;
        java.lang.String modelModifyDateFormat = null;
        android.text.Spanned modelMessageSpannedFromHtml = null;
        java.lang.String modelRepliesCountAllText = null;
        boolean modelRepliesCountBigger0 = false;
        boolean modelRepliesCountBigger1 = false;
        boolean modelRepliesCountBigger2 = false;
        boolean modelRepliesCountBigger3 = false;
        boolean modelRepliesCountBigger4 = false;
        boolean modelRepliesCountEqual0 = false;
        boolean isSelfModelUserId = false;
        // Model and holder are read once into locals, so the whole pass works on one pair even if
        // a setter changes a field meanwhile.
        com.brabenia.associationassistant.model.CommentResultV1Model model = mModel;
        com.brabenia.associationassistant.data.UserModel currentUser = null;
        java.lang.String currentUserCurrentUserId = null;
        com.brabenia.associationassistant.model.CommentResultV1Model.RepliesBean recommentHead0 = null;
        com.brabenia.associationassistant.model.CommentResultV1Model.RepliesBean recommentHead1 = null;
        com.brabenia.associationassistant.model.CommentResultV1Model.RepliesBean recommentHead2 = null;
        com.brabenia.associationassistant.model.CommentResultV1Model.RepliesBean recommentHead3 = null;
        java.lang.String recommentHead0Message = null;
        java.lang.String recommentHead0UserId = null;
        java.lang.String recommentHead0UserName = null;
        java.lang.String recommentHead1Message = null;
        java.lang.String recommentHead1UserId = null;
        java.lang.String recommentHead1UserName = null;
        java.lang.String recommentHead2Message = null;
        java.lang.String recommentHead2UserId = null;
        java.lang.String recommentHead2UserName = null;
        java.lang.String recommentHead3Message = null;
        java.lang.String recommentHead3UserId = null;
        java.lang.String recommentHead3UserName = null;
        boolean isSelfRecommentHead0 = false;
        boolean isSelfRecommentHead1 = false;
        boolean isSelfRecommentHead2 = false;
        boolean isSelfRecommentHead3 = false;
        int recommentHead0Visibility = 0;
        int recommentHead1Visibility = 0;
        int recommentHead2Visibility = 0;
        int recommentHead3Visibility = 0;
        int recommentAllVisibility = 0;
        int recommentBoxVisibility = 0;
        int parentDeleteVisibility = 0;
        int recommentHead0DeleteVisibility = 0;
        int recommentHead1DeleteVisibility = 0;
        int recommentHead2DeleteVisibility = 0;
        int recommentHead3DeleteVisibility = 0;
        // The holder is captured once for the listener pass. A null holder leaves all six listener
        // locals null.
        com.brabenia.associationassistant.adapter.ArticleDetailV1Adapter.CommentItemViewHolder holders = mHolders;
        OnClickListenerImpl holdersDeleteOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holdersClickAllCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 holdersClickSecondCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 holdersClickFourthCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 holdersClickFirstCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 holdersClickThirdCommentAndroidViewViewOnClickListener = null;

        // This is the model pass, run when bit 0x1 or 0x4 is set. For example, setModel then
        // setHolders leaves 0x3: 0x3 & 0x5 = 0x1 runs this block and 0x3 & 0x6 = 0x2 runs the
        // listener block. A lone setHolders (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // The current user is fetched on each model pass. A change of user shows only
                // after the next setModel or invalidateAll, since nothing else runs this block.
                currentUser = com.brabenia.associationassistant.data.UserModel.getInstant();

                // With a null model every read keeps its default: null strings and repliesCount 0.
                // That hides the reply box and the parent delete button.
                if (model != null) {
                    // read model.replies
                    modelReplies = model.getReplies();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.repliesCount
                    modelRepliesCount = model.getRepliesCount();
                    // read model.userId
                    modelUserId = model.getUserId();
                    // read model.completeImg
                    modelCompleteImg = model.getCompleteImg();
                    // read model.modifyDate
                    modelModifyDate = model.getModifyDate();
                }

                // read currentUser.currentUserId
                if (currentUser != null) {
                    // Left null when there is no current user. The equals checks below then give
                    // false for every id, and no delete button is shown.
                    currentUserCurrentUserId = currentUser.getCurrentUserId();
                }
                // getFromList returns null for an index past the end of the list. A list of two
                // replies therefore fills heads 0 and 1 and leaves heads 2 and 3 null.
                if(modelReplies != null) {
                    // read recommentHead1
                    recommentHead1 = getFromList(modelReplies, 1);
                    // read recommentHead0
                    recommentHead0 = getFromList(modelReplies, 0);
                    // read recommentHead2
                    recommentHead2 = getFromList(modelReplies, 2);
                    // read recommentHead3
                    recommentHead3 = getFromList(modelReplies, 3);
                }

                // read HtmlUtils.showHtml(model.message)
                modelMessageSpannedFromHtml = HtmlUtils.showHtml(modelMessage);

                // read model.repliesCount > 3
                modelRepliesCountBigger3 = (modelRepliesCount) > (3);
                // read model.repliesCount > 2
                modelRepliesCountBigger2 = (modelRepliesCount) > (2);
                // read model.repliesCount == 0
                modelRepliesCountEqual0 = (modelRepliesCount) == (0);
                // read model.repliesCount > 1
                modelRepliesCountBigger1 = (modelRepliesCount) > (1);
                // read model.repliesCount > 4
                modelRepliesCountBigger4 = (modelRepliesCount) > (4);
                // read model.repliesCount > 0
                modelRepliesCountBigger0 = (modelRepliesCount) > (0);
                // read "查看全部"+model.repliesCount+"条回复"
                modelRepliesCountAllText = ("查看全部" + (modelRepliesCount) + "条回复");
                // read RelativeDateFormat.format(model.modifyDate)
                modelModifyDateFormat = RelativeDateFormat.format(modelModifyDate);
                // Each threshold sets one of two bits in the local copy of the flags, here 0x1000
                // or 0x800. The stored mDirtyFlags is not changed by these steps.
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRepliesCountBigger3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRepliesCountBigger2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRepliesCountEqual0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRepliesCountBigger1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRepliesCountBigger4) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelRepliesCountBigger0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read model.userId.equals(currentUser.currentUserId)
                if (modelUserId != null) {
                    // Ownership test: the comment's userId must equal the current user's id, and a
                    // null userId leaves it false. For example, userId "7" against current id "7"
                    // gives true and shows the parent delete button.
                    isSelfModelUserId = modelUserId.equals(currentUserCurrentUserId);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isSelfModelUserId) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // A non-null reply supplies its name, message and id. A null head leaves all three
                // null.
                if (recommentHead1 != null) {
                    // read recommentHead1.UserName
                    recommentHead1UserName = recommentHead1.getUserName();
                    // read recommentHead1.Message
                    recommentHead1Message = recommentHead1.getMessage();
                    // read recommentHead1.UserId
                    recommentHead1UserId = recommentHead1.getUserId();
                }
                if (recommentHead0 != null) {
                    // read recommentHead0.Message
                    recommentHead0Message = recommentHead0.getMessage();
                    // read recommentHead0.UserId
                    recommentHead0UserId = recommentHead0.getUserId();
                    // read recommentHead0.UserName
                    recommentHead0UserName = recommentHead0.getUserName();
                }
                if (recommentHead2 != null) {
                    // read recommentHead2.Message
                    recommentHead2Message = recommentHead2.getMessage();
                    // read recommentHead2.UserId
                    recommentHead2UserId = recommentHead2.getUserId();
                    // read recommentHead2.UserName
                    recommentHead2UserName = recommentHead2.getUserName();
                }
                if (recommentHead3 != null) {
                    // read recommentHead3.UserId
                    recommentHead3UserId = recommentHead3.getUserId();
                    // read recommentHead3.Message
                    recommentHead3Message = recommentHead3.getMessage();
                    // read recommentHead3.UserName
                    recommentHead3UserName = recommentHead3.getUserName();
                }

                // Visibility is 0 (VISIBLE) or 8 (GONE) and comes from repliesCount, not from the
                // list length. With repliesCount 2, rows 0 and 1 show, rows 2 and 3 and the
                // view-all parts (which need > 4) hide, and the box stays visible. With 5, all
                // four rows and view-all show. Row text comes from the replies list, so a visible
                // row has text only when the list holds that index.
                recommentHead3Visibility = modelRepliesCountBigger3 ? 0 : 8;
                // This test is inverted: the box is GONE only at exactly 0. Any positive count
                // keeps it shown.
                recommentBoxVisibility = modelRepliesCountEqual0 ? 8 : 0;
                recommentHead2Visibility = modelRepliesCountBigger2 ? 0 : 8;
                recommentHead1Visibility = modelRepliesCountBigger1 ? 0 : 8;
                recommentAllVisibility = modelRepliesCountBigger4 ? 0 : 8;
                recommentHead0Visibility = modelRepliesCountBigger0 ? 0 : 8;
                // The parent delete button shows only for the comment's own author.
                parentDeleteVisibility = isSelfModelUserId ? 0 : 8;

                // Each reply gets the same ownership test against its own UserId. A null reply or
                // null id leaves the result false and that reply's delete button hidden.
                if (recommentHead1UserId != null) {
                    isSelfRecommentHead1 = recommentHead1UserId.equals(currentUserCurrentUserId);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isSelfRecommentHead1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if (recommentHead0UserId != null) {
                    isSelfRecommentHead0 = recommentHead0UserId.equals(currentUserCurrentUserId);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isSelfRecommentHead0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if (recommentHead2UserId != null) {
                    isSelfRecommentHead2 = recommentHead2UserId.equals(currentUserCurrentUserId);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isSelfRecommentHead2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if (recommentHead3UserId != null) {
                    isSelfRecommentHead3 = recommentHead3UserId.equals(currentUserCurrentUserId);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isSelfRecommentHead3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Delete visibility for each reply depends only on who wrote the reply at that
                // index, not on repliesCount.
                recommentHead1DeleteVisibility = isSelfRecommentHead1 ? 0 : 8;
                recommentHead3DeleteVisibility = isSelfRecommentHead3 ? 0 : 8;
                recommentHead2DeleteVisibility = isSelfRecommentHead2 ? 0 : 8;
                recommentHead0DeleteVisibility = isSelfRecommentHead0 ? 0 : 8;
        }

        // This is the listener pass, run when bit 0x2 or 0x4 is set. With a null holder the locals
        // stay null, so the views below get null listeners and clicks do nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                if(holders != null) {
                    // read holders::deleteOnClick
                    holdersDeleteOnClickAndroidViewViewOnClickListener = (((mHoldersDeleteOnClickAndroidViewViewOnClickListener == null) ? (mHoldersDeleteOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHoldersDeleteOnClickAndroidViewViewOnClickListener).setValue(holders));
                    // read holders::clickAllComment
                    holdersClickAllCommentAndroidViewViewOnClickListener = (((mHoldersClickAllCommentAndroidViewViewOnClickListener == null) ? (mHoldersClickAllCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHoldersClickAllCommentAndroidViewViewOnClickListener).setValue(holders));
                    // read holders::clickSecondComment
                    holdersClickSecondCommentAndroidViewViewOnClickListener = (((mHoldersClickSecondCommentAndroidViewViewOnClickListener == null) ? (mHoldersClickSecondCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHoldersClickSecondCommentAndroidViewViewOnClickListener).setValue(holders));
                    // read holders::clickFourthComment
                    holdersClickFourthCommentAndroidViewViewOnClickListener = (((mHoldersClickFourthCommentAndroidViewViewOnClickListener == null) ? (mHoldersClickFourthCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHoldersClickFourthCommentAndroidViewViewOnClickListener).setValue(holders));
                    // read holders::clickFirstComment
                    holdersClickFirstCommentAndroidViewViewOnClickListener = (((mHoldersClickFirstCommentAndroidViewViewOnClickListener == null) ? (mHoldersClickFirstCommentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHoldersClickFirstCommentAndroidViewViewOnClickListener).setValue(holders));
                    // read holders::clickThirdComment
                    holdersClickThirdCommentAndroidViewViewOnClickListener = (((mHoldersClickThirdCommentAndroidViewViewOnClickListener == null) ? (mHoldersClickThirdCommentAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHoldersClickThirdCommentAndroidViewViewOnClickListener).setValue(holders));
                }
        }
        // Applies the values from the model pass. It is skipped when only the holder changed, so
        // the views keep their earlier content.
        if ((dirtyFlags & 0x5L) != 0) {

            // Avatar loading is handed to ImageDataBindingUtils with completeImg, which is null
            // when the model is null.
            com.brabenia.associationassistant.base.utils.ImageDataBindingUtils.imageLoader(this.imageViewIcon, modelCompleteImg);
            // The slot-19 View and the view-all text share one visibility value, so they appear
            // and disappear together.
            this.mboundView19.setVisibility(recommentAllVisibility);
            this.mboundView6.setVisibility(recommentBoxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuther, modelUserName);
            // The message is set as the Spanned result of HtmlUtils.showHtml, while author, reply
            // texts and time are set as plain strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewContent, modelMessageSpannedFromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecomment0, recommentHead0Message);
            this.textviewRecomment0.setVisibility(recommentHead0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecomment1, recommentHead1Message);
            this.textviewRecomment1.setVisibility(recommentHead1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecomment2, recommentHead2Message);
            this.textviewRecomment2.setVisibility(recommentHead2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecomment3, recommentHead3Message);
            this.textviewRecomment3.setVisibility(recommentHead3Visibility);
            // The view-all text joins two fixed string literals around repliesCount. A count of 7
            // puts 7 between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecommentAll, modelRepliesCountAllText);
            this.textviewRecommentAll.setVisibility(recommentAllVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecommentName0, recommentHead0UserName);
            this.textviewRecommentName0.setVisibility(recommentHead0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecommentName1, recommentHead1UserName);
            this.textviewRecommentName1.setVisibility(recommentHead1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecommentName2, recommentHead2UserName);
            this.textviewRecommentName2.setVisibility(recommentHead2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRecommentName3, recommentHead3UserName);
            this.textviewRecommentName3.setVisibility(recommentHead3Visibility);
            // The time text is modifyDate after RelativeDateFormat.format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTime, modelModifyDateFormat);
            // Delete views are numbered from 1 while replies are numbered from 0: tvComment1Del
            // follows reply 0 and tvComment4Del follows reply 3.
            this.tvComment1Del.setVisibility(recommentHead0DeleteVisibility);
            this.tvComment2Del.setVisibility(recommentHead1DeleteVisibility);
            this.tvComment3Del.setVisibility(recommentHead2DeleteVisibility);
            this.tvComment4Del.setVisibility(recommentHead3DeleteVisibility);
            this.tvParentDelete.setVisibility(parentDeleteVisibility);
        }
        // Listener class numbers do not follow row order. Row 0 uses OnClickListenerImpl4 (first),
        // row 1 Impl2 (second), row 2 Impl5 (third), row 3 Impl3 (fourth), and the view-all text
        // Impl1.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textviewRecomment0.setOnClickListener(holdersClickFirstCommentAndroidViewViewOnClickListener);
            this.textviewRecomment1.setOnClickListener(holdersClickSecondCommentAndroidViewViewOnClickListener);
            this.textviewRecomment2.setOnClickListener(holdersClickThirdCommentAndroidViewViewOnClickListener);
            this.textviewRecomment3.setOnClickListener(holdersClickFourthCommentAndroidViewViewOnClickListener);
            this.textviewRecommentAll.setOnClickListener(holdersClickAllCommentAndroidViewViewOnClickListener);
            // Names 0 to 3 share their reply's listener with the reply text.
            this.textviewRecommentName0.setOnClickListener(holdersClickFirstCommentAndroidViewViewOnClickListener);
            this.textviewRecommentName1.setOnClickListener(holdersClickSecondCommentAndroidViewViewOnClickListener);
            this.textviewRecommentName2.setOnClickListener(holdersClickThirdCommentAndroidViewViewOnClickListener);
            this.textviewRecommentName3.setOnClickListener(holdersClickFourthCommentAndroidViewViewOnClickListener);
            // One delete listener serves the parent delete view and all four reply delete views.
            // The holder's deleteOnClick receives the clicked view as its only argument.
            this.tvComment1Del.setOnClickListener(holdersDeleteOnClickAndroidViewViewOnClickListener);
            this.tvComment2Del.setOnClickListener(holdersDeleteOnClickAndroidViewViewOnClickListener);
            this.tvComment3Del.setOnClickListener(holdersDeleteOnClickAndroidViewViewOnClickListener);
            this.tvComment4Del.setOnClickListener(holdersDeleteOnClickAndroidViewViewOnClickListener);
            this.tvParentDelete.setOnClickListener(holdersDeleteOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder the click is forwarded to. It is replaced on each listener pass.
         */
        private ArticleDetailV1Adapter.CommentItemViewHolder value;
        /**
         * Returns null for a null holder, so the result can go straight to setOnClickListener to
         * clear it. executeBindings calls it only with a non-null holder.
         */
        public OnClickListenerImpl setValue(ArticleDetailV1Adapter.CommentItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener is attached to any view, so it is non-null when a
            // bound view is clicked.
            value.deleteOnClick(arg0);
        }
    }
    /**
     * Uses the same pattern as OnClickListenerImpl, forwarding to clickAllComment. It is attached
     * only to the view-all text.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ArticleDetailV1Adapter.CommentItemViewHolder value;
        public OnClickListenerImpl1 setValue(ArticleDetailV1Adapter.CommentItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickAllComment(arg0);
        }
    }
    /**
     * Forwards to clickSecondComment and is attached to the text and name of reply row 1.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ArticleDetailV1Adapter.CommentItemViewHolder value;
        public OnClickListenerImpl2 setValue(ArticleDetailV1Adapter.CommentItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickSecondComment(arg0);
        }
    }
    /**
     * Forwards to clickFourthComment and is attached to the text and name of reply row 3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ArticleDetailV1Adapter.CommentItemViewHolder value;
        public OnClickListenerImpl3 setValue(ArticleDetailV1Adapter.CommentItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickFourthComment(arg0);
        }
    }
    /**
     * Forwards to clickFirstComment and is attached to the text and name of reply row 0.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ArticleDetailV1Adapter.CommentItemViewHolder value;
        public OnClickListenerImpl4 setValue(ArticleDetailV1Adapter.CommentItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickFirstComment(arg0);
        }
    }
    /**
     * Forwards to clickThirdComment and is attached to the text and name of reply row 2.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ArticleDetailV1Adapter.CommentItemViewHolder value;
        public OnClickListenerImpl5 setValue(ArticleDetailV1Adapter.CommentItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickThirdComment(arg0);
        }
    }
}
