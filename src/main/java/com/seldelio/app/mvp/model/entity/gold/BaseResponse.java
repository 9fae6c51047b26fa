/*
 * Generic wrapper that carries a payload of type T in its data field, exposed read-only.
 */
package com.seldelio.app.mvp.model.entity.gold;

public class BaseResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
