/*
 * Lets the user choose an area in one of two ways: by tapping a cell in a four-column sectioned
 * grid filled from HotelEntity.getAllTagsList(), or by typing into a search box whose results
 * appear in a ListView. Each keystroke sends Api.findLikeFullName, and only the first five matches
 * of the reply that still fits the typed text are shown. Both ways store the choice in
 * selectAreaModel. setAreaMode then saves the id and name through SPUtils, posts a copy on
 * EventBus and opens MainActivity with the areaData extra. The list's footer row opens a React
 * screen instead of selecting anything.
 */
package com.brabenia.associationassistant.ui.main.all_association.area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.HotelEntity;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CitySelectActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private HotelEntityAdapter mAdapter;
    private AreaListAdapter adapter;
    private TextView textviewArea;
    /**
     * Shared by the grid listener, the list listener and setAreaMode; it stays null until one of
     * the two listeners sets it, and submitting before that only shows a toast.
     */
    private AreaModel selectAreaModel;
    private EditText etSearchWord;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        textviewArea = findViewById(R.id.textview_area);
        etSearchWord = findViewById(R.id.et_search_word);
        listView = findViewById(R.id.listview);
        adapter = new AreaListAdapter(this, new ArrayList<AreaModel>(0));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent,view,position, id) -> {//点击列表项
            // The footer is added after the adapter's rows, so its position equals the row count;
            // with 3 results, positions 0 to 2 are areas and position 3 is the footer.
            if (position == adapter.list.size()) {
                Intent intent = new Intent(CitySelectActivity.this, MyReactActivity.class);
                intent.putExtra("routerName", "managerAppley");
                startActivity(intent);
                return;
            }
            // Reads through parent.getAdapter(), the adapter the ListView actually uses once a
            // footer is added, so positions match what is on screen.
            selectAreaModel = (AreaModel) parent.getAdapter().getItem(position);
            setAreaMode();
        });
        View footerView = LayoutInflater.from(CitySelectActivity.this).inflate(R.layout.area_listview_footer, null);
        listView.addFooterView(footerView);
        textviewArea.setText("提交");
        textviewArea.setOnClickListener(v -> setAreaMode());
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.aliwx_common_back_btn_bg);
        setTitle("地区选择");
        initView();
        etSearchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ML.e("beforeTextChanged=======" + s);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ML.e("onTextChanged=======" + s);
                if (s.length() == 0) {
                    listView.setVisibility(View.GONE);
                } else if (s.length() > 0 && listView.getVisibility() != View.VISIBLE) {
                    listView.setVisibility(View.VISIBLE);
                }
                // A request goes out for every change, including clearing the box; the query is
                // captured so the reply can be compared with the text typed since.
                final String query = s.toString();
                Api.getInstance().findLikeFullName(query, new BaseSubscriber<List<AreaModel>>() {
                    @Override
                    public void onNext(List<AreaModel> aLong) {
                        // Replies for a query that no longer matches the typed text are ignored.
                        if (!query.equals(etSearchWord.getText().toString())) {
                            return;
                        }
                        List<AreaModel> redirectedHongbaoList;
                        // Caps the list at five rows: 12 results become subList(0, 5), a view of
                        // the first five, while 3 results pass through whole.
                        if (aLong.size() > 5) {
                            redirectedHongbaoList = aLong.subList(0, 5);
                        } else {
                            redirectedHongbaoList = aLong;
                        }
                        adapter.refresh(redirectedHongbaoList);
                    }
                });

            }
            @Override
            public void afterTextChanged(Editable s) {
                ML.e("afterTextChanged=======" + s);
            }
        });
    }

    /**
     * Requires a selection. It writes areaId, areaName and isShowToManager, then posts a new
     * AreaModel that carries only the id and name. Both branches start MainActivity with
     * SINGLE_TOP and areaData=true; only the launcher branch finishes this activity, so in the
     * other case it stays on the back stack.
     */
    private void setAreaMode() {
        if (null == selectAreaModel) {
            Ts.showLongTime("请选择一个城市或地区");
            return;
        }

        SPUtils.saveString("areaId", selectAreaModel.getId());
        SPUtils.saveString("areaName", selectAreaModel.getAreaName());
        SPUtils.saveBoolean("isShowToManager", true);
        AreaModel model = new AreaModel();
        model.setId(selectAreaModel.getId());
        model.setAreaName(selectAreaModel.getAreaName());
        EventBus.getDefault().post(model);
        if (getIntent().getBooleanExtra("isLauncher", false)) {
            Intent intent = new Intent(CitySelectActivity.this, MainActivity.class);
            intent.putExtra("areaData", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(CitySelectActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("areaData", true);
            startActivity(intent);
        }
    }

    /**
     * Each row's layout is cast straight to TextView, so item_textview must have a TextView as its
     * root; recycled views are reused and only their text is reset.
     */
    private class AreaListAdapter extends MyBaseAdapter<AreaModel,View>{

        public AreaListAdapter(Context context, List<AreaModel> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_textview,parent,false);
            }
            TextView tv = (TextView) convertView;
            tv.setText(list.get(position).getFullName());
            return convertView;
        }
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new HotelEntityAdapter(this);
        // Four spans per row; SectionedSpanSizeLookup decides each item's span from the adapter.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, manager));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        HotelEntity entity = new HotelEntity();
        mAdapter.setData(entity.getAllTagsList());

        //通过这个接口，就可以使用自己的响应方法了
        mAdapter.setOnClickListener((areaModel, position) -> {
            mToolbar.setTitle("当前选择:" + areaModel.getFullName());
            selectAreaModel = areaModel;
            int recyclerviewScrollNum = 0;
            recyclerviewScrollNum += mAdapter.allTagList.get(0).tagInfoList.size();
            recyclerviewScrollNum += mAdapter.allTagList.get(1).tagInfoList.size();
            if (position >= 1) {
                recyclerviewScrollNum += mAdapter.allTagList.get(2).tagInfoList.size();
            }
            if (position >= 2) {
                recyclerviewScrollNum += mAdapter.allTagList.get(3).tagInfoList.size(); // position 可能为0或者其他数字;
            }
            if (position >= 3) {
                recyclerviewScrollNum += mAdapter.allTagList.get(4).tagInfoList.size(); // position 可能为0或者其他数字;
            }
            if (position >= 4) {
                if (mAdapter.allTagList.size() > 5) {
                    recyclerviewScrollNum += mAdapter.allTagList.get(5).tagInfoList.size(); // position 可能为0或者其他数字;
                }
            }
            if (position >= 5) {
                if (mAdapter.allTagList.size() > 6) {
                    recyclerviewScrollNum += mAdapter.allTagList.get(6).tagInfoList.size(); // position 可能为0或者其他数字;
                }
            }

            mRecyclerView.scrollToPosition(recyclerviewScrollNum);
        });
    }
}
