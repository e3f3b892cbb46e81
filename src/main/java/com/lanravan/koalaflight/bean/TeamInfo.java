/*
 * Read-only serializable titled group holding a list of ListBean entries, each carrying only a
 * title string. getList() returns the stored list, which may be null.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;
import java.util.List;

public class TeamInfo implements Serializable {
    private String title;
    private List<TeamInfo.ListBean> list;

    public String getTitle() {
        return title;
    }

    public List<TeamInfo.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
