/* Stand-in for HMS location's activity recognition result (Huawei location kit, not served here):
 * only the type that app.recognition.ActivityRecognitionListener names; with no HMS Core none is delivered. */
package com.huawei.hms.location.entity.activity;

public final class ActivityRecognitionResult {
}
