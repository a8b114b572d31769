package com.norrinor.royalstatusonphoto.Activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by a tap on a category's picture; shows that category's name, the extra "key", as its title.
 */
public class DisplayImages extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("key"));
    }
}
