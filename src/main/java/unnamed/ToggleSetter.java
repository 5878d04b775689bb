/*
 * Boolean setter callback: index 0 writes the value to settings.first and index 1 writes it to
 * settings.flag, on the ExtendedDeviceSettings held as the receiver.
 */
package unnamed;

import app.device.settings.ExtendedDeviceSettings;

public final class ToggleSetter extends x.q.b.k implements x.q.a.l {
    // Selects which flag of the settings this setter writes.
    public final int index;

    /**
     * Must be an ExtendedDeviceSettings, or the cast in h fails.
     */
    public final Object receiver;

    public ToggleSetter(int i, Object obj) {
        super(1);
        this.index = i;
        this.receiver = obj;
    }

    @Override // x.q.a.l
    public final Object h(Object obj) {
        int i = this.index;
        if (i == 0) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            ((ExtendedDeviceSettings) this.receiver).settings.first = booleanValue;
            // x.j.a is returned as the call's result.
            return x.j.a;
        }
        if (i != 1) {
            // Any other index throws a NullPointerException.
            throw null;
        }
        boolean booleanValue2 = ((Boolean) obj).booleanValue();
        ((ExtendedDeviceSettings) this.receiver).settings.flag = booleanValue2;
        return x.j.a;
    }
}
