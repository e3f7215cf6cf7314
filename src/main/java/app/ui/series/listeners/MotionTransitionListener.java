/*
 * Follows the content MotionLayout's progress to finish a poster swap and to gate focus on the
 * detail buttons. When a poster transition sits at either end, the stored bitmap is copied into
 * the image view of the pair that PosterTarget did not draw into. When the end3 transition reaches
 * 1, the play, trailer and favourite views become focusable and play takes focus; at 0 they lose
 * focusability again.
 */
package app.ui.series.listeners;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.velvenor.app.ui.series.SeriesActivity;
import com.scofktn.media.R;

public final class MotionTransitionListener implements MotionLayout.TransitionListener {
    public final SeriesActivity activity;

    public MotionTransitionListener(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        // Nothing happens until a poster has been loaded, including the end3 focus handling below.
        if (this.activity.posterBitmap == null) {
            return;
        }
        if ((progress == 0.0f || progress == 1.0f) && (endId == R.id.end || endId == R.id.end2 || endId == R.id.endB || endId == R.id.end2B)) {
            SeriesActivity seriesActivity = this.activity;
            // The choice mirrors PosterTarget: for example with isRight set and lastKeyCode
            // DPAD_RIGHT, PosterTarget drew into itemImage, the test here yields false, and
            // itemImage2 gets the same bitmap so both views match.
            ImageView imageView = (ImageView) ((seriesActivity.isRight ? seriesActivity.lastKeyCode != KeyEvent.KEYCODE_DPAD_RIGHT : seriesActivity.lastKeyCode == KeyEvent.KEYCODE_DPAD_LEFT) ? seriesActivity.findViewById(R.id.itemImage) : seriesActivity.findViewById(R.id.itemImage2));
            imageView.setImageBitmap(this.activity.posterBitmap);
        }
        if (progress == 1.0f && endId == R.id.end3) {
            ((TextView) this.activity.findViewById(R.id.playBtn)).setFocusable(true);
            ((TextView) this.activity.findViewById(R.id.playBtn)).setFocusableInTouchMode(true);
            ((TextView) this.activity.findViewById(R.id.trailerBtn)).setFocusable(true);
            ((TextView) this.activity.findViewById(R.id.trailerBtn)).setFocusableInTouchMode(true);
            ((TextView) this.activity.findViewById(R.id.addToFavorite)).setFocusable(true);
            ((TextView) this.activity.findViewById(R.id.addToFavorite)).setFocusableInTouchMode(true);
            ((TextView) this.activity.findViewById(R.id.playBtn)).requestFocus();
        }
        // Exact float comparison: only a progress of precisely 0 on the end3 transition turns
        // focus off.
        if (!(progress == 0.0f) || endId != R.id.end3) {
            return;
        }
        ((TextView) this.activity.findViewById(R.id.playBtn)).setFocusable(false);
        ((TextView) this.activity.findViewById(R.id.playBtn)).setFocusableInTouchMode(false);
        ((TextView) this.activity.findViewById(R.id.trailerBtn)).setFocusable(false);
        ((TextView) this.activity.findViewById(R.id.trailerBtn)).setFocusableInTouchMode(false);
        ((TextView) this.activity.findViewById(R.id.addToFavorite)).setFocusable(false);
        ((TextView) this.activity.findViewById(R.id.addToFavorite)).setFocusableInTouchMode(false);
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
