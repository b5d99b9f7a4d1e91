/*
 * Holds the home-page response. getData returns the databm field, whose knack list holds notice
 * records, each with a name, an HTML body and a creation time.
 */
package com.quanonix.www.bean.index;

import java.util.List;

/**
 * Response of the home page: notices (knack) and banner images.
 */
public class BannerBean {
    private DataBean databm;
    private boolean success;
    private String message;

    public DataBean getData() {
        return databm;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        //公告列表
        private List<KnackBean> knack;

        public List<KnackBean> getKnack() {
            return knack;
        }

        /**
         * One notice; knack is its HTML body.
         */
        public static class KnackBean {
            private String name;
            /**
             * This has the same name as the outer knack list but sits one level down: here knack
             * is a single String per notice.
             */
            private String knack;
            private String create_time;

            public String getName() {
                return name;
            }

            public String getKnack() {
                return knack;
            }

            /**
             * The creation time is kept as an unparsed String.
             */
            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * One banner image.
         */
        public static class BannerssBean {
            /**
             * The image address is kept as an unparsed String.
             */
            private String imag_url;

            public String getImag_url() {
                return imag_url;
            }
        }
    }
}
