/*
 * Screen that sets its layout and title and is set up to load association data into an
 * AssciationBean. onCreate stores a listener typed for AssciationBean results in
 * mSubscriberOnNextListener. onStart then sets the title and calls getNetWorkData with an empty
 * keyword.
 */
package com.brabenia.associationassistant.ui.associationlist;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;

/**
 * 选择协会
 */
public class SelectAssociationActivity extends BaseActivity {


    private ListView sortListView;
    private TextView dialog;
    private AssciationBean dataBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_assocation);
        mSubscriberOnNextListener = new SubscriberOnNextListener<AssciationBean>() {

            @Override
            public void onNext(AssciationBean data) {


            }
        };
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Because this runs in onStart rather than onCreate, the title and the getNetWorkData call
        // repeat each time the activity becomes visible again.
        setTitle("\u9009\u62e9\u534f\u4f1a");
        getNetWorkData("");
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    SubscriberOnNextListener mSubscriberOnNextListener;

    void getNetWorkData(String keyword) {

    }

}
