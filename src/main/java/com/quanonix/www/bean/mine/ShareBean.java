/*
 * Holds one reply made of a success flag, a message and a single DataBean record whose five String
 * values are reached through plain getters and setters. Nothing is checked or converted, so the
 * Strings start as null and success as false until they are set.
 */
package com.quanonix.www.bean.mine;

/**
 * Response wrapper that holds a single record, a message and a boolean success flag.
 */
public class ShareBean {
    /**
     * Named databm, while its accessors use data; getData returns null until setData runs.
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
     * scunge and scunge_url are kept apart: no method builds one from the other or checks that a
     * URL field holds a URL.
     */
    public static class DataBean {
        private String scunge;
        private String scunge_url;
        private String slippage;
        private String true_name;
        private String zhuceindustrial_url;

        public String getScunge() {
            return scunge;
        }

        public void setScunge(String scunge) {
            this.scunge = scunge;
        }

        public String getScunge_url() {
            return scunge_url;
        }

        public void setScunge_url(String scunge_url) {
            this.scunge_url = scunge_url;
        }

        public String getZhuceindustrial_url() {
            return zhuceindustrial_url;
        }

        public void setZhuceindustrial_url(String zhuceindustrial_url) {
            this.zhuceindustrial_url = zhuceindustrial_url;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getSlippage() {
            return slippage;
        }

        public void setSlippage(String slippage) {
            this.slippage = slippage;
        }
    }
}
