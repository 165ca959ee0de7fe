/*
 * Runs the paged guide. MyScrollLayout holds the pages and reports page changes through
 * onPageChanged, which keeps a row of indicator images in step. The start button is handled by
 * GuiderNextListener.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calnevel.james.cpaexam.R;

public class GuiderActivity extends BaseActivity implements
		PageChangeListener {
	private RelativeLayout rootLayout;
	private Button startButton;
	private MyScrollLayout pager;
	private int pageCount;
	private int currentPage;
	private ImageView[] indicators;
	private LinearLayout indicatorLayout;

	private View.OnClickListener clickListener = new GuiderNextListener(this);


	@Override
	public final void onPageChanged(int page) {
		// Only in-range changes to a different page are applied. The disabled indicator marks the
		// current page, so moving from page 0 to 1 re-enables indicator 0 and disables indicator
		// 1.
		if (page >= 0 && page <= this.pageCount - 1
				&& this.currentPage != page) {
			this.indicators[this.currentPage].setEnabled(true);
			this.indicators[page].setEnabled(false);
			this.currentPage = page;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guid_page);

		this.pager = ((MyScrollLayout) findViewById(R.id.layout_content));

		this.indicatorLayout = ((LinearLayout) findViewById(R.id.guider_indicator_layout));

		this.rootLayout = ((RelativeLayout) findViewById(R.id.guide_root_layout));

		this.startButton = ((Button) findViewById(R.id.start_button));

		this.startButton.setOnClickListener(this.clickListener);
	
		
		// Indicators are matched to pages by index, so the indicator layout needs at least as many
		// ImageView children as the pager has pages. At least one page must exist for the first
		// indicator to be disabled below.
		this.pageCount = this.pager.getChildCount();

		this.indicators = new ImageView[this.pageCount];

		for (int i = 0; i < this.pageCount; i++) {
			this.indicators[i] = ((ImageView) this.indicatorLayout
					.getChildAt(i));
			this.indicators[i].setEnabled(true);
			this.indicators[i].setTag(Integer.valueOf(i));
		}

		this.currentPage = 0;
		this.indicators[this.currentPage].setEnabled(false);
		
		// Registered last, once the indicators and currentPage are ready for onPageChanged.
		this.pager.setOnPageChangeListener(this);

	}

}
