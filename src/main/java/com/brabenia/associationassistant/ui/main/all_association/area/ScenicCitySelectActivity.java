/*
 * Lets the user pick a region and returns it to the calling activity. The whole-country button,
 * the current-location button and taps in the area grid each overwrite selectAreaModel. The submit
 * button sends the last selection back as areaName and areaId extras with RESULT_OK. The grid is a
 * HotelEntityAdapter on a four-column GridLayoutManager whose span lookup gives each header a full
 * row.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.HotelEntity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

public class ScenicCitySelectActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private HotelEntityAdapter mAdapter;
    private TextView loactionAllBtn;
    private TextView loactionThisBtn;
    /**
     * Null until one of the three sources sets it; submit will not finish while it is null.
     */
    private AreaModel selectAreaModel;
    private TextView textviewArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senic_city_select);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.aliwx_common_back_btn_pressed);
        loactionAllBtn = findViewById(R.id.btn_location_all);
        loactionAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAreaModel = new AreaModel();
                selectAreaModel.setId("");
                selectAreaModel.setAreaName("全国");
            }
        });
        loactionThisBtn = findViewById(R.id.btn_location_this);
        // A stored city name, if any, replaces the button label. The tap handler reads the
        // preferences again, so a value saved later is still picked up.
        String city = SPUtils.getString("LocatingCity", "");
        if (city != null && city.length() > 0)
            loactionThisBtn.setText(city);
        loactionThisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String city = SPUtils.getString("LocatingCity", "");
                String cityId = SPUtils.getString("LocatingCityId", "");
                // Without a stored city id the tap does nothing, and any earlier selection stays
                // in place.
                if (cityId != null && !cityId.equals("")) {
                    mToolbar.setTitle(city);
                    selectAreaModel = new AreaModel();
                    selectAreaModel.setId(cityId);
                    selectAreaModel.setAreaName(city);

                }

            }
        });

        textviewArea = findViewById(R.id.tv_commit);
        textviewArea.setText("提交");
        textviewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing has been picked yet, so a hint is shown and the activity stays open.
                if (selectAreaModel == null) {
                    Ts.showLongTime("请选择一个城市或地区");
                    return;
                }
                AreaModel areaModel = new AreaModel();
                areaModel.setId(selectAreaModel.getId());
                areaModel.setAreaName(selectAreaModel.getAreaName());

                // The caller reads the result from these two extras.
                Intent data = new Intent();
                data.putExtra("areaName", selectAreaModel.getAreaName());
                data.putExtra("areaId", selectAreaModel.getId());

                setResult(RESULT_OK, data);
                finish();
            }
        });
        setTitle("地区选择");
        initView();

    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new HotelEntityAdapter(this);
        // Four columns per row; SectionedSpanSizeLookup gives headers the whole row and each area
        // one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(mAdapter, gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(lookup);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        HotelEntity mEntity = new HotelEntity();
        // The starting sections come from a fresh HotelEntity, and the adapter mutates this list
        // as deeper levels are opened.
        mAdapter.setData(mEntity.getAllTagsList());

        mAdapter.setOnClickListener(new HotelEntityAdapter.OnClickListener() {
            @Override
            public void click(AreaModel areaModel, int section) {

                // Runs for every grid tap, so the title shows the last area tapped.
                mToolbar.setTitle(areaModel.getAreaName());

                selectAreaModel = areaModel;
            }
        });
    }
}
