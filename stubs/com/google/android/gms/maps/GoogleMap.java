// Replacement for Maps v2's GoogleMap: it keeps its markers, camera and listeners, and shows a
// marker's info window in the fragment's view, where a tap calls the OnInfoWindowClickListener.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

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
	private final List<Marker> markers = new ArrayList<Marker>();
	private boolean myLocationEnabled;
	private CameraPosition cameraPosition;
	private OnMapClickListener onMapClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private OnInfoWindowClickListener onInfoWindowClickListener;
	private View infoWindow;

	GoogleMap(SupportMapFragment fragment) {
		this.fragment = fragment;
	}

	public final void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public final void animateCamera(CameraUpdate update) {
		cameraPosition = update.position;
	}

	public final void setOnMapClickListener(OnMapClickListener listener) {
		onMapClickListener = listener;
	}

	public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		onInfoWindowClickListener = listener;
	}

	/** Removes every marker, and the info window shown. */
	public final void clear() {
		markers.clear();
		hideInfoWindow();
	}

	public final Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		return marker;
	}

	/**
	 * Called by Marker.showInfoWindow(): the adapter's window, else its contents, is shown in the
	 * fragment's view in place of the one shown before.
	 */
	public final void showInfoWindow(final Marker marker) {
		View window = infoWindowAdapter.getInfoWindow(marker);
		if (window == null) {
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
