/*
 * Holds one set of alarm settings as eighty nullable boxed fields that Gson maps to and from JSON
 * under the snake_case keys in the @SerializedName annotations. The full constructor takes every
 * value plus three int masks, and a set mask bit forces the matching field to null. The
 * no-argument constructor passes nulls with masks covering every tested bit, so a fresh instance
 * has every field null until Gson writes values into it. Apart from id, which setId can change,
 * the fields are final and are read through getters that may return null. toString, equals and
 * hashCode each walk all eighty fields in declaration order and treat null as an ordinary value.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so the instanceof test in equals can only match this exact class. Every field is
 * boxed, so a JSON key that is absent keeps the null set at construction instead of turning into
 * 0, and an explicit JSON null also reads as null.
 */
public final class ApiAlarmSettings {

    /**
     * The only non-final field. Both constructors leave it null, and setId is the only method here
     * that assigns it. No getter exists, so within this class it is read only by toString, equals
     * and hashCode.
     */
    @SerializedName("id")
    private Long id;

    /**
     * Always null after either constructor. Its mask0 bit 0x2 is never tested and the argument is
     * dropped. As a final field with no setter, it can change after construction only through
     * reflection, such as Gson reading key active_security_events.
     */
    @SerializedName("active_security_events")
    private final Integer activeSecurityEvents;

    /**
     * The JSON key autostart_all differs from the field name, so search for both when tracing this
     * value. Like the field above it, the constructor always leaves it null (mask0 bit 0x4 is
     * untested), and no getter exists.
     */
    @SerializedName("autostart_all")
    private final Integer automaticStart;

    /**
     * Field index 3 in declaration order, counting id as 0, so mask0 bit 1 << 3 = 0x8 decides
     * whether the constructor keeps the argument or stores null.
     */
    @SerializedName("dont_stop_heater")
    private final Integer doNotStopHeater;

    /**
     * Index 4, so mask0 bit 0x10. A mask of 0x18 would null both this field and doNotStopHeater in
     * one call.
     */
    @SerializedName("engine_consider_fuel")
    private final Integer engineConsiderFuel;

    @SerializedName("engine_heating_start")
    private final Integer engineHeatingStart;

    @SerializedName("engine_heating_temp_value")
    private final Integer engineHeatingTempValue;

    @SerializedName("engine_heating_time_value")
    private final Integer engineHeatingTimeValue;

    @SerializedName("engine_ignore_heating_plus_value")
    private final Integer engineIgnoreHeatingPlusValue;

    /**
     * Always null after construction. Its mask0 bit 0x200 (index 9) is skipped by the constructor,
     * and no getter exists for it, unlike engineStartByPeriod next to it.
     */
    @SerializedName("engine_start_by_day")
    private final Integer engineStartByDay;

    @SerializedName("engine_start_by_period")
    private final Integer engineStartByPeriod;

    @SerializedName("engine_start_period")
    private final Integer engineStartPeriod;

    @SerializedName("engine_start_temp")
    private final Integer engineStartTemp;

    @SerializedName("engine_start_temp_value")
    private final Integer engineStartTempValue;

    @SerializedName("engine_start_voltage")
    private final Integer engineStartVoltage;

    /**
     * The only Float field. Its equals and hashCode come from Float, which compares raw float
     * bits: 0.0f and -0.0f count as different values, and two NaN values count as equal. Its mask0
     * bit is 0x8000.
     */
    @SerializedName("engine_start_voltage_value")
    private final Float engineStartVoltageValue;

    @SerializedName("engine_stop_temp")
    private final Integer engineStopTemp;

    @SerializedName("engine_stop_temp_value")
    private final Integer engineStopTempValue;

    /**
     * Always null after construction. Its mask0 bit 0x40000 (index 18) is not tested, and no
     * getter exists, although engineStopTimeValue right after it has one.
     */
    @SerializedName("engine_stop_time")
    private final Integer engineStopTime;

    @SerializedName("engine_stop_time_value")
    private final Integer engineStopTimeValue;

    /**
     * Index 20, so mask0 bit 0x100000. The enstart fields that follow fill the rest of mask0 and
     * spill into nullMask1.
     */
    @SerializedName("enstart_day0")
    private final Integer enstartDay0;

    /**
     * The only day index in this group with a single _time1 field and no _time2 partner, which is
     * why the _time pairs from day 1 onward sit one bit later than a strict two-per-day layout
     * would suggest.
     */
    @SerializedName("enstart_day0_time1")
    private final Integer enstartDay0_time1;

    @SerializedName("enstart_day1_time1")
    private final Integer enstartDay1_time1;

    @SerializedName("enstart_day1_time2")
    private final Integer enstartDay1_time2;

    @SerializedName("enstart_day2_time1")
    private final Integer enstartDay2_time1;

    @SerializedName("enstart_day2_time2")
    private final Integer enstartDay2_time2;

    @SerializedName("enstart_day3_time1")
    private final Integer enstartDay3_time1;

    @SerializedName("enstart_day3_time2")
    private final Integer enstartDay3_time2;

    @SerializedName("enstart_day4_time1")
    private final Integer enstartDay4_time1;

    @SerializedName("enstart_day4_time2")
    private final Integer enstartDay4_time2;

    @SerializedName("enstart_day5_time1")
    private final Integer enstartDay5_time1;

    /**
     * Index 31, the last field governed by nullMask0. Its bit 0x80000000 is the int sign bit, so a
     * mask with only this bit set is negative. The constructor's test compares against != 0 rather
     * than > 0, which keeps that case working.
     */
    @SerializedName("enstart_day5_time2")
    private final Integer enstartDay5_time2;

    /**
     * Index 32, the first field tested against nullMask1. Numbering restarts there at bit 0x1,
     * because field k uses bit k - 32 of the second mask.
     */
    @SerializedName("enstart_day6_time1")
    private final Integer enstartDay6_time1;

    @SerializedName("enstart_day6_time2")
    private final Integer enstartDay6_time2;

    @SerializedName("enstart_day7_time1")
    private final Integer enstartDay7_time1;

    @SerializedName("enstart_day7_time2")
    private final Integer enstartDay7_time2;

    /**
     * The two-digit-suffix fields from enstartDay11 to enstartDay72 are separate values from the
     * _time fields above. They take nullMask1 bits 0x10 through 0x20000 in pairs, for example day
     * 11 → 0x10 and day 12 → 0x20.
     */
    @SerializedName("enstart_day11")
    private final Integer enstartDay11;

    @SerializedName("enstart_day12")
    private final Integer enstartDay12;

    @SerializedName("enstart_day21")
    private final Integer enstartDay21;

    @SerializedName("enstart_day22")
    private final Integer enstartDay22;

    @SerializedName("enstart_day31")
    private final Integer enstartDay31;

    @SerializedName("enstart_day32")
    private final Integer enstartDay32;

    @SerializedName("enstart_day41")
    private final Integer enstartDay41;

    @SerializedName("enstart_day42")
    private final Integer enstartDay42;

    @SerializedName("enstart_day51")
    private final Integer enstartDay51;

    @SerializedName("enstart_day52")
    private final Integer enstartDay52;

    @SerializedName("enstart_day61")
    private final Integer enstartDay61;

    @SerializedName("enstart_day62")
    private final Integer enstartDay62;

    @SerializedName("enstart_day71")
    private final Integer enstartDay71;

    @SerializedName("enstart_day72")
    private final Integer enstartDay72;

    /**
     * Index 50, so nullMask1 bit 0x40000.
     */
    @SerializedName("enstart_enable")
    private final Integer enstartEnable;

    /**
     * Always null after construction; its nullMask1 bit 0x80000 is not tested and no getter
     * exists. It is a Long, so its hash is the two 32-bit halves XORed together: 7L hashes to 7.
     */
    @SerializedName("events_dial")
    private final Long eventsDial;

    /**
     * Always null after construction, since nullMask1 bit 0x100000 is not tested. Bits keep their
     * positions regardless, so phone1 after it still uses 0x200000.
     */
    @SerializedName("keep_alive")
    private final Integer keepAlive;

    /**
     * Stored exactly as passed or as Gson reads it, with no format check in this class. A null
     * string and an empty string are different values for equals and hashCode.
     */
    @SerializedName("phone_1")
    private final String phone1;

    /**
     * The phone fields alternate string and Integer, so each number and its events value take
     * adjacent nullMask1 bits: phone1 0x200000 and phone1Events 0x400000.
     */
    @SerializedName("phone_1_events")
    private final Integer phone1Events;

    @SerializedName("phone_2")
    private final String phone2;

    @SerializedName("phone_2_events")
    private final Integer phone2Events;

    @SerializedName("phone_3")
    private final String phone3;

    @SerializedName("phone_3_events")
    private final Integer phone3Events;

    /**
     * nullMask1 bit 0x8000000. The rescue entries follow the same string-then-Integer pairing as
     * phone1 to phone3.
     */
    @SerializedName("phone_rescue1")
    private final String phoneRescue1;

    @SerializedName("phone_rescue1_events")
    private final Integer phoneRescue1Events;

    @SerializedName("phone_rescue2")
    private final String phoneRescue2;

    @SerializedName("phone_rescue2_events")
    private final Integer phoneRescue2Events;

    /**
     * Index 63 and the last field on nullMask1, so it uses that mask's sign bit, 0x80000000.
     */
    @SerializedName("sensor_ext_level1")
    private final Integer sensorExtLevel1;

    /**
     * Index 64, the first field on nullMask2 (bit 0x1). That bit is never tested, and the
     * constructor always stores null here. The same holds for every *Enable field below, on bits
     * 0x4, 0x10, 0x40, 0x100 and 0x400, and none of them has a getter.
     */
    @SerializedName("sensor_ext_level1_enable")
    private final Integer sensorExtLevel1Enable;

    /**
     * Index 65, so nullMask2 bit 0x2. Each sensor level field sits on an odd bit and is tested,
     * while its *Enable partner sits on the even bit below it and is not.
     */
    @SerializedName("sensor_ext_level2")
    private final Integer sensorExtLevel2;

    @SerializedName("sensor_ext_level2_enable")
    private final Integer sensorExtLevel2Enable;

    @SerializedName("sensor_hit_level1")
    private final Integer sensorHitLevel1;

    @SerializedName("sensor_hit_level1_enable")
    private final Integer sensorHitLevel1Enable;

    @SerializedName("sensor_hit_level2")
    private final Integer sensorHitLevel2;

    @SerializedName("sensor_hit_level2_enable")
    private final Integer sensorHitLevel2Enable;

    /**
     * nullMask2 bit 0x80 (index 71).
     */
    @SerializedName("sensor_incline")
    private final Integer sensorIncline;

    @SerializedName("sensor_incline_enable")
    private final Integer sensorInclineEnable;

    @SerializedName("sensor_move")
    private final Integer sensorMove;

    @SerializedName("sensor_move_enable")
    private final Integer sensorMoveEnable;

    /**
     * nullMask2 bit 0x800 (index 75). The trans fields take consecutive bits 0x800 to 0x4000.
     */
    @SerializedName("trans_alarm_event")
    private final Integer transAlarmEvent;

    @SerializedName("trans_auto_gsm")
    private final Integer transAutoGsm;

    @SerializedName("trans_auto_time")
    private final Integer transAutoTime;

    /**
     * The JSON key is spelled trans_rouming. Renaming the Java field does not affect the wire
     * format, but editing the annotation string changes which JSON key Gson reads and writes.
     */
    @SerializedName("trans_rouming")
    private final Integer transRouming;

    /**
     * Index 79, the last field, on nullMask2 bit 0x8000. That is the highest bit any mask test
     * reaches, which is why 65535 (0xFFFF) is a wide enough third mask in the no-argument
     * constructor.
     */
    @SerializedName("utc_offset")
    private final Integer utcOffset;

    /**
     * A set bit in the masks replaces the matching argument with null;
     * some fields always start as null whatever is passed.
     */
    public ApiAlarmSettings(Long id, Integer activeSecurityEvents, Integer automaticStart, Integer doNotStopHeater, Integer engineConsiderFuel, Integer engineHeatingStart, Integer engineHeatingTempValue, Integer engineHeatingTimeValue, Integer engineIgnoreHeatingPlusValue, Integer engineStartByDay, Integer engineStartByPeriod, Integer engineStartPeriod, Integer engineStartTemp, Integer engineStartTempValue, Integer engineStartVoltage, Float engineStartVoltageValue, Integer engineStopTemp, Integer engineStopTempValue, Integer engineStopTime, Integer engineStopTimeValue, Integer enstartDay0, Integer enstartDay0_time1, Integer enstartDay1_time1, Integer enstartDay1_time2, Integer enstartDay2_time1, Integer enstartDay2_time2, Integer enstartDay3_time1, Integer enstartDay3_time2, Integer enstartDay4_time1, Integer enstartDay4_time2, Integer enstartDay5_time1, Integer enstartDay5_time2, Integer enstartDay6_time1, Integer enstartDay6_time2, Integer enstartDay7_time1, Integer enstartDay7_time2, Integer enstartDay11, Integer enstartDay12, Integer enstartDay21, Integer enstartDay22, Integer enstartDay31, Integer enstartDay32, Integer enstartDay41, Integer enstartDay42, Integer enstartDay51, Integer enstartDay52, Integer enstartDay61, Integer enstartDay62, Integer enstartDay71, Integer enstartDay72, Integer enstartEnable, Long eventsDial, Integer keepAlive, String phone1, Integer phone1Events, String phone2, Integer phone2Events, String phone3, Integer phone3Events, String phoneRescue1, Integer phoneRescue1Events, String phoneRescue2, Integer phoneRescue2Events, Integer sensorExtLevel1, Integer sensorExtLevel1Enable, Integer sensorExtLevel2, Integer sensorExtLevel2Enable, Integer sensorHitLevel1, Integer sensorHitLevel1Enable, Integer sensorHitLevel2, Integer sensorHitLevel2Enable, Integer sensorIncline, Integer sensorInclineEnable, Integer sensorMove, Integer sensorMoveEnable, Integer transAlarmEvent, Integer transAutoGsm, Integer transAutoTime, Integer transRouming, Integer utcOffset, int nullMask0, int nullMask1, int nullMask2) {
        // Field k in declaration order (id = 0) is tested against bit k % 32 of mask k / 32. For
        // example, sensorMove is field 73 → 73 - 64 = 9 → nullMask2 & 0x200. The fields assigned
        // null without any test are id, activeSecurityEvents, automaticStart, engineStartByDay,
        // engineStopTime, eventsDial, keepAlive and the six sensor *Enable fields.
        this.id = null;
        this.activeSecurityEvents = null;
        this.automaticStart = null;
        // Worked case: with doNotStopHeater = 5 and nullMask0 = 0 the field becomes 5. With
        // nullMask0 = 0x8 it becomes null, even though 5 was passed. A mask bit always wins over
        // the argument.
        this.doNotStopHeater = (nullMask0 & 0x8) != 0 ? null : doNotStopHeater;
        this.engineConsiderFuel = (nullMask0 & 0x10) != 0 ? null : engineConsiderFuel;
        this.engineHeatingStart = (nullMask0 & 0x20) != 0 ? null : engineHeatingStart;
        this.engineHeatingTempValue = (nullMask0 & 0x40) != 0 ? null : engineHeatingTempValue;
        this.engineHeatingTimeValue = (nullMask0 & 0x80) != 0 ? null : engineHeatingTimeValue;
        this.engineIgnoreHeatingPlusValue = (nullMask0 & 0x100) != 0 ? null : engineIgnoreHeatingPlusValue;
        // The argument for this position is discarded, and setting bit 0x200 in nullMask0 makes no
        // difference.
        this.engineStartByDay = null;
        this.engineStartByPeriod = (nullMask0 & 0x400) != 0 ? null : engineStartByPeriod;
        this.engineStartPeriod = (nullMask0 & 0x800) != 0 ? null : engineStartPeriod;
        this.engineStartTemp = (nullMask0 & 0x1000) != 0 ? null : engineStartTemp;
        this.engineStartTempValue = (nullMask0 & 0x2000) != 0 ? null : engineStartTempValue;
        this.engineStartVoltage = (nullMask0 & 0x4000) != 0 ? null : engineStartVoltage;
        this.engineStartVoltageValue = (nullMask0 & 0x8000) != 0 ? null : engineStartVoltageValue;
        this.engineStopTemp = (nullMask0 & 0x10000) != 0 ? null : engineStopTemp;
        this.engineStopTempValue = (nullMask0 & 0x20000) != 0 ? null : engineStopTempValue;
        // Unconditional null. Bit 0x40000 of nullMask0 has no effect here, while bit 0x80000 on
        // the next line still controls engineStopTimeValue.
        this.engineStopTime = null;
        this.engineStopTimeValue = (nullMask0 & 0x80000) != 0 ? null : engineStopTimeValue;
        this.enstartDay0 = (nullMask0 & 0x100000) != 0 ? null : enstartDay0;
        this.enstartDay0_time1 = (nullMask0 & 0x200000) != 0 ? null : enstartDay0_time1;
        this.enstartDay1_time1 = (nullMask0 & 0x400000) != 0 ? null : enstartDay1_time1;
        this.enstartDay1_time2 = (nullMask0 & 0x800000) != 0 ? null : enstartDay1_time2;
        this.enstartDay2_time1 = (nullMask0 & 0x1000000) != 0 ? null : enstartDay2_time1;
        this.enstartDay2_time2 = (nullMask0 & 0x2000000) != 0 ? null : enstartDay2_time2;
        this.enstartDay3_time1 = (nullMask0 & 0x4000000) != 0 ? null : enstartDay3_time1;
        this.enstartDay3_time2 = (nullMask0 & 0x8000000) != 0 ? null : enstartDay3_time2;
        this.enstartDay4_time1 = (nullMask0 & 0x10000000) != 0 ? null : enstartDay4_time1;
        this.enstartDay4_time2 = (nullMask0 & 0x20000000) != 0 ? null : enstartDay4_time2;
        this.enstartDay5_time1 = (nullMask0 & 0x40000000) != 0 ? null : enstartDay5_time1;
        // Last use of nullMask0. Its 0x80000000 literal is a negative int, and the != 0 comparison
        // still detects it.
        this.enstartDay5_time2 = (nullMask0 & 0x80000000) != 0 ? null : enstartDay5_time2;
        // From here the tests read nullMask1, starting again at bit 0x1 for field index 32.
        this.enstartDay6_time1 = (nullMask1 & 0x1) != 0 ? null : enstartDay6_time1;
        this.enstartDay6_time2 = (nullMask1 & 0x2) != 0 ? null : enstartDay6_time2;
        this.enstartDay7_time1 = (nullMask1 & 0x4) != 0 ? null : enstartDay7_time1;
        this.enstartDay7_time2 = (nullMask1 & 0x8) != 0 ? null : enstartDay7_time2;
        this.enstartDay11 = (nullMask1 & 0x10) != 0 ? null : enstartDay11;
        this.enstartDay12 = (nullMask1 & 0x20) != 0 ? null : enstartDay12;
        this.enstartDay21 = (nullMask1 & 0x40) != 0 ? null : enstartDay21;
        this.enstartDay22 = (nullMask1 & 0x80) != 0 ? null : enstartDay22;
        this.enstartDay31 = (nullMask1 & 0x100) != 0 ? null : enstartDay31;
        this.enstartDay32 = (nullMask1 & 0x200) != 0 ? null : enstartDay32;
        this.enstartDay41 = (nullMask1 & 0x400) != 0 ? null : enstartDay41;
        this.enstartDay42 = (nullMask1 & 0x800) != 0 ? null : enstartDay42;
        this.enstartDay51 = (nullMask1 & 0x1000) != 0 ? null : enstartDay51;
        this.enstartDay52 = (nullMask1 & 0x2000) != 0 ? null : enstartDay52;
        this.enstartDay61 = (nullMask1 & 0x4000) != 0 ? null : enstartDay61;
        this.enstartDay62 = (nullMask1 & 0x8000) != 0 ? null : enstartDay62;
        this.enstartDay71 = (nullMask1 & 0x10000) != 0 ? null : enstartDay71;
        this.enstartDay72 = (nullMask1 & 0x20000) != 0 ? null : enstartDay72;
        this.enstartEnable = (nullMask1 & 0x40000) != 0 ? null : enstartEnable;
        // Both assignments ignore their arguments. Their nullMask1 bits 0x80000 and 0x100000 stay
        // reserved by position, so the phone fields keep the bits their index gives them.
        this.eventsDial = null;
        this.keepAlive = null;
        this.phone1 = (nullMask1 & 0x200000) != 0 ? null : phone1;
        this.phone1Events = (nullMask1 & 0x400000) != 0 ? null : phone1Events;
        this.phone2 = (nullMask1 & 0x800000) != 0 ? null : phone2;
        this.phone2Events = (nullMask1 & 0x1000000) != 0 ? null : phone2Events;
        this.phone3 = (nullMask1 & 0x2000000) != 0 ? null : phone3;
        this.phone3Events = (nullMask1 & 0x4000000) != 0 ? null : phone3Events;
        this.phoneRescue1 = (nullMask1 & 0x8000000) != 0 ? null : phoneRescue1;
        this.phoneRescue1Events = (nullMask1 & 0x10000000) != 0 ? null : phoneRescue1Events;
        this.phoneRescue2 = (nullMask1 & 0x20000000) != 0 ? null : phoneRescue2;
        this.phoneRescue2Events = (nullMask1 & 0x40000000) != 0 ? null : phoneRescue2Events;
        // Last test on nullMask1, using its sign bit. The assignments after this read nullMask2.
        this.sensorExtLevel1 = (nullMask1 & 0x80000000) != 0 ? null : sensorExtLevel1;
        // Each *Enable field is set to null without a mask test. Only the level value next to it
        // honours its nullMask2 bit.
        this.sensorExtLevel1Enable = null;
        // nullMask2 bit 0x2. Bit 0x1 belongs to sensorExtLevel1Enable above, which is never
        // tested.
        this.sensorExtLevel2 = (nullMask2 & 0x2) != 0 ? null : sensorExtLevel2;
        this.sensorExtLevel2Enable = null;
        this.sensorHitLevel1 = (nullMask2 & 0x8) != 0 ? null : sensorHitLevel1;
        this.sensorHitLevel1Enable = null;
        this.sensorHitLevel2 = (nullMask2 & 0x20) != 0 ? null : sensorHitLevel2;
        this.sensorHitLevel2Enable = null;
        this.sensorIncline = (nullMask2 & 0x80) != 0 ? null : sensorIncline;
        this.sensorInclineEnable = null;
        this.sensorMove = (nullMask2 & 0x200) != 0 ? null : sensorMove;
        this.sensorMoveEnable = null;
        this.transAlarmEvent = (nullMask2 & 0x800) != 0 ? null : transAlarmEvent;
        this.transAutoGsm = (nullMask2 & 0x1000) != 0 ? null : transAutoGsm;
        this.transAutoTime = (nullMask2 & 0x2000) != 0 ? null : transAutoTime;
        this.transRouming = (nullMask2 & 0x4000) != 0 ? null : transRouming;
        // Highest bit tested on nullMask2. Any bits above 0x8000 in that mask are ignored.
        this.utcOffset = (nullMask2 & 0x8000) != 0 ? null : utcOffset;
    }

    /**
     * Returns the stored reference, which may be null. Unboxing it into an int without a check
     * throws NullPointerException, as happens on any instance fresh from the no-argument
     * constructor.
     */
    public final Integer getEnstartDay32() {
        return this.enstartDay32;
    }

    public final Integer getEnstartDay3_time1() {
        return this.enstartDay3_time1;
    }

    public final Integer getEnstartDay3_time2() {
        return this.enstartDay3_time2;
    }

    public final Integer getEnstartDay41() {
        return this.enstartDay41;
    }

    public final Integer getEnstartDay42() {
        return this.enstartDay42;
    }

    public final Integer getEnstartDay4_time1() {
        return this.enstartDay4_time1;
    }

    public final Integer getEnstartDay4_time2() {
        return this.enstartDay4_time2;
    }

    public final Integer getEnstartDay51() {
        return this.enstartDay51;
    }

    public final Integer getEnstartDay52() {
        return this.enstartDay52;
    }

    public final Integer getEnstartDay5_time1() {
        return this.enstartDay5_time1;
    }

    public final Integer getEnstartDay5_time2() {
        return this.enstartDay5_time2;
    }

    public final Integer getEnstartDay61() {
        return this.enstartDay61;
    }

    public final Integer getEnstartDay62() {
        return this.enstartDay62;
    }

    public final Integer getEnstartDay6_time1() {
        return this.enstartDay6_time1;
    }

    public final Integer getEnstartDay6_time2() {
        return this.enstartDay6_time2;
    }

    public final Integer getEnstartDay71() {
        return this.enstartDay71;
    }

    public final Integer getEnstartDay72() {
        return this.enstartDay72;
    }

    public final Integer getEnstartDay7_time1() {
        return this.enstartDay7_time1;
    }

    public final Integer getEnstartDay7_time2() {
        return this.enstartDay7_time2;
    }

    /**
     * May return null when the JSON lacked enstart_enable or the constructor's nullMask1 bit
     * 0x40000 was set. Callers that treat it as a flag need their own null rule.
     */
    public final Integer getEnstartEnable() {
        return this.enstartEnable;
    }

    /**
     * Returns the same String reference stored in the field. Null means no value was given or
     * nullMask1 bit 0x200000 was set.
     */
    public final String getPhone1() {
        return this.phone1;
    }

    public final Integer getPhone1Events() {
        return this.phone1Events;
    }

    public final String getPhone2() {
        return this.phone2;
    }

    public final Integer getPhone2Events() {
        return this.phone2Events;
    }

    public final String getPhone3() {
        return this.phone3;
    }

    public final Integer getPhone3Events() {
        return this.phone3Events;
    }

    /**
     * One of the getters whose field the constructor really takes from its argument. The
     * always-null fields, such as automaticStart, have no getter at all.
     */
    public final Integer getDoNotStopHeater() {
        return this.doNotStopHeater;
    }

    public final String getPhoneRescue1() {
        return this.phoneRescue1;
    }

    public final Integer getEngineConsiderFuel() {
        return this.engineConsiderFuel;
    }

    public final Integer getPhoneRescue1Events() {
        return this.phoneRescue1Events;
    }

    public final Integer getEngineHeatingStart() {
        return this.engineHeatingStart;
    }

    public final String getPhoneRescue2() {
        return this.phoneRescue2;
    }

    public final Integer getEngineHeatingTempValue() {
        return this.engineHeatingTempValue;
    }

    public final Integer getPhoneRescue2Events() {
        return this.phoneRescue2Events;
    }

    public final Integer getEngineHeatingTimeValue() {
        return this.engineHeatingTimeValue;
    }

    /**
     * No matching getter exists for sensorExtLevel1Enable, so code outside this class can read the
     * level but not its enable field.
     */
    public final Integer getSensorExtLevel1() {
        return this.sensorExtLevel1;
    }

    public final Integer getEngineIgnoreHeatingPlusValue() {
        return this.engineIgnoreHeatingPlusValue;
    }

    public final Integer getSensorExtLevel2() {
        return this.sensorExtLevel2;
    }

    public final Integer getEngineStartByPeriod() {
        return this.engineStartByPeriod;
    }

    public final Integer getSensorHitLevel1() {
        return this.sensorHitLevel1;
    }

    public final Integer getEngineStartPeriod() {
        return this.engineStartPeriod;
    }

    public final Integer getSensorHitLevel2() {
        return this.sensorHitLevel2;
    }

    public final Integer getEngineStartTemp() {
        return this.engineStartTemp;
    }

    public final Integer getSensorIncline() {
        return this.sensorIncline;
    }

    public final Integer getEngineStartTempValue() {
        return this.engineStartTempValue;
    }

    public final Integer getSensorMove() {
        return this.sensorMove;
    }

    public final Integer getEngineStartVoltage() {
        return this.engineStartVoltage;
    }

    public final Integer getTransAlarmEvent() {
        return this.transAlarmEvent;
    }

    /**
     * Returns a Float, possibly null. Auto-unboxing to float throws on null, and comparing two
     * results with == compares references, not values.
     */
    public final Float getEngineStartVoltageValue() {
        return this.engineStartVoltageValue;
    }

    public final Integer getTransAutoGsm() {
        return this.transAutoGsm;
    }

    public final Integer getEngineStopTemp() {
        return this.engineStopTemp;
    }

    public final Integer getTransAutoTime() {
        return this.transAutoTime;
    }

    public final Integer getEngineStopTempValue() {
        return this.engineStopTempValue;
    }

    public final Integer getTransRouming() {
        return this.transRouming;
    }

    /**
     * Reads engineStopTimeValue, which the constructor takes from its argument. The neighbouring
     * engineStopTime has no getter and is always null after construction.
     */
    public final Integer getEngineStopTimeValue() {
        return this.engineStopTimeValue;
    }

    /**
     * Null when the JSON omitted utc_offset or nullMask2 bit 0x8000 was set. Nothing here supplies
     * a default offset.
     */
    public final Integer getUtcOffset() {
        return this.utcOffset;
    }

    public final Integer getEnstartDay0() {
        return this.enstartDay0;
    }

    /**
     * The only mutator, and it accepts null. Because id is part of equals and hashCode, changing
     * it on an instance already stored in a HashSet, or used as a HashMap key, changes its hash,
     * and that collection no longer finds it.
     */
    public final void setId(Long id) {
        this.id = id;
    }

    public final Integer getEnstartDay0_time1() {
        return this.enstartDay0_time1;
    }

    public final Integer getEnstartDay11() {
        return this.enstartDay11;
    }

    public final Integer getEnstartDay12() {
        return this.enstartDay12;
    }

    public final Integer getEnstartDay1_time1() {
        return this.enstartDay1_time1;
    }

    public final Integer getEnstartDay1_time2() {
        return this.enstartDay1_time2;
    }

    public final Integer getEnstartDay21() {
        return this.enstartDay21;
    }

    public final Integer getEnstartDay22() {
        return this.enstartDay22;
    }

    public final Integer getEnstartDay2_time1() {
        return this.enstartDay2_time1;
    }

    public final Integer getEnstartDay2_time2() {
        return this.enstartDay2_time2;
    }

    public final Integer getEnstartDay31() {
        return this.enstartDay31;
    }

    /**
     * Passes eighty nulls, one per field in declaration order, then the masks -1, -1 and 65535. -1
     * sets all 32 bits of the first two masks and 65535 is 0xFFFF, so every tested bit is set and
     * each field ends null. Gson uses a no-argument constructor when one exists, so this is the
     * state JSON values are written onto. Adding a field means adding a null here and checking
     * that the masks still cover its bit.
     */
    public ApiAlarmSettings() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                -1, -1, 65535);
    }

    @Override
    public String toString() {
        // The result has the form ApiAlarmSettings(id=..., activeSecurityEvents=..., ...), with
        // every field in declaration order, including those without getters. A default instance
        // prints null for all eighty.
        StringBuilder sb = new StringBuilder("ApiAlarmSettings(id=");
        // StringBuilder.append of a boxed value goes through String.valueOf, so a null field
        // prints as the four letters null rather than throwing.
        sb.append(this.id);
        sb.append(", activeSecurityEvents=");
        sb.append(this.activeSecurityEvents);
        sb.append(", automaticStart=");
        sb.append(this.automaticStart);
        sb.append(", doNotStopHeater=");
        sb.append(this.doNotStopHeater);
        sb.append(", engineConsiderFuel=");
        sb.append(this.engineConsiderFuel);
        sb.append(", engineHeatingStart=");
        sb.append(this.engineHeatingStart);
        sb.append(", engineHeatingTempValue=");
        sb.append(this.engineHeatingTempValue);
        sb.append(", engineHeatingTimeValue=");
        sb.append(this.engineHeatingTimeValue);
        sb.append(", engineIgnoreHeatingPlusValue=");
        sb.append(this.engineIgnoreHeatingPlusValue);
        sb.append(", engineStartByDay=");
        sb.append(this.engineStartByDay);
        sb.append(", engineStartByPeriod=");
        sb.append(this.engineStartByPeriod);
        sb.append(", engineStartPeriod=");
        sb.append(this.engineStartPeriod);
        sb.append(", engineStartTemp=");
        sb.append(this.engineStartTemp);
        sb.append(", engineStartTempValue=");
        sb.append(this.engineStartTempValue);
        sb.append(", engineStartVoltage=");
        sb.append(this.engineStartVoltage);
        sb.append(", engineStartVoltageValue=");
        // The Float prints through Float.toString, so 12.5f shows as 12.5 and a whole value such
        // as 12f shows as 12.0.
        sb.append(this.engineStartVoltageValue);
        sb.append(", engineStopTemp=");
        sb.append(this.engineStopTemp);
        sb.append(", engineStopTempValue=");
        sb.append(this.engineStopTempValue);
        sb.append(", engineStopTime=");
        sb.append(this.engineStopTime);
        sb.append(", engineStopTimeValue=");
        sb.append(this.engineStopTimeValue);
        sb.append(", enstartDay0=");
        sb.append(this.enstartDay0);
        sb.append(", enstartDay0_time1=");
        sb.append(this.enstartDay0_time1);
        sb.append(", enstartDay1_time1=");
        sb.append(this.enstartDay1_time1);
        sb.append(", enstartDay1_time2=");
        sb.append(this.enstartDay1_time2);
        sb.append(", enstartDay2_time1=");
        sb.append(this.enstartDay2_time1);
        sb.append(", enstartDay2_time2=");
        sb.append(this.enstartDay2_time2);
        sb.append(", enstartDay3_time1=");
        sb.append(this.enstartDay3_time1);
        sb.append(", enstartDay3_time2=");
        sb.append(this.enstartDay3_time2);
        sb.append(", enstartDay4_time1=");
        sb.append(this.enstartDay4_time1);
        sb.append(", enstartDay4_time2=");
        sb.append(this.enstartDay4_time2);
        sb.append(", enstartDay5_time1=");
        sb.append(this.enstartDay5_time1);
        sb.append(", enstartDay5_time2=");
        sb.append(this.enstartDay5_time2);
        sb.append(", enstartDay6_time1=");
        sb.append(this.enstartDay6_time1);
        sb.append(", enstartDay6_time2=");
        sb.append(this.enstartDay6_time2);
        sb.append(", enstartDay7_time1=");
        sb.append(this.enstartDay7_time1);
        sb.append(", enstartDay7_time2=");
        sb.append(this.enstartDay7_time2);
        sb.append(", enstartDay11=");
        sb.append(this.enstartDay11);
        sb.append(", enstartDay12=");
        sb.append(this.enstartDay12);
        sb.append(", enstartDay21=");
        sb.append(this.enstartDay21);
        sb.append(", enstartDay22=");
        sb.append(this.enstartDay22);
        sb.append(", enstartDay31=");
        sb.append(this.enstartDay31);
        sb.append(", enstartDay32=");
        sb.append(this.enstartDay32);
        sb.append(", enstartDay41=");
        sb.append(this.enstartDay41);
        sb.append(", enstartDay42=");
        sb.append(this.enstartDay42);
        sb.append(", enstartDay51=");
        sb.append(this.enstartDay51);
        sb.append(", enstartDay52=");
        sb.append(this.enstartDay52);
        sb.append(", enstartDay61=");
        sb.append(this.enstartDay61);
        sb.append(", enstartDay62=");
        sb.append(this.enstartDay62);
        sb.append(", enstartDay71=");
        sb.append(this.enstartDay71);
        sb.append(", enstartDay72=");
        sb.append(this.enstartDay72);
        sb.append(", enstartEnable=");
        sb.append(this.enstartEnable);
        sb.append(", eventsDial=");
        sb.append(this.eventsDial);
        sb.append(", keepAlive=");
        sb.append(this.keepAlive);
        sb.append(", phone1=");
        // Strings are appended without quotes or escaping, so a value containing ", x=" would read
        // like an extra field. This text is for logs and debugging, not for parsing back.
        sb.append(this.phone1);
        sb.append(", phone1Events=");
        sb.append(this.phone1Events);
        sb.append(", phone2=");
        sb.append(this.phone2);
        sb.append(", phone2Events=");
        sb.append(this.phone2Events);
        sb.append(", phone3=");
        sb.append(this.phone3);
        sb.append(", phone3Events=");
        sb.append(this.phone3Events);
        sb.append(", phoneRescue1=");
        sb.append(this.phoneRescue1);
        sb.append(", phoneRescue1Events=");
        sb.append(this.phoneRescue1Events);
        sb.append(", phoneRescue2=");
        sb.append(this.phoneRescue2);
        sb.append(", phoneRescue2Events=");
        sb.append(this.phoneRescue2Events);
        sb.append(", sensorExtLevel1=");
        sb.append(this.sensorExtLevel1);
        sb.append(", sensorExtLevel1Enable=");
        sb.append(this.sensorExtLevel1Enable);
        sb.append(", sensorExtLevel2=");
        sb.append(this.sensorExtLevel2);
        sb.append(", sensorExtLevel2Enable=");
        sb.append(this.sensorExtLevel2Enable);
        sb.append(", sensorHitLevel1=");
        sb.append(this.sensorHitLevel1);
        sb.append(", sensorHitLevel1Enable=");
        sb.append(this.sensorHitLevel1Enable);
        sb.append(", sensorHitLevel2=");
        sb.append(this.sensorHitLevel2);
        sb.append(", sensorHitLevel2Enable=");
        sb.append(this.sensorHitLevel2Enable);
        sb.append(", sensorIncline=");
        sb.append(this.sensorIncline);
        sb.append(", sensorInclineEnable=");
        sb.append(this.sensorInclineEnable);
        sb.append(", sensorMove=");
        sb.append(this.sensorMove);
        sb.append(", sensorMoveEnable=");
        sb.append(this.sensorMoveEnable);
        sb.append(", transAlarmEvent=");
        sb.append(this.transAlarmEvent);
        sb.append(", transAutoGsm=");
        sb.append(this.transAutoGsm);
        sb.append(", transAutoTime=");
        sb.append(this.transAutoTime);
        sb.append(", transRouming=");
        sb.append(this.transRouming);
        sb.append(", utcOffset=");
        sb.append(this.utcOffset);
        // Closing parenthesis after utcOffset, with no trailing separator, because each label
        // carries its own leading ", ".
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes the usual 31-based polynomial over all eighty fields in declaration order, with
        // null contributing 0. Overflow wraps silently in int arithmetic. Worked cases: a default
        // instance hashes to 0; with only utcOffset = 3 the result is 3; with only transRouming =
        // 1 it is 1 * 31 = 31; with only transAutoTime = 1 it is 31 * 31 = 961.
        int i;
        Long l = this.id;
        // i2 stays 0 and serves as the null contribution in every else branch. At the very end it
        // is reused to hold utcOffset's hash.
        int i2 = 0;
        if (l != null) {
            i = l.hashCode();
        } else {
            i = 0;
        }
        // The running total first lives in i3, moves to i at the next step, then to i4, and
        // settles in i3 from the doNotStopHeater step onward. Each move keeps the same (total +
        // fieldHash) * 31 formula.
        int i3 = i * 31;
        Integer num = this.activeSecurityEvents;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = 0;
        }
        i = (i3 + i) * 31;
        Integer num2 = this.automaticStart;
        if (num2 != null) {
            i3 = num2.hashCode();
        } else {
            i3 = i2;
        }
        int i4 = (i + i3) * 31;
        Integer num3 = this.doNotStopHeater;
        if (num3 != null) {
            i = num3.hashCode();
        } else {
            i = i2;
        }
        i3 = (i4 + i) * 31;
        num = this.engineConsiderFuel;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.engineHeatingStart;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.engineHeatingTempValue;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.engineHeatingTimeValue;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.engineIgnoreHeatingPlusValue;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.engineStartByDay;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.engineStartByPeriod;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.engineStartPeriod;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.engineStartTemp;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.engineStartTempValue;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.engineStartVoltage;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        // Float.hashCode is the raw bit pattern of the float, consistent with Float.equals, so
        // 0.0f and -0.0f hash differently, just as equals tells them apart.
        Float f = this.engineStartVoltageValue;
        if (f != null) {
            i = f.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.engineStopTemp;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.engineStopTempValue;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.engineStopTime;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.engineStopTimeValue;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay0;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay0_time1;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay1_time1;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay1_time2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay2_time1;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay2_time2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay3_time1;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay3_time2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay4_time1;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay4_time2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay5_time1;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay5_time2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay6_time1;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay6_time2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay7_time1;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay7_time2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay11;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay12;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay21;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay22;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay31;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay32;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay41;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay42;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay51;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay52;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay61;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay62;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartDay71;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.enstartDay72;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.enstartEnable;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        // Long.hashCode folds the two 32-bit halves together with XOR, so small non-negative
        // values hash to themselves.
        Long l2 = this.eventsDial;
        if (l2 != null) {
            i = l2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.keepAlive;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        // String hashes depend only on the characters, so two separately built but equal phone
        // strings give the same contribution.
        String str = this.phone1;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        Integer num4 = this.phone1Events;
        if (num4 != null) {
            i = num4.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        String str2 = this.phone2;
        if (str2 != null) {
            i = str2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.phone2Events;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        String str3 = this.phone3;
        if (str3 != null) {
            i = str3.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.phone3Events;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        str = this.phoneRescue1;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num4 = this.phoneRescue1Events;
        if (num4 != null) {
            i = num4.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        str2 = this.phoneRescue2;
        if (str2 != null) {
            i = str2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num2 = this.phoneRescue2Events;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        i3 = (i3 + i) * 31;
        num = this.sensorExtLevel1;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        // From here the running total is held in num4, an Integer, so each step unboxes it,
        // computes in int and boxes the result. The value equals the plain int computation and is
        // never null.
        num4 = (i3 + i) * 31;
        num2 = this.sensorExtLevel1Enable;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num = this.sensorExtLevel2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num2 = this.sensorExtLevel2Enable;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num = this.sensorHitLevel1;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num2 = this.sensorHitLevel1Enable;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num = this.sensorHitLevel2;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num2 = this.sensorHitLevel2Enable;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num = this.sensorIncline;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num2 = this.sensorInclineEnable;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num = this.sensorMove;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num2 = this.sensorMoveEnable;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num = this.transAlarmEvent;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num2 = this.transAutoGsm;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num = this.transAutoTime;
        if (num != null) {
            i = num.hashCode();
        } else {
            i = i2;
        }
        num4 = (num4 + i) * 31;
        num2 = this.transRouming;
        if (num2 != null) {
            i = num2.hashCode();
        } else {
            i = i2;
        }
        // The total moves back into i for the last step. utcOffset is added without a further *
        // 31, matching the standard form 31 * previous + last.
        i = (num4 + i) * 31;
        num4 = this.utcOffset;
        if (num4 != null) {
            i2 = num4.hashCode();
        }
        // If utcOffset is null, i2 is still 0, so the result is just the accumulated total.
        return i + i2;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once without comparing any fields.
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false at the bottom. Since the
            // class is final, only ApiAlarmSettings objects reach the field comparison.
            if (obj instanceof ApiAlarmSettings) {
                ApiAlarmSettings apiAlarmSettings = (ApiAlarmSettings) obj;
                // Compares all eighty fields in the same order hashCode uses and stops at the
                // first difference. Intrinsics.areEqual counts two nulls as equal and otherwise
                // calls equals on the first value. Two default instances are equal, and after
                // setId(7L) on one of them they are not. Any field added here must also be added
                // to hashCode, or equal objects could hash differently.
                if (!Intrinsics.areEqual(this.id, apiAlarmSettings.id) || !Intrinsics.areEqual(this.activeSecurityEvents, apiAlarmSettings.activeSecurityEvents) || !Intrinsics.areEqual(this.automaticStart, apiAlarmSettings.automaticStart) || !Intrinsics.areEqual(this.doNotStopHeater, apiAlarmSettings.doNotStopHeater) || !Intrinsics.areEqual(this.engineConsiderFuel, apiAlarmSettings.engineConsiderFuel) || !Intrinsics.areEqual(this.engineHeatingStart, apiAlarmSettings.engineHeatingStart) || !Intrinsics.areEqual(this.engineHeatingTempValue, apiAlarmSettings.engineHeatingTempValue) || !Intrinsics.areEqual(this.engineHeatingTimeValue, apiAlarmSettings.engineHeatingTimeValue) || !Intrinsics.areEqual(this.engineIgnoreHeatingPlusValue, apiAlarmSettings.engineIgnoreHeatingPlusValue) || !Intrinsics.areEqual(this.engineStartByDay, apiAlarmSettings.engineStartByDay) || !Intrinsics.areEqual(this.engineStartByPeriod, apiAlarmSettings.engineStartByPeriod) || !Intrinsics.areEqual(this.engineStartPeriod, apiAlarmSettings.engineStartPeriod) || !Intrinsics.areEqual(this.engineStartTemp, apiAlarmSettings.engineStartTemp) || !Intrinsics.areEqual(this.engineStartTempValue, apiAlarmSettings.engineStartTempValue) || !Intrinsics.areEqual(this.engineStartVoltage, apiAlarmSettings.engineStartVoltage) || !Intrinsics.areEqual(this.engineStartVoltageValue, apiAlarmSettings.engineStartVoltageValue) || !Intrinsics.areEqual(this.engineStopTemp, apiAlarmSettings.engineStopTemp) || !Intrinsics.areEqual(this.engineStopTempValue, apiAlarmSettings.engineStopTempValue) || !Intrinsics.areEqual(this.engineStopTime, apiAlarmSettings.engineStopTime) || !Intrinsics.areEqual(this.engineStopTimeValue, apiAlarmSettings.engineStopTimeValue) || !Intrinsics.areEqual(this.enstartDay0, apiAlarmSettings.enstartDay0) || !Intrinsics.areEqual(this.enstartDay0_time1, apiAlarmSettings.enstartDay0_time1) || !Intrinsics.areEqual(this.enstartDay1_time1, apiAlarmSettings.enstartDay1_time1) || !Intrinsics.areEqual(this.enstartDay1_time2, apiAlarmSettings.enstartDay1_time2) || !Intrinsics.areEqual(this.enstartDay2_time1, apiAlarmSettings.enstartDay2_time1) || !Intrinsics.areEqual(this.enstartDay2_time2, apiAlarmSettings.enstartDay2_time2) || !Intrinsics.areEqual(this.enstartDay3_time1, apiAlarmSettings.enstartDay3_time1) || !Intrinsics.areEqual(this.enstartDay3_time2, apiAlarmSettings.enstartDay3_time2) || !Intrinsics.areEqual(this.enstartDay4_time1, apiAlarmSettings.enstartDay4_time1) || !Intrinsics.areEqual(this.enstartDay4_time2, apiAlarmSettings.enstartDay4_time2) || !Intrinsics.areEqual(this.enstartDay5_time1, apiAlarmSettings.enstartDay5_time1) || !Intrinsics.areEqual(this.enstartDay5_time2, apiAlarmSettings.enstartDay5_time2) || !Intrinsics.areEqual(this.enstartDay6_time1, apiAlarmSettings.enstartDay6_time1) || !Intrinsics.areEqual(this.enstartDay6_time2, apiAlarmSettings.enstartDay6_time2) || !Intrinsics.areEqual(this.enstartDay7_time1, apiAlarmSettings.enstartDay7_time1) || !Intrinsics.areEqual(this.enstartDay7_time2, apiAlarmSettings.enstartDay7_time2) || !Intrinsics.areEqual(this.enstartDay11, apiAlarmSettings.enstartDay11) || !Intrinsics.areEqual(this.enstartDay12, apiAlarmSettings.enstartDay12) || !Intrinsics.areEqual(this.enstartDay21, apiAlarmSettings.enstartDay21) || !Intrinsics.areEqual(this.enstartDay22, apiAlarmSettings.enstartDay22) || !Intrinsics.areEqual(this.enstartDay31, apiAlarmSettings.enstartDay31) || !Intrinsics.areEqual(this.enstartDay32, apiAlarmSettings.enstartDay32) || !Intrinsics.areEqual(this.enstartDay41, apiAlarmSettings.enstartDay41) || !Intrinsics.areEqual(this.enstartDay42, apiAlarmSettings.enstartDay42) || !Intrinsics.areEqual(this.enstartDay51, apiAlarmSettings.enstartDay51) || !Intrinsics.areEqual(this.enstartDay52, apiAlarmSettings.enstartDay52) || !Intrinsics.areEqual(this.enstartDay61, apiAlarmSettings.enstartDay61) || !Intrinsics.areEqual(this.enstartDay62, apiAlarmSettings.enstartDay62) || !Intrinsics.areEqual(this.enstartDay71, apiAlarmSettings.enstartDay71) || !Intrinsics.areEqual(this.enstartDay72, apiAlarmSettings.enstartDay72) || !Intrinsics.areEqual(this.enstartEnable, apiAlarmSettings.enstartEnable) || !Intrinsics.areEqual(this.eventsDial, apiAlarmSettings.eventsDial) || !Intrinsics.areEqual(this.keepAlive, apiAlarmSettings.keepAlive) || !Intrinsics.areEqual(this.phone1, apiAlarmSettings.phone1) || !Intrinsics.areEqual(this.phone1Events, apiAlarmSettings.phone1Events) || !Intrinsics.areEqual(this.phone2, apiAlarmSettings.phone2) || !Intrinsics.areEqual(this.phone2Events, apiAlarmSettings.phone2Events) || !Intrinsics.areEqual(this.phone3, apiAlarmSettings.phone3) || !Intrinsics.areEqual(this.phone3Events, apiAlarmSettings.phone3Events) || !Intrinsics.areEqual(this.phoneRescue1, apiAlarmSettings.phoneRescue1) || !Intrinsics.areEqual(this.phoneRescue1Events, apiAlarmSettings.phoneRescue1Events) || !Intrinsics.areEqual(this.phoneRescue2, apiAlarmSettings.phoneRescue2) || !Intrinsics.areEqual(this.phoneRescue2Events, apiAlarmSettings.phoneRescue2Events) || !Intrinsics.areEqual(this.sensorExtLevel1, apiAlarmSettings.sensorExtLevel1) || !Intrinsics.areEqual(this.sensorExtLevel1Enable, apiAlarmSettings.sensorExtLevel1Enable) || !Intrinsics.areEqual(this.sensorExtLevel2, apiAlarmSettings.sensorExtLevel2) || !Intrinsics.areEqual(this.sensorExtLevel2Enable, apiAlarmSettings.sensorExtLevel2Enable) || !Intrinsics.areEqual(this.sensorHitLevel1, apiAlarmSettings.sensorHitLevel1) || !Intrinsics.areEqual(this.sensorHitLevel1Enable, apiAlarmSettings.sensorHitLevel1Enable) || !Intrinsics.areEqual(this.sensorHitLevel2, apiAlarmSettings.sensorHitLevel2) || !Intrinsics.areEqual(this.sensorHitLevel2Enable, apiAlarmSettings.sensorHitLevel2Enable) || !Intrinsics.areEqual(this.sensorIncline, apiAlarmSettings.sensorIncline) || !Intrinsics.areEqual(this.sensorInclineEnable, apiAlarmSettings.sensorInclineEnable) || !Intrinsics.areEqual(this.sensorMove, apiAlarmSettings.sensorMove) || !Intrinsics.areEqual(this.sensorMoveEnable, apiAlarmSettings.sensorMoveEnable) || !Intrinsics.areEqual(this.transAlarmEvent, apiAlarmSettings.transAlarmEvent) || !Intrinsics.areEqual(this.transAutoGsm, apiAlarmSettings.transAutoGsm) || !Intrinsics.areEqual(this.transAutoTime, apiAlarmSettings.transAutoTime) || !Intrinsics.areEqual(this.transRouming, apiAlarmSettings.transRouming) || !Intrinsics.areEqual(this.utcOffset, apiAlarmSettings.utcOffset)) {
                    return false;
                }
                // Reached only when every field matched, Float fields included by bit pattern, so
                // equal objects produce equal hashCode results.
                return true;
            }
            return false;
        }
        return true;
    }
}
