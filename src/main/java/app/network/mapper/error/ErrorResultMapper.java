/*
 * Turns a geolocation Result into an Address Result: a success keeps the address and city strings,
 * while every failure is replaced by a NetworkFailure carrying the throwable given to the
 * constructor, so the original failure's details are dropped.
 */
package app.network.mapper.error;

import app.base.mapping.Mapper;
import app.geo.location.Address;
import app.usecase.base.Result;

import api.geolocation.GeoLocation;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResultMapper extends Mapper<Result<Address>, Result<GeoLocation>> {
    public Throwable throwable;

    public ErrorResultMapper(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public Result<Address> map(Result<GeoLocation> o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        if (o2 instanceof Result.Success) {
            Result.Success<GeoLocation> success = (Result.Success) o2;
            String address = success.value.getAddress();
            // A null address or city becomes an empty string so Address always gets non-null text.
            if (address == null) {
                address = "";
            }
            String city = success.value.getCity();
            if (city == null) {
                city = "";
            }
            return new Result.Success<>(new Address(address, city));
        } else if (o2 instanceof Result.Failure) {
            return new Result.Failure.NetworkFailure(throwable, "");
        } else {
            // Reached only for a Result that is neither Success nor Failure.
            throw new NoWhenBranchMatchedException();
        }
    }
}
