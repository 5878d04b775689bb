package app.geo.location;

import x.q.b.j;

/**
 * Holds a single address string.
 */
public final class Address {
    public final String address;

    public Address(String address, String city) {
        j.e(address, "address");
        j.e(city, "city");
        this.address = address;
    }
}
