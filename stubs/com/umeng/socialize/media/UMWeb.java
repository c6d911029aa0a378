// Stand-in for the Umeng share SDK (not served): a web page card (link, title, thumb, description).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
