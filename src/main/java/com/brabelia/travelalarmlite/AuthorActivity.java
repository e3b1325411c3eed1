/*
 * Shows an author page whose title and info texts share a bundled font, color and shadow. Its
 * store icon opens the publisher's listing in a store app, or in a browser when no store app is
 * installed.
 */
package com.brabelia.travelalarmlite;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AuthorActivity extends Activity {
	
	TextView authorTitle, authorInfo;
	ImageView icGplay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		setContentView(R.layout.activity_author);
		
		authorTitle=(TextView) findViewById(R.id.author_title);
	    authorInfo=(TextView)findViewById(R.id.author_info);
	    icGplay=(ImageView)findViewById(R.id.ic_gplay);
	      
        // One typeface is built here and shared by both text views; createFromAsset throws if the
        // font file is missing from assets.
        Typeface tf= Typeface.createFromAsset(getResources().getAssets(), "fonts/font.ttf");
          
        authorTitle.setTextColor(Color.rgb(7,192,253));
        authorTitle.setShadowLayer(2.1f, 1.1f, 1.1f,0x7f000000);
        authorTitle.setTypeface(tf);
        
        authorInfo.setTextColor(Color.rgb(7,192,253));
        authorInfo.setShadowLayer(2.1f, 1.1f, 1.1f,0x7f000000);
        authorInfo.setTypeface(tf);
        
        /**
         * Upon clicking this icon the app uses an intent to open the google play store.
         * If no store app is available, the web page of the store is opened instead.
         */
        icGplay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent goMarket = new Intent(Intent.ACTION_VIEW);
					goMarket.setData(Uri.parse("market://search?q=pub:\"Sample+Apps+Publisher\""));
					try {
					     startActivity(goMarket);  
					} catch (ActivityNotFoundException e) {
						// Reached when no installed app handles the market scheme; the same intent
						// is reused with an https address, which a browser can open.
						goMarket.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Publisher"));
			            startActivity(goMarket);
					}
			}
			});      
	}
}
