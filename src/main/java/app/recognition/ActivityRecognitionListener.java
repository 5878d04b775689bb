package app.recognition;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

/**
 * ActivityRecognitionListener
 */
public interface ActivityRecognitionListener {
    /**
     * Callback with the result of the activity recognition.
     *
     * @param activityRecognitionResult Recognition result of the recognition service
     */
    void onActivityRecognition(ActivityRecognitionResult activityRecognitionResult);

}
