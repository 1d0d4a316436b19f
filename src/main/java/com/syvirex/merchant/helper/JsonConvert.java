/*
 * Turns an OkGo response into T with Gson, and posts an EventBusEntity("401") when the result is a
 * ResponseData carrying code "401". The parsed data is still returned to the caller in that case.
 */
package com.syvirex.merchant.helper;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.convert.Converter;
import com.syvirex.merchant.model.EventBusEntity;
import com.syvirex.merchant.model.ResponseData;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Converts the response body with Gson into the type given by the anonymous subclass,
 * e.g. new JsonConvert<ResponseData<UserBean>>() {}.
 */
public class JsonConvert<T> implements Converter<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // T is read from the generic superclass, so only an anonymous subclass works. A plain new
        // JsonConvert<T>() has Object as its superclass, which is not a ParameterizedType, so the
        // cast throws.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = GsonUtils.fromJson(body.string(), type);
        response.close();
        // 登录失效，通知页面跳转登录
        if (data instanceof ResponseData && "401".equals(((ResponseData<?>) data).getCode())) {
            EventBus.getDefault().post(new EventBusEntity("401"));
        }
        return data;
    }
}
