/*
 * Binds a list of CategoryObject entries to rows that each show one category name, and turns a tap
 * on that name into a navigation step. RecyclerView calls onCreateViewHolder to inflate a row,
 * onBindViewHolder to fill it and attach the tap handler, and getItemCount to size the list. A tap
 * checks connectivity first. Offline, it shows a dialog whose Ok closes the hosting activity.
 * Online, it opens DisplayStatusActivity with the tapped category name and the language name given
 * to the constructor.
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
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.norrinor.royalstatusonphoto.Activities.DisplayStatusActivity;
import com.norrinor.royalstatusonphoto.Classes.DetectConnection;
import com.norrinor.royalstatusonphoto.Objects.CategoryObject;
import com.norrinor.royalstatusonphoto.R;

import java.util.List;

public class DisplayAllStatusCategoryAdapter extends RecyclerView.Adapter<DisplayAllStatusCategoryAdapter.ViewHolder> {

    List<CategoryObject> mainCategoryList;
    Context context;

    DatabaseReference databaseReference;
    String LanguageName;

    /**
     * The list is stored as passed, not copied, so later edits to it reach the rows only after the
     * adapter is notified. languageName is sent unchanged with every tap.
     */
    public DisplayAllStatusCategoryAdapter(Context context, List<CategoryObject> mainCategoryList, String languageName){
        this.mainCategoryList = mainCategoryList;
        this.context = context;
        this.LanguageName = languageName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_all_status_category,parent,false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position must lie in 0 to getItemCount() - 1. The listener below captures this row's
        // object, so rebinding a recycled holder replaces its listener with one for the new item.
        final CategoryObject categoryObject = mainCategoryList.get(position);

        holder.DisplayCategory.setText(categoryObject.getCategoryName());

        holder.DisplayCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!DetectConnection.checkInternetConnection(context)) {

                    AlertDialog alertDialog = new AlertDialog.Builder(context).create();

                    // Touches outside the dialog do not dismiss it, which leaves Ok as the
                    // on-screen way to close it.
                    alertDialog.setCanceledOnTouchOutside(false);

                    alertDialog.setTitle("Oops !");

                    alertDialog.setMessage(Html.fromHtml("<b>No Internet Connection...</b><br><br>Check Your Internet And Restart The App"));

                    // Ok finishes the host, so context must be an Activity; any other Context
                    // throws ClassCastException when Ok is tapped.
                    alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            ((Activity) context).finish();

                        }
                    });

                    alertDialog.show();

                } else {

                    Intent intent = new Intent(context, DisplayStatusActivity.class);

                    // NEW_TASK lets startActivity succeed even when context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The receiving activity must read the keys "categoryName" and "languageName";
                    // renaming either one here breaks that link.
                    intent.putExtra("categoryName", categoryObject.getCategoryName());

                    intent.putExtra("languageName", LanguageName);

                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainCategoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView DisplayCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            DisplayCategory = itemView.findViewById(R.id.showCategoryName);
        }
    }
}
