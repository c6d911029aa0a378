/*
 * Shows the cooperation tab, a layout with one image view, inflated once and cached in rootView.
 */
package com.brabenia.associationassistant.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;

/**
 * 视频合作
 */
public class VideolgGeneralizeFragment extends BaseFragment {

    @BindView(R.id.iv_content)
    ImageView ivContent;
    /**
     * Kept from onCreateView so onDestroyView can clear ivContent.
     */
    Unbinder unbinder;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_video_generalize, container, false);
            ButterKnife.bind(this,rootView);
        }
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view returned by the base class's onCreateView and keeps the Unbinder from
        // that binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding when the view goes; ivContent is null afterwards.
        unbinder.unbind();
    }

    @Override
    public void initData() {

    }

}
