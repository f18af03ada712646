/*
 * Lists past searches. onCreate starts a LoadHistoryTask with this activity as its
 * VehicleListListener. onVehiclesLoaded then fills the list with a HistoryAdapter, or, when no
 * records come back, shows a short toast and leaves the list without an adapter.
 */
package com.dalvinor.vehicle.inform.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.application.MApplication;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import app.data.dao.VehicleListListener;
import app.ui.adapter.HistoryAdapter;
import app.task.LoadHistoryTask;

import java.util.List;

public class SearchHistoryActivity extends AppCompatActivity implements VehicleListListener, View.OnClickListener
{
    public LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;

    @Override
    public void onVehiclesLoaded( List<VehicleRecord> records )
    {
        if (records.size() != 0)
        {
            recyclerView.setAdapter( new HistoryAdapter( records, this ) );
            return;
        }
        Toast.makeText( this, "Empty history List", Toast.LENGTH_SHORT ).show();
    }

    public void setupViews()
    {
        findViewById( R.id.img_view_back ).setOnClickListener( this );
        TextView title = findViewById( R.id.txt_ownername );
        // The layout is shared with TrendingActivity, so its owner-name text view is reused as the
        // screen title.
        title.setText( "Recent Searches" );
        recyclerView = findViewById( R.id.item_list );
        layoutManager = new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false );
        recyclerView.setLayoutManager( layoutManager );
    }

    @Override
    public void onClick( View view )
    {
        // Only the back image is registered to this listener, so any click closes the screen.
        finish();
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragmet_serach_activity );
        setupViews();
        ((MApplication) getApplication()).showAds( this, null, getString( R.string.test_banner_id ), getString( R.string.test_fullpage_id ) );
        // setupViews must run first so that recyclerView exists when the result is applied.
        LoadHistoryTask loadHistoryTask = new LoadHistoryTask( this );
        loadHistoryTask.setCallback( this );
        loadHistoryTask.execute();
    }
}
