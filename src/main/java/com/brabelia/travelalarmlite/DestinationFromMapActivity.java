package com.brabelia.travelalarmlite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class DestinationFromMapActivity extends FragmentActivity implements GoogleMap.OnMapClickListener{
	
	private GoogleMap googleMap;
	private LocationManager locationManager;
	private String provider;
	AdView adView;
	LatLng tappedLoc;
	private String DESTINATION_NOT_FOUND;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_from_map);
		// Resolved once here, before any map tap, because SearchAddress.onPostExecute reads this
		// field.
		DESTINATION_NOT_FOUND = getString(R.string.error_destination_not_found);
        initializeMap();  
        adMob();
	}
	
	/**
	 * Initializes the ad view and adds it into the layout.
	 */
	private void adMob(){
		// Initialize ad view
		adView = new AdView(this,AdSize.SMART_BANNER,"ca-app-pub-0000000000000000/0000000000");
		// Obtain the main layout and add the ad view
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.main_layout_destination_from_map);
		layout.addView(adView);
		// Create an ad request. 
		AdRequest adRequest = new AdRequest();
		// Load the ad.
		adView.loadAd(adRequest);
	}
    
    /**
     * Initializes the map fragment.
     */
    public void initializeMap(){
    	googleMap=((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMap();
    	
    	googleMap.setMyLocationEnabled(true);
    	locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		// Passing false lets a disabled provider be chosen, so the last known location below may
		// be stale or null.
		provider = locationManager.getBestProvider(criteria, false);
		Location location = locationManager.getLastKnownLocation(provider);
		// With no cached fix the camera stays at its default position; zoom 11 frames roughly a
		// city area.
		if (location != null) { // zoom to current position:
			CameraPosition cameraPosition = new CameraPosition.Builder().target(
					new LatLng(location.getLatitude(),location.getLongitude()))
							.zoom(11).build();
			googleMap.animateCamera(CameraUpdateFactory
					.newCameraPosition(cameraPosition));
		}
		
		googleMap.setOnMapClickListener(this);
		
		googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
			@Override
			public View getInfoWindow(Marker marker) {
				// Returning null keeps the default window frame, so only getInfoContents supplies
				// the body.
				return null;
			}

			@Override
			public View getInfoContents(Marker marker) {
			      View v = getLayoutInflater().inflate(R.layout.marker_view, null);
			      
			      TextView markerText=(TextView)v.findViewById(R.id.marker_text);
			      String snippet=getString(R.string.marker_go_to)+marker.getTitle();
			      markerText.setText(snippet);
			      
			      // The font asset is loaded again each time an info window is drawn.
			      Typeface tf= Typeface.createFromAsset(getResources().getAssets(), "fonts/font.ttf");
			      markerText.setTextColor(Color.rgb(7,192,253));
			      markerText.setShadowLayer(2.1f, 1.1f, 1.1f,0x7f000000);
			      markerText.setTypeface(tf);

		          return v;
			}
		});
		
		googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			@Override
			public void onInfoWindowClick(Marker marker) {
				startNavigation(marker);
			}
		});
    }
    
    /**
	 * Adds marker on the map and initiates the search for the position based on the latitude and
	 * longitude.
	 */
    @Override
	public void onMapClick(LatLng tapLoc) {
		// Each SearchAddress keeps the point that was tapped when it was created.
		tappedLoc=tapLoc;
		// Clearing first keeps at most one marker on the map.
		googleMap.clear();
		googleMap.addMarker(new MarkerOptions().position(tappedLoc));
		// The untitled marker shows the tap immediately; onPostExecute replaces it with a titled
		// one.
		new SearchAddress().execute();
	}
    
    /**
     * Extracts the position information from the marker and initiates the navigation activity.
     */
    private void startNavigation(Marker marker) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);		
		// Preferences hold these values as strings, so they are parsed here; an empty or
		// non-numeric value throws NumberFormatException.
		Integer radius=Integer.valueOf(sharedPref.getString("pref_alarm_radius", ""));
		// The security limit is twice the alarm radius, e.g. radius 500 gives 1000.
		Integer securityLimit=Integer.valueOf(radius*2);
		Integer speed=Integer.valueOf(sharedPref.getString("pref_speed", ""));
		String name=marker.getTitle();
		LatLng latLng=marker.getPosition();
		double latitude=latLng.latitude;
		double longitude=latLng.longitude;
		Destination destination=new Destination(name, latitude, longitude, radius, speed, securityLimit);
		// setDestination skips saving when the name already exists, but navigation still starts
		// with this object.
		DestinationStore destinationStore=new DestinationStore(this);
		destinationStore.setDestination(destination);
		Intent intent = new Intent(this, NavigationActivity.class);
		// Destination must be Serializable or Parcelable for this putExtra overload to compile.
		intent.putExtra("Destination", destination);
		Toast.makeText(this, getString(R.string.toast_navigation_starts),
				Toast.LENGTH_SHORT).show();
		startActivity(intent);
	}
    
    /**
     * An asynchronous task to look up the address of the tapped location. If the network is
     * available, it tries to find the locality of the location; if it is not available in the
     * returned item list, the feature name or the country or a not-found message is displayed
     * as the name of the destination.
     */
    private class SearchAddress extends AsyncTask<String, Void, List<Address>> {
		private final LatLng searchedLoc = tappedLoc;

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected List<Address> doInBackground(String... params) {
			try {
				// Without a network the task returns null and the not-found text becomes the
				// marker title.
				if (isNetworkAvailable()) {
					Geocoder gcd = new Geocoder(DestinationFromMapActivity.this, Locale.getDefault());
					 // At most one result is requested; only the first is used.
					 return gcd.getFromLocation(searchedLoc.latitude, searchedLoc.longitude,
				                1);
				}
			} catch (IOException e) {
				// An IOException falls through to return null, which is shown as not-found.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(List<Address> addresses) {
			String address=DESTINATION_NOT_FOUND;
			// Locality is preferred, then feature name, then country; if all are null, the
			// not-found text stays.
			if (addresses != null && addresses.size() > 0) 
			{
			    if (addresses.get(0).getLocality() != null)
			    	address = addresses.get(0).getLocality();
			    else if (addresses.get(0).getFeatureName() != null)
			    	address = addresses.get(0).getFeatureName();
			    else if (addresses.get(0).getCountryName() != null)
			    	address = addresses.get(0).getCountryName();	
			}
			// This replaces the untitled marker from onMapClick. showInfoWindow opens it at once,
			// so the user can tap it to start navigation.
			googleMap.clear();
			googleMap.addMarker(new MarkerOptions().position(
					searchedLoc).title(address)).showInfoWindow();
		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
	}
    
    /**
	 * Returns the connectivity status (whether the device is connected to an
	 * active network or not).
	 */
    private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// A connection still being set up also counts, so the geocoder call can still fail and
		// take the IOException path.
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();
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
		// Settings button
		case R.id.settings:
			Intent intent = new Intent(this, SettingsActivity.class);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
