/*
 * Hands FileDownloadCallback a hand-built 404 response without any network. It checks that an
 * error status ends in onFailed alone and that the target file is never created.
 */
package cj.mobile.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileDownloadCallbackTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anErrorStatusIsAFailedDownloadAndSavesNothing() {
        // The target file sits in a temporary folder that JUnit deletes after the test.
        File apk = new File(folder.getRoot(), "app.apk");
        List<String> events = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            // Progress is ignored; only the outcome callbacks are recorded.
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailed() {
                events.add("failed");
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }
        };
        // The response is built directly, so the request URL is never contacted.
        Response notFound = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/app.apk").build())
                .protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body(ResponseBody.create("no such file", MediaType.get("text/plain"))).build();
        // The Call argument is null, so onResponse must decide from the response alone.
        new FileDownloadCallback(listener, apk).onResponse(null, notFound);
        assertEquals(Arrays.asList("failed"), events);
        // The 404 carries a body, yet none of it may be saved as the file.
        assertFalse(apk.exists());
    }
}
