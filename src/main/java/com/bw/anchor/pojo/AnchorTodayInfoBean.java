/*
 * Holds one day's info: a date string and a list of InfoItem entries, each with an image URL,
 * name, value and optional reward title and content. The date, the list, and each item's URL, name
 * and value must be non-null at construction; only the two reward texts may be null and changed
 * later.
 */
package com.bw.anchor.pojo;

import java.util.ArrayList;

public final class AnchorTodayInfoBean {

    private final String date;
    private final ArrayList<InfoItem> data;

    public AnchorTodayInfoBean(String date, ArrayList<InfoItem> data) {
        // Each getClass() call acts as a null check: a null date or data throws
        // NullPointerException before any field is assigned.
        date.getClass();
        data.getClass();
        this.date = date;
        this.data = data;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean.
     */
    public final ArrayList<InfoItem> getData() {
        return this.data;
    }

    public final String getDate() {
        return this.date;
    }

    public static final class InfoItem {

        private final String imgUrl;
        private final String name;
        /**
         * The two reward fields are the only mutable ones in InfoItem and accept null, both here
         * and through their setters.
         */
        private String rewardContent;
        private String rewardTitle;
        private final String value;

        public InfoItem(String imgUrl, String name, String value, String rewardTitle, String rewardContent) {
            imgUrl.getClass();
            name.getClass();
            value.getClass();
            this.imgUrl = imgUrl;
            this.name = name;
            this.value = value;
            this.rewardTitle = rewardTitle;
            this.rewardContent = rewardContent;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final String getRewardContent() {
            return this.rewardContent;
        }

        public final String getRewardTitle() {
            return this.rewardTitle;
        }

        public final String getValue() {
            return this.value;
        }

        public final void setRewardContent(String rewardContent) {
            this.rewardContent = rewardContent;
        }

        public final void setRewardTitle(String rewardTitle) {
            this.rewardTitle = rewardTitle;
        }
    }
}
