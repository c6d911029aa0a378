/*
 * Shows the same area list and letter side bar as AssociationFragment, but a tap opens the
 * select-style association search for that area. initData sets up the adapter and the tap and
 * index handlers, then subscribes to two observables that run on an io thread and deliver on the
 * main thread. One observable builds the area rows; the other fetches the province index letters
 * from AreaDBUtils. Delivered rows replace both contacts and dataList, which the tap and index
 * handlers read.
 */
package com.brabenia.associationassistant.ui.main.all_association.association;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.OnItemClickListenerRecylerview;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.AreaDataBaseHelper;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.association.list.SearchSelectAssociationListActivity;
import com.gjiazhe.wavesidebar.WaveSideBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssociationToSelectListFragment extends BaseFragment{

    private ContactsAdapter adapter;
    /**
     * Starts empty for the adapter's constructor and is swapped for the loaded list in onNext; the
     * side-bar handler scans whichever list is current.
     */
    private List<AreaDBModel> contacts = new ArrayList<>();
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    /**
     * Null until the rows are delivered; tap positions index into it.
     */
    private List<AreaDBModel> dataList;
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // Inflates and binds only on the first call; later calls reuse rootView and its bound
        // fields.
        if (rootView == null) {
            View view = inflater.inflate(R.layout.fragment_association, container, false);
            ButterKnife.bind(this,view);
            rootView = view;
        }

        return rootView;
    }

    @Override
    public void initData() {
        adapter = new ContactsAdapter(contacts,R.layout.item_area);
        rvContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContacts.setAdapter(adapter);
        adapter.setOnItemClickListenerRecylerview(new OnItemClickListenerRecylerview() {
            @Override
            public void onItemClicker(int position) {
                Intent intent = new Intent(getContext(), SearchSelectAssociationListActivity.class);
                // The tapped position maps straight into dataList, so the adapter's rows and
                // dataList must stay the same list; the area id is passed under the areaId key.
                intent.putExtra("areaId",dataList.get(position).getId());
                startActivity(intent);

            }
        });
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls the first row whose letter matches the chosen index to the top; with no
                // match the list stays where it is.
                for (int i = 0;i<contacts.size();i++){
                    if (contacts.get(i).getLetter().equals(index)){
                        ((LinearLayoutManager)rvContacts.getLayoutManager()).scrollToPositionWithOffset(i,0);
                        return;
                    }
                }
            }
        });
        // The query runs on an io thread and the result comes back on the main thread, where the
        // adapter can be reloaded.
        downloadobservable.subscribeOn(Schedulers.io()).onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<AreaDBModel>>() {
                    @Override
                    public void onCompleted() {
                        ML.e("lajsdlfkjalsdkfjl");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ML.e(e.getMessage());
                    }

                    @Override
                    public void onNext(List<AreaDBModel> contact) {
                        ML.e(contact.toString());
                        if (Looper.getMainLooper().getThread() == Thread.currentThread()){
                            ML.e("在主线程");
                        }else {
                            ML.e("没有在主线程");
                        }
                        dataList = contact;
                        // Keeping contacts in step with the adapter lets the side-bar scan find
                        // positions among the rows actually shown.
                        contacts = contact;
                        adapter.reloadData(contact);
                    }
                });
        aplerObservable.subscribeOn(Schedulers.io()).onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {
                        ML.e("lajsdlfkjalsdkfjl");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ML.e(e.getMessage());
                    }

                    @Override
                    public void onNext(List<String> strings) {
                        // Converts the index list into the array the side bar accepts; each entry
                        // becomes one index item.
                        String[] indexArray = strings.toArray(new String[strings.size()]);
                        sideBar.setIndexItems(indexArray);
                    }
                });
    }

     Observable<List<AreaDBModel>> downloadobservable = Observable.create(new Observable.OnSubscribe<List<AreaDBModel>>() {
        @Override
        public void call(Subscriber<? super List<AreaDBModel>> subscriber) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()){
                ML.e("在主线程");
            }else {
                ML.e("没有在主线程");
            }
            // This province list is the result only when rawQuery returns null; otherwise the
            // cursor branch replaces it with a new list built from AreaSort.
            List<AreaDBModel>dataList = AreaDBUtils.getInstace().getChinaAllProvinces();
            AreaDataBaseHelper dataBaseHelper = new AreaDataBaseHelper(getContext());
            SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
            // Reads every AreaSort row by column index: 2 holds the id, 0 and 1 the two names, 3
            // the parent id and 4 the index letter.
            Cursor cursor = db.rawQuery("Select * From AreaSort", null);
            if (cursor != null){
                dataList = new ArrayList<>();
                while (cursor.moveToNext()){
                    AreaDBModel areaDBModel = new AreaDBModel();
                    areaDBModel.setId(cursor.getString(2));
                    areaDBModel.setAreaName(cursor.getString(0));
                    areaDBModel.setFullName(cursor.getString(1));
                    areaDBModel.setParentId(cursor.getString(3));
                    areaDBModel.setLetter(cursor.getString(4));
                    dataList.add(areaDBModel);
                }
                cursor.close();
            }
            // Closing the helper closes the database it opened; the cursor has already been closed
            // by this point.
            dataBaseHelper.close();
            if (dataList == null){
                subscriber.onError(new Throwable("null"));
            }
            subscriber.onNext(dataList);
            subscriber.onCompleted();
        }
    });
     Observable<List<String>> aplerObservable = Observable.create(new Observable.OnSubscribe<List<String>>() {
             @Override
             public void call(Subscriber<? super List<String>> subscriber) {
                 // The index letters come from AreaDBUtils, not from the AreaSort rows, so they
                 // must match the letters stored in those rows for side-bar jumps to find a row.
                 List<String> indexList= AreaDBUtils.getInstace().getChinaProvincesIndex();
                 if (indexList == null){
                     subscriber.onError(new Throwable("null"));
                 }
                 subscriber.onNext(indexList);
                 subscriber.onCompleted();
         }
     });
}
