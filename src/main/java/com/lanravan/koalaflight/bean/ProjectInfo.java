package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class ProjectInfo implements Serializable {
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
    }

    public static class EndCourseBean implements Serializable {
    }

    public static class UnPassCourseBean implements Serializable {
    }
}
