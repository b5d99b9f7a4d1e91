/*
 * Holds a response as a Boolean success, a message and a text payload, matching MineNewBean's
 * field and accessor names except that databm is a String.
 */
package com.quanonix.www.bean.minenew;

/**
 * Here the payload is a plain String. The nested DataBean below is not what getData returns.
 */
public class UploadImageNewBean {

    private String databm;
    private String message;
    /**
     * Null until set; using isSuccess() directly as a condition unboxes it and throws
     * NullPointerException then.
     */
    private Boolean success;




    public String getData() {
        return databm;
    }

    public void setData(String databm) {
        this.databm = databm;
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores file_path, icon_path and image_url as text; nothing in this class creates, fills or
     * holds an instance.
     */
    public static class DataBean {

        private String file_path;
        private String icon_path;
        private String image_url;

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public void setIcon_path(String icon_path) {
            this.icon_path = icon_path;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
