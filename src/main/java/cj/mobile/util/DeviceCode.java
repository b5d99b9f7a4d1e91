package cj.mobile.util;

/**
 * 设备码任务的标记，即 TaskToken
 */
public class DeviceCode extends TaskToken {
}
