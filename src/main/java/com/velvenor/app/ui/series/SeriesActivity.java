/*
 * Runs the series browser. Focusing a series in the list calls select, which records it in
 * SeriesViewModel, updates the poster from its cover and asks for its details; clicking a series
 * slides the MotionLayout to the controls. SeriesViewModel's series and episodes lists feed
 * ItemsObserver and SeasonsObserver. The trailer button asks TrailerViewModel, and the filter
 * button shows a dialog whose rows reorder seriesAdapter.
 */
package com.velvenor.app.ui.series;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.ItemsAdapter;
import com.velvenor.app.ui.TrailerViewModel;
import com.scofktn.media.R;

import app.ui.series.listeners.EpisodesAdapter;
import app.ui.series.listeners.FilterDialogShowListener;
import app.ui.series.listeners.ItemsObserver;
import app.ui.series.listeners.MotionTransitionListener;
import app.ui.series.listeners.PosterTarget;
import app.ui.series.listeners.SeasonsObserver;
import app.ui.series.listeners.TrailerStateObserver;
import core.tv.app.ui.guide.BaseActivity;

/**
 * The series screen: the series list, the selected series' poster, seasons and episodes, its
 * trailer and a filter that orders the list.
 */
public class SeriesActivity extends BaseActivity implements EpisodesAdapter.FocusListener {
    /**
     * Controls means the controls transition has run; back returns the screen to Items.
     */
    public enum Section { Items, Controls }

    /** created on first use */
    public interface Lazy<T> {
        T getValue();
    }

    /**
     * Built once in onCreate; FilterItemClickListener dismisses it after sorting.
     */
    public AlertDialog filterDialog;
    /**
     * FilterItemClickListener maps a child's index in this layout to a FilterType.
     */
    public LinearLayout filterLayout;
    public ItemsAdapter<SeriesModel> seriesAdapter;
    public boolean isRight;
    /**
     * The last d-pad key code pressed down.
     */
    public int lastKeyCode;
    public Bitmap posterBitmap;
    public Section currentSection = Section.Items;
    /**
     * Each getValue goes through ViewModelProvider, which hands back the one TrailerViewModel
     * stored for this activity and creates it on the first call.
     */
    public final Lazy<TrailerViewModel> trailerViewModel = () -> new ViewModelProvider(this).get(TrailerViewModel.class);
    public MotionLayout contentLayout;
    private SeriesViewModel seriesViewModel;

    public SeriesViewModel getSeriesViewModel() {
        return seriesViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        contentLayout = findViewById(R.id.contentLayout);
        contentLayout.setTransitionListener(new MotionTransitionListener(this));
        seriesAdapter = new ItemsAdapter<>(this, SeriesModel::getName, this::select, series -> showControls());
        RecyclerView seriesList = findViewById(R.id.rvSeries);
        seriesList.setLayoutManager(new LinearLayoutManager(this));
        seriesList.setAdapter(seriesAdapter);
        ((RecyclerView) findViewById(R.id.rvSeasonsEpisodes)).setLayoutManager(new LinearLayoutManager(this));
        filterLayout = new LinearLayout(this);
        filterLayout.setOrientation(LinearLayout.VERTICAL);
        filterDialog = new AlertDialog.Builder(this).setView(filterLayout).create();
        filterDialog.setOnShowListener(new FilterDialogShowListener(this));
        findViewById(R.id.filterBtn).setOnClickListener(view -> filterDialog.show());
        // Reads seriesViewModel and the selected id only when clicked, by which point
        // seriesViewModel has been assigned below.
        findViewById(R.id.trailerBtn).setOnClickListener(view -> trailerViewModel.getValue().loadTrailer(seriesViewModel.selectedSeriesId));
        seriesViewModel = new ViewModelProvider(this).get(SeriesViewModel.class);
        seriesViewModel.series.observe(this, new ItemsObserver(this));
        seriesViewModel.episodes.observe(this, new SeasonsObserver(this));
        // Setting the selected id reaches this observer, which loads currentSeries' cover as a
        // bitmap into PosterTarget.
        seriesViewModel.selectedSeriesIdData.observe(this, id -> Glide.with(this).asBitmap()
                .load(seriesViewModel.currentSeries.getCover()).into(new PosterTarget(this)));
        trailerViewModel.getValue().state.observe(this, new TrailerStateObserver(this));
    }

    /**
     * Selects a focused series and loads its details.
     */
    public void select(SeriesModel series) {
        // selectSeries runs before the id is published, because publishing it runs the poster
        // observer at once, and that observer reads currentSeries.
        seriesViewModel.selectSeries(String.valueOf(series.getSeriesId()));
        seriesViewModel.selectedSeriesIdData.setValue(seriesViewModel.selectedSeriesId);
        seriesViewModel.loadSeries();
    }

    @Override
    public void onItemFocused(int position) {
        // Reads the episode from whichever EpisodesAdapter the list currently holds; position is a
        // row of that adapter.
        RecyclerView episodes = findViewById(R.id.rvSeasonsEpisodes);
        ((TextView) findViewById(R.id.episodeName)).setText(((EpisodesAdapter) episodes.getAdapter()).episodes.get(position).getTitle());
    }

    public void showControls() {
        currentSection = Section.Controls;
        contentLayout.setTransition(R.id.start3, R.id.end3);
        contentLayout.transitionToEnd();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT) {
            lastKeyCode = keyCode;
            // Nothing is consumed here; the key always goes on to the default handling.
            isRight = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (currentSection == Section.Controls) {
            // Plays the start3-to-end3 transition back to its start.
            contentLayout.transitionToStart();
            currentSection = Section.Items;
        } else {
            super.onBackPressed();
        }
    }
}
