/*
 * Holds shared static lookup data and one font helper. It has label arrays for vehicle details and
 * services, two seven-entry arrays of names and registration numbers, font asset names, and
 * parallel menu icon and title arrays.
 */
package com.dalvinor.vehicle.inform.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.animax.maharashtra.vehicle.info.R;

public class AppConstants {

    /**
     * Twelve labels for the vehicle detail fields.
     */
    public static final String[] vehicleInfoLabels = {
            "Owner Name",
            "Vehicle Number",
            "Maker Model",
            "Registration Date",
            "Fuel Type",
            "Vehicle Class",
            "Fit Upto",
            "Insurance Upto",
            "Registration Authority",
            "Fuel Norms",
            "Engine Number",
            "Chassis Number."
    };

    public static final String[] serviceLabels = {
            "RC Status",
            "MAP",
            "DL Status",
            "Change",
            "Rate",
            "More"
    };

    public static final String[] celebrityNames = {
            "KAGANA RANAUT",
            "PRIYNAKA CHOPRA",
            "SHRADDA KAPOOR",
            "FARHAN KHAN",
            " SAIF ALI KHAN",
            "KAPIL SHARMA",
            " EMARAN HASHMI"
    };

    /**
     * Seven entries, the same count as the names array above.
     */
    public static final String[] vehicleNumbers = {
            "MH02BM0005", "MH02DJ9099", "MH04GM9660",
            "MH02BJ7800", "MH02BF1010", "MH04FZ7740",
            "MH02CP8880"
    };

    public static String[] fontFiles = {
            "K25.TTF",
            "K501.TTF",
            "Roboto-Bold_0.ttf",
            "Roboto-Medium_0.ttf"
    };
    /**
     * Loads the font from the app's assets on each call, building a new Typeface every time; the
     * file name matches the last fontFiles entry.
     */
    public static Typeface getRobotoMediumTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "Roboto-Medium_0.ttf");
    }

    /**
     * Seven icons that line up with menuTitles by index, so icon i goes with title i; for example,
     * entry 0 pairs with "RC Search" and entry 6 with "More".
     */
    public static int[] menuIcons = {
            R.drawable.rcsearch,
            R.drawable.dl_info,
            R.drawable.job_roles,
            R.drawable.historytimepng,
            R.drawable.share_icons,
            R.drawable.rate,
            R.drawable.more1
    };

    public static String[] menuTitles = {
            "RC Search", "Licence Search", "Trending", "Recent Search", "Share", "Rate Us", "More"
    };
}
