package com.brabenia.associationassistant.data.db.channel;

import java.util.List;

/**
 * Receives the channel list of ChannelDataCenter.getList, split into the channels in use and the
 * channels left out.
 */
public interface IChannelResult {
    void getResultList(List<ChannelEntity> listEssentials, List<ChannelEntity> listNeglect);
}
