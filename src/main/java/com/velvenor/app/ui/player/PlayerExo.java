/*
 * Playback screen. startPlayer launches this activity with url and title extras. onCreate shows
 * the title in the player view's title_text, builds the object held in player, attaches it to the
 * view and gives it a source made by an HlsMediaSource.Factory from the url. onDestroy calls
 * player.J() before the activity is torn down.
 */
package com.velvenor.app.ui.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.scofktn.media.R;

import core.tv.app.ui.guide.BaseActivity;

import f.e.a.b.h1.s;
import f.e.a.b.l1.r;
import f.e.a.b.m1.c0;
import f.e.a.b.m1.e_2;
import f.e.a.b.v0;

/**
 * Plays the URL it is given and shows the title.
 */
public class PlayerExo extends BaseActivity {
    public v0 player;

    public static void startPlayer(Context context, String url, String title) {
        context.startActivity(new Intent(context, PlayerExo.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // A missing title extra gives null, which setText shows as empty text.
        PlayerView playerView = findViewById(R.id.player_view);
        ((TextView) playerView.findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        player = new v0(this, new f.e.a.b.z(this), new f.e.a.b.j1.c_2(this, new f.e.a.b.j1.a.d_2()), new f.e.a.b.x(),
                f.e.a.b.c1.g_2.a, f.e.a.b.l1.p.j(this), new f.e.a.b.z0.a(e_2.a), e_2.a, getMainLooper());
        // The player is attached to the PlayerView before any source is given to it.
        playerView.setPlayer(player);
        s playlist = new s();
        playlist.v(new HlsMediaSource.Factory(new r(this, c0.u(this, "PlayerExo"))).a(Uri.parse(getIntent().getStringExtra("url"))));
        player.I(playlist);
        player.b(true);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while the activity is still intact.
        player.J();
        super.onDestroy();
    }
}
