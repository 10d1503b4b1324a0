/*
 * Payload of the discovery screen: banner, expert-lecture and recommended-content lists, plus URLs
 * for the full lists and two show flags. The nested classes each describe one item of a list.
 */
package com.veldador.yjrs4android.bean;

import java.util.List;

public class DiscoveryBean {

    /**
     * BannerImageAdapter reads this list and uses only each item's imageUrl.
     */
    private List<BannerBean> banner;
    private List<ExpertLectureBean> expertLecture;
    private List<ContentRecommendBean> contentRecommend;
    /**
     * Plain strings kept next to the lists; this class neither opens nor checks them.
     */
    private String expertLectureListUrl;
    private String contentRecommendListUrl;
    private boolean showExpertLectureMore;
    private boolean showContentRecommend;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ExpertLectureBean> getExpertLecture() {
        return expertLecture;
    }

    public List<ContentRecommendBean> getContentRecommend() {
        return contentRecommend;
    }

    public String getExpertLectureListUrl() {
        return expertLectureListUrl;
    }

    public String getContentRecommendListUrl() {
        return contentRecommendListUrl;
    }

    public boolean isShowExpertLectureMore() {
        return showExpertLectureMore;
    }

    public boolean isShowContentRecommend() {
        return showContentRecommend;
    }

    /**
     * jumpType, linkUrl and jumpCode travel with the image, but the banner adapter reads none of
     * them.
     */
    public static class BannerBean {

        private String imageUrl;
        private int jumpType;
        private String linkUrl;
        private int jumpCode;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public int getJumpCode() {
            return jumpCode;
        }
    }

    public static class ExpertLectureBean {

        private String coverUrl;
        private String title;
        private String shortIntroduce;
        /**
         * duration is a String, so its format is whatever the source sends.
         */
        private String duration;
        private String contentUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getShortIntroduce() {
            return shortIntroduce;
        }

        public String getDuration() {
            return duration;
        }

        public String getContentUrl() {
            return contentUrl;
        }
    }

    /**
     * ContentRecommendBinder draws coverUrl, title, shortIntroduce and readNum. Since readNum is a
     * String, setText shows it unchanged.
     */
    public static class ContentRecommendBean {

        private String coverUrl;
        private String title;
        private String shortIntroduce;
        private String readNum;
        private String contentUrl;

        /**
         * Glide loads this into the row's cover image; contentUrl is not read by the binder.
         */
        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getShortIntroduce() {
            return shortIntroduce;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getContentUrl() {
            return contentUrl;
        }
    }
}
