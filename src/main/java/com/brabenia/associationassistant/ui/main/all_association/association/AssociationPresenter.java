/*
 * Satisfies the association presenter contract: the constructor ignores its arguments and both
 * lifecycle hooks are empty.
 */
package com.brabenia.associationassistant.ui.main.all_association.association;

import android.content.Context;

public class AssociationPresenter implements AssociationContract.Presenter {
    public AssociationPresenter(Context context, AssociationFragment view){
    }
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }
}
