/*
 * Shows a fixed menu of labels in a list and opens a different screen for each tapped entry.
 * initUI must run before initData, because it creates the binding that initData reads. initData
 * builds the label list, hands it to MineAdaper and attaches the click listener. The
 * personal-information entry is matched by its text and the others by list position; two entries
 * build web page addresses from ids saved in SPUtils.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.databinding.SxMineAssFragmentPersoncenterBinding;
import com.brabenia.associationassistant.ui.associationIntroduction.AssociationIntroActivity;
import com.brabenia.associationassistant.ui.certificate.MyCertificatesActivity;
import com.brabenia.associationassistant.ui.consulting.MineConsultingActivity;
import com.brabenia.associationassistant.ui.message.send.SendMessagesActivity;
import com.brabenia.associationassistant.ui.mineinfo.PersonalInformationActivity;
import com.brabenia.associationassistant.ui.resources.ResourceDownloadActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.Arrays;
import java.util.List;

public class MineFragment extends BaseFragment{

    MineAdaper adapter;
    List<String> listData;

    private SxMineAssFragmentPersoncenterBinding personcenterBinding;

    @Override
    public void initData() {
        // Returns early once the current list view has an adapter, so a repeat call does not rebuild
        // the list or the click listener.
        if(adapter != null && personcenterBinding.listview.getAdapter() != null)
            return;

        // Empty strings become divider rows in MineAdaper and sit at positions 0 and 8, which is
        // why the handler leaves 8 empty and has no case for 0. The numbered cases below index
        // into this exact order, so inserting or moving a label means updating those numbers too.
        listData = Arrays.asList("", "个人信息","招聘", "资源下载", "我的证书", "协会商盟",  "信息群发", "我要咨询", "", "关于协会");

        adapter = new MineAdaper( context, listData );

        personcenterBinding.listview.setAdapter(adapter);

        personcenterBinding.listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label back from the adapter, so the text check just below works
                // wherever that label sits in the list.
                String str = (String) parent.getAdapter().getItem(position);

                if(str.equals("个人信息")){//个人信息
                    Intent intent = new Intent(getActivity(), PersonalInformationActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }

                // Example: tapping the fourth row gives position 3, which opens the resource
                // download screen.
                if (position == 2) {
                    //招聘
                    Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
                    // The page path ends in the id saved under assId; if none is saved, the empty
                    // default leaves that segment blank.
                    intent.putExtra("url", "http://jobs.association.example/job/m/company/association/" + SPUtils.getString("assId", "") + ".html");
                    startActivity(intent);
                } else if (position == 3) {
                    //资源下载
                    Intent intent = new Intent(getActivity(), ResourceDownloadActivity.class);
                    startActivity(intent);
                } else if (position == 4) {
                    //我的证书
                    Intent intent = new Intent(getActivity(), MyCertificatesActivity.class);
                    startActivity(intent);
                } else if (position == 5) {
                    //协会商盟
                    Intent intent = new Intent(context, SingleWebViewActivity.class);
                    // Unlike the recruiting entry, this one reads the id saved under
                    // associationId.
                    intent.putExtra("url", "http://www.assistant.example/mall/association/" + SPUtils.getString("associationId", "") + ".html");

                    startActivity(intent);
                }else if(position == 6){//信息群发
                    Intent intent = new Intent(getContext(), SendMessagesActivity.class);
                    startActivity(intent);
                }else if (position == 7){//我要咨询
                    Intent intent = new Intent(getContext(), MineConsultingActivity.class);
                    startActivity(intent);
                }else if(position == 8) {//占位
                } else if( position == 9 ) {//关于

                    Intent intent = new Intent(getActivity(), AssociationIntroActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment system adds the returned root to container
        // itself.
        personcenterBinding = DataBindingUtil.inflate(
                inflater, R.layout.sx_mine_ass_fragment_personcenter, container, false);
        return personcenterBinding.getRoot();
    }
}
