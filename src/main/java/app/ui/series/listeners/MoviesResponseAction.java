package app.ui.series.listeners;

import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.velvenor.app.common.kotlin.coroutines.util.CoroutineUtilsKt;
import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesActivity;
import com.scofktn.media.R;

import j.o.b.g_2;

import java.util.List;

/**
 * Coroutine body that hands a loaded series list to seriesAdapter. It keeps the activity and list
 * references exactly as passed.
 */
@j.m.i.a.e_2(c = "com.velvenor.app.ui.series.SeriesActivity$onMoviesResponse$1", f = "SeriesActivity.kt", l = {}, m = "invokeSuspend")
public final class MoviesResponseAction extends j.m.i.a.h_2 implements j.o.a.p {
    public final SeriesActivity activity;
    public final List<SeriesModel> models;

    public MoviesResponseAction(SeriesActivity seriesActivity, List<SeriesModel> list, j.m.d_2<? super MoviesResponseAction> continuation) {
        super(2, (j.m.d_2) continuation);
        this.activity = seriesActivity;
        this.models = list;
    }

    @Override
    public final j.m.d_2<j.j_2> a(Object obj, j.m.d_2<?> continuation) {
        // Each call builds a new instance over the same activity and list, so running it again
        // applies the same items again.
        return (j.m.d_2<j.j_2>) (j.m.d_2) new MoviesResponseAction(this.activity, this.models, (j.m.d_2) continuation);
    }

    @Override
    public Object e(Object scope, Object continuation) {
        b.a.z coroutineScope = (b.a.z) scope;
        j.m.d_2 completion = (j.m.d_2) continuation;
        SeriesActivity seriesActivity = this.activity;
        List<SeriesModel> models = this.models;
        if (completion != null) {
            completion.c();
        }
        j.j_2 unit = j.j_2.a;
        CoroutineUtilsKt.throwOnFailure(unit);
        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(seriesActivity, seriesActivity.isRight ? R.anim.layout_slide_from_bottom : R.anim.layout_slide_from_top);
        g_2.d(loadLayoutAnimation, "loadLayoutAnimation(\n                        this@SeriesActivity,\n                        if (isRight) R.anim.layout_slide_from_bottom else R.anim.layout_slide_from_top\n                    )");
        seriesActivity.seriesAdapter.setItems(models);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        CoroutineUtilsKt.throwOnFailure(obj);
        SeriesActivity seriesActivity = this.activity;
        LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(seriesActivity, seriesActivity.isRight ? R.anim.layout_slide_from_bottom : R.anim.layout_slide_from_top);
        g_2.d(loadLayoutAnimation, "loadLayoutAnimation(\n                        this@SeriesActivity,\n                        if (isRight) R.anim.layout_slide_from_bottom else R.anim.layout_slide_from_top\n                    )");
        // Uses the list given at construction and ignores obj.
        this.activity.seriesAdapter.setItems(this.models);
        return j.j_2.a;
    }
}
