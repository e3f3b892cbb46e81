/*
 * Plain data holder: eight string fields and a list of TeacherSuggesstionBean, each read and
 * written only through its own getter and setter, with no validation, copying or defaults, so
 * every value reads back exactly as it was last set.
 */
package com.lanravan.koalaflight.bean;

import java.util.List;

public class TestWorkerBean {
    private String ch ;
    private String ext_option ;
    private String fy ;
    private String jg ;
    private String lcd ;
    private String ljnl ;
    private String pj ;
    private String uname;
    private String ydnl ;
    /**
     * This field is package-private and has no initializer, so getSuggessList returns null until
     * setSuggessList is called, and callers that iterate it must check for null first.
     */
    List<TeacherSuggesstionBean> suggessList ;
    /**
     * The empty constructor leaves every field null, so an instance can be created first and then
     * filled in through the setters in any order.
     */
    public TestWorkerBean() {

    }

    public String getCh() {
        return ch;
    }

    public String getExt_option() {
        return ext_option;
    }

    public String getFy() {
        return fy;
    }

    public String getJg() {
        return jg;
    }

    public String getLcd() {
        return lcd;
    }

    public String getLjnl() {
        return ljnl;
    }

    public String getPj() {
        return pj;
    }

    public List<TeacherSuggesstionBean> getSuggessList() {
        return suggessList;
    }

    public String getUname() {
        return uname;
    }

    public String getYdnl() {
        return ydnl;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setExt_option(String ext_option) {
        this.ext_option = ext_option;
    }

    public void setFy(String fy) {
        this.fy = fy;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public void setLcd(String lcd) {
        this.lcd = lcd;
    }

    public void setLjnl(String ljnl) {
        this.ljnl = ljnl;
    }

    public void setPj(String pj) {
        this.pj = pj;
    }

    public void setSuggessList(List<TeacherSuggesstionBean> suggessList) {
        this.suggessList = suggessList;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setYdnl(String ydnl) {
        this.ydnl = ydnl;
    }
}
