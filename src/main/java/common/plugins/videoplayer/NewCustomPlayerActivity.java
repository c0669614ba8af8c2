/*
 * Plays one video in the JzvdStd player. initViews reads the url, title and thumbnail from the
 * intent extras, shows the title above the player, loads the thumbnail into the player's thumb
 * view and starts playback at once. Back presses go to Jzvd first, and leaving the screen releases
 * all players.
 */
package common.plugins.videoplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.quavifen.yalegou.R;

import com.quavifen.yalegou.storage.ImageViewLoader;

public class NewCustomPlayerActivity extends Activity {

    private JzvdStd player;
    private RelativeLayout backLayout;
    String url;
    private TextView titleView;
    String tipsImage;
    String title;

    @SuppressLint("NewApi")
    private void initViews() {
        player = findViewById(R.id.mVideo);
        backLayout = findViewById(R.id.rlBack);
        titleView = findViewById(R.id.playVedioTitle);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("playVedioTitle");
        getIntent().getStringExtra("filePath");
        tipsImage=getIntent().getStringExtra("tipsimg");
        titleView.setText(title);
        // Sets the thumbnail shown before the first frame.
        ImageViewLoader.loadImage(player.thumbImageView, tipsImage, this);
        playVideo(url,"");
    }

    private void playVideo(String url, String title) {
        if (player!=null){
            // The player gets an empty title; the title is shown in titleView instead.
            player.setUp(url,title);
            player.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returning true means the library used the press, so the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_tool_custom_player);
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
