// Stand-in for Firebase Remote Config (firebase-config is not served): the server's template is
// the stand-in servers' stand-in/remote-config.json where it is on the classpath (tests and the
// start command), plus what a test publishes in TEMPLATE; fetch and activate take it at once, and
// other keys keep the in-app defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Scanner;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    /** Values a test publishes on the (stand-in) Remote Config server, over the template file's. */
    public static final Map<String, String> TEMPLATE = new ConcurrentHashMap<>();

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        activated.clear();
        InputStream template = FirebaseRemoteConfig.class.getResourceAsStream("/stand-in/remote-config.json");
        if (template != null) {
            try (Scanner scanner = new Scanner(template, "UTF-8").useDelimiter("\\A")) {
                JSONObject json = new JSONObject(scanner.next());
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    activated.put(key, json.getString(key));
                }
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
        }
        activated.putAll(TEMPLATE);
        return Tasks.forResult(true);
    }

    // Fetched values are active at once, so nothing is left to activate.
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : values.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return (long) Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
