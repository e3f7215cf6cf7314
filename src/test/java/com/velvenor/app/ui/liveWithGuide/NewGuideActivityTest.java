/*
 * Robolectric tests drive NewGuideActivity against a local panel server that serves three live
 * streams and a guide with three listings for stream 1. @Before pins the default time zone to UTC,
 * starts the server and saves noon of DAY as the session's CurrentTime. Each test then launches
 * through launch(), optionally with a category extra, and most set the session time zone first,
 * since without one the grid stays empty behind a picker dialog. loaded() waits for the header and
 * both category-1 rows, cell() maps a title to its programme cell, and waitDetails() lets delayed
 * detail updates run; @After stops the server.
 */
package com.velvenor.app.ui.liveWithGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.scofktn.media.Screens.await;
import static com.scofktn.media.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.scofktn.media.R;
import com.scofktn.media.Screens;


import core.tv.app.data.local.session.LoginSession;
import core.tv.app.ui.guide.GuideCell;

import f.e.a.b.a0;
import f.e.a.b.m1.c0;
import f.f.a.b.b_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class NewGuideActivityTest {
  /** 2026-12-16 00:00 UTC, in seconds */
  static final long DAY = 1797379200L;
  /**
   * Only stream 1 has listings: Early 9–11 and Late 11–12 are archived, Night 13–14 is not.
   * Streams 1 and 2 share category 1, so launching with "1" gives two channel rows.
   */
  static final String DATA = "\"live_streams\":["
      + "{\"stream_id\":1,\"name\":\"One\",\"category_id\":\"1\",\"tv_archive\":1},"
      + "{\"stream_id\":2,\"name\":\"Two\",\"category_id\":\"1\",\"tv_archive\":0},"
      + "{\"stream_id\":3,\"name\":\"Three\",\"category_id\":\"2\",\"tv_archive\":0}],"
      + "\"epg\":{\"1\":[" + listing("Early", 9, 11, 1) + "," + listing("Late", 11, 12, 1) + "," + listing("Night", 13, 14, 0) + "]}";
  PanelServer server;
  LoginSession session;

  /**
   * Builds one listing whose start and stop are DAY plus whole hours in seconds, written as JSON
   * strings; for example, fromHour 9 gives DAY + 32400.
   */
  static String listing(String title, int fromHour, int toHour, int archive) {
    return "{\"title\":\"" + title + "\",\"description\":\"About " + title + "\",\"start_timestamp\":\"" + (DAY + fromHour * 3600)
        + "\",\"stop_timestamp\":\"" + (DAY + toHour * 3600) + "\",\"has_archive\":" + archive + "}";
  }

  @Before
  public void startServer() throws Exception {
    // A fixed default zone keeps the 12-hour clock labels and date text the same on any host.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    server = Screens.serve(DATA);
    session = new LoginSession(RuntimeEnvironment.getApplication());
    // Saves (DAY + 43200) * 1000, noon of DAY in milliseconds, so every test starts from the same
    // clock value.
    LoginSession.sharedPreferences.edit().putLong("CurrentTime", (DAY + 12 * 3600) * 1000L).apply();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * setup() runs the activity through create, start, resume and visible before returning. A null
   * id adds no extra, and then every channel loads.
   */
  ActivityController<NewGuideActivity> launch(String categoryId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewGuideActivity.class);
    if (categoryId != null) {
      intent.putExtra("category_id", categoryId);
    }
    return Robolectric.buildActivity(NewGuideActivity.class, intent).setup();
  }

  /**
   * The first view whose text matches the title is walked up through its parents to the
   * linear_epg_item root. The title must exist inside such a cell, or the lookup throws.
   */
  static View cell(NewGuideActivity activity, String title) {
    ArrayList<View> found = new ArrayList<>();
    activity.guideView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
    View view = found.get(0);
    while (view.getId() != R.id.linear_epg_item) {
      view = (View) view.getParent();
    }
    return view;
  }

  /**
   * Rows 1 and 2 must hold more than their channel cell at index 0, meaning their programme cells
   * are filled.
   */
  static NewGuideActivity loaded(ActivityController<NewGuideActivity> controller) throws Exception {
    NewGuideActivity activity = controller.get();
    await(() -> activity.epgGrid.size() == 3 && activity.epgGrid.get(1).size() > 1 && activity.epgGrid.get(2).size() > 1);
    return activity;
  }

  /**
   * Advances the main looper's clock by 250 ms and runs what falls due, so focus-driven detail
   * updates posted with a delay take effect.
   */
  static void waitDetails() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
  }

  @Test
  public void startsOnPhoneLayoutWithTheCategorysChannels() throws Exception {
    session.setTimeZone("UTC");
    NewGuideActivity activity = launch("1").get();
    // The go_up button exists only in the phone layout; the television test checks it is absent
    // there.
    assertNotNull(activity.findViewById(R.id.go_up));
    assertTrue(activity.current_time.getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
    // Three rows are the header plus the two category-1 channels, listed in stream order.
    await(() -> activity.epgGrid.size() == 3);
    assertEquals("u", activity.username);
    assertEquals("One", activity.channelGuides.get(0).getName());
    assertEquals("Two", activity.channelGuides.get(1).getName());
  }

  @Test
  public void withoutExtraAllChannelsLoad() throws Exception {
    session.setTimeZone("UTC");
    NewGuideActivity activity = launch(null).get();
    // Without a category all three streams load: the header plus three channel rows.
    await(() -> activity.epgGrid.size() == 4);
  }

  @Test
  public void timeZoneDialogClosesOrSearchesAndPicks() throws Exception {
    // No time zone is set here, so launch shows the picker; closing it saves nothing and the grid
    // is never filled.
    NewGuideActivity closed = launch(null).get();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.close).performClick();
    assertFalse(dialog.isShowing());
    assertNull(session.getTimeZone());
    assertTrue(closed.epgGrid.isEmpty());

    // A second launch shows a fresh dialog, fetched again as the latest one.
    NewGuideActivity activity = launch(null).get();
    await(() -> activity.channelGuides.size() == 3);
    dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView list = dialog.findViewById(R.id.list);
    // Counting all zones first lets the search be checked as a strict narrowing: BERLIN keeps only
    // names containing it in any case.
    int all = list.getAdapter().getCount();
    ((EditText) dialog.findViewById(R.id.searchBox)).setText("BERLIN");
    assertTrue(list.getAdapter().getCount() > 0 && list.getAdapter().getCount() < all);
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      assertTrue(((String) list.getAdapter().getItem(i)).toLowerCase().contains("berlin"));
    }
    // Picking the first match saves it as the session zone, closes the dialog and fills the grid
    // with 193 header entries and four rows.
    shadowOf(list).performItemClick(0);
    assertEquals(list.getAdapter().getItem(0), session.getTimeZone());
    assertFalse(dialog.isShowing());
    assertEquals(193, activity.epgGrid.get(0).size());
    assertEquals(4, activity.epgGrid.size());
  }

  @Test
  public void timelineStartsTwoHoursBeforeTheSavedTime() throws Exception {
    session.setTimeZone("UTC");
    NewGuideActivity activity = loaded(launch("1"));
    // Header entry 0 is the date cell. Slot 118 is 117 steps after slot 1 (DAY − 172800) and reads
    // 10:30 on DAY, 58.5 hours later. So each step is half an hour, and the 192 slots cover four
    // days.
    ArrayList<GuideCell> slots = activity.epgGrid.get(0);
    assertEquals(DAY - 2 * 86400, slots.get(1).timeSlot.timestamp);
    assertEquals("10:30 AM", slots.get(118).timeSlot.label);
    assertEquals("December 16, 2026", activity.<TextView>findViewById(R.id.date_epg).getText().toString());
    // Focus entering the guide lands on Early in row 1; its title reaches the details pane only
    // after the delay.
    activity.guideView.requestFocus();
    waitDetails();
    assertEquals("Early", activity.epg_title.getText().toString());
  }

  @Test
  public void rowsFillWithListingsAndFocusShowsDetails() throws Exception {
    session.setTimeZone("UTC");
    NewGuideActivity activity = loaded(launch("1"));
    // Row 1 in half-hour columns: a 114-column gap up to 9:00 on DAY (48 h + 9 h), Early 4, Late
    // 2, the empty hour before Night 2, Night 2, then the remaining 68 of 192.
    int[] spans = {114, 4, 2, 2, 2, 68};
    for (int i = 0; i < spans.length; i++) {
      assertEquals(spans[i], activity.epgGrid.get(1).get(i + 1).span);
    }
    // Stream 2 has no listings, so its row is one 192-column gap cell with no listing.
    assertEquals(192, activity.epgGrid.get(2).get(1).span);
    assertNull(activity.epgGrid.get(2).get(1).epgListing);
    View early = cell(activity, "Early");
    // The timeShift badge follows each listing's has_archive flag: Early has 1, Night 0.
    assertEquals(View.VISIBLE, early.findViewById(R.id.timeShift).getVisibility());
    assertEquals(View.GONE, cell(activity, "Night").findViewById(R.id.timeShift).getVisibility());
    // The first child of Early's parent is the leading gap cell, which shows the no-information
    // text.
    View gap = ((ViewGroup) early.getParent()).getChildAt(0);
    assertEquals(View.VISIBLE, gap.findViewById(R.id.no_information_tv).getVisibility());

    // Focusing a listing fills its description and hides the channel name; focusing a gap shows
    // the channel name and hides the title block.
    early.requestFocus();
    waitDetails();
    assertEquals("About Early", activity.epg_disc.getText().toString());
    assertEquals(View.GONE, activity.channelName.getVisibility());
    gap.requestFocus();
    waitDetails();
    assertEquals(View.VISIBLE, activity.channelName.getVisibility());
    assertEquals(View.GONE, activity.epgTitleLayout.getVisibility());
  }

  @Test
  public void catchUpPlaysTheRowsArchiveAndGoesFullScreen() throws Exception {
    session.setTimeZone("UTC");
    ActivityController<NewGuideActivity> controller = launch("1");
    NewGuideActivity activity = loaded(controller);
    // Clicking Early gives two sources, matching the two archived listings. The first is Early's
    // timeshift URL for stream 1, where 120 is its two-hour length in minutes.
    cell(activity, "Early").performClick();
    assertEquals(2, activity.playlistSource.sources.size());
    assertEquals(server.url() + "/timeshift/u/p/120/2026-12-16:11-00/1.m3u8", activity.playlistSource.sources.get(0).uri.toString());
    assertEquals("Early", text(activity.playerView, R.id.title_text));
    // The progress bar is shown by queued main-looper tasks. Running at most ten of them one at a
    // time catches it visible before a full idle hides it again.
    for (int i = 0; i < 10 && activity.player_progress.getVisibility() != View.VISIBLE; i++) {
      shadowOf(Looper.getMainLooper()).runOneTask();
    }
    assertEquals(View.VISIBLE, activity.player_progress.getVisibility());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, activity.player_progress.getVisibility());

    // After this player call and an idle, the title view is expected to name Late, the second
    // playlist entry.
    activity.player.g(1, 0L);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Late", text(activity.playerView, R.id.title_text));
    // Clicking the listing whose title is shown switches to full screen. The first back leaves
    // full screen and puts playerView back in main_media_frame; the second finishes the activity.
    cell(activity, "Late").performClick();
    assertTrue(activity.isFullScreen);
    assertEquals(View.GONE, activity.contentLayout.getVisibility());
    activity.onBackPressed();
    assertFalse(activity.isFullScreen);
    assertEquals(activity.main_media_frame, activity.playerView.getParent());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());

    // The z call is still handled after finishing: a toast starting with the error text appears
    // and the progress bar is hidden.
    activity.z(new a0("gone"));
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"));
    assertEquals(View.GONE, activity.player_progress.getVisibility());
    // Stopping drops the player and starting rebuilds it. Row 1 index 2, after the gap at index 1,
    // is Early's entry, which the rebuilt player's E() must return.
    controller.pause().stop();
    assertNull(activity.player);
    controller.start();
    assertEquals(activity.epgGrid.get(1).get(2).epgListing, activity.player.E());
  }

  @Test
  public void goButtonsAndDpadMoveTheFocusAndTheClockTicks() throws Exception {
    session.setTimeZone("UTC");
    NewGuideActivity activity = loaded(launch("1"));
    // The go buttons move focus one cell at a time: right from Early reaches Late, left returns,
    // and down goes to row 2.
    activity.guideView.requestFocus();
    assertEquals(cell(activity, "Early"), activity.guideView.findFocus());
    activity.findViewById(R.id.go_right).performClick();
    assertEquals(cell(activity, "Late"), activity.guideView.findFocus());
    activity.findViewById(R.id.go_left).performClick();
    assertEquals(cell(activity, "Early"), activity.guideView.findFocus());
    activity.findViewById(R.id.go_down).performClick();
    assertEquals(2, ((b_2) activity.guideView.findFocus().getTag()).a);
    // DPAD_UP from row 2's single full-width cell is consumed and lands on Early rather than on
    // row 1's leading gap.
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
    assertEquals(cell(activity, "Early"), activity.guideView.findFocus());

    // Clearing the clock first proves the TIME_TICK receiver rewrote it once the looper ran the
    // broadcast.
    activity.current_time.setText("");
    activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.current_time.getText().toString().isEmpty());
  }

  @Test
  public void onAndroid6AndOlderThePlayerIsBuiltOnResume() throws Exception {
    session.setTimeZone("UTC");
    // The static field is saved, set to 23 and restored in finally, so later tests see its old
    // value even if an assertion fails. With 23 the player exists after setup, is dropped on pause
    // and is rebuilt on resume.
    int sdk = c0.a_4;
    c0.a_4 = 23;
    try {
      ActivityController<NewGuideActivity> controller = launch("1");
      assertNotNull(controller.get().player);
      controller.pause();
      assertNull(controller.get().player);
      controller.resume();
      assertNotNull(controller.get().player);
    } finally {
      c0.a_4 = sdk;
    }
  }

  @Test
  @Config(qualifiers = "television")
  public void televisionGetsTheTvLayout() throws Exception {
    session.setTimeZone("UTC");
    NewGuideActivity activity = launch("1").get();
    // The television qualifier selects resources with no go_up button but still a guide view.
    assertNull(activity.findViewById(R.id.go_up));
    assertNotNull(activity.guideView);
  }
}
