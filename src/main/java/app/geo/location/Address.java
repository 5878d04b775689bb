/*
 * Immutable holder for an address string; the constructor null-checks both of its string arguments
 * before storing anything.
 */
package app.geo.location;

import kotlin.jvm.internal.Intrinsics;

public final class Address {
    public final String address;

    public Address(String address, String city) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        this.address = address;
    }
}
