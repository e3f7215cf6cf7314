/*
 * Opens one chosen screen under Robolectric with a TV-like configuration. The screen talks to a
 * local PanelServer loaded with stubs/panel.json and uses a saved demo login. Afterwards a PNG of
 * the window is written to target/ and every visible text is printed. The screen comes from the
 * screen system property and defaults to guide.
 */
package com.scofktn.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenor.app.ui.liveWithGuide.NewGuideActivity;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.velvenor.app.ui.series.SeriesActivity;

import core.tv.app.data.local.session.LoginSession;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import panel.PanelServer;

/**
 * Starts a screen the way a TV would, with Robolectric as the host (see the README): the stand-in
 * server with stubs/panel.json, a stored login, the screen, a screenshot in target/ and its texts.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
  /**
   * The keys of this map are the accepted values of the screen property; any other name finds no
   * activity class.
   */
  static final Map<String, Class<? extends Activity>> SCREENS = Map.of(
      "guide", NewGuideActivity.class, "movies", MoviesActivity.class, "series", SeriesActivity.class);

  @Test
  public void start() throws Exception {
    String screen = System.getProperty("screen", "guide");
    PanelServer server = new PanelServer(new String(Files.readAllBytes(Paths.get("stubs/panel.json")), StandardCharsets.UTF_8));
    LoginSession session = new LoginSession(RuntimeEnvironment.getApplication());
    session.save(server.url(), "demo", "demo");
    // A zone is stored up front along with the login, so the screen starts with one already
    // chosen.
    session.setTimeZone("UTC");
    // 2026-12-16 12:00 UTC, inside the sample data's day
    LoginSession.sharedPreferences.edit().putLong("CurrentTime", 1797422400000L).commit();
    Activity activity = Robolectric.buildActivity(SCREENS.get(screen)).setup().get();
    // Runs 150 rounds of about 20 ms, some three seconds in all, so server replies can reach the
    // main looper. Unlike Screens.await, it never stops early.
    for (int i = 0; i < 150; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    View root = activity.getWindow().getDecorView();
    // The decor view must already be laid out, because a zero width or height makes createBitmap
    // throw.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    // The first frame lets animated layouts (MotionLayout) place their views.
    root.draw(new Canvas(bitmap));
    shadowOf(Looper.getMainLooper()).idle();
    // This second draw, made after the looper settles, is the one the PNG holds.
    root.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream("target/" + screen + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/" + screen + ".png");
    printTexts(root);
    server.stop();
  }

  static void printTexts(View view) {
    // A view that is not shown, is fully transparent or lies outside the visible area is skipped
    // together with all its children, so only readable text is printed.
    if (!view.isShown() || view.getAlpha() == 0 || !view.getGlobalVisibleRect(new Rect())) {
      return;
    }
    // Empty texts are skipped, and each printed line is indented by two spaces.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      // Children are walked depth-first in drawing order, so texts print roughly as the layout
      // nests them.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
