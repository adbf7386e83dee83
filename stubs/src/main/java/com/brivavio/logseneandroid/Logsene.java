// Stand-in for the Logsene logging library's entry point (not served): events are buffered and
// sent in bulks through LogseneClient to the receiver named by the application's meta-data
// (LogseneReceiverUrl, LogseneAppToken); without a receiver they stay in a bounded buffer.
package com.brivavio.logseneandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.brivavio.logseneandroid.logsene.Bulk;
import com.brivavio.logseneandroid.logsene.LogseneClient;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Logsene {

    static final int BULK_SIZE = 10;
    static final int MAX_BUFFERED = 1000;

    private static Logsene instance;

    private final LogseneClient client;
    private final Deque<JSONObject> buffer = new ArrayDeque<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    private Logsene(LogseneClient client) {
        this.client = client;
    }

    public static synchronized void init(Context context) {
        if (instance != null) {
            return;
        }
        String url = null;
        String token = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                url = meta.getString("LogseneReceiverUrl");
                token = meta.getString("LogseneAppToken");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        instance = new Logsene(url != null && token != null ? new LogseneClient(url, token) : null);
    }

    public static synchronized Logsene getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Logsene.init was not called");
        }
        return instance;
    }

    public synchronized void event(JSONObject event) {
        if (buffer.size() == MAX_BUFFERED) {
            buffer.removeFirst();
        }
        buffer.addLast(event);
        if (client != null && buffer.size() >= BULK_SIZE) {
            Bulk bulk = new Bulk();
            while (!buffer.isEmpty()) {
                bulk.add(buffer.removeFirst());
            }
            sender.execute(() -> {
                try {
                    client.execute(bulk);
                } catch (IOException ignored) {
                    // events of a failed bulk are dropped, as the app does not wait for logging
                }
            });
        }
    }
}
