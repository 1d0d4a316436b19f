package com.syvirex.merchant.model;

/**
 * The answer of every request: code, message and the data of type T.
 */
public class ResponseData<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Takes an Object because RxResultHelper puts "" in place of missing data.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
    }
}
