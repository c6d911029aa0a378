/*
 * Seeds ChannelManager's store with three usable channels and one that is not, opens
 * ChannelActivity with the three usable ones as the "channels" extra, edits both RecyclerViews,
 * then finishes and checks both the result intent and the store. Each list must pass through
 * laidOut before view holders can be found by adapter position. It is laid out again after each
 * change because moves shift positions. names flattens entities to "name usable" strings, so a
 * whole ordering is compared in one assertion.
 */
package com.brabenia.associationassistant.ui.main.all_association.channel.demochannel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.data.db.channel.ChannelEntity;
import com.brabenia.associationassistant.data.db.channel.ChannelManager;
import com.brabenia.associationassistant.ui.main.all_association.channel.helper.ItemDragHelperCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The channel editor: a dragged channel takes its new place, a tapped one moves to the other list,
 * and leaving stores the order (in use first, then the rest) and returns the channels in use.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelActivityTest {

    @Test
    public void movedAndDraggedChannelsKeepTheirOrder() {
        ChannelManager store = ChannelManager.getInstance(App.getContext());
        ArrayList<ChannelEntity> shown = new ArrayList<>(Arrays.asList(channel("333", "热门", true),
                channel("vc1", "村镇动态", true), channel("vc2", "村镇风采", true)));
        // The store holds all four channels before the activity starts; c3 is the only one marked
        // not usable, and it is the row the other list is expected to show at position 0.
        store.insertContacts(Arrays.asList(shown.get(0), shown.get(1), shown.get(2), channel("c3", "农业科技", false)));
        ChannelActivity activity = Robolectric.buildActivity(ChannelActivity.class,
                new Intent().putExtra("channels", shown)).setup().get();
        RecyclerView mine = laidOut(activity.findViewById(R.id.rv_my_channels));
        RecyclerView others = laidOut(activity.findViewById(R.id.rv_other_channels));

        // drag 村镇风采 to the front
        new ItemDragHelperCallback().onMove(mine, mine.findViewHolderForAdapterPosition(2), mine.findViewHolderForAdapterPosition(0));
        // After the drag the order is 村镇风采, 热门, 村镇动态, so position 2 is 村镇动态; laying out again
        // first gives holders for the new positions.
        laidOut(mine).findViewHolderForAdapterPosition(2).itemView.performClick(); // 村镇动态 out
        laidOut(others).findViewHolderForAdapterPosition(0).itemView.performClick(); // 农业科技 in
        activity.finish();

        // The result code is ChannelActivity's own constant, not RESULT_OK.
        assertEquals(ChannelActivity.RESULT_CHANNELS, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        List<ChannelEntity> returned = (List<ChannelEntity>) data.getSerializableExtra("channels");
        // Trace: 村镇风采, 热门, 村镇动态 loses 村镇动态 and gains 农业科技 at the end, leaving three channels that
        // are all marked usable.
        assertEquals(Arrays.asList("村镇风采 true", "热门 true", "农业科技 true"), names(returned));
        // The store also keeps the removed channel, placed after the usable ones with usable now
        // false.
        assertEquals(Arrays.asList("村镇风采 true", "热门 true", "农业科技 true", "村镇动态 false"), names(store.queryAreaList()));
    }

    /**
     * Drains posted adapter work, measures with spec 0 (UNSPECIFIED, size 0) and lays out at 480
     * by 800 so that child views and their holders exist; without this the list has no holders to
     * find.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * The id and the category id are set to the same string.
     */
    private static ChannelEntity channel(String id, String name, boolean usable) {
        ChannelEntity channel = new ChannelEntity();
        channel.setId(id);
        channel.setCategoryId(id);
        channel.setCategoryName(name);
        channel.setIsUsable(usable);
        return channel;
    }

    private static List<String> names(List<ChannelEntity> channels) {
        List<String> names = new ArrayList<>();
        for (ChannelEntity channel : channels) {
            names.add(channel.getCategoryName() + " " + channel.getIsUsable());
        }
        return names;
    }
}
