/*
 * Takes a vehicle number from a text field and starts a FetchVehicleTask for it when the field is
 * not empty and the network is available. Otherwise it shows a message dialog. Input filters cap
 * the field at eleven characters and force capitals. When opened with the int extra "key" equal to
 * 2, the field is prefilled with the string extra "pos", which TrendingActivity sends.
 */
package com.dalvinor.vehicle.inform.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.task.FetchVehicleTask;

import com.animax.maharashtra.vehicle.info.R;
import com.dalvinor.vehicle.inform.application.AppUtils;
import com.dalvinor.vehicle.inform.application.MApplication;

public class SearchingRtoInfActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Used once, in setupViews, as the length filter limit.
     */
    private int maxLength = 11;
    private EditText vehicleNumberInput;

    private void searchVehicle()
    {
        // Uppercasing and trimming also normalise pasted or prefilled text; for example " ab12 "
        // becomes "AB12", and input of only spaces counts as empty.
        String vehicleNumber = vehicleNumberInput.getText().toString().toUpperCase().trim();
        if (vehicleNumber.isEmpty())
        {
            AppUtils.showMessageDialog( this, "Please enter the vehicle number" );
        } else if (AppUtils.isNetworkAvailable( this ))
        {
            (new FetchVehicleTask( this, vehicleNumber )).execute();
        } else
        {
            AppUtils.showMessageDialog( this, "Please check internet connection." );
        }
    }

    private void hideKeyboard()
    {
        ((InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE )).hideSoftInputFromWindow( vehicleNumberInput.getWindowToken(), 0 );
    }

    private void setupViews()
    {
        vehicleNumberInput = findViewById( R.id.edt_search );
        InputFilter[] FilterArray = new InputFilter[2];
        FilterArray[0] = new InputFilter.LengthFilter( this.maxLength );
        FilterArray[1] = new InputFilter.AllCaps();
        vehicleNumberInput.setFilters( FilterArray );
        findViewById( R.id.bach_btn ).setOnClickListener( this );
        findViewById( R.id.btn_getdetail ).setOnClickListener( this );
    }

    @Override
    public void onClick( View view )
    {
        ((MApplication) getApplication()).showAds( this, null, getString( R.string.test_banner_id ), getString( R.string.test_fullpage_id ) );
        switch (view.getId())
        {
            case R.id.bach_btn:
                finish();
                return;
            case R.id.btn_getdetail:
                searchVehicle();
                // The keyboard is hidden after any search attempt, whether the task started or a
                // dialog was shown.
                hideKeyboard();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.aactivity_rtoinfo );
        ((MApplication) getApplication()).showAds( this, null, getString( R.string.test_banner_id ), getString( R.string.test_fullpage_id ) );
        setupViews();
        Intent intent = getIntent();
        // key 2: opened from the trending list with a vehicle number to prefill
        if (intent != null && intent.getIntExtra( "key", 0 ) == 2)
        {
            vehicleNumberInput.setText( intent.getStringExtra( "pos" ) );
        }
    }
}
