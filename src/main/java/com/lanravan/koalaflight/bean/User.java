/*
 * Serializable account record: userName, faces, mobile, token, uuid, several count and flag
 * strings, and a list of IcaoScoreLevelBean entries holding min, max and name. Only faces, token
 * and userName have setters, so only those three can change after the object is built. No
 * serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing a
 * field then stops older serialized copies from being read back.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    private String baseNum;
    private String faces;
    private List<User.IcaoScoreLevelBean> icaoScoreLevel;
    private String isGroup;
    private String isSetPass;
    private String mobile;
    private String readInfoCount;
    private String suppMoney;
    private String token;
    private String userName;
    private String uuid;

    public String getBaseNum() {
        return baseNum;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public List<User.IcaoScoreLevelBean> getIcaoScoreLevel() {
        return icaoScoreLevel;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public String getIsSetPass() {
        return isSetPass;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReadInfoCount() {
        return readInfoCount;
    }

    public String getSuppMoney() {
        return suppMoney;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuid() {
        return uuid;
    }

    public static class IcaoScoreLevelBean implements Serializable {
        /**
         * min and max are strings, so compare them as numbers: "9".compareTo("10") is positive and
         * would order 9 after 10.
         */
        private String max;
        private String min;
        private String name;

        public String getMax() {
            return max;
        }

        public String getMin() {
            return min;
        }

        public String getName() {
            return name;
        }
    }
}
