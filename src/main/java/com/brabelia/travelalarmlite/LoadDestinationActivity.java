package com.brabelia.travelalarmlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

public class LoadDestinationActivity extends Activity {
	
	AdView adView;
	ListView destinationListView;
	ArrayAdapter<String> destinationListAdapter;
	
	DestinationStore destinationStore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_destination);
        // Shows the home button that onOptionsItemSelected handles.
        getActionBar().setDisplayHomeAsUpEnabled(true);
		initializeList();
        adMob();
	}
	
	/**
	 * Initializes the ad view and adds it into the layout.
	 */
	private void adMob(){
		// Initialize ad view
		adView = new AdView(this,AdSize.SMART_BANNER,"ca-app-pub-0000000000000000/0000000000");
		// Obtain the main layout and add the ad view
		LinearLayout layout = (LinearLayout) findViewById(R.id.main_layout_load_destination);
		layout.addView(adView);
		// Create an ad request. 
		AdRequest adRequest = new AdRequest();
		// Load the ad.
		adView.loadAd(adRequest);
	}
	
	/**
	 * Initializes the list view, connects it with the custom array adapter and interactive layout
	 * components. The list is created from the destinations saved into the device's shared
	 * preferences. The user can load an end-point for the navigation
	 * from the list view and by making a long click on the items within the list view, the user
	 * can delete a position from the list.
	 */
	private void initializeList(){
		destinationListView = (ListView)findViewById(R.id.destination_list);
		destinationStore=new DestinationStore(this);
		// The cast holds because getDestinationStringList builds an ArrayList. The adapter keeps
		// this list, so its clear and addAll calls change it.
		destinationListAdapter = new DestinationsArrayAdapter(getApplicationContext(),
				(ArrayList<String>) destinationStore.getDestinationStringList()); 
		// The empty-list text starts GONE, and setEmptyView makes the list toggle it, also after
		// the last destination is deleted.
		TextView emptyListText=new TextView(this);
		emptyListText.setVisibility(TextView.GONE);
		ViewGroup parentView=(ViewGroup)destinationListView.getParent();
		parentView.addView(emptyListText);
		emptyListText.setGravity(Gravity.CENTER);
		emptyListText.setText(getString(R.string.empty_list));
		destinationListView.setEmptyView(emptyListText);
		
		destinationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View v, 
					final int position, final long id) {
				// The list position is used directly as the store index, which matches because
				// names are listed in index order.
				Destination destination=destinationStore.getDestination(position);
				Intent startDestinationIntent = new Intent(LoadDestinationActivity.this, NavigationActivity.class);
				startDestinationIntent.putExtra("Destination", destination);
				startActivity(startDestinationIntent);
			}
		});
		
		destinationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// Returning true consumes the long press so the item click listener does not also
				// fire.
				deleteDestination(pos);
				return true;
			}
		});

		// Assign adapter to ListView
		destinationListView.setAdapter(destinationListAdapter);
	}
	
	/**
	 * Deletes a destination from the destination list. After clicking the delete button, 
	 * the app re-constructs the entire list.
	 */
	public void deleteDestination(int pos){
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(getString(R.string.dialog_delete_destination_title))
		.setMessage(getString(R.string.dialog_delete_destination_msg))
		.setPositiveButton(getString(R.string.dialog_delete_destination_positive_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				destinationStore.clearDestination(pos);
				destinationListAdapter.clear();
				// The adapter is refilled from storage instead of dropping one row, so row
				// positions follow the shifted store indexes.
				destinationListAdapter.addAll(destinationStore.getDestinationStringList());
				destinationListAdapter.notifyDataSetChanged();
			}
		})
		.setNegativeButton(getString(R.string.dialog_delete_destination_negative_button), null)
		.show();
	}
	
	/**
	 * Creates a menu for the action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu items
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Handles the click event of the menu items.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home button behaves like the back button and returns to the previous screen.
		case android.R.id.home:
			// Handles the action bar upward navigation.
			onBackPressed();
			break;
		// Settings button
		case R.id.settings:
			Intent intent = new Intent(this, SettingsActivity.class);
			// This screen opens settings with a TYPE extra; the map screen opens it without one.
			intent.putExtra("TYPE", "ONLY_RINGTONE");
			startActivity(intent);
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	/**
	 * This class is used to connect the ListView with the ArrayList. The list view
	 * will be format regarding the item count of the array list.
	 */
	public class DestinationsArrayAdapter extends ArrayAdapter<String> {
		private final Context context;
		private final ArrayList<String> values;

		public DestinationsArrayAdapter(Context context, ArrayList<String> values) {
			super(context, android.R.layout.simple_list_item_1, values);
			this.context = context;
			this.values = values;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
			TextView destination=(TextView) rowView.findViewById(android.R.id.text1);
			destination.setText(values.get(position));
			// The font asset is loaded again for every row drawn.
			Typeface tf= Typeface.createFromAsset(context.getResources().getAssets(), "fonts/font.ttf");
			destination.setTextColor(Color.rgb(7,192,253));
			destination.setShadowLayer(2.1f, 1.1f, 1.1f,0x7f000000);
			destination.setTypeface(tf);
			return rowView;
		}
	}
}
