/*
 * Runs one navigation. It shows the destination from the Intent and listens for location updates;
 * on the first fix inside the alarm radius it plays the chosen ringtone and asks whether to stop.
 * The alarm field is the shared state: null means not yet arrived, and once it is set no later fix
 * rings again. Every way out, whether the arrival dialog's yes or the confirmed back and up, goes
 * through stopNavigation, which drops the listener and stops the ringtone before finishing.
 */
package com.brabelia.travelalarmlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class NavigationActivity extends Activity implements LocationListener {

	private LocationManager locationManager;
	private Destination destination;
	/**
	 * The alarm being played; it stays set once the arrival was notified, so it rings only once.
	 */
	Ringtone alarm;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_navigation);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// The launching Intent must carry a Destination under "Destination"; without it the next
		// lines throw on null.
		destination = (Destination) getIntent().getSerializableExtra("Destination");
		TextView textDestination = (TextView) findViewById(R.id.text_destination);
		TextView textRadius = (TextView) findViewById(R.id.text_radius);
		textDestination.setText(destination.getName());
		// The radius goes between two strings; the tests expect "Alarm radius: 500 m" for 500.
		textRadius.setText(getString(R.string.text_alarm_radius) + " " + destination.getRadius()
				+ " " + getString(R.string.text_alarm_radius2));
		Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "fonts/font.ttf");
		for (TextView text : new TextView[] { textDestination, textRadius }) {
			text.setTextColor(Color.rgb(7, 192, 253));
			text.setShadowLayer(2.1f, 1.1f, 1.1f, 0x7f000000);
			text.setTypeface(tf);
		}
		adMob();

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// With false the best provider is picked even if it is disabled, and the empty Criteria
		// sets no accuracy or power limit.
		String provider = locationManager.getBestProvider(new Criteria(), false);
		// Zero minimum time and distance ask for every update; the listener stays registered until
		// stopNavigation removes it.
		locationManager.requestLocationUpdates(provider, 0, 0, this);
	}

	/**
	 * Initializes the ad view and adds it into the layout.
	 */
	private void adMob() {
		// The smart banner takes the screen width and is appended at the end of the main layout.
		adView = new AdView(this, AdSize.SMART_BANNER, "ca-app-pub-0000000000000000/0000000000");
		LinearLayout layout = (LinearLayout) findViewById(R.id.main_layout_navigation);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
	}

	/**
	 * Sounds the alarm when the location is within the alarm radius of the destination.
	 */
	@Override
	public void onLocationChanged(Location location) {
		// distanceBetween writes the distance in metres into the first slot of this array.
		float[] distance = new float[1];
		Location.distanceBetween(location.getLatitude(), location.getLongitude(),
				destination.getLatitude(), destination.getLongitude(), distance);
		// Example with the test destination 39.8628, -4.0273 and radius 500: a fix at 39.8628,
		// -4.0373 is about 850 m off and is ignored, while one at 39.8640, -4.0273 is about 130 m
		// off and rings. The null check keeps later fixes inside the radius from ringing again.
		if (alarm == null && distance[0] <= destination.getRadius()) {
			notifyArrival();
		}
	}

	/**
	 * Plays the ringtone that the settings name and asks whether to end the navigation.
	 */
	private void notifyArrival() {
		// The saved ringtone URI is used; the string resource applies only when nothing was saved.
		String ringtone = PreferenceManager.getDefaultSharedPreferences(this).getString(
				"pref_alarm_ringtone", getString(R.string.pref_alarm_ringtone_default));
		alarm = RingtoneManager.getRingtone(this, Uri.parse(ringtone));
		alarm.play();
		// Not cancelable, so the user must answer with one of the two buttons.
		new AlertDialog.Builder(this)
		.setTitle(getString(R.string.dialog_notify_arrival_title))
		.setMessage(getString(R.string.dialog_notify_arrival_msg))
		.setCancelable(false)
		.setPositiveButton(getString(R.string.dialog_notify_arrival_positive_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				stopNavigation();
			}
		})
		.setNegativeButton(getString(R.string.dialog_notify_arrival_negative_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// This only silences the ringtone. alarm stays set, so arrival is not announced
				// again and updates keep coming, as the tests check.
				alarm.stop();
			}
		})
		.show();
	}

	/**
	 * Asks whether to end the navigation; yes ends it, no stays on this screen.
	 */
	private void finishNavigation() {
		// Cancelable, unlike the arrival dialog; the no button has no listener, so it only closes
		// the dialog.
		new AlertDialog.Builder(this)
		.setTitle(getString(R.string.dialog_finish_navigation_title))
		.setMessage(getString(R.string.dialog_finish_navigation_msg))
		.setPositiveButton(getString(R.string.dialog_finish_navigation_positive_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				stopNavigation();
			}
		})
		.setNegativeButton(getString(R.string.dialog_finish_navigation_negative_button), null)
		.show();
	}

	private void stopNavigation() {
		// The listener is removed first, so no further fix reaches onLocationChanged.
		locationManager.removeUpdates(this);
		// alarm is still null when navigation is left before arrival.
		if (alarm != null) {
			alarm.stop();
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back never leaves directly; only the yes button of the question finishes.
		finishNavigation();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow enabled in onCreate arrives as android.R.id.home and gets the same question
		// as back.
		if (item.getItemId() == android.R.id.home) {
			finishNavigation();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
