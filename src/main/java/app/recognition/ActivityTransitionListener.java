package app.recognition;

import com.huawei.hms.location.entity.activity.ActivityTransitionResult;

/**
 * Receives activity transition results from the recognition service through one callback.
 */
public interface ActivityTransitionListener {
    /**
     * Callback with the result of the activity transition.
     *
     * @param activityTransitionResult transformation results of the recognition service.
     */
    void onActivityTransition(ActivityTransitionResult activityTransitionResult);
}
