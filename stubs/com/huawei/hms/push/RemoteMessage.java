/*
 * Stand-in for HMS push's message (Huawei push, not served by any registry here): the data map
 * that the message carries.
 */
package com.huawei.hms.push;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(data);
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
