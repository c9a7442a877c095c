package com.pelnenia.mj.ui.fragment;

/*
 * Left out of the build: the body of SmartRefreshLayout's BallPulseFooter(Context) constructor,
 * which the build inlined into RecordFragment.setupViews (footer.BallFooter = BallPulseFooter,
 * spinner.SpinnerMode = SpinnerStyle). Its fields are protected in the library, so RecordFragment
 * now calls the constructor instead.
 */
final class RecordFragmentLibrary {
    static void ballFooter(Context activity, int dotSize) {
            BallFooter refreshHeader = new BallFooter(activity, null, 0);
            refreshHeader.normalColor = -1118482;
            refreshHeader.animatingColor = -1615546;
            refreshHeader.startTime = 0L;
            refreshHeader.isStarted = false;
            refreshHeader.interpolator = new AccelerateDecelerateInterpolator();
            refreshHeader.setMinimumHeight(DimensionUtils.dpToPx(60.0f));
            // With a null AttributeSet, only theme defaults are read. The TypedArray must be
            // recycled after use.
            TypedArray read = activity.obtainStyledAttributes(null, R.styleable.BallPulseFooter);
            Paint paint = new Paint();
            refreshHeader.paint = paint;
            paint.setColor(-1);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            refreshHeader.spinnerStyle = SpinnerMode.DEFAULT;
            // The theme value must be a valid index into SpinnerMode.VALUES. An unset value gives
            // index 0.
            refreshHeader.spinnerStyle = SpinnerMode.VALUES[read.getInt(1, 0)];
            if (read.hasValue(2)) {
                refreshHeader.setNormalColor(read.getColor(2, 0));
            }
            if (read.hasValue(0)) {
                refreshHeader.animatingColor = read.getColor(0, 0);
                refreshHeader.manualAnimationColor = true;
                if (refreshHeader.isStarted) {
                    refreshHeader.paint.setColor(refreshHeader.animatingColor);
                }
            }
            read.recycle();
            // These assignments run after the theme values, so they always win. For example, a 4
            // dp gap becomes 12 px at density 3, and both dot colours become the app colour.
            refreshHeader.circleSpacing = dotSize;
            refreshHeader.circleSpacing = dotSize;
    }
}
