/*
 * Satisfies MineContract.Presenter with no state and no work: the constructor ignores its
 * arguments and both lifecycle hooks are empty.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.mine;

import android.content.Context;

public class MinePresenter implements MineContract.Presenter {

    public MinePresenter(Context applicationContext, MineFragment fragment) {}


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }


}
