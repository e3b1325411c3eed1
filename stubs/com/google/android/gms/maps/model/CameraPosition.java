// Replacement for Maps v2's CameraPosition, made by its Builder. The map draws no camera, so the
// target and zoom are taken and not kept.
package com.google.android.gms.maps.model;

public final class CameraPosition {
	CameraPosition() {
	}

	public static final class Builder {
		public Builder target(LatLng location) {
			return this;
		}

		public Builder zoom(float zoom) {
			return this;
		}

		public CameraPosition build() {
			return new CameraPosition();
		}
	}
}
