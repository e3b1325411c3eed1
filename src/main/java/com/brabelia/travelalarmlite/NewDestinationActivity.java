/*
 * Lets the user type a destination, resolve it by geocoding into up to five candidate addresses,
 * pick one from a dialog, and start navigation to it. The accept button drives the flow. It copies
 * the radius and speed preferences into the shared destination object, then calls
 * selectDestination. That builds the address list and shows a dialog. The dialog's click handler
 * geocodes the chosen entry to coordinates, saves the destination, and opens NavigationActivity.
 * Map selection and settings are reached through separate entry points.
 */
package com.brabelia.travelalarmlite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.maps.GeoPoint;

import java.util.List;
import java.util.Locale;

public class NewDestinationActivity extends Activity {
	
	ArrayAdapter<String> autoCompleteAdapter;
	EditText autoCompleteDestination;
	String query;
	/**
	 * One instance is reused for every accept: accept fills radius and speed before the dialog
	 * click fills name and coordinates, so the object sent to navigation carries both.
	 */
	Destination destination = new Destination();
	/**
	 * Holds the last lookup result; the dialog shows this array and its click handler indexes into
	 * the same array by the chosen position.
	 */
	String[] addressArray;
	SharedPreferences sharedPref;
	AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_destination);
		
		// Default preferences are read later in accept for the radius and speed values.
		sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Set Label
		autoCompleteDestination = (EditText) findViewById(R.id.autocomplete_destination);
		TextView labelSelectFromMap = ( TextView)findViewById(R.id.label_select_from_map);
		// Set Font
		Typeface font = Typeface.createFromAsset( getResources().getAssets(), "fonts/font.ttf" ); 
		// Set Font properties
		labelSelectFromMap.setTextColor( Color.rgb(7, 192, 253) );
	    labelSelectFromMap.setShadowLayer( 2.1f, 1.1f, 1.1f, 0x7f000000);
	    labelSelectFromMap.setTypeface(font);
	    // Set Font properties
 		autoCompleteDestination.setTextColor( Color.rgb(7, 192, 253) );
 		autoCompleteDestination.setShadowLayer( 2.1f, 1.1f, 1.1f, 0x7f000000);
 		autoCompleteDestination.setTypeface(font);
 		autoCompleteDestination.setText( null );
		
 		// Runs after setContentView, because the banner is added to a layout that must already be
 		// inflated.
 		adMob();
	}
	
	private void adMob() {
		// Create an ad.
		adView = new AdView( this, AdSize.SMART_BANNER, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX" );
		    
		// Add the AdView to the view hierarchy.
		LinearLayout layout = (LinearLayout) findViewById(R.id.main_layout_new_destination);
		// addView appends the banner after the layout's existing children.
		layout.addView( adView );
		    
		// Create an ad request.
		AdRequest adRequest = new AdRequest();
		    
		// Start loading the ad in the background.
		adView.loadAd( adRequest );
	}
	
	
	// Check Network Connection
	private boolean isNetworkConnected() {
		
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService( Context.CONNECTIVITY_SERVICE );	
		// True only when an active network exists and is both available and connected; a null
		// active network gives false.
		if ( conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable() 
				&& conMgr.getActiveNetworkInfo().isConnected() ) {
			return true;
		}
		return false;
	}
	
	// Get the coordinates of the destination point
	private GeoPoint getFromLocation( String address ) {
		
		Geocoder geocoder = new Geocoder( this, Locale.getDefault() );
		try {
			// Asks for at most one match, since only a single point is needed.
			List<Address> addresses = geocoder.getFromLocationName( address, 1 );

            if ( addresses.size() > 0 ) {
                    // GeoPoint stores microdegrees as ints, so latitude 40.4168 becomes 40416800;
                    // the cast truncates any further digits.
                    return new GeoPoint( (int) ( addresses.get(0).getLatitude() * 1E6 ), 
                                    (int) ( addresses.get(0).getLongitude() * 1E6 ) );
            }

		} catch ( Exception e ) {
			// Any exception ends in the null return below, which the caller reports as no result
			// or no internet.
			e.printStackTrace();
		}
		return null;
	}
	
	// Get an array of the addresses with the same name
	private String[] getStreetList( String strAddress ) {
		Geocoder coder = new Geocoder( this );
	    List<Address> addressList = null;
	    try {
	        // Asks for up to five matches, which become the dialog choices.
	        addressList = coder.getFromLocationName( strAddress, 5 );

	        String address[] = new String[addressList.size()];
	        for ( int i = 0; i < addressList.size(); i++ ) {
	            Address loopAddress = addressList.get(i);
	            address[i] = "";
	            for ( int j = 0; j <= loopAddress.getMaxAddressLineIndex(); j++ ) {
	            	address[i] += loopAddress.getAddressLine( j ) + "\n";
	            }
	        }
	        return address;
	    } catch ( Exception e ) {
	        e.printStackTrace();
	    }
	    // Reached only after an exception; the caller treats null the same as an empty array.
	    return null;
	}
	
	@Override
	public boolean onCreateOptionsMenu( Menu menu ) {
		// Inflate the menu items for use in the action bar
		MenuInflater menuInflater = getMenuInflater();
		// Inflates the shared main menu; only its settings item is handled below.
		menuInflater.inflate( R.menu.main, menu );
		return true;
	}
	
	// Actions taken by clicking on the actionBar item
	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		
		switch ( item.getItemId() ) {
	        case R.id.settings:
	        	// Show Settings
	        	Intent intent = new Intent( this, SettingsActivity.class );
				startActivity( intent );
				return true;
				
	        default:
	            // Items other than settings go to the default handling.
	            return super.onOptionsItemSelected( item );
		}
	}
	
	public void selectDestination() {
		
		query = autoCompleteDestination.getText().toString();
		addressArray = getStreetList( query );
		
		// With no candidates, the connectivity check chooses which message to show.
		if ( addressArray == null || addressArray.length == 0 ) {
			if ( isNetworkConnected() ) {
				Toast.makeText( this, getString( R.string.toast_no_result ), Toast.LENGTH_SHORT ).show();
			} else {
				Toast.makeText( this, getString( R.string.toast_no_internet ), Toast.LENGTH_SHORT ).show();
			}
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder( this );
			builder.setTitle( getString( R.string.dialog_select_destination_title ) );
			builder.setItems( addressArray, new DialogInterface.OnClickListener() {
				
					@Override
					public void onClick( DialogInterface dialog, int which ) {
						
						// Drop the last character which is a newline
						String name = addressArray[which];
						// Removes the trailing newline, so "Main St\nSpringfield\n" becomes "Main
						// St\nSpringfield".
						destination.setName(name.substring( 0, name.length() - 1 ));
				    	
						// Get the coordinates of the destination point
						GeoPoint p = getFromLocation( addressArray[which] );
						if ( p == null ) {
							Toast.makeText( NewDestinationActivity.this, getString( isNetworkConnected() ? R.string.toast_no_result : R.string.toast_no_internet ), Toast.LENGTH_SHORT ).show();
							return;
						}
				    	// Converts microdegrees back to degrees: 40416800 / 1e6 gives 40.4168.
				    	destination.setLatitude( p.getLatitudeE6() / 1e6 );
				    	destination.setLongitude( p.getLongitudeE6() / 1e6 );
				    	
				    	// Save the current destination as the last one before loading the map
				    	DestinationStore toStore = new DestinationStore( NewDestinationActivity.this );
				    	// Stored before navigation starts, so it is kept as the last destination.
				    	toStore.setDestination( destination );	    	
				    	// Show NavigationActivity
				        Intent intent = new Intent( NewDestinationActivity.this, NavigationActivity.class );
				        // putExtra needs a Serializable or Parcelable value, so the destination
				        // travels to NavigationActivity as a copy under the key "Destination".
				        intent.putExtra( "Destination", destination );
				        Toast.makeText( NewDestinationActivity.this, getString( R.string.toast_navigation_starts ), Toast.LENGTH_SHORT ).show();
				        startActivity( intent );
					}
				});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
	// Accept button
	public void accept( View v ) {
		
		ImageView acceptImg = (ImageView) findViewById( R.id.accept_navigate );
		// Bounces the tick image as feedback on each press.
		Animation bounce = AnimationUtils.loadAnimation( getApplicationContext(), R.animator.bounce );
		acceptImg.startAnimation( bounce );
		
		// Radius and speed are stored as strings in preferences and parsed here. The security
		// limit is twice the radius, so radius 500 gives 1000.
		destination.setRadius( Integer.valueOf( sharedPref.getString(  "pref_alarm_radius", "" ) ) );
		destination.setSecurityLimit( destination.getRadius() * 2 );
		destination.setSpeed( Integer.valueOf( sharedPref.getString( "pref_speed", "" ) ) );
		
		// These values are set before the empty-text check, so they are applied even when the
		// lookup is skipped.
		if ( autoCompleteDestination.getText() == null || autoCompleteDestination.getText().toString().equals( "" ) ) {
			Toast.makeText( this, getString( R.string.error_destination_not_filled ), Toast.LENGTH_SHORT ).show();
		} else {
			selectDestination();
		}
	}
	
	// Select from Map button
	public void destinationFromMap( View view ) {
		// Opens map-based selection; nothing from this screen's destination is passed to it.
		Intent intent = new Intent( this, DestinationFromMapActivity.class );
		startActivity( intent );
	}
	
}
