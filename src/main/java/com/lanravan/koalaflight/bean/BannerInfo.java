/*
 * Home data: the banner list, role and exam-sprint flags with their texts, a users_cs_val value
 * and versionNums. Every field has a getter only.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class BannerInfo implements Serializable {
    private List<BannerInfo.BannerBean> banner;
    /**
     * This is the only int field, so when the source omits it, it reads as 0 rather than null, and
     * 0 can't be told apart from absent.
     */
    private int checkRolePass;
    private String checkRolePassText;
    /**
     * The exam-sprint flag and its description text are both strings.
     */
    private String isExamSprint;
    private String isExamSprintDesc;
    private String isRole;
    private String users_cs_val;
    private String versionNums;

    public List<BannerInfo.BannerBean> getBanner() {
        return banner;
    }

    public int getCheckRolePass() {
        return checkRolePass;
    }

    public String getCheckRolePassText() {
        return checkRolePassText;
    }

    public String getIsExamSprint() {
        return isExamSprint;
    }

    public String getIsExamSprintDesc() {
        return isExamSprintDesc;
    }

    public String getIsRole() {
        return isRole;
    }

    public String getUsers_cs_val() {
        return users_cs_val;
    }

    public String getVersionNums() {
        return versionNums;
    }

    /**
     * One banner item: its image simg, title and url, read together with the isUrlType and isValue
     * strings.
     */
    public static class BannerBean implements Serializable {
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
}
