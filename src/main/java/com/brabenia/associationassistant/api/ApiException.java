/*
 * Unchecked exception that carries a plain message; HttpConfig's connectivity interceptor throws
 * it when no network is found.
 */
package com.brabenia.associationassistant.api;

/**
 * 异常统一处理类
 */
public class ApiException extends RuntimeException{

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 返回原始错误信息
     * @param message
     * @return
     */
    private static String getApiExceptionMessage(String message){
        return message;
    }

}
