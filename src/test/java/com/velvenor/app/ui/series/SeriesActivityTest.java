/*
 * Robolectric tests drive SeriesActivity against a local panel server that serves two series and
 * three episodes of the first. @Before starts the server and launches the activity, then waits for
 * three things: the first series focused, its seasons listed, and an answer to a request queued
 * behind that reload. @After stops the server. The tests cover the selected series, the season and
 * episode lists, the filter dialog, the trailer states, the poster and the controls panel.
 */
package com.velvenor.app.ui.series;

import static com.scofktn.media.Screens.await;
import static com.scofktn.media.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scofktn.media.R;
import com.scofktn.media.Screens;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.data.remote.PlayerApi;
import com.velvenor.app.ui.player.PlayerExo;
import com.velvenor.app.ui.series.listeners.adapters.SeasonsAdapter;
import com.velvenor.app.utils.TrailerState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.series.listeners.EpisodesAdapter;
import app.ui.series.listeners.ItemsObserver;
import core.tv.app.data.local.session.LoginSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {
  /**
   * Alpha has trailer t1 and country UK; Bravo has an empty trailer and country FR. Alpha's
   * episodes list season 2 first.
   */
  static final String DATA = "\"series\":["
      + "{\"series_id\":1,\"name\":\"Alpha\",\"country\":\"UK\",\"rating\":\"7.1\",\"cover\":\"/image/AA0000.png\",\"youtube_trailer\":\"t1\"},"
      + "{\"series_id\":2,\"name\":\"Bravo\",\"country\":\"FR\",\"rating\":\"8.0\",\"cover\":\"/image/00AA00.png\",\"youtube_trailer\":\"\"}],"
      + "\"episodes\":[{\"series_id\":1,\"title\":\"Two one\",\"season\":2},{\"series_id\":1,\"title\":\"One one\",\"season\":1},"
      + "{\"series_id\":1,\"title\":\"Two two\",\"season\":2}]";
  PanelServer server;
  SeriesActivity activity;
  RecyclerView seasons;

  @Before
  public void start() throws Exception {
    server = Screens.serve(DATA);
    activity = Robolectric.buildActivity(SeriesActivity.class).setup().get();
    seasons = activity.findViewById(R.id.rvSeasonsEpisodes);
    RecyclerView series = activity.findViewById(R.id.rvSeries);
    // Focus on the first series loads its episodes again; a request queued behind that load
    // tells when its answer has come.
    await(() -> series.getFocusedChild() != null);
    // Returning the body unchanged is enough, since only a non-null value is awaited. The two
    // season children are Season 2 and Season 1.
    LiveData<String> queued = PlayerApi.load(new LoginSession(activity), body -> body, "get_series");
    await(() -> queued.getValue() != null && seasons.getAdapter() != null && seasons.getChildCount() == 2 && activity.seriesAdapter.getItemCount() == 2);
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void firstListIsShownAndItsFirstSeriesSelected() {
    // The count view shows both series, and Alpha, id 1, starts selected.
    assertEquals("2", text(activity.getWindow().getDecorView(), R.id.itemsCountTV));
    assertEquals("1", activity.getSeriesViewModel().selectedSeriesId);
    assertEquals("Alpha", activity.getSeriesViewModel().currentSeries.getName());
    List<SeriesModel> later = new ArrayList<>(activity.seriesAdapter.items);
    Collections.reverse(later);
    // A changed list replaces the adapter's items with that very list object. An empty list is
    // ignored, so the reversed list stays.
    new ItemsObserver(activity).onChanged(later);
    assertEquals("Bravo", activity.seriesAdapter.items.get(0).getName());
    new ItemsObserver(activity).onChanged(new ArrayList<>());
    assertSame(later, activity.seriesAdapter.items);
  }

  @Test
  public void seasonsInFirstAppearanceOrderThenAClickedSeasonsEpisodes() {
    // Seasons appear in order of first appearance among the episodes, so Season 2 comes before
    // Season 1.
    assertEquals("2 seasons", text(activity.getWindow().getDecorView(), R.id.itemDuration));
    assertTrue(seasons.getAdapter() instanceof SeasonsAdapter);
    assertEquals("Season 2", ((TextView) seasons.getChildAt(0)).getText().toString());
    // Clicking a season swaps the same RecyclerView to an EpisodesAdapter with that season's
    // episodes: Two one, then Two two.
    seasons.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    EpisodesAdapter episodes = (EpisodesAdapter) seasons.getAdapter();
    assertEquals("Two two", episodes.episodes.get(1).getTitle());
    // Focusing an episode shows its name, records its position and gives it the focused
    // background, which returns to normal when focus moves on.
    View second = seasons.getChildAt(1);
    second.requestFocus();
    assertEquals("Two two", text(activity.getWindow().getDecorView(), R.id.episodeName));
    assertEquals(1, episodes.selectedPosition);
    assertSame(activity.getDrawable(R.drawable.item_channel_style_focus).getConstantState(), second.getBackground().getConstantState());
    seasons.getChildAt(0).requestFocus();
    assertSame(activity.getDrawable(R.drawable.item_channel_style_normal).getConstantState(), second.getBackground().getConstantState());
  }

  @Test
  public void filterRowsOrderTheListAndClose() {
    // The filter dialog shows four rows with the first focused. Clicking row 2, Country, puts
    // Bravo (FR) before Alpha (UK) and closes the dialog.
    activity.findViewById(R.id.filterBtn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(4, activity.filterLayout.getChildCount());
    assertEquals("Country", ((TextView) activity.filterLayout.getChildAt(2)).getText().toString());
    assertTrue(activity.filterLayout.getChildAt(0).hasFocus());
    activity.filterLayout.getChildAt(2).performClick();
    assertEquals("Bravo", activity.seriesAdapter.items.get(0).getName());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void trailerPlaysOrSaysThereIsNone() throws Exception {
    // Alpha's trailer ends Ready and starts PlayerExo with url t1 and title Alpha.
    activity.findViewById(R.id.trailerBtn).performClick();
    await(() -> activity.trailerViewModel.getValue().state.getValue() instanceof TrailerState.Ready);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(PlayerExo.class.getName(), started.getComponent().getClassName());
    assertEquals("t1", started.getStringExtra("url"));
    assertEquals("Alpha", started.getStringExtra("title"));

    // Bravo's empty trailer ends Empty with a toast; once the server is stopped, the request ends
    // in Error.
    activity.select(activity.seriesAdapter.items.get(1));
    activity.findViewById(R.id.trailerBtn).performClick();
    await(() -> activity.trailerViewModel.getValue().state.getValue() instanceof TrailerState.Empty);
    assertEquals("No trailer for this series", ShadowToast.getTextOfLatestToast());
    server.stop();
    activity.findViewById(R.id.trailerBtn).performClick();
    await(() -> activity.trailerViewModel.getValue().state.getValue() == TrailerState.Error.INSTANCE);
  }

  @Test
  public void posterGoesToBothViewsAndClickOpensControls() throws Exception {
    // The poster bitmap goes to itemImage and, after the content animation, to itemImage2.
    await(() -> activity.posterBitmap != null);
    Screens.animate(activity.contentLayout);
    for (int id : new int[] {R.id.itemImage, R.id.itemImage2}) {
      assertSame(activity.posterBitmap, ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap());
    }
    // Showing the controls focuses play. Back makes it unfocusable and returns the section to
    // Items.
    activity.showControls();
    Screens.animate(activity.contentLayout);
    View play = activity.findViewById(R.id.playBtn);
    assertTrue(play.isFocusable() && play.hasFocus());
    activity.onBackPressed();
    Screens.animate(activity.contentLayout);
    assertFalse(play.isFocusable());
    assertEquals(SeriesActivity.Section.Items, activity.currentSection);
  }
}
