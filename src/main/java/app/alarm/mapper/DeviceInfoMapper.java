/*
 * Converts one live status packet (StateData) into a DeviceConfig in a single pass of map. Most
 * readings are copied across with nulls kept. A few are derived: the status bit word is split into
 * StatusFlags, tank samples become TankReading objects, balance blocks become SimInfo records,
 * numeric codes become Booleans and epoch seconds become Dates. Every value ends up as a local
 * that is passed, by position, to the DeviceConfig constructor, so the mapper keeps no state
 * between calls.
 */
package app.alarm.mapper;

import api.alarm.ApiDeviceSample;
import app.tracker.event.EventData.StateData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

import app.base.mapping.Mapper;
import app.device.status.DeviceConfig;
import app.device.status.StatusFlags;
import car.signal.state.FuelUnit;
import car.signal.state.TankReading;
import app.device.sim.SimInfo;


import kotlin.jvm.internal.Intrinsics;

/**
 * Конвертер между пакетом статусной информации и моделью устройства
 */
public final class DeviceInfoMapper extends Mapper<DeviceConfig, StateData> {
    @Override
    public DeviceConfig map(StateData state) {
        // Fails fast on a null packet before any getter runs; every field inside the packet may be
        // null and is handled one by one below.
        Intrinsics.checkNotNullParameter(state, "o2");
        Long id = state.getDeviceId();
        Double lat = state.getPosX();
        Double lng2 = state.getPosY();
        Float speed = state.getSpeed();
        Double angle = state.getRotation();
        // Stays null when the packet has no bit word, so a missing word stays distinct from a word
        // with no bits set.
        StatusFlags flags = null;
        Long statusFlags = state.getBitState1();
        if(statusFlags != null) {
            // Bit n of the word drives argument n+1 of StatusFlags, for bits 0 through 34, and
            // higher bits are ignored; for example 5 (bits 0 and 2) sets only the first and third
            // flags. The last four masks need the L suffix: the three above bit 31 do not fit an
            // int, and a plain int 0x80000000 is negative, so it would widen to a long with bits
            // 31 to 63 set and report true whenever any higher bit is set.
            long fl = statusFlags;
            // каждый бит слова состояния — отдельный флаг
            flags = new StatusFlags((fl & 1) != 0, (fl & 2) != 0, (fl & 4) != 0, (fl & 8) != 0, (fl & 0x10) != 0, (fl & 0x20) != 0, (fl & 0x40) != 0, (fl & 0x80) != 0, (fl & 256) != 0, (fl & 512) != 0, (fl & 1024) != 0, (fl & 2048) != 0, (fl & 4096) != 0, (fl & 8192) != 0, (fl & 16384) != 0, (fl & 32768) != 0, (fl & 65536) != 0, (fl & 131072) != 0, (fl & 262144) != 0, (fl & 0x80000) != 0, (fl & 0x100000) != 0, (fl & 0x200000) != 0, (fl & 0x400000) != 0, (fl & 0x800000) != 0, (fl & 0x1000000) != 0, (fl & 0x2000000) != 0, (fl & 0x4000000) != 0, (fl & 0x8000000) != 0, (fl & 0x10000000) != 0, (fl & 0x20000000) != 0, (fl & 0x40000000) != 0, (fl & 0x80000000L) != 0, (fl & 0x100000000L) != 0, (fl & 0x200000000L) != 0, (fl & 0x400000000L) != 0);
        }
        // These readings are copied as they are, so an absent one reaches DeviceConfig as null
        // rather than as a default.
        Integer rpm = state.getEngineRpm();
        Integer rtm = state.getEngineTemp();
        Integer bt = state.getCabinTemp();
        Integer ot = state.getOutTemp();
        Integer fuel = state.getFuel();
        Float volt = state.getVoltage();
        Integer lvl = state.getGsmLevel();
        Iterable<ApiDeviceSample> collection2 = state.getTanks();
        // Stays null when the packet has no tank list, while an empty list yields an empty
        // ArrayList.
        ArrayList<TankReading> tanks = null;
        if(collection2 != null) {
            Collection newCollection = new ArrayList();
            for(ApiDeviceSample sample : collection2) {
                // A missing id, level or capacity falls back to 0 or 0.0, so each sample still
                // produces exactly one reading.
                long tid = 0L;
                Long tid2 = sample.getSampleId();
                if(tid2 != null) {
                    tid = tid2.longValue();
                }
                float tlevel = 0.0F;
                Float tlevel2 = sample.getValue();
                if(tlevel2 != null) {
                    tlevel = tlevel2.floatValue();
                }
                float tcapacity = 0.0F;
                Float capacity = sample.getRas();
                if(capacity != null) {
                    tcapacity = capacity.floatValue();
                }
                FuelUnit tunit = null;
                Number cunit = sample.getRasT();
                if(cunit != null) {
                    int cint = cunit.intValue();
                    Objects.requireNonNull(FuelUnit.Companion);
                    // Unit code 1 gives LITERS_PER_100_KM, 2 gives LITERS_PER_HOUR and any other
                    // number gives UNKNOWN, so 3 gives UNKNOWN.
                    if(cint != 1) {
                        tunit = cint != 2 ? FuelUnit.UNKNOWN : FuelUnit.LITERS_PER_HOUR;
                    }
                    else {
                        tunit = FuelUnit.LITERS_PER_100_KM;
                    }
                }
                // A missing unit code also ends as UNKNOWN, so TankReading never receives a null
                // unit.
                if(tunit == null) {
                    tunit = FuelUnit.UNKNOWN;
                }
                ((Collection)newCollection).add(new TankReading(tid, tlevel, tcapacity, tunit, false));
            }
            tanks = (ArrayList<TankReading>)newCollection;
        }
        SimInfo sim1 = null;
        // A SIM record is built only when a balance block exists, and a missing phone, amount or
        // currency becomes an empty string. phone1 and phone2 below keep the raw numbers, which
        // may be null.
        if(state.getBalance() != null) {
            String number = state.getPhone();
            if(number == null) {
                number = "";
            }
            String amount = state.getBalance().getBalance();
            if(amount == null) {
                amount = "";
            }
            String currency = state.getBalance().getCurrency();
            sim1 = new SimInfo(number, amount, currency == null ? "" : currency);
        }
        SimInfo sim2 = null;
        // The second SIM follows the same rules and takes its number from the secondary phone.
        if(state.getBalanceSecondary() != null) {
            String number2 = state.getSecondaryPhone();
            if(number2 == null) {
                number2 = "";
            }
            String amount2 = state.getBalanceSecondary().getBalance();
            if(amount2 == null) {
                amount2 = "";
            }
            String currency2 = state.getBalanceSecondary().getCurrency();
            sim2 = new SimInfo(number2, amount2, currency2 == null ? "" : currency2);
        }
        Integer imsi = state.getActiveSim();
        String phone1 = state.getPhone();
        String phone2 = state.getSecondaryPhone();
        Float odometer = state.getMileage();
        // The int cast truncates the float mileage toward zero, so 1234.9 becomes 1234.
        Integer mod = odometer == null ? null : (int)(((float)odometer));
        Integer moto = state.getEngineRemains();
        Integer capasity = state.getTrackRemains();
        Integer relay = state.getRelay();
        Number moving = state.getMove();
        // Any positive code counts as moving, zero or a negative value gives false, and null stays
        // null. The same rule converts the online and evacuation modes below.
        Boolean moved = moving == null ? null : moving.intValue() > 0;
        // The socket's state payload has no seconds, minutes or electric power keys; they stay null.
        Integer seconds = null;
        Integer minutes = null;
        Number online = state.getOnlineMode();
        Boolean isOnline = online == null ? null : online.intValue() > 0;
        Number evac = state.getEvaq();
        Boolean isEvac = evac == null ? null : evac.intValue() > 0;
        Number lastActivity = state.getRecordTime();
        // Record time is in seconds and Date takes milliseconds, so 90 becomes 90000. Both sat and
        // reat come from the same record time, each as its own Date object.
        Date sat = lastActivity == null ? null : new Date(lastActivity.longValue() * 1000);
        Number written = state.getRecordTime();
        Date reat = written == null ? null : new Date(written.longValue() * 1000);
        Integer canMileage = state.getCanMileage();
        Integer canFuelTrip = state.getCanConsumption();
        Integer canTorchMileage = state.getCanMileageByBattery();
        Integer canServiceRun = state.getCanMileageToMaintenance();
        Integer canFuelLevel = state.getCanConsumptionAfter();
        Integer canFuelRest = state.getCanMileageToEmpty();
        Integer canSpeed = state.getCanAverageSpeed();
        Float canPlf = state.getTmpsForwardLeft();
        Float canPrf = state.getTmpsForwardRight();
        Float canPlb = state.getTmpsBackLeft();
        Float canPrb = state.getTmpsBackRight();
        Float canPspare = state.getTmpsReserve();
        Boolean canWasher = state.getCanLowLiquid();
        Boolean canDc = state.getCanDriverGlass();
        Boolean canFc = state.getCanPassengerGlass();
        Boolean canRlc = state.getCanBackLeftGlass();
        Boolean canRrc = state.getCanBackRightGlass();
        Boolean canWearCC = state.getCanNeedPadsExchange();
        Integer canElectroPower = null;
        Boolean evIsCharging = state.getChargingConnect();
        Boolean evIsChgSlow = state.getChargingSlow();
        Boolean evIsChgFast = state.getChargingFast();
        Boolean evIsReady = state.getEvStatusReady();
        Float evSoH = state.getSoh();
        Float evSoPC = state.getSoc();
        Integer evBtt = state.getBatteryTemperature();
        // Arguments are positional, so their order must match DeviceConfig's constructor exactly.
        // Swapping two values of the same type, such as two Integers, would still compile.
        return new DeviceConfig(id, lat, lng2, speed, angle, flags, rpm, rtm, bt, ot, fuel, volt, lvl, tanks, sim1, sim2, imsi, phone1, phone2, mod, moto, capasity, relay, moved, seconds, minutes, isOnline, isEvac, sat, reat, canMileage, canFuelTrip, canTorchMileage, canServiceRun, canFuelLevel, canFuelRest, canSpeed, canPlf, canPrf, canPlb, canPrb, canPspare, canWasher, canDc, canFc, canRlc, canRrc, canWearCC, canElectroPower, evIsCharging, evIsChgSlow, evIsChgFast, evIsReady, evSoH, evSoPC, evBtt);
    }
}
