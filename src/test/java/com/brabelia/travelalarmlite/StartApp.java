/*
 * Starts the launcher screen in a test and prints its title, then every text found by walking the
 * view tree depth first from main_layout.
 */
package com.brabelia.travelalarmlite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the launcher screen under Robolectric, the phone's stand-in,
 * and prints the texts that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		System.out.println("Screen: " + activity.getTitle());
		print(activity.findViewById(R.id.main_layout));
	}

	private static void print(View view) {
		// TextView is checked before ViewGroup, and a view that is neither prints nothing.
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
