// Replacement for Maps v2's CameraUpdate: a move of the camera, which this map does not show.
package com.google.android.gms.maps;

public final class CameraUpdate {
	CameraUpdate() {
	}
}
