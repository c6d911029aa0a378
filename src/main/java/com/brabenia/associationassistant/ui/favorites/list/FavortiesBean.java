package com.brabenia.associationassistant.ui.favorites.list;

import java.util.List;

/**
 * A page of the user's favourites: each holds the favourite record and the item favoured.
 */
public class FavortiesBean {
    private int pageNumber;
    private int totalPages;
    private List<ResultsBean> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private FavoriteBean favorite;
        private FavoriteClassBean favoriteClass;

        public FavoriteBean getFavorite() {
            return favorite;
        }

        public FavoriteClassBean getFavoriteClass() {
            return favoriteClass;
        }

        public static class FavoriteBean {
            private String modifyDate;

            public String getModifyDate() {
                return modifyDate;
            }
        }

        public static class FavoriteClassBean {
            private String id;
            private String title;
            private String subTitle;
            private String name;
            private String summary;
            private String achievement;
            private String originate;
            private String address;
            private String contactsTel;
            private String coverPicture;
            private String completeImg;
            private String completePath;
            private String path;
            private int hits;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getName() {
                return name;
            }

            public String getSummary() {
                return summary;
            }

            public String getAchievement() {
                return achievement;
            }

            public String getOriginate() {
                return originate;
            }

            public String getAddress() {
                return address;
            }

            public String getContactsTel() {
                return contactsTel;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getCompleteImg() {
                return completeImg;
            }

            public String getCompletePath() {
                return completePath;
            }

            public String getPath() {
                return path;
            }

            public int getHits() {
                return hits;
            }
        }
    }
}
