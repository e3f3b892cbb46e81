/*
 * Carries a set of short string fields together with a list of TeacherSuggesstionBean entries,
 * each read and written only through its own getter and setter. Nothing checks or defaults the
 * fields, so any field not set stays null. Because the class is Serializable and declares no
 * serialVersionUID, Java derives one from the class shape, so adding or removing fields makes
 * objects serialized before the change unreadable.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class AllSuggessBean implements Serializable {


    /**
     * AllSuggessList : [{"teacherSuggess":"","chapterId":""}]
     * fy : -
     * jg : -
     * ch : -
     * lcd : -
     * ljnl : -
     * pj : -
     */

    private String fy;
    private String jg;
    private String ch;
    private String lcd;
    private String ljnl;
    private String ydnl;//飞行系统

    private String ext_option;//空多转（退出）
    private String pj;
    /**
     * The list is stored by reference, so every holder of that list sees the others' changes.
     */
    private List<TeacherSuggesstionBean> AllSuggessList;

    public String getExt_option() {
        return ext_option;
    }

    public void setExt_option(String ext_option) {
        this.ext_option = ext_option;
    }

    public String getYdnl() {
        return ydnl;
    }

    public void setYdnl(String ydnl) {
        this.ydnl = ydnl;
    }

    public List<TeacherSuggesstionBean> getAllSuggessList() {
        return AllSuggessList;
    }

    public void setAllSuggessList(List<TeacherSuggesstionBean> AllSuggessList) {
        this.AllSuggessList = AllSuggessList;
    }

    public String getFy() {
        return fy;
    }

    public void setFy(String fy) {
        this.fy = fy;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getLcd() {
        return lcd;
    }

    public void setLcd(String lcd) {
        this.lcd = lcd;
    }

    public String getLjnl() {
        return ljnl;
    }

    public void setLjnl(String ljnl) {
        this.ljnl = ljnl;
    }

    public String getPj() {
        return pj;
    }

    public void setPj(String pj) {
        this.pj = pj;
    }


    /**
     * toString leaves out ydnl and ext_option, so values in those two fields never appear in its
     * output.
     */
    @Override
    public String toString() {
        return "AllSuggessBean{" +
                "AllSuggessList=" + AllSuggessList +
                ", fy='" + fy + '\'' +
                ", jg='" + jg + '\'' +
                ", ch='" + ch + '\'' +
                ", lcd='" + lcd + '\'' +
                ", ljnl='" + ljnl + '\'' +
                ", pj='" + pj + '\'' +
                '}';
    }

}
