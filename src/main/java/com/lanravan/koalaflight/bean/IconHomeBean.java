package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class IconHomeBean implements Serializable {

    public static class CountArrBean implements Serializable {
    }
}
