/*
 * Binds a list of CategoryObject entries to rows that show a category name and a bundled picture
 * chosen by that name, and makes the picture open an image list. Each bind sets the name text,
 * loads one of eleven drawables through Picasso by name, and attaches a tap handler to the image.
 * A tap first asks the hosting MainActivity to show an interstitial ad, then checks connectivity.
 * Offline, it shows a dialog whose Ok closes the activity. Online, it starts DisplayImages with
 * the category name under the extra key "key".
 */
package com.norrinor.royalstatusonphoto.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.squareup.picasso.Picasso;
import com.norrinor.royalstatusonphoto.Activities.DisplayImages;
import com.norrinor.royalstatusonphoto.Classes.DetectConnection;
import com.norrinor.royalstatusonphoto.MainActivity;
import com.norrinor.royalstatusonphoto.Objects.CategoryObject;
import com.norrinor.royalstatusonphoto.R;

import java.util.List;

public class DisplayCategoryAdapter extends RecyclerView.Adapter<DisplayCategoryAdapter.ViewHolder> {

    List<CategoryObject> mainCategoryList;
    Context context;

    DatabaseReference databaseReference;

    /**
     * The list is kept as passed. context is used for Picasso and, on a tap, is cast to both
     * MainActivity and Activity, so it must be the MainActivity hosting this list.
     */
    public DisplayCategoryAdapter(Context context,List<CategoryObject> mainCategoryList){
        this.mainCategoryList = mainCategoryList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_display_category,parent,false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position must lie in 0 to getItemCount() - 1. The object is captured by the listener
        // below, so each bind ties the tap to the row's current item.
        final CategoryObject categoryObject = mainCategoryList.get(position);

        holder.DisplayCategory.setText(categoryObject.getCategoryName());

        // The same name drives both the label and the drawable choice. For example, "Good Morning"
        // loads goodmorning, while "good morning" or "Good Morning " falls through to the final
        // else.
        String categoryName = categoryObject.getCategoryName();

        // Matching is exact and case-sensitive, so a name outside these eleven loads no picture.
        // Such a recycled row is cleared, and any pending load for it is cancelled.
        // fit() waits until the ImageView is measured and resizes to its bounds. centerInside()
        // scales the image to fit without cropping.
        if(categoryName.equals("Love")){
            Picasso.with(context).load(R.drawable.love).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Romantic")){
            Picasso.with(context).load(R.drawable.romantic).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Funny")){
            Picasso.with(context).load(R.drawable.funny).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Sad")){
            Picasso.with(context).load(R.drawable.sad).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Attitude")){
            Picasso.with(context).load(R.drawable.attitude).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Friends")){
            Picasso.with(context).load(R.drawable.friends).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Cute")){
            Picasso.with(context).load(R.drawable.cute).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Birthday")){
            Picasso.with(context).load(R.drawable.birthday).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Good Morning")){
            Picasso.with(context).load(R.drawable.goodmorning).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Good Night")){
            Picasso.with(context).load(R.drawable.goodnight).fit().centerInside().into(holder.imageView);
        }else if(categoryName.equals("Special")){
            Picasso.with(context).load(R.drawable.special).fit().centerInside().into(holder.imageView);
        }else{
            Picasso.with(context).load((String) null).into(holder.imageView);
        }

        // Only the image is clickable; the name TextView gets no listener here. A recycled holder
        // gets a fresh listener for its current item on each bind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity)context).showInterstitialAd();

                // The ad call above runs before this check, so it happens on every tap, online or
                // offline. It needs context to be a MainActivity, or the cast throws
                // ClassCastException.
                if (!DetectConnection.checkInternetConnection(context)) {

                    AlertDialog alertDialog = new AlertDialog.Builder(context).create();

                    // Touches outside the dialog do not close it, so Ok is the on-screen way out.
                    alertDialog.setCanceledOnTouchOutside(false);

                    alertDialog.setTitle("Oops !");

                    alertDialog.setMessage(Html.fromHtml("<b>No Internet Connection...</b><br><br>Check Your Internet And Restart The App"));

                    // Ok finishes the host activity, ending this screen rather than retrying the
                    // tap.
                    alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            ((Activity) context).finish();

                        }
                    });

                    alertDialog.show();

                } else {
                    // No NEW_TASK flag is set here. That works because context is an Activity, as
                    // the casts above already require.
                    Intent intent = new Intent(context, DisplayImages.class);
                    // The category name travels under the generic key "key", so DisplayImages must
                    // read that exact key.
                    intent.putExtra("key", categoryObject.getCategoryName());
                    context.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, so an empty list shows no rows and nothing is
        // bound.
        return mainCategoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView DisplayCategory;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            DisplayCategory = itemView.findViewById(R.id.showCategoryName);
            // Both ids must exist in items_display_category. A missing id leaves its field null,
            // and binding then throws NullPointerException.
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
