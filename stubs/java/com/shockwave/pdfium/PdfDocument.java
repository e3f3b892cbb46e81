/*
 * Stand-in for pdfium-android's PdfDocument (see PdfiumCore): an opened file, here the page sizes read from it.
 */
package com.shockwave.pdfium;

import android.graphics.RectF;

import java.util.List;

public class PdfDocument {
    /** Each page's MediaBox width and height, in points. */
    final List<float[]> pages;

    PdfDocument(List<float[]> pages) {
        this.pages = pages;
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    /** A link on a page; the stand-in finds none. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
