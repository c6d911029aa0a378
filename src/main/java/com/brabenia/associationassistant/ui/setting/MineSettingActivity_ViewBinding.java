/*
 * Connects the settings activity's layout to its fields and click handler. The constructor finds
 * required views under the given root and casts them into the activity's fields. For seven
 * clickable views it installs a debouncing listener that forwards to onClick, and it keeps each of
 * those views in its own field so unbind can detach the listener. unbind clears fields and
 * listeners only once; calling it again throws.
 */
package com.brabenia.associationassistant.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity_ViewBinding;

public class MineSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MineSettingActivity target;

    private View view7f090303;
    private View view7f090304;
    private View view7f0902fc;
    private View view7f090306;
    private View view7f0900c6;
    private View view7f090305;
    private View view7f0902fd;

    @UiThread
    public MineSettingActivity_ViewBinding(MineSettingActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
        // The base binding handles whatever views BaseActivity binds before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // missing, so a layout without any of these views fails at bind time rather than later
        // with a null field.
        view = Utils.findRequiredView(source, R.id.linear_layout_modify_password, "field 'linearLayoutModifyPassword' and method 'onClick'");
        target.linearLayoutModifyPassword = Utils.castView(view, R.id.linear_layout_modify_password, "field 'linearLayoutModifyPassword'", LinearLayout.class);
        view7f090303 = view;
        // The debouncing listener ignores clicks until the main thread posts its reset, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The switch has no click binding; its checked-change listener is attached in the
        // activity's onCreate.
        target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
        view = Utils.findRequiredView(source, R.id.linear_layout_push_setting, "field 'linearLayoutPushSetting' and method 'onClick'");
        target.linearLayoutPushSetting = Utils.castView(view, R.id.linear_layout_push_setting, "field 'linearLayoutPushSetting'", LinearLayout.class);
        view7f090304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_about_out, "field 'linearLayoutAboutOut' and method 'onClick'");
        target.linearLayoutAboutOut = Utils.castView(view, R.id.linear_layout_about_out, "field 'linearLayoutAboutOut'", LinearLayout.class);
        view7f0902fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_user_privacy, "field 'linearLayoutUserPrivacy' and method 'onClick'");
        target.linearLayoutUserPrivacy = Utils.castView(view, R.id.linear_layout_user_privacy, "field 'linearLayoutUserPrivacy'", LinearLayout.class);
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        view7f0900c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The score and upgrade rows have no field in the activity, so only the listener is
        // attached and the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.linear_layout_score, "method 'onClick'");
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_layout_check_upgrade, "method 'onClick'");
        view7f0902fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineSettingActivity target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbinding.
        target.linearLayoutModifyPassword = null;
        target.switch1 = null;
        target.linearLayoutPushSetting = null;
        target.linearLayoutAboutOut = null;
        target.linearLayoutUserPrivacy = null;
        target.versionTv = null;
        target.btnCommit = null;

        // Removing each listener drops the listener's reference to target, so a view that outlives
        // the activity does not keep it alive.
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
        view7f090304.setOnClickListener(null);
        view7f090304 = null;
        view7f0902fc.setOnClickListener(null);
        view7f0902fc = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
        view7f0902fd.setOnClickListener(null);
        view7f0902fd = null;

        // The base class clears what it bound after this class has cleared its own views.
        super.unbind();
    }
}
