package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class AnwerInfo implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
