/*
 * Contract between the 3D screen and its caller: attach a model with an optional camera, query
 * state, and steer it.
 */
package app.map3d;

import app.picture.config.PictureData;
import app.scene.Transform;
import app.scene.WheelPosition;

import vehicle.control.VehicleModel;

public interface Map3dView {

    Transform getCameraState();

    void attachMapView(VehicleModel scene, Transform cameraState);

    void release();

    PictureData getSettings2();

    void setBookmark(WheelPosition bookmarkPosition);

    void setTargetPosition(float x, float y, float z);
}
