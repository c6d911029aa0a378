package com.brabenia.associationassistant.api;

/**
 * 获取数据之后的回调接口
 */

public interface SubscriberOnNextListener<T> {
    //当有数据时调用这里的方法
    void onNext(T t);
}
