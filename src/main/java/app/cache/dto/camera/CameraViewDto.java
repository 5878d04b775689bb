/*
 * Gson-mapped camera pose holding eye position, look-at target and up vector as raw double arrays,
 * serialized under the names given in the annotations.
 */
package app.cache.dto.camera;

import com.google.gson.annotations.SerializedName;

public final class CameraViewDto {
    @SerializedName("eyePos")
    private double[] eyePos;
    @SerializedName("target")
    private double[] target;
    @SerializedName("upward")
    private double[] upward;

    /**
     * Arrays are stored by reference and their lengths are not checked.
     */
    public CameraViewDto(double[] eyePos, double[] target, double[] upward) {
        this.eyePos = eyePos;
        this.target = target;
        this.upward = upward;
    }

    public final double[] getEyePos() {
        return this.eyePos;
    }

    public final double[] getTarget() {
        return this.target;
    }

    public final double[] getUpward() {
        return this.upward;
    }
}
