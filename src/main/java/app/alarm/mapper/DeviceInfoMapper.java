package app.alarm.mapper;

import api.alarm.ApiDeviceSample;
import app.tracker.event.StateData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

import app.base.mapping.Mapper;
import app.device.status.DeviceConfig;
import app.alarm.domain.core.model.device.StatusFlags;
import car.signal.state.FuelUnit;
import car.signal.state.TankReading;
import app.device.sim.SimInfo;

import t.h.f.b.a.h.f;

import kotlin.jvm.internal.Intrinsics;

/**
 * Конвертер между пакетом статусной информации и моделью устройства
 */
public final class DeviceInfoMapper extends Mapper<DeviceConfig, StateData> {
    /**
     * Only flags, tanks, SIM balances, odometer and the 0/1-style numbers are converted. Every
     * other field is copied as-is, and a missing source value stays null.
     */
    @Override
    public DeviceConfig map(StateData state) {
        Intrinsics.checkNotNullParameter(state, "o2");
        Long id = state.getId();
        Double lat = state.getLatitude();
        Double lng2 = state.getLongitude();
        Float speed = state.getSpeed();
        Double angle = state.getAngle();
        StatusFlags flags = null;
        Long statusFlags = state.getStatusFlags();
        // With no status word, flags stays null instead of becoming an all-false set.
        if(statusFlags != null) {
            // Bits 0 to 34 each become one constructor argument, lowest bit first, and higher bits
            // are ignored. For example, 5 sets only the first and third flags. The order must
            // match StatusFlags' parameters.
            long fl = statusFlags;
            // каждый бит слова состояния — отдельный флаг
            flags = new StatusFlags((fl & 1) != 0, (fl & 2) != 0, (fl & 4) != 0, (fl & 8) != 0, (fl & 0x10) != 0, (fl & 0x20) != 0, (fl & 0x40) != 0, (fl & 0x80) != 0, (fl & 256) != 0, (fl & 512) != 0, (fl & 1024) != 0, (fl & 2048) != 0, (fl & 4096) != 0, (fl & 8192) != 0, (fl & 16384) != 0, (fl & 32768) != 0, (fl & 65536) != 0, (fl & 131072) != 0, (fl & 262144) != 0, (fl & 0x80000) != 0, (fl & 0x100000) != 0, (fl & 0x200000) != 0, (fl & 0x400000) != 0, (fl & 0x800000) != 0, (fl & 0x1000000) != 0, (fl & 0x2000000) != 0, (fl & 0x4000000) != 0, (fl & 0x8000000) != 0, (fl & 0x10000000) != 0, (fl & 0x20000000) != 0, (fl & 0x40000000) != 0, (fl & 0x80000000L) != 0, (fl & 0x100000000L) != 0, (fl & 0x200000000L) != 0, (fl & 0x400000000L) != 0);
        }
        Integer rpm = state.getRpm();
        Integer rtm = state.getRtm();
        Integer bt = state.getBt();
        Integer ot = state.getOt();
        Integer fuel = state.getFuel();
        Float volt = state.getVoltage();
        Integer lvl = state.getLevel();
        Iterable<ApiDeviceSample> collection2 = state.getTanks();
        ArrayList<TankReading> tanks = null;
        // Tanks stay null when the packet has none, but an empty source gives an empty list.
        if(collection2 != null) {
            Collection newCollection = new ArrayList(f.S(collection2,10));
            for(ApiDeviceSample sample : collection2) {
                // A missing id, level or capacity becomes 0, not null.
                long tid = 0L;
                Long tid2 = sample.getId();
                if(tid2 != null) {
                    tid = tid2.longValue();
                }
                float tlevel = 0.0F;
                Float tlevel2 = sample.getLevel();
                if(tlevel2 != null) {
                    tlevel = tlevel2.floatValue();
                }
                float tcapacity = 0.0F;
                Float capacity = sample.getCapacity();
                if(capacity != null) {
                    tcapacity = capacity.floatValue();
                }
                FuelUnit tunit = null;
                Number cunit = sample.getUnit();
                // Unit code 1 maps to litres per 100 km and 2 to litres per hour. Any other code
                // maps to UNKNOWN.
                if(cunit != null) {
                    int cint = cunit.intValue();
                    Objects.requireNonNull(FuelUnit.Companion);
                    if(cint != 1) {
                        tunit = cint != 2 ? FuelUnit.UNKNOWN : FuelUnit.LITERS_PER_HOUR;
                    }
                    else {
                        tunit = FuelUnit.LITERS_PER_100_KM;
                    }
                }
                // A missing unit also ends up as UNKNOWN, so a TankReading never gets a null unit.
                if(tunit == null) {
                    tunit = FuelUnit.UNKNOWN;
                }
                ((Collection)newCollection).add(new TankReading(tid, tlevel, tcapacity, tunit, false));
            }
            tanks = (ArrayList<TankReading>)newCollection;
        }
        SimInfo sim1 = null;
        // SIM info is built only when a balance is present. A missing number, amount or currency
        // becomes an empty string.
        if(state.getSim1Balance() != null) {
            String number = state.getPhone1();
            if(number == null) {
                number = "";
            }
            String amount = state.getSim1Balance().getAmount();
            if(amount == null) {
                amount = "";
            }
            String currency = state.getSim1Balance().getCurrency();
            sim1 = new SimInfo(number, amount, currency == null ? "" : currency);
        }
        // Same rule as the first SIM: no balance means sim2 stays null.
        SimInfo sim2 = null;
        if(state.getSim2Balance() != null) {
            String number2 = state.getPhone1();
            if(number2 == null) {
                number2 = "";
            }
            String amount2 = state.getSim2Balance().getAmount();
            if(amount2 == null) {
                amount2 = "";
            }
            String currency2 = state.getSim2Balance().getCurrency();
            sim2 = new SimInfo(number2, amount2, currency2 == null ? "" : currency2);
        }
        Integer imsi = state.getImsi();
        String phone1 = state.getPhone1();
        String phone2 = state.getPhone2();
        Float odometer = state.getOdometer();
        // The odometer is truncated toward zero, so 1234.9 becomes 1234.
        Integer mod = odometer == null ? null : (int)(((float)odometer));
        Integer moto = state.getMoto();
        Integer capasity = state.getCapacity();
        Integer relay = state.getRelay();
        Number moving = state.getMoving();
        // Any positive value counts as true, zero or negative as false, and absent as null. Online
        // and evac below follow the same rule.
        Boolean moved = moving == null ? null : moving.intValue() > 0;
        Integer seconds = state.getSeconds();
        Integer minutes = state.getMinutes();
        Number online = state.getOnline();
        Boolean isOnline = online == null ? null : online.intValue() > 0;
        Number evac = state.getEvac();
        Boolean isEvac = evac == null ? null : evac.intValue() > 0;
        Number lastActivity = state.getLastActivity();
        Date sat = lastActivity == null ? null : d0.d.g.i.c_2.z(lastActivity.longValue());
        Number written = state.getWritten();
        Date reat = written == null ? null : d0.d.g.i.c_2.z(written.longValue());
        Integer canMileage = state.getCanMileage();
        Integer canFuelTrip = state.getCanFuelTrip();
        Integer canTorchMileage = state.getCanTorchMileage();
        Integer canServiceRun = state.getCanServiceRun();
        Integer canFuelLevel = state.getCanFuelLevel();
        Integer canFuelRest = state.getCanFuelRest();
        Integer canSpeed = state.getCanSpeed();
        Float canPlf = state.getCanPlf();
        Float canPrf = state.getCanPrf();
        Float canPlb = state.getCanPlb();
        Float canPrb = state.getCanPrb();
        Float canPspare = state.getCanPspare();
        Boolean canWasher = state.getCanWasher();
        Boolean canDc = state.getCanDc();
        Boolean canFc = state.getCanFc();
        Boolean canRlc = state.getCanRlc();
        Boolean canRrc = state.getCanRrc();
        Boolean canWearCC = state.getCanWearCc();
        Integer canElectroPower = state.getCanElectroPower();
        Boolean evIsCharging = state.getEvIsCharging();
        Boolean evIsChgSlow = state.getEvIsChgSlow();
        Boolean evIsChgFast = state.getEvIsChgFast();
        Boolean evIsReady = state.getEvIsReady();
        Float evSoH = state.getEvSoh();
        Float evSoPC = state.getEvSoPc();
        Integer evBtt = state.getEvBtt();
        // Arguments are positional and many neighbours share a type, so a swapped pair still
        // compiles. Keep this order in step with DeviceConfig's parameters.
        return new DeviceConfig(id, lat, lng2, speed, angle, flags, rpm, rtm, bt, ot, fuel, volt, lvl, tanks, sim1, sim2, imsi, phone1, phone2, mod, moto, capasity, relay, moved, seconds, minutes, isOnline, isEvac, sat, reat, canMileage, canFuelTrip, canTorchMileage, canServiceRun, canFuelLevel, canFuelRest, canSpeed, canPlf, canPrf, canPlb, canPrb, canPspare, canWasher, canDc, canFc, canRlc, canRrc, canWearCC, canElectroPower, evIsCharging, evIsChgSlow, evIsChgFast, evIsReady, evSoH, evSoPC, evBtt);
    }
}
