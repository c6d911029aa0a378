/*
 * Holds one video's fields and has no logic. Until a field is set, each String is null, hits is 0
 * and voicePlaying is false. id, author, hits, completePath and completeImg have getters only. The
 * path, pathKey, coverPicture and coverPictureKey fields have both getters and setters.
 */
package com.brabenia.associationassistant.ui.main.all_association.video.list;

/**
 * A video: as listed, and as uploaded (local pathKey/coverPictureKey, uploaded path/coverPicture).
 */
public class VideoModel {
    private String id;
    private String title;
    private String author;
    private String content;
    /**
     * Play count, shown after the title by ViedeosFragment.
     */
    private int hits;
    private String completePath;
    private String completeImg;
    private String path;
    private String pathKey;
    private String coverPicture;
    private String coverPictureKey;
    /**
     * categoryId can be read back, but categoryName and areaId have setters only in this class.
     */
    private String categoryId;
    private String categoryName;
    private String areaId;
    private boolean voicePlaying;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHits() {
        return hits;
    }

    public String getCompletePath() {
        return completePath;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathKey() {
        return pathKey;
    }

    public void setPathKey(String pathKey) {
        this.pathKey = pathKey;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public void setCoverPictureKey(String coverPictureKey) {
        this.coverPictureKey = coverPictureKey;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setVoicePlaying(boolean voicePlaying) {
        this.voicePlaying = voicePlaying;
    }
}
