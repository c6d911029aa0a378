/*
 * Asks the server once, on create, for the user's third-party account bindings and hands the
 * result straight to the data-binding layout, which does all the displaying.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.databinding.ActivityThirdPlatformStatusBinding;

/**
 * 第三方账号: whether the user's WeChat, QQ and Weibo accounts are bound, as the server reports them.
 */
public class ThridPlatformStatusActivity extends BaseActivity {

    private ActivityThirdPlatformStatusBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_platform_status);
        setTitle(getString(R.string.third_platform_status));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> finish());
        // binding::setData is the whole result handler: the response becomes the layout's data
        // variable, and nothing is read from it here.
        Api.getInstance().userOauth(new ProgressSubscriber<>(binding::setData, this));
    }
}
