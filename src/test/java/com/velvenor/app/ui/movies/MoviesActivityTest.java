/*
 * Robolectric tests drive MoviesActivity against a local panel server that serves two movie
 * categories and three movies. @Before starts the server, launches the activity and waits until
 * the movie list shows the two Comedy movies of the category that starts focused; @After stops the
 * server. category() and movie() read laid-out children of the two RecyclerViews by position. The
 * tests check focus state, poster loading, the controls panel and search through the keyboard
 * fragment.
 */
package com.velvenor.app.ui.movies;

import static com.scofktn.media.Screens.await;
import static com.scofktn.media.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scofktn.media.R;
import com.scofktn.media.Screens;
import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.velvenor.app.ui.keyboard.KeyboardDFTest;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardDFTest.TvResources.class)
public class MoviesActivityTest {
  /**
   * Action holds only Mad Max; Comedy holds Big Laugh and Madcap Night. Both titles starting with
   * Mad match the search test's query.
   */
  static final String DATA = "\"vod_categories\":[{\"category_id\":\"1\",\"category_name\":\"Action\"},{\"category_id\":\"2\",\"category_name\":\"Comedy\"}],"
      + "\"vod_streams\":[{\"stream_id\":1,\"name\":\"Mad Max\",\"category_id\":\"1\",\"stream_icon\":\"/image/AA0000.png\"},"
      + "{\"stream_id\":2,\"name\":\"Big Laugh\",\"category_id\":\"2\",\"stream_icon\":\"/image/00AA00.png\"},"
      + "{\"stream_id\":3,\"name\":\"Madcap Night\",\"category_id\":\"2\",\"stream_icon\":\"/image/0000AA.png\"}]";
  PanelServer server;
  MoviesActivity activity;

  @Before
  public void start() throws Exception {
    server = Screens.serve(DATA);
    activity = Robolectric.buildActivity(MoviesActivity.class).setup().get();
    // Two items means the Comedy category has loaded.
    await(() -> activity.moviesAdapter.getItemCount() == 2);
  }

  @After
  public void stop() {
    server.stop();
  }

  /**
   * Position 0 is the Search entry; the served categories follow it, so Action is 1 and Comedy is
   * 2.
   */
  View category(int position) {
    return ((RecyclerView) activity.findViewById(R.id.rvCategories)).getChildAt(position);
  }

  /**
   * Movie rows are plain TextViews, so the row's own text is the title.
   */
  String movie(int position) {
    return ((android.widget.TextView) ((RecyclerView) activity.findViewById(R.id.rvMovies)).getChildAt(position)).getText().toString();
  }

  @Test
  public void categoriesStartOnPositionTwoAndSelectOnClick() throws Exception {
    // Only the Search entry shows its icon. Focus starts on position 2, Comedy, which carries the
    // focused background while the others keep the normal one.
    assertEquals("Search", text(category(0), R.id.tv_movie_category_name_item));
    assertEquals(View.VISIBLE, category(0).findViewById(R.id.categoryIcon).getVisibility());
    assertEquals(View.GONE, category(1).findViewById(R.id.categoryIcon).getVisibility());
    assertEquals(MoviesActivity.FocusState.Categories, activity.focusState);
    assertTrue(category(2).hasFocus());
    assertSame(activity.getDrawable(R.drawable.item_channel_new_style_focused).getConstantState(), category(2).getBackground().getConstantState());
    assertSame(activity.getDrawable(R.drawable.item_channel_style_normal).getConstantState(), category(1).getBackground().getConstantState());

    // Focus alone moves initialPosition; the click then loads Action's single movie and sets
    // selectedPosition.
    category(1).requestFocus();
    assertEquals(1, activity.categoriesAdapter.initialPosition);
    category(1).performClick();
    await(() -> activity.moviesAdapter.getItemCount() == 1);
    assertEquals(1, activity.categoriesAdapter.selectedPosition);
    // D-pad right and left switch the adapter's focus state between the movie list and the
    // categories.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    assertEquals(MoviesActivity.FocusState.Items, activity.categoriesAdapter.focusState);
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
    assertEquals(MoviesActivity.FocusState.Categories, activity.categoriesAdapter.focusState);
  }

  @Test
  public void moviesListShowsTheCategorysMovies() {
    assertEquals("Big Laugh", movie(0));
    assertEquals("Madcap Night", movie(1));
  }

  @Test
  public void focusedMovieShowsItsPosterAndClickOpensControls() throws Exception {
    // Moving focus into the movies loads the focused movie's poster: itemImage gets it at once and
    // itemImage2 after the content animation runs.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    await(() -> activity.posterBitmap != null);
    ImageView image = activity.findViewById(R.id.itemImage);
    assertSame(activity.posterBitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    Screens.animate(activity.contentLayout);
    ImageView image2 = activity.findViewById(R.id.itemImage2);
    assertNotNull(image2.getDrawable());
    assertSame(activity.posterBitmap, ((BitmapDrawable) image2.getDrawable()).getBitmap());

    // Clicking a movie opens the controls with the play button focused. Back makes it unfocusable
    // and returns the focus state to Items.
    activity.moviesList.getChildAt(0).performClick();
    Screens.animate(activity.contentLayout);
    View play = activity.findViewById(R.id.playBtn);
    assertTrue(play.isFocusable() && play.hasFocus());
    activity.onBackPressed();
    Screens.animate(activity.contentLayout);
    assertFalse(play.isFocusable());
    assertEquals(MoviesActivity.FocusState.Items, activity.focusState);
  }

  @Test
  public void searchEntryOpensTheKeyboardAndNarrowsTheMovies() throws Exception {
    // The Search entry lists all three movies and opens the keyboard fragment tagged keyboard.
    category(0).performClick();
    await(() -> activity.moviesAdapter.getItemCount() == 3);
    KeyboardDF keyboard = (KeyboardDF) activity.getSupportFragmentManager().findFragmentByTag("keyboard");
    // MAD matches Mad Max and Madcap Night regardless of case and takes effect after an idle.
    // Clearing the text is checked straight away and brings back all three.
    keyboard.listener.onTextChanged("MAD");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, activity.moviesAdapter.getItemCount());
    assertEquals("Mad Max", movie(0));
    keyboard.listener.onTextChanged("");
    assertEquals(3, activity.moviesAdapter.getItemCount());
  }
}
