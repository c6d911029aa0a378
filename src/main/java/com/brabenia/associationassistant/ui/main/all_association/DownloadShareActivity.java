/*
 * Shows a share poster chosen by the app variant that Const.getAppName() returns, and lets the
 * user share it. onCreate loads the matching image into ivBack with Glide. The click listener on
 * ivBack repeats the same variant check to pick the title, description, image and download link it
 * passes to ShareUtils.shareImage. The menu's share action reuses that listener by simulating a
 * click, so both entry points run one code path. A variant name matching none of the four branches
 * loads no image and shares nothing.
 */
package com.brabenia.associationassistant.ui.main.all_association;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.ShareUtils;

public class DownloadShareActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; it serves both as the poster display and as the share
     * button.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);

        setTitle("下载分享");

        // Four variant names are recognised here; each image must match the image URL that the
        // click listener passes for the same variant.
        if (Const.getAppName().equals("sxhl")) {
            Glide.with(getApplicationContext()).load("http://img.share-host.example/sxhl_client_share.jpg").into(ivBack);
        } else if (Const.getAppName().equals("py")) {
            Glide.with(getApplicationContext()).load("http://img.share-host.example/sxpy_client_share.jpg").into(ivBack);
        } else if (Const.getAppName().equals("hss")) {
            Glide.with(getApplicationContext()).load("http://img.share-host.example/sxhss_client_share.png").into(ivBack);
        } else if (Const.getAppName().equals("mlcz")) {
            Glide.with(getApplicationContext()).load("http://img.share-host.example/sxmlcz_client_share.png").into(ivBack);
        }

        // The variant name is compared again at click time rather than cached; only the first
        // variant builds its download link from Const.getDownLoadAppName(), while the other three
        // use a fixed suffix.
        ivBack.setOnClickListener(v -> {
            if (Const.getAppName().equals("sxhl")) {
                ShareUtils.shareImage(this, "商协互联",
                        "商协互联（share-host.example）,中国商协会信息检索第一平台，是全国首家集内容运营与技术服务为一体的商协会信息服务平台",
                        "http://img.share-host.example/sxhl_client_share.jpg",
                        "http://www.share-host.example/download/app/"+Const.getDownLoadAppName());
            } else if (Const.getAppName().equals("py")) {
                ShareUtils.shareImage(this, "商协番禺",
                        "商协番禺是由示例软件企业为广州番禺地区的 商协会及其会员单位专门打造的服务平台，专业为番禺区商协会 提供商协会所需配套服务。包括商协会互联网+技术支持、商协会领导人访谈视频制作和宣传推广、最新行业报告免费推送、政府项目申报、政府政策及商协会相关资讯资讯、商协会信息检索、社团申请、商协会会员单位供求服务、融资与法律咨询等。推动广州番禺地区商协会利用科技力量高效转型，协助番禺区商协会为会员单位拓展全球市场，创造商机，巩固番禺区商协会作为行业服务枢纽之地位。",
                        "http://img.share-host.example/sxpy_client_share.jpg",
                        "http://www.share-host.example/download/app/sxpy");
            } else if (Const.getAppName().equals("hss")) {
                ShareUtils.shareImage(this, "横石水",
                        "横石水APP是全国首家集内容运营与技术服务为一体的商协会信息服务APP",
                        "http://img.share-host.example/sxhss_client_share.png",
                        "http://www.share-host.example/download/app/sxhss");
            } else if (Const.getAppName().equals("mlcz")) {
                ShareUtils.shareImage(this, "美丽村镇",
                        "美丽村镇是商协互联为我国特色村镇全力打造的智能化服务平台，由示例软件企业提供技术支持。美丽村镇APP包括资讯、 旅游、美食、商城、便民平台和乡村自媒体等版块，涵盖了信息互联、 商贸往来、人才归拢等范畴。村镇乡社、农商主体以及普通村民之间可 无时差信息共享，农务主体、商贸主体以及各企业商户之间可无门槛在 线交易，更有充沛劳务资源增加就业机会，是村镇腾飞的首选服务品台 。",
                        "http://img.share-host.example/sxmlcz_client_share.png",
                        "http://www.share-host.example/download/app/mlcz");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Calls ivBack's listener directly, so sharing from the menu works without any touch on
        // the image; every other item closes the activity before the super call supplies the
        // return value.
        if (item.getItemId() == R.id.action_share) {
            ivBack.callOnClick();
        } else {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
