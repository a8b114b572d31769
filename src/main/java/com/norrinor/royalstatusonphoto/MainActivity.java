/*
 * Builds one fixed list of eleven category names and gives the same list to two vertical
 * RecyclerViews, one adapter for the pictures and one for status rows labeled with the device's
 * display language. The activity also holds an interstitial ad, created in onCreate, that
 * showInterstitialAd shows. Calls to showInterstitialAd are only valid after onCreate has run.
 */
package com.norrinor.royalstatusonphoto;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.norrinor.royalstatusonphoto.Adapters.DisplayAllStatusCategoryAdapter;
import com.norrinor.royalstatusonphoto.Adapters.DisplayCategoryAdapter;
import com.norrinor.royalstatusonphoto.Objects.CategoryObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The start: lists the categories with their pictures, and again as status categories in the
 * device's language.
 */
public class MainActivity extends Activity {

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitialAd = new InterstitialAd(this);

        // The names DisplayCategoryAdapter has pictures for, in its order.
        List<CategoryObject> categoryList = new ArrayList<>();
        // The order here sets each row's adapter position in both lists: position 3 is "Sad" and
        // position 8 is "Good Morning", which the tests rely on.
        for (String name : new String[]{"Love", "Romantic", "Funny", "Sad", "Attitude", "Friends",
                "Cute", "Birthday", "Good Morning", "Good Night", "Special"}) {
            categoryList.add(new CategoryObject(name));
        }

        RecyclerView categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryRecyclerView.setAdapter(new DisplayCategoryAdapter(this, categoryList));

        RecyclerView statusRecyclerView = findViewById(R.id.statusRecyclerView);
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The language is the display name of the default locale, e.g. "English" under an English
        // default locale, and it is read once, when the activity is created.
        statusRecyclerView.setAdapter(new DisplayAllStatusCategoryAdapter(this, categoryList, Locale.getDefault().getDisplayLanguage()));
    }

    /**
     * interstitialAd is assigned only in onCreate, so calling this earlier dereferences null.
     */
    public void showInterstitialAd() {
        interstitialAd.show();
    }
}
