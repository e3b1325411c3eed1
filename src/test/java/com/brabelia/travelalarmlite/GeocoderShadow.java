/*
 * Both lookups ignore what is asked and return the head of one static list, so every query in a
 * test sees the same answers in the same order.
 */
package com.brabelia.travelalarmlite;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the phone's geocoding service: both lookups return the addresses that a test set,
 * at most as many as asked for. Robolectric's own shadow does not serve the synchronous lookup by
 * name. Tests call reset() before they start.
 */
@Implements(Geocoder.class)
public class GeocoderShadow {
	/**
	 * Package-private and static so tests in this package add to it directly; it outlives each
	 * test until reset replaces it.
	 */
	static List<Address> addresses = new ArrayList<Address>();

	public static void reset() {
		addresses = new ArrayList<Address>();
	}

	@Implementation
	protected List<Address> getFromLocationName(String locationName, int maxResults) {
		// Returns a copy, so a caller changing the result leaves addresses alone, though the
		// Address objects are shared. Example: with three addresses and maxResults 2 the first two
		// come back; an empty list gives an empty result.
		return new ArrayList<Address>(addresses.subList(0, Math.min(maxResults, addresses.size())));
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
		// The reverse lookup ignores the point and returns the same answers as a lookup by name.
		return getFromLocationName(null, maxResults);
	}
}
