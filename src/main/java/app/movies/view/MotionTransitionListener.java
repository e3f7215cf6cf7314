/*
 * Reacts to progress of the content MotionLayout's transitions in MoviesActivity, and only
 * onTransitionChange has a body. While a poster bitmap is loaded, reaching either end of the end,
 * end2, endB or end2B transitions copies it into whichever of itemImage and itemImage2
 * PosterBitmapTarget did not fill. Reaching the end of end3 makes the play, trailer and favourite
 * buttons focusable and focuses play, and returning to its start takes that away.
 */
package app.movies.view;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.velvenor.app.ui.movies.MoviesActivity;
import com.scofktn.media.R;

public final class MotionTransitionListener implements MotionLayout.TransitionListener {
    public final MoviesActivity activity;

    @Override
    public void onTransitionTrigger(@Nullable MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    @Override
    public void onTransitionChange(@Nullable MotionLayout motionLayout, int startId, int endId, float progress) {
        // Without a bitmap nothing is done, including the end3 focus changes below, so the buttons
        // keep whatever focusability they had.
        if (activity.posterBitmap == null) {
            return;
        }
        boolean first;
        // Exact float comparison: only frames reported at exactly 0 or 1 count, so intermediate
        // frames never swap images.
        if((progress ==  0.0F) || (progress == 1.0F)) {
            first = true;
        } else {
            first = false;
        }
        if (first && (endId == R.id.end || endId == R.id.end2 || endId == R.id.endB || endId == R.id.end2B)) {
            ImageView img;
            // Picks the view opposite to the one PosterBitmapTarget filled: isRight with
            // focusedIndex equal to KEYCODE_DPAD_RIGHT gave the bitmap to itemImage there, so
            // itemImage2 receives it here; the other three cases mirror this.
            if (activity.isRight ? activity.focusedIndex != KeyEvent.KEYCODE_DPAD_RIGHT
                    : activity.focusedIndex == KeyEvent.KEYCODE_DPAD_LEFT) {
                img = activity.findViewById(R.id.itemImage);
            } else {
                img = activity.findViewById(R.id.itemImage2);
            }
            img.setImageBitmap(activity.posterBitmap);
        }
        if ((progress == 1.0F) && (endId == R.id.end3)) {
            ((TextView) activity.findViewById(R.id.playBtn)).setFocusable(true);
            ((TextView) activity.findViewById(R.id.playBtn)).setFocusableInTouchMode(true);
            ((TextView) activity.findViewById(R.id.trailerBtn)).setFocusable(true);
            ((TextView) activity.findViewById(R.id.trailerBtn)).setFocusableInTouchMode(true);
            ((TextView) activity.findViewById(R.id.addToFavorite)).setFocusable(true);
            ((TextView) activity.findViewById(R.id.addToFavorite)).setFocusableInTouchMode(true);
            ((TextView) activity.findViewById(R.id.playBtn)).requestFocus();
        }
        // Progress 0 on end3 undoes the block above, so the buttons cannot take focus while that
        // panel is at its start.
        if ((progress == 0.0F) && (endId == R.id.end3)) {
            ((TextView) activity.findViewById(R.id.playBtn)).setFocusable(false);
            ((TextView) activity.findViewById(R.id.playBtn)).setFocusableInTouchMode(false);
            ((TextView) activity.findViewById(R.id.trailerBtn)).setFocusable(false);
            ((TextView) activity.findViewById(R.id.trailerBtn)).setFocusableInTouchMode(false);
            ((TextView) activity.findViewById(R.id.addToFavorite)).setFocusable(false);
            ((TextView) activity.findViewById(R.id.addToFavorite)).setFocusableInTouchMode(false);
        }
    }

    @Override
    public void onTransitionStarted(@Nullable MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionCompleted(@Nullable MotionLayout motionLayout, int currentId) {
    }

    public MotionTransitionListener(MoviesActivity activity) {
        this.activity = activity;
    }
}
