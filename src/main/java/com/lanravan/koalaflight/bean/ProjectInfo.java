/*
 * Serializable snapshot of course lists split three ways, course, endCourse and unPassCourse, each
 * a list of its own nested type, plus the isPassDesc and unPassDesc strings. All three nested
 * types share recId, title, goodsTypeName and startDay. CourseBean and EndCourseBean also have
 * goodsDay and startEnd; CourseBean adds speed and a ClassifyArr list, and UnPassCourseBean adds
 * buyData. No setters exist anywhere in the file, and every getter returns the stored object, so
 * any list may be null.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectInfo implements Serializable {
    /**
     * The three lists are independent, and nothing here stops a recId from showing up in more than
     * one of them.
     */
    private List<ProjectInfo.CourseBean> course;
    private List<ProjectInfo.EndCourseBean> endCourse;
    private String isPassDesc;
    private List<ProjectInfo.UnPassCourseBean> unPassCourse;
    private String unPassDesc;

    public List<ProjectInfo.CourseBean> getCourse() {
        return course;
    }

    public List<ProjectInfo.EndCourseBean> getEndCourse() {
        return endCourse;
    }

    public String getIsPassDesc() {
        return isPassDesc;
    }

    public List<ProjectInfo.UnPassCourseBean> getUnPassCourse() {
        return unPassCourse;
    }

    public String getUnPassDesc() {
        return unPassDesc;
    }

    public static class CourseBean implements Serializable {
        /**
         * Returned as stored. Serializing a CourseBean also serializes these ClassifyArr elements,
         * so that type must be serializable, or NotSerializableException is thrown.
         */
        private List<ClassifyArr> classifyArr;
        private String goodsDay;
        private String goodsTypeName;
        private String recId;
        /**
         * Held as text; nothing here converts or bounds it.
         */
        private String speed;
        private String startDay;
        private String startEnd;
        private String title;

        public List<ClassifyArr> getClassifyArr() {
            return classifyArr;
        }

        public String getGoodsDay() {
            return goodsDay;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getRecId() {
            return recId;
        }

        public String getSpeed() {
            return speed;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getStartEnd() {
            return startEnd;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class EndCourseBean implements Serializable {
        private String goodsDay;
        private String goodsTypeName;
        private String recId;
        private String startDay;
        private String startEnd;
        private String title;

        public String getGoodsDay() {
            return goodsDay;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getRecId() {
            return recId;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getStartEnd() {
            return startEnd;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class UnPassCourseBean implements Serializable {
        /**
         * Held as text and returned unchanged.
         */
        private String buyData;
        private String goodsTypeName;
        private String recId;
        private String startDay;
        private String title;

        public String getBuyData() {
            return buyData;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getRecId() {
            return recId;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getTitle() {
            return title;
        }
    }
}
