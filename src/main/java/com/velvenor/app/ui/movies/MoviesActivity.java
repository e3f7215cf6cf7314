/*
 * Drives the movie browser. onCreate fetches the categories, puts the search entry first and
 * selects the adapter's current position. Selecting a category fetches its movies, and each
 * response is stored in movies and handed to MoviesLayoutCoroutine on the main dispatcher. Focus
 * on a movie loads its poster into PosterBitmapTarget, a click slides the MotionLayout to the
 * controls, and back slides them away. focusState, kept in step with the categories adapter
 * through setFocusState, decides what the left and right d-pad keys do.
 */
package com.velvenor.app.ui.movies;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.movie.MoviesCategoriesModel;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.data.remote.PlayerApi;
import com.velvenor.app.ui.ItemsAdapter;
import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.scofktn.media.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.movies.view.MotionTransitionListener;
import app.movies.view.MovieCategoriesAdapter;
import app.movies.view.MoviesLayoutCoroutine;
import app.movies.view.PosterBitmapTarget;
import core.tv.app.data.local.session.LoginSession;
import core.tv.app.ui.guide.BaseActivity;
import kotlinx.coroutines.Dispatchers;

/**
 * The movies screen: categories on the left (the first entry searches), the chosen category's
 * movies beside them, and the focused movie's poster with its controls.
 */
public class MoviesActivity extends BaseActivity implements MovieCategoriesAdapter.CategoryListener {
    /**
     * Categories and Items mark which list the d-pad is in; Controls means the controls transition
     * has run.
     */
    public enum FocusState { Normal, Categories, Items, Controls }

    /**
     * Compared as a string with getCategoryId to tell the search entry apart from server
     * categories.
     */
    public static final String SEARCH_ID = "-4";
    public Bitmap posterBitmap;
    /**
     * True after a right or down key press, false after up or left.
     */
    public boolean isRight;
    /**
     * Holds the last d-pad key code, not a list index.
     */
    public int focusedIndex;
    public FocusState focusState = FocusState.Normal;
    public ItemsAdapter<MoviesModel> moviesAdapter;
    public MovieCategoriesAdapter categoriesAdapter;
    /**
     * The categories adapter keeps this same list, so it is refilled in place and never replaced.
     */
    public final List<MoviesCategoriesModel> categories = new ArrayList<>();
    /**
     * The latest movies response; search filters this list but never changes it.
     */
    public List<MoviesModel> movies = new ArrayList<>();
    public LoginSession loginSession;
    public MotionLayout contentLayout;
    public RecyclerView moviesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        loginSession = new LoginSession(this);
        contentLayout = findViewById(R.id.contentLayout);
        contentLayout.setTransitionListener(new MotionTransitionListener(this));
        RecyclerView categoriesList = findViewById(R.id.rvCategories);
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        categoriesAdapter = new MovieCategoriesAdapter(this, categories, this);
        categoriesList.setAdapter(categoriesAdapter);
        moviesList = findViewById(R.id.rvMovies);
        moviesList.setLayoutManager(new LinearLayoutManager(this));
        moviesAdapter = new ItemsAdapter<>(this, MoviesModel::getName, this::onMovieFocused, movie -> showControls());
        moviesList.setAdapter(moviesAdapter);
        PlayerApi.load(loginSession, body -> PlayerApi.list(new JSONArray(body), MoviesCategoriesModel::new),
                "get_vod_categories").observe(this, list -> {
            // A failed request arrives as an empty list, which leaves only the search entry.
            categories.clear();
            categories.add(new MoviesCategoriesModel(SEARCH_ID, getString(R.string.search)));
            categories.addAll(list);
            setFocusState(FocusState.Categories);
            // Guards against a selected position beyond the new list. If the position is 0, the
            // search entry, the keyboard opens at once.
            if (categoriesAdapter.selectedPosition < categories.size()) {
                onCategorySelected(categoriesAdapter.selectedPosition);
            }
        });
    }

    /**
     * Loads a category's movies, or all of them (null), and hands them on.
     */
    public void loadMovies(String categoryId, androidx.lifecycle.Observer<List<MoviesModel>> observer) {
        // Each call observes a new request for the activity's lifetime. The single request thread
        // posts answers in call order, so the last category chosen is shown last.
        PlayerApi.load(loginSession, body -> PlayerApi.list(new JSONArray(body), MoviesModel::new),
                "get_vod_streams", "category_id", categoryId).observe(this, observer);
    }

    public void onMoviesResponse(List<MoviesModel> list) {
        // Stored before the layout coroutine starts, so a search started now filters this list.
        movies = list;
        CoroutineUtilsKt.launch(CoroutineUtilsKt.scopeOf(Dispatchers.getMain()), null, 0, new MoviesLayoutCoroutine(this, list, null), 3, null);
    }

    @Override
    public void onCategorySelected(int position) {
        if (SEARCH_ID.equals(categories.get(position).getCategoryId())) {
            // The search entry loads every movie, because a null category sends no category_id;
            // the keyboard's text then goes to search.
            loadMovies(null, this::onMoviesResponse);
            KeyboardDF keyboard = new KeyboardDF();
            keyboard.listener = this::search;
            keyboard.show(getSupportFragmentManager(), "keyboard");
        } else {
            loadMovies(categories.get(position).getCategoryId(), this::onMoviesResponse);
        }
    }

    @Override
    public void onCategoryFocused(@NonNull MoviesCategoriesModel category, int position) {
        categoriesAdapter.initialPosition = position;
    }

    /**
     * Shows the movies whose name contains the text, ignoring case.
     */
    public void search(String text) {
        List<MoviesModel> found = new ArrayList<>();
        for (MoviesModel movie : movies) {
            // Locale.ROOT keeps the match independent of the device language. Empty text matches
            // every movie, since contains("") is true.
            if (movie.getName().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                found.add(movie);
            }
        }
        moviesAdapter.setItems(found);
    }

    public void setFocusState(FocusState state) {
        focusState = state;
        categoriesAdapter.setFocusState(state);
    }

    public void onMovieFocused(MoviesModel movie) {
        // Glide ties the load to this activity; each newly focused movie starts another load into
        // a new target.
        Glide.with(this).asBitmap().load(movie.getPoster()).into(new PosterBitmapTarget(this));
    }

    public void showControls() {
        setFocusState(FocusState.Controls);
        // Plays the start3-to-end3 transition forward; onBackPressed plays the same transition
        // back.
        contentLayout.setTransition(R.id.start3, R.id.end3);
        contentLayout.transitionToEnd();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // KEYCODE_DPAD_UP to KEYCODE_DPAD_RIGHT, 19 to 22, are the four d-pad directions, and only
        // key-down events count.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT) {
            focusedIndex = keyCode;
            isRight = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && focusState == FocusState.Items) {
                // Returning true stops the default focus search for this key.
                setFocusState(FocusState.Categories);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && focusState == FocusState.Categories && moviesList.getChildCount() > 0) {
                setFocusState(FocusState.Items);
                // getChildAt(0) is the first row laid out on screen, which after scrolling is not
                // adapter position 0.
                moviesList.getChildAt(0).requestFocus();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (focusState == FocusState.Controls) {
            contentLayout.transitionToStart();
            setFocusState(FocusState.Items);
        } else {
            super.onBackPressed();
        }
    }
}
