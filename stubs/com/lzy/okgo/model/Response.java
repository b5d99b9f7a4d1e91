// Stands in for OkGo's Response: the body of a reply as the callback receives it.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    /** The reply body; null when the request failed before a reply came. */
    public T body() {
        return body;
    }
}
