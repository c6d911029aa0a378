/*
 * Holds one scenic spot's counters, text, media links, ordering number and coordinates, mostly
 * through plain accessors that store and return values unchanged. The exception is
 * getScenicStatus, which translates the stored status for display. It turns null into an empty
 * string and turns the codes authenticated and unauthorized into Chinese labels meaning verified
 * and not verified, so reading the status back does not return what setScenicStatus stored.
 * Coordinates are floats, and isUsable is an untyped Object that callers must cast themselves.
 */
package com.brabenia.associationassistant.model;

public class ScenicSpotEntity {
    private int upTimes;
    private int commentTimes;
    private int attentions;
    private int hits;
    /**
     * Raw status code as set; it is read only through getScenicStatus, which returns a translated
     * label rather than this value for the two known codes.
     */
    private String scenicStatus;
    private String address;
    private String content;
    private String contentText;
    private String id;
    private String createDate;
    private String modifyDate;
    /**
     * Typed as Object, so any value or null is accepted and returned; callers must check its
     * runtime type before use.
     */
    private Object isUsable;
    private String releaseId;
    private String releaseType;
    private String name;
    private String introduction;
    private String coverPicture;
    private String audio;
    private int sortNo;
    /**
     * A float keeps about seven significant digits. Near 120 the gap between adjacent floats is
     * 2^-17, about 0.0000076, so a longitude such as 120.123456 cannot be held exactly at its
     * sixth decimal.
     */
    private float longitude;
    private float latitude;
    private String introductionText;
    private String url;
    private String playtime;

    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
    }

    public int getUpTimes() {

        return upTimes;
    }

    public void setUpTimes(int upTimes) {
        this.upTimes = upTimes;
    }

    public int getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(int commentTimes) {
        this.commentTimes = commentTimes;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setScenicStatus(String scenicStatus) {
        this.scenicStatus = scenicStatus;
    }

    /**
     * Example: a stored authenticated returns 已认证, unauthorized returns 未认证, any other code such
     * as pending is returned unchanged, and null returns an empty string.
     */
    public String getScenicStatus() {
        // The null test comes first so equals is not called on a null field, and callers get an
        // empty string instead of null.
        if (scenicStatus == null) {
            return "";
        }
        // equals is case-sensitive, so Authenticated or AUTHENTICATED match neither label and fall
        // through to the raw value.
        if (scenicStatus.equals("authenticated")) {
            return "已认证";
        } else if (scenicStatus.equals("unauthorized")) {
            return "未认证";
        } else {
            return scenicStatus;
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getIntroductionText() {
        return introductionText;
    }

    public void setIntroductionText(String introductionText) {
        this.introductionText = introductionText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setIsUsable(Object isUsable) {
        this.isUsable = isUsable;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public Object getIsUsable() {
        return isUsable;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getAudio() {
        return audio;
    }

    public int getSortNo() {
        return sortNo;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getContentText() {
        return contentText;
    }
}
