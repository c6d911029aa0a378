package com.brabenia.associationassistant.api;

/**
 * The server's answer envelope: {"code": 200, "message": "...", "data": ...}. Code 200 is
 * success and data holds the payload; any other code is an error told by message.
 */
public class HttpResult<T> {

    public static final int SUCCESS = 200;

    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
