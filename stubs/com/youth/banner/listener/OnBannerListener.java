// Stand-in for youth banner 1.x (the served 2.x has another API): the click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The position is the index of the clicked image in the list given to setImages. */
    void OnBannerClick(int position);
}
