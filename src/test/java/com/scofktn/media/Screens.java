package com.scofktn.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import core.tv.app.data.local.session.LoginSession;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import panel.PanelServer;

/** What the screen tests share: a stand-in server with a stored login, waiting and reading. */
public final class Screens {
  private Screens() {}

  /** Starts the server on the data and stores a login to it (user u, password p). */
  public static PanelServer serve(String data) throws Exception {
    PanelServer server = new PanelServer("{\"users\":[{\"username\":\"u\",\"password\":\"p\"}]," + data + "}");
    LoginSession session = new LoginSession(RuntimeEnvironment.getApplication());
    LoginSession.sharedPreferences.edit().clear().commit();
    session.save(server.url(), "u", "p");
    return server;
  }

  public static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  public static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  /** MotionLayout steps its animation on the real clock when it draws. */
  public static void animate(View motionLayout) throws InterruptedException {
    Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 15; i++) {
      Thread.sleep(40);
      motionLayout.draw(canvas);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
    }
  }
}
