/*
 * Shows one vehicle's registration details as a vertical list of label/value rows and lets the
 * user share them as plain text. onCreate picks the source from the int extra "key". With 1, a
 * LoadHistoryTask runs with this activity as its VehicleListListener, and onVehiclesLoaded takes
 * the history entry at the int extra "pos". Otherwise loadFromIntent reads the parcelable list
 * under "reg", shows its first record and starts a SaveRecordTask with that list. Both paths
 * append twelve rows to the shared details list, which shareDetails reads later.
 */
package com.dalvinor.vehicle.inform.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.application.MApplication;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;
import com.dalvinor.vehicle.inform.utils.AppConstants;

import app.data.dao.VehicleListListener;
import app.ui.adapter.TextPairAdapter;
import app.model.DetailItem;
import app.task.LoadHistoryTask;
import app.task.SaveRecordTask;

import java.util.ArrayList;
import java.util.List;

public class OwnerInfoActivity extends AppCompatActivity implements View.OnClickListener, VehicleListListener
{

    private RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    private ArrayList<DetailItem> details;
    private ArrayList<VehicleRecord> records;
    private Bundle extras;

    private void setupViews()
    {
        findViewById( R.id.img_view_back ).setOnClickListener( this );
        findViewById( R.id.share_btn ).setOnClickListener( this );

        recyclerView = findViewById( R.id.item_list );
        layoutManager = new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false );
        recyclerView.setLayoutManager( layoutManager );
    }

    /**
     * Builds the message from details at the moment of the tap, so before any record is shown it
     * holds only the heading, the closing line and the store link made from this app's package
     * name.
     */
    private void shareDetails()
    {
        String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append( "Vehicle Registration Details:" );
        strBuilder.append( "\n\n" );
        for (int i = 0; i < details.size(); i++)
        {
            // Each row becomes one line such as "-Label  : value", with two spaces before the
            // colon.
            strBuilder.append( "-" + details.get( i ).getKey() + "  : " + details.get( i ).getValue() );
            strBuilder.append( "\n" );
        }
        strBuilder.append( "\n" ).append( "For information of other vehicles, download Vehicle info app. " ).append( "\n" ).append( appLink );
        String str = strBuilder.toString();
        Intent intent = new Intent( Intent.ACTION_SEND );
        intent.setType( "text/plain" );
        intent.putExtra( Intent.EXTRA_SUBJECT, "Vehicle info" );
        intent.putExtra( Intent.EXTRA_TEXT, str );
        startActivity( Intent.createChooser( intent, getResources().getString( R.string.app_name ) ) );
    }

    @Override
    public void onVehiclesLoaded( List<VehicleRecord> records )
    {
        // Reads "pos" as an int index into the loaded history; a missing "pos" gives 0, and an
        // index outside the list throws.
        VehicleRecord record = records.get( extras.getInt( "pos" ) );
        // The twelve getters follow the order of AppConstants.vehicleInfoLabels, so label k pairs
        // with value k; reordering either side mislabels rows.
        String[] arr = new String[]{record.getOwnerName(), record.getRegNo(), record.getMakerName(), record.getRegDate(), record.getFuelType(), record.getVehicleClass()
                , record.getFitUpto(), record.getInsuranceUpto(), record.getRtoName(), record.getFuelNorms(), record.getEngineNo(), record.getChassisNo()};
        for (int k = 0; k < arr.length; k++)
        {
            DetailItem detail = new DetailItem();
            detail.setKey( AppConstants.vehicleInfoLabels[k] );
            detail.setValue( arr[k] );
            details.add( detail );
        }
        recyclerView.setAdapter( new TextPairAdapter( details, this ) );
    }

    public void loadFromIntent()
    {
        // Expects at least one record under "reg"; only the first fills the screen, while the
        // whole list is passed to SaveRecordTask.
        this.records = getIntent().getExtras().getParcelableArrayList( "reg" );
        String[] fieldData = new String[]{this.records.get( 0 ).getOwnerName(), this.records.get( 0 ).getRegNo()
                , this.records.get( 0 ).getMakerName(), this.records.get( 0 ).getRegDate(), this.records.get( 0 ).getFuelType(), this.records.get( 0 ).getVehicleClass(),
                this.records.get( 0 ).getFitUpto(), this.records.get( 0 ).getInsuranceUpto(), this.records.get( 0 ).getRtoName(), this.records.get( 0 ).getFuelNorms(),
                this.records.get( 0 ).getEngineNo(), this.records.get( 0 ).getChassisNo()};
        for (int k = 0; k < fieldData.length; k++)
        {
            DetailItem detail = new DetailItem();
            detail.setKey( AppConstants.vehicleInfoLabels[k] );
            detail.setValue( fieldData[k] );
            details.add( detail );
        }
        (new SaveRecordTask( this, records )).execute();
        recyclerView.setAdapter( new TextPairAdapter( details, this ) );
    }

    @Override
    public void onClick( View view )
    {
        switch (view.getId())
        {
            case R.id.img_view_back:
                finish();
                break;
            case R.id.share_btn:
                shareDetails();
                break;
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragment_owner_info );
        setupViews();
        // Created before the key check because both paths add rows to it.
        details = new ArrayList<>();
        ((MApplication) getApplication()).showAds( this, null, getString( R.string.test_banner_id ), getString( R.string.test_fullpage_id ) );
        // Kept as a field because onVehiclesLoaded reads "pos" from it later.
        extras = getIntent().getExtras();
        // key 1: show a record from the search history; otherwise show the record passed in the intent
        if (extras.getInt( "key" ) == 1)
        {
            LoadHistoryTask loadHistoryTask = new LoadHistoryTask( this );
            loadHistoryTask.setCallback( this );
            loadHistoryTask.execute();
            // Returns early so loadFromIntent does not also run; on this path rows are added only
            // in onVehiclesLoaded.
            return;
        }
        loadFromIntent();
    }
}
