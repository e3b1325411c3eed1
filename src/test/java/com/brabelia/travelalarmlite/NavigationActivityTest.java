/*
 * Tests the navigation screen by feeding fake fixes through Robolectric's location manager and
 * pressing dialog buttons. start() prepares a playable ringtone and a raised ring volume, because
 * the checks read alarm.isPlaying(). The number of listeners left on the location manager shows
 * whether navigation is still running.
 */
package com.brabelia.travelalarmlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

	private NavigationActivity start() {
		// The phone has the chosen ringtone, and its ring volume is up.
		Context app = RuntimeEnvironment.getApplication();
		// Saved as the chosen ringtone, replacing the launcher's default.
		String ringtone = "content://settings/system/ringtone";
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_alarm_ringtone", ringtone).commit();
		// Registers the ringtone URI with Robolectric's media player as a 60000 ms clip, so
		// playing it works.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(ringtone)), new ShadowMediaPlayer.MediaInfo(60000, 0));
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		Intent intent = new Intent(app, NavigationActivity.class);
		// Radius 500 m around these coordinates; the fixes below are measured from this point.
		intent.putExtra("Destination", new Destination("Toledo", 39.8628, -4.0273, 500, 60, 1000));
		return Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
	}

	private static Location at(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		return location;
	}

	private static ShadowLocationManager locations(NavigationActivity activity) {
		return shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
	}

	/** Feeds a location about 130 m from the destination and returns the arrival dialog. */
	private static AlertDialog arrive(NavigationActivity activity) {
		// The fix is 0.0012 degrees of latitude north of the destination, well inside the 500 m
		// radius.
		locations(activity).simulateLocation(at(39.8640, -4.0273));
		// The update is delivered on the main looper, which must be drained before the dialog
		// exists.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// alarm is package-private in NavigationActivity, so the test can read it.
		assertTrue(activity.alarm.isPlaying());
		return dialog;
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void alarmRingsOnlyWithinTheRadiusAndFinishEndsNavigation() {
		NavigationActivity activity = start();
		assertEquals("Toledo", ((TextView) activity.findViewById(R.id.text_destination)).getText());
		assertEquals("Alarm radius: 500 m", ((TextView) activity.findViewById(R.id.text_radius)).getText().toString());

		// At this latitude 0.01 degrees of longitude lies outside the radius, so no dialog appears
		// and alarm stays null.
		locations(activity).simulateLocation(at(39.8628, -4.0373)); // about 850 m away
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(activity.alarm);

		// Yes on the arrival dialog stops the ringtone, finishes the screen and removes the only
		// listener.
		press(arrive(activity), AlertDialog.BUTTON_POSITIVE);
		assertFalse(activity.alarm.isPlaying());
		assertTrue(activity.isFinishing());
		assertTrue(locations(activity).getRequestLocationUpdateListeners().isEmpty());
	}

	@Test
	public void stopAlarmKeepsNavigating() {
		NavigationActivity activity = start();
		// No silences the ringtone but keeps the one listener, so navigation goes on.
		press(arrive(activity), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.alarm.isPlaying());
		assertFalse(activity.isFinishing());
		assertEquals(1, locations(activity).getRequestLocationUpdateListeners().size());
	}

	@Test
	public void backAndHomeAskBeforeFinishing() {
		NavigationActivity activity = start();
		// Back shows the finish question, and no keeps the screen open.
		activity.onBackPressed();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		// Up gets the same question; yes finishes and drops the listener.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(locations(activity).getRequestLocationUpdateListeners().isEmpty());
	}
}
