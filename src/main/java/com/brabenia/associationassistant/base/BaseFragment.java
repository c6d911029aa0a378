/*
 * Splits fragment view creation into initUI, which builds the view, and initData, which starts
 * loading. It also keeps the attached context for subclasses.
 */
package com.brabenia.associationassistant.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: onCreateView builds the view with initUI, then loads with initData.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Not assigned in this class; subclasses set it if they use it.
     */
    protected View rootView;

    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before onCreateView runs, so initUI and initData can use it.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initUI(inflater, container);
        // Runs before the view is returned, that is, before onViewCreated and before the view is
        // attached to the container.
        initData();
        return view;
    }

    public abstract View initUI(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();
}
