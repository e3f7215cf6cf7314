package app.movies.view;

import android.view.animation.AnimationUtils;

import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.scofktn.media.R;

import java.util.List;

/**
 * Coroutine body whose metadata names MoviesActivity.onMoviesResponse. It hands the loaded movies
 * to moviesAdapter.
 */
@j.m.i.a.e_2(c = "com.velvenor.app.ui.movies.MoviesActivity$onMoviesResponse$1", f = "MoviesActivity.kt", l = {}, m = "invokeSuspend")
public final class MoviesLayoutCoroutine extends j.m.i.a.h_2 implements j.o.a.p {
    public final MoviesActivity activity;

    public final List<MoviesModel> movies;

    @Override
    public final Object h(Object $result) {
        CoroutineUtilsKt.throwOnFailure($result);
        // The loaded layout animation is not applied to the list
        AnimationUtils.loadLayoutAnimation(activity,
                activity.isRight ? R.anim.layout_slide_from_bottom : R.anim.layout_slide_from_top);
        // movies is passed to setItems exactly as received. This class never copies or filters it.
        activity.moviesAdapter.setItems(movies);
        return j.j_2.a;
    }

    @Override
    public final j.m.d_2<j.j_2> a(Object obj, j.m.d_2<?> actionVar) {
        // Builds a fresh instance with the same activity and movies, so each run starts from the
        // state the constructor sets.
        return (j.m.d_2<j.j_2>) (j.m.d_2) new MoviesLayoutCoroutine(activity, movies, (j.m.d_2) actionVar);
    }

    @Override
    public Object e(Object zVar, Object dVar) {
        return ((MoviesLayoutCoroutine) (j.m.d_2) a(zVar, (j.m.d_2<?>) dVar)).h(j.j_2.a);
    }

    public MoviesLayoutCoroutine(MoviesActivity activity, List<MoviesModel> movies, j.m.d_2<? super MoviesLayoutCoroutine> $completion) {
        super(2, (j.m.d_2) $completion);
        this.activity = activity;
        this.movies = movies;
    }
}
