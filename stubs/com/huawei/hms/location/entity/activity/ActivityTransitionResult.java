/* Stand-in for HMS location's activity transition result (Huawei location kit, not served here):
 * only the type that app.recognition.ActivityTransitionListener names; with no HMS Core none is delivered. */
package com.huawei.hms.location.entity.activity;

public final class ActivityTransitionResult {
}
