/*
 * Horizontal paging container: children are measured to the container's size and laid out side by
 * side, and the scroll offset selects which one shows. Touch moves drag the content between the
 * first and last page, and on release the gesture's velocity or the nearest page decides where to
 * snap. snapToPage starts a Scroller animation that computeScroll plays out frame by frame, and
 * tells the PageChangeListener the new index.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class MyScrollLayout extends ViewGroup {
	private Scroller scroller;
	private int defaultPage = 0;
	/**
	 * Index of the page the scroll position is heading for; snapToPage sets it before its
	 * animation ends.
	 */
	private int currentPage = defaultPage;
	private float lastTouchX;
	private PageChangeListener pageListener;
	private VelocityTracker velocityTracker;

	public MyScrollLayout(Context context) {
		super(context);
		init(context);
	}

	public MyScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void snapToPage(int pageIndex) {
		// Snapping to the page already showing does nothing, so no page-change callback fires. A
		// drag that ends exactly on another page still makes that page the current one.
		if (pageIndex == currentPage && getScrollX() == pageIndex * getWidth())
			return;
		// Example: width 480, scrollX 300 and target page 1 give a distance of 180 pixels and a
		// 360 ms animation, since the duration is twice the distance.
		int distance = pageIndex * getWidth() - getScrollX();
		scroller.startScroll(getScrollX(), 0, distance, 0, 2 * Math
				.abs(distance));
		// currentPage changes as the animation starts, so the listener and onMeasure see the
		// target page at once.
		currentPage = pageIndex;
		// invalidate schedules a draw, and drawing calls computeScroll, which moves the animation
		// forward.
		invalidate();
		if (pageListener != null)
			pageListener.onPageChanged(currentPage);
	}

	private void init(Context context) {
		currentPage = defaultPage;
		scroller = new Scroller(context);//实例化对象  
	}

	public final void setOnPageChangeListener(PageChangeListener listener) {
		this.pageListener = listener;//Listen to current page  
	}

	/** 
	* 计算滚动坐标 
	*/
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			// Each frame requests the next one until the Scroller reports that it has finished.
			postInvalidate();
		}
	}

	/** 
	* 布局 
	*/
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Log.e("a", "a");
		// Children are placed only when the bounds changed, so a layout pass at the same size
		// keeps their old positions.
		if (changed == true) {
			int childLeft = 0;
			int childCount = getChildCount();
			Log.e("count", new StringBuilder(String.valueOf(childCount))
					.toString());
			for (int i = 0; i < childCount; i++) {
				View childView = getChildAt(i);
				if (childView.getVisibility() != View.GONE) {
					int childWidth = childView.getMeasuredWidth();
					// Each visible child starts where the previous one ended, so pages sit at x =
					// 0, w, 2w and so on; gone children take no room.
					childView.layout(childLeft, 0, childLeft + childWidth,
							childView.getMeasuredHeight());
					childLeft += childWidth;
				}
			}
		}
	}

	/** 
	* Mesure 
	*/
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Log.e("b", "b");
		// Children receive the container's specs unchanged, so a page is one container wide and
		// the snapping math can use getWidth as the page size.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			//测量每屏大小  
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
		// Re-applies the current page's offset after a size change: page 2 at width 480 scrolls to
		// 960.
		scrollTo(currentPage * width, 0);
	}

	/** 
	* 移动的TouchEvent 
	*/
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();
		int velocityX = 0;

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			Log.i("", "onTouchEvent  ACTION_DOWN");
			// The down event is added to the tracker only when a new tracker is obtained here.
			if (null == velocityTracker) {
				velocityTracker = VelocityTracker.obtain();
				velocityTracker.addMovement(event);
			}
			//判断当前是否有滚动动画  
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastTouchX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// deltaX is positive when the finger moves left, which scrolls the content right
			// toward the next page.
			int deltaX = (int) (lastTouchX - x);
			boolean inSide = true;
			// Drags past the first page's left edge or the last page's right edge are dropped, and
			// lastTouchX stays put, so the next move is measured from the last accepted point.
			if (getScrollX() <= 0 && deltaX < 0)
				inSide = false;
			if (getScrollX() >= (getChildCount() - 1) * getWidth() && deltaX > 0)
				inSide = false;
			if (inSide) {
				if (null != velocityTracker) {
					velocityTracker.addMovement(event);
				}
				lastTouchX = x;
				scrollBy(deltaX, 0);
			}
			break;
		// A cancelled gesture snaps and lets the tracker go as a lifted one does.
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (null != velocityTracker) {
				velocityTracker.addMovement(event);
				// A unit of 1000 gives the velocity in pixels per second.
				velocityTracker.computeCurrentVelocity(1000);
				velocityX = (int) velocityTracker.getXVelocity();
			}

			// A fling right faster than 600 px/s goes back one page and a fling left faster than
			// 600 px/s goes forward one, unless already at the first or last page.
			if (velocityX > 600 && currentPage > 0) {
				Log.e("ScrollLayout", "snap left");
				snapToPage(currentPage - 1);
			} else if (velocityX < -600
					&& currentPage < getChildCount() - 1) {
				Log.e("ScrollLayout", "snap right");
				snapToPage(currentPage + 1);
			} else {
				int width = getWidth();
				// Otherwise the page nearest the scroll position wins: with width 480, scrollX 250
				// gives (250+240)/480 = 1, while 230 gives 0.
				snapToPage((getScrollX() + width / 2) / width);
			}
			if (null != velocityTracker) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		}
		// Returning true claims the whole gesture, so later move and up events arrive here.
		return true;
	}
}
