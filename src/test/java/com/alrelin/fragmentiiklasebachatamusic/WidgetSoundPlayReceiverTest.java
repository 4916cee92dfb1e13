/*
 * Checks that two identical widget presses, delivered against a started SvcNotif, first start and
 * then stop its shared player.
 */
package com.alrelin.fragmentiiklasebachatamusic;

import android.content.Intent;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.*;

@RunWith(RobolectricTestRunner.class)
public class WidgetSoundPlayReceiverTest {

    @Test
    public void pressPlaysThenStops() {
        // Registers media for the URL built from id 1, so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/1"), new ShadowMediaPlayer.MediaInfo());
        SvcNotif service = Robolectric.setupService(SvcNotif.class);
        Intent press = new Intent().putExtra("BR_ZVUKA", 1);
        new WidgetSoundPlayReceiver().onReceive(service, press);
        // Runs pending main-looper work, so the asynchronous prepare completes before the
        // assertion.
        ShadowLooper.idleMainLooper();
        Assert.assertTrue(service.mediaPlayer.isPlaying());
        new WidgetSoundPlayReceiver().onReceive(service, press);
        ShadowLooper.idleMainLooper();
        Assert.assertFalse(service.mediaPlayer.isPlaying());
    }
}
