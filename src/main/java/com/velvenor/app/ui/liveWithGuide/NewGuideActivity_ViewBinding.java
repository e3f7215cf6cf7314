/*
 * Fills NewGuideActivity's view fields from a layout root. Each field gets the view with the
 * matching id, checked to exist and to be of the field's type. The fields are assigned directly,
 * so they must be accessible from this package, and each one is set once, in the constructor.
 */
package com.velvenor.app.ui.liveWithGuide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;
import com.scofktn.media.R;

/**
 * ButterKnife.bind(this, view) finds this class by name and calls the
 * (NewGuideActivity, View) constructor.
 */
public class NewGuideActivity_ViewBinding implements Unbinder {
  public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
    // findRequiredView throws IllegalStateException naming the field when source has no view with
    // that id, and castView throws when the view is not of the given class. The quoted names
    // appear only in those messages.
    target.guideView = Utils.castView(Utils.findRequiredView(source, R.id.guide_view, "field 'guideView'"), R.id.guide_view, "field 'guideView'", GuideView.class);
    target.player_progress = Utils.castView(Utils.findRequiredView(source, R.id.player_progress, "field 'player_progress'"), R.id.player_progress, "field 'player_progress'", ProgressBar.class);
    target.contentLayout = Utils.castView(Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.main_media_frame = Utils.castView(Utils.findRequiredView(source, R.id.main_media_frame, "field 'main_media_frame'"), R.id.main_media_frame, "field 'main_media_frame'", FrameLayout.class);
    target.full_screen = Utils.castView(Utils.findRequiredView(source, R.id.full_screen, "field 'full_screen'"), R.id.full_screen, "field 'full_screen'", FrameLayout.class);
    target.playerView = Utils.castView(Utils.findRequiredView(source, R.id.player_view, "field 'playerView'"), R.id.player_view, "field 'playerView'", PlayerView.class);
    target.epgLoading = Utils.castView(Utils.findRequiredView(source, R.id.epg_loading, "field 'epgLoading'"), R.id.epg_loading, "field 'epgLoading'", ProgressBar.class);
    target.current_time = Utils.castView(Utils.findRequiredView(source, R.id.current_time, "field 'current_time'"), R.id.current_time, "field 'current_time'", TextView.class);
    target.epg_title = Utils.castView(Utils.findRequiredView(source, R.id.epg_title, "field 'epg_title'"), R.id.epg_title, "field 'epg_title'", TextView.class);
    // This field reads the view with id epg_tv, not an id named after the field.
    target.epg_disc = Utils.castView(Utils.findRequiredView(source, R.id.epg_tv, "field 'epg_disc'"), R.id.epg_tv, "field 'epg_disc'", TextView.class);
    target.channelName = Utils.castView(Utils.findRequiredView(source, R.id.channel_name, "field 'channelName'"), R.id.channel_name, "field 'channelName'", TextView.class);
    target.epgTitleLayout = Utils.castView(Utils.findRequiredView(source, R.id.epg_title_layout, "field 'epgTitleLayout'"), R.id.epg_title_layout, "field 'epgTitleLayout'", ConstraintLayout.class);
  }

  /**
   * Unbinding changes nothing on the target.
   */
  @Override
  public void unbind() {}
}
