/*
 * Keeps a folder named after the id under the base cache folder and writes request bytes into it,
 * one file per command code. The constructor creates the folder up front so saveRequest can create
 * files inside it, and a later save with the same command code replaces the earlier bytes.
 */
package app.device.cache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.device.command.impl.SettingsCommandBase;
import app.logging2.Log;

public final class FileCache {
    public final File baseCacheDir;
    public final File requestDir;

    public FileCache(File baseCacheDir, long id) {
        Intrinsics.checkNotNullParameter(baseCacheDir, "baseCacheDir");
        this.baseCacheDir = baseCacheDir;
        this.requestDir = new File(this.baseCacheDir, String.valueOf(id));
        if (!this.requestDir.exists()) {
            this.requestDir.mkdirs();
        }
    }

    // Stores the data in a file named after the request's command code.
    public final void saveRequest(SettingsCommandBase requestPackage, byte[] data) {
        Intrinsics.checkNotNullParameter(requestPackage, "requestPackage");
        Intrinsics.checkNotNullParameter(data, "data");
        // The file name is the signed decimal of the code byte, so a code of -1 gives a file named
        // "-1".
        File file = new File(this.requestDir, String.valueOf(requestPackage.type.getCommandCode()));
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            kotlin.io.FilesKt.writeBytes(file, data);
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e, "e");
            // Errors are logged and swallowed, so the caller gets no sign that the write failed.
            Log.logger.logError((Throwable) e);
        }
    }
}
