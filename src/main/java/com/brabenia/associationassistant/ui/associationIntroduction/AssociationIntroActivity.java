/*
 * Shows an association's introduction screen. onCreate binds the views and prepares a callback
 * that fills in the name, icon and description. onStart sends the request whose result reaches
 * that callback through a ProgressSubscriber. The received bean is kept so the share menu item can
 * use it later, and sharing does nothing until a response has arrived.
 */
package com.brabenia.associationassistant.ui.associationIntroduction;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.HtmlUtils;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

/**
 * 商会介绍，一级页面
 */
public class AssociationIntroActivity extends BaseActivity {

    /**
     * Created in onCreate and reused by every request sent from onStart.
     */
    private SubscriberOnNextListener mSubscriberOnNextListener;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.association_des)
    TextView associationDes;

    /**
     * Null until the first response arrives; the share action checks for this.
     */
    public AssociationBean asBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_intro);
        ButterKnife.bind(this);
        setTitle("");
        associationDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This second call replaces the scrolling method, so only link handling stays in effect.
        associationDes.setMovementMethod(LinkMovementMethod.getInstance());
        mSubscriberOnNextListener = new SubscriberOnNextListener<AssociationBean>() {
            @Override
            public void onNext(AssociationBean asBean) {
                // Kept for the share action in onOptionsItemSelected.
                AssociationIntroActivity.this.asBean = asBean;

                nameTv.setText(asBean.getName());
                BitmapTools.display(icon, asBean.getCompleteImg());
                //加载HtmlText

                associationDes.setText((asBean.getSummary()));
                // Fills the description again from the same summary through HtmlUtils, after the
                // plain setText above.
                HtmlUtils.showHtml(associationDes, asBean.getSummary());
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        /**
         * HTTP请求
         */
        Api.getInstance().memberAssociationAbout(new ProgressSubscriber(mSubscriberOnNextListener, this));
    }

    /**
     * 创建菜单项
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_association_introactivity, menu);
        return true;
    }

    /**
     * 指定菜单项的点击响应函数
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item acts only once data has arrived; every item, including share, still falls
        // through to the superclass.
        if (item.getItemId() == R.id.action_share && asBean != null) {
            ShareUtils.showShare(this, asBean.getName(), asBean.getName()
                    , "http://img.assoc-portal.example/" + asBean.getCoverPicture()
                    , "http://www.assoc-portal.example/download/app/sample");
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Installs StrictMode policies for the calling thread and for the VM. Disk reads, disk writes
     * and network access on the thread are logged. A leaked SQLite object is logged and then ends
     * the process because of penaltyDeath.
     */
    public static void struct() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()   // 这里可以替换为detectAll() 就包括了磁盘读写和网络I/O
                .penaltyLog()        //打印logcat，当然也可以定位到dropbox，通过文件保存相应的log
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()  //探测SQLite数据库操作
                .penaltyLog()     //打印logcat
                .penaltyDeath()
                .build());
    }
}
