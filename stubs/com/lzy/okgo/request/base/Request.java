// Stand-in for OkGo's com.lzy.okgo.request.base.Request: URL, query/form params and converter of one request,
// sent through OkGo's OkHttpClient.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** Builds the OkHttp request (throws IllegalArgumentException for a bad URL). */
    protected abstract okhttp3.Request generateRequest();

    public Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Like OkGo: 404 and 5xx are network errors; any other answer goes to the converter. */
    public T convert(okhttp3.Response response, Converter<T> conv) throws Throwable {
        int code = response.code();
        if (code == 404 || code >= 500) {
            response.close();
            throw new IOException("network error! http response code is 404 or 5xx! code=" + code);
        }
        return conv.convertResponse(response);
    }

    public T convert(okhttp3.Response response) throws Throwable {
        return convert(response, converter);
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** Sends the request asynchronously; the callback converts the body and is told the result on the main thread. */
    public void execute(AbsCallback<T> callback) {
        Call call;
        try {
            call = getRawCall();
        } catch (RuntimeException e) {
            OkGo.getInstance().getDelivery().post(() -> callback.onError(Response.error(e)));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                OkGo.getInstance().getDelivery().post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                try {
                    T body = convert(response, callback);
                    OkGo.getInstance().getDelivery().post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable t) {
                    OkGo.getInstance().getDelivery().post(() -> callback.onError(Response.error(t)));
                }
            }
        });
    }
}
