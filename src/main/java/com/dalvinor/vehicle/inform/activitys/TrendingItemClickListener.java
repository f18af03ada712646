/*
 * Forwards a row tap from RecyclerItemTouchListener to TrendingActivity.openSearch with the tapped
 * adapter position, which openSearch uses as an index into items.
 */
package com.dalvinor.vehicle.inform.activitys;

import android.view.View;

import com.dalvinor.vehicle.inform.utils.RecyclerItemTouchListener;

class TrendingItemClickListener implements RecyclerItemTouchListener.OnItemClickListener
{
    final TrendingActivity activity;


    TrendingItemClickListener( TrendingActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick( View view, int position )
    {
        activity.openSearch(position);
    }
}
