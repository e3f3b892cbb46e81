/*
 * Holds a question sheet as plain data. The outer ProblemAndAnswerSheet keeps values for the whole
 * sheet, such as total, totalYes and totalNo, plus a list of ListsBean entries. Each ListsBean
 * keeps one entry's text, answers, image and audio links, pronunciation score strings and
 * view-state flags. No member computes anything: each one is a field reached through a getter and
 * a setter, so values stay null, false or 0 until a caller or a mapping tool fills them. Both
 * classes implement Serializable, so a whole sheet and its entries can be written and read back
 * through Java serialization as one object graph.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves all seven fields null. No
 * serialVersionUID is declared either, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes bytes written before the change fail to deserialize.
 */
public class ProblemAndAnswerSheet implements Serializable {
    /**
     * Counts such as total, totalYes and totalNo are kept as strings. Callers must parse them and
     * cope with null or non-numeric text before doing arithmetic; for example,
     * Integer.parseInt(null) throws NumberFormatException.
     */
    private String total;
    private String isNotes;
    private String outtime;
    private String plevel;
    private String totalYes;
    private String totalNo;
    /**
     * getLists hands back this same list object, so changes made through it show up in the sheet.
     * It is null, not empty, when setLists was never called, so callers iterating it need a null
     * check.
     */
    private List<ListsBean> lists;

    public String getIsNotes() {
        return isNotes;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public String getOuttime() {
        return outtime;
    }

    public String getPlevel() {
        return plevel;
    }

    public String getTotal() {
        return total;
    }

    public void setIsNotes(String isNotes) {
        this.isNotes = isNotes;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public void setPlevel(String plevel) {
        this.plevel = plevel;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalYes() {
        return totalYes;
    }

    public void setTotalYes(String totalYes) {
        this.totalYes = totalYes;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    /**
     * Holds one entry of the sheet. Because it is a static nested class it can be created without
     * an outer instance. Because it implements Serializable, writing it also writes the elements
     * of thumb, options and teacherSuggessList; any OptionsBean or TeacherSuggesstionBean instance
     * held there must itself be serializable, or writing fails with NotSerializableException.
     */
    public static class ListsBean implements Serializable {
        private String nums;
        private String answerId;
        private String chapterId;
        private String title;
        private String titleEn;
        private String answer;
        private String answerContent;
        private String teacherContent;
        private String thumbAnswer;
        private String thumbTeacher;
        private String remark;
        private String isOnEn;
        private String errorRate;
        /**
         * passNums is the only counter here held as an int, so it reads 0 when never set, while
         * the string fields around it read null.
         */
        private int passNums;
        private String isPass;
        private String p3AnswerCn;
        private String p3AnswerEn;
        private String p3AnswerMp3;
        private String isCollection;
        private String isCollection2;
        private String isStatus;
        private String option;
        /**
         * thumb is a list of strings here, while thumbOne below and the thumb field of
         * TeacherTestBean are single strings. Code that copies data between them has to choose an
         * element or join the list.
         */
        private List<String> thumb;
        private List<OptionsBean> options;
        /**
         * The three pron...Str values are text, not numbers, so any comparison or averaging needs
         * parsing first and must allow for null.
         */
        private String pronAccuracyStr;
        private String pronFluencyStr;
        private String pronCompletionStr;
        /**
         * showFy and isTranslate default to false until their setters change them. They are plain
         * booleans, so unlike the string flags they can never be null.
         */
        private boolean showFy;
        private boolean isTranslate;
        private String fy;
        private String ch;
        private String mp3Url;
        private String score;

/**
 * Fields and accessors are interleaved from here on. Java ignores declaration order, so typeTitle,
 * teacherMp3, jg, lcd and ljnl are ordinary fields even though some are declared after the methods
 * that read them.
 */
public List<String> getThumb() {
            return thumb;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public String getTypeTitle() {
            return typeTitle;
        }

        public void setTypeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
        }

        private String typeTitle;
        private boolean isSelect;
        private String logMp3Url;
        private String option_temp;
        private String teacher_answer;
        private String ext_option;
        private List<TeacherSuggesstionBean> teacherSuggessList;
        /**
         * playRate is the only ListsBean field with an initializer, so a new entry reports "1.0"
         * until setPlayRate replaces it. setPlayRate(null) makes the getter return null; it does
         * not fall back to "1.0".
         */
        private String playRate = "1.0";
        private String ydnl;;
        private String isFree;
        private String isNew;
        private String chapterContent;
        private String chapterThumb;
        private String thumbOne;

        public String getThumbOne() {
            return thumbOne;
        }

        public void setThumbOne(String thumbOne) {
            this.thumbOne = thumbOne;
        }

        public String getChapterContent() {
            return chapterContent;
        }

        public void setChapterContent(String chapterContent) {
            this.chapterContent = chapterContent;
        }

        public String getChapterThumb() {
            return chapterThumb;
        }

        public void setChapterThumb(String chapterThumb) {
            this.chapterThumb = chapterThumb;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getYdnl() {
            return ydnl;
        }

        public void setYdnl(String ydnl) {
            this.ydnl = ydnl;
        }

        public String getPlayRate() {
            return playRate;
        }

        public void setPlayRate(String playRate) {
            this.playRate = playRate;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public void setMp3Url(String mp3Url) {
            this.mp3Url = mp3Url;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTeacher_answer() {
            return teacher_answer;
        }

        public void setTeacher_answer(String teacher_answer) {
            this.teacher_answer = teacher_answer;
        }

        public String getOption_temp() {
            return option_temp;
        }

        public void setOption_temp(String option_temp) {
            this.option_temp = option_temp;
        }

        public String getLogMp3Url() {
            return logMp3Url;
        }

        public void setLogMp3Url(String logMp3Url) {
            this.logMp3Url = logMp3Url;
        }

        /**
         * This accessor pair drops the is prefix. Tools that map by JavaBeans accessor names see a
         * property called select, while tools that map by field name see isSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getFy() {
            return fy;
        }

        public void setFy(String fy) {
            this.fy = fy;
        }

        /**
         * The naming splits the same way as for isSelect: accessor-based mapping sees translate,
         * and field-based mapping sees isTranslate. showFy keeps the same name on both sides.
         */
        public boolean isTranslate() {
            return isTranslate;
        }

        public void setTranslate(boolean translate) {
            isTranslate = translate;
        }

        public boolean isShowFy() {
            return showFy;
        }

        public void setShowFy(boolean showFy) {
            this.showFy = showFy;
        }

        public String getPronAccuracyStr() {
            return pronAccuracyStr;
        }

        public void setPronAccuracyStr(String pronAccuracyStr) {
            this.pronAccuracyStr = pronAccuracyStr;
        }

        public String getPronFluencyStr() {
            return pronFluencyStr;
        }

        public void setPronFluencyStr(String pronFluencyStr) {
            this.pronFluencyStr = pronFluencyStr;
        }

        public String getPronCompletionStr() {
            return pronCompletionStr;
        }

        public void setPronCompletionStr(String pronCompletionStr) {
            this.pronCompletionStr = pronCompletionStr;
        }

        public String getNums() {
            return nums;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public String getTeacherContent() {
            return teacherContent;
        }

        public String getThumbAnswer() {
            return thumbAnswer;
        }

        public String getThumbTeacher() {
            return thumbTeacher;
        }

        public String getRemark() {
            return remark;
        }

        public String getIsOnEn() {
            return isOnEn;
        }

        public String getErrorRate() {
            return errorRate;
        }

        public int getPassNums() {
            return passNums;
        }

        public String getIsPass() {
            return isPass;
        }

        public String getIsCollection() {
            return isCollection;
        }

        public String getIsCollection2() {
            return isCollection2;
        }

        public String getIsStatus() {
            return isStatus;
        }

        public String getOption() {
            return option;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setTeacherContent(String teacherContent) {
            this.teacherContent = teacherContent;
        }

        public void setThumbAnswer(String thumbAnswer) {
            this.thumbAnswer = thumbAnswer;
        }

        public void setThumbTeacher(String thumbTeacher) {
            this.thumbTeacher = thumbTeacher;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIsOnEn(String isOnEn) {
            this.isOnEn = isOnEn;
        }

        public void setErrorRate(String errorRate) {
            this.errorRate = errorRate;
        }

        public void setPassNums(int passNums) {
            this.passNums = passNums;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public void setP3AnswerCn(String p3AnswerCn) {
            this.p3AnswerCn = p3AnswerCn;
        }

        public void setP3AnswerEn(String p3AnswerEn) {
            this.p3AnswerEn = p3AnswerEn;
        }

        public void setP3AnswerMp3(String p3AnswerMp3) {
            this.p3AnswerMp3 = p3AnswerMp3;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public void setIsCollection2(String isCollection2) {
            this.isCollection2 = isCollection2;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public String getP3AnswerCn() {
            return p3AnswerCn;
        }

        public String getP3AnswerEn() {
            return p3AnswerEn;
        }

        public String getP3AnswerMp3() {
            return p3AnswerMp3;
        }

        /**
         * setTeacherMp3 sits apart from its field and getter, but together they still form one
         * ordinary teacherMp3 property.
         */
        public void setTeacherMp3(String teacherMp3) {
            this.teacherMp3 = teacherMp3;
        }

        private String teacherMp3;

        public String getJg() {
            return jg;
        }

        public void setJg(String jg) {
            this.jg = jg;
        }

        private String jg;

public String getTeacherMp3() {
            return teacherMp3;
        }

        private String lcd;

public String getExt_option() {
            return ext_option;
        }

        public void setExt_option(String ext_option) {
            this.ext_option = ext_option;
        }



        public String getLjnl() {
            return ljnl;
        }

        public void setLjnl(String ljnl) {
            this.ljnl = ljnl;
        }

        private String ljnl;

        public String getLcd() {
            return lcd;
        }

        public void setLcd(String lcd) {
            this.lcd = lcd;
        }

        public List<TeacherSuggesstionBean> getTeacherSuggessList() {
            return teacherSuggessList;
        }

        public void setTeacherSuggessList(List<TeacherSuggesstionBean> teacherSuggessList) {
            this.teacherSuggessList = teacherSuggessList;
        }


        /**
         * toString prints a fixed subset of fields, nums through options. It leaves out the
         * pronunciation strings, p3 answers, audio links, boolean flags, playRate, score,
         * chapterContent, chapterThumb, thumbOne, teacherSuggessList and the short-named fields,
         * so a log line does not show the whole entry.
         */
        @Override
        public String toString() {
            // Concatenation turns a null into the text null, and quoted fields keep their quotes
            // around it. For example, nums "3" with title unset prints nums='3' and title='null'.
            // thumb and options go through the list's own toString, so the element types decide
            // how options look.
            return "ListsBean{" +
                    "nums='" + nums + '\'' +
                    ", answerId='" + answerId + '\'' +
                    ", chapterId='" + chapterId + '\'' +
                    ", title='" + title + '\'' +
                    ", titleEn='" + titleEn + '\'' +
                    ", typeTitle='" + typeTitle + '\'' +
                    ", thumb=" + thumb +
                    ", answer='" + answer + '\'' +
                    ", answerContent='" + answerContent + '\'' +
                    ", teacherContent='" + teacherContent + '\'' +
                    ", thumbAnswer='" + thumbAnswer + '\'' +
                    ", thumbTeacher='" + thumbTeacher + '\'' +
                    ", remark='" + remark + '\'' +
                    ", isOnEn='" + isOnEn + '\'' +
                    ", errorRate='" + errorRate + '\'' +
                    ", passNums=" + passNums +
                    ", isPass='" + isPass + '\'' +
                    ", isCollection='" + isCollection + '\'' +
                    ", isCollection2='" + isCollection2 + '\'' +
                    ", isStatus='" + isStatus + '\'' +
                    ", option='" + option + '\'' +
                    ", options=" + options +
                    '}';
        }
    }
}
