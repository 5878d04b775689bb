package mapper.scene.camera.ext;

import app.cache.dto.camera.CameraViewDto;
import app.scene.Transform;

/** Maps a stored camera view back to the scene's transform: eye, target and up vectors. */
public final class BufferWriter {
    private BufferWriter() {
    }

    public static Transform toTransform(CameraViewDto dto) {
        Transform transform = new Transform();
        transform.positions = dto.getEyePos();
        transform.rotations = dto.getTarget();
        transform.scales = dto.getUpward();
        return transform;
    }
}
