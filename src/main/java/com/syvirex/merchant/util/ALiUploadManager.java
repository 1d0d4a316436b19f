/*
 * Uploads local files to an OSS bucket and reports progress, success with the object's address, or
 * failure to a caller-supplied callback. One lazily created instance holds one OSSClient for all
 * uploads. Every SDK callback is re-posted through a main-looper Handler before the caller sees
 * it.
 */
package com.syvirex.merchant.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.syvirex.merchant.api.WanService;
import com.syvirex.merchant.app.App;

import java.util.UUID;

/**
 * 阿里云 OSS 上传：把本地文件传到 BUCKET 下 merchant/&lt;uuid&gt;.jpg，成功后回调该对象的访问地址。
 * 回调都在主线程。
 */
public class ALiUploadManager {
    /**
     * OSS 地址，与接口地址同一设置（IP 地址的 endpoint 下 SDK 按 path style 上传：endpoint/bucket/key）
     */
    private static final String ENDPOINT = WanService.HOST;
    private static final String BUCKET = "merchant-img";
    private static final String ACCESS_KEY_ID = "merchant";
    private static final String ACCESS_KEY_SECRET = "merchant";
    private static ALiUploadManager instance;
    /**
     * Built once in the constructor with the app context, so every upload shares the same client
     * and endpoint.
     */
    private final OSSClient ossClient;
    /**
     * Bound to the main looper, so posting through it works from whichever thread the SDK calls
     * back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ALiUploadManager() {
        ossClient = new OSSClient(App.getmContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), new ClientConfiguration());
    }

    /**
     * synchronized keeps two threads from each creating a client on first use.
     */
    public static synchronized ALiUploadManager getInstance() {
        if (instance == null) {
            instance = new ALiUploadManager();
        }
        return instance;
    }

    public void uploadFile(String localFilePath, ALiCallBack callBack) {
        // A fresh random key per call keeps two uploads from sharing a key; the .jpg suffix is
        // fixed whatever the file holds.
        String objectKey = "merchant/" + UUID.randomUUID() + ".jpg";
        // The address is built locally before the upload starts and handed to onSuccess unchanged;
        // the service's result is not used to form it.
        String url = ENDPOINT + "/" + BUCKET + "/" + objectKey;
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectKey, localFilePath);
        // One message is posted per SDK progress report, so a large file queues many main-thread
        // messages.
        request.setProgressCallback((putRequest, currentSize, totalSize) ->
                mainHandler.post(() -> callBack.process(currentSize, totalSize)));
        ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                mainHandler.post(() -> callBack.onSuccess(putRequest, result, url));
            }

            @Override
            public void onFailure(PutObjectRequest putRequest, ClientException clientException, ServiceException serviceException) {
                mainHandler.post(() -> callBack.onError(putRequest, clientException, serviceException));
            }
        });
    }

    /**
     * process receives the bytes sent so far and the total; PersonageAccountActivity turns them
     * into a percentage.
     */
    public interface ALiCallBack {
        void onSuccess(PutObjectRequest request, PutObjectResult result, String url);

        void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException);

        void process(long currentSize, long totalSize);
    }
}
