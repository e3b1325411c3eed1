/*
 * Shows the preference screen and picks its XML from the Intent's "TYPE" extra: "ONLY_RINGTONE"
 * gives the ringtone alone, and any other value or no extra gives the full set.
 */
package com.brabelia.travelalarmlite;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// My destinations asks for the ringtone alone; the other screens for every setting.
		if ("ONLY_RINGTONE".equals(getIntent().getStringExtra("TYPE"))) {
			addPreferencesFromResource(R.xml.preferences_only_ringtone);
		} else {
			addPreferencesFromResource(R.xml.preferences);
		}
	}
}
