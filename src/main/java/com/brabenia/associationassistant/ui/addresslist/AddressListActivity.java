/*
 * Lets the user drill down through an area hierarchy and hand back the last area tapped. onCreate
 * binds the views, installs an empty adapter and loads the children of a fixed root area id. Each
 * row tap fetches that area's children through Api and records the area's id and name. Each
 * response replaces mAreaModels and refreshes the adapter. The commit button returns id and name
 * with result code 1000. The toolbar's navigation button and its menu item close the screen
 * without setting a result.
 */
package com.brabenia.associationassistant.ui.addresslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends AppCompatActivity {
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.commit_btn)
    TextView mCommitBtn;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Holds the latest server list. The adapter reads row text from this field, so it has to match
     * the list last passed to refresh.
     */
    private List<AreaModel> mAreaModels;
    /**
     * id and name hold the last tapped area and stay null until a row is tapped, so committing
     * right away returns null extras.
     */
    String id;
    String name;
    // Root area whose children are loaded first
    private String chinaAreaId = "5754fc5db4e354b4ec80f2f1";
    GenyAdapter genyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view_commit);
        ButterKnife.bind(this);
        mToolbar.setTitle("地区选择");
        // Starts with an empty list so the ListView has an adapter before the first response
        // arrives.
        genyAdapter = new GenyAdapter(this, new ArrayList<AreaModel>(0));
        listView.setAdapter(genyAdapter);
        getNetData(chinaAreaId);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressListActivity.this.finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A single tap both requests the tapped area's children and marks that area as the
                // current choice. The choice therefore always follows the most recent tap, at
                // whatever depth it was made.
                getNetData(mAreaModels.get(position).getId());
                name = mAreaModels.get(position).getAreaName();
                AddressListActivity.this.id = mAreaModels.get(position).getId();
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                finish();
                // Any menu item, including the added "submit" entry, only finishes the screen.
                // Unlike the commit button, it passes no selection back.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("提交");
        return super.onCreateOptionsMenu(menu);
    }

    public void getNetData(String id) {
        // A null id falls back to the root. For example, tapping an area whose model has no id
        // reloads the top level instead of failing the request.
        id = id == null ? chinaAreaId : id;
        Api.getInstance().nextAreaList(new ProgressSubscriber<>(new SubscriberOnNextListener<ArrayList<AreaModel>>() {
            @Override
            public void onNext(ArrayList<AreaModel> s) {
                mAreaModels = s;
                genyAdapter.refresh(s);
            }
        }, this), id);
    }

    @OnClick(R.id.commit_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("name", name);
                // The caller has to check for result code 1000 and read the extras "id" and
                // "name".
                this.setResult(1000, intent);
                finish();
                break;
            default:
                break;
        }
    }

    private class GenyAdapter extends MyBaseAdapter<AreaModel, View> {

        public GenyAdapter(Context context, List<AreaModel> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row view when the ListView supplies one. The root of item_textview
            // has to be a TextView for the cast below.
            if (null == convertView) {
                convertView = View.inflate(AddressListActivity.this, R.layout.item_textview, null);
            }
            TextView rdoTextView = (TextView) convertView;
            rdoTextView.setText(mAreaModels.get(position).getAreaName());
            return convertView;
        }
    }
}
