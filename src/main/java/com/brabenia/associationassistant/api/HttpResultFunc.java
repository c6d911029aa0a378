package com.brabenia.associationassistant.api;

import rx.functions.Func1;

/**
 * Unwraps the server's envelope: the payload on success, else an ApiException with the server's
 * message (which reaches the subscriber's onError).
 */
public class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> httpResult) {
        if (httpResult == null) {
            throw new ApiException("服务器无响应");
        }
        if (!httpResult.isSuccess()) {
            String message = httpResult.getMessage();
            throw new ApiException(message == null || message.isEmpty() ? "请求失败(" + httpResult.getCode() + ")" : message);
        }
        return httpResult.getData();
    }
}
