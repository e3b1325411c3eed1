/*
 * Persists destinations in a private SharedPreferences file as numbered slots 0 to TOTAL-1, each
 * slot spread over six keys built from the slot index and a field name. Appending writes the next
 * free slot and raises the count, and lookups read a slot back into a Destination. Deletion
 * removes a slot and shifts the later slots down one place, so the counted slots stay numbered
 * from 0. Callers pass slot indices as ids, and these match positions in the list from
 * getDestinationStringList because that list is built in index order.
 */
package com.brabelia.travelalarmlite;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class DestinationStore {
	private final SharedPreferences mPrefs;
	private static final String SHARED_PREFERENCES = "SharedPreferences";
	public static final String KEY_PREFIX = "com.brabelia.travelalarm.KEY";
	public static final String KEY_NAME = "NAME";
	public static final String KEY_LATITUDE = "LATITUDE";
	public static final String KEY_LONGITUDE = "LONGITUDE";
	public static final String KEY_RADIUS = "RADIUS";
	public static final String KEY_SPEED = "SPEED";
	public static final String KEY_SECURITY_LIMIT = "LIMIT";
	public static final String KEY_TOTAL = "TOTAL";
	/**
	 * These are passed to the getters as defaults, so a missing key reads back as one of these
	 * sentinels rather than as a real value.
	 */
	public static final float INVALID_FLOAT_VALUE = -999f;
	public static final long INVALID_LONG_VALUE = -999;
	public static final int INVALID_INT_VALUE = -999;
	public static final String INVALID_STRING_VALUE = "N/A";

	/**
	 * MODE_PRIVATE keeps the file to this app, and every store built from the same context reads
	 * and writes the same file.
	 */
	public DestinationStore(Context context) {
		mPrefs = context.getSharedPreferences(SHARED_PREFERENCES,
				Context.MODE_PRIVATE);
	}

	/**
	 * Gets a destination from shared preferences by ID, if ID is cached returns
	 * it otherwise returns null
	 * 
	 * @param id
	 *            Destination ID
	 * @return Cached Destination
	 */
	public Destination getDestination(int id) {
		String name = mPrefs.getString(getDestinationFieldKey(id, KEY_NAME),
				INVALID_STRING_VALUE);
		// Coordinates are stored as floats, so the double read here carries only float precision.
		double latitude = mPrefs.getFloat(
				getDestinationFieldKey(id, KEY_LATITUDE), INVALID_FLOAT_VALUE);
		double longitude = mPrefs.getFloat(
				getDestinationFieldKey(id, KEY_LONGITUDE), INVALID_FLOAT_VALUE);
		int radius = mPrefs.getInt(getDestinationFieldKey(id, KEY_RADIUS),
				INVALID_INT_VALUE);
		int speed = mPrefs.getInt(getDestinationFieldKey(id, KEY_SPEED),
				INVALID_INT_VALUE);
		int security_limit = mPrefs.getInt(
				getDestinationFieldKey(id, KEY_SECURITY_LIMIT),
				INVALID_INT_VALUE);

		// A field still at its sentinel marks the slot as incomplete or absent, and null is
		// returned instead of a partial Destination.
		if (name != INVALID_STRING_VALUE
				&& latitude != INVALID_FLOAT_VALUE
				&& longitude != INVALID_FLOAT_VALUE
				&& radius != INVALID_INT_VALUE && speed != INVALID_INT_VALUE
				&& security_limit != INVALID_INT_VALUE) {
			return new Destination(name, latitude, longitude, radius, speed,
					security_limit);
		}

		return null;
	}
	
	/**
	 * Returns a list of destinations, containing of the names of the destinations
	 */
	public List<String> getDestinationStringList() {
		List<String> destinationList=new ArrayList<String>();
		int total = mPrefs.getInt(KEY_TOTAL, 0);
		for (int i = 0; i < total; i++) {
			// Each slot is read through getDestination, so every slot below TOTAL has to hold all
			// six fields.
			destinationList.add(getDestination(i).getName());
		}
		return destinationList;
	}

	/**
	 * Returns the size of Destination store (includes saved Destinations)
	 */
	public int size() {
		return mPrefs.getInt(KEY_TOTAL, 0);
	}

	/**
	 * Saves a destination into shared preference storage, unless a destination
	 * with the same name is already stored.
	 * 
	 * @param destination
	 *            Destination object
	 */
	public void setDestination(Destination destination) {
		// Duplicates are judged by name only, so a second destination with an existing name leaves
		// the store unchanged.
		if (!exists(destination)) {
			SharedPreferences.Editor editor = mPrefs.edit();
			int total = mPrefs.getInt(KEY_TOTAL, 0);

			// The new entry goes into slot total. For example, with two stored it writes the keys
			// for index 2 and sets TOTAL to 3, all in one commit.
			editor.putString(getDestinationFieldKey(total, KEY_NAME),
					destination.getName());
			editor.putFloat(getDestinationFieldKey(total, KEY_LATITUDE),
					(float) destination.getLatitude());
			editor.putFloat(getDestinationFieldKey(total, KEY_LONGITUDE),
					(float) destination.getLongitude());
			editor.putInt(getDestinationFieldKey(total, KEY_RADIUS),
					destination.getRadius());
			editor.putInt(getDestinationFieldKey(total, KEY_SPEED),
					destination.getSpeed());
			editor.putInt(getDestinationFieldKey(total, KEY_SECURITY_LIMIT),
					destination.getSecurityLimit());

			editor.putInt(KEY_TOTAL, total + 1);

			editor.commit();
		}
	}

	/**
	 * Check if a Destination already exists in the store
	 * 
	 * @param destination
	 *            Destination object
	 */
	public boolean exists(Destination destination) {
		boolean res = false;
		int total = mPrefs.getInt(KEY_TOTAL, 0);
		for (int i = 0; i < total; i++) {
			String name = mPrefs.getString(getDestinationFieldKey(i, KEY_NAME),
					INVALID_STRING_VALUE);
			// Names are compared with equals, so the match is case sensitive.
			if (destination.getName().equals(name)) {
				res = true;
				break;
			}
		}
		return res;
	}

	/**
	 * Clears saved destination given the id
	 */
	public void clearDestination(int id) {
		SharedPreferences.Editor editor = mPrefs.edit();

		int total = mPrefs.getInt(KEY_TOTAL, 0);
		// With TOTAL at 0 nothing is removed, and for any id of 0 or more the shift loop below is
		// skipped.
		if (total > 0) {
			editor.remove(getDestinationFieldKey(id, KEY_NAME));
			editor.remove(getDestinationFieldKey(id, KEY_LATITUDE));
			editor.remove(getDestinationFieldKey(id, KEY_LONGITUDE));
			editor.remove(getDestinationFieldKey(id, KEY_RADIUS));
			editor.remove(getDestinationFieldKey(id, KEY_SPEED));
			editor.remove(getDestinationFieldKey(id, KEY_SECURITY_LIMIT));
			editor.putInt(KEY_TOTAL, total - 1);
			editor.commit();
		}
		// Each later slot is copied one index down. For example, TOTAL 3 and id 0 copy slot 1 to 0
		// and slot 2 to 1, and with TOTAL now 2 the old slot 2 keys lie outside the counted range.
		for (int i = id + 1; i < total; ++i) {

			editor.putString(
					getDestinationFieldKey(i - 1, KEY_NAME),
					mPrefs.getString(getDestinationFieldKey(i, KEY_NAME),
							INVALID_STRING_VALUE));
			editor.putFloat(getDestinationFieldKey(i - 1, KEY_LATITUDE),
					mPrefs.getFloat(getDestinationFieldKey(i, KEY_LATITUDE),
							INVALID_FLOAT_VALUE));
			editor.putFloat(getDestinationFieldKey(i - 1, KEY_LONGITUDE),
					mPrefs.getFloat(getDestinationFieldKey(i, KEY_LONGITUDE),
							INVALID_FLOAT_VALUE));
			editor.putInt(getDestinationFieldKey(i - 1, KEY_RADIUS),
					mPrefs.getInt(getDestinationFieldKey(i, KEY_RADIUS),
							INVALID_INT_VALUE));
			editor.putInt(getDestinationFieldKey(i - 1, KEY_SPEED),
					mPrefs.getInt(getDestinationFieldKey(i, KEY_SPEED),
							INVALID_INT_VALUE));
			editor.putInt(getDestinationFieldKey(i - 1, KEY_SECURITY_LIMIT),
					mPrefs.getInt(getDestinationFieldKey(i, KEY_SECURITY_LIMIT),
							INVALID_INT_VALUE));
		}
		// Writes all the shifted slots in one batch.
		editor.commit();
	}

	/**
	 * Returns the appropriate key.
	 */
	private String getDestinationFieldKey(int id, String fieldName) {
		// For example, id 3 and NAME give "com.brabelia.travelalarm.KEY_3_NAME".
		return KEY_PREFIX + "_" + Integer.toString(id) + "_" + fieldName;
	}
}
