/*
 * Details screen for collection and payment: onCreate inflates activity_agent_business and binds
 * seventeen views, among them a title, an app bar and a set of numbered texts and images, and
 * onStart sets the title.
 */
package com.brabenia.associationassistant.ui.pay.trade;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;

public class TradeAgentPayActivity extends BaseActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate and set back to null on
     * unbind, so it can only be used between those two points.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.agent_bus_tx1)
    TextView mAgentBusTx1;
    @BindView(R.id.agent_bus_img1)
    ImageView mAgentBusImg1;
    @BindView(R.id.agent_bus_tx2)
    TextView mAgentBusTx2;
    @BindView(R.id.agent_bus_tx5)
    TextView mAgentBusTx5;
    @BindView(R.id.agent_bus_tx6)
    TextView mAgentBusTx6;
    @BindView(R.id.agent_bus_tx7)
    TextView mAgentBusTx7;
    @BindView(R.id.agent_bus_tx8)
    TextView mAgentBusTx8;
    @BindView(R.id.agent_bus_img2)
    ImageView mAgentBusImg2;
    @BindView(R.id.agent_bus_tx3)
    TextView mAgentBusTx3;
    @BindView(R.id.agent_bus_img3)
    ImageView mAgentBusImg3;
    @BindView(R.id.agent_bus_tx4)
    TextView mAgentBusTx4;
    @BindView(R.id.agent_bus_tx9)
    TextView mAgentBusTx9;
    @BindView(R.id.agent_bus_tx10)
    TextView mAgentBusTx10;
    @BindView(R.id.agent_bus_tx11)
    TextView mAgentBusTx11;
    @BindView(R.id.agent_bus_img4)
    ImageView mAgentBusImg4;

    private ImageView agent_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_business);
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The title is applied on every onStart, so it is set again when the screen returns to the
        // foreground; the text is the same one CollectionOrPaymentActivity uses.
        setTitle("代收代付");
    }

}
