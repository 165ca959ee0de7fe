/*
 * Extends ListView with a pull-to-refresh header that stays hidden above the first row until the
 * user drags down from the top of the list. onScroll records the first visible row so that
 * onTouchEvent only starts a pull at the top. onTouchEvent then moves through NONE,
 * PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING, and updateHeaderState redraws the header for
 * whichever state is current. Pulling stays off until setOnRefreshListener is called, and after a
 * refresh the caller must call onRefreshComplete to hide the header again and stamp the update
 * time.
 */
package com.calnevel.james.cpaexam.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyListView extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener {

	// --- 以下下拉刷新的View及动画 ---
	private LinearLayout headerView;
	private TextView tipText;
	private ImageView arrowImage;

	private ProgressBar progressBar;
	private TextView timeText;
	private RotateAnimation flipUpAnimation;
	private RotateAnimation flipDownAnimation;
	private LayoutInflater inflater;

	/**
	 * Measured once in init; headerHeight is both how far the hidden header sits above the list
	 * and the scaled drag distance needed to arm a refresh.
	 */
	private int headerWidth;
	private int headerHeight;
	/**
	 * Touch Y where the current pull began; every drag distance is measured from here.
	 */
	private int startY;
	/**
	 * Set by onScroll; 0 means the header row is at least partly visible, and a pull can only
	 * start in that case.
	 */
	private int firstVisibleItem;

	private boolean pulling; // 判断是否正在滑动中
	private boolean bounceBack; // 从松开刷新退回下拉状态时需要翻回箭头
	private boolean refreshEnabled; // 整个事件请求的开关
	private int state; // 状态机
	private ChapterRefreshListener refreshListener; // 下拉刷新监听器

	private static final int NONE = 3;
	private static final int PULL_TO_REFRESH = 1; // 下拉刷新或离开刷新之前
	private static final int RELEASE_TO_REFRESH = 0; // 松开刷新
	private static final int REFRESHING = 2; // 正在刷新

	/**
	 * Finger travel is divided by this before use, so the header moves a third as far as the
	 * finger; a 150 px drag shows 50 px of header.
	 */
	private static final int RATIO = 3; // 拉动距离反应系数

	public MyListView(Context context) {
		super(context);
		init(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		inflater = LayoutInflater.from(context);

		// --- 加载下拉刷新布局,设置其高度\宽度,并绑定 ---
		headerView = (LinearLayout) inflater.inflate(R.layout.chapter_refresh, null);
		arrowImage = (ImageView) headerView.findViewById(R.id.head_arrowImageView);
		arrowImage.setMinimumWidth(70);
		arrowImage.setMinimumHeight(50);
		progressBar = (ProgressBar) headerView.findViewById(R.id.head_progressBar);
		tipText = (TextView) headerView.findViewById(R.id.head_tipsTextView);
		timeText = (TextView) headerView.findViewById(R.id.head_lastUpdatedTextView);
		// The header has no parent yet, so it is measured by hand to learn its natural height
		// before it is hidden.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();
		// A negative top padding equal to the full height pushes the content out of view; the drag
		// logic later shrinks this padding to reveal it.
		headerView.setPadding(0, -1 * headerHeight, 0, 0); // 隐藏掉
		headerView.invalidate();

		// Added as a non-selectable header with no data, so it occupies list position 0.
		addHeaderView(headerView, null, false);
		setOnScrollListener(this);

		// Turns the arrow half a turn about its centre in 250 ms, and fillAfter keeps it turned;
		// it plays when the drag passes the threshold.
		flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(250);
		flipUpAnimation.setFillAfter(true);

		// 向下翻转,收回箭头
		flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(200);
		flipDownAnimation.setFillAfter(true);

		// Starts idle, with touch handling off until a listener is registered.
		state = NONE;
		refreshEnabled = false;
	}

	public final void setOnRefreshListener(ChapterRefreshListener listener) {
		refreshListener = listener;
		refreshEnabled = true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisiableItem, int visibleItemCount, int totalItemCount) {
		// Keeps the latest first visible row so that touch handling can tell whether the list is
		// at the top.
		this.firstVisibleItem = firstVisiableItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	// 下拉刷新事件拦截干预
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While pulling is off, touches go straight to ListView.
		if (refreshEnabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A pull may only begin when the top row is visible.
				if (firstVisibleItem == 0 && !pulling) {
					pulling = true;
					startY = (int) event.getY();
				}
				break;

			case MotionEvent.ACTION_UP:
				// Releasing during a refresh changes nothing; the header stays open until
				// onRefreshComplete.
				if (state == REFRESHING || state == 4) {
				} else if (state == PULL_TO_REFRESH) {
					state = NONE;
					updateHeaderState();
				} else if (state == RELEASE_TO_REFRESH) {
					state = REFRESHING;
					updateHeaderState();
					if (refreshListener != null) {
						refreshListener.onRefresh();
					}
				}

				// Every gesture ends here, so the next drag begins a new pull from a fresh startY.
				pulling = false;
				bounceBack = false;
				break;
			case MotionEvent.ACTION_MOVE:
				int tmpY = (int) event.getY();
				// If the finger went down while the list was scrolled and the top came into view
				// during the drag, the pull starts from the current point instead.
				if (!pulling && firstVisibleItem == 0) {
					pulling = true;
					startY = tmpY;
				}

				// The header is left alone while refreshing, but the move still reaches ListView
				// below.
				if ((state != REFRESHING) && (pulling) && (state != 4)) {
					if (state == RELEASE_TO_REFRESH) {
						// Keeps the list pinned to its top row while the header is being pulled.
						setSelection(0);
						// From the armed state, dragging back under the threshold disarms it, and
						// dragging to or above the start point hides the header.
						if (((tmpY - startY) / RATIO < headerHeight) && (tmpY - startY) > 0) {
							state = PULL_TO_REFRESH;
							updateHeaderState();
						} else if (tmpY - startY <= 0) {
							state = NONE;
							updateHeaderState();
						}
					}
					if (state == PULL_TO_REFRESH) {
						setSelection(0);
						// Integer division, so with a 60 px header a drag of 180 px gives 180 / 3
						// = 60, which reaches the threshold and arms the refresh.
						if ((tmpY - startY) / RATIO >= headerHeight) {
							state = RELEASE_TO_REFRESH;
							// Marks that the arrow is flipped up, so that a later return to
							// PULL_TO_REFRESH plays the flip-down animation.
							bounceBack = true;
							updateHeaderState();
						} else if (tmpY - startY <= 0) {
							state = NONE;
							updateHeaderState();
						}
					}

					if ((state == NONE) && (tmpY - startY > 0)) {
						state = PULL_TO_REFRESH;
						updateHeaderState();
					}
					if (state == PULL_TO_REFRESH) {
						// Padding grows from -headerHeight toward 0 as the drag grows; with height
						// 60 and a drag of 90 it is -60 + 30 = -30, so half the header shows.
						headerView.setPadding(0, (-1) * headerHeight + (tmpY - startY) / RATIO, 0, 0);
					}
					if (state == RELEASE_TO_REFRESH) {
						// Past the threshold the padding turns positive and adds space above the
						// header; with height 60 and a drag of 240 it is 80 - 60 = 20.
						headerView.setPadding(0, (tmpY - startY) / RATIO - headerHeight, 0, 0);
					}
				}
				break;
			}
		}
		// The event is always passed on, so normal scrolling and clicks keep working.
		return super.onTouchEvent(event);
	}

	// 更新下拉刷新Item的状态
	private void updateHeaderState() {
		// The look depends only on state, so callers set state first and then call this.
		switch (state) {
		case RELEASE_TO_REFRESH:
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			tipText.setVisibility(View.VISIBLE);
			timeText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.startAnimation(flipUpAnimation);
			tipText.setText("松开进行刷新");
			break;

		case PULL_TO_REFRESH:
			progressBar.setVisibility(View.GONE);
			tipText.setVisibility(View.VISIBLE);
			timeText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			// The arrow is flipped back down only when returning from RELEASE_TO_REFRESH, and the
			// flag is cleared so the flip plays once.
			if (bounceBack) {
				bounceBack = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(flipDownAnimation);
				tipText.setText("向下拖动进行刷新");
			} else {
				tipText.setText("向下拖动进行刷新");
			}
			break;

		case REFRESHING:
			// Zero padding shows the whole header while the refresh runs.
			headerView.setPadding(0, 0, 0, 0);
			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			tipText.setText("");
			timeText.setVisibility(View.VISIBLE);
			break;

		case NONE:
			// Hides the header again and resets the arrow image once its animation has been
			// cleared.
			headerView.setPadding(0, (-1) * headerHeight, 0, 0);
			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.ic_pulltorefresh_arrow);
			tipText.setText("松开进行刷新");
			timeText.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Call this when the refresh started by onRefresh has finished; it returns to idle, hides the
	 * header and writes the finish time into the header.
	 */
	public final void onRefreshComplete() {
		state = NONE;
		String currentTime = new SimpleDateFormat("yyyy年MM月dd日  HH:mm")
				.format(new Date());
		timeText.setText("" + currentTime);
		updateHeaderState();
	}

	// 设置adapter并显示当前时间
	public final void setAdapterWithTime(final BaseAdapter adapter) {
		// Writing the time before ListView.setAdapter means the header shows a time even before
		// the first refresh.
		String currentTime = new SimpleDateFormat("yyyy年MM月dd日  HH:mm")
				.format(new Date());
		timeText.setText("" + currentTime);
		super.setAdapter(adapter);
	}

	/**
	 * Sizes a view with no parent: the width spec comes from getChildMeasureSpec against an empty
	 * parent spec, and the height is exact when a positive height is set and unconstrained
	 * otherwise, so the view takes its natural height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();

		// A view inflated with a null root has no layout params, so match-parent width and
		// wrap-content height are assumed.
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int childWidthSpec = ViewGroup.getChildMeasureSpec(
				0, 0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;

		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(
					lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(
					0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		return false;
	}
}
