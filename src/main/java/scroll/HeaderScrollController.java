/*
 * Finds the view that really scrolls inside a refresh layout's content so the layout can scroll
 * it, translate it and pin chosen views. attachFixedViews searches the content for that view and
 * stores it as scrollTarget, then can move fixed top and bottom views into a FrameLayout wrapped
 * around the content. updateTranslations shifts the content or chosen children by the pull offset.
 * scrollIfPossible and onAnimationUpdate share scrollOffset: the first records a starting offset
 * when the target can still scroll that way, and each animation frame scrolls by the change since
 * the last frame.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.Space;
import androidx.viewpager.widget.ViewPager;

import host.ScrollHost;

import java.util.LinkedList;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;

import util.SmartUtil;

public final class HeaderScrollController implements ValueAnimator.AnimatorUpdateListener {
    public final View headerView;
    /**
     * Starts as the constructor's view and becomes the wrapping FrameLayout once fixed views are
     * attached; headerView keeps the original view.
     */
    public View contentView;
    /**
     * The offset last applied by onAnimationUpdate, or the delta accepted by scrollIfPossible;
     * each frame scrolls by the difference from it.
     */
    public int scrollOffset = 0;
    public TouchFilter touchFilter = new TouchFilter();
    public View scrollTarget;
    public View fixedTopView;
    public View fixedBottomView;

    public HeaderScrollController(View headerView) {
        this.scrollTarget = headerView;
        this.headerView = headerView;
        this.contentView = headerView;
    }

    /**
     * Children are checked from last to first, so the topmost drawn child under the point wins. A
     * hit child that is a ViewPager or is not scrollable is searched further, and a scrollable
     * child is returned as is. If no child contains the point, or parent is not a ViewGroup,
     * defaultChild is returned.
     */
    public static View findTouchedChild(View parent, PointF location, View defaultChild) {
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            while (childCount > 0) {
                childCount--;
                View childAt = viewGroup.getChildAt(childCount);
                if (SmartUtil.isTouchPointInView(viewGroup, childAt, location.x, location.y, pointF)) {
                    if ((childAt instanceof ViewPager) || !SmartUtil.isScrollableView(childAt)) {
                        // Search the child with the touch point moved into its coordinates
                        location.offset(pointF.x, pointF.y);
                        childAt = findTouchedChild(childAt, location, defaultChild);
                        // Restores the caller's point, so location is unchanged once this returns.
                        location.offset(-pointF.x, -pointF.y);
                    }
                    return childAt;
                }
            }
        }
        return defaultChild;
    }

    /**
     * A positive offset moves the child with topId down, and a negative one moves the child with
     * bottomId up; -1 means no such child. If either child moved, the header is reset to 0 so the
     * offset is not applied twice; otherwise the whole header moves. For example, offset 30 with a
     * found topId moves only that child by 30, while with both ids -1 the header moves by 30.
     */
    public final void updateTranslations(int translationOffset, int topId, int bottomId) {
        boolean translated = false;
        if (topId != -1) {
            View view = this.headerView.findViewById(topId);
            if (view != null) {
                if (translationOffset > 0) {
                    view.setTranslationY((float) translationOffset);
                    translated = true;
                } else if (view.getTranslationY() > 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }

        if (bottomId != -1) {
            View view2 = this.headerView.findViewById(bottomId);
            if (view2 != null) {
                if (translationOffset < 0) {
                    view2.setTranslationY((float) translationOffset);
                    translated = true;
                } else if (view2.getTranslationY() < 0.0f) {
                    view2.setTranslationY(0.0f);
                }
            }
        }

        if (translated) {
            this.headerView.setTranslationY(0.0f);
        } else {
            this.headerView.setTranslationY((float) translationOffset);
        }

        // Fixed top views follow only downward offsets and fixed bottom views only upward ones.
        // For example, offset -20 leaves the top view at 0 and moves the bottom view by -20.
        if (this.fixedTopView != null) {
            this.fixedTopView.setTranslationY((float) Math.max(0, translationOffset));
        }
        if (this.fixedBottomView != null) {
            this.fixedBottomView.setTranslationY((float) Math.min(0, translationOffset));
        }
    }

    /**
     * A negative delta needs room further down and a positive delta room further up. When the
     * target has that room, the delta is stored in scrollOffset and this is returned. A zero
     * delta, a null target or no room returns null, so callers must check the result before using
     * it.
     */
    public final HeaderScrollController scrollIfPossible(int scrollDelta) {
        if (this.scrollTarget != null && scrollDelta != 0) {
            if ((scrollDelta < 0 && this.scrollTarget.canScrollVertically(1)) || (scrollDelta > 0 && this.scrollTarget.canScrollVertically(-1))) {
                this.scrollOffset = scrollDelta;
                return this;
            }
        }
        return null;
    }

    public final void attachFixedViews(ScrollHost activity, View fixedTop, View fixedBottom) {
        View target = null;
        View currentView = this.contentView;
        boolean isEditMode = currentView.isInEditMode();

        // Breadth-first search for the scrollable view, repeated while the result is only a nested scrolling child
        for (; target == null || (target instanceof NestedScrollingParent && !(target instanceof NestedScrollingChild)); target = currentView) {
            // Only the first pass may return the start view itself. Later passes look strictly
            // inside it, which is how a nested-scrolling parent gets descended into.
            boolean includeRoot = target == null;
            LinkedList<View> queue = new LinkedList<>();
            queue.add(currentView);
            View found = null;
            while (queue.size() > 0 && found == null) {
                View current = queue.poll();
                if (current != null && ((includeRoot || current != currentView) && SmartUtil.isScrollableView(current))) {
                    found = current;
                } else if (current instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) current;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        queue.add(group.getChildAt(i));
                    }
                }
            }
            // When nothing scrollable is found, the start view is used; on later passes that
            // equals target and ends the loop.
            if (found == null) {
                found = currentView;
            }

            if (found == target) {
                break;
            }
            // In the layout editor's preview the CoordinatorLayout step is skipped.
            if (!isEditMode) {
                try {
                    if (found instanceof CoordinatorLayout) {
                        // A CoordinatorLayout result turns off nested scrolling on the host's
                        // layoutView.
                        activity.layoutView.setNestedScrollingEnabled(false);
                        ViewGroup group = (ViewGroup) found;
                        int i = group.getChildCount();
                        while (--i >= 0) {
                            group.getChildAt(i);
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            currentView = found;
        }

        if (target != null) {
            this.scrollTarget = target;
        }

        // Wrapping happens only when at least one fixed view is given. Afterwards contentView
        // points at the wrapper, so canHandleTouch and later calls work on the FrameLayout.
        if (fixedTop != null || fixedBottom != null) {
            this.fixedTopView = fixedTop;
            this.fixedBottomView = fixedBottom;
            // Wrap the content in a FrameLayout so the fixed views can sit above it
            FrameLayout containerLayout = new FrameLayout(this.contentView.getContext());
            // The wrapper takes the content's old index and layout params in the refresh layout,
            // so sibling order and sizing are kept.
            int originalIndex = activity.getRefreshLayout().getLayout().indexOfChild(this.contentView);
            ViewGroup.LayoutParams originalParams = this.contentView.getLayoutParams();

            activity.getRefreshLayout().getLayout().removeView(this.contentView);
            // -1 is MATCH_PARENT, so the content fills the wrapper.
            containerLayout.addView(this.contentView, 0, new ViewGroup.LayoutParams(-1, -1));

            activity.getRefreshLayout().getLayout().addView(containerLayout, originalIndex, originalParams);
            this.contentView = containerLayout;

            if (fixedTop != null) {
                fixedTop.setTag("fixed-top");
                ViewGroup.LayoutParams topParams = fixedTop.getLayoutParams();
                ViewGroup parent = (ViewGroup) fixedTop.getParent();
                int index = parent.indexOfChild(fixedTop);
                parent.removeView(fixedTop);
                // The height is fixed to the measured height so the Space left behind reserves the
                // same room. The Space and the moved view share this params object.
                topParams.height = SmartUtil.measureViewHeight(fixedTop);

                // A Space keeps the original place of the moved view
                parent.addView(new Space(this.contentView.getContext()), index, topParams);
                // Index 1 draws the fixed top view above the content at index 0.
                containerLayout.addView(fixedTop, 1, topParams);
            }
            if (fixedBottom != null) {
                fixedBottom.setTag("fixed-bottom");
                ViewGroup.LayoutParams bottomParams = fixedBottom.getLayoutParams();
                ViewGroup parent2 = (ViewGroup) fixedBottom.getParent();
                int index2 = parent2.indexOfChild(fixedBottom);
                parent2.removeView(fixedBottom);

                // Copied before the height changes, so the frame params keep the original height
                // while the Space gets the measured one.
                FrameLayout.LayoutParams fixBottomFrameParam = new FrameLayout.LayoutParams(bottomParams);
                bottomParams.height = SmartUtil.measureViewHeight(fixedBottom);

                parent2.addView(new Space(this.contentView.getContext()), index2, bottomParams);
                // Gravity BOTTOM pins the view to the wrapper's bottom edge. Inserting at index 1
                // places it between the content and any fixed top view, which moves to index 2.
                fixBottomFrameParam.gravity = Gravity.BOTTOM;
                containerLayout.addView(fixedBottom, 1, fixBottomFrameParam);
            }
        }
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        // The animator must produce Integer values; a float animator fails this unboxing cast.
        int newOffset = (int) anim.getAnimatedValue();
        try {
            // Scrolls by the change since the last frame, scaled by the target's vertical scale;
            // for example, going from 40 to 55 at scale 1 scrolls by 15. List views scroll their
            // rows through scrollListBy.
            float scaledDelta = (float) (newOffset - this.scrollOffset) * this.scrollTarget.getScaleY();
            View target = this.scrollTarget;
            if (target instanceof AbsListView) {
                ((AbsListView) target).scrollListBy((int) scaledDelta);
            } else {
                target.scrollBy(0, (int) scaledDelta);
            }
        } catch (Throwable t) {
            // Any failure, including a null target, is only logged. scrollOffset still advances
            // below, so the next frame does not repeat this delta.
            t.printStackTrace();
        }
        this.scrollOffset = newOffset;
    }

    public final boolean canHandleTouch() {
        return touchFilter.acceptsTouch(this.contentView);
    }
}
