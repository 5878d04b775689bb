/*
 * Reads a file by id as a Result of String, and writes bytes together with a PictureConfig.
 */
package app.repository.device;

import app.picture.config.PictureConfig;
import app.usecase.base.Result;

public interface FileSource {
    Result<String> readFile(long id);

    void writeFile(long id, byte[] bytes, PictureConfig pictureConfig);
}
