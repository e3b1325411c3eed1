/*
 * Tests the saved-destinations screen: list order, opening an item into navigation, deleting after
 * a confirm, the empty view and the ringtone-only settings menu. It also checks that
 * DestinationStore keeps a name only once. Entries are written to the store before the screen
 * opens, so the screen shows them when it is set up.
 */
package com.brabelia.travelalarmlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoadDestinationActivityTest {

	/**
	 * Every field but the name is the same, so only the names tell entries apart.
	 */
	private static Destination destination(String name) {
		return new Destination(name, 40.0, -3.0, 500, 60, 1000);
	}

	/**
	 * Reaches the screen as a user would: it clicks the launcher's load button and builds the
	 * Intent that click started.
	 */
	private static LoadDestinationActivity openFromLauncher() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.load_destination_button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(LoadDestinationActivity.class, intent).setup().get();
	}

	private static void answerDelete(ListView list, int position, int button) {
		// Calls the long-click listener directly with a null view, passing the position as the row
		// id too.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Drains the main looper so the list has changed before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Object[] items(ListView list) {
		Object[] items = new Object[list.getCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = list.getItemAtPosition(i);
		}
		return items;
	}

	@Test
	public void savedDestinationsOpenAndDelete() {
		DestinationStore store = new DestinationStore(RuntimeEnvironment.getApplication());
		store.setDestination(destination("Avila"));
		store.setDestination(destination("Burgos"));
		store.setDestination(destination("Cuenca"));
		LoadDestinationActivity activity = openFromLauncher();
		ListView list = (ListView) activity.findViewById(R.id.destination_list);
		// The items are the destination names, in the order they were stored.
		assertEquals(Arrays.asList("Avila", "Burgos", "Cuenca"), Arrays.asList(items(list)));

		shadowOf(list).performItemClick(1);
		Intent navigation = shadowOf(activity).getNextStartedActivity();
		assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
		assertEquals("Burgos", ((Destination) navigation.getSerializableExtra("Destination")).getName());

		// No keeps all three entries. Yes removes Burgos, and the later entries move down one
		// index, so Cuenca is then at 1.
		answerDelete(list, 1, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, list.getCount());
		answerDelete(list, 1, AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("Avila", "Cuenca"), Arrays.asList(items(list)));
		assertEquals("Cuenca", store.getDestination(1).getName());
		store.setDestination(destination("Daimiel"));
		// A new entry saved after a delete goes to the end.
		assertEquals(Arrays.asList("Avila", "Cuenca", "Daimiel"), store.getDestinationStringList());
	}

	@Test
	public void emptyStoreShowsTheEmptyText() {
		View empty = ((ListView) openFromLauncher().findViewById(R.id.destination_list)).getEmptyView();
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals("No saved destinations", ((TextView) empty).getText().toString());
	}

	@Test
	public void aNameSavedTwiceIsStoredOnce() {
		DestinationStore store = new DestinationStore(RuntimeEnvironment.getApplication());
		store.setDestination(destination("Avila"));
		// The second save with the same name is dropped, so the first coordinates, with latitude
		// 40.0, stay.
		store.setDestination(new Destination("Avila", 41.0, -4.0, 200, 5, 400));
		assertEquals(1, store.size());
		assertEquals(40.0, store.getDestination(0).getLatitude(), 1e-4);
	}

	@Test
	public void menuOpensRingtoneSettingsAndHomeGoesBack() {
		LoadDestinationActivity activity = openFromLauncher();
		// The settings menu item asks for the ringtone-only settings screen.
		shadowOf(activity).clickMenuItem(R.id.settings);
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		assertEquals("ONLY_RINGTONE", settings.getStringExtra("TYPE"));
		// Home finishes this screen without a question, unlike navigation.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
