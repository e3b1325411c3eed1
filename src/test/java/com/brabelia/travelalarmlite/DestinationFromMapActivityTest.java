/*
 * Tests picking a destination by tapping the map, with the reverse lookup served by
 * GeocoderShadow. Setup walks the real path from the launcher through the new-destination screen's
 * map label, so the Intent each screen starts feeds the next one. Each check taps a point, drains
 * the main looper and reads the marker's text, which must be "Go to " plus a name taken from the
 * lookup result.
 */
package com.brabelia.travelalarmlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class DestinationFromMapActivityTest {
	private DestinationFromMapActivity activity;

	@Before
	public void openFromLauncher() {
		// The address lookup runs at once instead of on a background thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// addresses is static and shared by every test, so it is emptied before each one.
		GeocoderShadow.reset();
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.new_destination_button).performClick();
		NewDestinationActivity newDestination = Robolectric.buildActivity(NewDestinationActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		newDestination.findViewById(R.id.label_select_from_map).performClick();
		activity = Robolectric.buildActivity(DestinationFromMapActivity.class,
				shadowOf(newDestination).getNextStartedActivity()).setup().get();
	}

	/** Taps the map at the point and returns the marker's info window. */
	private TextView tap(double latitude, double longitude) {
		activity.onMapClick(new LatLng(latitude, longitude));
		// Idling the main looper delivers the lookup result to the marker before its text is read.
		shadowOf(Looper.getMainLooper()).idle();
		return (TextView) activity.findViewById(R.id.marker_text);
	}

	@Test
	public void infoWindowTapStoresTheTappedPlaceAndNavigates() {
		Address toledo = new Address(Locale.getDefault());
		toledo.setLocality("Toledo");
		GeocoderShadow.addresses.add(toledo);
		TextView infoWindow = tap(39.8628, -4.0273);
		assertEquals("Go to Toledo", infoWindow.getText().toString());

		// Tapping the info window stores the place and starts navigation; the entry is read at
		// index 0 because the store starts empty in each test.
		infoWindow.performClick();
		Destination stored = new DestinationStore(activity).getDestination(0);
		assertEquals("Toledo", stored.getName());
		assertEquals(39.8628, stored.getLatitude(), 1e-4);
		assertEquals(-4.0273, stored.getLongitude(), 1e-4);
		// No radius is asserted here, but 1000 matches twice the 500 m default radius.
		assertEquals(1000, stored.getSecurityLimit());
		Intent navigation = shadowOf(activity).getNextStartedActivity();
		assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
		assertEquals("Toledo", ((Destination) navigation.getSerializableExtra("Destination")).getName());
	}

	@Test
	public void titleFallsBackToFeatureNameThenCountryThenNotFound() {
		Address address = new Address(Locale.getDefault());
		address.setFeatureName("Sierra de Gredos");
		address.setCountryName("Spain");
		GeocoderShadow.addresses.add(address);
		assertEquals("Go to Sierra de Gredos", tap(40.25, -5.25).getText().toString());
		address.setFeatureName(null);
		// The list holds this same Address object, so clearing a field changes the next lookup.
		assertEquals("Go to Spain", tap(40.25, -5.25).getText().toString());
		address.setCountryName(null);
		assertEquals("Go to Destination not found", tap(40.25, -5.25).getText().toString());
		GeocoderShadow.reset();
		// An empty lookup result also gives the not-found text.
		assertEquals("Go to Destination not found", tap(40.25, -5.25).getText().toString());
		// With no active network the lookup result is not used, so even an address with a locality
		// gives not found.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		GeocoderShadow.addresses.add(address);
		address.setLocality("Avila");
		assertEquals("Go to Destination not found", tap(40.25, -5.25).getText().toString());
	}
}
