/*
 * Runs the channel setup against StandInServer and the local channel store, then reads the stored
 * list back through ChannelDataCenter.getList. The store starts from an empty list so that the
 * polling loop can tell when initChannelList has written its result. The test then moves one
 * channel aside and checks that the later read splits the stored channels into the two callback
 * lists.
 */
package com.brabenia.associationassistant.data.db.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabenia.associationassistant.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * The article channels: the server's list with the local 热门 (333) first, 视频 (666) second and
 * 报告下载 (444) last in this build, stored; later reads split the stored list by isUsable.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelDataCenterTest {

    @Test
    public void channelListIsBuiltStoredAndSplit() throws InterruptedException {
        StandInServer.shared().reset();
        ChannelManager store = ChannelManager.getInstance(App.getContext());
        // An empty stored list is what the loop below waits to see filled.
        store.insertContacts(new ArrayList<>());

        ChannelDataCenter.initChannelList();
        List<ChannelEntity> stored = store.queryAreaList();
        // Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each round so
        // posted callbacks can store the list.
        for (int i = 0; i < 200 && stored.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            stored = store.queryAreaList();
        }

        List<String> names = new ArrayList<>();
        for (ChannelEntity channel : stored) {
            names.add(channel.getId() + " " + channel.getCategoryName());
        }
        // More than three entries means at least one server channel sits between the three local
        // ones.
        assertTrue(names.toString(), stored.size() > 3);
        assertEquals(Arrays.asList("333 热门", "666 视频"), names.subList(0, 2));
        assertEquals("444 报告下载", names.get(names.size() - 1));
        // The local ids 333, 666 and 444 may appear only at their fixed positions, never again
        // among the server's channels.
        for (String name : names.subList(2, names.size() - 1)) {
            assertFalse(name, name.startsWith("333 ") || name.startsWith("666 ") || name.startsWith("444 "));
        }

        // One channel put aside by the user: read back from storage, split by isUsable.
        List<ChannelEntity> essentials = new ArrayList<>(stored);
        // Index 2 is the first server channel; it is stored as the put-aside list while the rest
        // stay essential.
        ChannelEntity aside = essentials.remove(2);
        store.insertReplaceChannel(essentials, new ArrayList<>(Arrays.asList(aside)));
        List<List<ChannelEntity>> result = new ArrayList<>();
        // The callback must run before getList returns, since result is checked straight after the
        // call.
        ChannelDataCenter.getList((listEssentials, listNeglect) -> {
            result.add(listEssentials);
            result.add(listNeglect);
        });
        assertEquals(2, result.size());
        assertEquals(ids(essentials), ids(result.get(0)));
        assertEquals(Arrays.asList(aside.getId()), ids(result.get(1)));
    }

    private static List<String> ids(List<ChannelEntity> channels) {
        List<String> ids = new ArrayList<>();
        for (ChannelEntity channel : channels) {
            ids.add(channel.getId());
        }
        return ids;
    }
}
