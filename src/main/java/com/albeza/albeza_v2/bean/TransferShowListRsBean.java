/*
 * Unlike most answers here, the outer class holds the list itself. Each Data pairs a rejectionType
 * code with its rejectionTypeMsg text.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of terminal/transferShowList, as the screens read it.
 */
public class TransferShowListRsBean {
    /**
     * Null rather than empty when never set.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String rejectionTypeMsg;
        private String rejectionType;

        public String getRejectionTypeMsg() {
            return rejectionTypeMsg;
        }

        public String getRejectionType() {
            return rejectionType;
        }
    }
}
