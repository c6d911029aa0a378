/*
 * Fills two text views of the report item from the first entry of the model's datas list, showing
 * that entry's name and subtitle. setModel stores the model, raises flag 0x1, notifies listeners
 * of property 3 and requests a rebind. executeBindings later snapshots and clears the flags, reads
 * the first entry with null checks and pushes the two strings into the views. invalidateAll,
 * called by the constructor, sets flag 0x2, so the first pass writes the views even before any
 * model arrives.
 */
package com.brabenia.associationassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabenia.associationassistant.R;

public class ItemHomeReportBindingImpl extends ItemHomeReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only report_ll is located by id, in slot 3; the other three views come from their tags,
        // giving four slots in total.
        sViewsWithIds.put(R.id.report_ll, 3);
    }

    public ItemHomeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // ll00 sits in slot 0, the root, and is given the tag "0". The two bound text views have
        // their tags cleared once they have been located.
        this.ll00.setTag("0");
        this.reportContentTv.setTag(null);
        this.reportNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than or-ing, so the all-ones initial value is replaced by the
                // single full-rebind flag.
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
        // Variable id 3 is the only one accepted. A value of another type passed under that id
        // fails the cast with a ClassCastException, while null passes through.
        if (3 == variableId) {
            setModel((com.brabenia.associationassistant.model.ArticleHotDetailEntityV5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenia.associationassistant.model.ArticleHotDetailEntityV5 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing keeps any pending full-rebind flag, so a model set before the first pass
            // still leads to both views being written.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 matches the id handled by setVariable, so observers of this binding are told the
        // model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setModel racing with this pass
            // re-raises its flag and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabenia.associationassistant.model.ArticleHotDetailEntityV5 model = mModel;
        java.lang.String modelSubTitle = null;
        java.lang.String modelName = null;

        // Mask 0x3 covers both the model flag and the full-rebind flag, so either one triggers the
        // read below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and the views are then given null text
                // below.
                if (model != null) {
                    // read model.getDatas()
                    java.util.List<com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean> modelDatas = model.getDatas();


                    // read getFromList(model.getDatas(), 0)
                    com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean modelDatasGetFromList0GetFromListModelDatas0 = null;
                    // read model.getDatas() != null
                    boolean modelDatas_0 = false;
                    // read model.getDatas() != null ? getFromList(model.getDatas(), 0) : null
                    com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean modelDatasGetFromList0GetFromListModelDatas0ModelDatasNull = null;

                    modelDatas_0 = (modelDatas) != (null);
                    if (modelDatas_0) {
                        // getFromList returns null when the index is outside the list, so an empty
                        // datas list yields no entry instead of throwing. For example, datas []
                        // gives null, and datas [A, B] gives A.
                        modelDatasGetFromList0GetFromListModelDatas0 = getFromList(modelDatas, 0);
                    }
                    modelDatasGetFromList0GetFromListModelDatas0ModelDatasNull = modelDatasGetFromList0GetFromListModelDatas0;


                    // read null != getFromList(model.getDatas(), 0) ? getFromList(model.getDatas(), 0).getSubTitle() : null
                    java.lang.String modelDatasGetFromList0ModelDatasGetFromList0GetSubTitle = null;
                    // read null != getFromList(model.getDatas(), 0)
                    boolean modelDatasGetFromList0GetFromListModelDatas0_0 = false;
                    // read getFromList(model.getDatas(), 0)
                    com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean modelDatasGetFromList0ModelDatasGetFromList0 = null;
                    // read getFromList(model.getDatas(), 0).getSubTitle()
                    java.lang.String modelDatasGetFromList0ModelDatasGetFromList0GetSubTitle_0 = null;

                    // The first entry is checked for null again before each getter, so name and
                    // subtitle are read only from a non-null entry.
                    modelDatasGetFromList0GetFromListModelDatas0_0 = (null) != (modelDatasGetFromList0GetFromListModelDatas0ModelDatasNull);
                    if (modelDatasGetFromList0GetFromListModelDatas0_0) {
                        modelDatasGetFromList0ModelDatasGetFromList0 = modelDatasGetFromList0GetFromListModelDatas0ModelDatasNull;

                        modelDatasGetFromList0ModelDatasGetFromList0GetSubTitle_0 = modelDatasGetFromList0ModelDatasGetFromList0.getSubTitle();

                        modelDatasGetFromList0ModelDatasGetFromList0GetSubTitle = modelDatasGetFromList0ModelDatasGetFromList0GetSubTitle_0;
                    }

                modelSubTitle = modelDatasGetFromList0ModelDatasGetFromList0GetSubTitle;

                    // read null != getFromList(model.getDatas(), 0) ? getFromList(model.getDatas(), 0).getName() : null
                    java.lang.String modelDatasGetFromList0ModelDatasGetFromList0GetName = null;
                    // read null != getFromList(model.getDatas(), 0)
                    boolean modelDatasGetFromList0GetFromListModelDatas0_1 = false;
                    // read getFromList(model.getDatas(), 0)
                    com.brabenia.associationassistant.model.ArticleHotDetailEntityV5.DatasBean modelDatasGetFromList0ModelDatasGetFromList0_1 = null;
                    // read getFromList(model.getDatas(), 0).getName()
                    java.lang.String modelDatasGetFromList0ModelDatasGetFromList0GetName_0 = null;

                    modelDatasGetFromList0GetFromListModelDatas0_1 = (null) != (modelDatasGetFromList0GetFromListModelDatas0ModelDatasNull);
                    if (modelDatasGetFromList0GetFromListModelDatas0_1) {
                        modelDatasGetFromList0ModelDatasGetFromList0_1 = modelDatasGetFromList0GetFromListModelDatas0ModelDatasNull;

                        modelDatasGetFromList0ModelDatasGetFromList0GetName_0 = modelDatasGetFromList0ModelDatasGetFromList0_1.getName();

                        modelDatasGetFromList0ModelDatasGetFromList0GetName = modelDatasGetFromList0ModelDatasGetFromList0GetName_0;
                    }

                modelName = modelDatasGetFromList0ModelDatasGetFromList0GetName;
            }
        }
        // Example: a first entry with name X and subtitle Y puts X in reportNameTv and Y in
        // reportContentTv. A null string gives that view empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContentTv, modelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportNameTv, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
