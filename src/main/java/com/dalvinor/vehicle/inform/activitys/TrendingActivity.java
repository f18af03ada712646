/*
 * Lists names paired with vehicle numbers from the parallel arrays AppConstants.celebrityNames and
 * vehicleNumbers. Tapping a row goes through RecyclerItemTouchListener and
 * TrendingItemClickListener to openSearch. openSearch opens SearchingRtoInfActivity with key 2 and
 * that row's number, so the search field is prefilled.
 */
package com.dalvinor.vehicle.inform.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.adapter.TextPairListAdapter;
import app.model.TrendingItem;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.application.MApplication;
import com.dalvinor.vehicle.inform.utils.AppConstants;
import com.dalvinor.vehicle.inform.utils.RecyclerItemTouchListener;

import java.util.ArrayList;

public class TrendingActivity extends AppCompatActivity implements View.OnClickListener
{
    public LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Filled by buildItems and read by openSearch, so tap positions index the same list the
     * adapter shows.
     */
    ArrayList<TrendingItem> items = new ArrayList<>();

    void openSearch( int i )
    {
        Intent intent = new Intent( this, SearchingRtoInfActivity.class );
        intent.putExtra( "key", 2 );
        // Here "pos" carries the vehicle number string, not an index as in OwnerInfoActivity.
        intent.putExtra( "pos", items.get( i ).getValue() );
        startActivity( intent );
    }

    private ArrayList<TrendingItem> buildItems()
    {
        // Clearing first keeps a repeated call from duplicating rows.
        items.clear();
        for (int i = 0; i < AppConstants.celebrityNames.length; i++)
        {
            TrendingItem item = new TrendingItem();
            item.setKey( AppConstants.celebrityNames[i] );
            // vehicleNumbers is read with the same index, so it must be at least as long as
            // celebrityNames.
            item.setValue( AppConstants.vehicleNumbers[i] );
            items.add( item );
        }
        return items;
    }

    public void setupViews()
    {
        findViewById( R.id.img_view_back ).setOnClickListener( this );
        recyclerView = findViewById( R.id.item_list );
        layoutManager = new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false );
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.setAdapter( new TextPairListAdapter( buildItems(), this ) );
        recyclerView.addOnItemTouchListener( new RecyclerItemTouchListener( this, new TrendingItemClickListener( this ) ) );
    }

    @Override
    public void onClick( View view )
    {
        // The back image is the only view sent here, so every click ends the activity.
        finish();
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragmet_serach_activity );
        setupViews();
        ((MApplication) getApplication()).showAds( this, null, getString( R.string.test_banner_id ), getString( R.string.test_fullpage_id ) );
    }
}
