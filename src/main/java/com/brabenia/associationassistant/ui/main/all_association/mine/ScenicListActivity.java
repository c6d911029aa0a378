/*
 * Lists the scenic spots the user uploaded, reloading them in every onResume, including the first,
 * which follows onCreate, and when the user returns from the upload screen. spots is the only data
 * source: the adapter reads it directly, and show switches the empty view and redraws after each
 * change. Deleting asks for confirmation, calls the API, and removes the spot locally only when
 * the call succeeds, without reloading.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.databinding.ItemScenicDbBinding;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的景点: the scenic spots the user uploaded, with their review status; a tap opens the spot,
 * "删除" deletes it, "上传景点" opens the upload screen.
 */
public class ScenicListActivity extends BaseActivity {

    /**
     * The adapter's only backing list, replaced whole on reload and shrunk on delete.
     */
    private final List<ScenicSpotEntity> spots = new ArrayList<>();
    private RecyclerView.Adapter<ScenicHolder> adapter;
    /**
     * Visible only while spots is empty.
     */
    private View tvEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_list);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("我的景点");
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<ScenicHolder>() {
            @NonNull
            @Override
            public ScenicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a generated data binding of item_scenic_db, kept in the holder.
                return new ScenicHolder(DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_scenic_db, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ScenicHolder holder, int position) {
                ScenicSpotEntity spot = spots.get(position);
                BitmapTools.display(holder.binding.ivIcon, spot.getCoverPicture());
                holder.binding.tvName.setText(spot.getName());
                holder.binding.tvAddress.setText(spot.getAddress());
                holder.binding.tvStatus.setText(spot.getScenicStatus());
                // Listeners are set again on every bind, so a recycled row acts on the spot it now
                // shows.
                holder.binding.getRoot().setOnClickListener(v -> {
                    Intent intent = new Intent(ScenicListActivity.this, ScenicDetailActivity.class);
                    intent.putExtra("id", spot.getId());
                    startActivity(intent);
                });
                holder.binding.tvDelete.setOnClickListener(v -> delete(spot));
            }

            @Override
            public int getItemCount() {
                return spots.size();
            }
        };
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_upload).setOnClickListener(v -> startActivity(new Intent(this, ScenicUploadV2Activity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从上传页回来时刷新
        Api.getInstance().userScenicList(new BaseSubscriber<List<ScenicSpotEntity>>() {
            @Override
            public void onNext(List<ScenicSpotEntity> list) {
                spots.clear();
                spots.addAll(list);
                show();
            }
        });
    }

    private void delete(ScenicSpotEntity spot) {
        // The cancel button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定删除“" + spot.getName() + "”？")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, (d, which) -> Api.getInstance().userScenicDelete(spot.getId())
                        .subscribe(new BaseSubscriber<ScenicDetailModel>() {
                            @Override
                            public void onNext(ScenicDetailModel model) {
                                // remove matches by equals and runs only after a successful reply;
                                // the list is not reloaded from the server.
                                spots.remove(spot);
                                show();
                                Ts.showShortTime("删除成功");
                            }
                        }))
                .show();
    }

    private void show() {
        tvEmpty.setVisibility(spots.isEmpty() ? View.VISIBLE : View.GONE);
        // Redraws the whole list, since reloads replace it and deletes can remove any row.
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the row's generated binding, through which onBindViewHolder reaches its views.
     */
    static class ScenicHolder extends RecyclerView.ViewHolder {
        final ItemScenicDbBinding binding;

        ScenicHolder(ItemScenicDbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
