// Stand-in for the Umeng share SDK (not served): a video card (link, title, thumb, description).
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
