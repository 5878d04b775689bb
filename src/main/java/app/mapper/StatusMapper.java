/*
 * Converts between the cached vehicle record and CanState, carrying eighteen values in the same
 * order both ways. map unboxes each cached value and substitutes 0 for missing mileage, distance,
 * maintenance, consumption and speed figures. It uses 0.0 for missing tyre pressures and false for
 * missing warning and window flags. toDto passes the CanState fields back unchanged, so defaults
 * introduced by map are stored as real values on the next write.
 */
package app.mapper;

import app.base.mapping.Mapper;
import app.cache.profile.state.CacheVehicleState;
import car.signal.state.CanState;
import kotlin.jvm.internal.Intrinsics;

public final class StatusMapper extends Mapper<CanState, CacheVehicleState> {
    @Override
    public CanState map(CacheVehicleState o2) {
        // A null record throws from the parameter check; DeviceStateMapper calls map only when the
        // cached vehicle record exists.
        Intrinsics.checkNotNullParameter(o2, "o2");
        Long totalMileage = o2.getTotalMileage();
        long defaultMileage = 0L;
        // Total mileage is the only long value. For example, a record with no mileage and
        // distanceToEmpty 120 yields 0L and 120.
        long longValue = totalMileage == null ? defaultMileage : totalMileage.longValue();
        Integer distanceToEmpty = o2.getDistanceToEmpty();
        int intValue = distanceToEmpty == null ? 0 : distanceToEmpty.intValue();
        Integer mileageToMaintenance = o2.getMileageToMaintenance();
        int intValue2 = mileageToMaintenance == null ? 0 : mileageToMaintenance.intValue();
        Integer daysToMaintenance = o2.getDaysToMaintenance();
        int intValue3 = daysToMaintenance == null ? 0 : daysToMaintenance.intValue();
        Integer fuelConsumption = o2.getFuelConsumption();
        int intValue4 = fuelConsumption == null ? 0 : fuelConsumption.intValue();
        Integer consumptionAfterFueling = o2.getConsumptionAfterFueling();
        int intValue5 = consumptionAfterFueling == null ? 0 : consumptionAfterFueling.intValue();
        Integer averageSpeed = o2.getAverageSpeed();
        int intValue6 = averageSpeed == null ? 0 : averageSpeed.intValue();
        // Tyre pressures default to 0.0, which cannot be told apart from a reported zero pressure.
        Float frontLeftTpms = o2.getFrontLeftTpms();
        float floatValue = frontLeftTpms == null ? 0.0F : frontLeftTpms.floatValue();
        Float frontRightTpms = o2.getFrontRightTpms();
        float floatValue2 = frontRightTpms == null ? 0.0F : frontRightTpms.floatValue();
        Float rearLeftTpms = o2.getRearLeftTpms();
        float floatValue3 = rearLeftTpms == null ? 0.0F : rearLeftTpms.floatValue();
        Float rearRightTpms = o2.getRearRightTpms();
        float floatValue4 = rearRightTpms == null ? 0.0F : rearRightTpms.floatValue();
        Float reserveTpms = o2.getReserveTpms();
        float floatValue5 = reserveTpms == null ? 0.0F : reserveTpms.floatValue();
        Boolean lowWasherLiquid = o2.getLowWasherLiquid();
        boolean booleanValue = lowWasherLiquid == null ? false : lowWasherLiquid.booleanValue();
        // A missing window reading counts as closed, because the flag defaults to false.
        Boolean isFrontLeftWindowOpen = o2.isFrontLeftWindowOpen();
        boolean booleanValue2 = isFrontLeftWindowOpen == null ? false : isFrontLeftWindowOpen.booleanValue();
        Boolean isFrontRightWindowOpen = o2.isFrontRightWindowOpen();
        boolean booleanValue3 = isFrontRightWindowOpen == null ? false : isFrontRightWindowOpen.booleanValue();
        Boolean isRearLeftWindowOpen = o2.isRearLeftWindowOpen();
        boolean booleanValue4 = isRearLeftWindowOpen == null ? false : isRearLeftWindowOpen.booleanValue();
        Boolean isRearRightWindowOpen = o2.isRearRightWindowOpen();
        boolean booleanValue5 = isRearRightWindowOpen == null ? false : isRearRightWindowOpen.booleanValue();
        Boolean needBrakePadsExchange = o2.getNeedBrakePadsExchange();
        // Arguments are positional; the seven ints and five floats sit beside values of the same
        // type, so a swapped pair would still compile and silently move a reading into the wrong
        // slot.
        return new CanState(longValue, intValue, intValue2, intValue3, intValue4, intValue5, intValue6, floatValue, floatValue2, floatValue3, floatValue4, floatValue5, booleanValue, booleanValue2, booleanValue3, booleanValue4, booleanValue5, needBrakePadsExchange == null ? false : needBrakePadsExchange.booleanValue());
    }

    public CacheVehicleState toDto(CanState o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        return new CacheVehicleState(o2.totalMileage, o2.distanceToEmpty, o2.mileageToMaintenance, o2.daysToMaintenance, o2.fuelConsumption, o2.consumptionAfterFueling, o2.averageSpeed, o2.frontLeftTpms, o2.frontRightTpms, o2.rearLeftTpms, o2.rearRightTpms, o2.reserveTpms, o2.lowWasherLiquid, o2.isFrontLeftWindowOpen, o2.isFrontRightWindowOpen, o2.isRearLeftWindowOpen, o2.isRearRightWindowOpen, o2.needBrakePadsExchange);
    }
}
