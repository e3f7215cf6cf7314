package app.movies.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.scofktn.media.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The movies list: focusing a movie shows its poster, clicking it opens the controls.
 */
public final class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MovieHolder> {
    public final MoviesActivity activity;
    public List<MoviesModel> items = new ArrayList<>();

    public MoviesAdapter(MoviesActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<MoviesModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MovieHolder(LayoutInflater.from(activity).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MovieHolder holder, int position) {
        MoviesModel movie = items.get(position);
        holder.name.setText(movie.getName());
        holder.name.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                activity.onMovieFocused(movie);
            }
        });
        holder.name.setOnClickListener(view -> activity.showControls());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MovieHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public MovieHolder(View view) {
            super(view);
            name = (TextView) view;
        }
    }
}
