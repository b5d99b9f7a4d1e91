package cj.mobile.http;

/**
 * 网络请求基类
 */
public class BaseApiClient {
}
