/*
 * Tests the settings screen: a changed radius reaching the next new destination, the ringtone-only
 * variant, and the about entry, whose author screen opens the store through an icon. Fake apps
 * installed in Robolectric's package manager decide which link that icon opens.
 */
package com.brabelia.travelalarmlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * Opens settings from the new-destination menu, which asks for the full preference set.
	 */
	private static SettingsActivity openFromNewDestination() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.new_destination_button).performClick();
		NewDestinationActivity newDestination = Robolectric.buildActivity(NewDestinationActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		shadowOf(newDestination).clickMenuItem(R.id.settings);
		return Robolectric.buildActivity(SettingsActivity.class,
				shadowOf(newDestination).getNextStartedActivity()).setup().get();
	}

	@Test
	public void changedRadiusIsReadByTheNextDestination() {
		SettingsActivity settings = openFromNewDestination();
		((ListPreference) settings.findPreference("pref_alarm_radius")).setValue("1000");
		NewDestinationActivity next = Robolectric.setupActivity(NewDestinationActivity.class);
		// accept is called directly on a fresh screen; the destination still takes the settings,
		// and radius 1000 gives a security limit of 2000.
		next.accept(next.findViewById(R.id.accept_navigate));
		assertEquals(1000, next.destination.getRadius());
		assertEquals(2000, next.destination.getSecurityLimit());
	}

	@Test
	public void myDestinationsShowsTheRingtoneAlone() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
		intent.putExtra("TYPE", "ONLY_RINGTONE");
		PreferenceScreen screen = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get()
				.getPreferenceScreen();
		// The screen holds a single preference, the ringtone.
		assertEquals(1, screen.getPreferenceCount());
		assertEquals("pref_alarm_ringtone", screen.getPreference(0).getKey());
		assertNull(screen.findPreference("pref_alarm_radius"));
	}

	/** Installs an app that views the scheme's links. */
	private static void install(String scheme) throws Exception {
		// Package and class names come from the scheme, so each fake app is distinct.
		ComponentName app = new ComponentName(scheme + ".app", scheme + ".app.Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(app);
		packages.addIntentFilterForActivity(app, filter);
	}

	@Test
	public void aboutOpensTheAuthorWhoseIconOpensTheStoreElseTheWeb() throws Exception {
		SettingsActivity settings = openFromNewDestination();
		ListView list = settings.getListView();
		shadowOf(Looper.getMainLooper()).idle();
		// The author preference's row is found by identity in the list and then clicked.
		for (int i = 0; i < list.getCount(); i++) {
			if (list.getItemAtPosition(i) == settings.findPreference("pref_author")) {
				shadowOf(list).performItemClick(i);
			}
		}
		Intent about = shadowOf(settings).getNextStartedActivity();
		assertEquals(AuthorActivity.class.getName(), about.getComponent().getClassName());
		AuthorActivity author = Robolectric.buildActivity(AuthorActivity.class, about).setup().get();

		// checkActivities(true) makes startActivity fail when no installed activity matches, so
		// the installed apps decide which link works.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		install("https");
		author.findViewById(R.id.ic_gplay).performClick();
		assertEquals("https", shadowOf(author).getNextStartedActivity().getData().getScheme());
		// With both schemes installed the market link is chosen, so it is tried first and the web
		// link is the fallback.
		install("market");
		author.findViewById(R.id.ic_gplay).performClick();
		assertEquals("market", shadowOf(author).getNextStartedActivity().getData().getScheme());
	}
}
