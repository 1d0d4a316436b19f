/*
 * Downloads a URL into a file asynchronously through one shared OkHttp client, overwriting any
 * existing file. The listener gets progress percentages as chunks arrive, then either the absolute
 * path or a failure message. Every callback runs on OkHttp's background thread, so UI updates must
 * be posted to the main thread by the caller.
 */
package com.syvirex.merchant.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：把 url 下载到 saveFilePath（覆盖已有文件）。回调在下载线程上，不在主线程
 */
public class DownloadUtil {
    /**
     * One client serves every download, so all calls share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void download(String url, String saveFilePath, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures such as DNS or connect errors land here with the
                // exception's message, which may be null.
                listener.onDownloadFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body reports "HTTP" plus the code, e.g. "HTTP
                // 404". It closes the response because the body is never read.
                if (!response.isSuccessful() || body == null) {
                    listener.onDownloadFailed("HTTP " + response.code());
                    response.close();
                    return;
                }
                File file = new File(saveFilePath);
                long total = body.contentLength();
                byte[] buf = new byte[8192];
                // Try-with-resources closes both the file and the body stream before success is
                // reported.
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of the declared length; unknown lengths report no progress.
                        if (total > 0) {
                            // The product is computed as a long before dividing, so large files
                            // don't overflow int. For example, 4096 of 8192 bytes gives 50. A
                            // percentage can repeat across chunks.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // A read or write error mid-stream reports its message and returns before
                    // onDownloadSuccess.
                    listener.onDownloadFailed(e.getMessage());
                    return;
                }
                listener.onDownloadSuccess(file.getAbsolutePath());
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(String e);
    }
}
