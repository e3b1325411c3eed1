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
		String ringtone = "content://settings/system/ringtone";
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_alarm_ringtone", ringtone).commit();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(ringtone)), new ShadowMediaPlayer.MediaInfo(60000, 0));
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		Intent intent = new Intent(app, NavigationActivity.class);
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

	@Test
	public void alarmRingsOnlyWithinTheRadius() {
		NavigationActivity activity = start();
		assertEquals("Toledo", ((TextView) activity.findViewById(R.id.text_destination)).getText());
		assertEquals("Alarm radius: 500 m", ((TextView) activity.findViewById(R.id.text_radius)).getText().toString());

		ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
		locations.simulateLocation(at(39.8628, -4.0373)); // about 850 m away
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(activity.alarm);

		locations.simulateLocation(at(39.8640, -4.0273)); // about 130 m away
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(activity.alarm.isPlaying());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.alarm.isPlaying());
		assertTrue(activity.isFinishing());
		assertTrue(locations.getRequestLocationUpdateListeners().isEmpty());
	}

	@Test
	public void backAsksBeforeFinishing() {
		NavigationActivity activity = start();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
