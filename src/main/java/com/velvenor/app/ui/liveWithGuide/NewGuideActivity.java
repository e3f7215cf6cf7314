/*
 * Shows a live-TV programme guide as a grid in a GuideView and plays archived programmes in the
 * player view. onCreate picks a layout and reads the session and intent. It then either shows a
 * time zone dialog or calls loadTimeline, which builds row 0 of epgGrid from half-hour slots,
 * observes EPG listings and registers this activity with setOnBindView. Its GuideView.c_2 methods
 * J, E and m give grid size and spans, and p, r, L and U bind channel, time, date and programme
 * cells. Clicking an archived programme builds a playlist of the row's archived programmes for
 * initializePlayer, and a second click on the playing programme enters full screen, which
 * onBackPressed undoes. The player is created in onStart or onResume and released in onPause or
 * onStop.
 */
package com.velvenor.app.ui.liveWithGuide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hmaserv.guideview.ui.GuideView;
import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.data.model.guide.EpgListing;
import com.velvenor.app.ui.newLive.LiveViewModel;
import com.velvenor.app.utils.ViewUtils;
import com.scofktn.media.R;

import core.tv.app.data.local.session.LoginSession;
import core.tv.app.ui.guide.BaseActivity;
import core.tv.app.ui.guide.CloseClickListener;
import core.tv.app.ui.guide.EpgObserver;
import core.tv.app.ui.guide.FilterItemClickListener;
import core.tv.app.ui.guide.GoDownClickListener;
import core.tv.app.ui.guide.GoLeftClickListener;
import core.tv.app.ui.guide.GoUpClickListener;
import core.tv.app.ui.guide.GuideCell;
import core.tv.app.ui.guide.GuideFocusListener;
import core.tv.app.ui.guide.LiveChannelsObserver;
import core.tv.app.ui.guide.SearchTextWatcher;
import core.tv.app.ui.guide.ShowKeyboardRunnable;
import core.tv.app.ui.guide.TimeSlot;
import core.tv.app.ui.guide.TimezoneDialog;
import core.tv.app.ui.guide.TimezoneItemClickListener;
import core.tv.app.ui.guide.TimezoneSelectListener;

import f.e.a.b.a0;
import f.e.a.b.h1.r0;
import f.e.a.b.h1.s;
import f.e.a.b.l1.r;
import f.e.a.b.m0;
import f.e.a.b.m1.c0;
import f.e.a.b.o0;
import f.e.a.b.p0;
import f.e.a.b.v0;
import f.e.a.b.w0;
import f.e.a.b.x;
import f.e.a.b.z;
import f.f.a.b.b_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NewGuideActivity extends BaseActivity implements GuideView.c_2, p0.a {
    @BindView(R.id.guide_view)
    public GuideView guideView;
    /**
     * Channel list behind the guide rows; p reads row r from channelGuides.get(r - 1), because row
     * 0 of epgGrid holds the time slots.
     */
    public ArrayList<ChannelGuide> channelGuides = new ArrayList();
    /**
     * Channels bound by p whose getEpg() is null, each kept once; only the first one added sets
     * liveViewModel.epgStreamId.
     */
    public ArrayList<ChannelGuide> channelsWithoutEpg = new ArrayList();
    /**
     * Guide cells indexed [row][column]; loadTimeline adds timeSlots as row 0, and J, E and m
     * report sizes and spans from here.
     */
    public ArrayList<ArrayList<GuideCell>> epgGrid = new ArrayList();
    public ArrayList<GuideCell> timeSlots = new ArrayList();
    /**
     * Kept so showEpgDetails can cancel the pending timer before starting a new one.
     */
    public CountDownTimer epgDebounceTimer;
    public LoginSession loginSession;
    public LiveViewModel liveViewModel;
    /**
     * English 12-hour clock with AM/PM marker, used for the clock label in onCreate and on each
     * time tick.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
    public String username;
    public String password;
    public String serverUrl;
    /**
     * Read from the "CurrentTime" preference in loadTimeline; it stays 0 when that key is absent,
     * which centres the timeline on the epoch day in the selected zone.
     */
    public long currentTimeMillis = 0;
    public String selectedGroup = "";
    public String categoryId;
    public int channelId;


    /**
     * Null whenever no player is live: set in initializePlayer and cleared after J() in onPause
     * and onStop.
     */
    public v0 player;
    /**
     * Playlist built by the click handler in U; stays null until the first archived programme is
     * picked.
     */
    public s playlistSource;
    /**
     * Position within playlistSource of the clicked programme, used as the seek target each time
     * the playlist is prepared.
     */
    public int startWindowIndex = 0;

    @BindView(R.id.player_progress)
    public ProgressBar player_progress;

    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;

    @BindView(R.id.main_media_frame)
    public FrameLayout main_media_frame;

    @BindView(R.id.full_screen)
    public FrameLayout full_screen;

    @BindView(R.id.player_view)
    public PlayerView playerView;

    @BindView(R.id.epg_loading)
    public ProgressBar epgLoading;

    @BindView(R.id.current_time)
    public TextView current_time;

    @BindView(R.id.epg_title)
    public TextView epg_title;
    @BindView(R.id.epg_tv)
    public TextView epg_disc;
    @BindView(R.id.channel_name)
    public TextView channelName;
    @BindView(R.id.epg_title_layout)
    public ConstraintLayout epgTitleLayout;


    public CountDownTimer resetTimer;

    public BroadcastReceiver timeTickReceiver;

    public boolean isFullScreen = false;
    /**
     * Programme last picked in U or reported by k; a click on this same listing while a player
     * exists goes to full screen instead of rebuilding the playlist.
     */
    public EpgListing currentListing;
    public static final int ZERO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginSession = new LoginSession(this);
        // Device type 0 gets the phone layout with on-screen arrow buttons; types 1 and 2 share
        // the TV layout, whose D-pad keys onKeyDown routes to the guide.
        switch (ViewUtils.getDeviceType(this)) {
            case 0:
                setContentView(R.layout.activity_new_guide_phone);
                findViewById(R.id.go_down).setOnClickListener(new GoDownClickListener(this));
                findViewById(R.id.go_up).setOnClickListener(new GoUpClickListener(this));
                findViewById(R.id.go_right).setOnClickListener(new FilterItemClickListener(this));
                findViewById(R.id.go_left).setOnClickListener(new GoLeftClickListener(this));
                break;
            case 1:
            case 2:
                setContentView(R.layout.activity_new_guide_tv);
                break;

        }
        // Binding has to follow setContentView so the @BindView fields resolve against the layout
        // chosen above.
        ButterKnife.bind(this, getWindow().getDecorView());
        current_time.setText(timeFormat.format(new Date()));
        username = loginSession.getUsername();
        password = loginSession.getPassword();
        serverUrl = loginSession.getServerUrl();
        liveViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        liveViewModel.channels.observe(this, new LiveChannelsObserver(this));
        Intent i = getIntent();
        if (i != null) {
            categoryId = getIntent().getStringExtra("category_id");
            // channel_id falls back to ZERO_VALUE when the extra is absent.
            channelId = getIntent().getIntExtra("channel_id", ZERO_VALUE);
            liveViewModel.selectedCategory.setValue(categoryId);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // loadTimeline formats dates in the stored time zone, so it runs at once only when one is
        // stored; otherwise the time zone dialog is shown.
        if (loginSession.getTimeZone() == null ) {
            String[] timezone = TimeZone.getAvailableIDs();
            ArrayList<String> temp = new ArrayList<>();
            for (String s : timezone) {
                String displayName = TimeZone.getTimeZone(s).getDisplayName();
                if (!temp.contains(displayName)) {
                    temp.add(s);
                }

            }
            TimezoneDialog timezoneDialog = new TimezoneDialog(this, temp, "Select or Search Time Zone", R.style.DialogAnimations_SmileWindow, "Close");
            timezoneDialog.setCancel = true;
            timezoneDialog.setSearchableList = true;
            timezoneDialog.callback = new TimezoneSelectListener(this);

            AlertDialog.Builder builder = new AlertDialog.Builder(timezoneDialog.activity);
            View dialogView = timezoneDialog.activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            TextView closeView = (TextView) dialogView.findViewById(R.id.close);
            TextView titleView = (TextView) dialogView.findViewById(R.id.spinerTitle);
            closeView.setText(timezoneDialog.closeTitle);
            titleView.setText("Select or Search Time Zone");
            ListView listView = (ListView) dialogView.findViewById(R.id.list);
            EditText searchBox = (EditText) dialogView.findViewById(R.id.searchBox);
            // With a searchable list the search box takes focus and ShowKeyboardRunnable is posted
            // to run 200 ms later.
            if (timezoneDialog.setSearchableList) {
                searchBox.requestFocus();
                searchBox.postDelayed(new ShowKeyboardRunnable(timezoneDialog, searchBox), 200L);
            }
            TimezoneDialog.TimezoneAdapter adapter = timezoneDialog.new TimezoneAdapter(timezoneDialog.activity, timezoneDialog.items);
            listView.setAdapter(adapter);
            builder.setView(dialogView);
            timezoneDialog.alertDialog = builder.create();
            timezoneDialog.alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_SmileWindow;
            listView.setOnItemClickListener(new TimezoneItemClickListener(timezoneDialog));
            listView.setItemsCanFocus(true);
            searchBox.addTextChangedListener(new SearchTextWatcher(timezoneDialog, adapter));
            closeView.setOnClickListener(new CloseClickListener(timezoneDialog));
            // setCancel is true, so back and a touch outside both close the dialog.
            timezoneDialog.alertDialog.setCancelable(timezoneDialog.setCancel);
            timezoneDialog.alertDialog.setCanceledOnTouchOutside(timezoneDialog.setCancel);
            timezoneDialog.alertDialog.show();

        } else {
            loadTimeline();
        }

    }


    /**
     * Debounces focus changes: each call cancels the previous timer, so among calls less than 200
     * ms apart only the last one updates the panel. With show true the title and description of
     * epgGrid[cell.a][cell.b] replace the channel name; with false the channel name comes back and
     * the title layout hides.
     */
    public final void showEpgDetails(final b_2 cell, final Boolean show) {
         if (epgDebounceTimer != null) {
            epgDebounceTimer.cancel();
        }
        epgDebounceTimer = new CountDownTimer(200, 100) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (show) {
                    EpgListing namesItem1 = epgGrid.get(cell.a).get(cell.b).epgListing;
                    epg_title.setText(namesItem1.getTitle());
                    epg_disc.setText(namesItem1.getDescription());
                    epg_disc.setMovementMethod(new ScrollingMovementMethod());
                    channelName.setVisibility(View.GONE);
                    epgTitleLayout.setVisibility(View.VISIBLE);
                } else {
                    channelName.setVisibility(View.VISIBLE);
                    epgTitleLayout.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    @Override
    public void p(View view, b_2 cell) {
        // cell.a counts grid rows including the time row 0, so channel row 1 reads channelGuides
        // index 0.
        final ChannelGuide channel = channelGuides.get(cell.a - 1);
        // Any non-zero getTvArchive value shows the time-shift marker on the channel header.
        if (channel.getTvArchive() != 0) {
            view.findViewById(R.id.timeShift).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.timeShift).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_channel_name_item)).setText(channel.getName());
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        Glide.with(getApplicationContext())
                .load(channel.getImg())
                .apply(options)
                .into((ImageView) view.findViewById(R.id.img_channel_image_item));
        // Only the first EPG-less channel requests listings through epgStreamId; while the list is
        // non-empty later ones are only queued, once each, checked with indexOf.
        if (channel.getEpg() == null) {
            if (this.channelsWithoutEpg.size() == 0) {
                this.channelsWithoutEpg.add(channel);
                this.liveViewModel.epgStreamId.setValue(String.valueOf(channel.getStream_id()));
            } else if (this.channelsWithoutEpg.indexOf(channel) == -1) {
                this.channelsWithoutEpg.add(channel);
            }
        }
    }

    @Override
    public int J() {
        return this.epgGrid.size();
    }

    @Override
    public int E() {
        if (this.epgGrid.size() > 0) {
            return this.epgGrid.get(0).size();
        }
        return 0;
    }

    @Override
    public void r(View view, b_2 cell) {
        TimeSlot timeSlot = this.epgGrid.get(cell.a).get(cell.b).timeSlot;
        ((TextView) view.findViewById(R.id.time)).setText(timeSlot.label);
        view.findViewById(R.id.time_line).setVisibility(View.VISIBLE);
    }

    @Override
    public int m(int i, int i2) {
        if (this.epgGrid.size() <= i || this.epgGrid.get(i).size() <= i2) {
            return 1;
        }
        return this.epgGrid.get(i).get(i2).span;
    }

    @Override
    public void L(View dateParent, b_2 cell) {
        TimeSlot timeSlot = this.epgGrid.get(0).get(cell.b + 1).timeSlot;
        if (timeSlot != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", new Locale("en"));
            dateFormat.setTimeZone(TimeZone.getTimeZone(loginSession.getTimeZone()));
            ((TextView) dateParent.findViewById(R.id.date_epg)).setText(dateFormat.format(Long.valueOf(timeSlot.timestamp * 1000L)));
        }
    }

    @Override
    public void U(View channelParent, final b_2 cell, int channelPosition) {
        // Starts from the no-information state and returns there when the cell lies outside
        // epgGrid, so such cells never show programme data.
        channelParent.findViewById(R.id.no_information_tv).setVisibility(View.VISIBLE);
        channelParent.findViewById(R.id.timeShift).setVisibility(View.GONE);
        channelParent.findViewById(R.id.epgLayout).setVisibility(View.GONE);
        if (this.epgGrid.size() <= cell.a || this.epgGrid.get(cell.a).size() <= cell.b) {
            return;
        }

        final EpgListing listing = this.epgGrid.get(cell.a).get(cell.b).epgListing;
        // Listeners are cleared before any are set, so a view that had them keeps none when the
        // listing is null.
        channelParent.findViewById(R.id.linear_epg_item).setOnClickListener(null);
        channelParent.findViewById(R.id.linear_epg_item).setOnFocusChangeListener(null);
        if (listing != null) {
            channelParent.findViewById(R.id.epgLayout).setVisibility(View.VISIBLE);
            channelParent.findViewById(R.id.no_information_tv).setVisibility(View.GONE);
            ((TextView) channelParent.findViewById(R.id.epg_name)).setText(listing.getTitle());
            // Only has_archive == 1 counts as archived; the flag is captured for the click
            // handler.
            boolean archiveAvailable = listing.getHas_archive() == 1;
            if (archiveAvailable) {
                channelParent.findViewById(R.id.timeShift).setVisibility(View.VISIBLE);
            } else {
                channelParent.findViewById(R.id.timeShift).setVisibility(View.GONE);
            }
            channelParent.findViewById(R.id.linear_epg_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on programmes without archive do nothing.
                    if (archiveAvailable) {
                        final EpgListing epgListing = listing;
                        final b_2 epgCell = cell;
                        ArrayList<GuideCell> guideCells = epgGrid.get(epgCell.a);
                        // Same programme clicked again with a live player: no rebuild, just full
                        // screen.
                        if (epgListing.equals(currentListing) && player != null) {
                            enterFullScreen();
                        } else {
                            currentListing = epgListing;
                            playerView.setVisibility(View.VISIBLE);
                            playlistSource = new s();
                            r dataSourceFactory = new r(NewGuideActivity.this, c0.u(NewGuideActivity.this, "yourApplicationName"));
                            SimpleDateFormat dateFormat = new SimpleDateFormat("y-MM-dd:HH-mm", new Locale("en"));
                            // Start times in the URL are written as y-MM-dd:HH-mm in GMT+02:00,
                            // whatever zone the user picked.
                            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
                            String previousUrl = "";
                            int currentWindowIndex = 0;
                            // one timeshift source per archived programme of the row
                            for (GuideCell guideCell : guideCells) {
                                if (guideCell.epgListing != null) {
                                    EpgListing listing = guideCell.epgListing;
                                    if (listing.getHas_archive() == 1) {
                                        String startTime = dateFormat.format(new Date(Long.parseLong(listing.getStartTimestamp()) * 1000L));
                                        // Duration is in whole minutes: a listing from 1000 to
                                        // 4600 seconds gives 3600 / 60 = 60.
                                        long duration = (Long.parseLong(listing.getStopTimestamp()) - Long.parseLong(listing.getStartTimestamp())) / 60L;
                                        // The stream id comes from the channel of the row's first
                                        // cell, so every source in this playlist uses the same
                                        // channel.
                                        String url = loginSession.getServerUrl() + "/timeshift/" + loginSession.getUsername() + "/" +
                                                loginSession.getPassword() + "/" + duration + "/" + startTime + "/" + guideCells.get(0).channel.getStream_id() + ".m3u8";
                                        SimpleDateFormat dateFormat1 = new SimpleDateFormat("hh:mm a", new Locale("en"));
                                        dateFormat1.format(Long.valueOf(Long.parseLong(listing.getStartTimestamp()) * 1000L));
                                        dateFormat1.format(Long.valueOf(Long.parseLong(listing.getStopTimestamp()) * 1000L));
                                        // A URL equal to the one just added is skipped, so
                                        // back-to-back listings with the same start and duration
                                        // give one source and currentWindowIndex counts only added
                                        // sources; archived listings A, a duplicate of A, then B
                                        // make B index 1.
                                        if (!url.equals(previousUrl)) {
                                            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                                            f.e.a.b.k1.f_2.g(!factory.i);
                                            // Each source carries its listing in factory.j; k
                                            // later reads an EpgListing back from exoPlayer.E() to
                                            // update the title and currentListing.
                                            factory.j = listing;
                                            HlsMediaSource mediaSource = factory.a(Uri.parse(url));
                                            playlistSource.v(mediaSource);
                                            // The clicked programme's position becomes the start
                                            // index and its title goes on the player overlay.
                                            if (listing.equals(epgListing)) {
                                                startWindowIndex = currentWindowIndex;
                                                ((TextView) playerView.findViewById(R.id.title_text)).setText(listing.getTitle());
                                            }
                                            currentWindowIndex++;
                                            previousUrl = url;
                                        }
                                    }
                                }
                            }
                            // Reuses the existing player or builds one; either way the new
                            // playlist is set and playback seeks to startWindowIndex at 0 ms.
                            initializePlayer();
                        }
                    }
                }
            });
            // Focus changes on this programme are forwarded, with its cell, to GuideFocusListener.
            channelParent.findViewById(R.id.linear_epg_item).setOnFocusChangeListener(new GuideFocusListener(this, cell));
        }
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            contentLayout.setVisibility(View.VISIBLE);
            full_screen.removeView(playerView);
            full_screen.setVisibility(View.GONE);
            main_media_frame.addView(playerView);
            isFullScreen = false;
            playerView.setUseController(false);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public void loadTimeline() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", new Locale("en"));
        dateFormat.setTimeZone(TimeZone.getTimeZone(loginSession.getTimeZone()));
        SharedPreferences preferences = LoginSession.sharedPreferences;
        Date date = null;
        currentTimeMillis = preferences.getLong("CurrentTime", 0L);
        String dateText = dateFormat.format(new Date(currentTimeMillis));
        try {
            date = new SimpleDateFormat("MMMM d, yyyy", new Locale("en")).parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // two days before and after the selected day, in seconds
        long startTime2 = date.getTime() / 1000L - 172800L;
        long stopTime2 = date.getTime() / 1000L + 172800L;
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("hh:mm a", new Locale("en"));
        long startMillis = 1000 * startTime2;
        dateFormat2.format(Long.valueOf(startMillis));
        int i = ZERO_VALUE;
        // The start slot is added here and again by the first loop pass, so row 0 begins with an
        // extra column; over the 345600 s range the loop adds 192 half-hour slots, 193 cells in
        // all.
        TimeSlot timeSlot = new TimeSlot(startTime2, dateFormat2.format(Long.valueOf(startMillis)));
        GuideCell guideCell = new GuideCell(timeSlot);
        timeSlots.add(guideCell);
        // half-hour slots; the first column is the slot two hours before now
        for (long millisTime = startTime2; millisTime < stopTime2; millisTime += 1800) {
            long timeMillis = 1000 * millisTime;
            TimeSlot timeSlot2 = new TimeSlot(millisTime, dateFormat2.format(Long.valueOf(timeMillis)));
            GuideCell guideCell2 = new GuideCell(timeSlot2);
            timeSlots.add(guideCell2);
            // Picks the first slot starting after currentTimeMillis minus 7200000 ms; since
            // matches are at index 1 or higher, the i == 0 test ignores all later ones.
            if (i == ZERO_VALUE && currentTimeMillis - 7200000 < timeMillis) {
                i = timeSlots.indexOf(guideCell2);
            }
        }

        // The column picked above goes to the guide; i stays 0 when no slot qualifies.
        this.guideView.setFirstColumnPosition(i);
        epgGrid.add(timeSlots);
        // Row 0 has to be in epgGrid before binding starts, because E and L read epgGrid.get(0).
        liveViewModel.epgListings.observe(this, new EpgObserver(this));
        guideView.setOnBindView(this);
    }


    public final void initializePlayer() {
        // A new player is built on first use or after a release; otherwise only the current
        // playlist is swapped in and the seek repeated.
        if (player == null) {
            z renderersFactory = new z(this);
            int extensionRendererMode = 2;
            renderersFactory.b = extensionRendererMode;
            f.e.a.b.j1.c_2 trackSelector = new f.e.a.b.j1.c_2(this, new f.e.a.b.j1.a.d_2());
            x loadControl = new x();
            f.e.a.b.l1.p bandwidthMeter = f.e.a.b.l1.p.j(this);
            // Uses the calling thread's looper, falling back to the main looper when that thread
            // has none.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            f.e.a.b.m1.e_2 clock = f.e.a.b.m1.e_2.a;
            f.e.a.b.z0.a analyticsCollector = new f.e.a.b.z0.a(clock);
            f.e.a.b.k1.f_2.g(!false);
            player = new v0(this, renderersFactory, trackSelector, loadControl, (f.e.a.b.c1.g_2) f.e.a.b.c1.g_2.a, bandwidthMeter, analyticsCollector, clock, looper);
            playerView.setPlayer(player);
            // Also reached from onStart or onResume before any programme is picked, when there is
            // nothing to prepare. After a stop, the last playlist is prepared again from the start
            // of startWindowIndex.
            if (playlistSource != null) {
                player.I(playlistSource);
            }
            // Seeks to startWindowIndex at 0 ms and starts at once; the controller stays hidden
            // until enterFullScreen turns it on.
            player.g(startWindowIndex, 0L);
            player.b(true);
            playerView.setUseController(false);
            v0 exoPlayer = player;
            exoPlayer.U();
            exoPlayer.c.h.addIfAbsent(new f.e.a.b.s.a(this));
            playerView.setResizeMode(3);
            player.N(2);

        } else {
            // An existing player gets the rebuilt playlist and seeks to the clicked programme.
            player.I(playlistSource);
            player.g(startWindowIndex, 0L);
        }

    }

    @Override
    public void h(boolean isLoading) {
        o0.b(this, isLoading);
    }


    @Override
    public void e(boolean playWhenReady, int playbackState) {
        // States other than 2 and 3 leave the spinner as it is.
        switch (playbackState) {
            // buffering
            case 2: {
                player_progress.setVisibility(View.VISIBLE);
                break;
            }
            // ready
            case 3: {
                player_progress.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void I(w0 timeline, int reason) {
        o0.j(this, timeline, reason);
    }

    @Override
    public void C() {
        o0.h(this);
    }

    @Override
    public void w(int error) {
        o0.g(this, error);
    }

    @Override
    public void k(int reason) {
        // Calls exoPlayer.A(), then sets the overlay title and currentListing from the EpgListing
        // that exoPlayer.E() returns; a null result leaves both unchanged.
        v0 exoPlayer = player;
        exoPlayer.A();
        EpgListing listing = (EpgListing) exoPlayer.E();
        if (listing != null) {
            TextView textView = playerView.findViewById(R.id.title_text);
            textView.setText(listing.getTitle());
            currentListing = listing;
        }
    }

    @Override
    public void d(int playbackState) {
        o0.d(this, playbackState);
    }


    @Override
    public void z(a0 error) {
        // Logs the error, shows a message and hides the spinner so it does not stay up after a
        // failed load.
        Log.i("GuideActivity", "error : " + error);
        f.l.a.a.a.a(this, "Something went wrong while loading this channel\nplease change the channel or try again later.", 0, 0).show();
        player_progress.setVisibility(View.GONE);
    }

    @Override
    public void M(r0 trackGroups, f.e.a.b.j1.h_2 trackSelections) {
        o0.l(this, trackGroups, trackSelections);
    }

    @Override
    public void c0(boolean isLoading) {
        o0.a(this, isLoading);
    }

    @Override
    public void u(w0 timeline, Object obj, int i) {
        o0.k(this, timeline, obj, i);

    }

    @Override
    public void P(boolean z) {
        o0.i(this, z);
    }

    @Override
    public void R(m0 playbackParameters) {
        o0.c(this, playbackParameters);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When c0.a_4 <= 23, onResume builds the player.
        if (c0.a_4 > 23) {
            initializePlayer();
        }
        // While started, every ACTION_TIME_TICK broadcast refreshes the clock label; onStop
        // unregisters this receiver.
        timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    current_time.setText(timeFormat.format(new Date()));
                }
            }
        };
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the player here when c0.a_4 is 23 or less, or when none exists yet.
        if (c0.a_4 <= 23 || player == null) {
            initializePlayer();
            if (playerView != null) {
                playerView.h();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // For c0.a_4 of 23 or less the player is released here, matching its creation in onResume.
        if (c0.a_4 <= 23) {
            if (playerView != null) {
                playerView.g();
            }
            if (player != null) {
                player.J();
                player = null;
            }
        }
    }

    @Override
    public void onStop() {
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        if ( c0.a_4 > 23) {
            if (playerView != null) {
                playerView.g();
            }
        }

        // The player is released on every stop, whatever c0.a_4 is, and recreated in onStart, or
        // in onResume when c0.a_4 <= 23.
        if (player != null) {
            player.J();
            player = null;
        }
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies full screen, translucent bars and sticky immersive mode each time the window
        // regains focus.
        if (hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the guide has focus, D-pad moves and select keys go straight to it and its result
        // is returned; any other key, or any key when the guide lacks focus, reaches
        // playerView.k() in full screen before the default handling.
        if (guideView.hasFocus()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return guideView.onKeyDown(keyCode, event);
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    return guideView.onKeyDown(keyCode, event);
            }
        }
        if (isFullScreen) {
            playerView.k();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void enterFullScreen() {
        // No-op when already in full screen or when the player view has no video surface yet.
        if (isFullScreen) {
            return;
        }
        if (playerView.getVideoSurfaceView() == null) {
            return;
        }
        // remember the focused guide cell
        View currentFocus = ((Activity) guideView.getContext()).getCurrentFocus();
        // guideView.q is reset first so it ends up null when nothing has focus; otherwise it holds
        // the focused view's tag as a b_2.
        guideView.q = null;
        if (currentFocus != null) {
            guideView.q = (b_2) currentFocus.getTag();
        }
        // The player view moves from main_media_frame into full_screen at full size, focuses its
        // surface and shows its controller; onBackPressed reverses these steps.
        contentLayout.setVisibility(View.GONE);
        main_media_frame.removeView(playerView);
        full_screen.setVisibility(View.VISIBLE);
        full_screen.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isFullScreen = true;
        playerView.getVideoSurfaceView().requestFocus();
        playerView.setUseController(true);
        playerView.k();
    }

}
