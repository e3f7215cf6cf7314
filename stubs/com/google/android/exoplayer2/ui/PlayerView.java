// Stand-in for ExoPlayer 2.11's PlayerView (not served at that version): a frame with a video
// surface and the app's controller layout (exo_playback_control_view), shown on request.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import f.e.a.b.v0;

public class PlayerView extends FrameLayout {
  private final SurfaceView surface;
  private final View controller;
  private boolean useController = true;
  public v0 player;
  public int resizeMode;

  public PlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    surface = new SurfaceView(context);
    surface.setFocusable(true);
    addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    int layout = getResources().getIdentifier("exo_playback_control_view", "layout", context.getPackageName());
    controller = LayoutInflater.from(context).inflate(layout, this, false);
    addView(controller);
  }

  public void setPlayer(v0 player) {
    this.player = player;
  }

  public void setUseController(boolean useController) {
    this.useController = useController;
    controller.setVisibility(useController ? VISIBLE : GONE);
  }

  public void setResizeMode(int resizeMode) {
    this.resizeMode = resizeMode;
  }

  public View getVideoSurfaceView() {
    return surface;
  }

  /** showController */
  public void k() {
    if (useController) {
      controller.setVisibility(VISIBLE);
    }
  }

  /** onResume: the stand-in's surface needs no resuming */
  public void h() {}

  /** onPause: the stand-in's surface needs no pausing */
  public void g() {}
}
