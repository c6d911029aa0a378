/*
 * Lets the user search for a place and returns the choice to the caller through setResult. Each
 * text change sends an asynchronous AMap input-tips query for Constants.DEFAULT_CITY. The results
 * arrive in onGetInputtips, which fills the list through InputTipsAdapter. Tapping a tip returns
 * it under "ExtraTip" with code 101. Submitting the query returns the typed text under "KeyWord"
 * with code 102. Both paths finish the activity.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.InputTipsAdapter;
import com.brabenia.associationassistant.base.utils.Constants;
import com.brabenia.associationassistant.base.utils.Ts;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchActivity extends Activity implements SearchView.OnQueryTextListener,
        Inputtips.InputtipsListener, AdapterView.OnItemClickListener, View.OnClickListener {
    private ListView mInputListView;
    private Toolbar toolbar;
    private SearchView mSearchView;

    private List<Tip> mCurrentTipList;
    private InputTipsAdapter mIntipAdapter;
    /**
     * Counts text changes. Each request keeps the count from its start, and its reply is used only
     * if no newer change came since, so a slow reply for old text cannot overwrite the list for
     * newer text.
     */
    private int mQueryGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        initSearchView();

        mInputListView = findViewById(R.id.inputtip_list);
        mInputListView.setOnItemClickListener(this);
    }

    private void initSearchView() {
        mSearchView = findViewById(R.id.keyWord);
        mSearchView.setOnQueryTextListener(this);
        // Expands the search field as soon as the screen opens rather than showing only an icon.
        mSearchView.setIconified(false);
        mSearchView.onActionViewExpanded();
        mSearchView.setIconifiedByDefault(true);
        mSearchView.setSubmitButtonEnabled(false);
    }

    /**
     * True for null, empty or whitespace-only text, e.g. "  " trims to length 0 and gives true.
     */
    public static boolean IsEmptyOrNullString(String s) {
        return (s == null) || (s.trim().length() == 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // On any other code the shown list is left unchanged and the code is passed to
        // Ts.showShortTime as text.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            mCurrentTipList = tipList;
            List<String> listString = new ArrayList<>();
            for (int i = 0; i < tipList.size(); i++) {
                listString.add(tipList.get(i).getName());
            }

            // A new adapter is made for each reply around the same list object kept in
            // mCurrentTipList, which the empty-text branch of onQueryTextChange later clears in
            // place.
            mIntipAdapter = new InputTipsAdapter(getApplicationContext(),mCurrentTipList);
            mInputListView.setAdapter(mIntipAdapter);
            mIntipAdapter.notifyDataSetChanged();

        } else {
            Ts.showShortTime("" + rCode);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps are ignored until a result list exists; the row's item is read through the adapter
        // and cast to Tip.
        if (mCurrentTipList != null) {
            Tip tip = (Tip) adapterView.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("ExtraTip", tip);
            setResult(101, intent);
            finish();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent i = new Intent();
        i.putExtra("KeyWord", query);
        setResult(102, i);
        finish();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The count goes up before the empty check, so clearing the text also discards any reply
        // still in flight.
        final int generation = ++mQueryGeneration;
        if (!IsEmptyOrNullString(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, Constants.DEFAULT_CITY);
            Inputtips inputTips = new Inputtips(getApplicationContext(),
                    inputquery);
            inputTips.setInputtipsListener((tipList, rCode) -> {
                if (generation == mQueryGeneration) {
                    onGetInputtips(tipList, rCode);
                }
            });
            inputTips.requestInputtipsAsyn();
        } else if(mIntipAdapter!=null&&mCurrentTipList!=null){
            mCurrentTipList.clear();
            mIntipAdapter.notifyDataSetChanged();
        }
        return false;
    }
}
