/*
 * Checks that the launcher writes the preference defaults on create and that each of its two
 * buttons starts the expected screen.
 */
package com.brabelia.travelalarmlite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherSetsDefaultsAndOpensBothScreens() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// Stored as strings even for the numbers: radius 500 and speed 60.
		assertEquals("500", prefs.getString("pref_alarm_radius", null));
		assertEquals("60", prefs.getString("pref_speed", null));
		assertEquals("content://settings/system/alarm_alert", prefs.getString("pref_alarm_ringtone", null));

		// getNextStartedActivity takes the Intent off the queue, so the second click is checked
		// against its own start.
		activity.findViewById(R.id.new_destination_button).performClick();
		assertEquals(NewDestinationActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.load_destination_button).performClick();
		assertEquals(LoadDestinationActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
