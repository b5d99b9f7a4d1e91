/*
 * OkHttp callback that saves a download response body to a given file and reports to a
 * DownloadListener. A failed request or a non-2xx response reports failure. An existing file whose
 * length equals the body's content length is reused without reading the body. Otherwise the file
 * is replaced by streaming the body in 2048-byte chunks, with a progress update after each chunk.
 */
package cj.mobile.util2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FileDownloadCallback implements Callback {
    public final DownloadListener callback;
    public final File file;

    public FileDownloadCallback(DownloadListener callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream inputStream = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        if (!response.isSuccessful()) {
            response.close();
            callback.onFailed();
            return;
        }
        if (file.exists()) {
            // A matching length is taken as a complete earlier download; a different length means
            // a partial or stale file, so it is deleted and fetched again.
            if (file.length() == response.body().contentLength()) {
                response.close();
                callback.onSuccess();
                return;
            } else {
                file.delete();
            }
        }
        try {
            inputStream = response.body().byteStream();
            long total = response.body().contentLength();
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = inputStream.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Percent of contentLength written so far; for example, 512 of 2048 bytes gives
                // 25.
                int progress = (int) (sum * 1.0f / total * 100);
                // 下载中
                callback.onProgress(progress);
            }
            fos.flush();
            // 下载完成
            callback.onSuccess();
        } catch (Exception e) {
            // A read or write error after streaming begins reports failure and can leave a partial
            // file, which the next attempt deletes when its length differs.
            callback.onFailed();
        } finally {
            // The two streams are closed in separate try blocks, so a failing close of one does
            // not skip the other.
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (Exception e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailed();
    }
}
