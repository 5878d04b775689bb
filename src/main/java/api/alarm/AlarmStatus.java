/*
 * Holds a device status snapshot that Gson fills from nineteen JSON keys, covering position,
 * temperatures, engine readings, counters, a list of SIM entries and a list of tank samples. Every
 * field is a boxed type or a list, so any key missing from the JSON stays null instead of taking a
 * zero default. Only online and sims have getters. equals, hashCode and toString cover all
 * nineteen fields in declaration order, and two snapshots are equal only if every pair matches
 * under null-safe comparison.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AlarmStatus {
    /**
     * The field is a Long, so it holds up to 64 bits from "bit_state_1", and nothing here unpacks
     * them.
     */
    @SerializedName("bit_state_1")
    private Long bitState1;
    @SerializedName("online")
    private Integer online;
    /**
     * The keys "x" and "y" map to posX and posY, and toString prints them back as x and y.
     */
    @SerializedName("x")
    private Double posX;
    @SerializedName("y")
    private Double posY;
    @SerializedName("rot")
    private Integer rotation;
    @SerializedName("voltage")
    private Float voltage;
    @SerializedName("fuel")
    private Integer fuel;
    @SerializedName("gsm_level")
    private Integer gsmLevel;
    @SerializedName("out_temp")
    private Integer outTemp;
    @SerializedName("cabin_temp")
    private Integer cabinTemp;
    @SerializedName("engine_temp")
    private Integer engineTemp;
    @SerializedName("engine_rpm")
    private Integer engineRpm;
    @SerializedName("dtime")
    private Long dtime;
    @SerializedName("state")
    private Long state;
    @SerializedName("engine_remains")
    private Integer engineRemains;
    /**
     * Each entry is an AlarmSimStatus, so list equality compares the entries pairwise, in order,
     * with AlarmSimStatus.equals.
     */
    @SerializedName("sims")
    private List<AlarmSimStatus> sims;
    /**
     * The tanks list holds ApiDeviceSample entries, so its equality depends on the equals of that
     * type.
     */
    @SerializedName("tanks")
    private List<ApiDeviceSample> tanks;
    @SerializedName("move")
    private Integer move;
    @SerializedName("evaq")
    private Integer evaq;

    public final Integer getOnline() {
        return online;
    }
    public final List<AlarmSimStatus> getSims() {
        return sims;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof AlarmStatus)) { return false; }

        AlarmStatus other = (AlarmStatus)o;

        if (!Intrinsics.areEqual(this.bitState1, other.bitState1)) { return false; }
        if (!Intrinsics.areEqual(this.online, other.online)) { return false; }
        // For a boxed Double, Intrinsics.areEqual falls through to Double.equals, so two NaN
        // values compare equal while 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(this.posX, other.posX)) { return false; }
        if (!Intrinsics.areEqual(this.posY, other.posY)) { return false; }
        if (!Intrinsics.areEqual(this.rotation, other.rotation)) { return false; }
        // The same rule applies to the Float voltage through Float.equals.
        if (!Intrinsics.areEqual(this.voltage, other.voltage)) { return false; }
        if (!Intrinsics.areEqual(this.fuel, other.fuel)) { return false; }
        if (!Intrinsics.areEqual(this.gsmLevel, other.gsmLevel)) { return false; }
        if (!Intrinsics.areEqual(this.outTemp, other.outTemp)) { return false; }
        if (!Intrinsics.areEqual(this.cabinTemp, other.cabinTemp)) { return false; }
        if (!Intrinsics.areEqual(this.engineTemp, other.engineTemp)) { return false; }
        if (!Intrinsics.areEqual(this.engineRpm, other.engineRpm)) { return false; }
        if (!Intrinsics.areEqual(this.dtime, other.dtime)) { return false; }
        if (!Intrinsics.areEqual(this.state, other.state)) { return false; }
        if (!Intrinsics.areEqual(this.engineRemains, other.engineRemains)) { return false; }
        // List.equals requires the same size and equal elements in the same order, so a reordered
        // sims list makes two snapshots unequal, while two null lists are equal.
        if (!Intrinsics.areEqual(this.sims, other.sims)) { return false; }
        if (!Intrinsics.areEqual(this.tanks, other.tanks)) { return false; }
        if (!Intrinsics.areEqual(this.move, other.move)) { return false; }
        if (!Intrinsics.areEqual(this.evaq, other.evaq)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // The lines alternate between multiplying by 31 around one field and adding the next
        // field, which gives the usual result * 31 + field chain over all nineteen fields.
        // Example: bitState1 1 and online 1 give 1, then (31 + 1) * 31 = 992, and then posX is
        // added.
        int result = (this.bitState1 == null) ? 0 : this.bitState1.hashCode();
        result = ((result * 31) + ((this.online == null) ? 0 : this.online.hashCode())) * 31;
        result += ((this.posX == null) ? 0 : this.posX.hashCode());
        result = ((result * 31) + ((this.posY == null) ? 0 : this.posY.hashCode())) * 31;
        result += ((this.rotation == null) ? 0 : this.rotation.hashCode());
        result = ((result * 31) + ((this.voltage == null) ? 0 : this.voltage.hashCode())) * 31;
        result += ((this.fuel == null) ? 0 : this.fuel.hashCode());
        result = ((result * 31) + ((this.gsmLevel == null) ? 0 : this.gsmLevel.hashCode())) * 31;
        result += ((this.outTemp == null) ? 0 : this.outTemp.hashCode());
        result = ((result * 31) + ((this.cabinTemp == null) ? 0 : this.cabinTemp.hashCode())) * 31;
        result += ((this.engineTemp == null) ? 0 : this.engineTemp.hashCode());
        result = ((result * 31) + ((this.engineRpm == null) ? 0 : this.engineRpm.hashCode())) * 31;
        result += ((this.dtime == null) ? 0 : this.dtime.hashCode());
        result = ((result * 31) + ((this.state == null) ? 0 : this.state.hashCode())) * 31;
        result += ((this.engineRemains == null) ? 0 : this.engineRemains.hashCode());
        // A list's hashCode depends on element order, which matches the order-sensitive equals.
        result = ((result * 31) + ((this.sims == null) ? 0 : this.sims.hashCode())) * 31;
        result += ((this.tanks == null) ? 0 : this.tanks.hashCode());
        result = ((result * 31) + ((this.move == null) ? 0 : this.move.hashCode())) * 31;
        return result + ((this.evaq == null) ? 0 : this.evaq.hashCode());
    }

    @Override
    public String toString() {
        // Most labels follow the Java names, except posX, posY and rotation, which print as x, y
        // and rot.
        return new StringBuilder("ApiAlarmStatus(bitState1=").append(this.bitState1)
                .append(", online=").append(this.online).append(", x=").append(this.posX)
                .append(", y=").append(this.posY).append(", rot=").append(this.rotation)
                .append(", voltage=").append(this.voltage).append(", fuel=").append(this.fuel)
                .append(", gsmLevel=").append(this.gsmLevel).append(", outTemp=")
                .append(this.outTemp).append(", cabinTemp=").append(this.cabinTemp)
                .append(", engineTemp=").append(this.engineTemp).append(", engineRpm=")
                .append(this.engineRpm).append(", dtime=").append(this.dtime)
                .append(", state=").append(this.state).append(", engineRemains=")
                .append(this.engineRemains).append(", sims=").append(this.sims)
                .append(", tanks=").append(this.tanks).append(", move=")
                .append(this.move).append(", evaq=").append(this.evaq).append(')').toString();
    }
}
