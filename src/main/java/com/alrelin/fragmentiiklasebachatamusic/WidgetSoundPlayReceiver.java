/*
 * Toggles radio playback when the widget's button broadcast arrives. It starts SvcNotif, reads the
 * station number from the BR_ZVUKA extra, and checks SvcNotif's shared static sound flag. When
 * sound is on it broadcasts a stop action; otherwise it broadcasts a play action carrying the
 * station number. It then pushes a new button image to the widget.
 */
package com.alrelin.fragmentiiklasebachatamusic;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.imt.top40radio.R;

public class WidgetSoundPlayReceiver extends BroadcastReceiver {

    int idStanice=0;
    Context mContext;
    RemoteViews remoteViews;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext=context;

        Intent mIntent = new Intent(context, SvcNotif.class);
        context.startService(mIntent);

        // A missing BR_ZVUKA extra yields station 0, the same as the field's default.
        idStanice = intent.getIntExtra("BR_ZVUKA",0);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget1);

        // Toggle playback: stop if sound is playing, otherwise start the selected station
        if(SvcNotif.mojaKontrolnaPromenljivaDaLiImaZvuka==true){

            Intent br_intent = new Intent();
            br_intent.setAction("com.imt.top40radio.ACT_STOP_PLAYER");
            mContext.sendBroadcast(br_intent);
            // Only the image changes here; the static flag is left for other code to update.
            remoteViews.setImageViewResource(R.id.button,R.drawable.stop );

        }
        else {

            Intent br_intent = new Intent();
            br_intent.setAction("com.imt.top40radio.ACT_PLAY_URL");
            br_intent.putExtra("idStaniceZaPlay",idStanice);
            context.sendBroadcast(br_intent);

            remoteViews.setImageViewResource(R.id.button,R.drawable.play_p );

            Log.i("broad2", "ShNOT");
        }

        // Updates every widget instance registered under this receiver's component with the same
        // image.
        ComponentName componentName = new ComponentName(context, WidgetSoundPlayReceiver.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(componentName, remoteViews);

    }
}
