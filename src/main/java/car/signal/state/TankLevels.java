/*
 * Holds a tank count alongside a non-null list of readings. The count is stored as given and is
 * never checked against the list's size.
 */
package car.signal.state;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TankLevels {

    public final int tankCount;
    public final List<TankReading> tanks;

    public TankLevels(int tankCount, List<TankReading> tanks) {
        Intrinsics.checkNotNullParameter(tanks, "tanks");
        this.tankCount = tankCount;
        this.tanks = tanks;
    }
}
