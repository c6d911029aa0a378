/*
 * Wraps the member fields returned by the member endpoints in a nested static bean, which callers
 * refer to as MemberDetailV2Model.AssociationMemberBean. The bean has a getter for every field and
 * a setter only for name, and the outer class has no fields of its own.
 */
package com.brabenia.associationassistant.ui.memeber.detail;

/**
 * Holds the member bean that the member endpoints return.
 */
public class MemberDetailV2Model {
    /**
     * Static, so it can be created without an outer instance.
     */
    public static class AssociationMemberBean {
        private String userId;
        private String name;
        private String gender;
        private String coverPicture;
        private String mobile;
        private String email;
        private String qq;
        private String address;
        private String areaId;
        /**
         * Kept as a String; no date parsing happens here.
         */
        private String createDate;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
