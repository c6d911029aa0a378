/*
 * Fills the views twice: first from the intent extras, so the page shows something at once, then
 * from associationDetail's response. The second pass always overwrites the title, name, category,
 * address and telephone, but replaces the summary and cover only when the response has them, so
 * otherwise the values from the extras stay in those two views.
 */
package com.brabenia.associationassistant.ui.associationdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.HtmlUtils;

/**
 * One association (extras "id", "title", "subTitle", "imgUrl"): what the list passed shows at once,
 * then the server's detail replaces it: cover, name, category and area, address, telephone and the
 * HTML summary.
 */
public class AssociationDetailActivity extends BaseActivity {

    private ImageView ivCover;
    private TextView tvName;
    private TextView tvCategory;
    private TextView tvAddress;
    private TextView tvTel;
    private TextView tvSummary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_detail);
        mToolbar = findViewById(R.id.toolbar);
        ivCover = findViewById(R.id.iv_cover);
        tvName = findViewById(R.id.tv_name);
        tvCategory = findViewById(R.id.tv_category);
        tvAddress = findViewById(R.id.tv_address);
        tvTel = findViewById(R.id.tv_tel);
        tvSummary = findViewById(R.id.tv_summary);

        String title = getIntent().getStringExtra("title");
        // A missing title extra is shown as an empty toolbar title.
        setTitle(title == null ? "" : title);
        mToolbar.setNavigationOnClickListener(v -> finish());
        tvName.setText(title);
        HtmlUtils.showHtml(tvSummary, getIntent().getStringExtra("subTitle"));
        String imgUrl = getIntent().getStringExtra("imgUrl");
        if (!TextUtils.isEmpty(imgUrl)) {
            BitmapTools.display(ivCover, imgUrl);
        }

        Api.getInstance().associationDetail(new ProgressSubscriber<>(new SubscriberOnNextListener<AssociationBean>() {
            @Override
            public void onNext(AssociationBean bean) {
                setTitle(bean.getName());
                tvName.setText(bean.getName());
                tvCategory.setText(join(bean.getCategoryName(), bean.getAreaName()));
                // The label is added only to a non-empty value, so a missing address or telephone
                // leaves the view empty rather than showing a bare label.
                tvAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "" : "地址：" + bean.getAddress());
                tvTel.setText(TextUtils.isEmpty(bean.getContactsTel()) ? "" : "电话：" + bean.getContactsTel());
                if (!TextUtils.isEmpty(bean.getSummary())) {
                    HtmlUtils.showHtml(tvSummary, bean.getSummary());
                }
                if (!TextUtils.isEmpty(bean.getCompleteImg())) {
                    BitmapTools.display(ivCover, bean.getCompleteImg());
                }
            }
        }, this), getIntent().getStringExtra("id"));
    }

    /**
     * Joins category and area with a middle dot, dropping whichever is empty: ("Park", "East")
     * gives "Park · East", ("", "East") gives "East", ("Park", null) gives "Park", and (null,
     * null) gives an empty string, never null.
     */
    private static String join(String category, String area) {
        if (TextUtils.isEmpty(category)) {
            return area == null ? "" : area;
        }
        return TextUtils.isEmpty(area) ? category : category + " · " + area;
    }
}
