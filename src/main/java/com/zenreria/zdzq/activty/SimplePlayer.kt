/*
 * playVideo passes a title and a file path as extras. onCreate shows the title on the top bar,
 * attaches a MediaController and starts playback of the path, and onDestroy stops it.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zenreria.zdzq.R

/**
 * Plays one local video with the system controls, under a top bar showing its title.
 */
class SimplePlayer : AppCompatActivity() {
    private lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_player)
        // requireViewById throws when the id is missing from the layout; inside run, intent still
        // resolves to the activity's Intent.
        ActivityCompat.requireViewById<QMUITopBarLayout>(this, R.id.topbar).run {
            setTitle(intent.getStringExtra(TITLE))
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        videoView = ActivityCompat.requireViewById(this, R.id.video_view)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(intent.getStringExtra(PATH))
        videoView.start()
    }

    override fun onDestroy() {
        // Stops playback before the activity is torn down, so playback does not outlive the
        // screen.
        videoView.stopPlayback()
        super.onDestroy()
    }

    companion object {
        private const val TITLE = "title"
        private const val PATH = "path"

        fun playVideo(context: Context, title: String, path: String) {
            context.startActivity(
                Intent(context, SimplePlayer::class.java)
                    .putExtra(TITLE, title)
                    .putExtra(PATH, path)
            )
        }
    }
}
