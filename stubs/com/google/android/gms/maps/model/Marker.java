// Replacement for Maps v2's Marker: a marker on a GoogleMap, which shows its info window there.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
	private final GoogleMap map;
	/**
	 * Final, so unlike a Maps marker it cannot be moved or retitled.
	 */
	private final LatLng position;
	private final String title;

	public Marker(GoogleMap map, MarkerOptions options) {
		this.map = map;
		this.position = options.getPosition();
		this.title = options.getTitle();
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public void showInfoWindow() {
		map.showInfoWindow(this);
	}
}
