/*
 * Holds one sample that Gson maps from JSON keys such as val and ras; every field is boxed, so any
 * key missing from the JSON leaves its getter returning null. It overrides no equals or hashCode,
 * so samples compare by identity.
 */
package api.alarm;

import com.google.gson.annotations.SerializedName;

public final class ApiDeviceSample {

    @SerializedName("id")
    private Long sampleId ;

    @SerializedName("val")
    private Float value ;

    @SerializedName("ras")
    private Float ras ;

    @SerializedName("ras_t")
    private Integer rasT ;

    @SerializedName("ras_z")
    private Float rasZ ;

    @SerializedName("ras_a")
    private Float rasA ;

    @SerializedName("m")
    private Float measure ;

    public ApiDeviceSample() { }

    public final Integer getRasT() {
        return rasT ;
    }

    public final Float getRas() {
        return ras ;
    }

    public final Long getSampleId() {
        return sampleId ;
    }

    public final Float getValue() {
        return value ;
    }
}
