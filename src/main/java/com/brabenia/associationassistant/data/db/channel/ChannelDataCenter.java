/*
 * Supplies the channel list, from local storage through ChannelManager, or from the Api when
 * storage is empty. A fetched list is extended with locally built entries before it is stored with
 * insertContacts. Id 333 goes at the front. For app names hss and mlcz, id 666 goes second and id
 * 444 at the end. Results are split by getIsUsable into a usable list and the rest before they are
 * passed to an IChannelResult. initChannelList performs the fetch and store without a callback.
 * saveList writes two given lists through insertReplaceChannel.
 */
package com.brabenia.associationassistant.data.db.channel;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ML;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ChannelDataCenter {

    /**
     * Delegates directly to the shared ChannelManager; the split into the two lists must already
     * be done by the caller.
     */
    public static final void saveList(List<ChannelEntity> listEssentials, List<ChannelEntity> listNeglect) {
        ChannelManager.getInstance(App.getContext()).insertReplaceChannel(listEssentials, listNeglect);
    }

    /**
     * Fetches and stores only; on a request error, only a log line is written and storage is left
     * untouched.
     */
    public static final void initChannelList() {
        Api.getInstance().getChannelList(new Subscriber<List<ChannelEntity>>() {
            @Override
            public void onCompleted() {
                ML.e("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                ML.e("onError");
            }

            @Override
            public void onNext(List<ChannelEntity> list) {
                ML.e(list.toString());

                List<ChannelEntity> listEssentials = new ArrayList<>();
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.setId("333");
                channelEntity.setCreateDate("333");
                channelEntity.setModifyDate("333");
                channelEntity.setIsUsable(true);
                channelEntity.setCategoryId("333");
                channelEntity.setCategoryName("热门");
                channelEntity.setParentId("333");
                channelEntity.setTreePath("333");
                channelEntity.setSortNo(333);
                channelEntity.setCategoryType("333");
                channelEntity.setUserId("333");

                // Inserting at index 0 puts the local entry first and shifts every server item one
                // place to the right.
                list.add(0, channelEntity);

                // The 666 entry goes at index 1, directly after the 333 entry.
                if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
                    channelEntity = new ChannelEntity();
                    channelEntity.setId("666");
                    channelEntity.setCreateDate("666");
                    channelEntity.setModifyDate("666");
                    channelEntity.setIsUsable(true);
                    channelEntity.setCategoryId("666");
                    channelEntity.setCategoryName("视频");
                    channelEntity.setParentId("666");
                    channelEntity.setTreePath("666");
                    channelEntity.setSortNo(666);
                    channelEntity.setCategoryType("666");
                    channelEntity.setUserId("666");

                    list.add(1, channelEntity);
                }


                List<ChannelEntity> listNeglect = new ArrayList<>();
                for (ChannelEntity entity : list) {
                    if (entity.getIsUsable()) {
                        listEssentials.add(entity);
                    } else {
                        listNeglect.add(entity);
                    }
                }

                // The entry is appended last. A server list [A, B] is stored as [333, 666, A, B,
                // 444] for hss or mlcz, and as [333, A, B] otherwise.
                if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
                    channelEntity = new ChannelEntity();
                    channelEntity.setId("444");
                    channelEntity.setCreateDate("444");
                    channelEntity.setModifyDate("444");
                    channelEntity.setIsUsable(true);
                    channelEntity.setCategoryId("444");
                    channelEntity.setCategoryName("报告下载");
                    channelEntity.setParentId("444");
                    channelEntity.setTreePath("444");
                    channelEntity.setSortNo(444);
                    channelEntity.setCategoryType("444");
                    channelEntity.setUserId("444");

                    list.add(channelEntity);
                }
                // The whole extended list is written, local entries included, so later getList
                // calls read them back from storage.
                ChannelManager.getInstance(App.getContext()).insertContacts(list);
            }
        });
    }

    /**
     * With stored channels, the callback runs synchronously on the caller's thread. Otherwise it
     * runs later from the request subscriber. If that request fails, only a log is written and
     * iResult is never called.
     */
    public static final void getList(IChannelResult iResult) {
        List<ChannelEntity> lists = ChannelManager.getInstance(App.getContext()).queryAreaList();
        // Both a null and an empty stored list fall through to the network request.
        if (lists != null && lists.size() > 0) {
            List<ChannelEntity> listEssentials = new ArrayList<>();
            List<ChannelEntity> listNeglect = new ArrayList<>();
            // Each entry goes to exactly one of the two lists, keeping its stored order.
            for (ChannelEntity channelEntity : lists) {
                if (channelEntity.getIsUsable()) {
                    listEssentials.add(channelEntity);
                } else {
                    listNeglect.add(channelEntity);
                }
            }

            iResult.getResultList(listEssentials, listNeglect);
        } else {
            Api.getInstance().getChannelList(new Subscriber<List<ChannelEntity>>() {
                @Override
                public void onCompleted() {
                    ML.e("onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    ML.e("onError");
                }

                @Override
                public void onNext(List<ChannelEntity> list) {
                    ML.e(list.toString());

                    List<ChannelEntity> listEssentials = new ArrayList<>();
                    ChannelEntity channelEntity = new ChannelEntity();
                    channelEntity.setId("333");
                    channelEntity.setCreateDate("333");
                    channelEntity.setModifyDate("333");
                    channelEntity.setIsUsable(true);
                    channelEntity.setCategoryId("333");
                    channelEntity.setCategoryName("热门");
                    channelEntity.setParentId("333");
                    channelEntity.setTreePath("333");
                    channelEntity.setSortNo(333);
                    channelEntity.setCategoryType("333");
                    channelEntity.setUserId("333");

                    // Same prepend as initChannelList, so both paths produce the same order.
                    list.add(0, channelEntity);

                    if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
                        channelEntity = new ChannelEntity();
                        channelEntity.setId("666");
                        channelEntity.setCreateDate("666");
                        channelEntity.setModifyDate("666");
                        channelEntity.setIsUsable(true);
                        channelEntity.setCategoryId("666");
                        channelEntity.setCategoryName("视频");
                        channelEntity.setParentId("666");
                        channelEntity.setTreePath("666");
                        channelEntity.setSortNo(666);
                        channelEntity.setCategoryType("666");
                        channelEntity.setUserId("666");

                        list.add(1, channelEntity);
                    }

                    // The 333 and 666 entries were inserted before this split and are usable, so
                    // they land in listEssentials.
                    List<ChannelEntity> listNeglect = new ArrayList<>();
                    for (ChannelEntity entity : list) {
                        if (entity.getIsUsable()) {
                            listEssentials.add(entity);
                        } else {
                            listNeglect.add(entity);
                        }
                    }

                    // Added after the split, so it is also appended to the usable list here, matching
                    // later calls that read it from storage as a usable channel.
                    if (Const.getAppName().equals("hss") || Const.getAppName().equals("mlcz")) {
                        channelEntity = new ChannelEntity();
                        channelEntity.setId("444");
                        channelEntity.setCreateDate("444");
                        channelEntity.setModifyDate("444");
                        channelEntity.setIsUsable(true);
                        channelEntity.setCategoryId("444");
                        channelEntity.setCategoryName("报告下载");
                        channelEntity.setParentId("444");
                        channelEntity.setTreePath("444");
                        channelEntity.setSortNo(444);
                        channelEntity.setCategoryType("444");
                        channelEntity.setUserId("444");

                        list.add(channelEntity);
                        listEssentials.add(channelEntity);
                    }

                    // Storing happens before the callback, so a getList call made from inside the
                    // callback already finds the stored list.
                    ChannelManager.getInstance(App.getContext()).insertContacts(list);
                    // For hss with server items A (usable) and B (not usable), this passes [333,
                    // 666, A, 444] and [B].
                    iResult.getResultList(listEssentials, listNeglect);
                }
            });
        }
    }
}
