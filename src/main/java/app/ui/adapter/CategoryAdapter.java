/*
 * Shows a RecyclerView of category tiles, each with a label and an icon, and turns a tap on a tile
 * into an app action chosen purely by the tile's position. Taps on positions 0 to 6 open screens,
 * open a web page, or call the share, rate and more-apps helpers; any other position does nothing.
 * Because the action depends on the position and not on the CategoryItem, reordering the list
 * passed to the constructor changes what each label does.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.activitys.SearchHistoryActivity;
import com.dalvinor.vehicle.inform.activitys.SearchingRtoInfActivity;
import com.dalvinor.vehicle.inform.activitys.TrendingActivity;
import com.dalvinor.vehicle.inform.application.AppUtils;
import com.dalvinor.vehicle.inform.application.MApplication;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import app.model.CategoryItem;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{
    /**
     * Kept as given, not copied. Its order decides which action each row triggers.
     */
    private List<CategoryItem> categories;
    private Context context;
    public CategoryAdapter(Context context, List<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }
    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView title;
        public ImageView icon;

        public CategoryViewHolder(View view){
            super(view);
            title = (TextView) view.findViewById(R.id.tv_title);
            icon = (ImageView) view.findViewById(R.id.image2);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition returns NO_POSITION (-1) for a row that is being removed. That
            // value falls to default and is ignored.
            switch (getAdapterPosition()){

                case 0:
                    launchActivity(SearchingRtoInfActivity.class);
                    break;
                case 1:
                    // Opens a fixed web address; openUrl checks the network first.
                    openUrl("https://parivahan.gov.in/rcdlstatus/?pur_cd=101");
                    break;
                case 2:
                    launchActivity(TrendingActivity.class);
                    break;
                case 3:
                    launchActivity(SearchHistoryActivity.class);
                    break;
                case 4:
                    AppUtils.shareApp(context);
                    break;
                case 5:
                    AppUtils.rateApp(context);
                    break;
                case 6:
                    AppUtils.openMoreApps(context);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts the given activity from the adapter's context with no extras.
     */
    private void launchActivity(Class cls){
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }
     private void openUrl(String url){
            // Casts context to Activity, so this adapter must be built with an Activity context.
            // Any other Context throws ClassCastException here.
            MApplication mApplication=(MApplication)((Activity)context).getApplication();
            // The full-page ad is requested before the connectivity check, so the request runs on
            // every tap whether or not the page then opens.
            mApplication.showAds((Activity)context,null,null,((Activity)context).getString(R.string.test_fullpage_id));
            if(AppUtils.isNetworkAvailable(context)){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            }else{
                Toast.makeText(context,"Please check internet connection.",Toast.LENGTH_SHORT).show();
            }
     }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CategoryItem category = categories.get(position);
        holder.title.setText(category.getLabel());
        holder.title.setTypeface(AppConstants.getRobotoMediumTypeface(context));
        // getNumber is used as a drawable resource id, so it must name an image resource.
        holder.icon.setImageResource(category.getNumber());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
