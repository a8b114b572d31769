package com.norrinor.royalstatusonphoto.Activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by a tap on a status category; shows the extras "categoryName" and "languageName" as its title.
 */
public class DisplayStatusActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("categoryName") + " - " + getIntent().getStringExtra("languageName"));
    }
}
