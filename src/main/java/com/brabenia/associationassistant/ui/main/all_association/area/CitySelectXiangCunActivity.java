/*
 * Picks an area from three sources: a fixed-province button, a button holding the located city
 * cached in SPUtils under LocatingCity and LocatingCityId, and a sectioned grid from
 * HotelEntityGuandDongAdapter whose data depends on the app name. Each source replaces
 * selectAreaModel and sets the toolbar title. Submit saves the id and name, posts a copy on
 * EventBus and finishes; when the activity was opened with isLauncher, it first brings
 * MainActivity back to the top.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.HotelEntity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import org.greenrobot.eventbus.EventBus;

public class CitySelectXiangCunActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private HotelEntityGuandDongAdapter mAdapter;
    private TextView loactionAllBtn;
    private TextView loactionThisBtn;
    private TextView textviewArea;
    /**
     * Stays null until one of the two buttons or the grid sets it; each later choice replaces the
     * previous one.
     */
    private AreaModel selectAreaModel;

    AMapLocationClient mlocationClient;
    AMap aMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select_country);
        loactionAllBtn = findViewById(R.id.btn_location_all);
        loactionAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses a fixed id and name rather than a lookup, so this choice does not depend on
                // the grid data or on location.
                selectAreaModel = new AreaModel();
                selectAreaModel.setId("4028e40d562b15c401562b180a6b079b");
                selectAreaModel.setAreaName("广东");
                mToolbar.setTitle("广东");
            }
        });

        loactionThisBtn = findViewById(R.id.btn_location_this);
        // The button shows the cached city name only if one exists when the screen is created;
        // otherwise it keeps its text from the layout.
        String loactionThisBtnText = SPUtils.getString("LocatingCity", "");
        if (null == loactionThisBtnText || loactionThisBtnText.length() < 1) {

        } else {
            loactionThisBtn.setText(loactionThisBtnText);
        }
        loactionThisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read again at click time, so a city cached after onCreate is
                // still picked up; with no cached id the click does nothing.
                String loactionThisBtnText = SPUtils.getString("LocatingCity", "");
                String loactionThisBtnId = SPUtils.getString("LocatingCityId", "");
                if (TextUtils.isEmpty(loactionThisBtnId)){
                    return;
                }
                mToolbar.setTitle(loactionThisBtnText);
                selectAreaModel = new AreaModel();
                selectAreaModel.setId(loactionThisBtnId);
                selectAreaModel.setAreaName(loactionThisBtnText);
            }
        });

        textviewArea = findViewById(R.id.textview_area);
        textviewArea.setText("提交");
        textviewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null == selectAreaModel) {
                    Ts.showLongTime("请选择一个地区");
                    return;
                }

                SPUtils.saveString("areaId", selectAreaModel.getId());
                SPUtils.saveString("areaName", selectAreaModel.getAreaName());

                AreaModel model = new AreaModel();
                model.setId(selectAreaModel.getId());
                model.setAreaName(selectAreaModel.getAreaName());
                EventBus.getDefault().post(model);

                // With isLauncher, SINGLE_TOP plus CLEAR_TOP reuses a running MainActivity and
                // removes activities above it; otherwise finishing simply returns to the caller.
                // Unlike the other city screen, no areaData extra is sent.
                if (getIntent().getBooleanExtra("isLauncher", false)) {
                    Intent intent = new Intent(CitySelectXiangCunActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // The listeners above use mToolbar only when clicked, which happens after onCreate
        // returns, so assigning it here is late enough.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.mipmap.ic_back);
        setTitle("地区选择");
        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new HotelEntityGuandDongAdapter(this);
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, manager));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        HotelEntity entity = new HotelEntity();
        // Only the app names mlcz and sxhl fill the grid; any other name leaves the adapter
        // without data.
        if (Const.getAppName().equals("mlcz")) {
            mAdapter.setData(entity.getGuangDongTagsList());
        } else if (Const.getAppName().equals("sxhl")) {
            mAdapter.setData(entity.getAllTagsList());
        }
        mAdapter.setOnClickListener(new HotelEntityGuandDongAdapter.OnClickListener() {
            @Override
            public void click(AreaModel areaModel) {
                mToolbar.setTitle(areaModel.getAreaName());
                selectAreaModel = areaModel;
                // Scrolls to the index equal to the size of the first section, whichever cell was
                // tapped.
                mRecyclerView.scrollToPosition(mAdapter.allTagList.get(0).tagInfoList.size());
            }
        });
    }
}
