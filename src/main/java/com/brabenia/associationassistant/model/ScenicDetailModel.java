/*
 * Holds the full detail of one scenic spot as a tree of read-only beans: the spot itself, its
 * pictures as AdTopsBean, lists of nearby hotels and businesses, and two flags for the current
 * user. Each business nests its own product list, so reaching a product takes getNearBusiness and
 * then getProducts. No class here has setters or constructors, so every value stays at its default
 * (null, 0, false) unless written by reflection, as a JSON mapper does.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * The detail of a scenic spot: the spot, its pictures, nearby hotels and businesses, and whether
 * the user favoured or liked it.
 */
public class ScenicDetailModel {
    private ScenicSpotBean scenicSpot;
    /**
     * Reuses the banner bean, so each picture is read through AdTopsBean getters such as
     * getCompleteImg or getCoverPicture.
     */
    private List<AdTopsBean> scenicSpotPics;
    private List<NearHotelBean> nearHotel;
    private List<NearBusinessBean> nearBusiness;
    /**
     * Flags for the current user, read through isHasFavorite and isHasUpTimes. A missing value
     * reads as false.
     */
    private boolean hasFavorite;
    private boolean hasUpTimes;

    public ScenicSpotBean getScenicSpot() {
        return scenicSpot;
    }

    public List<AdTopsBean> getScenicSpotPics() {
        return scenicSpotPics;
    }

    public List<NearHotelBean> getNearHotel() {
        return nearHotel;
    }

    public List<NearBusinessBean> getNearBusiness() {
        return nearBusiness;
    }

    public boolean isHasFavorite() {
        return hasFavorite;
    }

    public boolean isHasUpTimes() {
        return hasUpTimes;
    }

    /**
     * The spot's own record. Unlike the upload models, its coordinates are doubles, not strings.
     */
    public static class ScenicSpotBean {
        private String name;
        private String address;
        private String areaId;
        private String url;
        private String urlName;
        private String contentText;
        private String coverPicture;
        private String releaseName;
        private String createDate;
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0. That is a real point on the
         * map, not null, and a caller cannot tell it from a true zero.
         */
        private double latitude;
        private double longitude;
        /**
         * An int, so it holds no fractions, and a missing price reads as 0.
         */
        private int price;
        private int sortNo;
        /**
         * upTimes, attentions and commentTimes are plain counts. Nothing here links them to any
         * list or flag in the outer class.
         */
        private int upTimes;
        private int attentions;
        private int commentTimes;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlName() {
            return urlName;
        }

        public String getContentText() {
            return contentText;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getReleaseName() {
            return releaseName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getPrice() {
            return price;
        }

        public int getSortNo() {
            return sortNo;
        }

        public int getUpTimes() {
            return upTimes;
        }

        public int getAttentions() {
            return attentions;
        }

        public int getCommentTimes() {
            return commentTimes;
        }
    }

    /**
     * A nearby hotel with only domain, name and cover. HotelsBean has the same fields plus an
     * address.
     */
    public static class NearHotelBean {
        private String domain;
        private String name;
        private String coverPicture;

        public String getDomain() {
            return domain;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }
    }

    /**
     * A nearby business with an address and its own product list.
     */
    public static class NearBusinessBean {
        private String domain;
        private String name;
        private String address;
        private String coverPicture;
        /**
         * Null when absent, since no empty default is set, so a caller must check it before
         * iterating.
         */
        private List<ProductsBean> products;

        public String getDomain() {
            return domain;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * A product is only an id and a cover picture.
         */
        public static class ProductsBean {
            private String id;
            private String coverPicture;

            public String getId() {
                return id;
            }

            public String getCoverPicture() {
                return coverPicture;
            }
        }
    }
}
