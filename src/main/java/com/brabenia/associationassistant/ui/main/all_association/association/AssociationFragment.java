/*
 * Lists areas from the local AreaSort table beside an alphabetic side index, and opens an
 * association search for the tapped area. initData wires up the adapter, the tap handler and the
 * index handler, then subscribes to two cold observables: one reads the area rows and the other
 * supplies the index letters. Both run their bodies on an io thread and deliver on the main
 * thread. There, onNext replaces the shared contacts and dataList fields and reloads the adapter
 * or the side bar. The tap and index handlers read those fields, so they act on whichever list was
 * delivered last.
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
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.data.AreaDataBaseHelper;
import com.brabenia.associationassistant.data.db.area.AreaDBModel;
import com.brabenia.associationassistant.ui.association.list.SearchAssociationListActivity;
import com.gjiazhe.wavesidebar.WaveSideBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssociationFragment extends BaseFragment{

    private ContactsAdapter adapter;
    /**
     * Starts empty so the adapter has a list when it is created; it is replaced, not filled, when
     * the rows arrive, and the side-bar handler scans it.
     */
    private List<AreaDBModel> contacts = new ArrayList<>();
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    /**
     * Stays null until the area query delivers; after that it is the same list as contacts, and
     * tap positions index into it.
     */
    private List<AreaDBModel> dataList;
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // Inflation and binding happen only while rootView is null, so a repeated call returns the
        // same view with its bound fields intact.
        if (rootView == null) {
            View view = inflater.inflate(R.layout.fragment_association, container, false);
            ButterKnife.bind(this,view);
            rootView = view;
        }

        return rootView;
    }

    @Override
    public void initData() {
        // The adapter is built on the still-empty contacts list and is refilled later through
        // reloadData.
        adapter = new ContactsAdapter(contacts,R.layout.item_area);
        rvContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContacts.setAdapter(adapter);
        adapter.setOnItemClickListenerRecylerview(new OnItemClickListenerRecylerview() {
            @Override
            public void onItemClicker(int position) {
                Intent intent = new Intent(getContext(), SearchAssociationListActivity.class);
                // The adapter position is used directly as an index into dataList, so the rows on
                // screen and dataList must be the same list.
                intent.putExtra("areaId",dataList.get(position).getId());
                startActivity(intent);
            }
        });
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scans in order for the first row whose letter equals the chosen index and
                // scrolls it to the top with zero offset; with no match nothing moves. With
                // letters A, A, B, choosing B scrolls to position 2.
                for (int i = 0;i<contacts.size();i++){
                    if (contacts.get(i).getLetter().equals(index)){
                        ((LinearLayoutManager)rvContacts.getLayoutManager()).scrollToPositionWithOffset(i,0);
                        return;
                    }
                }
            }
        });
        // subscribeOn moves the database read off the UI thread, and observeOn brings the result
        // back to the main thread so the adapter can be updated.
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
                        // Only logs whether delivery is on the main thread, which observeOn above
                        // arranges.
                        if (Looper.getMainLooper().getThread() == Thread.currentThread()){
                            ML.e("在主线程");
                        }else {
                            ML.e("没有在主线程");
                        }
                        dataList = contact;
                        // Reassigning contacts, and not just reloading the adapter, keeps the
                        // side-bar scan in step with the rows on screen.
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
                        ML.e(strings.toString());
                        if (Looper.getMainLooper().getThread() == Thread.currentThread()){
                            ML.e("在主线程");
                        }else {
                            ML.e("没有在主线程");
                        }
                        // The side bar takes an array, so the list is copied into an array of the
                        // same size.
                        String[] indexArray = strings.toArray(new String[strings.size()]);
                        sideBar.setIndexItems(indexArray);
                    }
                });
    }

     /**
      * Reads every row of AreaSort. Columns 0 to 4 are area name, full name, id, parent id and
      * letter.
      */
     Observable<List<AreaDBModel>> downloadobservable = Observable.create(new Observable.OnSubscribe<List<AreaDBModel>>() {
        @Override
        public void call(Subscriber<? super List<AreaDBModel>> subscriber) {
            // This thread check only logs; the query below runs on whichever thread subscribeOn
            // picked.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()){
                ML.e("在主线程");
            }else {
                ML.e("没有在主线程");
            }
            // getContext is read when the observable runs, not when the field is created, so it
            // reflects the fragment's state at subscription time.
            AreaDataBaseHelper dataBaseHelper = new AreaDataBaseHelper(getContext());
            List<AreaDBModel> dataList = null;
            SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
            // The query has no ORDER BY, so rows come in whatever order SQLite returns them, and
            // that order is the display order.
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
                // The cursor is closed after the last row and the database right after, both
                // before anything is emitted.
                cursor.close();
            }
            db.close();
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

                 if (Looper.getMainLooper().getThread() == Thread.currentThread()){
                     ML.e("在主线程");
                 }else {
                     ML.e("没有在主线程");
                 }
                 subscriber.onError(new Throwable("null"));
                 subscriber.onNext(null);
                 subscriber.onCompleted();
         }
     });
}
