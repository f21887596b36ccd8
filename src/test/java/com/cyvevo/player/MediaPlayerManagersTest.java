/*
 * Binds one FrameLayout to the video manager and then to the music manager, and checks what each
 * bind builds. The video half finds the player view the bind added, plays an address, then presses
 * the controller's pause button, reading the static PlayerStatus.PLAY_STATUS after each step. The
 * music half creates the service that its bind asked to start.
 */
package com.cyvevo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cyvevo.R;
import com.cyvevo.player.manager.impl.PlayerMusicManager;
import com.cyvevo.player.manager.impl.PlayerVideoManager;
import com.cyvevo.player.mvp.mediacontroller.view.IQBVideoControllerView;
import com.cyvevo.player.mvp.player.view.IQBMediaPlayer;
import com.cyvevo.player.playerstatus.PlayerStatus;
import com.cyvevo.player.playerstatus.PlayerValue;
import com.cyvevo.player.servce.impl.MediaPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * X2: the media playback managers (no screen calls them yet) over the ijkplayer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerManagersTest {

    @Test
    public void x2_bindingAContainerBuildsPlayerAndController() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        PlayerVideoManager video = new PlayerVideoManager();
        video.bindViewForMediaPlayer(container);
        IQBVideoControllerView controller = video.getMediaController();
        // The player is looked up in the container's view tree, not through the manager, so the
        // test fails if the bind added no IQBMediaPlayer there.
        IQBMediaPlayer player = (IQBMediaPlayer) ClassroomTest.find(container, v -> v instanceof IQBMediaPlayer);
        player.playMedia("http://www.media.example:80/lesson.mp4");
        // Runs pending main-looper work, so the playback start has updated the shared status
        // before it is read.
        ClassroomTest.idle();
        assertEquals(PlayerValue.PLAY_PLAYYING, PlayerStatus.PLAY_STATUS);
        ClassroomTest.click(controller.findViewById(R.id.player_pause));
        assertEquals(PlayerValue.PLAY_PAUSE, PlayerStatus.PLAY_STATUS);

        PlayerMusicManager music = new PlayerMusicManager();
        music.bindViewForMediaPlayer(container);
        assertNotNull(music.getMediaController());
        // getNextStartedService returns the intent that the music bind passed to startService, and
        // the service is created from that intent.
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class,
                shadowOf(activity.getApplication()).getNextStartedService()).create().get();
        assertNotNull(service.getMediaPlayer());
    }
}
