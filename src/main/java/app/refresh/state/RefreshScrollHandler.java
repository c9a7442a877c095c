/*
 * Applies scroll offsets and state changes to a SmartRefreshLayout by reading and writing its
 * fields directly. moveSpinner stores the new offset in o and, during a drag, may request drag
 * states through O0.setStateInternal. It then forwards the offset to L0 and to the J0 and K0
 * views, either by translating them or by re-measuring them. setStateInternal decides, for each
 * requested state, whether to apply it with o(...) or keep it with setViceState(...). setViewState
 * records a per-view value in S0 or T0, which moveSpinner later checks when deciding on
 * invalidate(). All state lives on the layout.
 */
package app.refresh.state;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.api.BottomSpinnerView;
import app.refresh.api.SpinnerView;
import app.refresh.component.SpinnerComponent;
import app.refresh.constant.RefreshState;
import app.refresh.constant.SpinnerStyle;
import app.refresh.listener.OnMotionListener;

public final class RefreshScrollHandler {
    /**
     * Every method reads and mutates this layout's fields; the handler keeps no state of its own.
     */
    public final SmartRefreshLayout refreshLayout;

    public RefreshScrollHandler(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
    }

    /**
     * Passes the target offset, 0 and the layout's M and s values to g and returns whatever
     * animator g produces; setStateInternal calls this with 0.
     */
    public final ValueAnimator animateSpinner(int i) {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        return smartRefreshLayout.g(i, 0, smartRefreshLayout.M, smartRefreshLayout.s);
    }

    /**
     * Positive offsets drive J0's side and negative ones drive K0's, while isDragging lets the
     * offset request drag states. The previous offset is kept so a side left by crossing zero
     * still gets one final update at 0.
     */
    public final void moveSpinner(int spinner, boolean isDragging) {
        float footerTrigger;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        // Skip unless the offset changed or a header/footer follows horizontal drags
        if (smartRefreshLayout.o == spinner
                && (smartRefreshLayout.J0 == null || !((SpinnerComponent) smartRefreshLayout.J0).isSupportHorizontalDrag())
                && (smartRefreshLayout.K0 == null || !((SpinnerComponent) smartRefreshLayout.K0).isSupportHorizontalDrag())) {
            return;
        }
        // Captured before o is overwritten; later branches compare it with o and use its sign to
        // reset a side that was just left.
        int oldSpinner = smartRefreshLayout.o;
        smartRefreshLayout.o = spinner;
        // States change only during a drag, and only while Q0 is dragging or opening.
        if (isDragging) {
            RefreshState viceState = smartRefreshLayout.Q0;
            if (viceState.isDragging || viceState.isOpening) {
                float spinnerOffset = (float) spinner;
                // Values below 10 are multiples of the header or footer height
                float headerRate = smartRefreshLayout.G0;
                if (headerRate < 10.0f) {
                    headerRate *= (float) smartRefreshLayout.y0;
                }
                // Example: G0 = 2.0 and y0 = 100 give a threshold of 200, so spinner 250 requests
                // ReleaseToRefresh unless P0 is already ReleaseToTwoLevel.
                if (spinnerOffset > headerRate) {
                    if (smartRefreshLayout.P0 != RefreshState.ReleaseToTwoLevel) {
                        smartRefreshLayout.O0.setStateInternal(RefreshState.ReleaseToRefresh);
                    }
                } else if ((-spinner) <= (smartRefreshLayout.H0 < 10.0f ? smartRefreshLayout.H0 * smartRefreshLayout.A0 : smartRefreshLayout.H0) || smartRefreshLayout.p0) {
                    if (spinner < 0 && !smartRefreshLayout.p0) {
                        smartRefreshLayout.O0.setStateInternal(RefreshState.PullUpToLoad);
                    } else if (spinner > 0) {
                        smartRefreshLayout.O0.setStateInternal(RefreshState.PullDownToRefresh);
                    }
                } else {
                    smartRefreshLayout.O0.setStateInternal(RefreshState.ReleaseToLoad);
                }
            }
        }
        OnMotionListener motionListener = smartRefreshLayout.L0;
        SpinnerStyle spinnerStyle = SpinnerStyle.TRANSLATE;
        // Content moves only when L0 is set; J0 and K0 are updated below either way.
        if (motionListener != null) {
            int contentSpinner;
            boolean moveContent;
            // For a non-negative offset the content follows it when m(S, J0) holds. Otherwise the
            // content is pinned at 0, and it is moved there only if the previous offset was
            // negative, so content coming back from the other side is reset.
            if (spinner >= 0) {
                if (smartRefreshLayout.m(smartRefreshLayout.S, smartRefreshLayout.J0)) {
                    contentSpinner = spinner;
                    moveContent = true;
                } else if (oldSpinner >= 0) {
                    contentSpinner = 0;
                    moveContent = false;
                } else {
                    contentSpinner = 0;
                    moveContent = true;
                }
            } else {
                contentSpinner = 0;
                moveContent = false;
            }
            // This also runs for exactly 0, so m(T, K0) can override the block above. Example:
            // spinner -40 with m true moves the content to -40. Spinner -40 coming from 30 with m
            // false moves it back to 0.
            if (spinner <= 0) {
                if (smartRefreshLayout.m(smartRefreshLayout.T, smartRefreshLayout.K0)) {
                    contentSpinner = spinner;
                    moveContent = true;
                } else if (oldSpinner > 0) {
                    contentSpinner = 0;
                    moveContent = true;
                }
            }
            if (moveContent) {
                smartRefreshLayout.L0.moveSpinner(contentSpinner, smartRefreshLayout.F, smartRefreshLayout.G);
                // Math.max keeps K0's translation non-negative, so a negative content offset
                // leaves K0 at translation 0.
                if (smartRefreshLayout.p0 && smartRefreshLayout.q0 && smartRefreshLayout.U) {
                    SpinnerView spinnerView = smartRefreshLayout.K0;
                    if (spinnerView instanceof BottomSpinnerView && spinnerView.getSpinnerStyle() == spinnerStyle && smartRefreshLayout.l(smartRefreshLayout.P)) {
                        smartRefreshLayout.K0.getView().setTranslationY((float) Math.max(0, contentSpinner));
                    }
                }
                SpinnerStyle spinnerStyle2 = SpinnerStyle.FIXED_BEHIND;
                // A side needs a redraw if it uses FIXED_BEHIND with its flag (Q or R_2) set, or
                // if setViewState stored a non-zero value for it in S0 or T0.
                boolean headerNeedsRedraw = (smartRefreshLayout.Q && smartRefreshLayout.J0 != null && ((SpinnerComponent) smartRefreshLayout.J0).getSpinnerStyle() == spinnerStyle2) || smartRefreshLayout.S0 != 0;
                boolean footerNeedsRedraw = (smartRefreshLayout.R_2 && smartRefreshLayout.K0 != null && smartRefreshLayout.K0.getSpinnerStyle() == spinnerStyle2) || smartRefreshLayout.T0 != 0;
                // Invalidates only when a side that needs it is or was open. For example,
                // headerNeedsRedraw with contentSpinner -20 still invalidates if oldSpinner was
                // 10.
                if ((headerNeedsRedraw && (contentSpinner >= 0 || oldSpinner > 0)) || (footerNeedsRedraw && (contentSpinner <= 0 || oldSpinner < 0))) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        // Also runs when the offset leaves positive values, so J0 receives offset 0 once when
        // crossing to the other side.
        if ((spinner >= 0 || oldSpinner > 0) && smartRefreshLayout.J0 != null) {
            int max = Math.max(spinner, 0);
            int headerHeight = smartRefreshLayout.y0;
            float headerDragRate = smartRefreshLayout.E0;
            // Max drag follows the below-10 rule: E0 = 2.5 with y0 = 80 gives 200, while E0 = 300
            // is taken as 300 pixels.
            int headerMaxDrag = (int) (headerDragRate < 10.0f ? headerDragRate * ((float) headerHeight) : headerDragRate);
            float headerOffset = (float) max;
            float headerTrigger = smartRefreshLayout.G0;
            if (headerTrigger < 10.0f) {
                headerTrigger *= (float) headerHeight;
            }
            // Example: offset 150 against a trigger of 200 gives 0.75, and values above 1 mean the
            // trigger was passed. A zero trigger gives infinity or NaN under float division rather
            // than an exception.
            float headerPercent = (headerOffset * 1.0f) / headerTrigger;
            // J0 is moved only if l(O) holds, or if P0 is RefreshFinish outside a drag.
            if (smartRefreshLayout.l(smartRefreshLayout.O) || (smartRefreshLayout.P0 == RefreshState.RefreshFinish && !isDragging)) {
                // Same-offset calls reach this point only when a view supports horizontal drag, so
                // this guard limits those calls to the horizontal-drag step.
                if (oldSpinner != smartRefreshLayout.o) {
                    // TRANSLATE style shifts the view by o; any other style with scale set is
                    // re-measured to the offset height instead.
                    if (((SpinnerComponent) smartRefreshLayout.J0).getSpinnerStyle() == spinnerStyle) {
                        ((SpinnerComponent) smartRefreshLayout.J0).getView().setTranslationY((float) smartRefreshLayout.o);
                        if (smartRefreshLayout.S0 != 0 && smartRefreshLayout.M0 != null && !smartRefreshLayout.m(smartRefreshLayout.S, smartRefreshLayout.J0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (((SpinnerComponent) smartRefreshLayout.J0).getSpinnerStyle().scale) {
                        View view = ((SpinnerComponent) smartRefreshLayout.J0).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams;
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        } else {
                            // Without MarginLayoutParams, Z0's margins are used for the measure
                            // and layout below.
                            marginLayoutParams = SmartRefreshLayout.Z0;
                        }
                        // 1073741824 is View.MeasureSpec.EXACTLY. The height is o minus both
                        // vertical margins, floored at 0; for example, o 120 with margins 10 and 5
                        // gives 105.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max((smartRefreshLayout.o - marginLayoutParams.bottomMargin) - marginLayoutParams.topMargin, 0), 1073741824));
                        int left = marginLayoutParams.leftMargin;
                        // Laid out from its top margin plus C0, keeping the width it was already
                        // measured at.
                        int top = marginLayoutParams.topMargin + smartRefreshLayout.C0;
                        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
                    }
                    ((SpinnerComponent) smartRefreshLayout.J0).onMoving(isDragging, max, headerHeight, headerMaxDrag, headerPercent);
                }
                // Passes touch x as a fraction of the layout width, using 1 when the width is 0 to
                // avoid dividing by zero; for example, w 270 on width 1080 gives 0.25.
                if (isDragging && ((SpinnerComponent) smartRefreshLayout.J0).isSupportHorizontalDrag()) {
                    float touchX = smartRefreshLayout.w;
                    int offsetX = (int) touchX;
                    int width = smartRefreshLayout.getWidth();
                    ((SpinnerComponent) smartRefreshLayout.J0).onHorizontalDrag(touchX / ((float) (width == 0 ? 1 : width)), offsetX, width);
                }
            }
        }
        // Mirrors the J0 path with the sign flipped: min is the pull-up distance as a positive
        // number. Spinner -60 gives 60, and spinner 30 after oldSpinner -20 gives 0, which resets
        // K0.
        if ((spinner <= 0 || oldSpinner < 0) && smartRefreshLayout.K0 != null) {
            int min = -Math.min(spinner, 0);
            int footerHeight = smartRefreshLayout.A0;
            float footerDragRate = smartRefreshLayout.F0;
            int footerMaxDrag = (int) (footerDragRate < 10.0f ? footerDragRate * ((float) footerHeight) : footerDragRate);
            float footerOffset = (float) min;
            float footerRate = smartRefreshLayout.H0;
            if (footerRate < 10.0f) {
                footerTrigger = footerRate * ((float) footerHeight);
            } else {
                footerTrigger = footerRate;
            }
            // Example: min 90 against a trigger of 180 gives 0.5.
            float footerPercent = (footerOffset * 1.0f) / footerTrigger;
            // K0 is moved only if l(P) holds, or if P0 is LoadFinish outside a drag.
            if (smartRefreshLayout.l(smartRefreshLayout.P) || (smartRefreshLayout.P0 == RefreshState.LoadFinish && !isDragging)) {
                if (oldSpinner != smartRefreshLayout.o) {
                    if (smartRefreshLayout.K0.getSpinnerStyle() == spinnerStyle) {
                        smartRefreshLayout.K0.getView().setTranslationY((float) smartRefreshLayout.o);
                        if (smartRefreshLayout.T0 != 0 && smartRefreshLayout.M0 != null && !smartRefreshLayout.m(smartRefreshLayout.T, smartRefreshLayout.K0)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (smartRefreshLayout.K0.getSpinnerStyle().scale) {
                        View view2 = smartRefreshLayout.K0.getView();
                        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams2;
                        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                            marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                        } else {
                            marginLayoutParams2 = SmartRefreshLayout.Z0;
                        }
                        // Height comes from -o, because o is negative on this side.
                        view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(((-smartRefreshLayout.o) - marginLayoutParams2.bottomMargin) - marginLayoutParams2.topMargin, 0), 1073741824));
                        int left2 = marginLayoutParams2.leftMargin;
                        // Anchored at the bottom: top = layout height + top margin - D0 - view
                        // height, so 1000 + 0 - 0 - 120 places the view at 880.
                        int measuredHeight = (((smartRefreshLayout.getMeasuredHeight() + marginLayoutParams2.topMargin) - smartRefreshLayout.D0) - view2.getMeasuredHeight()) + 0;
                        view2.layout(left2, measuredHeight, view2.getMeasuredWidth() + left2, view2.getMeasuredHeight() + measuredHeight);
                    }
                    ((SpinnerComponent) smartRefreshLayout.K0).onMoving(isDragging, min, footerHeight, footerMaxDrag, footerPercent);
                }
                if (isDragging && ((SpinnerComponent) smartRefreshLayout.K0).isSupportHorizontalDrag()) {
                    float touchX2 = smartRefreshLayout.w;
                    int offsetX2 = (int) touchX2;
                    int width2 = smartRefreshLayout.getWidth();
                    ((SpinnerComponent) smartRefreshLayout.K0).onHorizontalDrag(touchX2 / ((float) (width2 == 0 ? 1 : width2)), offsetX2, width2);
                }
            }
        }
    }

    /**
     * Stores i as S0 or T0 for whichever of J0 or K0 equals spinnerView, and creates M0 the first
     * time a non-zero i arrives, even for a view matching neither. spinnerView must be non-null
     * because equals is called on it. moveSpinner treats non-zero S0 and T0 as a reason to
     * invalidate.
     */
    public final void setViewState(SpinnerView spinnerView, int i) {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout.M0 == null && i != 0) {
            smartRefreshLayout.M0 = new Paint();
        }
        if (spinnerView.equals(smartRefreshLayout.J0)) {
            smartRefreshLayout.S0 = i;
        } else if (spinnerView.equals(smartRefreshLayout.K0)) {
            smartRefreshLayout.T0 = i;
        }
    }

    /**
     * Dispatches on the enum ordinal, so the case numbers depend on RefreshState's declaration
     * order. Most branches apply the state with o(...) when allowed and otherwise keep it as the
     * vice state.
     */
    public final void setStateInternal(RefreshState refreshState) {
        switch (refreshState.ordinal()) {
            case 0:
                SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
                RefreshState refreshState2 = smartRefreshLayout.P0;
                // Settles to None directly only when the offset is already 0; otherwise it
                // animates back to 0 and leaves P0 as it is.
                if (refreshState2 != RefreshState.None && smartRefreshLayout.o == 0) {
                    smartRefreshLayout.o(RefreshState.None);
                    return;
                } else if (smartRefreshLayout.o != 0) {
                    animateSpinner(0);
                    return;
                } else {
                    return;
                }
            case 1:
                SmartRefreshLayout smartRefreshLayout2 = this.refreshLayout;
                // A pull-down state becomes the main state only when P0 is not opening and l(O)
                // holds; otherwise it is kept as the vice state.
                if (smartRefreshLayout2.P0.isOpening || !smartRefreshLayout2.l(smartRefreshLayout2.O)) {
                    smartRefreshLayout2.setViceState(RefreshState.PullDownToRefresh);
                    return;
                } else {
                    smartRefreshLayout2.o(RefreshState.PullDownToRefresh);
                    return;
                }
            case 2:
                SmartRefreshLayout smartRefreshLayout3 = this.refreshLayout;
                if (smartRefreshLayout3.l(smartRefreshLayout3.P)) {
                    RefreshState refreshState3 = smartRefreshLayout3.P0;
                    // Pull-up states also stay vice while P0 is opening or finishing, or while p0,
                    // U and q0 are all set.
                    if (!refreshState3.isOpening && !refreshState3.isFinishing && (!smartRefreshLayout3.p0 || !smartRefreshLayout3.U || !smartRefreshLayout3.q0)) {
                        smartRefreshLayout3.o(RefreshState.PullUpToLoad);
                        return;
                    }
                }
                smartRefreshLayout3.setViceState(RefreshState.PullUpToLoad);
                return;
            case 3:
                SmartRefreshLayout smartRefreshLayout4 = this.refreshLayout;
                if (smartRefreshLayout4.P0.isOpening || !smartRefreshLayout4.l(smartRefreshLayout4.O)) {
                    smartRefreshLayout4.setViceState(RefreshState.PullDownCanceled);
                    return;
                }
                // Applies the canceled state and then immediately requests None, which settles the
                // layout or animates it back to 0.
                smartRefreshLayout4.o(RefreshState.PullDownCanceled);
                setStateInternal(RefreshState.None);
                return;
            case 4:
                SmartRefreshLayout smartRefreshLayout5 = this.refreshLayout;
                if (!smartRefreshLayout5.l(smartRefreshLayout5.P) || smartRefreshLayout5.P0.isOpening || (smartRefreshLayout5.p0 && smartRefreshLayout5.U && smartRefreshLayout5.q0)) {
                    smartRefreshLayout5.setViceState(RefreshState.PullUpCanceled);
                    return;
                }
                smartRefreshLayout5.o(RefreshState.PullUpCanceled);
                setStateInternal(RefreshState.None);
                return;
            case 5:
                SmartRefreshLayout smartRefreshLayout6 = this.refreshLayout;
                if (smartRefreshLayout6.P0.isOpening || !smartRefreshLayout6.l(smartRefreshLayout6.O)) {
                    smartRefreshLayout6.setViceState(RefreshState.ReleaseToRefresh);
                    return;
                } else {
                    smartRefreshLayout6.o(RefreshState.ReleaseToRefresh);
                    return;
                }
            case 6:
                SmartRefreshLayout smartRefreshLayout7 = this.refreshLayout;
                if (smartRefreshLayout7.l(smartRefreshLayout7.P)) {
                    RefreshState refreshState4 = smartRefreshLayout7.P0;
                    if (!refreshState4.isOpening && !refreshState4.isFinishing && (!smartRefreshLayout7.p0 || !smartRefreshLayout7.U || !smartRefreshLayout7.q0)) {
                        smartRefreshLayout7.o(RefreshState.ReleaseToLoad);
                        return;
                    }
                }
                smartRefreshLayout7.setViceState(RefreshState.ReleaseToLoad);
                return;
            case 7:
                SmartRefreshLayout smartRefreshLayout8 = this.refreshLayout;
                if (smartRefreshLayout8.P0.isOpening || !smartRefreshLayout8.l(smartRefreshLayout8.O)) {
                    smartRefreshLayout8.setViceState(RefreshState.ReleaseToTwoLevel);
                    return;
                } else {
                    smartRefreshLayout8.o(RefreshState.ReleaseToTwoLevel);
                    return;
                }
            case 9:
                SmartRefreshLayout smartRefreshLayout9 = this.refreshLayout;
                if (smartRefreshLayout9.P0.isOpening || !smartRefreshLayout9.l(smartRefreshLayout9.O)) {
                    smartRefreshLayout9.setViceState(RefreshState.RefreshReleased);
                    return;
                } else {
                    smartRefreshLayout9.o(RefreshState.RefreshReleased);
                    return;
                }
            case 10:
                SmartRefreshLayout smartRefreshLayout10 = this.refreshLayout;
                // This released state checks l(P) instead of l(O), unlike RefreshReleased above.
                if (smartRefreshLayout10.P0.isOpening || !smartRefreshLayout10.l(smartRefreshLayout10.P)) {
                    smartRefreshLayout10.setViceState(RefreshState.LoadReleased);
                    return;
                } else {
                    smartRefreshLayout10.o(RefreshState.LoadReleased);
                    return;
                }
            case 11:
                this.refreshLayout.setStateRefreshing(true);
                return;
            case 12:
                this.refreshLayout.setStateLoading(true);
                return;
            // Any ordinal without its own case is passed straight to o(...).
            default:
                this.refreshLayout.o(refreshState);
                return;
        }
    }
}
