/*
 * Shows the launcher screen with two styled buttons, one opening the new-destination screen and
 * one opening the saved list. It writes the preference defaults before anything else, so any
 * screen started from here finds radius, speed and ringtone values.
 */
package com.brabelia.travelalarmlite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The other screens parse pref_alarm_radius and pref_speed, so they need their defaults.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

		// The font is read from the app's assets on every create and shared by both labels.
		Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/font.ttf");
		// Both ids must exist in activity_main, or findViewById returns null and the loop throws.
		for (int id : new int[] { R.id.new_destination_button_text, R.id.load_destination_button_text }) {
			TextView label = (TextView) findViewById(id);
			label.setTextColor(Color.rgb(7, 192, 253));
			label.setShadowLayer(2.1f, 1.1f, 1.1f, 0x7f000000);
			label.setTypeface(tf);
		}

		findViewById(R.id.new_destination_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each button only starts the next screen; the launcher stays below it on the back
				// stack.
				startActivity(new Intent(MainActivity.this, NewDestinationActivity.class));
			}
		});
		findViewById(R.id.load_destination_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, LoadDestinationActivity.class));
			}
		});
	}
}
