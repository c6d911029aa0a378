// Stand-in for the Umeng share SDK (not served): the share platforms that the share board lists.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("qq", "QQ", "com.tencent.mobileqq"),
    QZONE("qzone", "QQ空间", "com.tencent.mobileqq"),
    WEIXIN("wxsession", "微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("wxtimeline", "微信朋友圈", "com.tencent.mm"),
    WEIXIN_FAVORITE("wxfavorite", "微信收藏", "com.tencent.mm"),
    EMAIL("email", "邮件", null),
    SMS("sms", "短信", null),
    MORE("more", "更多", null);

    private final String name;
    private final String showWord;
    private final String clientPackage;

    SHARE_MEDIA(String name, String showWord, String clientPackage) {
        this.name = name;
        this.showWord = showWord;
        this.clientPackage = clientPackage;
    }

    /** The platform's key, e.g. "wxsession" or "qq". */
    public String getName() {
        return name;
    }

    /** The label shown on the share board. */
    public String getShowWord() {
        return showWord;
    }

    /** The package of the client app the platform shares through, or null for the system's own apps. */
    public String getClientPackage() {
        return clientPackage;
    }
}
