/*
 * Shows a grid of scenic spot names and opens the scenic detail screen when any cell is tapped.
 * initUI inflates the layout and wires the click handler, and initData later fills the grid from a
 * fixed list of names. initData uses listView, so it depends on initUI having run first. The grid
 * is filled only when the stored area id matches one value; for any other area no adapter is set
 * and the grid stays empty.
 */
package com.brabenia.associationassistant.ui.travel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotListFragment extends BaseFragment {
    private GridView listView;
    private MyAdapter adapter;

    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        listView = rootView.findViewById(R.id.listview);
        // The detail screen is started with no extras, so it receives nothing about which cell was
        // tapped.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            startActivity(new Intent(getContext(), ScenicDetailActivity.class));
        });
        return rootView;
    }

    @Override
    public void initData() {
        // 仅对该地区使用固定的景点列表
        if(SPUtils.getString("areaId","").equals("402880865adaff49015aea9eb66f2f85")){
            List<String> list = new ArrayList<>();
            list.add("华屋高拱桥");
            list.add("选青楼");
            list.add("江湾大井");
            list.add("九龙楼");
            list.add("门楼");
            list.add("纳言楼");
            list.add("上空水库");
            list.add("石羊庙");
            list.add("田园风光1");
            list.add("田园风光2");
            adapter = new MyAdapter(list, getContext());
            listView.setAdapter(adapter);
        }
    }

    /**
     * Relies on the superclass for the list and context fields used in getView.
     */
    class MyAdapter extends BaseBaseAdapter<String> {
        public MyAdapter(List<String> list, Context context) {
            super(list, context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as is, and only its text is overwritten below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_scenic, parent, false);
            }
            ImageView ivIcon = convertView.findViewById(R.id.iv_icon);
            TextView tvName = convertView.findViewById(R.id.tv_name);

            tvName.setText(list.get(position));
            return convertView;
        }
    }
}
