/*
 * Holds practice statistics for a chapter or exam as plain String fields behind getters and
 * setters with no checks, so unset fields are null and counts and rates need parsing before any
 * arithmetic.
 */
package com.lanravan.koalaflight.bean;

/**
 * *习题参数
 *      "yesRate": "80.51",
 *              "total": "590",
 *              "finishCount": "474",
 *              "noCount": "116",
 *              "newestCount": "100",
 *              "chapterTitle": "第一章、民用航空法规"
 */
public class ExercisesInfo {

    /**
     * In the sample above, finishCount 474 plus noCount 116 gives total 590, and yesRate is kept
     * as decimal text such as 80.51; nothing here computes or checks any of these values.
     */
    private String yesRate;
    private String total;
    private String finishCount;
    private String noCount;
    private String newestCount;
    private String chapterTitle;
    /**
     * chapterTitle2 is a second, independent title string; nothing links it to chapterTitle.
     */
    private String chapterTitle2;
    private String isType;//1章节，2考试
    private String isValue; //1民航法规，2航空气象，3飞行原理，4领航，5特适机型，6全部，7收藏，8错题
    private String fin_progress;//完成进度

    public String getChapterTitle2() {
        return chapterTitle2;
    }

    public void setChapterTitle2(String chapterTitle2) {
        this.chapterTitle2 = chapterTitle2;
    }

    public String getIsType() {
        return isType;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }

    /**
     * isType and isValue hold the codes noted beside them as text, so checks must use equals, for
     * example "8".equals(getIsValue()) for the last code.
     */
    public String getIsValue() {
        return isValue;
    }

    public void setIsValue(String isValue) {
        this.isValue = isValue;
    }

    public String getYesRate() {
        return yesRate;
    }

    public void setYesRate(String yesRate) {
        this.yesRate = yesRate;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getNoCount() {
        return noCount;
    }

    public void setNoCount(String noCount) {
        this.noCount = noCount;
    }

    public String getNewestCount() {
        return newestCount;
    }

    public void setNewestCount(String newestCount) {
        this.newestCount = newestCount;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getFin_progress() {
        return fin_progress;
    }

    public void setFin_progress(String fin_progress) {
        this.fin_progress = fin_progress;
    }
}
