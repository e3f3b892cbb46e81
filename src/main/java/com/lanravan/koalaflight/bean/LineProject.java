package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class LineProject implements Serializable {

    public static class ListsBean implements Serializable {
    }
}
