/*
 * Base for device responses, holding the non-null ResponseType that names the reply.
 */
package app.device.command4;

import kotlin.jvm.internal.Intrinsics;

public class ResponseBase {
    public final ResponseType type;

    public ResponseBase(ResponseType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
