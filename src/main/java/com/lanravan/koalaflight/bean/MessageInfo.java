/*
 * Serializable message record of six strings, courseId, descs, isClass, sysId, title and type,
 * exposed only through getters. With no setters or constructor, the fields stay null unless filled
 * by serialization or reflection.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class MessageInfo implements Serializable {
    private String courseId;
    private String descs;
    private String isClass;
    private String sysId;
    private String title;
    private String type;

    public String getCourseId() {
        return courseId;
    }

    public String getDescs() {
        return descs;
    }

    public String getIsClass() {
        return isClass;
    }

    public String getSysId() {
        return sysId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
