/*
 * Read-only serializable pair of strings, files and title, returned as stored.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class PDFinfo implements Serializable {
    private String files;
    private String title;

    public String getFiles() {
        return files;
    }

    public String getTitle() {
        return title;
    }
}
