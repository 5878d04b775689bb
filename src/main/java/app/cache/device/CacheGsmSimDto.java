/*
 * Record of one SIM: its number, balance and currency, all kept as strings and Gson-mapped.
 * Balance is text rather than a number, so nothing here parses it, and "10" and "10.00" are
 * different values. balance and currency are not final, but nothing in this class writes them
 * after construction.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CacheGsmSimDto implements Serializable {

	@SerializedName("simNumber")
	private final String simNumber;
	@SerializedName("balance")
	private       String balance;
	@SerializedName("currency")
	private       String currency;

	public CacheGsmSimDto(String simNumber, String balance, String currency) {
		this.simNumber = simNumber;
		this.balance = balance;
		this.currency = currency;
	}

	public final String getBalance() {
		return balance;
	}

	public final String getCurrency() {
		return currency;
	}

	public final String getSimNumber() {
		return simNumber;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheGsmSimDto)) return false;

		CacheGsmSimDto that = (CacheGsmSimDto) other;

		if (!Intrinsics.areEqual(simNumber, that.simNumber)) return false;
		if (!Intrinsics.areEqual(balance, that.balance)) return false;
		if (!Intrinsics.areEqual(currency, that.currency)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// For simNumber "1" with balance and currency null: 49, then 49*31 = 1519, then 1519*31 =
		// 47089.
		int result = simNumber != null ? simNumber.hashCode() : 0;
		result = 31 * result + (balance != null ? balance.hashCode() : 0);
		result = 31 * result + (currency != null ? currency.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheGsmSimDto(simNumber=" + simNumber + ", balance=" + balance + ", currency=" + currency + ')';
	}
}
