/*
 * Describes a geozone with its id, name, description, point list, radius and shape type, all
 * filled by Gson from the keys given in SerializedName. The points stay as one unparsed string.
 * equals and hashCode cover all six fields in the same order, with null counting as 0 in the hash.
 */
package api.geozone;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** data class geozone dto */
public final class GeoZone {
  //geozone id
  @SerializedName("id") private long id;
  //geozone name
  @SerializedName("name") private String name;
  //geozone description string
  @SerializedName("descr")private String description;
  //geozone points string
  @SerializedName("points") private String points;
  //geozone radius
  @SerializedName("radius") private Float radius;
  //geozone type
  @SerializedName("type") private ZoneType type;

  public final String getDescription() {
    return description;
  }

  public final long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final String getPoints() {
    return points;
  }

  public final Float getRadius() {
    return radius;
  }

  public final ZoneType getType() {
    return type;
  }

  @Override public boolean equals(Object other$) {
    if (this == other$) return true;
    if (!(other$ instanceof GeoZone)) return false;

    GeoZone other = (GeoZone) other$;

    // The id is a primitive long, so it is compared with == instead of through Intrinsics.
    if (!(this.id == other.id)) return false;
    if (!Intrinsics.areEqual(this.name, other.name)) return false;
    if (!Intrinsics.areEqual(this.description, other.description)) return false;
    if (!Intrinsics.areEqual(this.points, other.points)) return false;
    // The radius is compared with Float.equals, which treats 0.0 and -0.0 as different and two NaN
    // values as the same.
    if (!Intrinsics.areEqual(this.radius, other.radius)) return false;
    // Enum constants are single instances, so comparing references is enough, and it also handles
    // null.
    if (this.type != other.type) return false;

    return true;
  }

  @Override public int hashCode() {

    int result = 0;

    // Long.hashCode XORs the high and low 32 bits, so an id of 5 contributes 5.
    result = 31 * result + Long.hashCode(this.id);
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
    result = 31 * result + (this.points == null ? 0 : this.points.hashCode());
    result = 31 * result + (this.radius == null ? 0 : this.radius.hashCode());
    result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
    return result;
  }

  @Override public String toString() {
    return new StringBuilder("ApiGeoZone(id=")
        .append(id).append(", name=")
        .append(name).append(", description=")
        .append(description).append(", points=")
        .append(points).append(", radius=")
        .append(radius).append(", type=")
        .append(type).append(')').toString();
  }
}
