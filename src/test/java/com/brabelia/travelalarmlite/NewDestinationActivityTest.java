package com.brabelia.travelalarmlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
public class NewDestinationActivityTest {
	private NewDestinationActivity activity;

	@Before
	public void openFromLauncher() {
		// The static address list is shared across tests, so it is emptied first.
		GeocoderShadow.reset();
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.new_destination_button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		activity = Robolectric.buildActivity(NewDestinationActivity.class, intent).setup().get();
	}

	/**
	 * Builds a lookup result with one address line per string, at the given point.
	 */
	static Address address(double latitude, double longitude, String... lines) {
		Address address = new Address(Locale.getDefault());
		for (int i = 0; i < lines.length; i++) {
			address.setAddressLine(i, lines[i]);
		}
		address.setLatitude(latitude);
		address.setLongitude(longitude);
		return address;
	}

	private void typeAndAccept(String text) {
		((EditText) activity.findViewById(R.id.autocomplete_destination)).setText(text);
		activity.findViewById(R.id.accept_navigate).performClick();
		// Drains the main looper so the lookup's dialog or toast is ready to check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pickedMatchIsStoredWithTheSettingsAndNavigated() {
		GeocoderShadow.addresses.add(address(40.4168, -3.7038, "Gran Via 1", "Madrid"));
		GeocoderShadow.addresses.add(address(42.2406, -8.7207, "Vigo"));
		typeAndAccept("Gran Via 1");

		ListView matches = ShadowAlertDialog.getLatestAlertDialog().getListView();
		assertEquals(2, matches.getCount());
		// Each match shows its address lines, each followed by a newline, so two lines give "Gran
		// Via 1\nMadrid\n".
		assertEquals("Gran Via 1\nMadrid\n", matches.getItemAtPosition(0));
		assertEquals("Vigo\n", matches.getItemAtPosition(1));
		shadowOf(matches).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();

		Destination stored = new DestinationStore(activity).getDestination(0);
		// The stored name joins the lines with newlines but has no trailing one.
		assertEquals("Gran Via 1\nMadrid", stored.getName());
		assertEquals(40.4168, stored.getLatitude(), 1e-4);
		assertEquals(-3.7038, stored.getLongitude(), 1e-4);
		// The defaults give radius 500 and speed 60, with the security limit at twice the radius.
		assertEquals(500, stored.getRadius());
		assertEquals(60, stored.getSpeed());
		assertEquals(1000, stored.getSecurityLimit());
		Intent navigation = shadowOf(activity).getNextStartedActivity();
		assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
		assertEquals("Gran Via 1\nMadrid", ((Destination) navigation.getSerializableExtra("Destination")).getName());
		assertEquals("Navigation starts", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyFieldAndNoMatchAreToasted() {
		typeAndAccept("");
		assertEquals("Please enter a destination", ShadowToast.getTextOfLatestToast());
		typeAndAccept("Nowhere");
		assertEquals("No result found", ShadowToast.getTextOfLatestToast());
		// With no active network the toast changes, and no matches dialog is ever shown.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		typeAndAccept("Nowhere");
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void pickThatNoLongerResolvesIsToastedAndNotNavigated() {
		GeocoderShadow.addresses.add(address(42.2406, -8.7207, "Vigo"));
		typeAndAccept("Vigo");
		// Emptying the list after the dialog is shown makes the pick's lookup find nothing.
		GeocoderShadow.reset();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(0);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("No result found", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new DestinationStore(activity).size());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

}
