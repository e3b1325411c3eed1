// Replacement for Maps v2's GoogleMap: it shows a marker's info window in the fragment's view,
// where a tap calls the OnInfoWindowClickListener. It draws no map, so markers, the location
// layer and the camera are not shown and no map taps are sent.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	private final SupportMapFragment fragment;
	private InfoWindowAdapter infoWindowAdapter;
	private OnInfoWindowClickListener onInfoWindowClickListener;
	private View infoWindow;

	GoogleMap(SupportMapFragment fragment) {
		this.fragment = fragment;
	}

	public final void setMyLocationEnabled(boolean enabled) {
	}

	public final void animateCamera(CameraUpdate update) {
	}

	public final void setOnMapClickListener(OnMapClickListener listener) {
	}

	public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		onInfoWindowClickListener = listener;
	}

	/** Removes every marker, so the info window shown goes too. */
	public final void clear() {
		// Markers are not tracked here, so the shown info window is all that goes.
		hideInfoWindow();
	}

	public final Marker addMarker(MarkerOptions options) {
		return new Marker(this, options);
	}

	/**
	 * Called by Marker.showInfoWindow(): the adapter's window, else its contents, is shown in the
	 * fragment's view in place of the one shown before.
	 */
	public final void showInfoWindow(final Marker marker) {
		// The adapter is always asked here, while Maps draws a default window with the title when
		// no adapter is set.
		View window = infoWindowAdapter.getInfoWindow(marker);
		if (window == null) {
			// Maps draws the contents inside its default window frame, but here the contents view
			// is added bare.
			window = infoWindowAdapter.getInfoContents(marker);
		}
		hideInfoWindow();
		infoWindow = window;
		window.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onInfoWindowClickListener != null) {
					onInfoWindowClickListener.onInfoWindowClick(marker);
				}
			}
		});
		((ViewGroup) fragment.getView()).addView(window);
	}

	private void hideInfoWindow() {
		if (infoWindow != null) {
			((ViewGroup) fragment.getView()).removeView(infoWindow);
			infoWindow = null;
		}
	}
}
