/*
 * Glide target that receives a decoded poster and animates it into MoviesActivity's content
 * MotionLayout. onResourceReady stores the bitmap in activity.posterBitmap, puts it into one of
 * itemImage and itemImage2, chooses a transition pair by direction and focus state, and starts the
 * animation. MotionTransitionListener then copies the same bitmap into the other image view when
 * that animation reaches an end. In the Controls focus state both images are set directly and
 * nothing animates.
 */
package app.movies.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.velvenor.app.ui.movies.MoviesActivity;
import com.scofktn.media.R;

public final class PosterBitmapTarget extends CustomTarget {
    public final MoviesActivity activity;

    /**
     * Leaves posterBitmap and both image views as they are when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onResourceReady(Object o, Transition transition) {
        // The target is raw, so the request must decode to a Bitmap or this cast throws
        // ClassCastException.
        Bitmap resource = (Bitmap) o;
        // Stored before any animation starts because MotionTransitionListener does nothing while
        // posterBitmap is null.
        activity.posterBitmap = resource;
        if(activity.focusState != MoviesActivity.FocusState.Controls) {
            MoviesActivity.FocusState items = MoviesActivity.FocusState.Items;
            if (activity.isRight) {
                // Example: isRight, focusedIndex KEYCODE_DPAD_RIGHT and focusState Categories
                // select start to end and fill itemImage; progress jumps to 0.99 and runs back to
                // 0, where MotionTransitionListener puts the bitmap into itemImage2.
                if (activity.focusedIndex == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // Outside the Items state the plain pairs start/end and start2/end2 are used,
                    // in Items their B variants; the D-pad key in focusedIndex picks pair 1 or 2
                    // and the image view.
                    if (activity.focusState != items) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
                } else {
                    if (activity.focusState != items) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage2)).setImageBitmap(resource);
                }
                // Progress is set from the end opposite the one animated to: 0.99F here before
                // transitionToStart(), and 0.1F below before transitionToEnd().
                MotionLayout motionLAyout = activity.findViewById(R.id.contentLayout);
                if (motionLAyout != null) {
                    motionLAyout.setProgress(0.99F);
                }
                ((MotionLayout) activity.findViewById(R.id.contentLayout)).transitionToStart();
            } else {
                // The left-hand layout mirrors the right one: KEYCODE_DPAD_LEFT picks the first
                // pair but fills itemImage2, and the animation runs forward from 0.1 toward 1.
                if (activity.focusedIndex == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (activity.focusState != items) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage2)).setImageBitmap(resource);
                } else {
                    if (activity.focusState != items) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
                }
                MotionLayout motionLAyout = activity.findViewById(R.id.contentLayout);
                if (motionLAyout != null) {
                    motionLAyout.setProgress(0.1F);
                }
                ((MotionLayout) activity.findViewById(R.id.contentLayout)).transitionToEnd();
            }
        } else {
            ((ImageView) activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
            ((ImageView) activity.findViewById(R.id.itemImage2)).setImageBitmap(resource);
        }
    }

    public PosterBitmapTarget(MoviesActivity activity) {
        this.activity = activity;
    }
}
