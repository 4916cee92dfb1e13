/*
 * Streams audio in a background service through one shared MediaPlayer, driven by broadcasts. Each
 * broadcast resets the player; one carrying a station id sets a local URL and prepares it
 * asynchronously, and the listener set in onCreate starts playback.
 */
package com.alrelin.fragmentiiklasebachatamusic;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.IBinder;

public class SvcNotif extends Service {

    /**
     * Static, so every instance and any caller share one flag; it is true only after preparation
     * was started.
     */
    static boolean mojaKontrolnaPromenljivaDaLiImaZvuka;
    MediaPlayer mediaPlayer = new MediaPlayer();

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mediaPlayer.reset();
            mojaKontrolnaPromenljivaDaLiImaZvuka=false;
            // A broadcast without the id, such as the stop action, leaves the player reset and
            // silent.
            if(intent.hasExtra("idStaniceZaPlay")){
                try {
                    mediaPlayer.setDataSource("http://localhost/"+intent.getIntExtra("idStaniceZaPlay",0));
                    // Playback begins later, when the prepared listener fires; a thrown exception
                    // leaves the flag false.
                    mediaPlayer.prepareAsync();
                    mojaKontrolnaPromenljivaDaLiImaZvuka=true;
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public void onCreate() {
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        registerReceiver(receiver, new IntentFilter("com.imt.top40radio.ACT_PLAY_URL"));
        registerReceiver(receiver, new IntentFilter("com.imt.top40radio.ACT_STOP_PLAYER"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
