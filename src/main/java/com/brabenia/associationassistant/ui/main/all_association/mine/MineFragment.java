/*
 * Builds the personal-center screen. initUI inflates the layout, attaches four badge views to the
 * mall, bean, reward and chat targets, and wires each tile to settings, a React Native route, a
 * web page, a share sheet or a dial dialog; most tiles are gated by a login check. onResume
 * switches the header between the signed-in and signed-out layouts. When signed in, it fetches
 * user-center figures and toggles three red-dot badges. On the first resume it also registers chat
 * observers, whose unread-message and friend-request counts are summed into the chat badge.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.wildfire.chat.kit.contact.ContactViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.wildfirechat.model.Conversation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.FragmentPersoncenterBinding;
import com.brabenia.associationassistant.model.UserCenter;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.feed.FeedbackActivity;
import com.brabenia.associationassistant.ui.login.IMTestActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.setting.MineSettingActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.itingchunyu.badgeview.BadgeTextView;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class MineFragment extends BaseFragment {

    /**
     * Built once in initData from listData; once it is non-null, later initData calls return at
     * once.
     */
    MineAdaper adapter;

    FragmentPersoncenterBinding binding;

    /**
     * Menu labels handed to the adapter; both variants put empty-string entries between groups of
     * labels.
     */
    List<String> listData;
    /**
     * The first three badges start hidden and are shown as red dots by the user-center response in
     * onResume; the chat badge is driven only by the observers in init.
     */
    BadgeTextView mGZBadgeView;
    BadgeTextView mJLJBadgeView;
    BadgeTextView mMallBadgeView;
    BadgeTextView imJBadgeView;

    /**
     * Both view models are fetched in init, and conversationListViewModel being non-null is what
     * stops onResume from calling init again.
     */
    private ContactViewModel contactViewModel;
    private ConversationListViewModel conversationListViewModel;
    /**
     * Last unread-message count and last friend-request count; each observer stores its own value
     * and then sums both, so the chat badge always combines the latest of each.
     */
    int unReadMessage;
    int firendsRequest;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, since the root is returned for the fragment
        // base class to place.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personcenter, container, false);
        // Each BadgeTextView is pointed at its target with setTargetView; this one and the next
        // two stay GONE until onResume sees new data for them.
        mMallBadgeView = new BadgeTextView(getActivity());
        mMallBadgeView.setTargetView(binding.tvMall);
        mMallBadgeView.setVisibility(View.GONE);

        mGZBadgeView = new BadgeTextView(getActivity());
        mGZBadgeView.setTargetView(binding.tvGz);
        mGZBadgeView.setVisibility(View.GONE);

        mJLJBadgeView = new BadgeTextView(getActivity());
        mJLJBadgeView.setTargetView(binding.tvBounty);
        mJLJBadgeView.setVisibility(View.GONE);

        imJBadgeView = new BadgeTextView(getActivity());
        imJBadgeView.setTargetView(binding.cardChat);
        // Settings opens without any login check.
        binding.tvSetting.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MineSettingActivity.class);
            startActivity(intent);
        });
        binding.rlUser.setOnClickListener(v -> {
            // The intent starts only when isLoginShowDialog returns true; the same guard wraps
            // most handlers below.
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                Intent intent = new Intent(getActivity(), MyReactActivity.class);
                // The routerName extra carries the route UserDynamicForum to MyReactActivity.
                intent.putExtra("routerName", "UserDynamicForum");
                getActivity().startActivity(intent);
            }
        });
        binding.cardChat.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                Intent intent = new Intent(getActivity(), IMTestActivity.class);
                // setFlags replaces every flag on this intent with FLAG_ACTIVITY_CLEAR_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // This row and the invitation image below both open the same taskCenter route.
        binding.rlItem00.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toRNActivity("taskCenter", getActivity());
            }
        });
        binding.ivInvitationFrend.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toRNActivity("taskCenter", getActivity());
            }
        });

        binding.llMall.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                Intent intent = new Intent(getActivity(), MyReactActivity.class);
                intent.putExtra("routerName", "MyMall");
                startActivity(intent);
            }
        });
        binding.tvInviteFriends.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toRNActivity("invitationFriend", getActivity());
            }
        });
        // From here on, tiles open fixed web pages through toWebActivity or named routes through
        // toRNActivity, each after the login check.
        binding.tvFaceInvite.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/app/faceInvite", getActivity());
            }
        });
        binding.tvRedbox.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/app/redPackets", getActivity());
            }
        });
        binding.tvLottery.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/lottery", getActivity());
            }
        });
        binding.tvScence.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/exclusive/scenic", getActivity());
            }
        });
        binding.tvVideo.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/exclusive/video", getActivity());
            }
        });
        binding.tvVr.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/exclusive/vr", getActivity());
            }
        });
        binding.tvStrategy.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/exclusive/architect", getActivity());
            }
        });
        binding.tvInviteFriend.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toRNActivity("invitationFriend", getActivity());
            }
        });
        binding.tvConvenience.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/exclusive/convenience", getActivity());
            }
        });
        binding.tvUsercard.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/exclusive/businessCard", getActivity());
            }
        });
        binding.tvQuestion.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.town-portal.example/activity/exclusive/answerQuestion", getActivity());
            }
        });
        binding.llHotel.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.member-portal.example/member/hotel/order/list", getActivity());
            }
        });
        // User service, the signed-out login panel and share run without a login check.
        binding.llUserService.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), UserServiceActivity.class));
        });
        binding.llUnlogin.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), QuickLoginActivity.class));
        });
        binding.llShare.setOnClickListener(v -> {
            // Shares an image built from Const.FILE_URL plus a file name, together with a title, a
            // description and a download link.
            ShareUtils.shareImage(getActivity(), "美丽村镇应用下载", "3万村镇一览无遗，发现品质村镇", Const.FILE_URL + "mlcz_client_share_new_back.png", "http://www.member-portal.example/download/app/mlcz");
        });
        // Unlike the other web tiles, this one starts SingleWebViewActivity directly and passes
        // the page in a url extra.
        binding.llGhbusiness.setOnClickListener(v -> {
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                Intent intent = new Intent(getContext(), SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.alliance-site.example/business/cooperation");
                startActivity(intent);
            }
        });
        binding.llUserFeedback.setOnClickListener(v -> {
            // The login check here receives getContext() rather than getActivity().
            if (UserModel.getInstant().isLoginShowDialog(getContext())) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });
        binding.llGz.setOnClickListener(v -> {//////我的贵族卡
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toRNActivity("MyGZKScreen", getActivity());
            }
        });
        binding.llWallet.setOnClickListener(v -> {////我的钱包
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toRNActivity("MyWallet", getActivity());
            }
        });
        binding.llCoupon.setOnClickListener(v -> {//////我的优惠券
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toWebActivity("http://www.member-portal.example/member/coupon/list?appName=mlcz", getActivity());
            }
        });
        binding.llBounty.setOnClickListener(v -> {/////我的奖励金
            if (UserModel.getInstant().isLoginShowDialog(getActivity())) {
                ActivityUtils.toRNActivity("MyGZKMoneyScreen", getActivity());
            }
        });

        // The negative button dials and the neutral button dismisses. ACTION_DIAL only opens the
        // dialer with the number filled in, so no call permission is used.
        binding.llServiceNumber.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("是否拨打客服电话")
                    .setNegativeButton("拨打", (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "00000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    })
                    .setNeutralButton("取消", (dialog, which) -> {
                    }).show();
        });
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The early return means the list and adapter are built only on the first initData call of
        // this instance.
        if (adapter != null) return;
        // The names hss and mlcz share the longer menu, and any other name gets the second list;
        // equals is called on the returned name, so it must not be null.
        if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
            // Arrays.asList returns a fixed-size list, so adding to it or removing from it throws
            // UnsupportedOperationException.
            listData = Arrays.asList("", "我的订单", "购物车", "收货地址", "我的活动", "", "我的名片", "个人相册", "收藏与浏览", "我的关注", "评论回复", "", "景点上传","我的便民","邀请好友","国惠商家版", "帮助与反馈");
        } else {
            listData = Arrays.asList("", "我的名片", "我的视频", "我的相册", "职评查询", "", "下载分享", "申请加入", "商家版", "", "我的证书", "我的收藏", "我的关注", "评论回复", "帮助与反馈");
        }
        adapter = new MineAdaper(context, listData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // init() runs on the first resume only, so its view models are fetched and their
        // observers registered once.
        if (conversationListViewModel == null) init();
        // In the signed-in branch the header background is 200dp tall; the signed-out branch below
        // uses 150dp.
        if (UserModel.getInstant().isLogin()) {
            // The avatar URL is FILE_URL plus the user's cover path, with a resize query appended.
            BitmapTools.loadRoundCircleImage(Const.FILE_URL + UserModel.getInstant().getCoverPicture() + "?imageView2/1/w/100", binding.ivUsericon, 70);
            binding.llUnlogin.setVisibility(View.GONE);
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.tvUsername.setText(UserModel.getInstant().getName());
            // Sets the binding's login variable so that layout expressions can follow the login
            // state.
            binding.setIslogin(true);

            // dip2px converts the dp height to pixels for the current screen density before it is
            // applied as layout params.
            RelativeLayout.LayoutParams nonLogin = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UIUtils.dip2px(200));
            binding.ivBg.setLayoutParams(nonLogin);
            binding.rlUserinfo.setVisibility(View.VISIBLE);

            // Requested on every signed-in resume; the callback writes figures straight into the
            // binding, and an error shows its message as a long toast.
            Api.getInstance().userCenter().subscribe(new Action1<UserCenter>() {
                @Override
                public void call(UserCenter center) {
                    binding.tvBounty.setText(center.getRewardRmb());
                    binding.tvGz.setText(center.getAllBean());
                    binding.tvWallet.setText(center.getWallet());
                    binding.tvCoupon.setText(center.getCouponCount());
                    binding.tvGvToday.setText(center.getTodayBean());
                    // Appending an empty string turns the counts into text before setText.
                    binding.tvFans.setText(center.getFansCount() + "");
                    binding.tvAttention.setText(center.getAttentionCount() + "");
                    // Each flag toggles its dot: when true the badge gets count 0, a red
                    // background and becomes visible; when false it is hidden.
                    if (center.isHasNewOrderStatus()) {
                        mMallBadgeView.setBadgeCount(0).setBackgroundColor(Color.RED);
                        mMallBadgeView.setVisibility(View.VISIBLE);
                    } else {
                        mMallBadgeView.setVisibility(View.GONE);
                    }
                    if (center.isHasRewardBean()) {
                        mGZBadgeView.setBadgeCount(0).setBackgroundColor(Color.RED);
                        mGZBadgeView.setVisibility(View.VISIBLE);
                    } else {
                        mGZBadgeView.setVisibility(View.GONE);
                    }
                    if (center.isHasRewardRmb()) {
                        mJLJBadgeView.setBadgeCount(0).setBackgroundColor(Color.RED);
                        mJLJBadgeView.setVisibility(View.VISIBLE);
                    } else {
                        mJLJBadgeView.setVisibility(View.GONE);
                    }
                }
            }, e -> Ts.showLongTime(e.getMessage()));
        } else {

            RelativeLayout.LayoutParams nonLogin = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UIUtils.dip2px(150));
            binding.ivBg.setLayoutParams(nonLogin);
            // The signed-out avatar is the local unlogin image, center- and circle-cropped, with
            // white placeholder and error colors and all disk cache variants kept.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide is bound to the application context, so this load follows the app's lifecycle
            // rather than the fragment's.
            Glide.with(App.getAppContext()).load(R.mipmap.ic_unlogin).apply(options).into(binding.ivUsericon);
            binding.llUnlogin.setVisibility(View.VISIBLE);
            binding.llLogin.setVisibility(View.GONE);
            binding.rlUserinfo.setVisibility(View.GONE);
        }
    }
    /**
     * Creates the chat view models and registers their observers with the activity as lifecycle
     * owner, so updates keep arriving while the activity lives.
     */
    private void init() {
        // The factory receives the Single, Group and Channel conversation types plus a list
        // holding 0; the view model is scoped to this fragment.
        conversationListViewModel = ViewModelProviders
                .of(this, new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0)))
                .get(ConversationListViewModel.class);
        conversationListViewModel.unreadCountLiveData()
                .observe(getActivity(), unreadCount -> {
                    // A null or zero unread count is stored as 0, and the badge shows
                    // whatever firendsRequest holds.
                    if (unreadCount != null && unreadCount.unread > 0) {
                        unReadMessage = unreadCount.unread;
                    } else {
                        unReadMessage = 0;
                    }
                    // Example: 3 unread messages and 2 friend requests give a badge of 5, while
                    // both at 0 hide the badge.
                    if (unReadMessage + firendsRequest > 0) {
                        imJBadgeView.setVisibility(View.VISIBLE);
                        imJBadgeView.setBadgeCount(unReadMessage + firendsRequest);
                    } else {
                        imJBadgeView.setVisibility(View.GONE);
                    }
                });

        contactViewModel = ViewModelProviders.of(this).get(ContactViewModel.class);
        contactViewModel.friendRequestUpdatedLiveData().observe(getActivity(), integer -> {
            // Stores the latest friend-request count, then applies the same sum rule as the unread
            // observer above.
            firendsRequest = integer;
            if (unReadMessage + firendsRequest > 0) {
                imJBadgeView.setVisibility(View.VISIBLE);
                imJBadgeView.setBadgeCount(unReadMessage + firendsRequest);
            } else {
                imJBadgeView.setVisibility(View.GONE);
            }
        });
    }
}
