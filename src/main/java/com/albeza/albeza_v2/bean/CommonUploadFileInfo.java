/*
 * Returns, in a nested Data, the stored file name of an upload alongside name, idCardNo and
 * idValidEnd Strings, all read-only.
 */
package com.albeza.albeza_v2.bean;

/**
 * The answer of common/uploadFile/{imageType}, as the screens read it.
 */
public class CommonUploadFileInfo {

    public static class Data {
        private String fileName;
        private String name;
        private String idCardNo;
        private String idValidEnd;

        public String getFileName() {
            return fileName;
        }

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getIdValidEnd() {
            return idValidEnd;
        }
    }
}
