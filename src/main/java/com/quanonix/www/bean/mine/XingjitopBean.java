package com.quanonix.www.bean.mine;

/**
 * One page of the star-level banner: a local image and its title.
 */
public class XingjitopBean {
    /**
     * imageRes is a local resource id, not a URL. viewType is passed through as given.
     */
    public int imageRes;
    public String title;
    public int viewType;

    public XingjitopBean(int imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
