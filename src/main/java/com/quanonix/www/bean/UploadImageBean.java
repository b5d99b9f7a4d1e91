/*
 * Models the result of an image upload: a success flag, a message and a DataBean holding the
 * stored file path, image URL and icon path, each a plain String with a getter and setter.
 */
package com.quanonix.www.bean;

public class UploadImageBean {


    /**
     * 图片地址
     */
    private DataBean datas;
    /**
     * 是否成功
     */
    private boolean success;
    /**
     * 返回是否成功说明文字
     */
    private String message;

    /**
     * getData and setData access the field datas; getData returns null until setData is called.
     */
    public DataBean getData() {
        return datas;
    }

    public void setData(DataBean datas) {
        this.datas = datas;
    }

    /**
     * A primitive boolean, so success defaults to false and is never null.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The three paths are independent fields; setting one does not fill in the others.
     */
    public static class DataBean {
        /**
         * 图片路径
         */
        private String file_path;
        /**
         * 图片路径
         */
        private String image_url;

        /**
         * 图标路径
         */
        private String icon_path;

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
