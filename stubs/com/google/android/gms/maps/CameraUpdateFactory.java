// Replacement for Maps v2's CameraUpdateFactory: only the factory method that the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
	private CameraUpdateFactory() {
	}

	public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
		// The position is ignored here, unlike Maps, which moves the camera to it.
		return new CameraUpdate();
	}
}
