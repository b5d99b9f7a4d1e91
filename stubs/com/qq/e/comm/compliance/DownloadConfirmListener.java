// Stand-in for the GDT (Tencent) ad SDK's DownloadConfirmListener: asks before an ad's app download (the stand-in downloads nothing).
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
