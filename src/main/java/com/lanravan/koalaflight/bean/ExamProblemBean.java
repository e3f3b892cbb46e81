/*
 * Describes one chapter's question set: chapter identifiers and type, an ExamDescsArrBean with a
 * title, description, continueStr text and an mp3Url, and a ListsBean that groups AllBean
 * questions into three lists named all, level3 and continueStr. All of these classes are
 * Serializable and the nested ones are static, so the whole tree can be passed as one Serializable
 * object and each part can be built on its own. Every field sits behind plain accessors with no
 * checks, so missing parts stay null. toString on the outer class calls down into the nested
 * toString methods.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No class in this file declares a serialVersionUID, so Java derives one for each class from its
 * shape; adding or removing a field in any of them makes earlier serialized copies of the whole
 * tree unreadable.
 */
public class ExamProblemBean implements Serializable {

    private String chapterId;
    private String chapterName;
    private String typeId;
    /**
     * examDescsArr and lists each hold a single nested object, not an array; either can be null,
     * and toString then prints null for it.
     */
    private ExamDescsArrBean examDescsArr;
    private ListsBean lists;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public ExamDescsArrBean getExamDescsArr() {
        return examDescsArr;
    }

    public void setExamDescsArr(ExamDescsArrBean examDescsArr) {
        this.examDescsArr = examDescsArr;
    }

    public ListsBean getLists() {
        return lists;
    }

    public void setLists(ListsBean lists) {
        this.lists = lists;
    }

    /**
     * Builds its text by string concatenation, so a null nested object shows as null and a present
     * one expands through its own toString, which for ListsBean in turn prints each AllBean.
     */
    @Override
    public String toString() {
        return "ExamProblemBean{" +
                "chapterId='" + chapterId + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", typeId='" + typeId + '\'' +
                ", examDescsArr=" + examDescsArr +
                ", lists=" + lists +
                '}';
    }

    /**
     * Heading data for the chapter: an mp3Url, a title, description text and continueStr, all
     * plain strings.
     */
    public static class ExamDescsArrBean implements Serializable {
        private String mp3Url;
        private String title;
        private String descs;
        /**
         * This continueStr is a single String, while ListsBean has a field of the same name that
         * is a List of AllBean; the two are unrelated fields.
         */
        private String continueStr;

        public String getMp3Url() {
            return mp3Url;
        }

        public void setMp3Url(String mp3Url) {
            this.mp3Url = mp3Url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescs() {
            return descs;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public String getContinueStr() {
            return continueStr;
        }

        public void setContinueStr(String continueStr) {
            this.continueStr = continueStr;
        }

        @Override
        public String toString() {
            return "ExamDescsArrBean{" +
                    "mp3Url='" + mp3Url + '\'' +
                    ", title='" + title + '\'' +
                    ", descs='" + descs + '\'' +
                    ", continueStr='" + continueStr + '\'' +
                    '}';
        }
    }

    /**
     * Splits the chapter's questions into three independent lists; the same AllBean may sit in
     * more than one, and nothing here keeps the lists in step.
     */
    public static class ListsBean implements Serializable {
        private List<AllBean> all;
        private List<AllBean> level3;
        private List<AllBean> continueStr;  //连续听读

        /**
         * Each getter returns the list it was given, so edits made by callers change this object.
         */
        public List<AllBean> getAll() {
            return all;
        }

        public void setAll(List<AllBean> all) {
            this.all = all;
        }

        /**
         * level3 holds its own AllBean list; nothing in this class derives it from all.
         */
        public List<AllBean> getLevel3() {
            return level3;
        }

        public void setLevel3(List<AllBean> level3) {
            this.level3 = level3;
        }

        public List<AllBean> getContinueStr() {
            return continueStr;
        }

        public void setContinueStr(List<AllBean> continueStr) {
            this.continueStr = continueStr;
        }

        /**
         * Concatenates the three lists, each printed through List.toString and so through
         * AllBean.toString for every element.
         */
        @Override
        public String toString() {
            return "ListsBean{" +
                    "all=" + all +
                    ", level3=" + level3 +
                    ", continueStr=" + continueStr +
                    '}';
        }

        /**
         * One question inside a list. It carries the answer key, audio, titles in two languages,
         * the teacher's comment and image, the explanation and its image, continuous-reading text,
         * image and audio, a score and a remark, plus OptionsBean choices. Fields and accessors
         * are interleaved rather than grouped, and every value is a String or a list.
         */
        public static class AllBean implements Serializable {

            /**
             * answerId : 第一次
             * answer : A
             * mp3Url : www.baidu.com
             * option : 备 份 民 航 局 下 发 的日历年 度 教 员 大 纲 ，根据本公 司 实 际情 况 和 培训需要制定本 年 度 培训大纲
             * isCollection : 0
             * options : [{"ext_option":"正确","answerId":"10"}]
             */

            private String answerId;
            private String answer;
            private String mp3Url;
            private String option;//计算的
            /**
             * isCollection, isOnEn and isNotes are flags kept as Strings, so tests must compare
             * text with equals.
             */
            private String isCollection;
            private String teacherContent;//老师点评
            private String title;//中文
            private String titleEn;//英文题目

            private String p3AnswerCn; //连续听读中文解析
            private String p3AnswerEn;//连续听读英文解析
            private String p3AnswerMp3;//连续听读音频
            /**
             * thumb here is one String, while ExamBean keeps thumb as a List of String, so code
             * moving data between the two types must convert it.
             */
            private String thumb;      //题下图
            private String typeTitle;
            private String thumbTeacher;      //教师图片


            private String answerContent;      //解析
            private String chapterId;
            private String isOnEn;
            private String thumbOne;      //单独显示小图
            /**
             * The chapterId on each question is independent of the outer ExamProblemBean
             * chapterId; nothing here checks that they match.
             */
            public String getChapterId() {
                return chapterId;
            }

            public void setChapterId(String chapterId) {
                this.chapterId = chapterId;
            }

            private String thumbAnswer;      //解析图片
            public String getThumbTeacher() {
                return thumbTeacher;
            }
            public void setThumbTeacher(String thumbTeacher) {
                this.thumbTeacher = thumbTeacher;
            }
            public String getThumbAnswer() {
                return thumbAnswer;
            }
            public void setThumbAnswer(String thumbAnswer) {
                this.thumbAnswer = thumbAnswer;
            }
            private String isNotes;
            public String getTypeTitle() {
                return typeTitle;
            }
            public void setTypeTitle(String typeTitle) {
                this.typeTitle = typeTitle;
            }
            public String getIsNotes() {
                return isNotes;
            }
            public void setIsNotes(String isNotes) {
                this.isNotes = isNotes;
            }
            public String getThumbOne() {
                return thumbOne;
            }
            public void setThumbOne(String thumbOne) {
                this.thumbOne = thumbOne;
            }


            public String getIsOnEn() {
                return isOnEn;
            }

            public void setIsOnEn(String isOnEn) {
                this.isOnEn = isOnEn;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getP3AnswerCn() {
                return p3AnswerCn;
            }

            public void setP3AnswerCn(String p3AnswerCn) {
                this.p3AnswerCn = p3AnswerCn;
            }

            public String getP3AnswerEn() {
                return p3AnswerEn;
            }

            public void setP3AnswerEn(String p3AnswerEn) {
                this.p3AnswerEn = p3AnswerEn;
            }

            public String getP3AnswerMp3() {
                return p3AnswerMp3;
            }

            public void setP3AnswerMp3(String p3AnswerMp3) {
                this.p3AnswerMp3 = p3AnswerMp3;
            }

            public String getTeacherContent() {
                return teacherContent;
            }

            public void setTeacherContent(String teacherContent) {
                this.teacherContent = teacherContent;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitleEn() {
                return titleEn;
            }

            public void setTitleEn(String titleEn) {
                this.titleEn = titleEn;
            }

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public String getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(String isCollection) {
                this.isCollection = isCollection;
            }

            /**
             * options is declared between accessors; it is stored by reference and stays null
             * until setOptions is called.
             */
            private List<OptionsBean> options;


            public String getAnswerId() {
                return answerId;
            }

            public void setAnswerId(String answerId) {
                this.answerId = answerId;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getMp3Url() {
                return mp3Url;
            }

            public void setMp3Url(String mp3Url) {
                this.mp3Url = mp3Url;
            }

            /**
             * score is text, so summing scores across questions needs parsing; for example "2" +
             * "3" concatenates to "23" instead of giving 5.
             */
            private String remark;
            private String score;//成绩
            private String chapterContent;//连续听读文字
            private String chapterThumb;//连续听读图片

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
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

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }



            /**
             * toString shows the answer fields, audio address, option text, collection flag and
             * options list; titles, explanations, images and scores are left out.
             */
            @Override
            public String toString() {
                return "AllBean{" +
                        "answerId='" + answerId + '\'' +
                        ", answer='" + answer + '\'' +
                        ", mp3Url='" + mp3Url + '\'' +
                        ", option='" + option + '\'' +
                        ", isCollection='" + isCollection + '\'' +
                        ", options=" + options +
                        '}';
            }
        }
    }
}
