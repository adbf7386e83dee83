// Stand-in for a class of the Logsene logging library (not served): a batch of events in the
// Elasticsearch bulk format (an index line, then the event, one line each).
package com.brivavio.logseneandroid.logsene;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Bulk {

    private final List<JSONObject> events = new ArrayList<>();

    public void add(JSONObject event) {
        events.add(event);
    }

    public int size() {
        return events.size();
    }

    public RequestBody toBody(String appToken) {
        StringBuilder sb = new StringBuilder();
        for (JSONObject event : events) {
            try {
                sb.append(new JSONObject().put("index", new JSONObject().put("_index", appToken).put("_type", "mobile")))
                        .append('\n').append(event).append('\n');
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return RequestBody.create(sb.toString(), LogseneClient.JSON);
    }
}
