/*
 * Checks KeyboardDF under Robolectric as it would run on a TV. A Resources shadow reports one
 * boolean resource as false, and the instrumentation leaves touch mode, so the dialog opens with
 * key focus. The test then clicks A, B, 1, space and delete. It expects the listener to receive
 * the whole text after each click, with delete removing only the last character.
 */
package com.velvenor.app.ui.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;
import android.os.Looper;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardDFTest.TvResources.class)
public class KeyboardDFTest {
  /** A TV starts out of touch mode: config_defaultInTouchMode is false there. */
  @Implements(Resources.class)
  public static class TvResources extends ShadowResources {
    /**
     * The real Resources object behind this shadow, used to reach its unshadowed method.
     */
    @RealObject Resources real;

    @Implementation
    protected boolean getBoolean(int id) {
      // Only that one id is forced to false. Every other id is answered by the real getBoolean
      // through the reflector, so no other resource changes.
      return id != 0x111012d && reflector(ResourcesReflector.class, real).getBoolean(id);
    }
  }

  @ForType(Resources.class)
  interface ResourcesReflector {
    @Direct
    boolean getBoolean(int id);
  }

  @Test
  public void typesKeysSpaceAndDelete() {
    // Touch mode is left before the activity starts, so its window begins in key-navigation mode.
    InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    KeyboardDF keyboard = new KeyboardDF();
    List<String> texts = new ArrayList<>();
    // Each call receives the full text typed so far, not the single key pressed.
    keyboard.listener = texts::add;
    keyboard.show(activity.getSupportFragmentManager(), "keyboard");
    // Runs the pending fragment transaction, so the dialog and its key views exist before they are
    // read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Gravity.BOTTOM | Gravity.CENTER, keyboard.getDialog().getWindow().getAttributes().gravity);
    // Key focus must start on A, since a TV user has no touch to pick a first key.
    assertTrue(keyboard.A.isFocused());
    keyboard.A.performClick();
    keyboard.B.performClick();
    keyboard.b1.performClick();
    keyboard.space.performClick();
    keyboard.delete.performClick();
    assertEquals(Arrays.asList("A", "AB", "AB1", "AB1 ", "AB1"), texts);
  }
}
