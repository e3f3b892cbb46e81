/*
 * Serializable, read-only page payload of one BannerBean and a list of ListsBean entries.
 * BannerBean holds isUrlType, isValue, simg, title and url strings. Each ListsBean row holds
 * addtime, classifyName, descs, id, isZan, score, usersFaces, usersName and zan strings. Getters
 * return stored references without copying, so a null banner or list reaches callers as null.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class PhBean implements Serializable {
    private PhBean.BannerBean banner;
    private List<PhBean.ListsBean> lists;

    public PhBean.BannerBean getBanner() {
        return banner;
    }

    public List<PhBean.ListsBean> getLists() {
        return lists;
    }

    public static class BannerBean implements Serializable {
        /**
         * isUrlType and isValue are plain strings, and no allowed set of values is checked here.
         */
        private String isUrlType;
        private String isValue;
        private String simg;
        private String title;
        private String url;

        public String getIsUrlType() {
            return isUrlType;
        }

        public String getIsValue() {
            return isValue;
        }

        public String getSimg() {
            return simg;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ListsBean implements Serializable {
        private String addtime;
        private String classifyName;
        private String descs;
        private String id;
        private String isZan;
        /**
         * Score is text, so numeric ordering needs parsing: "9".compareTo("10") is positive, which
         * would rank 9 above 10.
         */
        private String score;
        private String usersFaces;
        private String usersName;
        private String zan;

        public String getAddtime() {
            return addtime;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getDescs() {
            return descs;
        }

        public String getId() {
            return id;
        }

        public String getIsZan() {
            return isZan;
        }

        public String getScore() {
            return score;
        }

        public String getUsersFaces() {
            return usersFaces;
        }

        public String getUsersName() {
            return usersName;
        }

        public String getZan() {
            return zan;
        }
    }
}
