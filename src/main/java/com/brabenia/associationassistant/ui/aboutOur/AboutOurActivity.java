/*
 * Shows an about screen for the app. After ButterKnife binds the icon, name and description views,
 * onCreate titles the page with the app name and shows the launcher icon and that name. It then
 * picks one of three fixed description texts by comparing Const.getAppName() with two codes; any
 * other value gets the last text.
 */
package com.brabenia.associationassistant.ui.aboutOur;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;

public class AboutOurActivity extends BaseActivity {

    private SubscriberOnNextListener mSubscriberOnNextListener;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.nameTv)
    TextView nameTv;

    @BindView(R.id.association_des)
    TextView associationDes;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_intro);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout. Reading icon, nameTv or associationDes before this line would hit null fields.
        ButterKnife.bind(this);
        // The title is a fixed "about" prefix joined to the app name string from resources, so it
        // follows whichever app name the build's resources define.
        setTitle("关于" + App.getAppResources().getString(R.string.app_name));


        icon.setImageResource(R.mipmap.ic_launcher);
        icon.setOnClickListener(view -> {

        });
        nameTv.setText(App.getAppResources().getString(R.string.app_name));
        // Putting the literal first in equals keeps a null app name from throwing; a null name
        // falls through to the final else text.
        if ("hss".equals(Const.getAppName())) {
            associationDes.setText("横石水镇位于英德市东北部，距英德市区67公里。辖区总面积118平方公里，共有耕地35852 亩，全镇下辖6个村委会，1个社区居委，共157个村民小组，总人口约3.3万人。横石水镇交通便利，京珠高速公路、省道252线贯穿境内，离国道106线约3公里。水电资源丰富，上空、中空、下空3条河流从西北向南流经境内。横石水镇是生态农业镇，当地农民群众一年四季皆种植各类经济作物，其中以种植黑皮果蔗和无公害蔬菜为主。当地盛产的黑皮果蔗具有清甜、汁多、节疏等特点，产品远销全国各地。蔬菜种植品种有大心芥菜、丝瓜、苦瓜、荷兰豆、辣椒、茄子、节瓜等。境内有联雄华屋高拱桥、江古山古围楼、横岭白楼等文物古迹及上空水库等生态旅游观光地。");
        } else if ("mlcz".equals(Const.getAppName())) {
            associationDes.setText("   美丽村镇（villages.example）以全国403个特色小镇为切入点，提供村镇吃住游玩购的最优资源，提升村镇行程质量，提供值得信赖的村镇景点、民宿、特产、农家乐，用户点评和优惠信息，并延伸到了本地热点、美食、风俗，当地便民信息（医疗、教育、交通）和当地社交圈子等有助于提升村镇体验的服务。");
        } else {
            associationDes.setText("商协互联（ portal.example）,中国商协会信息检索第一平台，是全国首家集内容运营与技术服务为一体的商协会信息服务平台。旨在为民众提供方便、及时、全面的商协会信息检索渠道，为商协会及其会员单位提供先进的互联网技术服务。网站目录包括商协会网址导航、协会领袖人物资料库、商协会资讯库三大核心板块，强大的后台云技术可支撑千万级的协会信息服务系统和协会会员单位系统。平台以“技术提高效率，信息连接未来”为理念，以严谨的征信文化为基石，坚定不移“做有效信息”；坚持信息原创，坚持技术创新，面向未来树立民族品牌。");
        }

    }
}
