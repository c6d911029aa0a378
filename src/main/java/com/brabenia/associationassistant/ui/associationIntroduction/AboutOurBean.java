/*
 * Plain data holder for an association's summary, name and image address. Its getters return an
 * empty string in place of null, so callers can set text directly.
 */
package com.brabenia.associationassistant.ui.associationIntroduction;

public class AboutOurBean {

    /**
     * summary : 协会
     * name : 协会名
     * assimg : 头像地址
     */

    public String summary;
    public String name;
    public String assimg;

    public String getSummary() {
        return summary==null?"":summary;
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getAssimg() {
        return assimg==null?"":assimg;
    }

    @Override
    public String toString() {
        return "AboutOurBean{" +
                "summary='" + summary + '\'' +
                ", name='" + name + '\'' +
                ", assimg='" + assimg + '\'' +
                '}';
    }
}
