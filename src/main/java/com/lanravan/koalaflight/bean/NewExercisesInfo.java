/*
 * Serializable, read-only wrapper pairing a list of ExercisesInfo entries with descs and nums
 * strings. getLists() returns the stored list itself, which may be null.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class NewExercisesInfo implements Serializable {
    private String descs;
    private List<ExercisesInfo> lists;
    private String nums;

    public String getDescs() {
        return descs;
    }

    public List<ExercisesInfo> getLists() {
        return lists;
    }

    public String getNums() {
        return nums;
    }
}
