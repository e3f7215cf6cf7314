/*
 * Coroutine body that puts a series list into the activity's seriesAdapter, launched by
 * ItemsObserver on first load. It holds the activity and the list; create makes a fresh copy bound
 * to a new continuation, and both invoke and invokeSuspend end by calling setItems with the stored
 * list and returning Unit.
 */
package app.ui.series.listeners;

import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.scofktn.media.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.velvenor.app.ui.series.SeriesActivity$onMoviesResponse$1", f = "SeriesActivity.kt", l = {}, m = "invokeSuspend")
public final class MoviesResponseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeriesActivity activity;
    // The list passed in by ItemsObserver; the same reference is handed on to each copy made by
    // create.
    public final List<SeriesModel> models;

    public MoviesResponseAction(SeriesActivity seriesActivity, List<SeriesModel> list, Continuation<? super MoviesResponseAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = seriesActivity;
        this.models = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance per start keeps each run's continuation separate while sharing the same
        // activity and list.
        return (Continuation) new MoviesResponseAction(this.activity, this.models, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SeriesActivity seriesActivity = this.activity;
        List<SeriesModel> models = this.models;
        Unit unit = Unit.INSTANCE;
        CoroutineUtilsKt.throwOnFailure(unit);
        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(seriesActivity, seriesActivity.isRight ? R.anim.layout_slide_from_bottom : R.anim.layout_slide_from_top);
        Intrinsics.checkNotNullExpressionValue(loadLayoutAnimation, "loadLayoutAnimation(\n                        this@SeriesActivity,\n                        if (isRight) R.anim.layout_slide_from_bottom else R.anim.layout_slide_from_top\n                    )");
        seriesActivity.seriesAdapter.setItems(models);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs when the coroutine is resumed; the resumed result goes through throwOnFailure
        // before the list is set.
        CoroutineUtilsKt.throwOnFailure(obj);
        SeriesActivity seriesActivity = this.activity;
        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(seriesActivity, seriesActivity.isRight ? R.anim.layout_slide_from_bottom : R.anim.layout_slide_from_top);
        Intrinsics.checkNotNullExpressionValue(loadLayoutAnimation, "loadLayoutAnimation(\n                        this@SeriesActivity,\n                        if (isRight) R.anim.layout_slide_from_bottom else R.anim.layout_slide_from_top\n                    )");
        this.activity.seriesAdapter.setItems(this.models);
        return Unit.INSTANCE;
    }
}
