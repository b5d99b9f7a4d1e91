/*
 * Callbacks for a file download: onProgress with a percentage, then either onFailed or onSuccess.
 */
package cj.mobile.util2;

public interface DownloadListener {
    void onProgress(int progress);

    void onFailed();

    void onSuccess();
}
