/*
 * Each of the two four-column grids is backed by one list, myChannels or otherChannels, which the
 * adapters share by reference. Both lists are filled once in ChannelDataCenter's callback: the
 * channels in use come from the intent, and the others are the stored lists minus those. A tap
 * calls moveChannel, which moves the channel to the end of the other list. A long press on a
 * channel in use starts an ItemTouchHelper drag, whose moves reach onItemMove. finish stores both
 * lists and returns the result only once the callback has run.
 */
package com.brabenia.associationassistant.ui.main.all_association.channel.demochannel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.data.db.channel.ChannelDataCenter;
import com.brabenia.associationassistant.data.db.channel.ChannelEntity;
import com.brabenia.associationassistant.ui.main.all_association.channel.helper.ItemDragHelperCallback;
import com.brabenia.associationassistant.ui.main.all_association.channel.helper.OnDragVHListener;
import com.brabenia.associationassistant.ui.main.all_association.channel.helper.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道管理: the channels in use, those the news tab shows (extra "channels"; a tap removes one, a
 * long press drags it to a new place), and the stored channels left out (a tap adds one at the
 * end). On leaving, the two lists are stored and the channels in use go back to the caller
 * (ArticleFragment) with result 200, extra "channels".
 */
public class ChannelActivity extends BaseActivity {
    /**
     * The caller must check for 200, not RESULT_OK.
     */
    public static final int RESULT_CHANNELS = 200;

    /**
     * final, because each adapter holds the same list object and reads changes after a notify.
     */
    private final ArrayList<ChannelEntity> myChannels = new ArrayList<>();
    private final ArrayList<ChannelEntity> otherChannels = new ArrayList<>();
    private ChannelAdapter myAdapter;
    private ChannelAdapter otherAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Set only at the end of the loading callback; finish checks it.
     */
    private boolean loaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        setTitle("频道管理");

        RecyclerView myRecycler = findViewById(R.id.rv_my_channels);
        RecyclerView otherRecycler = findViewById(R.id.rv_other_channels);
        myRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        otherRecycler.setLayoutManager(new GridLayoutManager(this, 4));

        myAdapter = new ChannelAdapter(myChannels, true);
        otherAdapter = new ChannelAdapter(otherChannels, false);
        myRecycler.setAdapter(myAdapter);
        otherRecycler.setAdapter(otherAdapter);
        // Attached to the channels in use only, so only those can be dragged.
        itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback());
        itemTouchHelper.attachToRecyclerView(myRecycler);

        ChannelDataCenter.getList((listEssentials, listNeglect) -> {
            myChannels.clear();
            // An unchecked cast, so the caller must pass a list of ChannelEntity under "channels";
            // if the extra is missing, addAll gets null and throws a NullPointerException.
            myChannels.addAll((List<ChannelEntity>) getIntent().getSerializableExtra("channels"));
            otherChannels.clear();
            otherChannels.addAll(listEssentials);
            otherChannels.addAll(listNeglect);
            // removeAll compares with equals, so a channel in use leaves the other list only where
            // ChannelEntity's equals matches the two copies.
            otherChannels.removeAll(myChannels);
            myAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
            loaded = true;
        });
    }

    /**
     * Moves the channel at position from one list to the end of the other.
     */
    private void moveChannel(boolean fromMine, int position) {
        List<ChannelEntity> from = fromMine ? myChannels : otherChannels;
        List<ChannelEntity> to = fromMine ? otherChannels : myChannels;
        // The last channel in use stays, so the news tab always has a page.
        if (position < 0 || position >= from.size() || (fromMine && myChannels.size() <= 1)) {
            return;
        }
        // Removes the channel from the source and adds it to the end of the target.
        to.add(from.remove(position));
        // Both lists changed, so both grids are redrawn.
        myAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // Until the channels have arrived there is nothing edited to hand back.
        if (loaded) {
            // Stored in the order the user left them in, drags included; the result carries a new
            // ArrayList holding the same entries.
            ChannelDataCenter.saveList(myChannels, otherChannels);
            Intent data = new Intent();
            data.putExtra("channels", new ArrayList<>(myChannels));
            setResult(RESULT_CHANNELS, data);
        }
        super.finish();
    }

    private class ChannelAdapter extends RecyclerView.Adapter<ChannelHolder> implements OnItemMoveListener {
        private final List<ChannelEntity> channels;
        private final boolean mine;

        ChannelAdapter(List<ChannelEntity> channels, boolean mine) {
            this.channels = channels;
            this.mine = mine;
        }

        @NonNull
        @Override
        public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(8, 24, 8, 24);
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ChannelHolder holder = new ChannelHolder(textView);
            // The position is read when the tap happens, not when the row is bound, so it follows
            // earlier drags and moves; mine decides the direction of the move.
            textView.setOnClickListener(v -> moveChannel(mine, holder.getAdapterPosition()));
            if (mine) {
                textView.setOnLongClickListener(v -> {
                    // Returning true consumes the long press, so it does not also count as a
                    // click.
                    itemTouchHelper.startDrag(holder);
                    return true;
                });
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
            holder.textView.setText(channels.get(position).getCategoryName());
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            // Drops a move with no valid position.
            if (fromPosition < 0 || toPosition < 0) {
                return;
            }
            // Removing first shifts the indexes, which the insert then uses. For example, with [A,
            // B, C], moving 0 to 2 removes A to give [B, C] and inserts it at 2 to give [B, C, A].
            // The list is myChannels itself.
            channels.add(toPosition, channels.remove(fromPosition));
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Gets drag start and end calls, dimming the row to 60% opacity while it is held.
     */
    private static class ChannelHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        final TextView textView;

        ChannelHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }

        @Override
        public void onItemSelected() {
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onItemFinish() {
            itemView.setAlpha(1f);
        }
    }
}
