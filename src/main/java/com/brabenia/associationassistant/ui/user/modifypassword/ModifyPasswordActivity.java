/*
 * Lets a user change their password: both fields are checked for length, the change is sent
 * through Api with a progress subscriber, and on success the local session is wiped and the user
 * is returned to MainActivity. The check box only controls whether the new password is shown as
 * plain text. ButterKnife binds the views in onCreate and routes the commit button's click to
 * onClick.
 */
package com.brabenia.associationassistant.ui.user.modifypassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

public class ModifyPasswordActivity extends BaseActivity {



	@BindView(R.id.edit_text_old_password)
	EditText editTextOldPassword;
	@BindView(R.id.edit_text_new_password)
	EditText editTextNewPassword;
	@BindView(R.id.btn_commit)
	Button btnCommit;
	@BindView(R.id.cb_isShowPassowrd)
	CheckBox cbIsShowPassowrd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password);
		ButterKnife.bind(this);
		setTitle("修改密码");
		// Only the new password field toggles. The variation is combined with TYPE_CLASS_TEXT
		// because a variation without a class does not make a text field.
		cbIsShowPassowrd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					editTextNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
				} else {
					editTextNewPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
				}
			}
		});
	}

	@OnClick(R.id.btn_commit)
	public void onClick() {
		String oldPwd = editTextOldPassword.getText().toString().trim();
		String newPwd = editTextNewPassword.getText().toString().trim();
		// Both checks run after trim, so surrounding spaces do not count: "  abc12 " trims to 5
		// characters and is rejected, while 6 to 15 characters pass. The old password is checked
		// first, so only one toast appears per tap.
		if (oldPwd.length() < 6 || oldPwd.length() > 15){
			Toast.makeText(ModifyPasswordActivity.this, "请输入正确的原始密码！", Toast.LENGTH_SHORT).show();
		} else if (newPwd.length() < 6 || newPwd.length() > 15){
			Toast.makeText(ModifyPasswordActivity.this, "请输入正确的新密码！", Toast.LENGTH_SHORT).show();
		} else {
			Api.getInstance().modifyPassword(oldPwd, newPwd,
					new ProgressSubscriber<>(
							new SubscriberOnNextListener<Object>(){
								@Override
								public void onNext(Object obj) {
									Toast.makeText(ModifyPasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
									// Clears the old session in every store the app uses: the
									// cookie save time is reset to 0, then cookies, all shared
									// preferences, React Native async storage, the in-memory user
									// model and the login flag, leaving the app logged out.
									SPUtils.saveLong("cookieSaveTime",0);
									CookieUtils.removeAll();
									SPUtils.clearAll();
									App.getReactNativeContext().getNativeModule(AsyncStorageModule.class).clear(args -> {
									});
									UserModel.getInstant().clear();
									MainActivity.isLogin = false;
									// clearAll has just removed the stored area, so each app name
									// restores its own default area id and name. For "mlcz" the id
									// is set to empty with the nationwide name only when the
									// stored id is shorter than 5 characters.
									if ("py".equals(Const.getAppName())) {
										SPUtils.saveString("areaId", "4028e40d562b15c401562b180e5207a3");
										SPUtils.saveString("areaName", "番禺");
									} else if ("hss".equals(Const.getAppName())) {
										SPUtils.saveString("areaId", "402880865adaff49015aea9eb66f2f85");
										SPUtils.saveString("areaName", "横石水");
									} else if (Const.getAppName().equals("mlcz")){
										if (SPUtils.getString("areaId", "").length() < 5){
											SPUtils.saveString("areaId", "");//初始化地区全国
											SPUtils.saveString("areaName", "全国");//初始化地区全国
										}
									}
									// CLEAR_TOP with SINGLE_TOP brings back an existing
									// MainActivity, drops the screens above it and delivers the
									// showHomePage extra to that instance instead of stacking a
									// new one.
									Intent intent = new Intent(ModifyPasswordActivity.this, MainActivity.class);
									intent.putExtra("showHomePage" , true);
									intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
									finish();
								}
							},
							ModifyPasswordActivity.this));
		}
	}
}
