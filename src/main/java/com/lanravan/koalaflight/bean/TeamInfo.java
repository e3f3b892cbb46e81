package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class TeamInfo implements Serializable {

    public static class ListBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
