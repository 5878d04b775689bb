/*
 * Holds the payload types that Gson fills from an event's data field: position samples, command
 * replies, track points, a bare device id and the full device state. Every field maps to one JSON
 * key through its serialized name. Boxed fields read as null when their key is absent, while the
 * primitive fields of TrackData and DeviceIdData fall back to zero. The state payload routes its
 * balance and tank fields through a custom adapter. The classes expose values through getters
 * only, with no setters and no checks.
 */
package app.tracker.event;

import api.alarm.ApiDeviceSample;
import api.alarm.DeviceBalance;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.melritra.network.utils.EmptyStringAsNullTypeAdapter;

public abstract class EventData {

    /**
     * Position sample; every field is boxed, so a key missing from the JSON reads as null rather
     * than zero.
     */
    public static final class PositionData extends EventData {

        /**
         * ID записи
         */
        @SerializedName("id") private Long recordId;

        /**
         * x and y are Float here but Double in StateData and double in TrackData, so the same keys
         * are parsed at a different precision in each payload.
         */
        @SerializedName("x") private Float posX;
        @SerializedName("y") private Float posY;
        @SerializedName("speed") private Float speed;

        /**
         * dtime is a Long while dtime_rec is an Integer, so Gson rejects a dtime_rec value beyond
         * the int range, such as 3000000000, with a parse error for the whole event.
         */
        @SerializedName("dtime") private Long time;
        @SerializedName("dtime_rec") private Integer recordTime;

        /**
         * Разные данные устройства
         */
        @SerializedName("dev_id") private Long deviceId;
        /**
         * bitState stays a raw integer; no bit in it is decoded in this class.
         */
        @SerializedName("bitState") private Integer bitState;
        @SerializedName("engine_rpm") private Integer engineRpm;
        @SerializedName("engine_temp") private Integer engineTemp;
        @SerializedName("cabin_temp") private Integer cabinTemp;
        @SerializedName("out_temp") private Integer outTemp;
        /**
         * fuel is an Integer here and in StateData but a double in TrackData, so a fractional
         * value such as 12.5 parses only in TrackData.
         */
        @SerializedName("fuel") private Integer fuel;
        /**
         * Float, as in StateData, so a fractional reading such as 12.5 parses.
         */
        @SerializedName("voltage") private Float voltage;
        @SerializedName("gsm_level") private Integer gsmLevel;
        @SerializedName("eventid1") private Integer eventId1;
        @SerializedName("eventid2") private Integer eventId2;
        @SerializedName("weather") private Integer weather;

        public final Integer getCabinTemp() {
            return this.cabinTemp;
        }

        public final Long getDeviceId() {
            return this.deviceId;
        }

        public final Integer getEngineRpm() {
            return this.engineRpm;
        }

        public final Integer getEngineTemp() {
            return this.engineTemp;
        }

        public final Integer getEventId1() {
            return this.eventId1;
        }

        public final Integer getEventId2() {
            return this.eventId2;
        }

        public final Integer getFuel() {
            return this.fuel;
        }

        public final Integer getGsmLevel() {
            return this.gsmLevel;
        }

        public final Long getRecordId() {
            return this.recordId;
        }

        public final Integer getOutTemp() {
            return this.outTemp;
        }

        public final Float getSpeed() {
            return this.speed;
        }

        public final Long getTime() {
            return this.time;
        }

        public final Float getPosX() {
            return this.posX;
        }

        public final Float getPosY() {
            return this.posY;
        }

    }

    /**
     * Reply to a device command; all fields are boxed, so an absent key reads as null.
     */
    public static final class CommandData extends EventData {

        /**
         * Код команды
         */
        @SerializedName("command") private Integer command;

        /**
         * reply and result are separate keys, both kept as raw integers with no meaning attached
         * here.
         */
        @SerializedName("reply") private Integer reply;

        @SerializedName("result") private Integer result;

        /**
         * ID Устройства
         */
        @SerializedName("dev_id") private Long deviceId;


        public final Integer getCommand() {
            return this.command;
        }

        public final Long getDeviceId() {
            return this.deviceId;
        }

        public final Integer getResult() {
            return this.result;
        }

    }

    /**
     * Track point; every field is a primitive. Gson leaves a primitive at zero both when its key
     * is missing and when the JSON value is null, so zero cannot be told apart from absent.
     */
    public static final class TrackData extends EventData {

        /**
         * track_id is read as a double, so an integer id such as 42 in the JSON is stored as 42.0.
         */
        @SerializedName("track_id") private double trackId;

        /**
         * X координата
         */
        @SerializedName("x") private double posX;

        /**
         * Y координата
         */
        @SerializedName("y") private double posY;

        /**
         * Максимальная скорость на участке трека.
         */
        @SerializedName("max_speed") private double maxSpeed;

        /**
         * Длина трека.
         */
        @SerializedName("length") private double length;

        /**
         * ID устройства
         */
        @SerializedName("dev_id") private long deviceId;

        /**
         * dtime is a primitive long here, unlike the boxed Long in PositionData.
         */
        @SerializedName("dtime") private long time;
        @SerializedName("speed") private double speed;
        @SerializedName("fuel") private double fuel;
        @SerializedName("course") private double course;

        public final double getCourse() {
            return this.course;
        }

        public final double getFuel() {
            return this.fuel;
        }

        public final double getSpeed() {
            return this.speed;
        }

        public final long getTime() {
            return this.time;
        }

        /**
         * The x key is exposed as latitude and the y key as longitude; only the names change, and
         * the stored values are returned as parsed.
         */
        public final double getLatitude() {
            return this.posX;
        }

        public final double getLongitude() {
            return this.posY;
        }

    }

    /**
     * Carries only the device id; as a primitive long it reads as 0 when dev_id is absent or null.
     */
    public static final class DeviceIdData extends EventData {
        @SerializedName("dev_id") private long deviceId;

        public final long getDeviceId() {
            return this.deviceId;
        }

    }

    /**
     * Device state snapshot used by both StateEvent and ExtendedStateEvent; unlike the other
     * payload classes it is not final, so it can be subclassed.
     */
    public static class StateData extends EventData {

        /**
         * ID Устройства
         */
        @SerializedName("dev_id") private Long deviceId;

        /**
         * dtime_rec is a Long here but an Integer in PositionData, so this payload accepts record
         * times beyond the int range.
         */
        @SerializedName("dtime_rec") private Long recordTime;
        /**
         * state is kept as the raw Long that was sent; its value is not decoded here.
         */
        @SerializedName("state") private Long state;

        /**
         * Координаты (Широта и долгота) автомобиля
         */
        @SerializedName("x") private Double posX;
        /**
         * Double keeps more precision than the Float coordinates of PositionData; both getters
         * return null when the key is absent.
         */
        @SerializedName("y") private Double posY;

        /**
         * Угол поворота автомобиля
         */
        @SerializedName("rot") private Double rotation;

        /**
         * Скорость автомобиля
         */
        @SerializedName("speed") private Float speed;

        /**
         * onlineMode, move and evaq stay integers as sent and are not turned into booleans.
         */
        @SerializedName("online_mode") private Integer onlineMode;
        @SerializedName("move") private Integer move;
        @SerializedName("evaq") private Integer evaq;

        /**
         * Количество топлива
         */
        @SerializedName("fuel") private Integer fuel;

        /**
         * Состояние баланса
         */
        @SerializedName("balance1")
        @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
        private DeviceBalance balanceSecondary;
        /**
         * Both balance fields go through EmptyStringAsNullTypeAdapter instead of Gson's default
         * mapping; the key balance1 fills balanceSecondary and the key balance fills balance.
         */
        @SerializedName("balance")
        @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
        private DeviceBalance balance;

        /**
         * На сколько километров осталось с данным количеством топлива
         */
        @SerializedName("CAN_mileage_to_empty") private Integer canMileageToEmpty;

        /**
         * Пробег до следующего обслуживания
         */
        @SerializedName("CAN_mileage_to_maintenance") private Integer canMileageToMaintenance;

        /**
         * Моточасы до выработки моторесурса
         */
        @SerializedName("engine_remains") private Integer engineRemains;

        /**
         * Моточасы до выработки трек-ресурса
         */
        @SerializedName("track_remains") private Integer trackRemains;

        /**
         * Температура на улице
         */
        @SerializedName("out_temp") private Integer outTemp;

        /**
         * Температура двигателя
         */
        @SerializedName("engine_temp") private Integer engineTemp;

        /**
         * The Boolean flags are boxed, so null means the key was absent, which callers must keep
         * apart from false.
         */
        @SerializedName("CAN_need_pads_exchange") private Boolean canNeedPadsExchange;
        /**
         * mileage is a Float from the mileage key, while canMileage is an Integer from
         * mileage_CAN; the two are separate readings.
         */
        @SerializedName("mileage") private Float mileage;

        /**
         * Кабинна температура
         */
        @SerializedName("cabin_temp") private Integer cabinTemp;

        @SerializedName("CAN_low_liquid") private Boolean canLowLiquid;

        @SerializedName("metka") private Integer metka;
        @SerializedName("engine_rpm") private Integer engineRpm;
        @SerializedName("voltage") private Float voltage;
        @SerializedName("gsm_level") private Integer gsmLevel;

        /**
         * relay is a raw integer; nothing here interprets its value.
         */
        @SerializedName("relay") private Integer relay;

        @SerializedName("mileage_CAN") private Integer canMileage;
        /**
         * Gson matches SOH and SOC case-sensitively, so lower-case soh or soc keys in the JSON
         * would leave these fields null.
         */
        @SerializedName("SOH") private Float soh;
        @SerializedName("active_sim") private Integer activeSim;

        @SerializedName("CAN_TMPS_back_right") private Float tmpsBackRight;

        /**
         * phone and phone1 use Gson's default string handling, so an empty string stays empty
         * rather than going through the adapter used for the balance fields.
         */
        @SerializedName("phone") private String phone;
        @SerializedName("phone1") private String secondaryPhone;

        @SerializedName("battery_temperature") private Integer batteryTemperature;
        @SerializedName("charging_connect") private Boolean chargingConnect;
        @SerializedName("charging_fast") private Boolean chargingFast;
        @SerializedName("charging_slow") private Boolean chargingSlow;
        /**
         * bit_state_1 is a Long, wider than the Integer bitState of PositionData.
         */
        @SerializedName("bit_state_1") private Long bitState1;

        /**
         * The JSON key differs from the field name, so a search for the key must use the
         * serialized name.
         */
        @SerializedName("brelok") private Integer keyFob;

        @SerializedName("CAN_mileage_by_battery") private Integer canMileageByBattery;
        @SerializedName("CAN_average_speed") private Integer canAverageSpeed;

        @SerializedName("CAN_TMPS_back_left") private Float tmpsBackLeft;
        @SerializedName("CAN_TMPS_reserve") private Float tmpsReserve;
        @SerializedName("SOC") private Float soc;

        @SerializedName("CAN_consumption") private Integer canConsumption;

        /**
         * The forward TMPS keys are spelled forvard in the JSON, and the serialized names must
         * keep that spelling to match.
         */
        @SerializedName("CAN_TMPS_forvard_left") private Float tmpsForwardLeft;

        @SerializedName("CAN_TMPS_forvard_right") private Float tmpsForwardRight;

        @SerializedName("CAN_driver_glass") private Boolean canDriverGlass;

        @SerializedName("CAN_passenger_glass") private Boolean canPassengerGlass;

        @SerializedName("CAN_consumption_after") private Integer canConsumptionAfter;

        @SerializedName("CAN_back_left_glass") private Boolean canBackLeftGlass;

        @SerializedName("ev_status_ready") private Boolean evStatusReady;

        @SerializedName("CAN_days_to_maintenance") private Integer canDaysToMaintenance;

        @SerializedName("CAN_back_right_glass") private Boolean canBackRightGlass;

        /**
         * tanks also uses EmptyStringAsNullTypeAdapter, so that adapter serves a list type as well
         * as DeviceBalance; a missing key leaves the list null, not empty.
         */
        @SerializedName("tanks")
        @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
        private List<ApiDeviceSample> tanks;

        public final Boolean getCanDriverGlass() {
            return this.canDriverGlass;
        }

        public final Float getTmpsForwardLeft() {
            return this.tmpsForwardLeft;
        }

        public final Boolean getCanPassengerGlass() {
            return this.canPassengerGlass;
        }

        public final Float getTmpsForwardRight() {
            return this.tmpsForwardRight;
        }

        public final Integer getFuel() {
            return this.fuel;
        }

        public final Integer getGsmLevel() {
            return this.gsmLevel;
        }

        public final Boolean getCanLowLiquid() {
            return this.canLowLiquid;
        }

        public final Float getMileage() {
            return this.mileage;
        }

        public final Integer getCanMileageToEmpty() {
            return this.canMileageToEmpty;
        }

        public final Integer getCanMileageToMaintenance() {
            return this.canMileageToMaintenance;
        }

        public final Integer getMove() {
            return this.move;
        }

        public final Boolean getCanNeedPadsExchange() {
            return this.canNeedPadsExchange;
        }

        public final Integer getOnlineMode() {
            return this.onlineMode;
        }

        public final Integer getOutTemp() {
            return this.outTemp;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getSecondaryPhone() {
            return this.secondaryPhone;
        }

        public final Integer getRelay() {
            return this.relay;
        }

        public final Integer getKeyFob() {
            return this.keyFob;
        }

        public final Float getTmpsReserve() {
            return this.tmpsReserve;
        }

        public final Double getRotation() {
            return this.rotation;
        }

        public final Long getRecordTime() {
            return this.recordTime;
        }

        public final Float getSoc() {
            return this.soc;
        }

        public final Float getSoh() {
            return this.soh;
        }

        public final Float getSpeed() {
            return this.speed;
        }

        /**
         * Returns the parsed list itself, not a copy, so changes made by a caller show up in this
         * object.
         */
        public final List<ApiDeviceSample> getTanks() {
            return this.tanks;
        }

        public final Integer getMetka() {
            return this.metka;
        }

        public final Integer getActiveSim() {
            return this.activeSim;
        }

        public final Integer getTrackRemains() {
            return this.trackRemains;
        }

        public final Integer getCanAverageSpeed() {
            return this.canAverageSpeed;
        }

        public final Float getVoltage() {
            return this.voltage;
        }

        public final Boolean getCanBackLeftGlass() {
            return this.canBackLeftGlass;
        }

        /**
         * Null when x was absent; unboxing the result to double without a check would throw
         * NullPointerException.
         */
        public final Double getPosX() {
            return this.posX;
        }

        public final Float getTmpsBackLeft() {
            return this.tmpsBackLeft;
        }

        public final Double getPosY() {
            return this.posY;
        }

        public final Boolean getCanBackRightGlass() {
            return this.canBackRightGlass;
        }

        public final Float getTmpsBackRight() {
            return this.tmpsBackRight;
        }

        /**
         * Returns whatever the adapter produced for the balance key, which may be null.
         */
        public final DeviceBalance getBalance() {
            return this.balance;
        }

        /**
         * Filled from the balance1 key, not from a key named after the field.
         */
        public final DeviceBalance getBalanceSecondary() {
            return this.balanceSecondary;
        }

        public final Integer getBatteryTemperature() {
            return this.batteryTemperature;
        }

        public final Long getBitState1() {
            return this.bitState1;
        }

        public final Integer getCabinTemp() {
            return this.cabinTemp;
        }

        public final Integer getCanMileage() {
            return this.canMileage;
        }

        public final Integer getCanMileageByBattery() {
            return this.canMileageByBattery;
        }

        public final Boolean getChargingConnect() {
            return this.chargingConnect;
        }

        public final Boolean getChargingFast() {
            return this.chargingFast;
        }

        public final Boolean getChargingSlow() {
            return this.chargingSlow;
        }

        public final Integer getCanConsumption() {
            return this.canConsumption;
        }

        public final Integer getCanConsumptionAfter() {
            return this.canConsumptionAfter;
        }

        public final Integer getCanDaysToMaintenance() {
            return this.canDaysToMaintenance;
        }

        public final Long getDeviceId() {
            return this.deviceId;
        }

        /**
         * Returns the raw state value, or null when the state key was absent.
         */
        public final Long getState() {
            return this.state;
        }

        public final Integer getEngineRemains() {
            return this.engineRemains;
        }

        public final Integer getEngineRpm() {
            return this.engineRpm;
        }

        public final Integer getEngineTemp() {
            return this.engineTemp;
        }

        public final Boolean getEvStatusReady() {
            return this.evStatusReady;
        }

        /**
         * Like every getter in this class, returns the parsed value or null, with no defaults
         * applied.
         */
        public final Integer getEvaq() {
            return this.evaq;
        }

    }

}
