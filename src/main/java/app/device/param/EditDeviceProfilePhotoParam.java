/*
 * Value object binding a profile id to a photo File for an edit request. Equality uses the id and
 * File.equals, and hashCode mirrors it.
 */
package app.device.param;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class EditDeviceProfilePhotoParam {
    public final long id;
    public final File file;

    public EditDeviceProfilePhotoParam(long id, File file) {
        // A null file is rejected, so hashCode can call file.hashCode directly.
        Intrinsics.checkNotNullParameter(file, "file");
        this.id = id;
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditDeviceProfilePhotoParam)) {
            return false;
        }
        EditDeviceProfilePhotoParam editDeviceProfilePhotoParam = (EditDeviceProfilePhotoParam) other;
        // File.equals compares abstract pathnames, not file contents. Two params naming the same
        // path and id are equal even if the file has changed on disk.
        return this.id == editDeviceProfilePhotoParam.id && Intrinsics.areEqual(this.file, editDeviceProfilePhotoParam.file);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.id) * 31) + this.file.hashCode();
    }

    @Override
    public String toString() {
        return "EditDeviceProfilePhotoParam(id=" + this.id + ", file=" + this.file + ')';
    }
}
