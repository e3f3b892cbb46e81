/*
 * Plain holder for a geocoding response: status, info and count strings plus a list of Geocodes
 * entries. Getters and setters expose them with no checks.
 */
package com.lanravan.koalaflight.utils;

import java.util.List;

public class GaodeLocation {
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    private String count;
    private List<Geocodes> geocodes;
    private String info;
    private String status;
    public String getCount() {
        return count;
    }
    public List<Geocodes> getGeocodes() {
        return geocodes;
    }
    public String getInfo() {
        return info;
    }
    public String getStatus() {
        return status;
    }
    public void setCount(String count) {
        this.count = count;
    }
    public void setGeocodes(List<Geocodes> geocodes) {
        this.geocodes = geocodes;
    }
    public void setInfo(String info) {
        this.info = info;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
