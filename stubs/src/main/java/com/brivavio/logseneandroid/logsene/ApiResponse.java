// Stand-in for a class of the Logsene logging library (not served): the receiver's answer to a bulk.
package com.brivavio.logseneandroid.logsene;

import java.io.IOException;

import okhttp3.Response;

public class ApiResponse {

    private final int code;
    private final String body;

    public ApiResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public static ApiResponse fromHttpResponse(Response response) throws IOException {
        try (Response r = response) {
            return new ApiResponse(r.code(), r.body() == null ? "" : r.body().string());
        }
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
