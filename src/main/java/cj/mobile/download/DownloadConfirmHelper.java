/*
 * Static slot holding one shared DownloadConfirmListener; any code may read or replace it.
 */
package cj.mobile.download;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * 广点通下载确认；为空时不弹确认
 */
public class DownloadConfirmHelper {
    public static DownloadConfirmListener confirmListener;
}
