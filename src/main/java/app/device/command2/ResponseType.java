/*
 * Names the kinds of reply by a one-byte tag, read through getValue. The Companion's
 * getResponseType turns a received tag back into a constant, so decoding code can branch on the
 * kind of reply.
 */
package app.device.command2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ResponseType {
    NO_DATA((byte)0),
    TELEMETRY((byte)1),
    LAST_EVENT((byte)2),
    PREVIOUS_EVENT((byte)3),
    UCR_COMMAND_RESPONSE((byte)4),
    PC_BASE_RESPONSE((byte)5),
    LOG((byte)6),
    DTC_RESPONSE((byte)7),
    SIM_BALANCE_RESPONSE((byte)8),
    UNKNOWN((byte)-1);

    public static final app.device.command2.ResponseType.Companion Companion = new app.device.command2.ResponseType.Companion((DefaultConstructorMarker) null);
    private final byte value;

    private ResponseType(byte value) {
        this.value = value;
    }

    public final byte getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        // Type whose value matches, or UNKNOWN.
        public final ResponseType getResponseType(byte value) {
            // values() returns a fresh array on each call, which is scanned in declaration order.
            // The first match wins, and because the tags are distinct, at most one can match.
            ResponseType[] responseTypeArr = ResponseType.values();
            ResponseType responseType = null;
            int length = responseTypeArr.length;
            for (int i = 0; i < length; i++) {
                ResponseType candidate = responseTypeArr[i];
                if (candidate.getValue() == value) {
                    responseType = candidate;
                    break;
                }
            }
            // For example, tag 5 gives PC_BASE_RESPONSE, while tag 9 matches nothing and lands
            // here. Tag -1 reaches UNKNOWN by a direct match.
            if (responseType == null) {
                responseType = ResponseType.UNKNOWN;
            }
            return responseType;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
