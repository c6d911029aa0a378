/*
 * Menu screen with three rows, where a tap on a row opens its own activity for trade details,
 * payment delegation or payment notices. onCreate inflates and binds the layout, onStart sets the
 * title, and onClick, wired to the three rows through @OnClick, picks the screen to open from the
 * tapped view's id.
 */
package com.brabenia.associationassistant.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.ui.pay.delegate.PaymentDelegateActivity;
import com.brabenia.associationassistant.ui.pay.notifact.NotifactionActivity;
import com.brabenia.associationassistant.ui.pay.trade.TradeAgentPayActivity;

public class CollectionOrPaymentActivity extends BaseActivity {
    @BindView(R.id.detail_rl)
    RelativeLayout detailRl;
    @BindView(R.id.delegate_rl)
    RelativeLayout delegateRl;
    @BindView(R.id.notice_rl)
    RelativeLayout noticeRl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_pay);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The title is set in onStart rather than onCreate, so it is applied again each time the
        // screen becomes visible, such as when the user comes back from one of the opened screens.
        setTitle("代收代付");
    }


    @OnClick({R.id.detail_rl, R.id.delegate_rl, R.id.notice_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_rl://交易明细
                startActivity(new Intent(this, TradeAgentPayActivity.class));
                break;
            case R.id.delegate_rl://支付托管
                startActivity(new Intent(this, PaymentDelegateActivity.class));
                break;
            case R.id.notice_rl://收付款通知
                startActivity(new Intent(this, NotifactionActivity.class));
                break;
        }
    }
}
