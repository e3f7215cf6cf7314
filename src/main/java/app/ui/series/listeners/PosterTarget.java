/*
 * Glide target that receives a series poster bitmap and animates it into the detail area. The
 * bitmap is saved on the activity, where MotionTransitionListener later reads it. In the Controls
 * section both poster views get it with no animation; otherwise the direction flag and the last
 * D-pad key choose one of two transition pairs, the B variants when the Items section is current,
 * and one of two image views, then the MotionLayout runs from one end to the other.
 */
package app.ui.series.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.velvenor.app.ui.series.SeriesActivity;
import com.scofktn.media.R;

import kotlin.jvm.internal.Intrinsics;

public final class PosterTarget extends CustomTarget {
    public final SeriesActivity activity;

    public PosterTarget(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        SeriesActivity seriesActivity = this.activity;
        // Stored before any branch, so the transition listener can copy it into the second image
        // view when the animation reaches an end.
        seriesActivity.posterBitmap = bitmap;
        SeriesActivity.Section section = seriesActivity.currentSection;
        // Controls returns early, so no transition is set and progress is left unchanged.
        if (section == SeriesActivity.Section.Controls) {
            ((ImageView) seriesActivity.findViewById(R.id.itemImage)).setImageBitmap(bitmap);
            ((ImageView) this.activity.findViewById(R.id.itemImage2)).setImageBitmap(bitmap);
            return;
        }
        SeriesActivity.Section itemsSection = SeriesActivity.Section.Items;
        // Example: isRight with lastKeyCode DPAD_RIGHT in the Items section sets startB to endB,
        // draws into itemImage, jumps to 0.99 and runs to the start.
        if (seriesActivity.isRight) {
            View view;
            if (seriesActivity.lastKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (section != itemsSection) {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
                } else {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
                }
                view = seriesActivity.findViewById(R.id.itemImage);
            } else {
                if (section != itemsSection) {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
                } else {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
                }
                view = seriesActivity.findViewById(R.id.itemImage2);
            }
            ((ImageView) view).setImageBitmap(bitmap);
            MotionLayout motionLayout = (MotionLayout) seriesActivity.findViewById(R.id.contentLayout);
            if (motionLayout != null) {
                // Progress is pre-set near 1 here and near 0 (0.1) in the mirrored branch. In each
                // case the transition then runs to the opposite end.
                motionLayout.setProgress(0.99f);
            }
            ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).transitionToStart();
        } else {
            // Mirror of the branch above: DPAD_LEFT here draws into itemImage2, any other key into
            // itemImage, and the motion runs toward the end from 0.1.
            View view;
            if (seriesActivity.lastKeyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (section != itemsSection) {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
                } else {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
                }
                view = seriesActivity.findViewById(R.id.itemImage2);
            } else {
                if (section != itemsSection) {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
                } else {
                    ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
                }
                view = seriesActivity.findViewById(R.id.itemImage);
            }
            ((ImageView) view).setImageBitmap(bitmap);
            MotionLayout motionLayout = (MotionLayout) seriesActivity.findViewById(R.id.contentLayout);
            if (motionLayout != null) {
                motionLayout.setProgress(0.1f);
            }
            ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).transitionToEnd();
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
