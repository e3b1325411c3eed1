// Replacement for Maps v2's SupportMapFragment: a fragment whose view holds what the map shows
// (here the marker's info window; tiles are not drawn) and which hands out its GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// An empty FrameLayout, with no map tiles, which showInfoWindow adds its views to.
		return new FrameLayout(getActivity());
	}

	public final GoogleMap getMap() {
		if (map == null) {
			map = new GoogleMap(this);
		}
		return map;
	}
}
