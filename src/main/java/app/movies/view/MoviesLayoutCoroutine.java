/*
 * Coroutine body that hands a loaded list of MoviesModel to the activity's movies adapter. invoke
 * builds a fresh instance bound to the same activity and list through create, then runs
 * invokeSuspend with Unit. invokeSuspend has no suspension point, so the whole body runs in one go
 * and returns Unit.
 */
package app.movies.view;

import android.view.animation.AnimationUtils;

import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesActivity;
import com.scofktn.media.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.velvenor.app.ui.movies.MoviesActivity$onMoviesResponse$1", f = "MoviesActivity.kt", l = {}, m = "invokeSuspend")
public final class MoviesLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoviesActivity activity;

    public final List<MoviesModel> movies;

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked first, before any work on the activity's views.
        CoroutineUtilsKt.throwOnFailure(result);
        // The loaded layout animation is not applied to the list
        AnimationUtils.loadLayoutAnimation(activity,
                activity.isRight ? R.anim.layout_slide_from_bottom : R.anim.layout_slide_from_top);
        // The list is passed on as given; moviesAdapter must already exist on the activity when
        // this runs.
        activity.moviesAdapter.setItems(movies);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new MoviesLayoutCoroutine(activity, movies, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MoviesLayoutCoroutine) (Continuation) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public MoviesLayoutCoroutine(MoviesActivity activity, List<MoviesModel> movies, Continuation<? super MoviesLayoutCoroutine> completion) {
        // The arity 2 matches the two-argument invoke of Function2.
        super(2, (Continuation) completion);
        this.activity = activity;
        this.movies = movies;
    }
}
