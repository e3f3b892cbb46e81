/*
 * Mutable pair of an extend id and its name, both strings with a getter and a setter, so it can be
 * built in code, unlike the read-only beans.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class ExtendBean implements Serializable {
    private String extendId;
    private String extendName;

    public String getExtendId() {
        return extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    public String getExtendName() {
        return extendName;
    }

    public void setExtendName(String extendName) {
        this.extendName = extendName;
    }
}
