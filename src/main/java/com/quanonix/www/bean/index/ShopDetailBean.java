/*
 * Holds one reply made of a success flag, a message and a single DataBean record. The record
 * carries String values plus a list of BannerBean items, each with three path or URL strings. All
 * access goes through plain getters and setters that store and return references as given. Nothing
 * parses, validates or defaults the values, so every String and the list start as null and success
 * starts as false.
 */
package com.quanonix.www.bean.index;

import java.util.List;

/**
 * Response wrapper that holds a single detail record, a message and a boolean success flag.
 */
public class ShopDetailBean {
    /**
     * The field is databm, but its accessors are getData and setData, so the property name seen
     * through methods differs from the field name.
     */
    private DataBean databm;
    private String message;
    private boolean success;

    public DataBean getData() {
        return databm;
    }

    public void setData(DataBean databm) {
        this.databm = databm;
    }

    /**
     * Defaults to false when setSuccess is never called, so an unfilled bean reads as
     * unsuccessful.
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

    public static class DataBean {
        private String compound;
        private String dikouquanbi;
        private String id;

        /**
         * The ideological field is declared below this accessor, which Java allows because field
         * order inside a class does not affect access.
         */
        public String getIdeological() {
            return ideological;
        }

        public void setIdeological(String ideological) {
            this.ideological = ideological;
        }

        private String ideological;
        private String massive;
        private String name;
        private List<BannerBean> nav;
        private String nicety;
        /**
         * price and sales are Strings, so a caller doing arithmetic must parse them and handle
         * null or non-numeric text itself.
         */
        private String price;
        private String sales;

        /**
         * Reads the "nav" field through the name "banner".
         */
        public List<BannerBean> getBanner() {
            return nav;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getBanner.
         */
        public void setBanner(List<BannerBean> nav) {
            this.nav = nav;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getCompound() {
            return compound;
        }

        public void setCompound(String compound) {
            this.compound = compound;
        }

        public String getNicety() {
            return nicety;
        }

        public void setNicety(String nicety) {
            this.nicety = nicety;
        }

        public String getMassive() {
            return massive;
        }

        public void setMassive(String massive) {
            this.massive = massive;
        }

        public String getDikouquanbi() {
            return dikouquanbi;
        }

        public void setDikouquanbi(String dikouquanbi) {
            this.dikouquanbi = dikouquanbi;
        }

        /**
         * Each item keeps file_path, icon_path and image_url as separate Strings, and none is
         * derived from another.
         */
        public static class BannerBean {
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
}
