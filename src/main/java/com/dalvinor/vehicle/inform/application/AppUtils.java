/*
 * Static helpers that show the app's confirmation dialogs and send the user to the app store or a
 * share sheet. The exit dialog first asks the Application for a full-page ad. It then wires its
 * three buttons and the back key to the listener classes in this package. The store and share
 * helpers check connectivity first and show a toast when offline, and the two store helpers also
 * show a toast when no app can open a market link.
 */
package com.dalvinor.vehicle.inform.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import com.animax.maharashtra.vehicle.info.R;

public class AppUtils {

    public static void showExitDialog(Activity activity) {
        MApplication mApplication = (MApplication) activity.getApplication();
        // The Application must be MApplication or this cast fails. No banner id is passed, so only
        // the interstitial path runs: it shows a full-page ad if one has already loaded and starts
        // loading the next.
        mApplication.showAds(activity, null, null, activity.getString(R.string.test_fullpage_id));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Confirmation");
        builder.setMessage("You really seem to like this app, we are working hard to give you new features. Give your valuable time to Rate it on Google Play Store.");
        builder.setNegativeButton("Exit", new FinishAppListener(activity));
        builder.setPositiveButton("Rate", new RateAppListener(activity));
        builder.setNeutralButton("No", new NeutralDismissListener());
        // The dialog is not cancelable, so outside taps and default back handling do not close it,
        // and the key listener dismisses it on back instead.
        builder.setOnKeyListener(new RateDialogKeyListener(activity));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Shows a one-button dialog with the given message; like the exit dialog it is not cancelable
     * and relies on its key listener to close on back.
     */
    public static void showMessageDialog(Activity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Confirmation");
        builder.setMessage(message);
        builder.setNegativeButton("OK", new OkDismissListener());
        builder.setOnKeyListener(new MessageDialogKeyListener(activity));
        builder.setCancelable(false);
        builder.show();
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports both available and connected; a null
        // active network short-circuits to false before the other two calls.
        return connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isAvailable() && connectivity.getActiveNetworkInfo().isConnected();

    }

    public static void openMoreApps(Context context) {

        if (AppUtils.isNetworkAvailable(context)) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub: Example Studio"));
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Catching ActivityNotFoundException covers devices with no app that handles market
            // links.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No app store found on this device", Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
        }
    }

    public static void rateApp(Context context) {
        if (AppUtils.isNetworkAvailable(context)) {
            try {
                // Opens this app's own store page, with the package name read at runtime.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No app store found on this device", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
        }
    }

    public static void shareApp(Context context) {

        if (AppUtils.isNetworkAvailable(context)) {
            String app_name = context.getResources().getString(R.string.app_name);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, app_name);
            // The shared text carries a web link to the store page, which any browser can open.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Know All Vehicle Registration Details: download this app " + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            // Wraps the send intent in a chooser so the user picks the target app.
            Intent shareIntent = Intent.createChooser(sharingIntent, "Share using");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
        } else {
            Toast.makeText(context, "Please enable wifi or data from settings", Toast.LENGTH_LONG).show();
        }

    }
}
