// Stand-in for OkGo's com.lzy.okgo.convert.Converter: turns the raw OkHttp response into T.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
