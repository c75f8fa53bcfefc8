/*
 * Plays one video out of the links passed in LINKS, picking the entry at POSITION and jumping to
 * SEEK_TO milliseconds once the video is prepared. It first looks in the public Downloads folder
 * for a file named after the link's base name plus ".mp4", and plays that file when it exists;
 * otherwise it streams the link itself. Progress shows from creation until the player is prepared
 * or reports an error. The rotate image pauses playback and closes the screen, and onPause pauses
 * playback.
 */
package com.group.darsoone.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.group.darsoone.databinding.ActivityVideoPlayerBinding;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class VideoPlayerActivity extends AppCompatActivity {

    private ActivityVideoPlayerBinding binding;
    /**
     * Holds a copy of LINKS, or an empty list when the extra is missing or empty, in which case
     * the index check fails and no video is set.
     */
    private ArrayList<String> links = null;
    /**
     * Stays -1 when there are no extras, so no video URI is ever set.
     */
    private int currentVideoIndex = -1;
    /**
     * Milliseconds to jump to after the video is prepared; 0 or a negative value plays from the
     * start.
     */
    private int seekTo = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Playing video is paused before the screen is finished.
        binding.imgRotateScreen.setOnClickListener(view1 -> {
            if(binding.videoPlayer.isPlaying()){
                binding.videoPlayer.pause();
            }
            finish();
        });

        binding.progress.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ArrayList<String> _links = extras.getStringArrayList("LINKS");
            if (_links != null && _links.size() > 0) {
                links = new ArrayList<>(_links);
            } else {
                links = new ArrayList<>();
            }

            // getInt defaults to 0, so without POSITION the first link is chosen. A POSITION
            // outside LINKS plays nothing.
            currentVideoIndex = extras.getInt("POSITION");
            seekTo = extras.getInt("SEEK_TO");

            if (currentVideoIndex > -1 && currentVideoIndex < links.size()) {
                String mVideoLink = links.get(currentVideoIndex);
                if (mVideoLink != null && !mVideoLink.isEmpty()) {

                    // a copy already saved in Downloads is played instead of the remote link
                    String fileName = FilenameUtils.getBaseName(mVideoLink) + ".mp4";
                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + fileName);

                    Uri videoUri = null;
                    if (videoFile.exists()) {
                        // The local path is parsed as it stands, with no file scheme added.
                        videoUri = Uri.parse(videoFile.getPath());
                    } else {
                        videoUri = Uri.parse(mVideoLink);
                    }

                    binding.videoPlayer.setVideoURI(videoUri);
                }
            }
        }

        // Passing false builds the controller without fast-forward and rewind buttons.
        MediaController mediaController = new MediaController(this, false);
        binding.videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.progress.setVisibility(View.GONE);
                // The controller is anchored only once the video is prepared, and playback starts
                // immediately.
                mediaController.setAnchorView(binding.videoPlayer);
                binding.videoPlayer.start();

                // The seek runs after start, so playback begins at zero and then jumps to seekTo.
                if (seekTo > 0) {
                    binding.videoPlayer.seekTo(seekTo);
                }


            }
        });
        binding.videoPlayer.setMediaController(mediaController);

        binding.videoPlayer.setOnCompletionListener(mediaPlayer -> {

        });
        binding.videoPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves VideoView's own error handling to run after the progress
                // bar is hidden.
                binding.progress.setVisibility(View.GONE);
                return false;
            }
        });

    }

    /**
     * Switches between portrait and landscape, choosing the opposite of the current
     * configuration's orientation.
     */
    private void changeScreenOrientation(Activity activity) {
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // with auto-rotate on, hand orientation back to the sensor after a delay
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused here and is not resumed by this class.
        if (binding.videoPlayer.isPlaying()) {
            binding.videoPlayer.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped after super.onDestroy, so nothing may use it after this point.
        binding = null;
    }


}
