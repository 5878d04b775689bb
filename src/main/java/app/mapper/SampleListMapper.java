/*
 * Converts cached fuel data into TankLevels and back. map walks the cached tank list and drops
 * entries without an id. It fills other missing values with 0, false or FuelUnit.UNKNOWN and
 * always returns a list. toDto copies every TankReading into a new cache tank, keeping list order
 * and length.
 */
package app.mapper;

import app.base.mapping.Mapper;
import app.cache.profile.state.CacheFuelState;
import app.cache.profile.state.CacheFuelTank;
import car.signal.state.FuelUnit;
import car.signal.state.TankLevels;
import car.signal.state.TankReading;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SampleListMapper extends Mapper<TankLevels, CacheFuelState> {
    @Override
    public TankLevels map(CacheFuelState o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        Integer fuelInPercents = o2.getFuelInPercents();
        int intValue = fuelInPercents == null ? 0 : fuelInPercents.intValue();
        Iterable iterable = o2.getTanks();
        List tanks;
        // A null tank list and a list in which every tank lacks an id both end as empty lists. For
        // example, three cached tanks, one with a null id, give a two-element list in their
        // original order.
        if (iterable != null) {
            ArrayList destination = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CacheFuelTank cacheFuelTank = (CacheFuelTank) it.next();
                // Tanks without an id are skipped
                TankReading tankReading = null;
                // The id is the only required value, since it is unboxed to a primitive long and a
                // null would throw.
                if (cacheFuelTank.getId() != null) {
                    Long id = cacheFuelTank.getId();
                    long longValue = id.longValue();
                    Float fuelInLiters = cacheFuelTank.getFuelInLiters();
                    float floatValue = fuelInLiters == null ? 0.0F : fuelInLiters.floatValue();
                    Float consumption = cacheFuelTank.getConsumption();
                    float floatValue2 = consumption == null ? 0.0F : consumption.floatValue();
                    FuelUnit consumptionType = cacheFuelTank.getConsumptionType();
                    if (consumptionType == null) {
                        consumptionType = FuelUnit.UNKNOWN;
                    }
                    FuelUnit fuelUnit = consumptionType;
                    Boolean isMainTank = cacheFuelTank.isMainTank();
                    tankReading = new TankReading(longValue, floatValue, floatValue2, fuelUnit, isMainTank == null ? false : isMainTank.booleanValue());
                }
                if (tankReading != null) {
                    destination.add(tankReading);
                }
            }
            tanks = destination;
        } else {
            tanks = null;
        }
        // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so adding to the returned
        // tanks throws when the cache had none.
        if (tanks == null) {
            tanks = EmptyList.INSTANCE;
        }
        return new TankLevels(intValue, tanks);
    }

    public CacheFuelState toDto(TankLevels o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        Integer tankCount = o2.tankCount;
        Iterable iterable = o2.tanks;
        // The list is presized to the source size when tanks is a Collection and to 10 otherwise;
        // no tank is filtered in this direction.
        ArrayList dtos = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            TankReading tankReading = (TankReading) it.next();
            dtos.add(new CacheFuelTank(Long.valueOf(tankReading.tankId), Float.valueOf(tankReading.level), Float.valueOf(tankReading.capacity), tankReading.consumptionType, Boolean.valueOf(tankReading.isActive)));
        }
        return new CacheFuelState(tankCount, dtos);
    }
}
