package com.velvenor.app.ui.liveWithGuide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;
import com.scofktn.media.R;

import e.b.c_2;

/**
 * ButterKnife.bind(this, view) finds this class by name and calls the
 * (NewGuideActivity, View) constructor.
 */
public class NewGuideActivity_ViewBinding implements Unbinder {
  public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
    target.guideView = c_2.a(c_2.b(source, R.id.guide_view, "field 'guideView'"), R.id.guide_view, "field 'guideView'", GuideView.class);
    target.player_progress = c_2.a(c_2.b(source, R.id.player_progress, "field 'player_progress'"), R.id.player_progress, "field 'player_progress'", ProgressBar.class);
    target.contentLayout = c_2.a(c_2.b(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.main_media_frame = c_2.a(c_2.b(source, R.id.main_media_frame, "field 'main_media_frame'"), R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
    target.full_screen = c_2.a(c_2.b(source, R.id.full_screen, "field 'full_screen'"), R.id.full_screen, "field 'full_screen'", FrameLayout.class);
    target.playerView = c_2.a(c_2.b(source, R.id.player_view, "field 'playerView'"), R.id.player_view, "field 'playerView'", PlayerView.class);
    target.epgLoading = c_2.a(c_2.b(source, R.id.epg_loading, "field 'epgLoading'"), R.id.epg_loading, "field 'epgLoading'", ProgressBar.class);
    target.current_time = c_2.a(c_2.b(source, R.id.current_time, "field 'current_time'"), R.id.current_time, "field 'current_time'", TextView.class);
    target.epg_title = c_2.a(c_2.b(source, R.id.epg_title, "field 'epg_title'"), R.id.epg_title, "field 'epg_title'", TextView.class);
    target.epg_disc = c_2.a(c_2.b(source, R.id.epg_tv, "field 'epg_disc'"), R.id.epg_tv, "field 'epg_disc'", TextView.class);
    target.channelName = c_2.a(c_2.b(source, R.id.channel_name, "field 'channelName'"), R.id.channel_name, "field 'channelName'", TextView.class);
    target.epgTitleLayout = c_2.a(c_2.b(source, R.id.epg_title_layout, "field 'epgTitleLayout'"), R.id.epg_title_layout, "field 'epgTitleLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {}
}
