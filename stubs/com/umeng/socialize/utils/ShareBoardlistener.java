// Stand-in for the Umeng share SDK (not served): the choice made on the share board.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** share_media is null when a button added with ShareAction.addButton was chosen. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
