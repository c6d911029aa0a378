/*
 * Lists personal services and routes each tap to its screen, but only for a logged-in user;
 * otherwise any tap opens the quick login screen. The UserModel login check runs on every tap, so
 * a login done elsewhere takes effect on the next tap without reopening this screen.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.favorites.list.FavoritesAndHistroyActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.mine.articles.MineArticleListActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;
import com.brabenia.associationassistant.ui.photos.OnLinePhotosActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import org.cyanogenmod.focal.CameraActivity;

public class UserServiceActivity extends BaseActivity {

    @BindView(R.id.ll_business_card)
    LinearLayout llBusinessCard;
    @BindView(R.id.ll_photos)
    LinearLayout llPhotos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service);
        // bind must follow setContentView so the annotated views and click handler resolve against
        // the inflated layout.
        ButterKnife.bind(this);
        setTitle("个人服务");
    }

    /**
     * Only these eight ids are routed here, and each has a case below, so the switch needs no
     * default.
     */
    @OnClick({R.id.ll_article, R.id.ll_pan, R.id.ll_convenience, R.id.ll_videos, R.id.ll_business_card, R.id.ll_photos, R.id.ll_scenic, R.id.ll_favotr})
    public void onViewClicked(View view) {
        if (UserModel.getInstant().isLogin()) {
            switch (view.getId()) {
                case R.id.ll_article:
                    startActivity(new Intent(UserServiceActivity.this, MineArticleListActivity.class));
                    break;
                case R.id.ll_pan:
                    startActivity(new Intent(UserServiceActivity.this, CameraActivity.class));
                    break;
                case R.id.ll_convenience:
                    // Instead of naming an Activity class, this passes a screen name string and
                    // this activity to ActivityUtils, which decides what to open.
                    ActivityUtils.toRNActivity("MineConvenienceScreens", this);

                    break;
                case R.id.ll_videos:
                    startActivity(new Intent(UserServiceActivity.this, MineVideoListActivity.class));
                    break;
                // The braces keep intent local to this case, since every case of a switch shares
                // one scope.
                case R.id.ll_business_card: {
                    Intent intent = new Intent(UserServiceActivity.this, SingleWebViewActivity.class);
                    intent.putExtra("url", "http://www.company.example/member/businessCard");
                    startActivity(intent);
                }
                break;
                case R.id.ll_photos:
                    startActivity(new Intent(UserServiceActivity.this, OnLinePhotosActivity.class));
                    break;
                case R.id.ll_scenic:
                    startActivity(new Intent(UserServiceActivity.this, ScenicListActivity.class));
                    break;
                case R.id.ll_favotr:
                    startActivity(new Intent(UserServiceActivity.this, FavoritesAndHistroyActivity.class));
                    break;
            }
        } else {
            // The tapped item is not passed along, so after logging in the user has to tap it
            // again.
            startActivity(new Intent(UserServiceActivity.this, QuickLoginActivity.class));
        }
    }

}
