/*
 * Shows the home screen as a three-column grid of category tiles built from the parallel icon and
 * title arrays in AppConstants. It requests ads when created and sends the back button to an exit
 * dialog instead of closing.
 */
package com.dalvinor.vehicle.inform.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.application.AppUtils;
import com.dalvinor.vehicle.inform.application.MApplication;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import app.ui.adapter.CategoryAdapter;
import app.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity
{
    private List<CategoryItem> categories;
    private RecyclerView recyclerView;


    /**
     * Must run after categories is filled, because the adapter is handed that list as it stands.
     */
    private void setupRecyclerView()
    {
        recyclerView = findViewById( R.id.recycler_view );
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager( this, 3 );
        recyclerView.setLayoutManager( mLayoutManager );
        CategoryAdapter adapter = new CategoryAdapter( this, categories );
        recyclerView.setAdapter( adapter );

    }

    @Override
    public void onBackPressed()
    {
        // Back does not call super, so the activity is not finished here; what happens next is
        // left to AppUtils.showExitDialog.
        AppUtils.showExitDialog( this );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_category );
        ((MApplication) getApplication()).showAds( this, null, getString( R.string.test_banner_id ), getString( R.string.test_fullpage_id ) );
        categories = new ArrayList<>( );
        // menuTitles is read with the same index, so it must be at least as long as menuIcons;
        // each icon pairs with the title at its position.
        for (int i = 0; i < AppConstants.menuIcons.length; i++)
        {
            categories.add( new CategoryItem( AppConstants.menuIcons[i], AppConstants.menuTitles[i] ) );
        }
        setupRecyclerView();
    }
}
