/*
 * Posts a Bulk to the receiver's "/_bulk" endpoint and turns the HTTP reply into an ApiResponse.
 * Each instance reuses one OkHttpClient for every call, and the request is built and run through
 * the New Relic and Firebase Performance wrappers rather than directly. The constructor normalizes
 * the receiver URL once, so execute can append the path by plain concatenation.
 */
package com.brivavio.logseneandroid.logsene;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.brivavio.logseneandroid.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class LogseneClient {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final String receiverUrl, appToken;


    public LogseneClient(String receiverUrl, String appToken) {
        Utils.requireNonNull(receiverUrl);
        Utils.requireNonNull(appToken);

        receiverUrl = receiverUrl.trim();
        // Only one trailing slash is cut: "host/" becomes "host", so "/_bulk" is not doubled,
        // while "host//" keeps one slash.
        this.receiverUrl = receiverUrl.endsWith("/") ? receiverUrl.substring(0, receiverUrl.length() - 1) : receiverUrl;
        this.appToken = appToken;
    }

    public ApiResponse execute(Bulk bulk) throws IOException {
        Utils.requireNonNull(bulk);
        Request.Builder builder = new Request.Builder()
                .url(receiverUrl + "/_bulk")
                .post(bulk.toBody(appToken));
        Request request = OkHttp3Instrumentation.build(builder);

        Call call = OkHttp3Instrumentation.newCall(client, request);

        return ApiResponse.fromHttpResponse(FirebasePerfOkHttpClient.execute(call));
    }

}
