/*
 * Plain mutable holder of landing data, with public fields and no check on type.
 */
package cj.mobile.util2;

/**
 * 广告落地信息：type 0 打开网页，1 打开或下载应用
 */
public class AdInfo {
    public int type;
    public String url;
    public String packageName;
    public String downloadUrl;
    public String appName;
}
