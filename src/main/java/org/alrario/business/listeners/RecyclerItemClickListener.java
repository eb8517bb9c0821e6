/*
 * Intercepts touches on a RecyclerView and feeds each one to a GestureDetector. When the detector
 * reports a single tap over a child, the child, its adapter position and the raw event go to the
 * listener, and the event is consumed. Long presses come back through the detector's own callback
 * instead. The static isViewClicked lets the listener test whether the tap fell on a given
 * sub-view of the row.
 */
package org.alrario.business.listeners;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a row of a RecyclerView, with the event so that the row's own areas can be
 * told apart (isViewClicked), and a long press.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MotionEvent event);

        void onLongClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true for the up event
                // that completes a tap, which is what fires onItemClick in onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // getChildAdapterPosition gives RecyclerView.NO_POSITION (-1) for a child
                    // whose adapter position is unknown, such as one being removed, so the
                    // listener should check for it.
                    RecyclerItemClickListener.this.listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child), e);
            // Returning true intercepts the stream, so the row's own children get a cancel instead
            // of the up event and their own click handlers do not fire; sub-views are told apart
            // with isViewClicked instead.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** Whether the event's point on screen falls inside the view. */
    public static boolean isViewClicked(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The rect starts at the view's top-left screen position and spans its width and height.
        // For example, a 100 by 40 view at (20, 300) covers x 20 to 120 and y 300 to 340;
        // Rect.contains includes the left and top edges but not the right and bottom.
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
