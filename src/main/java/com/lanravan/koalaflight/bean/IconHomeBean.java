/*
 * The outer class has no fields; it only groups CountArrBean, an immutable pair set once through
 * its constructor.
 */
package com.lanravan.koalaflight.bean;

import java.io.Serializable;

public class IconHomeBean implements Serializable {

    public static class CountArrBean implements Serializable {
        private String ctName;
        private String typeId;

        /**
         * The constructor takes typeId first and ctName second, the reverse of the field order.
         */
        public CountArrBean(String typeId, String ctName) {
            this.typeId = typeId;
            this.ctName = ctName;
        }

        public String getCtName() {
            return ctName;
        }

        public String getTypeId() {
            return typeId;
        }
    }
}
